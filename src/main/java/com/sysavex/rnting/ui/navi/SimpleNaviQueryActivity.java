/*
 * Runs exactly the same route screen as SimpleNaviActivity and overrides only injection, so that
 * the component receives this subclass type.
 */
package com.sysavex.rnting.ui.navi;

import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;

/**
 * 导航 to a place found on a map; the same screen as SimpleNaviActivity, injected on its own.
 */
public class SimpleNaviQueryActivity extends SimpleNaviActivity {

    /**
     * Overloads are chosen by static type, so repeating the call here targets the inject method
     * for this class.
     */
    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }
}
