/*
 * Declares one-constant layout and action enums and the listener a host implements to hear either
 * choice.
 */
package com.sysavex.rnting.ui.fragment;

/**
 * 发现界面两种样式（彩色版、简洁版）切换时回调给宿主。
 */
public class ActionHub {

    public enum LayoutType {
        TYPE_CONCISE
    }

    public enum ActionType {
        TYPE_COLOR
    }

    public interface ActionListener {
        void onTypeSelected(LayoutType type);

        void onAction(ActionType type);
    }
}
