/*
 * Holds the logged-in user's state in preferences through PrefsUtils. saveAccount stores the
 * session and marks the user as logged in with the phone number. logout reverses that, blanks the
 * QQ, Weibo and WeChat values and the car number list, empties the user table, then clears the
 * cookie jar given at construction.
 */
package com.sysavex.rnting.session;

import android.content.Context;

import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.cookie.PersistentCookieJar;
import com.sysavex.rnting.db.UserDao;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.List;
import java.util.Map;

public class UserSession {

    private Context context;
    private PersistentCookieJar callback;
    private UserDao userDao;

    public UserSession(Context context, PersistentCookieJar callback, UserDao userDao) {
        this.context = context;
        this.callback = callback;
        this.userDao = userDao;
    }

    public Map<String, String> getSavedValues() {

        return PrefsUtils.getUserInfo(context);

    }

    public void saveUserInfo(UserInfoNowResponse.DataBean userInfo) {
        PrefsUtils.saveUserInfo(context, userInfo);
    }

    public void saveAccount(String session, String tel) {
        PrefsUtils.saveWhereSession(context, 0, session);
        PrefsUtils.saveLoginState(context, true, tel);
    }

    public void logout() {
        PrefsUtils.saveLoginState(context, false, "");
        PrefsUtils.setSession(context, "");
        PrefsUtils.setQq(context, "");
        PrefsUtils.setWb(context, "");
        PrefsUtils.setWx(context, "");
        PrefsUtils.setCarNumList(context, (List) null);
        userDao.deleteAll();
        notifyLogout();
    }

    /**
     * Runs last in logout, after preferences and the user table are cleared, and empties the
     * persistent cookie jar passed to the constructor.
     */
    private void notifyLogout() {
        callback.clear();
    }

}
