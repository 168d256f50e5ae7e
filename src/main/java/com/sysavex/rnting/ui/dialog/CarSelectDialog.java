/*
 * In onCreate, builds one plate string per car and shows them in a bottom-anchored ListView in the
 * BottomDialog style. A tap hands the car at the same position to the listener and then dismisses,
 * and cancel only dismisses. The list is read when the dialog is first created, so it must be set
 * and non-null before show.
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
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the user's plates; the chosen car goes to the listener.
 */
public class CarSelectDialog extends Dialog {

    /**
     * Kept in the same order as the plates, so a row position maps straight back to its car.
     */
    private List<CarQueryResponse.DataBean> carList;
    private CarSelectListener listener;

    public CarSelectDialog(Context context, List<CarQueryResponse.DataBean> carList, CarSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.carList = carList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_choose);
        getWindow().setGravity(Gravity.BOTTOM);
        List<String> plates = new ArrayList<>();
        for (CarQueryResponse.DataBean car : carList) {
            plates.add(car.getCarNumber());
        }
        ListView listView = (ListView) findViewById(R.id.lv_choose);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, plates));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with cars A and B, tapping the second row passes carList.get(1), which
                // is car B, before the dialog closes.
                listener.onCarSelected(carList.get(position));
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

    public interface CarSelectListener {
        void onCarSelected(CarQueryResponse.DataBean carInfo);
    }
}
