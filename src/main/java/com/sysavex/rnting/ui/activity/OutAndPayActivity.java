/*
 * Shows the amount due for a parking order or a membership card and collects payment by Alipay,
 * WeChat or account balance. setupActivityComponent reads the intent's "from" value ("order" or
 * "card") and the isBack flag, fills the screen, and asks PayPresenter for the fee and the
 * balance. The presenter answers through the CarFeeView callbacks, which store carFeeData and
 * orderFee and update the views. The pay button goes through pay(), which picks a presenter call
 * from payType, isBack and from. Alipay results come back through a worker thread and handler2,
 * WeChat prepay data through showWeChatPay, and balance payments may first pass a password
 * overlay. A confirmed payment opens PayOkActivity with request 292, and when that screen returns
 * OK this screen closes with RESULT_OK.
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
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.ui.contract.CarFeeView;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;
import com.sysavex.rnting.util.WeChatPayHelper;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class OutAndPayActivity extends BaseActivity implements CarFeeView, PayPsdInputView.PayPasswordListener {

    @Inject
    PayPresenter payPresenter;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_fee_fount)
    TextView tv_fee_fount;
    @BindView(R.id.tv_stay)
    TextView tv_stay;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_discout)
    TextView mTvDiscout;
    @BindView(R.id.tv_money_discout)
    TextView tv_money_discout;
    @BindView(R.id.tv_money_discout_new)
    TextView tv_money_discout_new;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.rl_aliPay_pay)
    RelativeLayout rl_aliPay_pay;
    @BindView(R.id.rl_weChat_pay)
    RelativeLayout rl_weChat_pay;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout rl_balance_pay;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.iv_weChat)
    ImageView iv_weChat;
    @BindView(R.id.iv_balance)
    ImageView iv_balance;
    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_park_name)
    TextView tv_park_name;
    @BindView(R.id.tv_in_time)
    TextView tv_in_time;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.ll_park_info)
    LinearLayout ll_park_info;

    @BindView(R.id.ll_park_name)
    LinearLayout mLlParkName;
    @BindView(R.id.ll_in_time)
    LinearLayout mLlInTime;
    @BindView(R.id.ll_stay_time)
    LinearLayout mLlStayTime;
    @BindView(R.id.checklay)
    LinearLayout checklay;
    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    @BindView(R.id.ll_discout)
    LinearLayout mLlDiscout;
    @BindView(R.id.ll_order_money)
    LinearLayout mLlOrderMoney;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.balanceimg)
    ImageView balanceimg;
    @BindView(R.id.line_coupon)
    View line_coupon;
    /**
     * Either "order" or "card", taken from the intent; many methods call from.equals, so it must
     * be set before any click or presenter callback.
     */
    private String from;
    /**
     * True when the order is paid with a known unpaid amount (unPayFee) and recordList instead of
     * a fresh fee query; this switches which presenter calls and which fee view are used.
     */
    boolean isBack = false;
    /**
     * Passed unchanged from the intent to every presenter payment call.
     */
    private String paySrcType;
    String parkCode;
    String carNum;
    String parkName;
    String inTime;
    String stayTime;
    /**
     * Holds yuan text made by PriceUtils.fenToYuan, not fen; showBalance multiplies it by 100
     * before comparing.
     */
    String orderFee;
    String orderId;
    /**
     * Coupon number sent with queryCarFee; reset to empty in showCarFee and set from the coupon
     * picker's result.
     */
    String couponNo;
    //包含优惠金额的停车费用信息
    CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeData;
    CreateCardCoupons.DataBean cardInfo;
    /**
     * Card id picked in the coupon picker, sent to the Alipay, WeChat and balance order calls; it
     * stays empty when no coupon was chosen.
     */
    String cardId = "";
    String payType = "3";//默认是余额支付  余额不足 默认支付宝支付
    String pettyPayAmount;//小额余额
    String pettyPayState;//小额开关 1开
    String isPettyPayPass = "";//是否已设置支付密码
    /**
     * pendingOrderId and pendingMoney hold the order and amount while the password overlay is
     * open; showPayDone reads pendingMoney when the password is accepted.
     */
    String pendingOrderId;
    String pendingMoney;
    String optType;

    @Override
    public int getLayout() {
        return R.layout.activity_out_and_pay;
    }

    @Override
    public void initTheme() {
    }

    /**
     * 微信预下单
     *
     * @param bean 返回体
     */
    @Override
    public void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean) {
        startWeChatPay(bean);
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so messages
     * are handled on the main thread; this lets the Alipay worker thread hand its result back for
     * toasts and screen changes.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {// 支付宝支付结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    Log.i("OutAndPay", resultInfo);
                    Log.i("OutAndPay", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The success path goes straight to openPayOk, which sets RESULT_OK and
                        // opens the success screen.
                        showToast2("支付成功");
                        Log.i("pay", from);
                        openPayOk();
                    } else {
                        // After any non-success status in a normal order payment, the fee is
                        // queried again so the shown amounts match the server; the isBack path
                        // keeps its fixed unPayFee instead.
                        if (from.equals("order") && !isBack) {
                            payPresenter.queryCarFee(parkCode, carNum, orderId, couponNo);
                        }
                        // 判断resultStatus 为8000则代表支付结果确认中，其他值则代表交易失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A pending confirmation closes the screen rather than leaving the
                            // user able to pay a second time.
                            showToast2("支付结果确认中");
                            finish();
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                // 用户取消，不提示
                            } else {
                                showToast2("支付失败");
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    // Shows whatever object message 2 carries as text in a toast.
                    showToast2("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 waits for the Alipay flow to finish, so it runs on a new thread; its result
     * map is sent to handler2 as message 1 and handled there.
     */
    @Override
    public void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OutAndPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler2.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    String unPayFee = "";
    ArrayList<RecordInfo> recordList = new ArrayList<>();

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }


    /**
     * The three method rows only set payType and swap the check icons; the pay button does the
     * actual work, and close_btn just hides the password overlay.
     */
    @OnClick({R.id.close_btn, R.id.rl_aliPay_pay, R.id.rl_weChat_pay, R.id.rl_balance_pay, R.id.btn_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                checklay.setVisibility(View.GONE);
                break;
            case R.id.rl_aliPay_pay:
                payType = "1";
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.checked);
                iv_balance.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.rl_weChat_pay:
                payType = "2";
                iv_weChat.setImageResource(R.mipmap.checked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                iv_balance.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.rl_balance_pay:
                payType = "3";
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                iv_balance.setImageResource(R.mipmap.checked);
                break;
            case R.id.btn_pay:
                Log.i("onClick pay", from);
                // Refuses to pay a zero or negative amount, reading the field that holds the
                // amount due on this path: tv_fee_fount for isBack, tv_fee otherwise (the card
                // path sets tv_fee from the card fee). In that case the fee is queried again and a
                // toast is shown.
                if (isBack) {
                    if (Double.parseDouble(tv_fee_fount.getText().toString().trim()) <= 0) {
                        payPresenter.queryCarFee(parkCode, carNum, orderId, couponNo);
                        showToast2("没有产生费用，无法支付，请重试！");
                        return;
                    }
                } else {
                    if (Double.parseDouble(tv_fee.getText().toString().trim()) <= 0) {
                        payPresenter.queryCarFee(parkCode, carNum, orderId, couponNo);
                        showToast2("没有产生费用，无法支付，请重试！");
                        return;
                    }
                }

                // In the non-back order path, carFeeData must already have been filled by
                // showCarFeeDetail or showCarFee. The card path needs cardInfo from
                // the intent.
                if (from.equals("order")) {
                    // With isBack the amount is unPayFee from the intent; otherwise it comes from
                    // the last fee response stored in carFeeData.
                    if (isBack) {
                        pay(orderId, unPayFee);
                    } else {
                        pay(carFeeData.getOrderId(), carFeeData.getOrderFee());
                    }
                } else {
                    pay(cardInfo.getOrderId(), cardInfo.getOrderFee() + "");
                }
                break;
        }
    }

    /**
     * 按所选方式发起支付
     *
     * @param orderNo 订单号
     * @param money   支付金额
     */
    private void pay(String orderNo, String money) {
        // payType "1" is Alipay, "2" WeChat and anything else balance; PayStaticBean records
        // method, car number and amount so later screens can show them.
        if (payType.equals("1")) {
            PayStaticBean.setPayType("支付宝");
            PayStaticBean.setCarNum(carNum);

            // For isBack the amount is always unPayFee and the order travels as recordList;
            // otherwise the card and order flows use different presenter calls and the amount is
            // not sent.
            if (isBack) {
                PayStaticBean.setMoney(unPayFee);
                payPresenter.sendAlipayOrderWithRecords("1", orderNo, unPayFee, paySrcType, carNum, recordList, "YOUR_ALIPAY_APP_ID");
            } else {
                PayStaticBean.setMoney(money);
                if (from.equals("card")) {//会员卡
                    payPresenter.sendAlipayOrderV2(orderNo, paySrcType, cardId, "YOUR_ALIPAY_APP_ID");
                } else {
                    payPresenter.sendAlipayOrder(orderNo, paySrcType, cardId, "YOUR_ALIPAY_APP_ID");
                }
            }
        } else if (payType.equals("2")) {
            PayStaticBean.setPayType("微信");
            PayStaticBean.setCarNum(carNum);

            if (isBack) {
                PayStaticBean.setMoney(unPayFee);
                payPresenter.sendWechatOrderWithRecords("2", orderNo, unPayFee, paySrcType, carNum, recordList, "YOUR_WECHAT_APP_ID");
            } else {
                PayStaticBean.setMoney(money);

                if (from.equals("card")) {//会员卡
                    payPresenter.sendWechatOrderV2(orderNo, paySrcType, cardId, "YOUR_WECHAT_APP_ID");
                } else {
                    payPresenter.sendWechatOrder(orderNo, paySrcType, cardId, "YOUR_WECHAT_APP_ID");
                }
            }
        } else {
            PayStaticBean.setPayType("余额");
            PayStaticBean.setCarNum(carNum);

            //余额支付
            Map<String, String> user = PrefsUtils.getUserInfo(OutAndPayActivity.this);
            // The petty-pay settings are read again from stored user info here, so changes made
            // since the screen opened, such as setting a password, are used.
            pettyPayAmount = user.get("pettyPayAmount");
            pettyPayState = user.get("pettyPayState");
            isPettyPayPass = user.get("isPettyPayPass");
            // When no pay password has been set, the user is sent to set one and no payment is
            // made on this click.
            if ("0".equalsIgnoreCase(isPettyPayPass)) {//没设置密码
                Intent intent = new Intent(this, ResetPayPwdActivity.class);
                intent.putExtra("setPwd", true);
                startActivity(intent);
            } else {
                // pettyPayAmount comes from stored user info and is parsed without a null check.
                // It is compared directly against money; both are in fen.
                double smallMoney = Double.parseDouble(pettyPayAmount);
                //输入金额大于小额余额,显示密码输入框
                if (Double.parseDouble(money) > smallMoney) {
                    // An amount above the petty-pay limit always needs the password. For example,
                    // a limit of "5000" and money "8000" opens the overlay and keeps the order and
                    // amount in the pending fields.
                    checklay.setVisibility(View.VISIBLE);
                    pendingMoney = money;
                    pendingOrderId = orderNo;
                    // Registers this activity as the listener of the password view before it takes
                    // input.
                    pv_pwd.setComparePassword(this);
                    // The 200 ms delay runs the focus and soft-keyboard request after the overlay
                    // has been made visible; the keyboard is only asked for when the
                    // InputMethodManager is available.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 获取焦点
                            pv_pwd.requestFocus();
                            // 打开软键盘
                            InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                pv_pwd.requestFocus();
                                imm.showSoftInput(pv_pwd, 0);
                            }
                        }
                    }, 200);//设置延时操作调用
                } else {
                    // Within the limit, the payment goes out without a password only when the
                    // petty-pay switch is "1". For example, a limit of "5000", money "3000" and
                    // switch "1" submits at once; any other switch value opens the password
                    // overlay below.
                    if ("1".equals(pettyPayState)) {
                        if (isBack) {
                            PayStaticBean.setMoney(unPayFee);
                            payPresenter.submitParkRecords("5", orderNo, unPayFee, paySrcType, carNum, recordList);
                        } else {
                            PayStaticBean.setMoney(money);
                            if (from.equals("card")) {
                                payPresenter.submitParkOrder("5", orderNo, money + "", paySrcType, cardId);
                            } else {
                                payPresenter.submitParkOrder("5", orderNo, money + "", paySrcType, cardId);
                            }
                        }
                    } else {
                        // Same password overlay as above, used when the amount is within the limit
                        // but petty pay is switched off.
                        checklay.setVisibility(View.VISIBLE);
                        pendingMoney = money;
                        pendingOrderId = orderNo;
                        pv_pwd.setComparePassword(this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 获取焦点
                                pv_pwd.requestFocus();
                                // 打开软键盘
                                InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    pv_pwd.requestFocus();
                                    imm.showSoftInput(pv_pwd, 0);
                                }
                            }
                        }, 200);//设置延时操作调用
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK is set before the success screen opens, so it is already in place when
     * onActivityResult for 292 calls onBackPressed.
     */
    public void openPayOk() {
        setResult(RESULT_OK);
        startActivityForResult(new Intent(this, PayOkActivity.class), 292);
    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    @Override
    public void showPayCancel() {
        showToast2("支付失败");
    }

    @Override
    public void showPayWait() {
        finish();
    }

    @Override
    public void showPayError() {
        // In both flows this opens the success screen, the same step as a confirmed payment.
        if (from.equals("order")) {
            if (isBack) {
                openPayOk();
            } else {
                openPayOk();
            }
        } else {
            openPayOk();
        }
    }

    /**
     * 显示余额
     */
    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {
        // The balance text is shown in yuan, while the comparison below uses the raw balance
        // value.
        tv_account.setText("(" + PriceUtils.fenToYuan(data.getAcctBalance()) + ")");
        double balance = Double.parseDouble(data.getAcctBalance());
        double ptFee = 0;
        // Brings both fees into the balance's unit. The order flow converts the yuan text back by
        // multiplying by 100, so an orderFee of "12.50" gives 1250.0; the card fee is used as it
        // comes.
        if (from.equals("order")) {
            ptFee = Double.parseDouble(orderFee) * 100;
        } else {
            ptFee = Double.parseDouble(cardInfo.getOrderFee());
        }
        // When the fee is above the balance, the balance row is marked invalid, made unclickable
        // and Alipay is selected; a balance that is high enough only changes the icon and leaves
        // the user's choice alone.
        if (ptFee > balance) {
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

    @Override
    public void showAlert(String msg) {
        showToast2(msg);
    }

    /**
     * Finishes a balance payment after the password overlay: hides the overlay and submits with
     * pendingMoney, or with unPayFee and recordList when isBack. The order id comes from cardInfo
     * or the orderId field, not from pendingOrderId.
     */
    @Override
    public void showPayDone() {
        checklay.setVisibility(View.GONE);
        if (isBack) {
            PayStaticBean.setMoney(unPayFee);
            payPresenter.submitParkRecords("5", orderId, unPayFee + "", paySrcType, carNum, recordList);
        } else {
            PayStaticBean.setMoney(pendingMoney);
            if (from.equals("card")) {
                payPresenter.submitParkOrder("5", cardInfo.getOrderId(), pendingMoney + "", paySrcType, cardId);
            } else {
                payPresenter.submitParkOrder("5", orderId, pendingMoney + "", paySrcType, cardId);
            }
        }
    }

    /**
     * 显示停车费用详情
     * 包含appOrderTimeout时间
     *
     * @param data      需要支付的停车费用信息
     * @param timeOrder 订单时间
     */

    @Override
    public void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean data, BillQueryResponse.DataEntity timeOrder) {
        // carFeeData must be stored before the pay button is used in the normal order flow,
        // because onClick reads its order id and fee.
        this.carFeeData = data;
        // orderFee is set before queryAccountBalance so that showBalance compares the balance with
        // this response's fee.
        orderFee = PriceUtils.fenToYuan(data.getOrderFee());
        tv_fee.setText(orderFee);
        tv_stay.setText(TimeUtil.formatDuration(data.getStaytime()));
        tv_fee_fount.setText(PriceUtils.fenToYuan(data.getDue()));
        if ("1".equalsIgnoreCase(data.getDiscountType())) {
            mLlDiscout.setVisibility(View.VISIBLE);
            tv_money_discout.setText(data.getDiscountFee());
            tv_money_discout_new.setText(data.getDiscountDesc());
        } else {
            mLlDiscout.setVisibility(View.GONE);
        }

        // The balance is queried again after every fee update, because the payable fee can change
        // with a coupon.
        payPresenter.queryAccountBalance("1");
        mTvContent.setText(timeOrder.getAppOrderTimeout());
    }

    /**
     * 显示停车费用详情
     * 使用优惠卷的时候返回当前订单不使用优惠卷时候的费用
     * 不包含appOrderTimeout时间
     *
     * @param data 需要支付的停车费用信息
     */
    @Override
    public void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean data) {

        // Reached from the coupon row's queryCarFeeSimple call with no coupon, so the screen first
        // shows the fee without any coupon.
        mTvDiscout.setText("不使用优惠券");

        this.carFeeData = data;
        orderFee = PriceUtils.fenToYuan(data.getOrderFee());
        tv_fee.setText(orderFee);
        tv_stay.setText(TimeUtil.formatDuration(data.getStaytime()));
        tv_fee_fount.setText(PriceUtils.fenToYuan(data.getDue()));
        if ("1".equalsIgnoreCase(data.getDiscountType())) {
            mLlDiscout.setVisibility(View.VISIBLE);
            tv_money_discout.setText(data.getDiscountFee());
            tv_money_discout_new.setText(data.getDiscountDesc());
        } else {
            mLlDiscout.setVisibility(View.GONE);
        }

        // The coupon and card are cleared before the picker opens; if the picker does not return
        // OK, the next payment goes ahead without them.
        couponNo = "";
        cardId = "";

        //打开优惠卷选择页面
        Intent intent = new Intent(OutAndPayActivity.this, CouponPersonActivity.class);
        // The picker is given the park code, the stay time and the fee without a coupon; its
        // result comes back in onActivityResult with request 291.
        intent.putExtra("plNo", parkCode);
        intent.putExtra("parkdura", "" + data.getStaytime());
        intent.putExtra("parkingFee", data.getOrderFee());
        startActivityForResult(intent, 291);
        payPresenter.queryAccountBalance("1");
    }

    /**
     * Shows a no-order toast and closes the screen.
     */
    @Override
    public void showPayRefresh() {
        showToast2("暂无订单！");
        finish();
    }

    /**
     * Injects payPresenter; setupActivityComponent uses the presenter, so this injection must
     * already have run.
     */
    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(OutAndPayActivity.this))
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent() {
        // "from" is required; every later branch assumes it is "order" or "card", and any other
        // value leaves the order or card fields unset.
        from = getIntent().getStringExtra("from");
        isBack = getIntent().getBooleanExtra("isBack", false);
        Log.i("initUiAndListener pay", from);
        Log.i("initUi isBack", isBack + "");
        // The view is attached before any query, because the presenter's answers come back through
        // this activity's callbacks.
        payPresenter.attachView(this);
        Map<String, String> user = PrefsUtils.getUserInfo(this);
        pettyPayAmount = user.get("pettyPayAmount");
        pettyPayState = user.get("pettyPayState");

        // In the order flow the amount comes either from the fee query (normal) or from unPayFee
        // passed in the intent (isBack).
        if (from.equals("order")) {
            mTvTitle2.setText("支付");
            parkCode = getIntent().getStringExtra("parkCode");
            carNum = getIntent().getStringExtra("carNum");
            parkName = getIntent().getStringExtra("parkName");
            inTime = getIntent().getStringExtra("inTime");
            stayTime = getIntent().getStringExtra("stay");
            orderId = getIntent().getStringExtra("orderId");
            couponNo = "";
            paySrcType = getIntent().getStringExtra("paySrcType");
            tv_car_num.setText(carNum);
            tv_park_name.setText(parkName);
            tv_in_time.setText(inTime);
            tv_stay.setText(stayTime);
            ll_park_info.setVisibility(View.VISIBLE);
            mLlCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the coupon row queries the fee without a coupon. That answer arrives
                    // in showCarFee, which opens the coupon picker.
                    payPresenter.queryCarFeeSimple(parkCode, carNum, orderId, "");
                }
            });
            // The isBack path hides the order-amount, timeout and discount rows and shows only the
            // unpaid amount.
            if (isBack) {
                mLlOrderMoney.setVisibility(View.GONE);
                mTvContent.setVisibility(View.GONE);
                mLlDiscout.setVisibility(View.GONE);
                unPayFee = getIntent().getStringExtra("unPayFee");
                orderFee = PriceUtils.fenToYuan(unPayFee);
                tv_fee_fount.setText(orderFee);
                payPresenter.queryAccountBalance("1");
                // Builds a one-entry record list from the order id, unpaid fee and park code; the
                // WithRecords calls and submitParkRecords send it.
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.setOrderId(orderId);
                recordInfo.setOrderNotPayFee(unPayFee);
                recordInfo.setParkId(parkCode);
                recordList = new ArrayList<>();
                recordList.add(recordInfo);
            } else {
                payPresenter.queryCarFee(parkCode, carNum, orderId, couponNo);
            }
        } else if (from.equals("card")) {
            // The card flow takes the order id, fee and car number from the parcelable card_info,
            // so that extra must be present.
            mTvTitle2.setText("购买会员卡");
            optType = getIntent().getStringExtra("optType");
            cardInfo = getIntent().getParcelableExtra("card_info");
            paySrcType = getIntent().getStringExtra("paySrcType");
            //隐藏不要的项
            mLlParkName.setVisibility(View.GONE);
            mLlInTime.setVisibility(View.GONE);
            mLlStayTime.setVisibility(View.GONE);
            mLlDiscout.setVisibility(View.GONE);
            mLlOrderMoney.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
            carNum = cardInfo.getCarNumber();

            // Both fee views show the card fee, so the zero check in onClick passes through tv_fee
            // on this path.
            tv_fee_fount.setText(PriceUtils.fenToYuan(cardInfo.getOrderFee()));
            tv_fee.setText(PriceUtils.fenToYuan(cardInfo.getOrderFee()));
            tv_car_num.setText(cardInfo.getCarNumber());
            payPresenter.queryAccountBalance("1");
        }


        // Tapping the title closes the screen without paying.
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
        // Results other than RESULT_OK are ignored, so cancelling the coupon picker keeps the
        // cleared coupon state from showCarFee.
        if (resultCode == RESULT_OK) {
            // The coupon picker's result: an empty cardNo means no coupon, and "money" is then
            // shown as plain text; otherwise it is shown as a yuan deduction, for example "-" plus
            // the converted amount plus "元".
            if (requestCode == 291) {
                couponNo = data.getStringExtra("cardNo");
                cardId = data.getStringExtra("cardId");
                if (TextUtils.isEmpty(couponNo)) {
                    mTvDiscout.setText(data.getStringExtra("money"));
                } else {
                    mTvDiscout.setText("-" +
                            PriceUtils.fenToYuan(data.getStringExtra("money"))
                            + "元");
                }
                // The fee is queried again with the chosen coupon, so the payable amount and later
                // balance check use the discounted fee.
                payPresenter.queryCarFee(parkCode, carNum, orderId, couponNo);
            }
            // Returning OK from the success screen passes RESULT_OK on to this screen's caller and
            // closes it.
            if (requestCode == 292) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }

    /**
     * Detaches the view before destruction, so later presenter answers are not delivered to this
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        payPresenter.detachView();
        super.onDestroy();
    }


    /**
     * Passes the order id straight to the presenter's cancel call.
     */
    @Override
    public void cancelOrder(String orderId) {
        payPresenter.cancelParkOrder(orderId);
    }

    /**
     * 启动微信支付
     *
     * @param bean 后台返回的信息
     */
    private void startWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean) {
        // An empty, "0" or "0.00" orderFee is replaced with "0.01"; orderFee is not read again
        // after this in the method.
        if (TextUtils.isEmpty(orderFee) || "0".equals(orderFee) || "0.00".equals(orderFee)) {
            orderFee = "0.01";
        }
        // Copies the server's prepay fields into a WeChatPrepay and hands it to WeChatPayHelper,
        // which takes it from there.
        WeChatPrepay wxPrePay = new WeChatPrepay();
        wxPrePay.setAppId(bean.getAppid());
        wxPrePay.setNonceStr(bean.getNoncestr());
        wxPrePay.setPrepayId(bean.getPrepayid());
        wxPrePay.setSign(bean.getSign());
        wxPrePay.setPartnerId(bean.getPartnerid());
        wxPrePay.setPackageStr(bean.getPackageX());
        wxPrePay.setTimeStamp(bean.getTimestamp());
        new WeChatPayHelper(this, wxPrePay);
        // This screen finishes right after, so the flow type and order id, plus optType for cards
        // or the isBack flag for orders, are stored in PrefsUtils.
        if (from.equals("card")) {
            PrefsUtils.setFrom(this, "card");
            PrefsUtils.setOrderId(this, cardInfo.getOrderId());
            PrefsUtils.setOptType(this, optType);
        } else {
            PrefsUtils.setFrom(this, "order");
            PrefsUtils.setBack(this, isBack);
            PrefsUtils.setOrderId(this, orderId);
        }
        finish();
    }
}
