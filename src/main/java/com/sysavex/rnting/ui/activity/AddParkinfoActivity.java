/*
 * Form screen for submitting a parking spot. The user picks a city in CityPickerActivity, fills in
 * the address, berth number and contact fields, and on commit the trimmed values go to
 * AddParkinfoPresenter. The presenter is created and attached in initUiAndListener and detached in
 * onDestroy. The picked city comes back through onActivityResult under request code 291. On
 * success, onSubmitSuccess closes this form and opens VerifyAddParkActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.presenter.AddParkinfoPresenter;
import com.sysavex.rnting.ui.contract.AddParkinfoView;

public class AddParkinfoActivity extends BaseActivity implements AddParkinfoView{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_select_city)
    LinearLayout mLlSelectCity;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.edt_address)
    EditText mEdtAddress;
    @BindView(R.id.edt_address_detial)
    EditText mEdtAddressDetials;
    @BindView(R.id.edt_berth_no)
    EditText mEdtBerthNo;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;

    AddParkinfoPresenter presenter;

    @Override
    public void initUiAndListener() {
        presenter = new AddParkinfoPresenter(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_parkinfo;
    }


    @OnClick({R.id.tv_title, R.id.ll_select_city, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.ll_select_city:
                Intent intent = new Intent(this, CityPickerActivity.class);
                // 291 is the request code for the city picker result
                startActivityForResult(intent, 291);
                break;
            case R.id.btn_commit:
                // Every value is trimmed, so a field holding only spaces counts as empty and fails
                // the checks below.
                String city = mTvCity.getText().toString().trim();
                String addrcode = "";
                String adcode = "";
                String address = mEdtAddress.getText().toString().trim();
                String berthNo = mEdtBerthNo.getText().toString().trim();
                String contactName = mEdtName.getText().toString().trim();
                String contactPhoth = mEdtPhone.getText().toString().trim();
                String addressDetial = mEdtAddressDetials.getText().toString().trim();

                // The checks run in this order, and the first empty field returns with its own
                // toast. The user sees one message per tap, and nothing is submitted until all six
                // fields are filled.
                if (TextUtils.isEmpty(city)) {
                    showToast2("城市不能为空");
                    return;
                }
                if ((TextUtils.isEmpty(address))) {
                    showToast2("车位位置不能为空");
                    return;
                }
                if ((TextUtils.isEmpty(berthNo))) {
                    showToast2("泊位编号不能为空");
                    return;
                }
                if ((TextUtils.isEmpty(contactName))) {
                    showToast2("联系人不能为空");
                    return;
                }
                if ((TextUtils.isEmpty(contactPhoth))) {
                    showToast2("联系人电话不能为空");
                    return;
                }

                if ((TextUtils.isEmpty(addressDetial))) {
                    showToast2("详细地址不能为空");
                    return;
                }

                // The argument order is addrcode, city, adcode, address, detailed address, phone,
                // name, berth number, which differs from the order of the checks above. Swapping
                // two strings here would compile without complaint.
                presenter.submitParkInfo(addrcode,city,adcode,address,addressDetial,contactPhoth,contactName,berthNo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that returns data updates the city; a cancel leaves the shown
        // city unchanged. The name is read from the "picked_city" extra.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("picked_city");
            mTvCity.setText(result);
        }
    }


    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void onSubmitSuccess() {
        // Finishing takes this form off the back stack, so pressing back on the verify screen does
        // not return to it.
        finish();
        startActivity(new Intent(this,VerifyAddParkActivity.class));
    }
}
