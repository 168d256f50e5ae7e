/*
 * Form screen for registering a car. On submit it requires a plate number that PlateNumberUtils
 * accepts, copies the text fields into a CarInfo, and hands it to AddCarPresenter. The presenter
 * is created and attached in initUiAndListener and detached in onDestroy. It reports back through
 * onSubmitSuccess, which toasts and closes the screen, or through showMessage, which only toasts.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.PlateNumberUtils;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarInfo;
import com.sysavex.rnting.presenter.AddCarPresenter;
import com.sysavex.rnting.ui.contract.AddCarView;

public class AddCarActivity extends BaseActivity implements AddCarView {
    @BindView(R.id.et_plate)
    EditText et_plate;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.et_pp)
    EditText et_pp;
    @BindView(R.id.et_eng)
    EditText et_eng;
    @BindView(R.id.et_cj)
    EditText et_cj;
    @BindView(R.id.et_color)
    EditText et_color;
    AddCarPresenter presenter;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_addcar;
    }

    @Override
    public void initUiAndListener() {
        // ActivityComponent has no inject() for this screen, so the presenter is made here.
        presenter = new AddCarPresenter(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initUiAndListener, so the view stays attached only between
        // setup and destruction.
        presenter.detachView();
    }


    @Override
    public void onSubmitSuccess(String msg) {
        showToast2(msg);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    @OnClick({R.id.iv_back, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:

                // The empty check runs first, so an empty plate gets its own message rather than
                // the no-match one. Neither check trims, so leading or trailing spaces reach the
                // validator as typed.
                if ("".equals(et_plate.getText().toString())) {
                    showToast2("车牌号不能为空");
                } else if (PlateNumberUtils.isInvalidPlateNumber(et_plate.getText().toString())) {
                    showToast2("车牌号不匹配");
                } else {
                    // Only the plate is checked; colour, brand, engine and carriage numbers are
                    // copied as typed, empty strings included.
                    CarInfo carInfo = new CarInfo();
                    carInfo.setColor(et_color.getText().toString());
                    carInfo.setType("00");
                    carInfo.setBrand(et_pp.getText().toString());
                    carInfo.setEngineno(et_eng.getText().toString());
                    carInfo.setPlateno(et_plate.getText().toString());
                    carInfo.setCarriageno(et_cj.getText().toString());
                    presenter.addCar(carInfo);
                }
                break;
            default:
                break;
        }
    }
}
