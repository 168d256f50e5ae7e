/*
 * RecyclerView adapter for the car picker: setData swaps the list and redraws, and each row shows
 * the car number, prefixed with a check when its CarNum reports selected. A tap hands the CarNum
 * to the registered listener. The adapter never changes selection itself, so the listener must
 * update the CarNum flags and call setData or a notify method for the mark to move.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarNum;

import java.util.ArrayList;
import java.util.List;

/**
 * Car numbers in the card purchase car picker; a selected one is marked.
 */
public class CarNumAdapter extends RecyclerView.Adapter<CarNumAdapter.Holder> {
    /**
     * Public and replaced by reference in setData, so outside edits to it show up only after a
     * notify call.
     */
    public List<CarNum> cars = new ArrayList<>();
    private OnCarNumSelectListener listener;

    public interface OnCarNumSelectListener {
        void onCarSelected(CarNum carNum);
    }

    public void setData(List<CarNum> cars) {
        this.cars = cars;
        notifyDataSetChanged();
    }

    public void setOnCarNumSelectListener(OnCarNumSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CarNum car = cars.get(position);
        holder.title.setText(car.isSelected() ? "✓ " + car.getCarNumber() : car.getCarNumber());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a listener is set does nothing.
                if (listener != null) {
                    listener.onCarSelected(car);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_choose_title);
        }
    }
}
