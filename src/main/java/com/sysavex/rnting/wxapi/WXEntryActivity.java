/*
 * Receives WeChat SDK callbacks for incoming requests and for responses, showing toasts and
 * closing itself depending on the result. initUiAndListener injects the SettingsPresenter;
 * setupActivityComponent then attaches it and creates the IWXAPI that hands the launching intent
 * to this handler; onNewIntent reuses that API for later intents. The presenter is detached in
 * onDestroy.
 */
package com.sysavex.rnting.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.SettingsPresenter;
import com.sysavex.rnting.ui.contract.PlaceholderView;

import javax.inject.Inject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, PlaceholderView {

	private IWXAPI wxApi;
    @Inject
    SettingsPresenter presenter;

	@Override
	public int getLayout() {
        return R.layout.success_do;
    }

	@Override
	public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(RntingApplication.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
	}

    @Override
    protected void setupActivityComponent() {
        // Needs the injection in initUiAndListener to have run already, since presenter is null
        // until then.
        presenter.attachView(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent consistent with the intent just handled.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

    private static final String TAG = "WXEntryActivity";
	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
	    Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
            String result;
            Log.d("type", String.valueOf(req.getType()));
            // Maps the three known request types to labels; any other type yields an empty string,
            // which is still shown as a toast.
            switch (req.getType()) {
                case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                    result = "GETMESSAGE_FROM_WX";
                    break;
                case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                    result = "SHOWMESSAGE_FROM_WX";
                    break;

                case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                    result = "COMMAND_LAUNCH_BY_WX";
                    break;
                default:
                    result = "";
                    break;
            }
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
	}

	// 第三方向微信发送请求之后，微信的回调方法
	@Override
	public void onResp(BaseResp resp) {
	    Log.i(TAG, "onResp");
	    // Any error code other than ERR_OK closes the activity without a message.
	    if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
	        finish();
	    } else {
	        // Successful responses of any other type leave the activity open.
	        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                // 分享回调
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                // For an auth response the activity stays open only when the state equals
                // KEY_STATE_CASH_GET; any other state closes it.
                if(!((SendAuth.Resp)resp).state.equals("KEY_STATE_CASH_GET")){
                    finish();
                }
            }
        }
	}
}
