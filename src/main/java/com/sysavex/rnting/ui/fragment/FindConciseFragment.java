/*
 * Shows a discovery screen of four icon grids (recent picks, travel, car services and daily life)
 * and turns a tap on an icon into an action chosen by the item's index: a web page, a map search,
 * the violations screen, or a DiDi ride page opened after a one-shot location fix. Each tap that
 * launches something goes through saveRecentItem, which keeps an ordered list saved as JSON in the
 * LoginUtil prefs together with a shown-count capped at four. The three fixed grids are built once
 * in initView, while onResume calls loadRecommendItems to rebuild the recommend grid from those
 * two values each time.
 */
package com.sysavex.rnting.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdu.didi.openapi.DIOpenSDK;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;
import com.sysavex.rnting.adapter.GridItemAdapter;
import com.sysavex.rnting.util.LoginUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment is its own AMapLocationListener, so the fix requested in startLocation comes back
 * to onLocationChanged on this same object.
 */
@SuppressLint("ValidFragment")
public class FindConciseFragment extends BaseFragment implements AMapLocationListener{

    /**
     * The four grids are filled in by FindConciseFragment_ViewBinding when the view is bound and
     * set back to null by its unbind.
     */
    @BindView(R.id.gr_recommend)
    GridView mGrRecommend;
    @BindView(R.id.gr_car)
    GridView mGrCar;
    @BindView(R.id.gr_car_fw)
    GridView mGrCarFw;
    @BindView(R.id.gr_life)
    GridView mGrLife;
    /**
     * Created in initView; loadRecommendItems and saveRecentItem both read and write through it,
     * so they depend on initView having run. The key "RecommendLast4_1_0" holds the JSON list and
     * "KEY_FIND_SHARE_COUNT4_1_0" holds how many leading items the recommend grid shows.
     */
    LoginUtil prefs;

    //定位
    private AMapLocationClient locationClient;

    @Override
    public void injectDependencies() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_concise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Ordered with the latest pick first; saveRecentItem keeps at most one entry per index, and
     * loadRecommendItems replaces the whole list with the stored copy when one exists.
     */
    ArrayList<GridViewItem> recentItems = new ArrayList<>();

    /**
     * Set only through the one-argument constructor or newInstance; it stays null when the system
     * recreates the fragment, and the ll_all click then does nothing.
     */
    ActionHub.ActionListener callback;

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public FindConciseFragment() {
    }

    @SuppressLint("ValidFragment")
    public FindConciseFragment(ActionHub.ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View view) {
        // LoginUtil is given the activity, so it can only be built once the fragment is attached,
        // which is why it is created here and not in a field initializer.
        prefs = new LoginUtil(getActivity());
        // 初始化滴滴 SDK
        DIOpenSDK.registerApp(getActivity(), "YOUR_DIDI_APP_ID", "YOUR_DIDI_APP_SECRET");
        // SOSO here matches the "soso" maptype that launchWithLocation passes to showDDPage;
        // registration above runs before any grid can be tapped, so the SDK is ready by then.
        DIOpenSDK.setMapSdkType(DIOpenSDK.MapLocationType.SOSO);
        // Only the three fixed grids are built here; the recommend grid is left to onResume
        // because its contents change after each launch.
        setupCarGrid();
        setupCarServiceGrid();
        setupLifeGrid();
        View llAll = view.findViewById(R.id.ll_all);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // TYPE_COLOR is the only action this screen sends to its host.
                    callback.onAction(ActionHub.ActionType.TYPE_COLOR);
                }
            }
        });
    }

    /**
     * On the first run, when nothing is stored yet, it seeds fifteen default picks and saves them;
     * on later runs it reads the stored list back. In both cases the grid then shows the first n
     * items, where n is the stored shown-count capped at four.
     */
    private void loadRecommendItems() {
        String tab1 = prefs.getString("RecommendLast4_1_0");
        ArrayList<GridViewItem> itemsShare = new ArrayList<>();
        if (TextUtils.isEmpty(tab1)) {
            recentItems.add(new GridViewItem("查违章", 8));
            recentItems.add(new GridViewItem("滴滴出行", 1));
            recentItems.add(new GridViewItem("e代泊", 2));
            recentItems.add(new GridViewItem("地铁", 6));
            recentItems.add(new GridViewItem("加油站", 9));
            recentItems.add(new GridViewItem("加气站", 10));
            recentItems.add(new GridViewItem("充电桩", 11));
            recentItems.add(new GridViewItem("4S店", 16));
            recentItems.add(new GridViewItem("洗车", 14));
            recentItems.add(new GridViewItem("美食", 19));
            recentItems.add(new GridViewItem("酒店", 20));
            recentItems.add(new GridViewItem("景点", 21));
            recentItems.add(new GridViewItem("购物", 22));
            recentItems.add(new GridViewItem("医院", 23));
            recentItems.add(new GridViewItem("娱乐", 26));
            Gson gson = new Gson();
            // Saving the defaults makes every later call take the else branch, so the user's own
            // order survives from then on.
            prefs.putString("RecommendLast4_1_0", gson.toJson(recentItems));
        } else {
            // TypeToken keeps the generic element type, so Gson builds GridViewItem objects rather
            // than plain maps.
            recentItems = new Gson().fromJson(tab1, new TypeToken<ArrayList<GridViewItem>>() {
            }.getType());
        }
            // Worked case: with fifteen stored items and a count of 2, the first two items are
            // shown; with a count of 4 or more, exactly four are shown.
            if (recentItems.size() > 4) {
                if (prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                    for (int i = 0; i < prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
                        itemsShare.add(recentItems.get(i));
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        itemsShare.add(recentItems.get(i));
                    }
                }
            }
        // A fresh adapter is set on every call, replacing the old one, so the grid always matches
        // recentItems as just loaded.
        GridItemAdapter gr_adapter1 = new GridItemAdapter(getActivity());
        mGrRecommend.setAdapter(gr_adapter1);
        gr_adapter1.setItems(itemsShare);
        mGrRecommend.setOnItemClickListener(new GridItemClickListener());

    }

    /**
     * Each item pairs a label with the index that GridItemClickListener switches on, and the
     * listener reads only the index, so a new entry needs a matching case there.
     */
    private void setupCarGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("滴滴出行", 1));
        items.add(new GridViewItem("e代泊", 2));
        items.add(new GridViewItem("e代驾", 3));
        items.add(new GridViewItem("惠租车", 4));
        items.add(new GridViewItem("丹阳单车", 27));
        items.add(new GridViewItem("地铁", 6));
        items.add(new GridViewItem("公交", 7));
        items.add(new GridViewItem("查违章", 8));
        GridItemAdapter gr_adapter1 = new GridItemAdapter(getActivity());
        mGrCar.setAdapter(gr_adapter1);
        gr_adapter1.setItems(items);
        mGrCar.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Same pattern as the travel grid; each index here has its own map-search case in the
     * listener.
     */
    private void setupCarServiceGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("加油站", 9));
        items.add(new GridViewItem("加气站", 10));
        items.add(new GridViewItem("充电桩", 11));
        items.add(new GridViewItem("汽车维修", 13));
        items.add(new GridViewItem("洗车", 14));
        items.add(new GridViewItem("汽车美容", 15));
        items.add(new GridViewItem("4S店", 16));
        GridItemAdapter gr_adapter1 = new GridItemAdapter(getActivity());
        mGrCarFw.setAdapter(gr_adapter1);
        gr_adapter1.setItems(items);
        mGrCarFw.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Every index in this grid leads to a QueryMapActivity search in the listener.
     */
    private void setupLifeGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("美食", 19));
        items.add(new GridViewItem("酒店", 20));
        items.add(new GridViewItem("景点", 21));
        items.add(new GridViewItem("购物", 22));
        items.add(new GridViewItem("医院", 23));
        items.add(new GridViewItem("银行", 24));
        items.add(new GridViewItem("厕所", 25));
        items.add(new GridViewItem("娱乐", 26));
        GridItemAdapter gr_adapter1 = new GridItemAdapter(getActivity());
        mGrLife.setAdapter(gr_adapter1);
        gr_adapter1.setItems(items);
        mGrLife.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * One listener type serves all four grids. It reads the tapped item back from whichever
     * adapter fired, so an index gives the same action in the recommend grid as in its own grid.
     */
    public class GridItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GridViewItem gridItem = (GridViewItem) parent.getAdapter().getItem(position);
            Intent intent;
            String url;
            // 按网格项的序号分发
            switch (gridItem.getIndex()) {
                // The ride page needs a start point, so this only starts the location request; the
                // page opens later, from onLocationChanged through launchWithLocation.
                case 1:
                    startLocation();
                    saveRecentItem(gridItem);
                    break;
                // WebViewActivity takes the page address in the "path" extra; cases 3 and 4 follow
                // the same pattern with other fixed pages.
                case 2:
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    url = "https://m.parkmecn.com/m/6097/homePage";
                    intent.putExtra("path", url);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 3:
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    url = "https://h5.edaijia.cn/app/index.html?from=01051565";
                    intent.putExtra("path", url);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 4:
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    url = "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5";
                    intent.putExtra("path", url);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                // Indexes 5, 12, 17 and 18 only show a toast and are not recorded, so they never
                // reach the recommend grid.
                case 5:
                    showToast("敬请期待");
                    break;
                case 6:
                    // QueryMapActivity receives the search term in "queryStr" and a marker image
                    // in "ImageId"; the map cases below differ only in these two values.
                    Intent intent2 = new Intent(getActivity(), QueryMapActivity.class);
                    intent2.putExtra("queryStr", "地铁");
                    intent2.putExtra("ImageId", R.mipmap.icon_map_dt);
                    startActivity(intent2);
                    saveRecentItem(gridItem);
                    break;
                case 7:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "公交车");
                    intent.putExtra("ImageId", R.mipmap.icon_map_gjc);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                // The violations screen is started with no extras.
                case 8:
                    intent = new Intent(getActivity(), ViolationsActivity.class);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 9:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "加油站");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jyz);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 10:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "加气站");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jq);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 11:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "充电桩");
                    intent.putExtra("ImageId", R.mipmap.icon_map_cdz);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 12:
                    showToast("敬请期待");
                    break;
                case 13:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "汽车维修");
                    intent.putExtra("ImageId", R.mipmap.icon_map_wx);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 14:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "洗车");
                    intent.putExtra("ImageId", R.mipmap.icon_map_xc);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 15:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "汽车美容");
                    intent.putExtra("ImageId", R.mipmap.icon_map_qcmr);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 16:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "4S店");
                    intent.putExtra("ImageId", R.mipmap.icon_map_fours);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 17:
                    showToast("敬请期待");
                    break;
                case 18:
                    showToast("敬请期待");
                    break;
                case 19:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "美食");
                    intent.putExtra("ImageId", R.mipmap.icon_map_food);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 20:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "酒店");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jiudian);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 21:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "景点");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jindian);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 22:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "购物");
                    intent.putExtra("ImageId", R.mipmap.icon_map_shop);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 23:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "医院");
                    intent.putExtra("ImageId", R.mipmap.icon_map_yiyuan);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 24:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "银行");
                    intent.putExtra("ImageId", R.mipmap.icon_map_bank);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 25:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "厕所");
                    intent.putExtra("ImageId", R.mipmap.icon_map_cs);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
                case 26:
                    intent = new Intent(getActivity(), QueryMapActivity.class);
                    intent.putExtra("queryStr", "娱乐");
                    intent.putExtra("ImageId", R.mipmap.icon_map_yule);
                    startActivity(intent);
                    saveRecentItem(gridItem);
                    break;
            }
        }
    }

    /**
     * Hands the fix to the DiDi SDK page as string extras. "maptype" and "biz" are fixed, and the
     * start point is the latitude, longitude and address taken from the location.
     */
    public void launchWithLocation(Location location) {
        //打开滴滴页面并传入当前位置

        final HashMap<String, String> extMap = new HashMap<String, String>();
        extMap.put("maptype", "soso");
        extMap.put("biz", "1");
        extMap.put("fromlat", location.getLat().toString());
        extMap.put("fromlng", location.getLng().toString());
        extMap.put("fromaddr", location.getAddress());
        DIOpenSDK.showDDPage(FindConciseFragment.this.getActivity(), extMap);
    }

    /**
     * This and hideProgress bracket the location request: startLocation shows the progress, and
     * onLocationChanged hides it before any check, so it also goes away on error or when the
     * fragment is detached.
     */
    public void showProgress() {
        super.showProgress();
    }

    public void hideProgress() {
        hideLoading();
    }

    /**
     * Moves the tapped item to the front of recentItems, dropping any older copy, and saves the
     * list. The shown-count grows by one, up to four, only when the item was not already among the
     * entries the grid shows. Example: with a count of 2 and the list [A, B, C], tapping C gives
     * [C, A, B] and a count of 3; tapping A next gives [A, C, B] and the count stays 3.
     */
    private void saveRecentItem(GridViewItem item) {
        boolean isContains = false;
        for (int i = 0; i < prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
            if (recentItems.get(i).getIndex() == item.getIndex())
                isContains = true;
        }
        // Matching is by index rather than by object, because items from a fixed grid and items
        // deserialized from prefs are separate objects.
        for (int i = 0; i < recentItems.size(); i++) {
            if (recentItems.get(i).getIndex() == item.getIndex()) {
                recentItems.remove(i);
                break;
            }
        }
        // The grid is not refreshed here; the new order shows up the next time onResume runs
        // loadRecommendItems, for example on return from the screen just launched.
        recentItems.add(0, item);
        Gson gson = new Gson();
        prefs.putString("RecommendLast4_1_0", gson.toJson(recentItems));
        // Once the count has reached four, it stays at four.
        if (!isContains) {
            if (prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0", prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            } else {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0", 4);
            }
        }
    }

    public static FindConciseFragment newInstance(ActionHub.ActionListener callback) {
        return new FindConciseFragment(callback);
    }

    //    定位
    public void startLocation() {
        // Each call builds a new client, and setOnceLocation(true) asks AMap for a single fix
        // rather than ongoing updates.
        showProgress();
        locationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // The option and listener are set before starting, so the result always has somewhere to
        // go.
        locationClient.startLocation();
    }

    /**
     * Converts the AMap result into the app's Location bean and opens the ride page. A missing
     * network is reported before the location result is looked at.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        hideProgress();
        // Returns early when the fragment is no longer attached when the callback arrives.
        if (getActivity() == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            // AMap reports success with error code 0; any other code, or a null result, only shows
            // a toast.
            if (location != null && location.getErrorCode() == 0) {
                Location newLocation = new Location();
                newLocation.setAddress(location.getAddress());
                newLocation.setCity(location.getCity());
                newLocation.setLat(location.getLatitude());
                newLocation.setLng(location.getLongitude());
                newLocation.setProvince(location.getProvince());
                launchWithLocation(newLocation);
            } else {
                showToast( "定位异常，请稍后再试");

            }
        } else {
            showToast("请检查你的网络");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume is what makes picks recorded while another screen was on top
        // appear on return.
        loadRecommendItems();
    }
}
