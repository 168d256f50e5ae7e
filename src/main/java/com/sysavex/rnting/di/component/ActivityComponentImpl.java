package com.sysavex.rnting.di.component;

import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.di.module.ActivityModule_ActivityFactory;
import com.sysavex.rnting.presenter.AcctOrderPresenter;
import com.sysavex.rnting.presenter.AcctPresenter;
import com.sysavex.rnting.presenter.CardPresenter;
import com.sysavex.rnting.presenter.CarPlatePresenter;
import com.sysavex.rnting.presenter.CarPresenter;
import com.sysavex.rnting.presenter.CertificatePresenter;
import com.sysavex.rnting.presenter.CityPresenter;
import com.sysavex.rnting.presenter.CouponPresenter;
import com.sysavex.rnting.presenter.FeedbackPresenter;
import com.sysavex.rnting.presenter.FreeParkingPresenter;
import com.sysavex.rnting.presenter.IndexPresenter;
import com.sysavex.rnting.presenter.IntegralPresenter;
import com.sysavex.rnting.presenter.IntegralShopPresenter;
import com.sysavex.rnting.presenter.LocationNotifyPresenter;
import com.sysavex.rnting.presenter.LocationOnPresenter;
import com.sysavex.rnting.presenter.LoginPresenter;
import com.sysavex.rnting.presenter.MapLocationPresenter;
import com.sysavex.rnting.presenter.MessageDetailPresenter;
import com.sysavex.rnting.presenter.MessagePresenter;
import com.sysavex.rnting.presenter.MyInfoPresenter;
import com.sysavex.rnting.presenter.OutAndPayPresenter;
import com.sysavex.rnting.presenter.ParkRecordPresenter;
import com.sysavex.rnting.presenter.ParkingPaymentPresenter;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.presenter.PayPwdPresenter;
import com.sysavex.rnting.presenter.PettyPayPresenter;
import com.sysavex.rnting.presenter.PoiFragmentPresenter;
import com.sysavex.rnting.presenter.ProfilePresenter;
import com.sysavex.rnting.presenter.QueryMapPresenter;
import com.sysavex.rnting.presenter.SharePresenter;
import com.sysavex.rnting.presenter.SignPresenter;
import com.sysavex.rnting.presenter.TestPresenter;
import com.sysavex.rnting.presenter.UpdateApkPresenter;
import com.sysavex.rnting.presenter.ViolationPresenter;
import com.sysavex.rnting.presenter.WalletPresenter;
import com.sysavex.rnting.presenter.WXEntryPresenter;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.AboutUsActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.AccountdetailActivity;
import com.sysavex.rnting.ui.activity.AccountdetailActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AcctActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.AcctOrderActivity;
import com.sysavex.rnting.ui.activity.AcctOrderActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AddPayActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarAddActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CardNewActivity;
import com.sysavex.rnting.ui.activity.CardNewActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.CouponPersonActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.ExamineActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.Index_MembersInjector;
import com.sysavex.rnting.ui.activity.IntegralActivity;
import com.sysavex.rnting.ui.activity.IntegralActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;
import com.sysavex.rnting.ui.activity.IntegralShopActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.MessageActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.MessagedetailActivity;
import com.sysavex.rnting.ui.activity.MessagedetailActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShare;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShare_MembersInjector;
import com.sysavex.rnting.ui.activity.OutAndPayActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.ParkInfoList_MembersInjector;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.PoiSearchActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.PotInfoActivity;
import com.sysavex.rnting.ui.activity.PotInfoActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.SettingActivity;
import com.sysavex.rnting.ui.activity.SettingActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.ShareActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.SignInActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.TestActivity;
import com.sysavex.rnting.ui.activity.TestActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.TestApiActivity;
import com.sysavex.rnting.ui.activity.TestApiActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivity_MembersInjector;
import com.sysavex.rnting.adapter.AccountDetailAdapter;
import com.sysavex.rnting.adapter.AcctOrderAdapter;
import com.sysavex.rnting.adapter.MessageAdapter;
import com.sysavex.rnting.adapter.MessageDetailAdapter;
import com.sysavex.rnting.adapter.NumberAdapter;
import com.sysavex.rnting.adapter.ParkInfoAdapter;
import com.sysavex.rnting.adapter.PettyPlateAdapter;
import com.sysavex.rnting.adapter.SuggestAdapter;
import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment_MembersInjector;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity_MembersInjector;
import com.sysavex.rnting.ui.navi.SimpleNaviQueryActivity;
import com.sysavex.rnting.ui.navi.SimpleNaviQueryActivity_MembersInjector;
import com.sysavex.rnting.wxapi.WXEntryActivity;
import com.sysavex.rnting.wxapi.WXEntryActivity_MembersInjector;
import com.sysavex.rnting.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Per-screen injector that fills presenter and adapter fields from two sources: services obtained
 * from the app-wide component, and the activity supplied by the activity module. Every build
 * method makes a new object on each call, so no presenter or adapter is shared between two
 * injected screens, or between two fields of the same screen.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Read on every build call rather than cached per service, so each injection asks the app
   * component again for its context, cookie, network, socket or local service.
   */
  private AppComponent appComponent;

  /**
   * Wrapped once in initialize so every adapter or presenter built by this component receives the
   * same activity instance.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module or app
   * component.
   */
  private ActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each service is checked for null as it is fetched. A null from the app component fails here
   * with a NullPointerException carrying the given message, before the presenter is constructed.
   * Argument order must match the constructor, and it differs between presenters: context first
   * here, cookie service first in several others.
   */
  private CarPresenter buildCarPresenter() {
    return new CarPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the socket service, which no other presenter here needs.
   */
  private WXEntryPresenter buildWXEntryPresenter() {
    return new WXEntryPresenter(Preconditions.checkNotNull(appComponent.getSocketService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets the activity from the shared provider, so a second pager adapter built by this component
   * wraps the same activity.
   */
  private TabFragmentPagerAdapter buildTabFragmentPagerAdapter() {
    return new TabFragmentPagerAdapter(activityProvider.get());
  }

  /**
   * IndexPresenter, UpdateApkPresenter and the other two-argument presenters below take the cookie
   * service before the context. Swapping the two calls would not compile only if the parameter
   * types differ.
   */
  private IndexPresenter buildIndexPresenter() {
    return new IndexPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateApkPresenter buildUpdateApkPresenter() {
    return new UpdateApkPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private SignPresenter buildSignPresenter() {
    return new SignPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs OutAndPayActivityForShare, which receives this presenter rather than OutAndPayPresenter.
   */
  private ParkingPaymentPresenter buildParkingPaymentPresenter() {
    return new ParkingPaymentPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProfilePresenter buildProfilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CardPresenter buildCardPresenter() {
    return new CardPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private CouponPresenter buildCouponPresenter() {
    return new CouponPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CertificatePresenter buildCertificatePresenter() {
    return new CertificatePresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyInfoPresenter buildMyInfoPresenter() {
    return new MyInfoPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared type for both CarPlateManagerActivity and CarAddActivity, but each screen gets its own
   * instance.
   */
  private CarPlatePresenter buildCarPlatePresenter() {
    return new CarPlatePresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private IntegralShopPresenter buildIntegralShopPresenter() {
    return new IntegralShopPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private IntegralPresenter buildIntegralPresenter() {
    return new IntegralPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter buildLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the activity rather than from the app services, so it depends on the activity
   * module alone.
   */
  private PoiFragmentPresenter buildPoiFragmentPresenter() {
    return new PoiFragmentPresenter(activityProvider.get());
  }

  /**
   * ViolationPresenter and CityPresenter are the only ones here built on the local service.
   */
  private ViolationPresenter buildViolationPresenter() {
    return new ViolationPresenter(Preconditions.checkNotNull(appComponent.getLocalService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private CityPresenter buildCityPresenter() {
    return new CityPresenter(Preconditions.checkNotNull(appComponent.getLocalService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ParkInfoAdapter buildParkInfoAdapter() {
    return new ParkInfoAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeParkingPresenter buildFreeParkingPresenter() {
    return new FreeParkingPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private OutAndPayPresenter buildOutAndPayPresenter() {
    return new OutAndPayPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ParkRecordPresenter buildParkRecordPresenter() {
    return new ParkRecordPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private TestPresenter buildTestPresenter() {
    return new TestPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private SharePresenter buildSharePresenter() {
    return new SharePresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessagePresenter buildMessagePresenter() {
    return new MessagePresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageAdapter buildMessageAdapter() {
    return new MessageAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackPresenter buildFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private SuggestAdapter buildSuggestAdapter() {
    return new SuggestAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageDetailPresenter buildMessageDetailPresenter() {
    return new MessageDetailPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageDetailAdapter buildMessageDetailAdapter() {
    return new MessageDetailAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs six screens. Each call returns a new WalletPresenter, so state held in one screen's
   * presenter is not seen by another.
   */
  private WalletPresenter buildWalletPresenter() {
    return new WalletPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private AccountDetailAdapter buildAccountDetailAdapter() {
    return new AccountDetailAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private PayPwdPresenter buildPayPwdPresenter() {
    return new PayPwdPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private NumberAdapter buildNumberAdapter() {
    return new NumberAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private PettyPayPresenter buildPettyPayPresenter() {
    return new PettyPayPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private PettyPlateAdapter buildPettyPlateAdapter() {
    return new PettyPlateAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ParkingSpacePresenter buildParkingSpacePresenter() {
    return new ParkingSpacePresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private AcctPresenter buildAcctPresenter() {
    return new AcctPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private AcctOrderAdapter buildAcctOrderAdapter() {
    return new AcctOrderAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private AcctOrderPresenter buildAcctOrderPresenter() {
    return new AcctOrderPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the context. QueryMapActivity pairs it with a separate QueryMapPresenter.
   */
  private MapLocationPresenter buildMapLocationPresenter() {
    return new MapLocationPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private QueryMapPresenter buildQueryMapPresenter() {
    return new QueryMapPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the other pager adapter, it receives the one activity held by the provider.
   */
  private TabFragmentStatePagerAdapter buildTabFragmentStatePagerAdapter() {
    return new TabFragmentStatePagerAdapter(activityProvider.get());
  }

  private PayPresenter buildPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkService(), "Cannot return null from a non-@Nullable component method"));
  }

  private LocationOnPresenter buildLocationOnPresenter() {
    return new LocationOnPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private LocationNotifyPresenter buildLocationNotifyPresenter() {
    return new LocationNotifyPresenter(Preconditions.checkNotNull(appComponent.getCookieService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The activity factory is wrapped in a double-checked provider, so the module is asked for the
   * activity at most once for the life of this component. All later get calls return that first
   * result.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  /**
   * Each inject entry point hands off to a private method that sets fields in a fixed order. If a
   * build call throws part way, fields set before it stay set.
   */
  @Override
  public void inject(ExamineActivity activity) {
    injectExamineActivityMembers(activity);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    injectWXEntryActivityMembers(activity);
  }

  /**
   * Index receives three fields: a pager adapter and two separate presenters.
   */
  @Override
  public void inject(Index index) {
    injectIndexMembers(index);
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivityMembers(activity);
  }

  @Override
  public void inject(OutAndPayActivityForShare activity) {
    injectOutAndPayActivityForShareMembers(activity);
  }

  @Override
  public void inject(CommonSettingActivity activity) {
    injectCommonSettingActivityMembers(activity);
  }

  @Override
  public void inject(CardNewActivity activity) {
    injectCardNewActivityMembers(activity);
  }

  @Override
  public void inject(CouponPersonActivity activity) {
    injectCouponPersonActivityMembers(activity);
  }

  @Override
  public void inject(CertificateMyActivity activity) {
    injectCertificateMyActivityMembers(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivityMembers(activity);
  }

  @Override
  public void inject(CarPlateManagerActivity activity) {
    injectCarPlateManagerActivityMembers(activity);
  }

  @Override
  public void inject(IntegralShopActivity activity) {
    injectIntegralShopActivityMembers(activity);
  }

  @Override
  public void inject(IntegralActivity activity) {
    injectIntegralActivityMembers(activity);
  }

  @Override
  public void inject(QuickLoginNextActivity activity) {
    injectQuickLoginNextActivityMembers(activity);
  }

  @Override
  public void inject(PoiSearchActivity activity) {
    injectPoiSearchActivityMembers(activity);
  }

  @Override
  public void inject(ViolationsListActivity activity) {
    injectViolationsListActivityMembers(activity);
  }

  @Override
  public void inject(ViolationsActivity activity) {
    injectViolationsActivityMembers(activity);
  }

  /**
   * The parameter is the ParkInfoList screen. Its adapter is set before its presenter.
   */
  @Override
  public void inject(ParkInfoList list) {
    injectParkInfoListMembers(list);
  }

  @Override
  public void inject(OutAndPayActivity activity) {
    injectOutAndPayActivityMembers(activity);
  }

  @Override
  public void inject(ParkRecordActivity activity) {
    injectParkRecordActivityMembers(activity);
  }

  /**
   * Gets a CardPresenter like CardNewActivity, but as a separate instance.
   */
  @Override
  public void inject(GetTicketActivity activity) {
    injectGetTicketActivityMembers(activity);
  }

  @Override
  public void inject(QuickLoginActivity activity) {
    injectQuickLoginActivityMembers(activity);
  }

  @Override
  public void inject(TestActivity activity) {
    injectTestActivityMembers(activity);
  }

  @Override
  public void inject(CarAddActivity activity) {
    injectCarAddActivityMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivityMembers(activity);
  }

  @Override
  public void inject(ShareActivity activity) {
    injectShareActivityMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivityMembers(activity);
  }

  @Override
  public void inject(SuggestActivity activity) {
    injectSuggestActivityMembers(activity);
  }

  @Override
  public void inject(MessagedetailActivity activity) {
    injectMessagedetailActivityMembers(activity);
  }

  @Override
  public void inject(AccountdetailActivity activity) {
    injectAccountdetailActivityMembers(activity);
  }

  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivityMembers(activity);
  }

  /**
   * Three unrelated presenters are injected, each newly built. This makes three separate rounds of
   * service lookups on the app component.
   */
  @Override
  public void inject(TestApiActivity activity) {
    injectTestApiActivityMembers(activity);
  }

  /**
   * The only fragment injected here. Its presenter still gets the activity-scoped services through
   * the same app component.
   */
  @Override
  public void inject(SetPayPwdCodeGetFragment fragment) {
    injectSetPayPwdCodeGetFragmentMembers(fragment);
  }

  @Override
  public void inject(ResetPayPwdActivity activity) {
    injectResetPayPwdActivityMembers(activity);
  }

  @Override
  public void inject(BalanceChargeActivity activity) {
    injectBalanceChargeActivityMembers(activity);
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    injectAuthenticationActivityMembers(activity);
  }

  @Override
  public void inject(LittleCashWithoutPwdActivity activity) {
    injectLittleCashWithoutPwdActivityMembers(activity);
  }

  @Override
  public void inject(LittleCashPriceActivity activity) {
    injectLittleCashPriceActivityMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivityMembers(activity);
  }

  @Override
  public void inject(PotInfoActivity activity) {
    injectPotInfoActivityMembers(activity);
  }

  @Override
  public void inject(AcctActivity activity) {
    injectAcctActivityMembers(activity);
  }

  @Override
  public void inject(AcctOrderActivity activity) {
    injectAcctOrderActivityMembers(activity);
  }

  @Override
  public void inject(QueryMapActivity activity) {
    injectQueryMapActivityMembers(activity);
  }

  @Override
  public void inject(AddPayActivity activity) {
    injectAddPayActivityMembers(activity);
  }

  @Override
  public void inject(SimpleNaviActivity activity) {
    injectSimpleNaviActivityMembers(activity);
  }

  @Override
  public void inject(SimpleNaviQueryActivity activity) {
    injectSimpleNaviQueryActivityMembers(activity);
  }

  private ExamineActivity injectExamineActivityMembers(ExamineActivity instance) {
    ExamineActivity_MembersInjector.injectPresenter(instance, buildCarPresenter());
    return instance;
  }

  private WXEntryActivity injectWXEntryActivityMembers(WXEntryActivity instance) {
    WXEntryActivity_MembersInjector.injectPresenter(instance, buildWXEntryPresenter());
    return instance;
  }

  /**
   * The adapter is built first. That is the first call that makes the activity provider fetch the
   * activity, if nothing else has yet.
   */
  private Index injectIndexMembers(Index instance) {
    Index_MembersInjector.injectAdapter(instance, buildTabFragmentPagerAdapter());
    Index_MembersInjector.injectPresenter(instance, buildIndexPresenter());
    Index_MembersInjector.injectUpdateApkPresenter(instance, buildUpdateApkPresenter());
    return instance;
  }

  private SignInActivity injectSignInActivityMembers(SignInActivity instance) {
    SignInActivity_MembersInjector.injectPresenter(instance, buildSignPresenter());
    return instance;
  }

  /**
   * Uses ParkingPaymentPresenter, not OutAndPayPresenter as OutAndPayActivity does.
   */
  private OutAndPayActivityForShare injectOutAndPayActivityForShareMembers(
      OutAndPayActivityForShare instance) {
    OutAndPayActivityForShare_MembersInjector.injectPresenter(instance, buildParkingPaymentPresenter());
    return instance;
  }

  private CommonSettingActivity injectCommonSettingActivityMembers(
      CommonSettingActivity instance) {
    CommonSettingActivity_MembersInjector.injectPresenter(instance, buildProfilePresenter());
    return instance;
  }

  private CardNewActivity injectCardNewActivityMembers(CardNewActivity instance) {
    CardNewActivity_MembersInjector.injectPresenter(instance, buildCardPresenter());
    return instance;
  }

  private CouponPersonActivity injectCouponPersonActivityMembers(CouponPersonActivity instance) {
    CouponPersonActivity_MembersInjector.injectPresenter(instance, buildCouponPresenter());
    return instance;
  }

  private CertificateMyActivity injectCertificateMyActivityMembers(
      CertificateMyActivity instance) {
    CertificateMyActivity_MembersInjector.injectPresenter(instance, buildCertificatePresenter());
    return instance;
  }

  private MyInfoActivity injectMyInfoActivityMembers(MyInfoActivity instance) {
    MyInfoActivity_MembersInjector.injectPresenter(instance, buildMyInfoPresenter());
    return instance;
  }

  private CarPlateManagerActivity injectCarPlateManagerActivityMembers(
      CarPlateManagerActivity instance) {
    CarPlateManagerActivity_MembersInjector.injectPresenter(instance, buildCarPlatePresenter());
    return instance;
  }

  private IntegralShopActivity injectIntegralShopActivityMembers(
      IntegralShopActivity instance) {
    IntegralShopActivity_MembersInjector.injectPresenter(instance, buildIntegralShopPresenter());
    return instance;
  }

  private IntegralActivity injectIntegralActivityMembers(IntegralActivity instance) {
    IntegralActivity_MembersInjector.injectPresenter(instance, buildIntegralPresenter());
    return instance;
  }

  private QuickLoginNextActivity injectQuickLoginNextActivityMembers(
      QuickLoginNextActivity instance) {
    QuickLoginNextActivity_MembersInjector.injectPresenter(instance, buildLoginPresenter());
    return instance;
  }

  private PoiSearchActivity injectPoiSearchActivityMembers(PoiSearchActivity instance) {
    PoiSearchActivity_MembersInjector.injectPresenter(instance, buildPoiFragmentPresenter());
    return instance;
  }

  private ViolationsListActivity injectViolationsListActivityMembers(
      ViolationsListActivity instance) {
    ViolationsListActivity_MembersInjector.injectPresenter(instance, buildViolationPresenter());
    return instance;
  }

  private ViolationsActivity injectViolationsActivityMembers(ViolationsActivity instance) {
    ViolationsActivity_MembersInjector.injectPresenter(instance, buildCityPresenter());
    return instance;
  }

  private ParkInfoList injectParkInfoListMembers(ParkInfoList instance) {
    ParkInfoList_MembersInjector.injectAdapter(instance, buildParkInfoAdapter());
    ParkInfoList_MembersInjector.injectPresenter(instance, buildFreeParkingPresenter());
    return instance;
  }

  private OutAndPayActivity injectOutAndPayActivityMembers(OutAndPayActivity instance) {
    OutAndPayActivity_MembersInjector.injectPresenter(instance, buildOutAndPayPresenter());
    return instance;
  }

  private ParkRecordActivity injectParkRecordActivityMembers(ParkRecordActivity instance) {
    ParkRecordActivity_MembersInjector.injectPresenter(instance, buildParkRecordPresenter());
    return instance;
  }

  private GetTicketActivity injectGetTicketActivityMembers(GetTicketActivity instance) {
    GetTicketActivity_MembersInjector.injectPresenter(instance, buildCardPresenter());
    return instance;
  }

  private QuickLoginActivity injectQuickLoginActivityMembers(QuickLoginActivity instance) {
    QuickLoginActivity_MembersInjector.injectPresenter(instance, buildLoginPresenter());
    return instance;
  }

  private TestActivity injectTestActivityMembers(TestActivity instance) {
    TestActivity_MembersInjector.injectPresenter(instance, buildTestPresenter());
    return instance;
  }

  private CarAddActivity injectCarAddActivityMembers(CarAddActivity instance) {
    CarAddActivity_MembersInjector.injectPresenter(instance, buildCarPlatePresenter());
    return instance;
  }

  /**
   * AboutUsActivity reuses the update-check presenter type used by Index, each with its own
   * instance.
   */
  private AboutUsActivity injectAboutUsActivityMembers(AboutUsActivity instance) {
    AboutUsActivity_MembersInjector.injectPresenter(instance, buildUpdateApkPresenter());
    return instance;
  }

  private ShareActivity injectShareActivityMembers(ShareActivity instance) {
    ShareActivity_MembersInjector.injectPresenter(instance, buildSharePresenter());
    return instance;
  }

  private MessageActivity injectMessageActivityMembers(MessageActivity instance) {
    MessageActivity_MembersInjector.injectPresenter(instance, buildMessagePresenter());
    MessageActivity_MembersInjector.injectAdapter(instance, buildMessageAdapter());
    return instance;
  }

  private SuggestActivity injectSuggestActivityMembers(SuggestActivity instance) {
    SuggestActivity_MembersInjector.injectPresenter(instance, buildFeedbackPresenter());
    SuggestActivity_MembersInjector.injectAdapter(instance, buildSuggestAdapter());
    return instance;
  }

  private MessagedetailActivity injectMessagedetailActivityMembers(
      MessagedetailActivity instance) {
    MessagedetailActivity_MembersInjector.injectPresenter(instance, buildMessageDetailPresenter());
    MessagedetailActivity_MembersInjector.injectAdapter(instance, buildMessageDetailAdapter());
    return instance;
  }

  private AccountdetailActivity injectAccountdetailActivityMembers(AccountdetailActivity instance) {
    AccountdetailActivity_MembersInjector.injectPresenter(instance, buildWalletPresenter());
    AccountdetailActivity_MembersInjector.injectAdapter(instance, buildAccountDetailAdapter());
    return instance;
  }

  /**
   * Same presenter and adapter types as AccountdetailActivity, built afresh for this screen.
   */
  private BalanceActivity injectBalanceActivityMembers(BalanceActivity instance) {
    BalanceActivity_MembersInjector.injectPresenter(instance, buildWalletPresenter());
    BalanceActivity_MembersInjector.injectAdapter(instance, buildAccountDetailAdapter());
    return instance;
  }

  private TestApiActivity injectTestApiActivityMembers(TestApiActivity instance) {
    TestApiActivity_MembersInjector.injectWalletPresenter(instance, buildWalletPresenter());
    TestApiActivity_MembersInjector.injectFeedbackPresenter(instance, buildFeedbackPresenter());
    TestApiActivity_MembersInjector.injectOutAndPayPresenter(instance, buildOutAndPayPresenter());
    return instance;
  }

  private SetPayPwdCodeGetFragment injectSetPayPwdCodeGetFragmentMembers(
      SetPayPwdCodeGetFragment instance) {
    SetPayPwdCodeGetFragment_MembersInjector.injectPresenter(instance, buildPayPwdPresenter());
    return instance;
  }

  private ResetPayPwdActivity injectResetPayPwdActivityMembers(ResetPayPwdActivity instance) {
    ResetPayPwdActivity_MembersInjector.injectPresenter(instance, buildWalletPresenter());
    return instance;
  }

  /**
   * Pairs a WalletPresenter with a NumberAdapter. Both depend only on app-level services.
   */
  private BalanceChargeActivity injectBalanceChargeActivityMembers(BalanceChargeActivity instance) {
    BalanceChargeActivity_MembersInjector.injectPresenter(instance, buildWalletPresenter());
    BalanceChargeActivity_MembersInjector.injectAdapter(instance, buildNumberAdapter());
    return instance;
  }

  private AuthenticationActivity injectAuthenticationActivityMembers(
      AuthenticationActivity instance) {
    AuthenticationActivity_MembersInjector.injectPresenter(instance, buildWalletPresenter());
    return instance;
  }

  private LittleCashWithoutPwdActivity injectLittleCashWithoutPwdActivityMembers(
      LittleCashWithoutPwdActivity instance) {
    LittleCashWithoutPwdActivity_MembersInjector.injectPresenter(instance, buildPettyPayPresenter());
    return instance;
  }

  private LittleCashPriceActivity injectLittleCashPriceActivityMembers(
      LittleCashPriceActivity instance) {
    LittleCashPriceActivity_MembersInjector.injectAdapter(instance, buildPettyPlateAdapter());
    LittleCashPriceActivity_MembersInjector.injectPresenter(instance, buildPettyPayPresenter());
    return instance;
  }

  /**
   * SettingActivity receives a PettyPayPresenter, the same type used by the two LittleCash
   * screens.
   */
  private SettingActivity injectSettingActivityMembers(SettingActivity instance) {
    SettingActivity_MembersInjector.injectPresenter(instance, buildPettyPayPresenter());
    return instance;
  }

  private PotInfoActivity injectPotInfoActivityMembers(PotInfoActivity instance) {
    PotInfoActivity_MembersInjector.injectPresenter(instance, buildParkingSpacePresenter());
    return instance;
  }

  private AcctActivity injectAcctActivityMembers(AcctActivity instance) {
    AcctActivity_MembersInjector.injectPresenter(instance, buildAcctPresenter());
    return instance;
  }

  private AcctOrderActivity injectAcctOrderActivityMembers(AcctOrderActivity instance) {
    AcctOrderActivity_MembersInjector.injectAdapter(instance, buildAcctOrderAdapter());
    AcctOrderActivity_MembersInjector.injectPresenter(instance, buildAcctOrderPresenter());
    return instance;
  }

  /**
   * Three fields, set in this order. Only the pager adapter reads the activity provider.
   */
  private QueryMapActivity injectQueryMapActivityMembers(QueryMapActivity instance) {
    QueryMapActivity_MembersInjector.injectLocationPresenter(instance, buildMapLocationPresenter());
    QueryMapActivity_MembersInjector.injectPresenter(instance, buildQueryMapPresenter());
    QueryMapActivity_MembersInjector.injectAdapter(instance, buildTabFragmentStatePagerAdapter());
    return instance;
  }

  private AddPayActivity injectAddPayActivityMembers(AddPayActivity instance) {
    AddPayActivity_MembersInjector.injectPresenter(instance, buildPayPresenter());
    return instance;
  }

  /**
   * Both navigation screens receive a fresh pair of location presenters on each injection.
   */
  private SimpleNaviActivity injectSimpleNaviActivityMembers(SimpleNaviActivity instance) {
    SimpleNaviActivity_MembersInjector.injectLocationOnPresenter(instance, buildLocationOnPresenter());
    SimpleNaviActivity_MembersInjector.injectLocationNotifyPresenter(instance, buildLocationNotifyPresenter());
    return instance;
  }

  private SimpleNaviQueryActivity injectSimpleNaviQueryActivityMembers(
      SimpleNaviQueryActivity instance) {
    SimpleNaviQueryActivity_MembersInjector.injectLocationOnPresenter(instance, buildLocationOnPresenter());
    SimpleNaviQueryActivity_MembersInjector.injectLocationNotifyPresenter(instance, buildLocationNotifyPresenter());
    return instance;
  }

  /**
   * Intentionally a no-op: the activity is accepted but no field is set, so any injected members
   * it declares stay at their defaults.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {}

  /**
   * Collects the two required inputs. Both setters reject null at once, and build refuses to run
   * until each has been set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing the error names
     * ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build produces an independent component with its own activity provider. Two
      // components built from the same module still fetch the activity separately.
      return new ActivityComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Fails immediately on null, rather than leaving it to build to report the field as unset.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as activityModule. Calling a setter twice keeps only the
      // last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
