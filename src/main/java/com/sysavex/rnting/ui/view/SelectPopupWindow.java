/*
 * Shows a ListView in a popup; a row tap reports its position to the listener, if one is set, and
 * then dismisses the popup. The listener is read at tap time, so adapter and listener can be set
 * in either order.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sysavex.rnting.adapter.PopupListAdapter;

/**
 * Drop-down list under a field; picking a row tells the listener its position and closes the popup.
 */
public class SelectPopupWindow extends PopupWindow {

    private ListView listView;
    private PopupListAdapter.OnItemSelectedListener listener;

    public SelectPopupWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                // The popup closes on a tap even with no listener set.
                dismiss();
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as back instead of the window
        // beneath.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    public void setAdapter(PopupListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(PopupListAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
