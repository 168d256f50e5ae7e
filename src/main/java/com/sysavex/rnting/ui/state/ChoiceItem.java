/*
 * Mutable holder for one selectable entry: a selected flag that starts false, plus remark, token,
 * phone and nickname strings that stay null until set.
 */
package com.sysavex.rnting.ui.state;

public class ChoiceItem {
    //是否被选中
    private boolean flag = false;
    private String remark;
    private String token;
    private String phone;
    private String nickname;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reports whether the entry is currently selected; setFlag is the only way to change it.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
