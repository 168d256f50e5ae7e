/*
 * Screen where the user types a phone number and ticks an agreement box before going on to the
 * bank card phone check. It does no setup of its own: the four tappable views all reach one click
 * handler, which tells them apart by view id. The title goes back and the info icon opens an
 * explanatory dialog. The next button forwards the trimmed phone number only when the box is
 * ticked, and the agreement text opens a web page in WebViewActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class AddBankCradTypeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_info)
    ImageView mImgInfo;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.cb_bank)
    CheckBox mCbBank;
    @BindView(R.id.txt_bank_type)
    TextView mTxtBankType;
    @BindView(R.id.edt_phone_bnr)
    EditText mEdtPhoneBnr;
    @BindView(R.id.txt_content)
    TextView mTxtContent;

    @Override
    public void initUiAndListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_bank_crad_type;
    }

    @Override
    public void setupActivityComponent() {

    }


    @OnClick({R.id.tv_title, R.id.img_info, R.id.btn_next, R.id.txt_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.img_info:
                // The dialog body is a plain centered TextView built in code, so no layout file is
                // needed. It has more padding on top (80 px) than on the sides and bottom (30 px).
                // The positive button has a null listener, so tapping it only dismisses the
                // dialog.
                AlertDialog.Builder customizeDialog = new AlertDialog.Builder(AddBankCradTypeActivity.this);
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(30, 80, 30, 30);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setText(getString(R.string.bank_phone_info2));
                customizeDialog.setView(textView);
                customizeDialog.setPositiveButton("确定", null).create().show();
                break;
            case R.id.btn_next:
                // With the box ticked, the trimmed number is sent under the "phone" extra, and the
                // next screen must read that same key. With it unticked, nothing is started and
                // only a toast is shown.
                if(mCbBank.isChecked()){
                    startActivity(new Intent(this,AddBankCardCheckPhoneActivity.class).putExtra("phone", mEdtPhoneBnr.getText().toString().trim()));
                }else{
                    showToast2("请先同意用户协议");
                }
                break;
            case R.id.txt_content:
                // The page address goes to WebViewActivity under the "path" extra.
                Intent intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("path", "http://app.example:5050/wechat/PE/Threewf/more/greade/greade.html");
                startActivity(intent);
                break;
        }
    }
}
