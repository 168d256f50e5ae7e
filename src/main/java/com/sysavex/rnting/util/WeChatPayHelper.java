/*
 * Sends a WeChat payment request built from a prepay object. The constructor creates the API
 * handle and at once calls sendPayRequest, so creating an instance starts the payment.
 * sendPayRequest copies the prepay fields into a PayReq and checks that the installed WeChat
 * supports payment. It then registers the app and sends the request, and it shows a toast in
 * either case.
 */
package com.sysavex.rnting.util;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.bean.WeChatPrepay;

public class WeChatPayHelper {

	Context context;
	PayReq payReq;
	private IWXAPI wxApi;
	private WeChatPrepay prepay;

	public WeChatPayHelper(Context context1, WeChatPrepay wcp) {
		prepay = wcp;
		this.context = context1;
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		System.out.println("调用微信支付接口");
		// A null prepay makes this call throw NullPointerException before any request is sent.
		sendPayRequest();
	}

	public void sendPayRequest() {
		payReq = new PayReq();

		payReq.appId = prepay.getAppId();
		payReq.partnerId = prepay.getPartnerId();
		payReq.prepayId = prepay.getPrepayId();
		payReq.nonceStr =  prepay.getNonceStr();
		payReq.timeStamp = prepay.getTimeStamp();
		payReq.packageValue = prepay.getPackageStr();
		payReq.sign =  prepay.getSign();

		System.out.println("rntid:YOUR_WECHAT_APP_ID"+"\n"+"appid:"+payReq.appId+"\n"+"partnerid:"+payReq.partnerId+"\n"+"prepayid:"+payReq.prepayId+"\n"+"noncestr:"+payReq.nonceStr+"\n"+"timestamp:"+payReq.timeStamp+"\n"+"package:"+payReq.packageValue+"\n"+"sign:"+payReq.sign);

		boolean isPaySupported = wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;//判断是否支持微信支付
		if(isPaySupported) {
			// Registration runs right before sendReq and only on the supported branch.
			wxApi.registerApp("YOUR_WECHAT_APP_ID");
			wxApi.sendReq(payReq);//发起支付请求
			Toast.makeText(context, "微信支付发送请求", Toast.LENGTH_SHORT).show();

		}else{
			Toast.makeText(context, "当前微信版本不支持微信支付", Toast.LENGTH_SHORT).show();
		}

	}


}
