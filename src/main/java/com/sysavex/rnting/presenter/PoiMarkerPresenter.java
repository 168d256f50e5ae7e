/*
 * Builds AMap marker options from POI search results and forwards a chosen carport to the attached
 * CarportView. createMarkers needs only the Context given at construction, while selectCarport
 * reads the carports list by index. detachView clears the view and cancels the public subscription
 * if one has been set.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Pot;
import com.sysavex.rnting.ui.contract.CarportView;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class PoiMarkerPresenter {

    private static final String TAG = "aj";
    private Context context;

    private RentingApi apiService;
    private CarportView view;
    private List<Pot.CarportArrayBean> carports;
    /**
     * Public, so outside code can store the request that detachView later cancels.
     */
    public Subscription subscription;

    public PoiMarkerPresenter(Context context, RentingApi apiService) {
        this.context = context;
        this.apiService = apiService;
    }



    public void selectCarport(int position) {
        // position must lie within the list's bounds, or List.get throws
        // IndexOutOfBoundsException.
        Pot.CarportArrayBean bean = carports.get(position);
        view.showCarport(bean);
    }

    public List<MarkerOptions> createMarkers(ArrayList<PoiItem> pots, int markerId) {
        List<MarkerOptions> options = new ArrayList<>();
        for (PoiItem pot : pots) {
            MarkerOptions marker = new MarkerOptions();
            marker.title("");
            // Each PoiItem's LatLonPoint supplies the marker position; the title is set to an
            // empty string.
            marker.position(new LatLng(pot.getLatLonPoint().getLatitude(), pot.getLatLonPoint().getLongitude()));

            // A new ImageView is built for each item and turned into a bitmap icon with
            // BitmapDescriptorFactory.fromView, so every marker shows the same drawable resource,
            // markerId.
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(markerId);
            marker.icon(BitmapDescriptorFactory.fromView(imageView));
            options.add(marker);
        }
        // An empty input list yields an empty result.
        return options;
    }

    public void attachView(BaseMarker view) {
        this.view = (CarportView)view;
    }

    public void detachView() {
        this.view = null;
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
