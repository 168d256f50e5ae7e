/*
 * Adds a plate field to the inherited city picker. Picking a city while the plate is non-empty
 * opens ViolationsListActivity, with the city code in the "city" extra and the plate in the "hphm"
 * extra.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CityBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;

/**
 * Des:
 * 违章查询：输入车牌，选择省份和城市
 */
public class ViolationsActivity extends CityPickerActivity {

    private EditText plateEdit;

    @Override
    public int getLayout() {
        return R.layout.activity_violations;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // The parent's setup runs before the plate field is looked up.
        super.setupActivityComponent();
        plateEdit = (EditText) findViewById(R.id.et_plate);
    }

    /**
     * 选择城市后查询该车牌在此城市的违章
     */
    @Override
    public void onCitySelected(CityBean.CitysEntity city) {
        // Surrounding spaces are trimmed, so a plate of only spaces counts as empty: the screen
        // stays open and shows a toast.
        String plate = plateEdit.getText().toString().trim();
        if (TextUtils.isEmpty(plate)) {
            showToast2("车牌号不能为空");
            return;
        }
        Intent intent = new Intent(this, ViolationsListActivity.class);
        intent.putExtra("city", city.getCity_code());
        intent.putExtra("hphm", plate);
        startActivity(intent);
    }
}
