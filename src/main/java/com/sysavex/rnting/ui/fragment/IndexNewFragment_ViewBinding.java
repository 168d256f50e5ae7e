/*
 * Binds a fragment's layout views into the fragment's fields and sends clicks on five of them to
 * its onViewClicked method, then undoes all of it on unbind. The constructor looks up each view by
 * resource id inside the given source view and stores it on the target. For each clickable view it
 * also keeps its own reference, so the listener can still be removed after the target's fields are
 * cleared. unbind must follow construction exactly once: it nulls every bound field, detaches the
 * five listeners, and throws on a second call.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.sysavex.rnting.R;

public class IndexNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which is also how a repeated unbind
   * is detected.
   */
  private IndexNewFragment target;

  /**
   * The clickable views are kept here as well as on the target because unbind nulls the target's
   * fields before it removes listeners, and these copies are what it uses to reach the views.
   */
  private View viewImgNavi;

  private View viewImgRefresh;

  private View viewTvAddCar;

  private View viewIvMessage;

  private View viewImgFindCar;

  @UiThread
  public IndexNewFragment_ViewBinding(final IndexNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // absent from source or the view is not of the given class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    target.mImgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'mImgUp'", ImageView.class);
    // Clickable views are found uncast first so the same View can be stored, cast onto the target
    // and given a listener; the description names both the field and the method, so a lookup error
    // shows both uses.
    view = Utils.findRequiredView(source, R.id.img_navi, "field 'mImgNavi' and method 'onViewClicked'");
    target.mImgNavi = Utils.castView(view, R.id.img_navi, "field 'mImgNavi'", ImageView.class);
    viewImgNavi = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still pending
    // on the main thread, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same handler with the clicked view, so the fragment must
        // tell the sources apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'mImgRefresh' and method 'onViewClicked'");
    target.mImgRefresh = Utils.castView(view, R.id.img_refresh, "field 'mImgRefresh'", ImageView.class);
    viewImgRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mLlNoCar = Utils.findRequiredViewAsType(source, R.id.ll_no_car, "field 'mLlNoCar'", LinearLayout.class);
    target.mLlCarNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_car_no_order, "field 'mLlCarNoOrder'", LinearLayout.class);
    target.mTvCarNbrOrder = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr_order, "field 'mTvCarNbrOrder'", TextView.class);
    target.mTvParkTimeOrder = Utils.findRequiredViewAsType(source, R.id.tv_park_time_order, "field 'mTvParkTimeOrder'", TextView.class);
    target.mTvParkNameOrder = Utils.findRequiredViewAsType(source, R.id.tv_park_name_order, "field 'mTvParkNameOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'mTvAddCar' and method 'onViewClicked'");
    target.mTvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'mTvAddCar'", TextView.class);
    viewTvAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCarNbr2 = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr2, "field 'mTvCarNbr2'", TextView.class);
    target.mLlParkTuijian = Utils.findRequiredViewAsType(source, R.id.ll_park_tuijian, "field 'mLlParkTuijian'", LinearLayout.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvParkAdd = Utils.findRequiredViewAsType(source, R.id.tv_park_add, "field 'mTvParkAdd'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvMorePark = Utils.findRequiredViewAsType(source, R.id.tv_more_park, "field 'mTvMorePark'", TextView.class);
    target.mTvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'mTvTem'", TextView.class);
    target.mTvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'mTvAdvice'", TextView.class);
    target.mTvAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_advice_title, "field 'mTvAdviceTitle'", TextView.class);
    target.mTvWash = Utils.findRequiredViewAsType(source, R.id.tv_wash, "field 'mTvWash'", TextView.class);
    // The class passed here must match the view the layout actually declares for ll_weather, or
    // the cast fails when binding.
    target.mLlWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'mLlWeather'", RelativeLayout.class);
    target.mRvPark = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'mRvPark'", RecyclerView.class);
    target.mTixing = Utils.findRequiredViewAsType(source, R.id.tixing, "field 'mTixing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    // Bound as a FrameLayout container, so a tap anywhere inside that container reaches
    // onViewClicked.
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", FrameLayout.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImgWindBig = Utils.findRequiredViewAsType(source, R.id.img_wind_big, "field 'mImgWindBig'", ImageView.class);
    target.mImgWindSmall = Utils.findRequiredViewAsType(source, R.id.img_wind_small, "field 'mImgWindSmall'", ImageView.class);
    target.mNdSv = Utils.findRequiredViewAsType(source, R.id.nd_sv, "field 'mNdSv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_find_car, "field 'mImgFindCar' and method 'onViewClicked'");
    target.mImgFindCar = Utils.castView(view, R.id.img_find_car, "field 'mImgFindCar'", ImageView.class);
    viewImgFindCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    // If any earlier lookup throws, construction stops there, leaving earlier fields set and
    // earlier listeners attached with no binding object to unbind them.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a second
    // call fails the null check instead of clearing again.
    IndexNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to the old views, and fragment code that touches
    // these fields gets null.
    target.mapView = null;
    target.mImgUp = null;
    target.mImgNavi = null;
    target.mImgRefresh = null;
    target.mRecyclerView = null;
    target.mLlOrder = null;
    target.mLlNoCar = null;
    target.mLlCarNoOrder = null;
    target.mTvCarNbrOrder = null;
    target.mTvParkTimeOrder = null;
    target.mTvParkNameOrder = null;
    target.mTvAddCar = null;
    target.mTvCarNbr2 = null;
    target.mLlParkTuijian = null;
    target.mLlSign = null;
    target.mTvParkName = null;
    target.mTvParkAdd = null;
    target.mTvSign = null;
    target.mTvMorePark = null;
    target.mTvTem = null;
    target.mTvAdvice = null;
    target.mTvAdviceTitle = null;
    target.mTvWash = null;
    target.mLlWeather = null;
    target.mRvPark = null;
    target.mTixing = null;
    target.mIvMessage = null;
    target.mImgWindBig = null;
    target.mImgWindSmall = null;
    target.mNdSv = null;
    target.mImgFindCar = null;
    target.mFlTop = null;
    target.mSwipeLayout = null;

    // Each anonymous listener captures the target, so removing it here breaks the link from the
    // old views back to the fragment; the private copies are used because the target's fields were
    // already set to null above.
    viewImgNavi.setOnClickListener(null);
    viewImgNavi = null;
    viewImgRefresh.setOnClickListener(null);
    viewImgRefresh = null;
    viewTvAddCar.setOnClickListener(null);
    viewTvAddCar = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewImgFindCar.setOnClickListener(null);
    viewImgFindCar = null;
  }
}
