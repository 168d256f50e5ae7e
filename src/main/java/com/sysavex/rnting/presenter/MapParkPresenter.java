/*
 * Drives the parking map. It queries car parks near the map camera and keeps the parsed carports
 * together with a matching list of info objects and info-card fragments. It then turns them into
 * marker options whose icons reflect free spaces and park type. queryParks fills this shared state
 * inside an RxJava map step, then on the main thread shows the markers and places an optional POI.
 * showPotInfo, createMarkers and the getters read the same lists by position, so they hold data
 * only after a successful query. Two other methods look up park info for a plate number and pass
 * it to the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.Pot;
import com.sysavex.rnting.bean.PotDealedFragment;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.ui.contract.ParkMapView;
import com.sysavex.rnting.ui.fragment.Frg_PotInfo;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class MapParkPresenter {

    private ParkMapView view;
    private Context context;
    private RentingApi repository;
    /**
     * Shared by queryParks, searchParks and loadParks. Each call overwrites it, and detachView
     * cancels whichever request was stored last.
     */
    public Subscription subscription;
    /**
     * Set from the last response with code 0. Index i here, in potInfos and in fragments describes
     * the same park.
     */
    private List<Pot.CarportArrayBean> carports;
    private List<PotInfo> potInfos;
    /**
     * One Frg_PotInfo card per carport, in the same order, for the view's pager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private static  final String TAG = "aa";

    public MapParkPresenter(Context context,RentingApi repository){
        this.context = context;
        this.repository = repository;
    }

    public List<Pot.CarportArrayBean> getCarports() {
        return carports;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 展示poi 点
     */
    private void showPoi(PoiBean poiBean){
        // A null POI, or one without a park number, goes to showPoi unchanged. Otherwise the
        // carports are searched for one whose CCID equals the park number. On a match the POI
        // takes that carport's coordinates and the view shows it at that index; for example, a
        // parkNo matching the third carport yields showPoiAt(poi, 2).
        if(poiBean==null || poiBean.getParkNo()==null){
            view.showPoi(poiBean);
        }else{
            boolean found = false;
            for(int i=0;i<carports.size();i++){
                Pot.CarportArrayBean bean = carports.get(i);
                if(poiBean.getParkNo().equals(bean.getCCID())){
                    found = true;
                    poiBean.setLng(bean.getLOC().getLon());
                    poiBean.setLat(bean.getLOC().getLat());
                    view.showPoiAt(poiBean,i);
                    break;
                }
            }
            // An unmatched park number keeps the POI's own coordinates.
            if(!found){
                view.showPoi(poiBean);
            }
        }
    }

    /**
     * 显示信息弹窗
     */
    public void showPotInfo(int position){
        // position must be a valid index into the potInfos of the last successful query, which is
        // the same index as the marker and the card.
        view.showPotInfo(potInfos.get(position));
    }

    /**
     * 查询附近车场
     * @param poiBean poi 对象
     */
    public void queryParks(AMap aMap , final LatLng latLng, final PoiBean poiBean){
        // The query uses the camera's current target, not latLng. latLng is the reference point
        // for the distances and for the info cards.
        subscription = repository.getNearbyParks(context,
                String.valueOf(aMap.getCameraPosition().target.longitude),
                String.valueOf(aMap.getCameraPosition().target.latitude))
                .map(new Func1<ParkInfoResponse, PotDealedFragment>() {
                    @Override
                    public PotDealedFragment call(ParkInfoResponse response) {
                        PotDealedFragment potFragments = new PotDealedFragment();
                        // Only code 0 replaces carports, fragments and potInfos. Any other code
                        // leaves the previous lists in place and returns a PotDealedFragment with
                        // no markers set.
                        if("0".equals(response.getCode())){
                            carports = TimeUtil.parseCarports(response.getData());
                            fragments = createPotFragments(latLng,carports);
                            // Marker 0 is drawn focused, so the first carport starts out
                            // highlighted.
                            potFragments.setMarkers(createMarkers(0));
                        }
                        return potFragments;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showFragment((PotDealedFragment) o);
                    }

                    public void showFragment(PotDealedFragment fragments){
                        // A non-empty result shows the markers and then places the POI against the
                        // carports just stored. An empty list shows a no-parks toast instead.
                        if(fragments.getMarkers().size()>0){
                            view.showMarkers(fragments.getMarkers(),false);
                            showPoi(poiBean);
                        }else{
                            view.showToast("暂无车场");
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logQueryError((Throwable) o);
                    }

                    public void logQueryError(Throwable t){
                        // getMessage() may return null, for example for a bare
                        // NullPointerException, so it is converted to a string first.
                        Log.i("parkInfoQuery",String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 创建弹出窗页面
     */
    private List<Fragment> createPotFragments(LatLng latLng,List<Pot.CarportArrayBean> carports){
        // Replaced on every call, so potInfos always matches the carports list just parsed. It is
        // filled before it is assigned, so two queries answered together never add into one list.
        // The returned fragment list is built in the same order.
        List<PotInfo> infos = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        // Gives one decimal place. For example, a straight-line distance of 1234 meters becomes
        // 1.234 after the division by 1000 and is formatted as 1.2.
        DecimalFormat format = new DecimalFormat("0.0");
        for(Pot.CarportArrayBean bean : carports){
            PotInfo potInfo = new PotInfo();
            potInfo.setPotName(bean.getCCMC());
            potInfo.setPotCode(bean.getCCID());
            potInfo.setDistance(bean.getDIST());
            // Replaces the DIST value set just above, so the card shows the distance from latLng
            // computed on the device.
            potInfo.setDistance(format.format(AMapUtils.calculateLineDistance(latLng,
                    new LatLng(bean.getLOC().getLat(),bean.getLOC().getLon()))/1000));
            potInfo.setLat(bean.getLOC().getLat());
            potInfo.setLng(bean.getLOC().getLon());
            potInfo.setTotal(String.valueOf(bean.getZCW()));
            potInfo.setLeft(String.valueOf(bean.getKCW()));
            potInfo.setAddress(bean.getCCTP());
            potInfo.setType(bean.getType());
            potInfo.setUnRentSize(bean.getUnRentSize());
            potInfo.setSharedSize(bean.getSharedSize());
            potInfo.setSharedList(bean.getSharedList());
            potInfo.setPlBusiTimeStart(bean.getPlBusiTimeStart());
            potInfo.setPlBusiTimeEnd(bean.getPlBusiTimeEnd());
            potInfo.setPlPicturePath(bean.getPlPicturePath());
            potInfo.setChargeDetailModels(bean.getChargeDetail());
            infos.add(potInfo);
            // Each card also receives latLng's coordinates alongside its PotInfo.
            Frg_PotInfo fragment = Frg_PotInfo.newInstance(potInfo,latLng.latitude,latLng.longitude);
            list.add(fragment);
        }
        potInfos = infos;
        return list;
    }

    /**
     * 创建地图 Marker  View 对象
     */
    public List<MarkerOptions> createMarkers(int position){
        // carports must already be set by a query. The markers follow its order, and only the one
        // at position is drawn with its focus flag visible.
        List<MarkerOptions> markerOptionsList = new ArrayList<>();
        for(int i = 0;i<carports.size();i++){
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("");
            markerOptions.position(new LatLng(carports.get(i).getLOC().getLat(),carports.get(i).getLOC().getLon()));
            View view;
            if(i == position){
                view = createMarkerView(true,carports.get(i).getKCW(),carports.get(i));
            }else{
                view = createMarkerView(false,carports.get(i).getKCW(), carports.get(i));
            }
            // Each icon is rendered from a separately inflated layout view, one inflation per
            // carport.
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            markerOptionsList.add(markerOptions);
        }
        return markerOptionsList;
    }

    public void attachView(BaseMarker baseMarker) {
        this.view = (ParkMapView) baseMarker;
    }

    public void detachView() {
        this.view = null;
        // subscription stays null until a query or lookup has been made.
        if(subscription!=null){
            if(!subscription.isUnsubscribed())
                subscription.unsubscribe();
        }
    }

    /**
     * 创建并获取地图 Marker   View 对象
     */
    private View createMarkerView(boolean focus,int left,
                                  Pot.CarportArrayBean carportArrayBean){
        // Inflated without a parent, since createMarkers only renders the returned view into a
        // marker bitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.map_coordinate_fragment,null);
        ImageView image = (ImageView)view.findViewById(R.id.img_map_coordinate);
        ImageView flag = (ImageView)view.findViewById(R.id.iv_car);
        if(focus){
            flag.setVisibility(View.VISIBLE);
        }else{
            flag.setVisibility(View.GONE);
        }
        // Type 3 is checked first, so such a park gets the other-park icons whatever its free
        // count. For other parks, left picks the icons: 150 or 50 give the full icons, 5 gives the
        // low icons, and 0 or any negative value gives the null icons.
        if("3".equals(carportArrayBean.getType())){//三方车场
            image.setImageResource(R.mipmap.icon_park_other);
            flag.setBackgroundResource(R.mipmap.icon_park_select_full);
        }else if(left>100){//是我们自己的车场并且有足够的剩余车位
            image.setImageResource(R.mipmap.icon_park_our_full);
            flag.setBackgroundResource(R.mipmap.icon_park_select_full);
        }else if(left<=100 && left>10){
            image.setImageResource(R.mipmap.icon_park_our_full);
            flag.setBackgroundResource(R.mipmap.icon_park_select_full);
        }else if(left<=10 && left>0){
            image.setImageResource(R.mipmap.icon_park_our_low);
            flag.setBackgroundResource(R.mipmap.icon_park_select_low);
        }else if(left<=0){
            image.setImageResource(R.mipmap.icon_park_null);
            flag.setBackgroundResource(R.mipmap.icon_park_select_null);
        }
        return view;
    }

    /**
     * 查询车场信息
     */
    public void searchParks(String plateNo){
        String session = PrefsUtils.getSession(context);
        subscription = repository.queryParkInfo(context,session,plateNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleQueryResult((QueryParkInfoBean) o);
                    }

                    public void handleQueryResult(QueryParkInfoBean bean){
                        // Only a response whose code equals 0, compared ignoring case, reaches the
                        // view. Other codes and errors produce no visible result.
                        if("0".equalsIgnoreCase(bean.getCode())){
                            view.showParkInfo(bean.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable t){

                    }
                });
    }

    /**
     * 加载车场信息
     */
    public void loadParks(String plateNo){
        String session = PrefsUtils.getSession(context);
        // Sends the same request as searchParks; the result goes to showParkInfoDetail instead of
        // showParkInfo.
        subscription = repository.queryParkInfo(context,session,plateNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleQueryResult((QueryParkInfoBean) o);
                    }

                    public void handleQueryResult(QueryParkInfoBean bean){
                        if("0".equalsIgnoreCase(bean.getCode())){
                            view.showParkInfoDetail(bean.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable t){

                    }
                });
    }
}
