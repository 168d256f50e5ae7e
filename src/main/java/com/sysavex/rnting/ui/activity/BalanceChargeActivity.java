/*
 * Lets the user top up the account balance with Alipay or WeChat Pay. setupActivityComponent
 * requests the charge options. showBalanceCharge then fills a three-column grid of preset amounts,
 * selects the first and writes its amount into a read-only amount field, and onChoice keeps the
 * grid selection and that field in step. The payment rows set payType, and the charge button runs
 * pay(), which sends an order request for that type. The payment ends in showAlert, which runs
 * Alipay's PayTask on a worker thread and reports through handler4, or in showWeChatPay, which
 * passes prepay data to WeChatPayHelper and closes the screen.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.PayType;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.WalletPresenter;
import com.sysavex.rnting.adapter.NumberAdapter;
import com.sysavex.rnting.ui.contract.AccountDepositView;
import com.sysavex.rnting.ui.model.ChoiceItem;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;
import com.sysavex.rnting.util.WeChatPayHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BalanceChargeActivity extends BaseActivity implements AccountDepositView, NumberAdapter.ChoiceListener {

    @Inject
    WalletPresenter presenter;

    @Inject
    NumberAdapter adapter;

    @BindView(R.id.rv_price)
    RecyclerView rv_price;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    @BindView(R.id.et_charge_price)
    EditText et_charge_price;
    @BindView(R.id.rl_weChat_pay)
    RelativeLayout rl_weChat_pay;
    @BindView(R.id.rl_aliPay_pay)
    RelativeLayout rl_aliPay_pay;
    @BindView(R.id.iv_weChat)
    ImageView iv_weChat;
    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * balance and privilegeType stay null until showBalanceCharge sets them. payType starts at
     * "1", the Alipay value, and onClick only ever sets it to "1" or "2".
     */
    String balance, privilegeType, payType = "1";

    @Override
    public int getLayout() {
        return R.layout.activity_balance_charge;
    }

    /**
     * Injects presenter and adapter; both are null until this runs, and setupActivityComponent
     * uses them.
     */
    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Attaches the presenter before issuing loadBalanceCharge and loadAccountMessage so their
     * results can reach this view, and registers this activity as the grid's choice listener.
     */
    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_price.setLayoutManager(gridLayoutManager);
        rv_price.setAdapter(adapter);
        adapter.setListener(BalanceChargeActivity.this);
        presenter.loadBalanceCharge();
        // The title goes through onBackPressed rather than finish(), so the normal back handling
        // applies.
        findViewById(R.id.tv_title).setOnClickListener(v -> {
            onBackPressed();
        });
        presenter.loadAccountMessage();
        // The phone number comes from saved preferences, not from any request.
        mTvPhone.setText(PrefsUtils.getPhone(this));
    }

    /**
     * Each payment row sets payType and swaps the two check icons so one shows checked and the
     * other unchecked; the charge button reads payType only when pressed.
     */
    @OnClick({R.id.rl_weChat_pay, R.id.rl_aliPay_pay, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_aliPay_pay:
                payType = "1";
                iv_weChat.setImageResource(R.mipmap.unchecked);
                iv_ali_pay.setImageResource(R.mipmap.checked);
                break;
            case R.id.rl_weChat_pay:
                payType = "2";
                iv_weChat.setImageResource(R.mipmap.checked);
                iv_ali_pay.setImageResource(R.mipmap.unchecked);
                break;
            case R.id.btn_charge:
                pay();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order amounts from the amount field, which showBalanceCharge and onChoice fill
     * from the selected item. Outside privilege mode the discounted figure equals the converted
     * amount. For example, with privilegeType "2" the third and fourth arguments are the same
     * yuanToFen result.
     */
    private void pay() {
        String yuanToFenPrice = PriceUtils.yuanToFen(et_charge_price.getText().toString());
        String activityPrice = yuanToFenPrice;
        // Before the charge options arrive privilegeType is null, so this test is false and the
        // entered amount is used. It can be "1" only after showBalanceCharge has also set
        // selectedItem.
        if ("1".equals(privilegeType)) {
            activityPrice = selectedItem.getActivityPrice();
        }
        // payType "1" goes to Alipay and "2" to WeChat Pay; each request also carries the stored
        // balance and the same type code.
        if (payType.equals("1")) {
            presenter.requestAliPayOrder("1", balance, yuanToFenPrice, activityPrice, "1", "YOUR_ALIPAY_APP_ID");
        } else if (payType.equals("2")) {
            presenter.requestWeChatPayOrder("1", balance, yuanToFenPrice, activityPrice, "2", "YOUR_WECHAT_APP_ID");
        }
    }

    /**
     * The chosen price item: first set to the list head in showBalanceCharge, then replaced on
     * each grid tap.
     */
    private ChoiceItem selectedItem;

    /**
     * Marks as selected only the items whose id equals the chosen one, so items sharing an id
     * would all be marked, then redraws the whole grid. It rewrites the amount field from the
     * item: chargeAmount in privilege mode and amount otherwise, matching showBalanceCharge.
     */
    @Override
    public void onChoice(ChoiceItem item) {
        selectedItem = item;
        for (ChoiceItem selectItem : adapter.items) {
            if (selectItem.getId().equals(selectedItem.getId())) {
                selectItem.setSelected(true);
            } else {
                selectItem.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        if ("1".equals(privilegeType)) {
            et_charge_price.setText(PriceUtils.fenToYuan(selectedItem.getChargeAmount()));
        } else {
            et_charge_price.setText(PriceUtils.fenToYuan(selectedItem.getAmount()));
        }
    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {

    }

    @Override
    public void showDetails(List<AccountDetailResponse.DataBean> data) {

    }

    @Override
    public void showBalanceRefresh(AccountBalanceResponse.DataBean data) {

    }

    /**
     * Only a non-empty message replaces the text in mTvContent; an empty one leaves the previous
     * text, and nothing is toasted.
     */
    @Override
    public void showWarning(String msg) {
        if (!msg.isEmpty()){
            mTvContent.setText(msg);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showComplete() {

    }

    @Override
    public void showDone() {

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
    public void showFailure(String msg) {
        showToast2(msg);
    }

    /**
     * Both branches store and show the balance, turn the privilege list into price items, select
     * the first and lock the amount field. They differ in whether the promotion text is shown and
     * which item field fills the amount. The list must hold at least one item, because get(0) is
     * read without a check.
     */
    @Override
    public void showBalanceCharge(BalanceChargeResponse.DataBean data) {
        privilegeType = data.getPrivilegeType();
        if ("1".equals(privilegeType)) {
            tv_activity.setVisibility(View.VISIBLE);
            tv_activity.setText(data.getPrivilegeDesc());
            balance = data.getAcctBalance();
            tv_balance.setText(PriceUtils.fenToYuan(data.getAcctBalance()));
            List<ChoiceItem> priceItems = TimeUtil.toChoiceItems(data.getPrivilegeList());
            selectedItem = priceItems.get(0);
            priceItems.get(0).setSelected(true);
            adapter.setItems(priceItems);
            et_charge_price.setText(PriceUtils.fenToYuan(selectedItem.getChargeAmount()));
            // Clearing both focus flags keeps the user from typing an amount, so the charged
            // amount always comes from a grid item.
            et_charge_price.setFocusable(false);
            et_charge_price.setFocusableInTouchMode(false);
        } else {
            tv_activity.setVisibility(View.GONE);
            balance = data.getAcctBalance();
            tv_balance.setText(PriceUtils.fenToYuan(data.getAcctBalance()));
            List<ChoiceItem> priceItems = TimeUtil.toChoiceItems(data.getPrivilegeList());
            selectedItem = priceItems.get(0);
            priceItems.get(0).setSelected(true);
            adapter.setItems(priceItems);
            et_charge_price.setText(PriceUtils.fenToYuan(selectedItem.getAmount()));
            et_charge_price.setFocusable(false);
            et_charge_price.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    @Override
    public void showWeChatPay(WeChatPayResponse.DataBean data) {
        // Copies each prepay field from the reply into a WeChatPrepay.
        WeChatPrepay weChatPrepay = new WeChatPrepay();
        weChatPrepay.setAppId(data.getAppid());
        weChatPrepay.setNonceStr(data.getNoncestr());
        weChatPrepay.setPrepayId(data.getPrepayid());
        weChatPrepay.setSign(data.getSign());
        weChatPrepay.setPartnerId(data.getPartnerid());
        weChatPrepay.setPackageStr(data.getPackageX());
        weChatPrepay.setTimeStamp(data.getTimestamp());
        // The helper is constructed and not kept; its constructor is the only call made with it.
        new WeChatPayHelper(BalanceChargeActivity.this, weChatPrepay);
        // This static field keeps its value after the activity finishes on the next line.
        PayStaticBean.carNum = PayType.TYPE_RECHARGE;
        finish();
    }

    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> data) {

    }

    /**
     * Receives an Alipay order string. payV2 blocks until the payment UI returns, so it runs on a
     * new thread and hands its result map to handler4 as message 1.
     */
    @Override
    public void showAlert(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(BalanceChargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // Posting to handler4 moves result handling back to the thread that created it, where
            // toasts and finish() can run.
            handler4.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction with the no-argument Handler, so it is bound to that thread's
     * looper; the payment thread posts with what = 1.
     */
    private Handler handler4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the raw result map in PayResult and branches on its status string.
                    // 9000 and 8000 each show a toast and finish, 6001 does nothing, and any other
                    // value shows a failure toast while the screen stays open.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("OutAndPay", payResult.getResult());
                    String resultInfo = payResult.getResultStatus();
                    Log.i("OutAndPay", resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        showToast2("支付成功");
                        finish();
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        showToast2("支付结果确认中");
                        finish();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        // 不提示
                    } else {
                        // 其他值判断为支付失败
                        showToast2("支付失败");
                    }
                    break;
                }
                case 2: {
                    showToast2("检查结果为：" + msg.obj);
                    break;
                }
            }
        }
    };
}
