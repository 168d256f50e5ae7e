/*
 * Wires the views of NearByMapFragment's layout into the fragment's fields and routes their clicks
 * to its handler methods, then undoes both on unbind. The constructor looks up each view by id in
 * source and casts it to the field's type before storing it on target. Clickable views also get a
 * debouncing listener, and this class keeps its own reference to each of them so unbind can remove
 * the listener. Several views share one handler: tv_search, iv_voice, iv_potlist and iv_search all
 * call onClick(v), and ll_info, ll_navi and ll_more_info all call onViewClicked(v), so those
 * handlers must tell views apart by the passed view. unbind can only run once after the
 * constructor.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.sysavex.rnting.R;

public class NearByMapFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the bound flag, so a second unbind throws instead of
     * nulling fields twice.
     */
    private NearByMapFragment target;

    /**
     * Clickable views are held here only so unbind can detach their listeners; iv_potlist and
     * iv_search have no field on the fragment, so these are the only references to them.
     */
    private View viewIvLocation;
    private View viewTvSearch;
    private View viewIvRoadCondition;
    private View viewIvVoice;
    private View viewLlInfo;
    private View viewLlNavi;
    private View viewLlMoreInfo;
    private View viewIvPotlist;
    private View viewIvSearch;

    @UiThread
    public NearByMapFragment_ViewBinding(final NearByMapFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
        // Found once as a plain View and then cast, so the same object becomes both the field
        // value and the click source.
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onLocationClick'");
        target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
        viewIvLocation = view;
        // The debouncing listener ignores repeat taps that arrive before the current click has
        // been handled, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onLocationClick takes no argument, unlike the other handlers bound here.
                target.onLocationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Shared handler: onClick receives v so it can branch on the clicked view's id.
                target.onClick(v);
            }
        });
        // The road-condition button has its own handler, which also receives the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_roadCondition, "field 'iv_roadCondition' and method 'onDaoluClick'");
        target.iv_roadCondition = Utils.castView(view, R.id.iv_roadCondition, "field 'iv_roadCondition'", ImageView.class);
        viewIvRoadCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDaoluClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onClick'");
        target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        viewIvVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id is ll_info but the field is typed RelativeLayout; castView throws if the layout
        // declares another view class for this id.
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'mRelativeLayoutInfo' and method 'onViewClicked'");
        target.mRelativeLayoutInfo = Utils.castView(view, R.id.ll_info, "field 'mRelativeLayoutInfo'", RelativeLayout.class);
        viewLlInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views: they are bound to fields but get no listener, so unbind only nulls
        // them.
        target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
        target.mTvParkAddress = Utils.findRequiredViewAsType(source, R.id.tv_park_address, "field 'mTvParkAddress'", TextView.class);
        target.mTvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'mTvDis'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.img_share_flag = Utils.findRequiredViewAsType(source, R.id.img_share_flag, "field 'img_share_flag'", ImageView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        // ll_navi and ll_more_info share onViewClicked with ll_info, so that method must branch on
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.ll_navi, "field 'mLlNavi' and method 'onViewClicked'");
        target.mLlNavi = Utils.castView(view, R.id.ll_navi, "field 'mLlNavi'", LinearLayout.class);
        viewLlNavi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more_info, "field 'mLlMoreInfo' and method 'onViewClicked'");
        target.mLlMoreInfo = Utils.castView(view, R.id.ll_more_info, "field 'mLlMoreInfo'", LinearLayout.class);
        viewLlMoreInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img_park = Utils.findRequiredViewAsType(source, R.id.img_park, "field 'img_park'", ImageView.class);
        // Bound only for its click: the fragment has no field for this view, so nothing is cast.
        view = Utils.findRequiredView(source, R.id.iv_potlist, "method 'onClick'");
        viewIvPotlist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls every fragment field the constructor set and removes each of the nine listeners it
     * added, so the views no longer reach the fragment through them; calling it again throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared before the fields are nulled through the copy.
        NearByMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.iv_location = null;
        target.tv_search = null;
        target.iv_roadCondition = null;
        target.iv_voice = null;
        target.mRelativeLayoutInfo = null;
        target.mTvParkName = null;
        target.mTvParkAddress = null;
        target.mTvDis = null;
        target.mTvTime = null;
        target.img_share_flag = null;
        target.mTvLeft = null;
        target.mLlNavi = null;
        target.mLlMoreInfo = null;
        target.img_park = null;

        // Listeners are removed before the references are dropped, because the views themselves
        // may outlive this binding.
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvRoadCondition.setOnClickListener(null);
        viewIvRoadCondition = null;
        viewIvVoice.setOnClickListener(null);
        viewIvVoice = null;
        viewLlInfo.setOnClickListener(null);
        viewLlInfo = null;
        viewLlNavi.setOnClickListener(null);
        viewLlNavi = null;
        viewLlMoreInfo.setOnClickListener(null);
        viewLlMoreInfo = null;
        viewIvPotlist.setOnClickListener(null);
        viewIvPotlist = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
