/*
 * Turns each PreInTimesBean entry into its psPreInTime text and lists these in a bottom-anchored
 * ListView, styled by the theme the caller passes. Tapping a row passes the row's position, not
 * the entry, to the listener and then dismisses. Cancel just dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PreInTimesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the times a car may come in; the listener gets the chosen index.
 */
public class TimePickerDialog extends Dialog {

    private TimeSelectListener listener;
    /**
     * Read in onCreate, so it must be filled before the dialog is shown. Rows follow its order, so
     * the caller can look up the chosen entry by index in this same list.
     */
    private ArrayList<PreInTimesBean.DataEntity> preInTimes;

    public TimePickerDialog(Context context, int theme, TimeSelectListener listener, ArrayList<PreInTimesBean.DataEntity> preInTimes) {
        super(context, theme);
        this.listener = listener;
        this.preInTimes = preInTimes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_choose);
        getWindow().setGravity(Gravity.BOTTOM);
        List<String> times = new ArrayList<>();
        for (PreInTimesBean.DataEntity time : preInTimes) {
            times.add(time.getPsPreInTime());
        }
        ListView listView = (ListView) findViewById(R.id.lv_choose);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, times));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with three times, tapping the last row sends 2, and the caller's
                // preInTimes.get(2) is that time.
                listener.onTimeSelected(position);
                dismiss();
            }
        });
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface TimeSelectListener {
        void onTimeSelected(int selectIndex);
    }
}
