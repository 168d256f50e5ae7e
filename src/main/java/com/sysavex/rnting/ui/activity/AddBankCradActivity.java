/*
 * Shows a form for a cardholder name and a card number, with a next button, a back title and an
 * info icon. Tapping next starts AddBankCradTypeActivity with an intent that carries no extras,
 * and this class never reads the entered text. The info icon opens a dialog whose message is a
 * centred TextView built in code, with the last ten characters of the resource string tinted.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class AddBankCradActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.img_info)
    ImageView mImgInfo;
    @BindView(R.id.edt_card_nbr)
    EditText mEdtCardNbr;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Both setup hooks are empty, so all behaviour comes from the bound click handler.
     */
    @Override
    public void initUiAndListener() {

    }

    @Override
    public void setupActivityComponent() {

    }

    @OnClick({R.id.tv_title, R.id.img_info, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_next:
                startActivity(new Intent(AddBankCradActivity.this,AddBankCradTypeActivity.class));
                break;
            case R.id.img_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                TextView tv = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // setPadding takes pixels, so 80 above and 30 below change in physical size with
                // screen density.
                tv.setPadding(0,80,0,30);
                tv.setLayoutParams(layoutParams);
                tv.setGravity(Gravity.CENTER);
                String str =getString(R.string.bank_name_info);
                SpannableStringBuilder style= new SpannableStringBuilder(str);
                // The resource must be at least ten characters long; a shorter one gives a
                // negative start and setSpan throws.
                int start=str.length()-10;
                style.setSpan(new ForegroundColorSpan(0xFF79CBBF),start,str.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(style);
                builder.setView(tv)
                        .setPositiveButton("确定",null)
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_bank_crad;
    }
}
