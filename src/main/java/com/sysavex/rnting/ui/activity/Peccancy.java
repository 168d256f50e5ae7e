/*
 * Lets the user pick a car plate, a province and then a city, each from a dropdown popup filled
 * with data the presenter loads. A tap calls loadCars, loadProvinces or loadCities, and the
 * presenter replies through showCars, showProvinces or showCities. Each reply refills parallel
 * name and code lists and opens a new SelectPopupWindow below the tapped view. Choosing a province
 * stores its code and makes the city view clickable, so the city request uses the last chosen
 * province. Choosing a plate also fills in the engine and carriage numbers.
 */
package com.sysavex.rnting.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GetCarInfoResponse;
import com.sysavex.rnting.bean.Pro;
import com.sysavex.rnting.presenter.PeccancyPresenter;
import com.sysavex.rnting.adapter.PopupListAdapter;
import com.sysavex.rnting.ui.contract.PeccancyView;
import com.sysavex.rnting.ui.view.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class Peccancy extends BaseActivity implements PeccancyView{

    @BindView(R.id.tv_plate)
    TextView tv_plate;
    @BindView(R.id.tv_po)
    TextView tv_po;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_eng)
    TextView tv_eng;
    @BindView(R.id.tv_vin)
    TextView tv_vin;
    SelectPopupWindow popup;
    private PopupListAdapter adapter;

    /**
     * provinceNames and provinceCodes are parallel: the same index gives a province's name and its
     * code.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayList<String> provinceCodes = new ArrayList<>();
    private ArrayList<String> cityNames = new ArrayList<>();
    private ArrayList<String> cityCodes = new ArrayList<>();
    /**
     * plateNos, engineNos and carriageNos are parallel lists with one entry per car, in the order
     * the presenter returned them.
     */
    private ArrayList<String> plateNos = new ArrayList<>();
    private ArrayList<String> engineNos = new ArrayList<>();
    private ArrayList<String> carriageNos = new ArrayList<>();

    /**
     * Set only when a province is chosen from the popup, and passed to loadCities.
     */
    String provinceCode;
    String cityCode;


    PeccancyPresenter presenter;

    /**
     * The city is cleared and made unclickable so that no city can be requested for a stale
     * province until a new province is chosen.
     */
    @OnClick(R.id.tv_po)
    public void getPos(){
        tv_city.setClickable(false);
        tv_city.setText("");
        presenter.loadProvinces();
    }

    @OnClick(R.id.tv_plate)
    public void getNum(){
        presenter.loadCars();
    }

    @OnClick(R.id.tv_city)
    public void getCity(){
        // Uses the code of the most recently chosen province.
        presenter.loadCities(provinceCode);
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        // ActivityComponent has no inject() for this screen, so the presenter is made here.
        presenter = new PeccancyPresenter(getApplicationComponent().getRentingApi(),
                getApplicationComponent().getWeatherApi(), this);
        presenter.attachView(this);
    }

    @Override
    public void showProvinces(List<Pro> pros) {
        // The lists are cleared first so a repeat load replaces the old entries instead of adding
        // to them.
        provinceNames.clear();
        provinceCodes.clear();
        for (Pro pro : pros) {
            provinceNames.add(pro.getName());
            provinceCodes.add(pro.getCode());
        }
        // A new adapter and popup are built for each reply; the popup field then refers to the
        // latest one.
        adapter = new PopupListAdapter(this, provinceNames);
        adapter.setData(provinceNames, 0);
        popup = new SelectPopupWindow(this);
        popup.setAdapter(adapter);
        popup.setOnItemSelectedListener(new PopupListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position >= 0 && position <= provinceNames.size()) {
                    Object o = provinceNames.get(position);
                    tv_po.setText(o.toString());
                    // The selected position indexes both lists, so the name and the code stay
                    // matched.
                    provinceCode = provinceCodes.get(position);
                    // The city view becomes usable again only after a province is picked.
                    tv_city.setClickable(true);
                }
            }
        });
        // The popup is given the anchor's current width, so it lines up under the tapped view.
        popup.setWidth(tv_po.getWidth());
        popup.showAsDropDown(tv_po);
    }

    @Override
    public void showCities(List<Pro> cities) {
        // Same steps as showProvinces, but for cities; the pick fills tv_city and cityCode.
        cityNames.clear();
        cityCodes.clear();
        for (Pro pro : cities) {
            cityNames.add(pro.getName());
            cityCodes.add(pro.getCode());
        }
        adapter = new PopupListAdapter(this, cityNames);
        adapter.setData(cityNames, 0);
        popup = new SelectPopupWindow(this);
        popup.setAdapter(adapter);
        popup.setOnItemSelectedListener(new PopupListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position >= 0 && position <= cityNames.size()) {
                    Object o = cityNames.get(position);
                    tv_city.setText(o.toString());
                    cityCode = cityCodes.get(position);
                }
            }
        });
        popup.setWidth(tv_city.getWidth());
        popup.showAsDropDown(tv_city);
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached here, after the base class's onDestroy has run.
        presenter.detachView();
    }

    @Override
    public void showCars(List<GetCarInfoResponse.RntAppCarownerUserCarInfoResponseBean.CarInfosBean> cars) {
        // The engine and carriage fields are cleared on every reply, so values from an earlier
        // pick don't remain.
        tv_vin.setText("");
        tv_eng.setText("");
        // With no cars, the lists keep their earlier contents and a toast asks the user to bind a
        // plate.
        if (cars.size() > 0) {
            plateNos.clear();
            engineNos.clear();
            carriageNos.clear();
            for (GetCarInfoResponse.RntAppCarownerUserCarInfoResponseBean.CarInfosBean car : cars) {
                plateNos.add(car.getPlateNo());
                engineNos.add(car.getEngineno());
                carriageNos.add(car.getCarriageno());
            }
            adapter = new PopupListAdapter(this, plateNos);
            adapter.setData(plateNos, 0);
            popup = new SelectPopupWindow(this);
            popup.setAdapter(adapter);
            popup.setOnItemSelectedListener(new PopupListAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    if (position >= 0 && position <= plateNos.size()) {
                        Object o = plateNos.get(position);
                        tv_plate.setText(o.toString());
                        // One position fills all three fields from the parallel lists.
                        tv_eng.setText(engineNos.get(position));
                        tv_vin.setText(carriageNos.get(position));
                    }
                }
            });
            popup.setWidth(tv_plate.getWidth());
            popup.showAsDropDown(tv_plate);
        } else {
            showToast2("您未绑定车牌，请绑定");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_peccancy;
    }
}
