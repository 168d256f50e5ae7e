/*
 * Fragment that displays one car passed in its arguments under the key "car". initData pulls the
 * CarInfo out of the bundle, and initView writes its plate and parking number into the bound text
 * views and picks a car picture by count.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.CarInfo;

public class Frg_CarInfo extends BaseFragment {

    Bundle arguments;
    CarInfo carInfo;
    @BindView(R.id.tv_plate)
    TextView tv_plate;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_car_img)
    ImageView iv_car_img;


    @Override
    public void initData(Bundle bundle) {
        arguments = bundle;
        carInfo = (CarInfo) arguments.getSerializable("car");
    }

    @Override
    public void initView(View view) {
        // Relies on initData having stored carInfo; a bundle without "car" leaves it null and this
        // line throws.
        tv_plate.setText(carInfo.getPlateno());
        tv_num.setText(carInfo.getParknum());
        // Counts 1 to 3 each map to a picture; any other count leaves the background as the layout
        // set it.
        if (carInfo.getCount() == 1) {
            iv_car_img.setBackgroundResource(R.mipmap.car_one);
        } else if (carInfo.getCount() == 2) {
            iv_car_img.setBackgroundResource(R.mipmap.car_two);
        } else if (carInfo.getCount() == 3) {
            iv_car_img.setBackgroundResource(R.mipmap.car_three);
        }

    }

    @Override
    public void injectDependencies() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.frg_carinfo;
    }

    @OnClick({R.id.ll})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


}
