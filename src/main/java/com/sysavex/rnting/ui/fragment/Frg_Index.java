/*
 * Runs the home screen. It asks for location and other runtime permissions and starts a one-shot
 * location lookup, then passes the current coordinates to IndexInfoPresenter. That presenter calls
 * back through the IndexView methods to fill the parking-lot count, the membership-card count, the
 * banner and the swipeable page set. A default Location is held in a shared field until
 * showLocation replaces it, and every reload reads that field. A push receiver sets a message dot,
 * and the "msg" flag in the "User_verity" preferences keeps the dot across restarts until the
 * message button clears it.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.squareup.picasso.Picasso;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.broadcast.JPushReceiver;
import com.sysavex.rnting.presenter.IndexInfoPresenter;
import com.sysavex.rnting.presenter.OnceLocationPresenter;
import com.sysavex.rnting.ui.contract.IndexView;
import com.sysavex.rnting.ui.contract.MessageView;
import com.sysavex.rnting.ui.activity.CardActivity;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.PayIndexActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.SpanUtils;

import java.util.List;

/**
 * Serves as the callback target for the push receiver, the location helper and the info presenter.
 */
public class Frg_Index extends BaseFragment implements JPushReceiver.PushListener, IndexView,
        MessageView {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.vp_stopInfo)
    ViewPager vp_stopInfo;
    @BindView(R.id.tv_park_record)
    TextView tv_park_record;
    @BindView(R.id.tv_potInfo)
    TextView tv_potInfo;
    @BindView(R.id.tv_card_manager)
    TextView tv_card_manager;
    @BindView(R.id.tixing)
    ImageView tixing;

    boolean isPrepared = false;//fragment是否准备好
    /**
     * Every reload queries around this fixed point until showLocation stores a real fix.
     */
    Location currentLocation = new Location(31.502507, 120.36597);

    OnceLocationPresenter permissionHelper;
    TabFragmentStatePagerAdapter pagerAdapter;
    IndexInfoPresenter presenter;
    SharedPreferences userPrefs;
    JPushReceiver pushReceiver;

    /**
     * These are requested together through AndPermission in initView on API 23 and above, and the
     * onGranted action there starts location.
     */
    protected String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.INTERNET",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Each granted entry calls startLocation, so two granted
        // permissions start it twice, while denied entries do nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            String permission = permissions[i];
                        } else {
                            permissionHelper.startLocation();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateStopCounts(int stopCount, int potCount, int cardCount) {
        // A potCount of zero or below shows the plain prompt text, and both branches make the view
        // visible. With potCount 3, "3" and the sentence "周边有3家停车场" go to SpanUtils.highlight with
        // a green span.
        if (potCount > 0) {
            tv_potInfo.setText(SpanUtils.highlight(potCount + "", "周边有" + potCount + "家停车场",
                    new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.green))));
            tv_potInfo.setVisibility(View.VISIBLE);
        } else {
            tv_potInfo.setText("寻找周边合作停车场");
            tv_potInfo.setVisibility(View.VISIBLE);
        }
        // A cardCount of 0 leaves whatever text tv_card_manager already shows.
        if (cardCount > 0) {
            tv_card_manager.setText(SpanUtils.highlight("" + cardCount, "您当前有" + cardCount + "张会员卡",
                    new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.green))));
        }
    }

    @Override
    public void showLocation(Location location) {
        // The location is stored before refreshing so the reload uses the new point.
        // refreshLocation still skips it unless the fragment is prepared and visible.
        currentLocation = location;
        refreshLocation();
    }

    @Override
    public void setBannerImages(List<Integer> resIDList) {
        // The banner is built from drawable resource IDs and turns every 5000 ms with a
        // two-drawable page indicator. Item clicks do nothing.
        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ResourceImageHolder();
            }
        }, resIDList)
                .setPageTransformer(new com.ToxicBakery.viewpager.transforms.DefaultTransformer())
                .startTurning(5000L)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focused})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
    }

    @Override
    public void setBannerUrls(final List<String> urlList) {
        // This is the same banner chain as setBannerImages, but the pages are remote URLs loaded
        // by UrlImageHolder.
        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UrlImageHolder();
            }
        }, urlList)
                .setPageTransformer(new com.ToxicBakery.viewpager.transforms.DefaultTransformer())
                .startTurning(5000L)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focused})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    @Override
    public void setPagerFragments(List<Fragment> fragments) {
        // The pager goes back to the first page whether or not the new list is empty.
        pagerAdapter.setFragments(fragments);
        if (fragments.size() > 0) {
            vp_stopInfo.setCurrentItem(0);
        } else {
            vp_stopInfo.setCurrentItem(0);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void injectDependencies() {
        // FragmentComponent has no inject() for this screen, so the presenters are made here.
        permissionHelper = new OnceLocationPresenter(getActivity());
        presenter = new IndexInfoPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_index;
    }

    @Override
    public void initView(View view) {
        // Attaching first gives permissionHelper this fragment as its view before any location
        // work starts.
        permissionHelper.attachView(this);
        permissionHelper.startLocation();

        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        pushReceiver = new JPushReceiver();
        // The receiver is registered on the activity, not the view, and is only unregistered in
        // onDestroy, so it outlives onDestroyView.
        getActivity().registerReceiver(pushReceiver, filter);
        pushReceiver.setListener(this);

        userPrefs = getActivity().getSharedPreferences("User_verity", 0);

        // The flag is "1" while an unread push is pending. A missing key reads as "0", which
        // leaves the dot as laid out.
        if ("1".equals(userPrefs.getString("msg", "0"))) {
            tixing.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new TabFragmentStatePagerAdapter((AppCompatActivity) getActivity());
        vp_stopInfo.setAdapter(pagerAdapter);

        // This keeps three pages on each side alive, and the 20 px margin leaves room for the
        // neighbours' scaled edges.
        vp_stopInfo.setOffscreenPageLimit(3);
        vp_stopInfo.setPageMargin(20);
        vp_stopInfo.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                //离中心越远的页面纵向缩得越小
                float abs = Math.abs(position);
                // Position 0 gives scale 1.0, ±0.5 gives 0.95 and ±1 gives 0.8. The square makes
                // the shrink grow faster away from centre.
                page.setScaleY(1.0F - (float) (abs * abs * 0.2));
            }
        });

        // The presenter is attached only after pagerAdapter exists, because setPagerFragments
        // writes into the adapter.
        presenter.attachView(this);

        // Below API 23 permissions are granted at install, so location starts directly. Either way
        // startLocation has already run once above.
        if (Build.VERSION.SDK_INT > 22) {
            com.yanzhenjie.permission.AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                        @Override
                        public void onAction(List<String> granted) {
                            permissionHelper.startLocation();
                        }
                    })
                    .start();

        } else {
            permissionHelper.startLocation();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first refresh can happen here once the activity exists. It still needs isPrepared
        // and the visible hint.
        refreshLocation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshLocation checks this flag, so visibility changes reported before onCreate never
        // trigger a load.
        isPrepared = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshLocation();
    }

    private void refreshLocation() {
        // Both conditions must hold. A page the pager keeps offscreen does not reload when it gets
        // a location or a push alert.
        if (isPrepared && getUserVisibleHint()) {
            presenter.loadNearbyInfo(currentLocation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike refreshLocation, this reload ignores visibility and runs on every resume.
        presenter.loadNearbyInfo(currentLocation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters drop their view when the view goes away. Their callbacks touch bound
        // views that are gone after this point.
        presenter.detachView();
        permissionHelper.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner restarts its 5000 ms turning here because onPause stops it.
        convenientBanner.startTurning(5000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @OnClick({R.id.ll_quickstop, R.id.ll_charge, R.id.ll_lookforpot, R.id.iv_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // When the user is logged in, the message button clears the dot and saves "0" with
                // a synchronous commit before opening messages. A logged-out user goes to the
                // login screen and the dot stays.
                if (LoginUtil.isLogin(getActivity())) {
                    if ("1".equals(userPrefs.getString("msg", "0"))) {
                        tixing.setVisibility(View.GONE);
                        userPrefs.edit().putString("msg", "0").commit();
                    }
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_lookforpot:
                startActivity(new Intent(getActivity(), Index.class));
                break;
            case R.id.ll_charge:
                if (LoginUtil.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), PayIndexActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            // Quick stop needs no login. It sends the current coordinates as strings under
            // "longitude" and "latitude", which is the default point if no fix has arrived.
            case R.id.ll_quickstop:
                Intent intent = new Intent(getActivity(), CardActivity.class);
                intent.putExtra("longitude", String.valueOf(currentLocation.getLng()));
                intent.putExtra("latitude", String.valueOf(currentLocation.getLat()));
                startActivity(intent);
                break;

        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showFailure(String msg) {
    }

    @Override
    public void showMarker(MarkerOptions options, CircleOptions circleOptions) {

    }

    @Override
    public void onPushEvent(String msg) {
        // showMessageDot ignores the message text, so any push event just shows the dot.
        showMessageDot(msg);
    }

    @Override
    public void onPushAlert() {
        // A push alert reloads nearby info, subject to the same prepared and visible check.
        refreshLocation();
    }

    @Override
    public void showMessageDot(String msg) {
        tixing.setVisibility(View.VISIBLE);
        // Saving "1" makes initView show the dot again after the screen is recreated.
        userPrefs.edit().putString("msg", "1").commit();
    }

    /**
     * 本地图片的Holder
     */
    public class ResourceImageHolder implements com.bigkoo.convenientbanner.holder.Holder<Integer> {
        /**
         * This field is set in createView and read in UpdateUI, so the banner must call createView
         * first.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches local images to fill the page without keeping their aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            imageView.setImageResource(data);
        }
    }

    /**
     * 网络图片的Holder
     */
    public class UrlImageHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // CENTER_CROP fills the page and trims whatever overflows, so remote images keep their
            // aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            try {
                // Only exceptions thrown synchronously while starting the load are caught. Those
                // ask the presenter to refresh and print the trace.
                Picasso.get().load(data).into(imageView);
            } catch (Exception e) {
                presenter.refresh();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in initView, and the listener stays set until this
        // point.
        getActivity().unregisterReceiver(pushReceiver);
    }
}
