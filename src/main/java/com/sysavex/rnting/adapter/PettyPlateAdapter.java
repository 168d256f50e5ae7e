/*
 * Lists plate numbers in a RecyclerView, with a checked or unchecked icon per row, and reports
 * taps to a PlateSelectListener. The adapter reads each plate's selected flag but never changes
 * it. A new selection therefore shows only after the plates are rebound through a notify call.
 * Each holder keeps the plate it was last bound to, so a tap reports the plate now shown in that
 * row.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PettyPayNum;

import java.util.ArrayList;
import java.util.List;

public class PettyPlateAdapter extends RecyclerView.Adapter {
    /**
     * Public and held by reference. After setPlates it is the caller's list, and outside changes
     * show only after a notify call.
     */
    public List<PettyPayNum> plates = new ArrayList<>();
    private Context context;
    private PlateSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlate((PlateViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PettyPlateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the old list, unless it is the one passed in, before taking the new one by reference,
     * so a different list handed in earlier is emptied.
     */
    public void setPlates(List<PettyPayNum> plates) {
        if (this.plates != plates) {
            this.plates.clear();
        }
        this.plates = plates;
        notifyDataSetChanged();
    }

    public PlateViewHolder inflateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_petty_plate_choose, parent, false);
        PlateViewHolder holder = new PlateViewHolder(view);
        return holder;
    }

    public void bindPlate(PlateViewHolder holder, final int position) {
        PettyPayNum plate = plates.get(position);
        // Stored on the holder so the click listener set up in the constructor sends the plate
        // bound now, not whichever plate the holder first showed.
        holder.plate = plate;
        holder.plateNumber.setText(plate.getPettyNumber());
        // Both branches set the background, so a recycled row never keeps the previous plate's
        // icon.
        if (plate.isSelected()) {
            holder.checkIcon.setBackgroundResource(R.mipmap.checked);
        } else {
            holder.checkIcon.setBackgroundResource(R.mipmap.unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    class PlateViewHolder extends RecyclerView.ViewHolder {
        private TextView plateNumber;
        private RelativeLayout plateLayout;
        private ImageView checkIcon;
        PettyPayNum plate;

        public PlateViewHolder(View itemView) {
            super(itemView);
            plateNumber = (TextView) itemView.findViewById(R.id.tv_car_plate);
            plateLayout = (RelativeLayout) itemView.findViewById(R.id.rl_car_plate);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            // The listener field is read at tap time. setListener can be called after holders
            // exist, but it must be called before any row is tapped, or the tap throws
            // NullPointerException.
            plateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlateSelected(plate);
                }
            });
        }
    }

    public void setListener(PlateSelectListener listener) {
        this.listener = listener;
    }

    public interface PlateSelectListener {
        void onPlateSelected(PettyPayNum plate);
    }
}
