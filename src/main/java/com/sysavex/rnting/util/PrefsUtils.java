/*
 * Reads and writes app settings in SharedPreferences. Instance methods use the app's default
 * preferences, while the static methods use the file named by AppConfig.SP_NAME. Some static
 * methods share keys: phone is written by saveUserInfo and saveLoginState, and session by
 * setSession and saveWhereSession, so the latest write wins. Most writes use apply, which returns
 * at once and persists in the background; putString, putBoolean and setHomeActivityFlag use
 * commit, which blocks until written.
 */
package com.sysavex.rnting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.bean.CarNum;
import com.sysavex.rnting.bean.UserInfoNowResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsUtils {
	/**
	 * Default preferences for the given context; the constructor fills it and every instance
	 * method goes through it.
	 */
	public SharedPreferences preferences;
	private Context context;




	public PrefsUtils(Context context) {
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}

	public String getString(String nameString) {
		return preferences.getString(nameString, "");
	}

	public void putString(String nameString, String string) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(nameString, string);
		// commit writes synchronously on the calling thread, and its success flag is ignored.
		editor.commit();
	}

	public Boolean getBoolean(String nameString, boolean string) {
		return preferences.getBoolean(nameString, string);
	}

	/**
	 * A null Boolean is unboxed when passed to editor.putBoolean and throws NullPointerException.
	 */
	public void putBoolean(String nameString, Boolean string) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(nameString, string);
		editor.commit();
	}


	/**
	 * 获取用户信息
	 */
	public static Map<String,String> getUserInfo(Context context){
		// Mode 0 is MODE_PRIVATE, the same mode every static method here uses.
		SharedPreferences sp = context.getSharedPreferences(AppConfig.SP_NAME,0);
		Map<String,String> map = new HashMap<>();

		// Keys match those written by saveUserInfo; phone defaults to null, while the flags and
		// amount default to the string "0".
		map.put("phone",sp.getString("phone",null));
		map.put("msgPushState",sp.getString("msgPushState","0"));
		map.put("pettyPayState",sp.getString("pettyPayState","0"));
		map.put("pettyPayAmount",sp.getString("pettyPayAmount","0"));
		map.put("openAcctType",sp.getString("openAcctType","0"));
		map.put("isPettyPayPass",sp.getString("isPettyPayPass","0"));
		return map;
	}

	/**
	 * 保存个人信息
	 */
	public static void saveUserInfo(Context context, UserInfoNowResponse.DataBean bean){
		SharedPreferences sp = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = sp.edit();
		// A null getter value removes that key, so the next getUserInfo returns the default for
		// it.
		editor.putString("phone",bean.getPhone());
		editor.putString("msgPushState",bean.getMsgPushState());
		editor.putString("pettyPayState",bean.getPettyPayState());
		editor.putString("pettyPayAmount",bean.getPettyPayAmount());
		editor.putString("openAcctType",bean.getOpenAcctType());
		editor.putString("isPettyPayPass",bean.getIsPettyPayPass());
		editor.apply();
	}

	public static void setPettyPayPassed(Context context) {
		SharedPreferences sp = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = sp.edit();
		// Changes only the flag that getUserInfo returns as isPettyPayPass and leaves the other
		// saved user fields as they are.
		editor.putString("isPettyPayPass","1");
		editor.apply();
	}

	/**
	 * 储存optType
	 */
	public static  void setOptType(Context context,String optType){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("optType",optType);
		editor.apply();
	}

	public static  void setOrderId(Context context,String orderId){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("orderId",orderId);
		editor.apply();
	}
	public static String getFrom(Context context){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// Returns "order" when no from value has been stored.
		return  preferences.getString("from","order");
	}
	public static  void setFrom(Context context,String from){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("from",from);
		editor.apply();
	}


	public static  void setBack(Context context,boolean isback){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isback",isback);
		editor.apply();
	}
	public static boolean isBack(Context context){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// False until setBack stores true.
		return  preferences.getBoolean("isback",false);
	}

	public static void setCarNumList(Context context, List<CarNum> carNumLists){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		// The list is stored as a Gson JSON array string under car_num.
		String carNum = new Gson().toJson(carNumLists);
		editor.putString("car_num",carNum);
		editor.apply();
	}


	public static void saveLoginState(Context context, Boolean isLogin, String phone) {
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("IsLogin", isLogin);
		// Overwrites the phone value saved by saveUserInfo.
		editor.putString("phone", phone);
		editor.apply();
	}

	public static void setSession(Context context, String session){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("session", session);
		editor.apply();
	}
	public static void setQq(Context context, String qq){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("qq", qq);
		editor.apply();
	}
	public static void setWx(Context context, String wx){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("wx", wx);
		editor.apply();
	}
	public static void setWb(Context context, String wb){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("wb", wb);
		editor.apply();
	}

	public static  void setOpen(Context context ,boolean isOpen){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isOpen", isOpen);
		editor.apply();
	}
	public static boolean isOpen(Context context){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// Defaults to true, so the setting counts as on until setOpen(false) is stored.
		return	preferences.getBoolean("isOpen",true);
	}


	public static void saveWhereSession(Context context, int where, String session){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor editor = preferences.edit();
		// Also overwrites session, the same key that setSession writes and getSession reads.
		editor.putInt("where", where);
		editor.putString("session", session);
		Log.i("usersession","++++++++++++userstorge");
		editor.apply();
	}
	public static String getPhone(Context context){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// Returns "" when absent, whereas getUserInfo reports a missing phone as null.
		return preferences.getString("phone", "");
	}

	public static Boolean  isLogin(Context context){
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// False until saveLoginState stores true.
		return preferences.getBoolean("IsLogin", false);
	}

	public static String getSession(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// A missing session reads as a single space, not an empty string, so an emptiness check
		// does not detect it.
		return  preferences.getString("session", " ");
	}

	/**
	 * 获取启动后是否显示引导页状态
	 */
	public static boolean isGuideMyShown(Context context) {
		boolean isShow;
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.SP_NAME,0);
		// Returns true until a false value is stored under getGuideMy.
		isShow = preferences.getBoolean("getGuideMy", true);
		return isShow;
	}
	public static String getHomeActivityFlag(Context context){
		SharedPreferences pre=context.getSharedPreferences(AppConfig.SP_NAME,0);
		return pre.getString("HomeActivity_FLAG", "");
	}

	/** 设置进入首页Activity跳转到指定页面的标志 */
	public static void setHomeActivityFlag(Context context,String flag){
		SharedPreferences pre=context.getSharedPreferences(AppConfig.SP_NAME,0);
		SharedPreferences.Editor edit=pre.edit();
		edit.putString("HomeActivity_FLAG", flag);
		// Uses commit rather than apply, so the flag is written before this returns.
		edit.commit();
	}

}
