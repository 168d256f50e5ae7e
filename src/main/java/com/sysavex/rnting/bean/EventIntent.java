/*
 * Wraps one Intent, set by the constructor and replaceable through setEvent, so it can travel as
 * its own object type.
 */
package com.sysavex.rnting.bean;

import android.content.Intent;

public class EventIntent {
    Intent event;

    public Intent getEvent() {
        return event;
    }

    public void setEvent(Intent event) {
        this.event = event;
    }

    public EventIntent(Intent event) {
        this.event = event;
    }
}
