/*
 * Declares one inject overload per screen class, the activities plus the SetPayPwdCodeGetFragment
 * fragment, so a caller can hand its own instance to whatever implements this interface. Which
 * fields get filled, and from which providers, is decided by that implementation; the interface
 * fixes only which classes are accepted. Java picks the overload from the argument's static type,
 * so a screen must be passed as its own listed class. A class absent from this list cannot be
 * injected here until a matching method is added.
 */
package com.sysavex.rnting.di.component;

import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.AccountdetailActivity;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AcctOrderActivity;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.CardNewActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.IntegralActivity;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.MessagedetailActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShare;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.PotInfoActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.SettingActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.activity.TestActivity;
import com.sysavex.rnting.ui.activity.TestApiActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.SimpleNaviQueryActivity;
import com.sysavex.rnting.wxapi.WXEntryActivity;
import com.sysavex.rnting.wxapi.WXPayEntryActivity;

/**
 * Adding a screen means adding an inject method whose parameter is that exact class. A parameter
 * typed to a shared base class would let an implementation see only that base type's members
 * without a cast.
 */
public interface ActivityComponent {

    void inject(TestActivity t);

    /**
     * Index, like ParkInfoList further down, is imported from the ui.activity package even though
     * it lacks the Activity suffix, and it is accepted the same way as the other entries.
     */
    void inject(Index t);

    void inject(TestApiActivity t);

    void inject(MessageActivity t);

    void inject(ViolationsActivity t);

    void inject(ViolationsListActivity t);

    void inject(CarAddActivity t);

    void inject(SignInActivity t);

    void inject(MessagedetailActivity t);

    void inject(MyInfoActivity t);

    void inject(PotInfoActivity t);

    void inject(CouponPersonActivity t);

    void inject(QuickLoginNextActivity t);

    void inject(QuickLoginActivity t);

    void inject(ExamineActivity t);

    void inject(AccountdetailActivity t);

    void inject(LittleCashPriceActivity t);

    void inject(AddPayActivity t);

    void inject(IntegralShopActivity t);

    void inject(BalanceActivity t);

    void inject(AcctActivity t);

    void inject(OutAndPayActivity t);

    void inject(AcctOrderActivity t);

    void inject(AboutUsActivity t);

    void inject(CertificateMyActivity t);

    void inject(AuthenticationActivity t);

    void inject(CardNewActivity t);

    void inject(IntegralActivity t);

    void inject(BalanceChargeActivity t);

    void inject(ParkRecordActivity t);

    void inject(OutAndPayActivityForShare t);

    void inject(SuggestActivity t);

    void inject(ShareActivity t);

    void inject(CommonSettingActivity t);

    void inject(GetTicketActivity t);

    void inject(SettingActivity t);

    void inject(LittleCashWithoutPwdActivity t);

    void inject(ResetPayPwdActivity t);

    void inject(CarPlateManagerActivity t);

    void inject(QueryMapActivity t);

    void inject(ParkInfoList t);

    void inject(PoiSearchActivity t);

    /**
     * These two classes come from ui.navi rather than ui.activity, so a package move on either
     * side has to be mirrored in the imports above.
     */
    void inject(SimpleNaviActivity t);

    void inject(SimpleNaviQueryActivity t);

    /**
     * This is the one fragment accepted among the activity screens. FragmentComponent separately
     * accepts ResetPayPwdCodeGetFragment, which is a different class.
     */
    void inject(SetPayPwdCodeGetFragment t);

    /**
     * The two wxapi entry classes live outside the ui packages but are injected through the same
     * component as the screens.
     */
    void inject(WXPayEntryActivity t);

    void inject(WXEntryActivity t);
}
