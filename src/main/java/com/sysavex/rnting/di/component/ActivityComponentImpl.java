/*
 * Supplies screen-level dependencies to activities and one fragment by building presenters and
 * adapters and handing them to each screen's injector class. Each public inject overload forwards
 * its target to a private helper, and the helper calls one or more build methods. The build
 * methods draw the context, the renting API, the user session, the WeChat API and the weather API
 * from the parent AppComponent on every call, and null-check each value. The host activity comes
 * from a provider that is created once from the ActivityModule and then cached. Instances can only
 * be made through Builder, and every build method makes a new object, so no two injections share a
 * presenter or adapter.
 */
package com.sysavex.rnting.di.component;

import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.di.module.ActivityFactory;
import com.sysavex.rnting.presenter.AcctNoSecretPresenter;
import com.sysavex.rnting.presenter.AccountPresenter;
import com.sysavex.rnting.presenter.ViewBindPresenter;
import com.sysavex.rnting.presenter.CarPresenter2;
import com.sysavex.rnting.presenter.CarInfoPresenter;
import com.sysavex.rnting.presenter.CertificatePresenter;
import com.sysavex.rnting.presenter.CityPresenter;
import com.sysavex.rnting.presenter.AlipayOrderPresenter;
import com.sysavex.rnting.presenter.FeedbackPresenter;
import com.sysavex.rnting.presenter.ParkInfoPresenter;
import com.sysavex.rnting.presenter.IndexPresenter;
import com.sysavex.rnting.presenter.IntegralPresenter;
import com.sysavex.rnting.presenter.CertificatePresenter2;
import com.sysavex.rnting.presenter.FreeParkingPresenter;
import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.LoginPresenter;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;
import com.sysavex.rnting.presenter.CarMessagePresenter;
import com.sysavex.rnting.presenter.CarListPresenter;
import com.sysavex.rnting.presenter.PersonInfoPresenter;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.presenter.ParkRecordPresenter;
import com.sysavex.rnting.presenter.ParkingPaymentPresenter;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.presenter.CarPresenter;
import com.sysavex.rnting.presenter.LoginPresenter2;
import com.sysavex.rnting.presenter.PettyPayPresenter;
import com.sysavex.rnting.presenter.PoiFragmentPresenter;
import com.sysavex.rnting.presenter.ProfilePresenter;
import com.sysavex.rnting.presenter.PoiMarkerPresenter;
import com.sysavex.rnting.presenter.SharePresenter;
import com.sysavex.rnting.presenter.SignPresenter;
import com.sysavex.rnting.presenter.OrderPresenter;
import com.sysavex.rnting.presenter.UpdateApkPresenter;
import com.sysavex.rnting.presenter.ViolationPresenter;
import com.sysavex.rnting.presenter.WalletPresenter;
import com.sysavex.rnting.presenter.SettingsPresenter;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.AboutUsActivityInjector;
import com.sysavex.rnting.ui.activity.AccountdetailActivity;
import com.sysavex.rnting.ui.activity.AccountdetailActivityInjector;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AcctActivityInjector;
import com.sysavex.rnting.ui.activity.AcctOrderActivity;
import com.sysavex.rnting.ui.activity.AcctOrderActivityInjector;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AddPayActivityInjector;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivityInjector;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.BalanceActivityInjector;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;
import com.sysavex.rnting.ui.activity.BalanceChargeActivityInjector;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarAddActivityInjector;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivityInjector;
import com.sysavex.rnting.ui.activity.CardNewActivity;
import com.sysavex.rnting.ui.activity.CardNewActivityInjector;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivityInjector;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivityInjector;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.CouponPersonActivityInjector;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.ExamineActivityInjector;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivityInjector;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.IndexInjector;
import com.sysavex.rnting.ui.activity.IntegralActivity;
import com.sysavex.rnting.ui.activity.IntegralActivityInjector;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;
import com.sysavex.rnting.ui.activity.IntegralShopActivityInjector;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivityInjector;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivityInjector;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.MessageActivityInjector;
import com.sysavex.rnting.ui.activity.MessagedetailActivity;
import com.sysavex.rnting.ui.activity.MessagedetailActivityInjector;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivityInjector;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShare;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShareInjector;
import com.sysavex.rnting.ui.activity.OutAndPayActivityInjector;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.ParkInfoListInjector;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivityInjector;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.PoiSearchActivityInjector;
import com.sysavex.rnting.ui.activity.PotInfoActivity;
import com.sysavex.rnting.ui.activity.PotInfoActivityInjector;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivityInjector;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivityInjector;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivityInjector;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivityInjector;
import com.sysavex.rnting.ui.activity.SettingActivity;
import com.sysavex.rnting.ui.activity.SettingActivityInjector;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.ShareActivityInjector;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.SignInActivityInjector;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.activity.SuggestActivityInjector;
import com.sysavex.rnting.ui.activity.TestActivity;
import com.sysavex.rnting.ui.activity.TestActivityInjector;
import com.sysavex.rnting.ui.activity.TestApiActivity;
import com.sysavex.rnting.ui.activity.TestApiActivityInjector;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivityInjector;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivityInjector;
import com.sysavex.rnting.adapter.AccountDetailAdapter2;
import com.sysavex.rnting.adapter.AcctOrderAdapter;
import com.sysavex.rnting.adapter.MessageAdapter;
import com.sysavex.rnting.adapter.MessageDetailAdapter;
import com.sysavex.rnting.adapter.NumberAdapter;
import com.sysavex.rnting.adapter.ParkInfoAdapter;
import com.sysavex.rnting.adapter.PettyPlateAdapter;
import com.sysavex.rnting.adapter.AccountDetailAdapter;
import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment_MembersInjector;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity_MembersInjector;
import com.sysavex.rnting.ui.navi.SimpleNaviQueryActivity;
import com.sysavex.rnting.ui.navi.SimpleNaviQueryActivity_MembersInjector;
import com.sysavex.rnting.wxapi.WXEntryActivity;
import com.sysavex.rnting.wxapi.WXEntryActivityInjector;
import com.sysavex.rnting.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the two inputs that every build method reads: the parent component, and the cached
 * activity provider that serves the pager adapters and PoiFragmentPresenter.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Source of every service passed to presenters and adapters. It is assigned once in initialize,
   * but its getters are called again on each build, so each injection gets whatever the parent
   * returns at that moment.
   */
  private AppComponent appComponent;

  /**
   * Wrapped by DoubleCheck in initialize, so only the first get() reaches the module's factory.
   * Later calls return that same object, which means all activity-based objects from one component
   * hold the same activity.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already checked that
   * both the module and the parent component are present.
   */
  private ActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Start of construction: set activityModule and applicationComponent on the returned Builder,
   * then call build. Leaving out either one makes build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter result goes through checkNotNull, which throws NullPointerException carrying the
   * shown message if the parent returns null. A missing service therefore fails during injection
   * rather than later inside the presenter. Java evaluates the arguments left to right, so when
   * several services are missing, the context check throws first. ExamineActivity is the only
   * screen that gets this presenter.
   */
  private CarInfoPresenter buildCarInfoPresenter() {
    return new CarInfoPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the WeChat API and the session rather than the renting API, and handed only to
   * WXEntryActivity, through the injector's injectPresenter method.
   */
  private SettingsPresenter buildSettingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNull(appComponent.getWeChatApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the cached activity instead of the context. Every TabFragmentPagerAdapter this component
   * builds therefore wraps the same activity object. Index is its only user.
   */
  private TabFragmentPagerAdapter buildTabFragmentPagerAdapter() {
    return new TabFragmentPagerAdapter(activityProvider.get());
  }

  /**
   * Arguments follow each constructor's own parameter order, and that order differs between
   * classes. This one takes the API and then the context, while SharePresenter and
   * PoiMarkerPresenter take the context first. The compiler catches a swap only because the two
   * parameter types differ, so keep each call in step when a constructor changes. Index is its
   * only user.
   */
  private IndexPresenter buildIndexPresenter() {
    return new IndexPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from both the Index helper and the AboutUsActivity helper, and each call makes a
   * separate instance, so those two screens never share update state through this object.
   */
  private UpdateApkPresenter buildUpdateApkPresenter() {
    return new UpdateApkPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SignInActivity's presenter, built from the renting API and the context only; it needs no
   * session.
   */
  private SignPresenter buildSignPresenter() {
    return new SignPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs OutAndPayActivityForShare, which receives this presenter rather than PayPresenter.
   */
  private ParkingPaymentPresenter buildParkingPaymentPresenter() {
    // Takes the same two services, in the same order, as PayPresenter, so either one can be built
    // wherever the renting API and context are available.
    return new ParkingPaymentPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three-service presenter whose parameters are ordered context, API, session. It is injected
   * into CommonSettingActivity.
   */
  private ProfilePresenter buildProfilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the API and the context only. The CardNewActivity and GetTicketActivity helpers
   * each call this method, so each of those injections triggers a fresh pair of getter calls and
   * null checks.
   */
  private ViewBindPresenter buildViewBindPresenter() {
    return new ViewBindPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the context, the API and the session. It is handed to CouponPersonActivity through that
   * screen's injectMembers method.
   */
  private AlipayOrderPresenter buildAlipayOrderPresenter() {
    return new AlipayOrderPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two-service presenter taking the API and then the context. CertificateMyActivity receives this
   * one; the three-service CertificatePresenter2 goes to a different screen.
   */
  private CertificatePresenter buildCertificatePresenter() {
    return new CertificatePresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context, API and session, in that order. MyInfoActivity is the only screen that receives it.
   */
  private PersonInfoPresenter buildPersonInfoPresenter() {
    return new PersonInfoPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both CarPlateManagerActivity and CarAddActivity receive this presenter, each as its own
   * instance built from the API and the context. AddPayActivity uses CarPresenter instead.
   */
  private CarPresenter2 buildCarPresenter2() {
    return new CarPresenter2(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three-service presenter injected into IntegralShopActivity. The screen named after
   * certificates, CertificateMyActivity, gets the two-service CertificatePresenter instead.
   */
  private CertificatePresenter2 buildCertificatePresenter2() {
    return new CertificatePresenter2(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * IntegralActivity's presenter, built from the API and the context, in that order.
   */
  private IntegralPresenter buildIntegralPresenter() {
    return new IntegralPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike most three-service presenters here, it takes the API first, then the context and the
   * session, as LoginPresenter2 does. QuickLoginActivity and QuickLoginNextActivity each get their
   * own instance.
   */
  private LoginPresenter buildLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the cached activity alone, with nothing taken from the parent component. That makes
   * it the one presenter whose input does not pass through checkNotNull. PoiSearchActivity is its
   * only user.
   */
  private PoiFragmentPresenter buildPoiFragmentPresenter() {
    return new PoiFragmentPresenter(activityProvider.get());
  }

  /**
   * Backed by the weather API rather than the renting API, together with the context. It is
   * injected into ViolationsListActivity.
   */
  private ViolationPresenter buildViolationPresenter() {
    return new ViolationPresenter(Preconditions.checkNotNull(appComponent.getWeatherApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built from the weather API and the context. It goes to ViolationsActivity, while the list
   * screen gets ViolationPresenter.
   */
  private CityPresenter buildCityPresenter() {
    return new CityPresenter(Preconditions.checkNotNull(appComponent.getWeatherApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Adapters built in this component take only the context; the exceptions are the two pager
   * adapters, which take the cached activity. This one serves ParkInfoList.
   */
  private ParkInfoAdapter buildParkInfoAdapter() {
    return new ParkInfoAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ParkInfoList after ParkInfoAdapter, through the injector's separate
   * injectPresenter method.
   */
  private ParkInfoPresenter buildParkInfoPresenter() {
    return new ParkInfoPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * OutAndPayActivity and TestApiActivity each receive a separate PayPresenter. The share variant
   * of the out-and-pay screen receives ParkingPaymentPresenter instead.
   */
  private PayPresenter buildPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ParkRecordActivity's presenter, built from the API and then the context.
   */
  private ParkRecordPresenter buildParkRecordPresenter() {
    return new ParkRecordPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the API and the context, and injected only into TestActivity.
   */
  private OrderPresenter buildOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The context comes first here, the reverse of most two-service presenters. ShareActivity is its
   * only user.
   */
  private SharePresenter buildSharePresenter() {
    return new SharePresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into MessageActivity together with MessageAdapter; the presenter is passed in before
   * the adapter.
   */
  private CarListPresenter buildCarListPresenter() {
    return new CarListPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context-only adapter for MessageActivity, built fresh on each injection.
   */
  private MessageAdapter buildMessageAdapter() {
    return new MessageAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by SuggestActivity and TestApiActivity. In TestApiActivity it arrives through
   * injectSecondDependency.
   */
  private FeedbackPresenter buildFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SuggestActivity's adapter. The wallet screens take AccountDetailAdapter2 instead.
   */
  private AccountDetailAdapter buildAccountDetailAdapter() {
    return new AccountDetailAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MessagedetailActivity's presenter; that screen is injected with it first and its adapter
   * second.
   */
  private CarMessagePresenter buildCarMessagePresenter() {
    return new CarMessagePresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageDetailAdapter buildMessageDetailAdapter() {
    return new MessageDetailAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The most widely used presenter here: six helpers call this method. Each call makes a new
   * instance, so any state one screen keeps in its WalletPresenter is not seen by the others.
   */
  private WalletPresenter buildWalletPresenter() {
    return new WalletPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to both AccountdetailActivity and BalanceActivity, each time alongside its own
   * WalletPresenter.
   */
  private AccountDetailAdapter2 buildAccountDetailAdapter2() {
    return new AccountDetailAdapter2(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * API, context and session, in the same order as LoginPresenter. The only consumer is
   * SetPayPwdCodeGetFragment, the one non-activity target of this component.
   */
  private LoginPresenter2 buildLoginPresenter2() {
    return new LoginPresenter2(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context-only adapter injected into BalanceChargeActivity after that screen's WalletPresenter.
   */
  private NumberAdapter buildNumberAdapter() {
    return new NumberAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three helpers call this method: LittleCashWithoutPwdActivity, LittleCashPriceActivity and
   * SettingActivity. Each receives its own instance.
   */
  private PettyPayPresenter buildPettyPayPresenter() {
    return new PettyPayPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context-only adapter used only by LittleCashPriceActivity.
   */
  private PettyPlateAdapter buildPettyPlateAdapter() {
    return new PettyPlateAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PotInfoActivity's presenter, built from the API and then the context.
   */
  private ParkingSpacePresenter buildParkingSpacePresenter() {
    return new ParkingSpacePresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context, API and session; injected into AcctActivity.
   */
  private AccountPresenter buildAccountPresenter() {
    return new AccountPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with AcctNoSecretPresenter in AcctOrderActivity, where the adapter is injected first.
   */
  private AcctOrderAdapter buildAcctOrderAdapter() {
    return new AcctOrderAdapter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three-service presenter, context first, that reaches AcctOrderActivity through the injector's
   * injectPresenter method.
   */
  private AcctNoSecretPresenter buildAcctNoSecretPresenter() {
    return new AcctNoSecretPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the context. QueryMapActivity pairs it with a separate PoiMarkerPresenter.
   */
  private LocationMarkerPresenter buildLocationMarkerPresenter() {
    return new LocationMarkerPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private PoiMarkerPresenter buildPoiMarkerPresenter() {
    // QueryMapActivity's route dependency. It takes the context and then the API, the reverse of
    // most two-service presenters.
    return new PoiMarkerPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the same cached activity as TabFragmentPagerAdapter. QueryMapActivity receives it as its
   * adapter.
   */
  private TabFragmentStatePagerAdapter buildTabFragmentStatePagerAdapter() {
    return new TabFragmentStatePagerAdapter(activityProvider.get());
  }

  /**
   * Three-service presenter, context first, injected into AddPayActivity. The car plate screens
   * use CarPresenter2, which has no session.
   */
  private CarPresenter buildCarPresenter() {
    return new CarPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the context. SimpleNaviActivity and SimpleNaviQueryActivity each get a separate
   * instance.
   */
  private ContinuousLocationPresenter buildContinuousLocationPresenter() {
    return new ContinuousLocationPresenter(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the API and the context, and injected into both navigation activities as their
   * location-notify presenter.
   */
  private FreeParkingPresenter buildFreeParkingPresenter() {
    return new FreeParkingPresenter(Preconditions.checkNotNull(appComponent.getRentingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. Wrapping the module's factory in DoubleCheck.provider means
   * the factory is consulted at most once, even across threads. Without the wrap, every build
   * method that reads activityProvider would call the factory again.
   */
  private void initialize(final Builder builder) {
    // Copied straight from the builder; build has already refused a null value, so later getter
    // calls on this field never meet a null component.
    this.appComponent = builder.appComponent;
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }

  /**
   * Every inject overload does the same thing: it forwards its target to the matching private
   * helper and ignores the instance the helper returns.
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
   * Index is the only screen that receives three objects: a pager adapter and two presenters.
   */
  @Override
  public void inject(Index index) {
    injectIndexMembers(index);
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivityMembers(activity);
  }

  /**
   * The share screen is routed to its own helper, so it gets a different presenter type from
   * OutAndPayActivity.
   */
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
   * Routes ParkInfoList, which receives both an adapter and a presenter.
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
   * Gets a ViewBindPresenter like CardNewActivity, but as a separate instance.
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

  @Override
  public void inject(TestApiActivity activity) {
    injectTestApiActivityMembers(activity);
  }

  /**
   * The one fragment target; it is routed the same way as the activities.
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

  /**
   * Both navigation activities receive the same two presenter types, through their own
   * _MembersInjector classes.
   */
  @Override
  public void inject(SimpleNaviActivity activity) {
    injectSimpleNaviActivityMembers(activity);
  }

  @Override
  public void inject(SimpleNaviQueryActivity activity) {
    injectSimpleNaviQueryActivityMembers(activity);
  }

  /**
   * Builds the presenter and passes it, together with the activity, to
   * ExamineActivityInjector.injectMembers. It returns the same instance it was given.
   */
  private ExamineActivity injectExamineActivityMembers(ExamineActivity instance) {
    ExamineActivityInjector.injectMembers(instance, buildCarInfoPresenter());
    return instance;
  }

  private WXEntryActivity injectWXEntryActivityMembers(WXEntryActivity instance) {
    // Uses the injector's injectPresenter method rather than injectMembers.
    WXEntryActivityInjector.injectPresenter(instance, buildSettingsPresenter());
    return instance;
  }

  /**
   * Three builds run in sequence: adapter, then IndexPresenter, then UpdateApkPresenter. If a
   * later build throws on a null service, the earlier objects have already been passed in, which
   * leaves the Index partly injected.
   */
  private Index injectIndexMembers(Index instance) {
    IndexInjector.injectAdapter(instance, buildTabFragmentPagerAdapter());
    IndexInjector.injectPresenter(instance, buildIndexPresenter());
    IndexInjector.injectMembers(instance, buildUpdateApkPresenter());
    return instance;
  }

  private SignInActivity injectSignInActivityMembers(SignInActivity instance) {
    SignInActivityInjector.injectMembers(instance, buildSignPresenter());
    return instance;
  }

  /**
   * Uses ParkingPaymentPresenter, not PayPresenter as OutAndPayActivity does.
   */
  private OutAndPayActivityForShare injectOutAndPayActivityForShareMembers(
      OutAndPayActivityForShare instance) {
    // The share variant's injector receives ParkingPaymentPresenter.
    OutAndPayActivityForShareInjector.injectMembers(instance, buildParkingPaymentPresenter());
    return instance;
  }

  private CommonSettingActivity injectCommonSettingActivityMembers(
      CommonSettingActivity instance) {
    CommonSettingActivityInjector.injectMembers(instance, buildProfilePresenter());
    return instance;
  }

  private CardNewActivity injectCardNewActivityMembers(CardNewActivity instance) {
    // CardNewActivity gets a fresh ViewBindPresenter on each injection.
    CardNewActivityInjector.injectMembers(instance, buildViewBindPresenter());
    return instance;
  }

  private CouponPersonActivity injectCouponPersonActivityMembers(CouponPersonActivity instance) {
    CouponPersonActivityInjector.injectMembers(instance, buildAlipayOrderPresenter());
    return instance;
  }

  private CertificateMyActivity injectCertificateMyActivityMembers(
      CertificateMyActivity instance) {
    CertificateMyActivityInjector.injectMembers(instance, buildCertificatePresenter());
    return instance;
  }

  private MyInfoActivity injectMyInfoActivityMembers(MyInfoActivity instance) {
    MyInfoActivityInjector.injectMembers(instance, buildPersonInfoPresenter());
    return instance;
  }

  private CarPlateManagerActivity injectCarPlateManagerActivityMembers(
      CarPlateManagerActivity instance) {
    // CarPlateManagerActivity and CarAddActivity both receive a CarPresenter2, each as a separate
    // object.
    CarPlateManagerActivityInjector.injectMembers(instance, buildCarPresenter2());
    return instance;
  }

  private IntegralShopActivity injectIntegralShopActivityMembers(
      IntegralShopActivity instance) {
    // IntegralShopActivity's presenter is CertificatePresenter2, even though a separate
    // IntegralPresenter exists and goes to IntegralActivity.
    IntegralShopActivityInjector.injectMembers(instance, buildCertificatePresenter2());
    return instance;
  }

  private IntegralActivity injectIntegralActivityMembers(IntegralActivity instance) {
    IntegralActivityInjector.injectMembers(instance, buildIntegralPresenter());
    return instance;
  }

  private QuickLoginNextActivity injectQuickLoginNextActivityMembers(
      QuickLoginNextActivity instance) {
    // QuickLoginNextActivity receives its own LoginPresenter, distinct from the one
    // QuickLoginActivity gets.
    QuickLoginNextActivityInjector.injectMembers(instance, buildLoginPresenter());
    return instance;
  }

  private PoiSearchActivity injectPoiSearchActivityMembers(PoiSearchActivity instance) {
    // The presenter passed here holds the activity from activityProvider, not the
    // PoiSearchActivity instance given to this method, unless the module supplies that same
    // activity.
    PoiSearchActivityInjector.injectMembers(instance, buildPoiFragmentPresenter());
    return instance;
  }

  private ViolationsListActivity injectViolationsListActivityMembers(
      ViolationsListActivity instance) {
    ViolationsListActivityInjector.injectMembers(instance, buildViolationPresenter());
    return instance;
  }

  private ViolationsActivity injectViolationsActivityMembers(ViolationsActivity instance) {
    ViolationsActivityInjector.injectMembers(instance, buildCityPresenter());
    return instance;
  }

  private ParkInfoList injectParkInfoListMembers(ParkInfoList instance) {
    // Adapter first, then presenter. If building the presenter throws, the adapter has already
    // been handed over.
    ParkInfoListInjector.injectAdapter(instance, buildParkInfoAdapter());
    ParkInfoListInjector.injectPresenter(instance, buildParkInfoPresenter());
    return instance;
  }

  private OutAndPayActivity injectOutAndPayActivityMembers(OutAndPayActivity instance) {
    // OutAndPayActivity's PayPresenter is independent of the one TestApiActivity receives.
    OutAndPayActivityInjector.injectMembers(instance, buildPayPresenter());
    return instance;
  }

  private ParkRecordActivity injectParkRecordActivityMembers(ParkRecordActivity instance) {
    ParkRecordActivityInjector.injectMembers(instance, buildParkRecordPresenter());
    return instance;
  }

  private GetTicketActivity injectGetTicketActivityMembers(GetTicketActivity instance) {
    GetTicketActivityInjector.injectMembers(instance, buildViewBindPresenter());
    return instance;
  }

  private QuickLoginActivity injectQuickLoginActivityMembers(QuickLoginActivity instance) {
    // The same presenter type as QuickLoginNextActivity, built anew for this screen.
    QuickLoginActivityInjector.injectMembers(instance, buildLoginPresenter());
    return instance;
  }

  private TestActivity injectTestActivityMembers(TestActivity instance) {
    // TestActivity receives OrderPresenter through injectMembers.
    TestActivityInjector.injectMembers(instance, buildOrderPresenter());
    return instance;
  }

  private CarAddActivity injectCarAddActivityMembers(CarAddActivity instance) {
    CarAddActivityInjector.injectMembers(instance, buildCarPresenter2());
    return instance;
  }

  private AboutUsActivity injectAboutUsActivityMembers(AboutUsActivity instance) {
    // AboutUsActivity builds its own UpdateApkPresenter, separate from the one Index holds.
    AboutUsActivityInjector.injectMembers(instance, buildUpdateApkPresenter());
    return instance;
  }

  private ShareActivity injectShareActivityMembers(ShareActivity instance) {
    ShareActivityInjector.injectMembers(instance, buildSharePresenter());
    return instance;
  }

  private MessageActivity injectMessageActivityMembers(MessageActivity instance) {
    // The presenter is injected before the adapter here, the reverse of ParkInfoList and
    // AcctOrderActivity. The order decides which object has already been set when the second build
    // throws.
    MessageActivityInjector.injectMembers(instance, buildCarListPresenter());
    MessageActivityInjector.injectAdapter(instance, buildMessageAdapter());
    return instance;
  }

  private SuggestActivity injectSuggestActivityMembers(SuggestActivity instance) {
    SuggestActivityInjector.injectMembers(instance, buildFeedbackPresenter());
    // SuggestActivity takes AccountDetailAdapter, not AccountDetailAdapter2, alongside its
    // FeedbackPresenter.
    SuggestActivityInjector.injectAdapter(instance, buildAccountDetailAdapter());
    return instance;
  }

  private MessagedetailActivity injectMessagedetailActivityMembers(
      MessagedetailActivity instance) {
    MessagedetailActivityInjector.injectMembers(instance, buildCarMessagePresenter());
    MessagedetailActivityInjector.injectAdapter(instance, buildMessageDetailAdapter());
    return instance;
  }

  private AccountdetailActivity injectAccountdetailActivityMembers(AccountdetailActivity instance) {
    // Wallet presenter first, then AccountDetailAdapter2, the same pairing BalanceActivity gets.
    AccountdetailActivityInjector.injectMembers(instance, buildWalletPresenter());
    AccountdetailActivityInjector.injectAdapter(instance, buildAccountDetailAdapter2());
    return instance;
  }

  private BalanceActivity injectBalanceActivityMembers(BalanceActivity instance) {
    // Same two types as AccountdetailActivity, but newly built, so the two screens hold different
    // objects.
    BalanceActivityInjector.injectMembers(instance, buildWalletPresenter());
    BalanceActivityInjector.injectAdapter(instance, buildAccountDetailAdapter2());
    return instance;
  }

  private TestApiActivity injectTestApiActivityMembers(TestApiActivity instance) {
    // Three presenters go in through three separate injector methods: WalletPresenter, then
    // FeedbackPresenter, then PayPresenter. All three are new, so none is shared with the other
    // screens that use these types.
    TestApiActivityInjector.injectMembers(instance, buildWalletPresenter());
    TestApiActivityInjector.injectSecondDependency(instance, buildFeedbackPresenter());
    TestApiActivityInjector.injectThirdDependency(instance, buildPayPresenter());
    return instance;
  }

  private SetPayPwdCodeGetFragment injectSetPayPwdCodeGetFragmentMembers(
      SetPayPwdCodeGetFragment instance) {
    // The fragment's injector receives LoginPresenter2 through injectPayPwdDataSet.
    SetPayPwdCodeGetFragment_MembersInjector.injectPayPwdDataSet(instance, buildLoginPresenter2());
    return instance;
  }

  private ResetPayPwdActivity injectResetPayPwdActivityMembers(ResetPayPwdActivity instance) {
    // ResetPayPwdActivity receives only a WalletPresenter, with no adapter.
    ResetPayPwdActivityInjector.injectMembers(instance, buildWalletPresenter());
    return instance;
  }

  private BalanceChargeActivity injectBalanceChargeActivityMembers(BalanceChargeActivity instance) {
    BalanceChargeActivityInjector.injectMembers(instance, buildWalletPresenter());
    // The presenter is injected first and NumberAdapter second; this is the only screen that uses
    // NumberAdapter.
    BalanceChargeActivityInjector.injectAdapter(instance, buildNumberAdapter());
    return instance;
  }

  private AuthenticationActivity injectAuthenticationActivityMembers(
      AuthenticationActivity instance) {
    // AuthenticationActivity is the sixth user of WalletPresenter.
    AuthenticationActivityInjector.injectMembers(instance, buildWalletPresenter());
    return instance;
  }

  private LittleCashWithoutPwdActivity injectLittleCashWithoutPwdActivityMembers(
      LittleCashWithoutPwdActivity instance) {
    // Only a presenter here; the price screen also receives an adapter.
    LittleCashWithoutPwdActivityInjector.injectMembers(instance, buildPettyPayPresenter());
    return instance;
  }

  private LittleCashPriceActivity injectLittleCashPriceActivityMembers(
      LittleCashPriceActivity instance) {
    // Adapter before presenter. The two objects are built independently, so swapping these lines
    // changes only which one is already set if the other build throws.
    LittleCashPriceActivityInjector.injectAdapter(instance, buildPettyPlateAdapter());
    LittleCashPriceActivityInjector.injectMembers(instance, buildPettyPayPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivityMembers(SettingActivity instance) {
    // SettingActivity shares the PettyPayPresenter type with the small-payment screens, though not
    // the instance.
    SettingActivityInjector.injectMembers(instance, buildPettyPayPresenter());
    return instance;
  }

  private PotInfoActivity injectPotInfoActivityMembers(PotInfoActivity instance) {
    // PotInfoActivity's only dependency.
    PotInfoActivityInjector.injectMembers(instance, buildParkingSpacePresenter());
    return instance;
  }

  private AcctActivity injectAcctActivityMembers(AcctActivity instance) {
    // AcctActivity receives AccountPresenter through injectMembers.
    AcctActivityInjector.injectMembers(instance, buildAccountPresenter());
    return instance;
  }

  private AcctOrderActivity injectAcctOrderActivityMembers(AcctOrderActivity instance) {
    AcctOrderActivityInjector.injectAdapter(instance, buildAcctOrderAdapter());
    // AcctOrderActivity takes its presenter through injectPresenter, after the adapter.
    AcctOrderActivityInjector.injectPresenter(instance, buildAcctNoSecretPresenter());
    return instance;
  }

  private QueryMapActivity injectQueryMapActivityMembers(QueryMapActivity instance) {
    // Three builds in order: map dependency, route dependency, then the state pager adapter. The
    // adapter wraps the cached activity, so it holds the same activity as any other activity-based
    // object from this component.
    QueryMapActivityInjector.injectMapDependency(instance, buildLocationMarkerPresenter());
    QueryMapActivityInjector.injectRouteDependency(instance, buildPoiMarkerPresenter());
    QueryMapActivityInjector.injectAdapter(instance, buildTabFragmentStatePagerAdapter());
    return instance;
  }

  private AddPayActivity injectAddPayActivityMembers(AddPayActivity instance) {
    // AddPayActivity is the only screen given the three-service CarPresenter.
    AddPayActivityInjector.injectMembers(instance, buildCarPresenter());
    return instance;
  }

  private SimpleNaviActivity injectSimpleNaviActivityMembers(SimpleNaviActivity instance) {
    // Location-on presenter first, then location-notify. Both are built from the parent's services
    // on this call.
    SimpleNaviActivity_MembersInjector.injectLocationOnPresenter(instance, buildContinuousLocationPresenter());
    SimpleNaviActivity_MembersInjector.injectLocationNotifyPresenter(instance, buildFreeParkingPresenter());
    return instance;
  }

  private SimpleNaviQueryActivity injectSimpleNaviQueryActivityMembers(
      SimpleNaviQueryActivity instance) {
    // Same pair as SimpleNaviActivity, built separately and passed through that screen's own
    // injector class.
    SimpleNaviQueryActivity_MembersInjector.injectLocationOnPresenter(instance, buildContinuousLocationPresenter());
    SimpleNaviQueryActivity_MembersInjector.injectLocationNotifyPresenter(instance, buildFreeParkingPresenter());
    return instance;
  }

  /**
   * Accepts WXPayEntryActivity but builds and passes nothing, so the activity's fields stay as
   * they were before the call.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {}

  /**
   * Collects the two inputs the component needs. Each setter rejects null at once, and build
   * rejects any input that was never set.
   */
  public static final class Builder {
    /**
     * Passed to ActivityFactory.create in initialize; it is the only source of the cached
     * activity.
     */
    private ActivityModule activityModule;

    /**
     * The parent component whose getters feed every presenter and adapter.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can only come from ActivityComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the exception names ActivityModule.
     * The message uses each class's canonical name.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies both fields out of this Builder. Calling a setter again after build
      // does not change the component already returned.
      return new ActivityComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException straight away, so a null module fails here rather
      // than in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Although named applicationComponent, this setter fills the appComponent field, and it is the
     * only way to set it.
     */
    public Builder applicationComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build only ever reports a parent
      // component that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
