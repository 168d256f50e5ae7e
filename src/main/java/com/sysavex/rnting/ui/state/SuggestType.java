/*
 * Mutable holder for an account, a password and a remembered flag that starts false; the strings
 * stay null until their setters run.
 */
package com.sysavex.rnting.ui.state;

public class SuggestType {
    private String account;
    private String password;
    private boolean remembered=false;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isRemembered() {
        return remembered;
    }

    public void setRemembered(boolean remembered) {
        this.remembered = remembered;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
