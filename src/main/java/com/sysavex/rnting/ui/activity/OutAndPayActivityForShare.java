/*
 * Shows the fee breakdown for one parking order and lets the user pay it by Alipay, WeChat or
 * account balance. initUiAndListener injects the presenter and reads the intent. For the "order"
 * source it either fills the screen from intent extras (isBack) or asks the presenter for the fee,
 * which comes back through showCarFee and then a balance query answered by showBalance. The pay
 * button calls pay(), which branches on payType: the presenter's wallet callbacks reach
 * showAliPayOrder or showWeChatPay, and balance payments may first open a password overlay that
 * ends in showPayDone. State shared between these steps lives in fields: orderFee (yuan text),
 * money and payOrderId (saved for the password step), payType, isBack and carFeeData.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkingPaymentPresenter;
import com.sysavex.rnting.ui.contract.CarFeePayView;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;
import com.sysavex.rnting.util.WeChatPayHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements the presenter's CarFeePayView callbacks and, through setComparePassword in pay(),
 * acts as the listener of the password input view.
 */
public class OutAndPayActivityForShare extends BaseActivity implements CarFeePayView, PayPsdInputView.PayPasswordListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_berth_no)
    TextView tv_berth_no;
    @BindView(R.id.tv_park_name)
    TextView tv_park_name;
    @BindView(R.id.tv_in_time)
    TextView tv_in_time;
    @BindView(R.id.tv_out_time)
    TextView tv_out_time;
    @BindView(R.id.tv_rent_fee)
    TextView tv_rent_fee;
    @BindView(R.id.tv_out_fee)
    TextView tv_out_fee;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_fee_fount)
    TextView tv_fee_fount;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.tv_stay)
    TextView tv_stay;// 停留时间
    @BindView(R.id.balanceimg)
    ImageView balanceimg;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout rl_balance_pay;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.ll_discout)
    LinearLayout mLlDiscout;
    @BindView(R.id.tv_discout)
    TextView mTvDiscout;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_in_time_pre)
    TextView mTvInTimePre;
    @BindView(R.id.tv_out_time_pre)
    TextView mTvOutTimePre;
    @BindView(R.id.tv_rent_fee_pre)
    TextView mTvRentFeePre;
    @BindView(R.id.ll_order_money)
    LinearLayout mLlOrderMoney;
    @BindView(R.id.tv_money_discout_new)
    TextView tv_money_discout_new;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_money_discout)
    TextView tv_money_discout;
    @BindView(R.id.ll_in_time)
    LinearLayout mLlInTime;
    @BindView(R.id.ll_stay_time)
    LinearLayout mLlStayTime;
    @BindView(R.id.ll_park_name)
    LinearLayout mLlParkName;
    @BindView(R.id.checklay)
    LinearLayout checklay;
    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    @BindView(R.id.rl_aliPay_pay)
    RelativeLayout rl_aliPay_pay;
    @BindView(R.id.rl_weChat_pay)
    RelativeLayout rl_weChat_pay;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.iv_weChat)
    ImageView iv_weChat;
    @BindView(R.id.iv_balance)
    ImageView iv_balance;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.line_coupon)
    View line_coupon;
    @BindView(R.id.ll_park_info)
    LinearLayout ll_park_info;
    /**
     * Set by the injection in initUiAndListener; every query, attachView included, depends on that
     * step having run first.
     */
    ParkingPaymentPresenter presenter;
    String parkCode;
    String carNumber;
    String orderId;
    String cardNo;
    /**
     * Stays empty until a coupon is picked in onActivityResult; showCarFeeDetail clears it again
     * before reopening the coupon picker.
     */
    String cardId = "";
    /**
     * "1" selects Alipay, "2" WeChat, and any other value balance in pay(); the default "3"
     * preselects balance, and showBalance switches it to "1" when the balance is too low.
     */
    String payType = "3";
    /**
     * orderFee holds yuan text from fenToYuan (showBalance multiplies it by 100); money holds the
     * amount pay() was given, kept so showPayDone can submit it after the password step.
     */
    String orderFee, money;
    String isPettyPayPass = "";
    String pettyPayAmount;
    /**
     * Read from the intent; when true, payments go through the calls that take recordInfos,
     * otherwise through the quick calls that take cardId, and btn_pay passes a different id and
     * amount.
     */
    boolean isBack = false;
    /**
     * In the isBack flow initUiAndListener replaces this with a list holding one RecordInfo for
     * the current order.
     */
    ArrayList<RecordInfo> recordInfos = new ArrayList<>();
    String payOrderId;
    private String from;
    String pettyPayState;
    /**
     * Assigned only by showCarFee and showCarFeeDetail; outside the isBack flow, btn_pay reads the
     * order id and fee from it.
     */
    CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeData;
    /**
     * Handler created on the main thread, so the Alipay result that showAliPayOrder posts from its
     * worker thread is handled on the UI thread, where views and toasts can be touched.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the result map that showAliPayOrder posts after payV2 returns.
            switch (msg.what) {
                case 1: {
                    // 支付回调
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("OutAndPay", resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Log.i("OutAndPay", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        showToast2("支付成功");
                        Log.i("pay", from);
                        goToPayOk();
                    } else {
                        // Every non-success result queries the fee again, so the amount on screen
                        // follows the server's current state.
                        presenter.queryParkFee(parkCode, carNumber, orderId, cardNo);
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast2("支付结果确认中");
                            // A pending result closes the screen instead of leaving the user free
                            // to pay again.
                            finish();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // “6001”不提示
                        } else {
                            showToast2("支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    showToast2("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean) {
        launchWeChatPay(dataBean);
    }

    private void launchWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean) {
        // An empty, "0" or "0.00" fee becomes "0.01"; only this field changes, since the prepay
        // fields below come from dataBean alone.
        if (TextUtils.isEmpty(orderFee) || "0".equals(orderFee) || "0.00".equals(orderFee)) {
            orderFee = "0.01";
        }
        WeChatPrepay weChatPrepay = new WeChatPrepay();
        weChatPrepay.setAppId(dataBean.getAppid());
        weChatPrepay.setNonceStr(dataBean.getNoncestr());
        weChatPrepay.setPrepayId(dataBean.getPrepayid());
        weChatPrepay.setSign(dataBean.getSign());
        weChatPrepay.setPartnerId(dataBean.getPartnerid());
        weChatPrepay.setPackageStr(dataBean.getPackageX());
        weChatPrepay.setTimeStamp(dataBean.getTimestamp());
        // The prepay fields go to the helper, and the "order" source and orderId are saved to
        // preferences before finish() closes this screen, so they outlive it.
        new WeChatPayHelper(this, weChatPrepay);
        PrefsUtils.setFrom(this, "order");
        PrefsUtils.setOrderId(this, orderId);
        finish();
    }

    @Override
    public void showAliPayOrder(final String orderInfo) {
        // payV2 runs on a new worker thread instead of the UI thread; its result map reaches the
        // UI thread through payHandler as message 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OutAndPayActivityForShare.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }


    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @OnClick({R.id.close_btn, R.id.rl_aliPay_pay, R.id.rl_weChat_pay, R.id.rl_balance_pay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                checklay.setVisibility(View.GONE);
                break;
            case R.id.rl_aliPay_pay://支付宝支付
                payType = "1";
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.checked);
                iv_balance.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.rl_weChat_pay://微信支付
                payType = "2";
                iv_weChat.setImageResource(R.mipmap.checked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                iv_balance.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.rl_balance_pay://余额支付
                payType = "3";
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                iv_balance.setImageResource(R.mipmap.checked);
                break;
            case R.id.btn_pay:

                Log.i("onClick pay", from);
                // tv_fee holds yuan text set by showCarFee or showCarFeeDetail; for example "0.00"
                // parses to 0.0, so the fee is re-queried and nothing is paid.
                if (Double.parseDouble(tv_fee.getText().toString().trim()) <= 0) {
                    presenter.queryParkFee(parkCode, carNumber, orderId, cardNo);
                    showToast2("没有产生费用，无法支付，请重试！");
                    return;
                }
                // Both branches hand pay() the server's fen amount: the plain flow passes
                // carFeeData's raw order fee (the value showCarFee turns into yuan), and the
                // isBack flow turns orderFee back with yuanToFen.
                if (!isBack) {
                    pay(carFeeData.getOrderId(), carFeeData.getOrderFee());
                } else {
                    pay(orderId, PriceUtils.yuanToFen(orderFee));
                }
                break;
        }
    }

    private String paySrcType;

    /**
     * Alipay and WeChat first record the method, plate and amount in PayStaticBean and then ask
     * the presenter for a wallet order; the balance branch reads the petty-pay settings fresh from
     * preferences on every tap.
     */
    private void pay(String payOrderId, String money) {
        if (payType.equals("1")) {//支付宝支付
            PayStaticBean.setPayType("支付宝");
            PayStaticBean.setCarNum(carNumber);
            PayStaticBean.setMoney(money);
            if (isBack) {
                presenter.createAlipayOrder("1", payOrderId, money, paySrcType, carNumber, recordInfos, "YOUR_ALIPAY_APP_ID");
            } else {
                presenter.createAlipayOrderQuick(payOrderId, paySrcType, cardId, "YOUR_ALIPAY_APP_ID");//正常支付
            }
        } else if (payType.equals("2")) {//微信支付
            PayStaticBean.setPayType("微信");
            PayStaticBean.setCarNum(carNumber);
            PayStaticBean.setMoney(money);
            if (isBack) {
                presenter.createWechatOrder("2", payOrderId, money, paySrcType, carNumber, recordInfos, "YOUR_WECHAT_APP_ID");
            } else {
                presenter.createWechatOrderQuick(payOrderId, paySrcType, cardId, "YOUR_WECHAT_APP_ID");//正常支付
            }
        } else {
            PayStaticBean.setPayType("余额");
            PayStaticBean.setCarNum(carNumber);
            Map<String, String> userMap = PrefsUtils.getUserInfo(this);
            pettyPayAmount = userMap.get("pettyPayAmount");
            pettyPayState = userMap.get("pettyPayState");
            isPettyPayPass = userMap.get("isPettyPayPass");
            if ("0".equalsIgnoreCase(isPettyPayPass)) {//未设置密码
                // Returns before any amount is parsed, so the user sets a password in
                // ResetPayPwdActivity and then taps pay again.
                Intent intent1 = new Intent(this, ResetPayPwdActivity.class);
                intent1.putExtra("setPwd", true);
                startActivity(intent1);
                return;
            }
            // Both values are parsed as plain numbers and compared directly; with a limit of 2000
            // and an amount of 3000 the password overlay opens, while 1500 goes on to the
            // pettyPayState check.
            double pettyPayLimit = Double.parseDouble(pettyPayAmount);
            double needPay = Double.parseDouble(money);
            // 超过免密限额，需输入支付密码
            if (needPay > pettyPayLimit) {
                PayStaticBean.setMoney(money);
                // The overlay is shown, and the amount and order id are kept in fields because the
                // password callback path has no other way to get them back.
                checklay.setVisibility(View.VISIBLE);
                this.money = money;
                this.payOrderId = payOrderId;
                pv_pwd.setComparePassword(this);
                // Focus and the soft keyboard are requested 200 ms after the overlay is set
                // visible; focus is requested again inside the null check.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pv_pwd.requestFocus();
                        InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            pv_pwd.requestFocus();
                            imm.showSoftInput(pv_pwd, 0);
                        }
                    }
                }, 200);
            } else {
                // Within the limit, only state "1" pays without a password; any other value, null
                // included, opens the same password overlay as the over-limit case.
                if ("1".equals(pettyPayState)){
                    PayStaticBean.setMoney(money);
                    if (isBack) {
                        // Type "5" is the code sent for balance payments here and in showPayDone,
                        // with the same isBack split as the wallet branches above.
                        presenter.submitRecords("5", payOrderId, money, paySrcType, carNumber, recordInfos);
                    } else {
                        presenter.sendPaymentInfo("5", payOrderId, money + "", paySrcType, cardId);//正常支付
                    }
                }else {
                    PayStaticBean.setMoney(money);
                    checklay.setVisibility(View.VISIBLE);
                    this.money = money;
                    this.payOrderId = payOrderId;
                    pv_pwd.setComparePassword(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pv_pwd.requestFocus();
                            InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                pv_pwd.requestFocus();
                                imm.showSoftInput(pv_pwd, 0);
                            }
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * RESULT_OK is set before PayOkActivity opens under request 292; when that screen returns OK,
     * onActivityResult sets it again and backs out of this screen.
     */
    public void goToPayOk() {
        Intent intent = new Intent(this, PayOkActivity.class);
        setResult(RESULT_OK);
        startActivityForResult(intent, 292);
    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    @Override
    public void showPayCancel() {
        showToast2("支付失败");
    }

    /**
     * Closes the screen without a toast.
     */
    @Override
    public void showPayWait() {
        finish();
    }

    /**
     * A reported error still goes to the success screen, the same as toLogin's neighbour
     * goToPayOk.
     */
    @Override
    public void showPayError() {
        goToPayOk();
    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean displayBalance) {
        // The balance arrives in fen and is shown in yuan inside parentheses.
        tv_account.setText("(" + PriceUtils.fenToYuan(displayBalance.getAcctBalance()) + ")");

        double balance_account = Double.parseDouble(displayBalance.getAcctBalance());
        // orderFee is yuan and the balance is fen, so the fee is scaled by 100: a fee of "5.00"
        // becomes 500, which is more than a balance of 300, so balance payment is turned off.
        if (Double.parseDouble(orderFee) * 100 > balance_account) {//余额不足
            balanceimg.setBackgroundResource(R.mipmap.balance_invalid);

            // Alipay is selected in place of balance so that pay() does not take the balance
            // branch.
            payType = "1";
            iv_balance.setImageResource(R.mipmap.unchecked);
            iv_ali_pay.setImageResource(R.mipmap.checked);
            iv_weChat.setImageResource(R.mipmap.unchecked);
            // The row stays unclickable for the rest of this screen's life; the else branch only
            // changes the icon.
            rl_balance_pay.setClickable(false);

        } else {
            balanceimg.setBackgroundResource(R.mipmap.balance);
        }
    }

    @Override
    public void showAlert(String msg) {
        showToast2(msg);
    }

    @Override
    public void showPayDone() {
        // Hides the password overlay and submits the balance payment as type "5".
        checklay.setVisibility(View.GONE);
        // This uses the payOrderId saved in pay(). The amount is the saved money.
        if (isBack) {
            presenter.submitRecords("5", payOrderId, money, paySrcType, carNumber, recordInfos);
        } else {
            presenter.sendPaymentInfo("5", payOrderId, money, paySrcType, cardId);
        }
    }

    @Override
    public void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeData, BillQueryResponse.DataEntity params) {
        this.carFeeData = carFeeData;

        tv_rent_fee.setText(PriceUtils.fenToYuan(params.getRentFee()));
        tv_out_fee.setText(PriceUtils.fenToYuan(params.getTimeOutFee()));
        tv_fee_fount.setText(PriceUtils.fenToYuan(carFeeData.getDue()));
        orderFee = PriceUtils.fenToYuan(carFeeData.getOrderFee());
        mTvRentFeePre.setText(PriceUtils.fenToYuan(params.getPaid()));
        tv_fee.setText(orderFee);
        tv_stay.setText(TimeUtil.formatDuration(carFeeData.getStaytime()));
        tv_in_time.setText(params.getInparktime());
        tv_out_time.setText(params.getOuttime());
        mTvInTimePre.setText(params.getPreInParkTime());
        mTvOutTimePre.setText(params.getPreOutParkTime());
        tv_berth_no.setText(params.getPsBerthNo());
        tv_park_name.setText(params.getPsBerthAddress());


        // Only discountType "1" shows the discount row with the fee and description text as given;
        // any other value hides it.
        if ("1".equalsIgnoreCase(carFeeData.getDiscountType())) {
            mLlDiscout.setVisibility(View.VISIBLE);
            tv_money_discout.setText(carFeeData.getDiscountFee());
            tv_money_discout_new.setText(carFeeData.getDiscountDesc());
        } else {
            mLlDiscout.setVisibility(View.GONE);
        }
        // The balance is queried only after orderFee is set, because showBalance parses orderFee.
        presenter.queryBalance("1");
    }

    // 显示订单详情并打开优惠券选择
    @Override
    public void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeData, BillQueryResponse.DataEntity params) {
        // Fills the same fee views as showCarFee but skips the balance query; the coupon label
        // goes back to its default.
        mTvDiscout.setText("不使用优惠券");
        this.carFeeData = carFeeData;
        orderFee = PriceUtils.fenToYuan(carFeeData.getOrderFee());
        mTvRentFeePre.setText(PriceUtils.fenToYuan(params.getPaid()));
        tv_fee.setText(orderFee);
        tv_stay.setText(TimeUtil.formatDuration(carFeeData.getStaytime()));
        tv_fee_fount.setText(PriceUtils.fenToYuan(carFeeData.getDue()));
        tv_in_time.setText(params.getInparktime());
        tv_out_time.setText(params.getOuttime());
        mTvInTimePre.setText(params.getPreInParkTime());
        mTvOutTimePre.setText(params.getPreOutParkTime());
        tv_berth_no.setText(params.getPsBerthNo());
        tv_park_name.setText(params.getPsBerthAddress());

        if ("1".equalsIgnoreCase(carFeeData.getDiscountType())) {
            mLlDiscout.setVisibility(View.VISIBLE);
            tv_money_discout.setText(carFeeData.getDiscountFee());
            tv_money_discout_new.setText(carFeeData.getDiscountDesc());
        } else {
            mLlDiscout.setVisibility(View.GONE);
        }

        // Both coupon fields are cleared, so the fee is computed without a coupon until the picker
        // returns one.
        cardNo = "";
        cardId = "";
        Intent intent = new Intent(this, CouponPersonActivity.class);
        intent.putExtra("plNo", parkCode);
        // The stay time is sent as text, and the parking fee as the server's raw fen value.
        intent.putExtra("parkdura", carFeeData.getStaytime() + "");
        intent.putExtra("parkingFee", carFeeData.getOrderFee());
        // The picker's result arrives in onActivityResult under request 291.
        startActivityForResult(intent, 291);
    }

    /**
     * Closes the screen after telling the user no order is pending.
     */
    @Override
    public void showPayRefresh() {
        showToast2("暂无订单！");
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_out_and_pay_for_share;
    }

    /**
     * Left empty; the component is built in initUiAndListener instead.
     */
    @Override
    public void setupActivityComponent() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        from.equals("order");
    }

    @Override
    public void initUiAndListener() {
        // Injection has to run before attachView and any presenter call below.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Only the "order" source loads order data; for any other value the order fields stay
        // unset and no fee is requested.
        from = getIntent().getStringExtra("from");
        Log.i("initUiAndListener pay", from);
        presenter.attachView(this);
        Map<String, String> userMap = PrefsUtils.getUserInfo(this);
        pettyPayAmount = userMap.get("pettyPayAmount");
        pettyPayState = userMap.get("pettyPayState");

        if (from.equals("order")) {
            mTvTitle2.setText("支付");
            parkCode = getIntent().getStringExtra("parkCode");
            carNumber = getIntent().getStringExtra("carNumber");
            orderId = getIntent().getStringExtra("orderId");
            cardNo = "";//单一订单优惠券为空
            paySrcType = getIntent().getStringExtra("paySrcType");
            tv_car_num.setText(carNumber);
            ll_park_info.setVisibility(View.VISIBLE);
            // Asks for the fee with no coupon; showCarFeeDetail is the view callback that then
            // opens the coupon picker.
            mLlCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.queryParkFeeForPay(parkCode, carNumber, orderId, "");
                }
            });

            tv_fee_fount.setText(orderFee);
            mLlDiscout.setVisibility(View.GONE);
            tv_car_num.setText(getIntent().getStringExtra("carNumber"));
            mTvContent.setVisibility(View.GONE);
            orderId = getIntent().getStringExtra("orderId");
            isBack = getIntent().getBooleanExtra("isBack", false);
            // In this flow every value shown comes from intent extras: fee extras are fen shown as
            // yuan, and orderFee becomes the unpaid total in yuan.
            if (isBack) {
                presenter.queryBalance("1");
                orderFee = PriceUtils.fenToYuan(getIntent().getStringExtra("unPayFee"));//总额
                mLlDiscout.setVisibility(View.GONE);
                mLlOrderMoney.setVisibility(View.GONE);

                tv_park_name.setText(getIntent().getStringExtra("psBerthaddress"));
                tv_berth_no.setText(getIntent().getStringExtra("psBerthNo"));
                mTvInTimePre.setText(getIntent().getStringExtra("inTimePre"));
                mTvOutTimePre.setText(getIntent().getStringExtra("outTimePre"));
                tv_in_time.setText(getIntent().getStringExtra("inTime"));
                tv_out_time.setText(getIntent().getStringExtra("outTime"));
                tv_stay.setText(TimeUtil.formatDuration(getIntent().getStringExtra("staytime")));

                tv_rent_fee.setText(PriceUtils.fenToYuan(getIntent().getStringExtra("parkFee")));
                mTvRentFeePre.setText(PriceUtils.fenToYuan(getIntent().getStringExtra("preActFee")));
                tv_out_fee.setText(PriceUtils.fenToYuan(getIntent().getStringExtra("overTimeActFree")));
                tv_fee_fount.setText(orderFee);

                // One record carries this order's id, its unpaid fee turned back into fen, and the
                // park code; it is the list the isBack payment calls submit.
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.setOrderId(orderId);
                recordInfo.setOrderNotPayFee(PriceUtils.yuanToFen(orderFee));
                recordInfo.setParkId(parkCode);
                recordInfos = new ArrayList<RecordInfo>();
                recordInfos.add(recordInfo);
            } else {
                // Without isBack the screen waits for showCarFee to fill it, using the empty
                // coupon set above.
                presenter.queryParkFee(parkCode, carNumber, orderId, cardNo);
            }
        }

        // Tapping the title closes the screen.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the coupon picker keeps the previous coupon
        // fields.
        if (resultCode == RESULT_OK) {
            if (requestCode == 291) {
                cardNo = data.getStringExtra("cardNo");
                cardId = data.getStringExtra("cardId");
                // An empty cardNo means no coupon was chosen, so the returned "money" text is
                // shown as it is; otherwise it is read as fen and shown as "-X元".
                if (TextUtils.isEmpty(cardNo)) {
                    mTvDiscout.setText(data.getStringExtra("money"));
                } else {
                    mTvDiscout.setText("-" + PriceUtils.fenToYuan(data.getStringExtra("money")) + "元");
                }
                // The fee is queried again with the chosen coupon, so tv_fee and orderFee show the
                // discounted amount before paying.
                presenter.queryParkFee(parkCode, carNumber, orderId, cardNo);
            }
            if (requestCode == 292) {
                // Passes PayOkActivity's success back to this screen's caller and closes.
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void queryCarFee(String s) {
        // Hands the received string straight to the presenter's confirmPayment.
        presenter.confirmPayment(s);
    }
}
