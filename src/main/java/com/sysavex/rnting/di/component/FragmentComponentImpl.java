/*
 * Fills fragment members on each inject call. Every public inject method forwards to a private
 * helper, which builds presenters or adapters through the create methods and passes them to that
 * fragment's MembersInjector. The create methods pull Context, RentingApi, WeatherApi, UserSession
 * and PoiDao from the AppComponent given to the Builder, which AppComponentImpl serves from its
 * cached providers. The presenters and adapters themselves are new on every call; the only object
 * cached here is the AppCompatActivity from the ActivityModule, memoized by DoubleCheck. Both
 * Builder setters must be called before build().
 */
package com.sysavex.rnting.di.component;

import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.di.module.ActivityFactory;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.BicyclePresenter;
import com.sysavex.rnting.presenter.CarPresenter2;
import com.sysavex.rnting.presenter.CustomerPresenter;
import com.sysavex.rnting.presenter.HomePresenter;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;
import com.sysavex.rnting.presenter.LoginPresenter2;
import com.sysavex.rnting.presenter.MapParkPresenter;
import com.sysavex.rnting.presenter.OnceLocationPresenter;
import com.sysavex.rnting.presenter.ParkMapPresenter;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.presenter.PoiListPresenter;
import com.sysavex.rnting.presenter.PoiSearchPresenter;
import com.sysavex.rnting.presenter.UserInfoPresenter;
import com.sysavex.rnting.presenter.WeatherPresenter;
import com.sysavex.rnting.adapter.PoiAdapter;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.ui.fragment.CarPlateManagerFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.CertificateFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.DanYangFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.DyBikeFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.Frg_CarPlateManager;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;
import com.sysavex.rnting.ui.fragment.Frg_Poi;
import com.sysavex.rnting.ui.fragment.Frg_PoiHistory;
import com.sysavex.rnting.ui.fragment.Frg_PotInfo;
import com.sysavex.rnting.ui.fragment.Frg_certificate;
import com.sysavex.rnting.ui.fragment.Frg_dy_bike;
import com.sysavex.rnting.ui.fragment.IndexDanYangFragment;
import com.sysavex.rnting.ui.fragment.IndexNewFragment;
import com.sysavex.rnting.ui.fragment.MyInfoFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;
import com.sysavex.rnting.ui.fragment.NearByMapFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.NewFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.PoiFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.PoiHistoryFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.PotInfoFragment_MembersInjector;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Because this is memoized, every TabFragmentStatePagerAdapter created by this component wraps
   * the same activity instance.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * The component is queried through its getters on every create call rather than copied into
   * fields. With AppComponentImpl those getters return cached singletons.
   */
  private AppComponent appComponent;

  /**
   * Every AppComponent result in the create methods passes through Preconditions.checkNotNull. A
   * null from a getter therefore fails at once with a NullPointerException carrying the message
   * shown, instead of reaching a presenter constructor.
   */
  private OnceLocationPresenter createProfileRepo() {
    return new OnceLocationPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getRentingApi returns the RentingApi, not a cookie store.
   */
  private MapParkPresenter createOrderRepo() {
    return new MapParkPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the presenters, this adapter depends on the ActivityModule supplied to the Builder
   * rather than on the AppComponent.
   */
  private TabFragmentStatePagerAdapter createAdapter() {
    return new TabFragmentStatePagerAdapter(activityProvider.get());
  }

  /**
   * getUserSession returns the UserSession.
   */
  private UserInfoPresenter createPlateRepo() {
    return new UserInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getUserSession(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CustomerPresenter createPayRepo() {
    // This takes the same three arguments, in the same order, as UserInfoPresenter above;
    // Frg_MyInfo receives one of each.
    return new CustomerPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getUserSession(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ParkMapPresenter createParkRepo() {
    return new ParkMapPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getWeatherApi returns the WeatherApi.
   */
  private WeatherPresenter createLocationRepo() {
    // The argument order here is WeatherApi, then Context, the reverse of the Context-first order
    // used for MapParkPresenter and HomePresenter.
    return new WeatherPresenter(
        Preconditions.checkNotNull(
            appComponent.getWeatherApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomePresenter createCardRepo() {
    return new HomePresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter2 createAccountRepo() {
    // LoginPresenter2 takes RentingApi first and UserSession last. It is one of three presenters
    // here that get the UserSession, with UserInfoPresenter and CustomerPresenter.
    return new LoginPresenter2(
        Preconditions.checkNotNull(
            appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both injectPotInfo and injectCertificate use this method, but each call builds its own
   * ParkingSpacePresenter, so the two fragments never share a presenter through this component.
   */
  private ParkingSpacePresenter createNoticeRepo() {
    return new ParkingSpacePresenter(
        Preconditions.checkNotNull(
            appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both injectPoi and injectPoiHistory call this, and each call returns a new PoiAdapter over the
   * AppComponent's PoiDao.
   */
  private PoiAdapter createItemAdapter() {
    return new PoiAdapter(
        Preconditions.checkNotNull(
            appComponent.getPoiDao(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The arguments are Context, PoiDao and RentingApi, in that order. The PoiDao is the same getter
   * result PoiAdapter uses, so with AppComponentImpl the adapter and presenter of Frg_Poi work
   * against one DAO.
   */
  private PoiSearchPresenter createPayService() {
    return new PoiSearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPoiDao(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private PoiListPresenter createCityRepo() {
    return new PoiListPresenter(Preconditions.checkNotNull(
            appComponent.getPoiDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarPresenter2 createPlateService() {
    return new CarPresenter2(Preconditions.checkNotNull(
            appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private LocationMarkerPresenter createPaymentRepo() {
    return new LocationMarkerPresenter(Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Frg_dy_bike gets two separate presenters, LocationMarkerPresenter and this BicyclePresenter,
   * both built from the AppComponent's Context.
   */
  private BicyclePresenter createOrderService() {
    return new BicyclePresenter(Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both inputs.
   */
  private FragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent is stored as given. The ActivityModule is not kept; only the memoized
   * provider made from it is.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.commonModule));
  }

  @Override
  public void inject(NearByMapFragment nearByMapFragment) {
    injectNearByMap(nearByMapFragment);
  }

  @Override
  public void inject(Frg_MyInfo myInfoFragment) {
    injectMyInfo(myInfoFragment);
  }

  @Override
  public void inject(IndexNewFragment newFragment) {
    injectIndex(newFragment);
  }

  @Override
  public void inject(IndexDanYangFragment danyangFragment) {
    injectDanYang(danyangFragment);
  }

  @Override
  public void inject(ResetPayPwdCodeGetFragment setPayPwdCodeGetFragment) {
    injectPayPwd(setPayPwdCodeGetFragment);
  }

  @Override
  public void inject(Frg_PotInfo potInfoFragment) {
    injectPotInfo(potInfoFragment);
  }

  @Override
  public void inject(Frg_Poi poiFragment) {
    injectPoi(poiFragment);
  }

  @Override
  public void inject(Frg_PoiHistory poiHistoryFragment) {
    injectPoiHistory(poiHistoryFragment);
  }

  @Override
  public void inject(Frg_certificate certificateMyFragment) {
    injectCertificate(certificateMyFragment);
  }

  @Override
  public void inject(Frg_CarPlateManager carPlateFragment) {
    injectCarPlate(carPlateFragment);
  }

  @Override
  public void inject(Frg_dy_bike dyBikeFragment) {
    injectDyBike(dyBikeFragment);
  }

  /**
   * NearByMapFragment receives OnceLocationPresenter, MapParkPresenter and a
   * TabFragmentStatePagerAdapter wrapping the cached activity, set in that order. Every inject
   * call builds all three anew.
   */
  private NearByMapFragment injectNearByMap(NearByMapFragment instance) {
    NearByMapFragment_MembersInjector.injectNearByMapData(instance, createProfileRepo());
    NearByMapFragment_MembersInjector.injectNearByData(instance, createOrderRepo());
    NearByMapFragment_MembersInjector.injectNearByMapAdapter(instance, createAdapter());
    return instance;
  }

  /**
   * Both presenters receive the same Context, RentingApi and UserSession from the AppComponent but
   * are separate objects.
   */
  private Frg_MyInfo injectMyInfo(Frg_MyInfo instance) {
    MyInfoFragment_MembersInjector.injectMyInfo(instance, createPlateRepo());
    MyInfoFragment_MembersInjector.injectMyInfoData(instance, createPayRepo());
    return instance;
  }

  /**
   * This pairs a RentingApi-backed ParkMapPresenter with a WeatherApi-backed WeatherPresenter. It
   * is the only fragment here that receives the weather client.
   */
  private IndexNewFragment injectIndex(IndexNewFragment instance) {
    NewFragment_MembersInjector.injectIndexNewData(instance, createParkRepo());
    NewFragment_MembersInjector.injectNewIndexData(instance, createLocationRepo());
    return instance;
  }

  private IndexDanYangFragment injectDanYang(IndexDanYangFragment instance) {
    DanYangFragment_MembersInjector.injectDanYangData(instance, createCardRepo());
    return instance;
  }

  private ResetPayPwdCodeGetFragment injectPayPwd(ResetPayPwdCodeGetFragment instance) {
    ResetPayPwdCodeGetFragment_MembersInjector.injectPayPwdData(instance, createAccountRepo());
    return instance;
  }

  private Frg_PotInfo injectPotInfo(Frg_PotInfo instance) {
    PotInfoFragment_MembersInjector.injectPotInfoData(instance, createNoticeRepo());
    return instance;
  }

  private Frg_Poi injectPoi(Frg_Poi instance) {
    PoiFragment_MembersInjector.injectPoiAdapter(instance, createItemAdapter());
    PoiFragment_MembersInjector.injectPoiData(instance, createPayService());
    return instance;
  }

  /**
   * A new PoiAdapter is paired with PoiListPresenter, which takes only the PoiDao and so gets no
   * API client from this component.
   */
  private Frg_PoiHistory injectPoiHistory(Frg_PoiHistory instance) {
    PoiHistoryFragment_MembersInjector.injectPoiHistoryAdapter(instance, createItemAdapter());
    PoiHistoryFragment_MembersInjector.injectPoiHistoryData(instance, createCityRepo());
    return instance;
  }

  private Frg_certificate injectCertificate(Frg_certificate instance) {
    CertificateFragment_MembersInjector.injectCertificateData(instance, createNoticeRepo());
    return instance;
  }

  private Frg_CarPlateManager injectCarPlate(Frg_CarPlateManager instance) {
    CarPlateManagerFragment_MembersInjector.injectPlateManager(instance, createPlateService());
    return instance;
  }

  private Frg_dy_bike injectDyBike(Frg_dy_bike instance) {
    DyBikeFragment_MembersInjector.injectDyBikeData(instance, createPaymentRepo());
    DyBikeFragment_MembersInjector.injectDyBikeDevice(instance, createOrderService());
    return instance;
  }

  public static final class Builder {
    private ActivityModule commonModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required and neither has a default. A missing one fails with an
     * IllegalStateException whose message is the class's canonical name followed by "must be set".
     */
    public FragmentComponent build() {
      if (commonModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }

    public Builder activityModule(ActivityModule commonModule) {
      // checkNotNull rejects null when the setter is called, so build() sees a null only when the
      // setter was never called.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
