/*
 * Callback reporting a load that yields either a list of strings or nothing.
 */
package com.sysavex.rnting.ui.activity;

import java.util.List;

public interface ResultCallback {
    void onLoaded(List<String> path);

    void onEmpty();
}
