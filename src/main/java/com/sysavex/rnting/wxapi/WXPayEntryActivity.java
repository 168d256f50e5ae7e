/*
 * Receives WeChat payment results and routes the user onward. onCreate creates the IWXAPI and
 * hands it the launching intent, onNewIntent passes later intents to the same API, and onResp
 * turns a payment result into a toast, a jump to PayOkActivity, or simply closing. The CarFeeView
 * methods are empty except showLoading and hideLoading, which toggle the spot dialog; no presenter
 * is attached here.
 */
package com.sysavex.rnting.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.PayType;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.contract.CarFeeView;
import com.sysavex.rnting.util.PrefsUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler,CarFeeView{

    private IWXAPI wxApi;
    /**
     * Written only in the success branch of onResp and sent as the formWX extra to PayOkActivity.
     */
    boolean fromWeChat =false;

    @Override
    public int getLayout() {
        return R.layout.pay_result;
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initUiAndListener() {

        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);


    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Creating the API here, after super.onCreate, is what onNewIntent relies on later.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Both lines use the same prefix text; the first logs errCode and the second errStr.
        Log.d("WeChatBackCall", "onPayFinish, errCode = " + resp.errCode);
        Log.d("WeChatBackCall", "onPayFinish, errCode = " + resp.errStr);

        // Only payment responses are handled; any other response type leaves the activity open and
        // untouched.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes 0, -1 and -2 are handled; any other code matches no case and the activity
            // stays open.
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

                    // A recharge is recognised by PayStaticBean.carNum holding
                    // PayType.TYPE_RECHARGE, compared ignoring case; the marker is then cleared to
                    // an empty string so a later payment is not taken for a recharge, and the
                    // activity closes without opening PayOkActivity.
                    if(PayType.TYPE_RECHARGE.equalsIgnoreCase( PayStaticBean.carNum)){
                        PayStaticBean.carNum ="";
                        finish();

                    }else {
                        // When PrefsUtils.getFrom returns "order", isBack decides the extra: true
                        // opens PayOkActivity with no formWX extra, false sends formWX=false. Any
                        // other value sends formWX=true.
                        if(PrefsUtils.getFrom(WXPayEntryActivity.this).equals("order")){
                            if(PrefsUtils.isBack(WXPayEntryActivity.this)){
                                startActivity(new Intent(WXPayEntryActivity.this,PayOkActivity.class));
                                finish();
                            }else {
                                fromWeChat = false;
                                Intent intent =new Intent(WXPayEntryActivity.this,PayOkActivity.class);
                                intent.putExtra("formWX",fromWeChat);
                                startActivity(intent);
                                finish();
                            }

                        }else {
                            fromWeChat = true;
                            Intent intent =new Intent(WXPayEntryActivity.this,PayOkActivity.class);
                            intent.putExtra("formWX",fromWeChat);
                            startActivity(intent);
                            finish();
                        }

                    }


                    break;
                case -1:
                    // -1 shows an error toast before closing; -2 closes silently.
                    Toast.makeText(this, "内部错误", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -2:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showAlert(String content) {

    }

    @Override
    public void hideLoading() {
        // Paired with showLoading: both only toggle the spot dialog from BaseActivity.
        dismissSpotDialog();
    }

    @Override
    public void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee) {

    }

    @Override
    public void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeDetail, BillQueryResponse.DataEntity carFeeBean) {

    }

    @Override
    public void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay) {

    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean balance) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void showPayCancel() {

    }

    @Override
    public void showPayWait() {

    }

    @Override
    public void showPayError() {

    }

    @Override
    public void showPayDone() {

    }

    @Override
    public void showPayRefresh() {

    }

    @Override
    public void startAliPay(String msg) {

    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }
}
