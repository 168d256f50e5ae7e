/*
 * Shows a daily sign-in screen with a row of seven streak tiles, and signs the user in by taking a
 * single location fix and passing its coordinates to the presenter. Setup attaches this view to
 * the injected SignPresenter and calls loadSign. Results come back through the CustSignView
 * callbacks: showStatus records whether today is signed and calls querySign, and showSignInfo
 * fills the text views and redraws the tiles. A tile tap runs onSignClick, then requestLocation,
 * then onLocationChanged, which calls saveSign, and showComplete reloads. The signedToday and
 * continueSignNum fields are shared by these callbacks and read again by tile listeners when a
 * tile is tapped.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.SignPresenter;
import com.sysavex.rnting.ui.contract.CustSignView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Location fixes (as AMapLocationListener) and presenter results (as CustSignView) both arrive on
 * this activity, so the two flows meet only in the fields below.
 */
public class SignInActivity extends BaseActivity implements AMapLocationListener
        ,CustSignView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * mTvOne to mTvSeven are the seven streak tiles; updateSignButtons sets their background and
     * click listener from continueSignNum.
     */
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.tv_six)
    TextView mTvSix;
    @BindView(R.id.tv_seven)
    TextView mTvSeven;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    /**
     * Receives the raw continueSignNum string from the sign data.
     */
    @BindView(R.id.tv_days_top)
    TextView mTvDaysTop;
    /**
     * This field and mTvTimeDay sit in the day card, so they are filled only when signedToday is
     * true.
     */
    @BindView(R.id.tv_integral_day)
    TextView mTvIntegralDay;
    @BindView(R.id.tv_time_day)
    TextView mTvTimeDay;

    /**
     * Receives the total sign count string.
     */
    @BindView(R.id.tv_days_top_down)
    TextView mTvDaysTopDown;
    @BindView(R.id.tv_integral_all)
    TextView mTvIntegralAll;
    @BindView(R.id.tv_time_all)
    TextView mTvTimeAll;

    /**
     * Visible only while signedToday is true; otherwise set to GONE.
     */
    @BindView(R.id.cv_day)
    CardView mCvDay;
    @BindView(R.id.cv_all)
    CardView mCvAll;

    /**
     * Null until the injection in initUiAndListener runs, so no presenter call can come before it.
     */
    @Inject
    SignPresenter presenter;

    /**
     * Set only in showStatus. showSignInfo and updateSignButtons read it, and so do tile listeners
     * at tap time, so a tap sees the current value rather than the value when the listener was
     * attached.
     */
    boolean signedToday = false;
    /**
     * Parsed in showSignInfo and used to pick the branch in updateSignButtons; only 0 to 7 have
     * branches.
     */
    int continueSignNum = 0;  //连续签到次数

    @Override
    public void initUiAndListener() {
        // Builds the component and fills the @Inject presenter field; setupActivityComponent calls
        // the presenter, so it throws NullPointerException if it runs before this.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attaches the view before loadSign so that callbacks from the load can reach this
        // activity.
        presenter.attachView(this);
        presenter.loadSign();
        // Tapping the title closes the screen.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this activity once the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }


    @Override
    public void showToast(String msg) {
        // Routes presenter messages to BaseActivity's showToast2.
        showToast2(msg);
    }

    /**
     * The empty state does nothing, so whatever the views showed before stays on screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showSignInfo(QueryCustSignBean.DataEntity data) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-integer text, so a
        // malformed count stops here before any view changes; "3" becomes 3.
        continueSignNum = Integer.parseInt(data.getContinueSignNum());

        // Shows the server string as it is, not the parsed int, so "03" is shown as "03" even
        // though the branch uses 3.
        mTvDaysTop.setText(data.getContinueSignNum());
        mTvDaysTopDown.setText(data.getTotalSignNum());
        mTvIntegralAll.setText(data.getTotalScore());
        mTvTimeAll.setText(data.getSignDate());

        // signedToday comes from the latest showStatus; if no showStatus has run yet it is still
        // false and the day card is hidden.
        if (signedToday){
            mCvDay.setVisibility(View.VISIBLE);
            mTvIntegralDay.setText(data.getSignScore());
            // Shows the device's current date as year-month-day in the default locale, not a date
            // from the server.
            mTvTimeDay.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }else{
            mCvDay.setVisibility(View.GONE);
        }

        // Tiles are redrawn last so they use the continueSignNum parsed above.
        updateSignButtons();
    }

    /**
     * Every branch sets a background and a new listener on all seven tiles, so no listener from an
     * earlier redraw survives. Pattern for a count n from 1 to 6: tiles before n show sign_yes;
     * tile n is the latest signed day and shows sign_in_new when signedToday; tile n+1 is the
     * sign-in target; later tiles show sign_no and ignore taps. For n=2 with signedToday false,
     * tiles one and two show sign_yes, tile three shows sign_in_null and starts sign-in, and tiles
     * four to seven show sign_no. Counts outside 0 to 7 match no branch and leave the tiles as
     * they were.
     */
    private void updateSignButtons() {
        if (continueSignNum == 0){  //连续签到没有签过
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvOne.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            // With a count of 0, tile one is the target, and its listener calls onSignClick
            // without checking signedToday.
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSignClick();
                }
            });
            // Tiles two to seven get empty listeners, so taps on them do nothing.
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }else if(continueSignNum == 1){
            // Tile one is the latest signed day; its tap shows the "already signed today" toast
            // whatever the value of signedToday.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvOne.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            // The next tile shows sign_in_null while today is unsigned and sign_no once signed.
            if (!signedToday){
                mTvTwo.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvTwo.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check runs at tap time, so once showStatus sets signedToday this tile
                    // stops starting location requests even before a redraw.
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }else if(continueSignNum == 2){
            // Count 2 shifts the same pattern by one: tile two is the latest day and tile three is
            // the target.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvTwo.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            if (!signedToday){
                mTvThree.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else if(continueSignNum == 3){
            // Count 3: tiles one to three are done, tile three is the latest day and tile four is
            // the target.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvThree.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            if (!signedToday){
                mTvFour.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }else if(continueSignNum == 4){
            // Count 4: tile four is the latest day and tile five is the target.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvFour.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            if (!signedToday){
                mTvFive.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }else if(continueSignNum == 5){
            // Count 5: tile five is the latest day and tile six is the target.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvFive.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            if (!signedToday){
                mTvSix.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }else if(continueSignNum == 6){
            // Count 6: tile six is the latest day and tile seven is the last possible target.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvSix.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });
            if (!signedToday){
                mTvSeven.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            }else{
                mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!signedToday){
                        onSignClick();
                    }
                }
            });

        }else if(continueSignNum == 7){
            // Count 7 fills every tile with sign_yes, and tile seven is the latest day; no tile
            // calls onSignClick, so sign-in cannot start from this state.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (signedToday){
                mTvSeven.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            mTvSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast2("今天已经签到");
                }
            });

        }

    }

    /**
     * Only starts a location request; the sign itself is sent from onLocationChanged once a fix
     * arrives.
     */
    private void onSignClick() {
        requestLocation();
    }

    @Override
    public void showStatus(int status) {
        // Any positive status counts as signed; zero or a negative status counts as not signed.
        if (status>0){
            signedToday = true;
        }else{
            signedToday = false;
        }
        // signedToday is set before querySign, so any later showSignInfo reads the new value.
        presenter.querySign();
    }

    @Override
    public void showComplete() {
        // After a save, loadSign restarts the same load path that setup uses, which refreshes the
        // streak.
        presenter.loadSign();
    }

    //定位相关


    private AMapLocationClient locationClient;
    //请求定位
    public void requestLocation() {
        // This class closes the dialog only in the failure branch of onLocationChanged or through
        // hideLoading.
        showSpotDialog();
        // Each request builds a new client and replaces the one held in the field.
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once mode returns a single fix and then stops, so one tap leads to at most one saveSign
        // call.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // The listener is set before starting, so the fix has a receiver when it arrives.
        locationClient.startLocation();
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix closes the dialog and shows its error instead of sending coordinates. The
        // coordinates are turned into decimal strings by string concatenation.
        if (aMapLocation.getErrorCode() != 0) {
            dismissSpotDialog();
            showToast2(aMapLocation.getErrorInfo());
            return;
        }
        // String concatenation uses Double.toString: 31.2304 becomes "31.2304", but a value below
        // 0.001 in magnitude comes out in exponent form, such as 0.0005 becoming "5.0E-4". The
        // dialog is left open here on success.
        presenter.saveSign(""+aMapLocation.getLatitude(),""+aMapLocation.getLongitude());
    }

    @Override
    public int getLayout() {
        // This layout must contain every id that SignInActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_sign_in;
    }
}
