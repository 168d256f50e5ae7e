/*
 * Shows a pending deposit order, counts down the time left to pay it, and takes payment by Alipay,
 * WeChat or account balance. initUiAndListener reads the order id and destination from the Intent
 * and asks the presenter for the fee. showPreActFee then binds the order, starts the countdown and
 * requests the balance, which can switch the choice away from balance pay. pay() routes on
 * payType: Alipay and WeChat go through the presenter and come back through startAliPay or
 * startWeChatPay. Balance pay may first require a password typed into the overlay and checked
 * through onInputFinished and onPasswordVerified. A successful payment opens SubscribeOkActivity,
 * and when the countdown runs out the presenter is asked to check for a timeout.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.PayType;
import com.sysavex.rnting.bean.PledgeChargeBean;
import com.sysavex.rnting.bean.PreActFeeForShareBerthBean;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.presenter.PledgeChargePresenter;
import com.sysavex.rnting.ui.contract.PledgeChargeView;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.MoneyFormatter;
import com.sysavex.rnting.util.TimeUtil;
import com.sysavex.rnting.util.WeChatPayHelper;

import java.util.Map;

public class PledgeChargeActivity extends BaseActivity implements PledgeChargeView, PayPsdInputView.PasswordCompareCallback{

    @BindView(R.id.iv_weChat)
    ImageView iv_weChat;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_ps_add)
    TextView mTvPsAdd;
    @BindView(R.id.tv_pl_add)
    TextView mTvPlAdd;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.pv_pwd)
    PayPsdInputView mPvPwd;
    @BindView(R.id.checklay)
    LinearLayout mChecklay;
    @BindView(R.id.activity_balance_charge)
    LinearLayout mActivityBalanceCharge;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_balance)
    ImageView iv_balance;
    @BindView(R.id.balanceimg)
    ImageView balanceimg;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout rl_balance_pay;

    /**
     * Selected payment method: "1" Alipay, "2" WeChat, "3" balance. It defaults to balance, and
     * onClick and showAccountBalance keep the three check icons in step with it.
     */
    String payType = "3";
    PledgeChargePresenter presenter;
    /**
     * Stays "0" until bindOrderData runs; pay() and showAccountBalance parse it with
     * Double.parseDouble, so a non-numeric server value throws.
     */
    String preActFee = "0";//充值金额
    long allowCancelDuration = 0;
    String psOrderId = "";//拼so记录ID
    /**
     * Null until showPreActFee; pay(), startWeChatPay, toSubscribeOk and the countdown all
     * dereference it.
     */
    PreActFeeForShareBerthBean.DataEntity orderEntity;
    String pettyPayAmount;

    /**
     * The close button dismisses the password overlay; the three payment rows only change payType
     * and the icons, and nothing is paid until btn_charge.
     */
    @OnClick({R.id.close_btn, R.id.rl_aliPay_pay, R.id.rl_weChat_pay, R.id.btn_charge, R.id.rl_balance_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                mChecklay.setVisibility(View.GONE);
                mPvPwd.setText("");
                // The overlay is hidden, but the keyboard opened for mPvPwd would stay up unless
                // it is dismissed explicitly.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mPvPwd.getWindowToken(), 0);
                break;
            case R.id.rl_aliPay_pay://支付宝支付
                payType = "1";
                iv_balance.setImageResource(R.mipmap.unchecked);
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.checked);
                break;
            case R.id.rl_weChat_pay://微信支付
                payType = "2";
                iv_balance.setImageResource(R.mipmap.unchecked);
                iv_weChat.setImageResource(R.mipmap.checked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.btn_charge://点击充值按钮
                pay();
                break;
            case R.id.rl_balance_pay://余额支付
                payType = "3";
                iv_balance.setImageResource(R.mipmap.checked);
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                break;
        }
    }

    /**
     * Destination coordinates from the Intent, defaulting to 0; they are passed on to
     * SubscribeOkActivity or PledgeChargeBean.
     */
    private double destLat=0,destLng=0;

    /**
     * Created while the activity is constructed on the main thread, so the countdown ticks run
     * where they may touch views.
     */
    Handler handler = new Handler();

    /**
     * Seeded from allowCancelDuration in bindOrderData.
     */
    private long remainingSeconds = 0L;

    /**
     * Decrements before displaying. Starting at 3, the first immediate run shows 2, then 1 and 0
     * at one-second steps, and the 0 run checks for a timeout. Starting at 0, the single run goes
     * to -1 and checks for a timeout at once.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            String countDownStr = TimeUtil.formatSeconds(Long.valueOf(remainingSeconds));
            mTvTime.setText(countDownStr);
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1 * 1000);
            } else {
                mTvTime.setText(TimeUtil.formatSeconds(Long.valueOf(0)));
                presenter.checkPledgeTimeout(PledgeChargeActivity.this, orderEntity.getPsBerthNo(),orderEntity.getPlNo());
                try {
                    // The else branch does not repost, so this only clears any copy still queued.
                    handler.removeCallbacks(countdownTask);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops a pending tick so the countdown no longer touches views or calls the presenter
            // after the page is destroyed.
            handler.removeCallbacks(countdownTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alipay and WeChat return right after the presenter call; only balance pay goes on to the
     * password and petty-pay checks below.
     */
    private void pay() {
        if(payType.equals("1")){//阿里支付
            presenter.aliPay(orderEntity.getPsOrderId(), "102", "", "YOUR_ALIPAY_APP_ID");
            return;
        }

        if(payType.equals("2")){//微信支付

            presenter.weChatPay(orderEntity.getPsOrderId(), "102", "", "YOUR_WECHAT_APP_ID");
            return;
        }

        // Login info is read again on every balance attempt, so changed petty-pay settings apply
        // at once.
        Map<String, String> map = LoginUtil.getLoginInfo(PledgeChargeActivity.this);
        pettyPayAmount = map.get("pettyPayAmount");
        pettyPayState = map.get("pettyPayState");
        isPettyPayPass = map.get("isPettyPayPass");
        // With isPettyPayPass "0", the user is sent to set a payment password and no payment is
        // started.
        if ("0".equalsIgnoreCase(isPettyPayPass)) {
            Intent intent = new Intent(PledgeChargeActivity.this, ResetPayPwdActivity.class);
            intent.putExtra("setPwd", true);
            startActivity(intent);
            return;
        }

        // Example: with pettyPayAmount "50", a fee of "80" always asks for the password. A fee of
        // "30", or exactly "50", pays directly only when pettyPayState is "1".
        double pettyLimit = Double.parseDouble(pettyPayAmount);
        double fee = Double.parseDouble(preActFee);
        if (fee > pettyLimit) {
            mChecklay.setVisibility(View.VISIBLE);
            String psOrderId = orderEntity.getPsOrderId();
            mPvPwd.setComparePassword(PledgeChargeActivity.this);
            // Focus and the keyboard are requested 200 ms later, after the overlay's visibility
            // change has been handled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPvPwd.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) mPvPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        mPvPwd.requestFocus();
                        inputManager.showSoftInput(mPvPwd, 0);
                    }
                }
            }, 200);
        } else {
            // A small amount with petty pay enabled skips the password and sends the balance
            // payment directly.
            if ("1".equals(pettyPayState)) {
                presenter.balancePay("5", orderEntity.getPsOrderId(), preActFee + "", "102", "");
                return;
            }
            mChecklay.setVisibility(View.VISIBLE);
            mPvPwd.setComparePassword(PledgeChargeActivity.this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPvPwd.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) mPvPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        mPvPwd.requestFocus();
                        inputManager.showSoftInput(mPvPwd, 0);
                    }
                }
            }, 200);
        }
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
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    /**
     * Example: a fee of 20.00 against a balance of 15.50 marks balance pay invalid, selects Alipay
     * and makes the balance row unclickable.
     */
    @Override
    public void showAccountBalance(AccountBalanceResponse.DataBean data) {
        tv_account.setText("(" + MoneyFormatter.format(data.getAcctBalance()) + ")");
        double balanceDouble = Double.parseDouble(data.getAcctBalance());
        if (Double.parseDouble(preActFee) > balanceDouble) {
            balanceimg.setBackgroundResource(R.mipmap.balance_invalid);
            payType = "1";
            iv_balance.setImageResource(R.mipmap.unchecked);
            iv_ali_pay.setImageResource(R.mipmap.checked);
            iv_weChat.setImageResource(R.mipmap.unchecked);
            rl_balance_pay.setClickable(false);
        } else {
            balanceimg.setBackgroundResource(R.mipmap.balance);
        }
    }


    /**
     * Sends the same balance payment as the password-free branch of pay(), after hiding the
     * overlay.
     */
    @Override
    public void onPasswordVerified() {
        mChecklay.setVisibility(View.GONE);
        presenter.balancePay("5", orderEntity.getPsOrderId(), preActFee + "", "102", "");
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread. Its result map is handed to payHandler
     * with what=1 so the UI reacts on the main thread.
     */
    @Override
    public void startAliPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PledgeChargeActivity.this);
                java.util.Map<String, String> result = alipay.payV2(data, true);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                payHandler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The page finishes right after starting the payment, so the order's berth, lot and
     * destination are kept in static fields of PledgeChargeBean and PayStaticBean rather than in
     * this instance.
     */
    @Override
    public void startWeChatPay(WeChatPayResponse.DataBean data) {
        PayStaticBean.carNum = PayType.TYPE_PLEDGE;
        PledgeChargeBean.setPsBerthNo(orderEntity.getPsBerthNo());
        PledgeChargeBean.setPlNo(orderEntity.getPlNo());
        PledgeChargeBean.setDesLng(destLng);
        PledgeChargeBean.setDesLat(destLat);
        WeChatPrepay prepay = new WeChatPrepay();
        prepay.setAppId(data.getAppid());
        prepay.setNonceStr(data.getNoncestr());
        prepay.setPrepayId(data.getPrepayid());
        prepay.setSign(data.getSign());
        prepay.setPartnerId(data.getPartnerid());
        prepay.setPackageStr(data.getPackageX());
        prepay.setTimeStamp(data.getTimestamp());
        // The helper is constructed with the prepay data and not kept.
        new WeChatPayHelper(PledgeChargeActivity.this, prepay);
        finish();
    }

    /**
     * The order is bound before the balance is queried, so showAccountBalance compares against the
     * real fee rather than the initial "0".
     */
    @Override
    public void showPreActFee(PreActFeeForShareBerthBean.DataEntity data) {
        bindOrderData(data);
        presenter.queryAccountBalance("1");
    }

    String pettyPayState = "";
    String isPettyPayPass = "";

    @Override
    public void onPledgeTimeout() {
        showToast2("担保费支付超时");
        finish();
    }

    /**
     * Starts the countdown immediately, with its first tick posted before any delay.
     */
    private void bindOrderData(PreActFeeForShareBerthBean.DataEntity data) {
        orderEntity = data;
        allowCancelDuration = data.getAllowCancelDuration();//剩余时间
        remainingSeconds = allowCancelDuration;
        preActFee = data.getPsPreActFee();//充值金额
        tv_money.setText("¥" + MoneyFormatter.format(preActFee));
        mTvPlAdd.setText(data.getPlName());
        mTvPsAdd.setText(data.getPsBerthAddress() + data.getPsBerthNo());
        mTvCarNum.setText(data.getPsRentCarNumber());
        handler.post(countdownTask);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pledge_charge;
    }

    @Override
    protected void setupActivityComponent() {
    }

    /**
     * Nothing else is loaded until the queryPreActFee result reaches showPreActFee.
     */
    @Override
    public void initUiAndListener() {
        presenter = new PledgeChargePresenter(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        psOrderId = getIntent().getStringExtra("psOrderId");
        destLat = getIntent().getDoubleExtra("desLat",0);
        destLng = getIntent().getDoubleExtra("desLng",0);
        presenter.queryPreActFee(psOrderId);
    }


    /**
     * Bound to the main thread's looper. It handles the Alipay result: "9000" shows success and
     * opens SubscribeOkActivity, "8000" reports the result as still being confirmed and closes,
     * "6001" stays silent, and anything else reports failure.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {

            switch (message.what) {
                case 1:
                    PayResult payResult = new PayResult((Map) message.obj);
                    Log.i("OutAndPay", payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    Log.i("OutAndPay", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast2("支付成功");
                        toSubscribeOk();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showToast2("支付结果确认中");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // user cancelled the payment: no message
                    } else {
                        showToast2("支付失败");
                    }
                    break;
                case 2:
                    showToast2("检查结果为：" + message.obj);
                default:
                    break;
            }
        }
    };

    /**
     * Callback from PayPsdInputView with the typed digits, which the presenter verifies.
     */
    @Override
    public void onInputFinished(String password) {
        presenter.checkPayPassword(password);
    }

    @Override
    public void onPayError() {
        showToast2("支付失败");
    }

    @Override
    public void onPayFailed() {
        showToast2("支付失败");
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Success for balance pay, going to the same page as the Alipay "9000" case.
     */
    @Override
    public void onPaySuccess() {
        toSubscribeOk();
    }

    /**
     * Finishing keeps back navigation from returning to an order that is already paid.
     */
    public void toSubscribeOk() {
        Intent intent = new Intent(PledgeChargeActivity.this, SubscribeOkActivity.class);
        intent.putExtra("psBerthNo",orderEntity.getPsBerthNo());
        intent.putExtra("plNo",orderEntity.getPlNo());
        intent.putExtra("desLat",destLat);
        intent.putExtra("desLng",destLng);
        startActivity(intent);
        finish();
    }
}
