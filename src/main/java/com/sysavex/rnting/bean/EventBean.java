package com.sysavex.rnting.bean;

/**
 * EventBus message naming a job for the home screen, for example "nearBy" or "carManage".
 */
public class EventBean {

    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * This is the only constructor, so every bean is created with its event name already set.
     */
    public EventBean(String event) {
        this.event = event;
    }
}
