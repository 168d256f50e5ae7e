/*
 * Shows a discovery screen of fifteen service tiles, arranged in the user's most-recently-used
 * order, over twenty-four decorative circles that animate outward and pulse. The tile order is a
 * list of GridViewItem kept in LoginUtil preferences as JSON. refreshGridImages seeds or reloads
 * that list and sets each tile icon from it. onViewClicked maps the tapped tile to the item at the
 * same position and dispatches on its type number, mostly to a web page or a map search screen,
 * then moves that item to the front through recordRecentItem. The ride-hailing type first gets a
 * single location fix through AMapLocationClient, and onLocationChanged passes it to the Didi SDK
 * as the start point.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.github.florent37.viewanimator.ViewAnimator;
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
import com.sysavex.rnting.ui.view.RoundImageView;
import com.sysavex.rnting.util.IconResolver;
import com.sysavex.rnting.util.LoginUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发现界面彩色版
 */
@SuppressLint("ValidFragment")
public class FindColorFragment extends BaseFragment implements AMapLocationListener {

    /**
     * Container whose tap asks the listener to switch to the concise layout; initView attaches
     * that handler itself through findViewById.
     */
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    /**
     * Twenty-four decorative circles, roubd1 to roubd24 (the img_ fields interleave with them);
     * they have no click handlers and only take part in animateRoundImages.
     */
    @BindView(R.id.roubd1)
    RoundImageView mRoubd1;
    @BindView(R.id.roubd2)
    RoundImageView mRoubd2;
    @BindView(R.id.roubd3)
    RoundImageView mRoubd3;
    @BindView(R.id.roubd4)
    RoundImageView mRoubd4;
    @BindView(R.id.roubd5)
    RoundImageView mRoubd5;
    @BindView(R.id.roubd6)
    RoundImageView mRoubd6;
    @BindView(R.id.roubd7)
    RoundImageView mRoubd7;
    @BindView(R.id.roubd8)
    RoundImageView mRoubd8;
    @BindView(R.id.roubd9)
    RoundImageView mRoubd9;
    @BindView(R.id.roubd10)
    RoundImageView mRoubd10;
    @BindView(R.id.roubd11)
    RoundImageView mRoubd11;
    @BindView(R.id.roubd12)
    RoundImageView mRoubd12;
    @BindView(R.id.roubd13)
    RoundImageView mRoubd13;
    @BindView(R.id.roubd14)
    RoundImageView mRoubd14;

    /**
     * Fifteen tiles, img_1 to img_15; tile img_N always shows and opens recentItems position N-1,
     * both in refreshGridImages and in onViewClicked.
     */
    @BindView(R.id.img_1)
    RoundImageView mImg1;
    @BindView(R.id.img_2)
    RoundImageView mImg2;
    @BindView(R.id.img_3)
    RoundImageView mImg3;
    @BindView(R.id.img_4)
    RoundImageView mImg4;
    @BindView(R.id.img_5)
    RoundImageView mImg5;
    @BindView(R.id.roubd15)
    RoundImageView mRoubd15;
    @BindView(R.id.roubd16)
    RoundImageView mRoubd16;
    @BindView(R.id.roubd17)
    RoundImageView mRoubd17;
    @BindView(R.id.roubd18)
    RoundImageView mRoubd18;
    @BindView(R.id.roubd19)
    RoundImageView mRoubd19;
    @BindView(R.id.roubd20)
    RoundImageView mRoubd20;
    @BindView(R.id.roubd21)
    RoundImageView mRoubd21;
    @BindView(R.id.roubd22)
    RoundImageView mRoubd22;
    @BindView(R.id.roubd23)
    RoundImageView mRoubd23;
    @BindView(R.id.roubd24)
    RoundImageView mRoubd24;
    @BindView(R.id.img_6)
    RoundImageView mImg6;
    @BindView(R.id.img_7)
    RoundImageView mImg7;
    @BindView(R.id.img_8)
    RoundImageView mImg8;
    @BindView(R.id.img_9)
    RoundImageView mImg9;
    @BindView(R.id.img_10)
    RoundImageView mImg10;
    @BindView(R.id.img_11)
    RoundImageView mImg11;
    @BindView(R.id.img_12)
    RoundImageView mImg12;
    @BindView(R.id.img_13)
    RoundImageView mImg13;
    @BindView(R.id.img_14)
    RoundImageView mImg14;
    @BindView(R.id.img_15)
    RoundImageView mImg15;

    /**
     * 切换显示样式的回调
     */
    ActionHub.ActionListener listener;

    /**
     * Created in initView, so refreshGridImages and recordRecentItem may only run after initView
     * has assigned it.
     */
    LoginUtil prefs;

    /**
     * 存放最近使用
     */
    ArrayList<GridViewItem> recentItems = new ArrayList<>();

    /**
     * 用于定位的客户端对象
     */
    private AMapLocationClient locationClient;

    /**
     * Keeps the layout-switch callback that the ll_all tap invokes; newInstance is the factory
     * that uses this constructor.
     */
    @SuppressLint("ValidFragment")
    public FindColorFragment(ActionHub.ActionListener listener){
        this.listener = listener;
    }

    /**
     * Leaves listener null, so the ll_all tap has no effect for fragments built this way.
     */
    public FindColorFragment(){

    }

    @Override
    public void initView(View view) {

        // Must be assigned before refreshGridImages at the end of this method, which reads the
        // stored tile order through it.
        prefs = new LoginUtil(getActivity());
        // Registers the Didi SDK here so that the later showDDPage call in navigateTo finds it set
        // up.
        DIOpenSDK.registerApp(getActivity(), "YOUR_DIDI_APP_ID", "YOUR_DIDI_SECRET");
        //设置使用搜搜地图
        DIOpenSDK.setMapSdkType(DIOpenSDK.MapLocationType.SOSO);
        // The ll_all tap calls listener when it is set. With the no-argument constructor listener
        // stays null, and this tap does nothing.
        view.findViewById(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(ActionHub.LayoutType.TYPE_CONCISE);
                }
            }
        });
        // Icons are filled in before the animations start, so the tiles spread out already showing
        // the stored order.
        refreshGridImages();
        animateRoundImages();
        animateImageGrid();
    }

    /**
     * Each circle starts at its layout position and moves, in dp, to a fixed offset; pairs share a
     * Y offset and take opposite X offsets, for example roubd3 goes to (-130, -80) and roubd9 to
     * (130, -80). roubd1 to roubd12 move up and roubd13 to roubd24 move down by the same amounts.
     * After that step all twenty-four scale 1 to 0.5 to 1 over 5000 ms, and repeatCount -1, which
     * is the ValueAnimator.INFINITE value, keeps that pulse repeating.
     */
    private void animateRoundImages() {
        ViewAnimator.animate(mRoubd3)
                .dp().translationY(0, -80).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd9)
                .dp().translationY(0, -80).translationX(0, 130)
                .duration(500L)

                .andAnimate(mRoubd2)
                .dp().translationY(0, -140).translationX(0, -110)
                .duration(500L)
                .andAnimate(mRoubd8)
                .dp().translationY(0, -140).translationX(0, 110)
                .duration(500L)

                .andAnimate(mRoubd1)
                .dp().translationY(0, -180).translationX(0, -60)
                .duration(500L)
                .andAnimate(mRoubd7)
                .dp().translationY(0, -180).translationX(0, 60)
                .duration(500L)

                .andAnimate(mRoubd4)
                .dp().translationY(0, -120).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd11)
                .dp().translationY(0, -120).translationX(0, 130)
                .duration(500L)

                .andAnimate(mRoubd5)
                .dp().translationY(0, -170).translationX(0, -100)
                .duration(500L)
                .andAnimate(mRoubd10)
                .dp().translationY(0, -170).translationX(0, 100)
                .duration(500L)

                .andAnimate(mRoubd6)
                .dp().translationY(0, -155).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd12)
                .dp().translationY(0, -155).translationX(0, 130)
                .duration(500L)

                .andAnimate(mRoubd13)
                .dp().translationY(0, 80).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd19)
                .dp().translationY(0, 80).translationX(0, 130)
                .duration(500L)

                .andAnimate(mRoubd14)
                .dp().translationY(0, 140).translationX(0, -110)
                .duration(500L)
                .andAnimate(mRoubd20)
                .dp().translationY(0, 140).translationX(0, 110)
                .duration(500L)

                .andAnimate(mRoubd15)
                .dp().translationY(0, 180).translationX(0, -60)
                .duration(500L)
                .andAnimate(mRoubd21)
                .dp().translationY(0, 180).translationX(0, 60)
                .duration(500L)

                .andAnimate(mRoubd16)
                .dp().translationY(0, 120).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd22)
                .dp().translationY(0, 120).translationX(0, 130)
                .duration(500L)

                .andAnimate(mRoubd17)
                .dp().translationY(0, 170).translationX(0, -100)
                .duration(500L)
                .andAnimate(mRoubd23)
                .dp().translationY(0, 170).translationX(0, 100)
                .duration(500L)

                .andAnimate(mRoubd18)
                .dp().translationY(0, 155).translationX(0, -130)
                .duration(500L)
                .andAnimate(mRoubd24)
                .dp().translationY(0, 155).translationX(0, 130)
                .duration(500L)

                .thenAnimate(mRoubd1, mRoubd2, mRoubd3, mRoubd4, mRoubd5, mRoubd6, mRoubd7, mRoubd8, mRoubd9, mRoubd10,
                        mRoubd11, mRoubd12, mRoubd13, mRoubd14, mRoubd15, mRoubd16, mRoubd17, mRoubd18,
                        mRoubd19, mRoubd20, mRoubd21, mRoubd22, mRoubd23, mRoubd24)
                .scale(1f, 0.5f, 1f)
                .duration(5000L)
                .repeatCount(-1)
                .repeatMode(100)
                .start();


    }

    /**
     * Spreads fourteen tiles from the centre to fixed dp offsets while mImg1 keeps its place, for
     * example mImg2 goes up 80 dp and mImg13 down 150 dp. Then all fifteen tiles pulse 1 to 0.9 to
     * 1 once over 300 ms, as no repeat count is set.
     */
    private void animateImageGrid() {

        ViewAnimator.animate(mImg2)
                .dp().translationY(0, -80)
                .andAnimate(mImg9)
                .dp().translationY(0, -150)
                .andAnimate(mImg5)
                .dp().translationY(0, 80)
                .andAnimate(mImg13)
                .dp().translationY(0, 150)
                .andAnimate(mImg7)
                .dp().translationY(0, -40).translationX(0, -70)
                .andAnimate(mImg6)
                .dp().translationY(0, 40).translationX(0, -70)
                .andAnimate(mImg3)
                .dp().translationY(0, -40).translationX(0, 70)
                .andAnimate(mImg4)
                .dp().translationY(0, 40).translationX(0, 70)
                .andAnimate(mImg15)
                .dp().translationX(0, -130)
                .andAnimate(mImg11)
                .dp().translationX(0, 130)
                .andAnimate(mImg8)
                .dp().translationX(0, -60).translationY(0, -110)
                .andAnimate(mImg14)
                .dp().dp().translationX(0, -60).translationY(0, 110)
                .andAnimate(mImg10)
                .dp().translationX(0, 60).translationY(0, -110)
                .andAnimate(mImg12)
                .dp().dp().translationX(0, 60).translationY(0, 110)
                .duration(800L)
                .thenAnimate(mImg1, mImg2, mImg3, mImg4, mImg5, mImg6, mImg7, mImg8, mImg9, mImg10, mImg11, mImg12, mImg13,
                        mImg14, mImg15)
                .scale(1f, 0.9f, 1f)
                .duration(300L)
                .repeatMode(200)
                .start();


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setupListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_color;
    }

    /**
     * Handles only the fifteen tiles; the decorative circles are not in this list.
     */
    @OnClick({R.id.img_12, R.id.img_9, R.id.img_8, R.id.img_2, R.id.img_10, R.id.img_15, R.id.img_7, R.id.img_3, R.id.img_11, R.id.img_6, R.id.img_5, R.id.img_4, R.id.img_14, R.id.img_13, R.id.img_1})
    public void onViewClicked(View view) {

        // A 100 ms scale of 1 to 1.2 to 1 gives tap feedback before the action runs.
        ViewAnimator.animate(view).scale(1f, 1.2f, 1f)
                .duration(100L)
                .start();
        // Position lookup: the tile id selects the recentItems slot and its getIndex value becomes
        // the action type. For example, with the seeded list a tap on img_2 reads position 1, type
        // 1.
        int type;

        switch (view.getId()){
            case R.id.img_1:
                type = recentItems.get(0).getIndex();
                break;
            case R.id.img_2:
                type = recentItems.get(1).getIndex();
                break;
            case R.id.img_3:
                type = recentItems.get(2).getIndex();
                break;
            case R.id.img_4:
                type = recentItems.get(3).getIndex();
                break;
            case R.id.img_5:
                type = recentItems.get(4).getIndex();
                break;
            case R.id.img_6:
                type = recentItems.get(5).getIndex();
                break;
            case R.id.img_7:
                type = recentItems.get(6).getIndex();
                break;
            case R.id.img_8:
                type = recentItems.get(7).getIndex();
                break;
            case R.id.img_9:
                type = recentItems.get(8).getIndex();
                break;
            case R.id.img_10:
                type = recentItems.get(9).getIndex();
                break;
            case R.id.img_11:
                type = recentItems.get(10).getIndex();
                break;
            case R.id.img_12:
                type = recentItems.get(11).getIndex();
                break;
            case R.id.img_13:
                type = recentItems.get(12).getIndex();
                break;
            case R.id.img_14:
                type = recentItems.get(13).getIndex();
                break;
            case R.id.img_15:
                type = recentItems.get(14).getIndex();
                break;
            // Every bound id has its own case, so this branch only guards against an id added to
            // @OnClick without a case here.
            default:
                type = recentItems.get(0).getIndex();
                break;
        }

        // Dispatches on the item's type number, not on the tile position. Types 5, 12, 17 and 18
        // only show a toast and skip recordRecentItem, so they keep their place. Any type with no
        // case does nothing.
        switch (type){
            // 滴滴出行
            case 1:
                // Type 1 opens nothing yet: it starts a single location fix, and the Didi page
                // opens later from onLocationChanged. The item is recorded right away, whether or
                // not the fix succeeds.
                startLocation();
                recordRecentItem(new GridViewItem("滴滴出行",1));
                break;

            // e代泊
            case 2:
                // WebViewActivity receives the page address in the "path" extra; types 2, 3 and 4
                // differ only in the address and the recorded name.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://m.parkmecn.com/m/6097/homePage");
                startActivity(intent);
                recordRecentItem(new GridViewItem("e代泊",2));
                break;

            // e代驾
            case 3:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://h5.edaijia.cn/app/index.html?from=01051565");
                startActivity(intent);
                recordRecentItem(new GridViewItem("e代驾",3));
                break;

            // 惠租车
            case 4:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5");
                startActivity(intent);
                recordRecentItem(new GridViewItem("惠租车",4));
                break;

            // 敬请期待
            case 5:
                showToast("敬请期待");
                break;

            // 地铁
            case 6:
                // QueryMapActivity receives the search keyword in "queryStr" and a mipmap icon in
                // "ImageId"; every map-search case below follows this same pattern with its own
                // keyword and icon.
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "地铁");
                intent.putExtra("ImageId", R.mipmap.icon_map_dt);
                startActivity(intent);
                recordRecentItem(new GridViewItem("地铁",6));
                break;

            // 公交车
            case 7:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "公交车");
                intent.putExtra("ImageId", R.mipmap.icon_map_gjc);
                startActivity(intent);
                recordRecentItem(new GridViewItem("公交车",7));
                break;

            // 违章查询
            case 8:
                // Violations lookup takes no extras.
                startActivity(new Intent(getActivity(), ViolationsActivity.class));
                recordRecentItem(new GridViewItem("违章查询",8));
                break;

            // 加油站
            case 9:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "加油站");
                intent.putExtra("ImageId", R.mipmap.icon_map_jyz);
                startActivity(intent);
                recordRecentItem(new GridViewItem("加油站",9));
                break;

            // 加气站
            case 10:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "加气站");
                intent.putExtra("ImageId", R.mipmap.icon_map_jq);
                startActivity(intent);
                recordRecentItem(new GridViewItem("加气站",10));
                break;

            // 充电桩
            case 11:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "充电桩");
                intent.putExtra("ImageId", R.mipmap.icon_map_cdz);
                startActivity(intent);
                recordRecentItem(new GridViewItem("充电桩",11));
                break;

            // 敬请期待
            case 12:
                showToast("敬请期待");
                break;

            // 汽车维修
            case 13:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "汽车维修");
                intent.putExtra("ImageId", R.mipmap.icon_map_wx);
                startActivity(intent);
                recordRecentItem(new GridViewItem("汽车维修",13));
                break;

            // 洗车
            case 14:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "洗车");
                intent.putExtra("ImageId", R.mipmap.icon_map_xc);
                startActivity(intent);
                recordRecentItem(new GridViewItem("洗车",14));
                break;

            // 汽车美容
            case 15:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "汽车美容");
                intent.putExtra("ImageId", R.mipmap.icon_map_qcmr);
                startActivity(intent);
                recordRecentItem(new GridViewItem("汽车美容",15));
                break;

            // 4S店
            case 16:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "4S店");
                intent.putExtra("ImageId", R.mipmap.icon_map_fours);
                startActivity(intent);
                recordRecentItem(new GridViewItem("4S店",16));
                break;

            // 敬请期待
            case 17:
                showToast("敬请期待");
                break;

            case 18:
                showToast("敬请期待");
                break;

            // 美食
            case 19:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "美食");
                intent.putExtra("ImageId", R.mipmap.icon_map_food);
                startActivity(intent);
                recordRecentItem(new GridViewItem("美食",19));
                break;

            // 酒店
            case 20:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "酒店");
                intent.putExtra("ImageId", R.mipmap.icon_map_jiudian);
                startActivity(intent);
                recordRecentItem(new GridViewItem("酒店",20));
                break;

            // 景点
            case 21:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "景点");
                intent.putExtra("ImageId", R.mipmap.icon_map_jindian);
                startActivity(intent);
                recordRecentItem(new GridViewItem("景点",21));
                break;

            // 购物
            case 22:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "购物");
                intent.putExtra("ImageId", R.mipmap.icon_map_shop);
                startActivity(intent);
                recordRecentItem(new GridViewItem("购物",22));
                break;

            // 医院
            case 23:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "医院");
                intent.putExtra("ImageId", R.mipmap.icon_map_yiyuan);
                startActivity(intent);
                recordRecentItem(new GridViewItem("医院",23));
                break;

            // 银行
            case 24:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "银行");
                intent.putExtra("ImageId", R.mipmap.icon_map_bank);
                startActivity(intent);
                recordRecentItem(new GridViewItem("银行",24));
                break;

            // 厕所
            case 25:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "厕所");
                intent.putExtra("ImageId", R.mipmap.icon_map_cs);
                startActivity(intent);
                recordRecentItem(new GridViewItem("厕所",25));
                break;

            // 娱乐
            case 26:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "娱乐");
                intent.putExtra("ImageId", R.mipmap.icon_map_yule);
                startActivity(intent);
                recordRecentItem(new GridViewItem("娱乐",26));
                break;
        }
    }

    /**
     * Moves the clicked item to the front of recentItems, saves the list, and increments a
     * counter, capped at 4, of how many leading slots count as recent picks. Since every type
     * reaching here came from a tile, the item is already in the list, so removing it and
     * inserting it again keeps the size at fifteen.
     */
    private void recordRecentItem(GridViewItem gridViewItem){


        // 在优先数组显示的
        boolean isInNum = false;
        // Checks whether the item already sits in the first N positions, where N is the stored
        // counter. Example: with N = 0 and a tap on type 9 the loop does not run and isInNum stays
        // false; a second tap on type 9 then finds it at position 0 with N = 1 and sets isInNum.
        for(int i = 0; i < prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++){
            if(recentItems.get(i).getIndex() == gridViewItem.getIndex()){
                isInNum = true;
            }
        }

        // 删除之前的
        for(int i = 0; i < recentItems.size(); i++){
            // Removes only the first match; the insert at position 0 below then takes its place,
            // so the other items keep their relative order.
            if(recentItems.get(i).getIndex() == gridViewItem.getIndex()){
                recentItems.remove(i);
                break;
            }
        }
        recentItems.add(0,gridViewItem);

        // Saved right away so that refreshGridImages, run again from onResume when the user
        // returns from the opened screen, shows the new order.
        prefs.putString("RecommendLast4_1_0",new Gson().toJson(recentItems));

        // 优先分享的数加1，如果不在前四优先内
        if(!isInNum){
            // The counter goes up only for an item that was not already among the first N, and
            // stops at 4. With N = 4 the else branch writes 4 again, so N never exceeds 4.
            if(prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4){
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0",prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            }else {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0",4);
            }

        }

    }

    /**
     * 开始定位
     */
    public void startLocation(){
        // The matching hideLoading call is in onLocationChanged, the first step there.
        showProgress();
        // 初始化定位
        locationClient = new AMapLocationClient(getActivity());

        // 设置定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        // 设置为单次定位
        locationOption.setOnceLocation(true);

        // setOnceLocation(true) makes the client deliver a single result to onLocationChanged and
        // not a stream of updates.
        locationClient.setLocationOption(locationOption);

        locationClient.setLocationListener(this);

        locationClient.startLocation();

    }

    /**
     * Factory that passes the layout-switch callback through the listener constructor.
     */
    public static FindColorFragment newInstance(ActionHub.ActionListener listener) {

        return new FindColorFragment(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored order so that any recordRecentItem change made before leaving the
        // screen shows on return, then plays the same single 300 ms pulse as animateImageGrid
        // without moving the tiles.
        refreshGridImages();
        ViewAnimator.animate(mImg1, mImg2, mImg3, mImg4, mImg5, mImg6, mImg7, mImg8, mImg9, mImg10, mImg11, mImg12,
                mImg13, mImg14, mImg15)
                .scale(1f, 0.9f, 1f)
                .duration(300L)
                .repeatMode(200)
                .start();
    }

    /**
     * Loads the tile order and sets the fifteen tile icons from it. With no stored value it
     * appends fifteen default items to recentItems and saves them at once, so later calls take the
     * else branch. The fifteen setImageResource calls read positions 0 to 14, so the list must
     * hold at least fifteen items; each icon comes from IconResolver.getIconRes applied to that
     * item's type number.
     */
    private void refreshGridImages() {
        // 最近使用图标显示
        String recentIndexsStr = prefs.getString("RecommendLast4_1_0");

        // TextUtils.isEmpty is true for both null and an empty string, so a missing key and an
        // empty saved value both seed the defaults.
        if(TextUtils.isEmpty(recentIndexsStr)){
            // 初始化
            recentItems.add(new GridViewItem("查违章",8));
            recentItems.add(new GridViewItem("滴滴出行",1));
            recentItems.add(new GridViewItem("e代泊",2));
            recentItems.add(new GridViewItem("地铁",6));
            recentItems.add(new GridViewItem("加油站",9));
            recentItems.add(new GridViewItem("加气站",10));
            recentItems.add(new GridViewItem("充电桩",11));
            recentItems.add(new GridViewItem("4S店",16));
            recentItems.add(new GridViewItem("洗车",14));
            recentItems.add(new GridViewItem("美食",19));
            recentItems.add(new GridViewItem("酒店",20));
            recentItems.add(new GridViewItem("景点",21));
            recentItems.add(new GridViewItem("购物",22));
            recentItems.add(new GridViewItem("医院",23));
            recentItems.add(new GridViewItem("娱乐",26));

            prefs.putString("RecommendLast4_1_0",new Gson().toJson(recentItems));

        }else{
            // Assigns a new list object, so anything recentItems held before is dropped; the
            // TypeToken lets Gson rebuild the generic ArrayList<GridViewItem>.
            recentItems = new Gson().fromJson(recentIndexsStr,new TypeToken<ArrayList<GridViewItem>>(){}.getType());
        }

        mImg1.setImageResource(IconResolver.getIconRes(recentItems.get(0).getIndex()));
        mImg2.setImageResource(IconResolver.getIconRes(recentItems.get(1).getIndex()));
        mImg3.setImageResource(IconResolver.getIconRes(recentItems.get(2).getIndex()));
        mImg4.setImageResource(IconResolver.getIconRes(recentItems.get(3).getIndex()));
        mImg5.setImageResource(IconResolver.getIconRes(recentItems.get(4).getIndex()));
        mImg6.setImageResource(IconResolver.getIconRes(recentItems.get(5).getIndex()));
        mImg7.setImageResource(IconResolver.getIconRes(recentItems.get(6).getIndex()));
        mImg8.setImageResource(IconResolver.getIconRes(recentItems.get(7).getIndex()));
        mImg9.setImageResource(IconResolver.getIconRes(recentItems.get(8).getIndex()));
        mImg10.setImageResource(IconResolver.getIconRes(recentItems.get(9).getIndex()));
        mImg11.setImageResource(IconResolver.getIconRes(recentItems.get(10).getIndex()));
        mImg12.setImageResource(IconResolver.getIconRes(recentItems.get(11).getIndex()));
        mImg13.setImageResource(IconResolver.getIconRes(recentItems.get(12).getIndex()));
        mImg14.setImageResource(IconResolver.getIconRes(recentItems.get(13).getIndex()));
        mImg15.setImageResource(IconResolver.getIconRes(recentItems.get(14).getIndex()));


    }

    /**
     * 以定位结果作为出发地调用滴滴 SDK
     *
     */
    public void navigateTo(Location location) {

        // Start-point parameters for the Didi page; "maptype" soso matches the SOSO map type set
        // in initView. Latitude and longitude are passed as strings from toString on the Location
        // getters.
        HashMap<String, String> params = new HashMap<>();
        params.put("maptype", "soso");
        params.put("biz", "1");
        params.put("fromlat", location.getLat().toString());
        params.put("fromlng", location.getLng().toString());
        params.put("fromaddr", location.getAddress());
        DIOpenSDK.showDDPage(getActivity(), params);
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 定位改变的回调
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Runs before any check so the progress shown by startLocation is dismissed on every path,
        // including the early return for no network.
        hideLoading();
        // Connectivity is checked before the location result: with no active or available network
        // the fix is discarded and only the network toast is shown, even when the fix succeeded.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if(netInfo == null || !netInfo.isAvailable()){
            showToast("请检查你的网络");
            return;
        }
        // Error code 0 marks a usable fix; a null result or any other code shows the location
        // error toast. Address, city, latitude, longitude and province are copied into the app's
        // Location bean, and navigateTo reads only address, latitude and longitude.
        if(null != aMapLocation && aMapLocation.getErrorCode() == 0){
            Location location = new Location();
            location.setAddress(aMapLocation.getAddress());
            location.setCity(aMapLocation.getCity());
            location.setLat(aMapLocation.getLatitude());
            location.setLng(aMapLocation.getLongitude());
            location.setProvince(aMapLocation.getProvince());
            navigateTo(location);
        }else{
            showToast("定位异常，请稍后再试");
        }



    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }




}
