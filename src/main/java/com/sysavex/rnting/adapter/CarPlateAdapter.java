/*
 * Shows plain plate strings in the item_car_manager layout, where an empty string serves as an
 * "add car" slot, and sends add and delete taps to the CarListener. setItems swaps the list and
 * redraws. bindItem switches the visible views and click handlers per row, overwriting any left on
 * recycled holders, so a plate row never keeps the add behavior.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;

import java.util.ArrayList;
import java.util.List;

public class CarPlateAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> items = new ArrayList<>();
    CarListener listener;

    public CarPlateAdapter(Context context, CarListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CarPlateHolder) holder,position);
    }

    public void setItems(List<String> items) {
        // The identity check keeps a list that is passed back in from being emptied before it is
        // reassigned.
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public CarPlateHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_manager,parent,false);
        return new CarPlateHolder(itemView);
    }

    public void bindItem(CarPlateHolder vh, final int position) {
        final String plate = items.get(position);
        // An empty or null plate marks the add slot. It shows "添加车辆" and the empty-car icon, hides
        // delete, and both the icon and the text call onAddClick.
        if(TextUtils.isEmpty(plate)) {
            vh.plateText.setText("添加车辆");
            vh.carIcon.setImageResource(R.mipmap.icon_car_null);
            vh.deleteIcon.setVisibility(View.GONE);
            vh.carIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
            vh.plateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
        } else {
            vh.plateText.setText(plate);
            vh.carIcon.setImageResource(R.mipmap.icon_car_added);
            vh.deleteIcon.setVisibility(View.VISIBLE);
            // These empty handlers overwrite the onAddClick handlers a recycled holder may still
            // carry from showing the add slot.
            vh.carIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            vh.plateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
        // Attached on every row, even where the icon is hidden, and passes the position captured
        // at bind time.
        vh.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CarPlateHolder extends RecyclerView.ViewHolder {
        private TextView plateText;
        private ImageView deleteIcon;
        private ImageView carIcon;
        public CarPlateHolder(View itemView) {
            super(itemView);
            plateText = (TextView)itemView.findViewById(R.id.tv_car_num);
            deleteIcon = (ImageView)itemView.findViewById(R.id.img_car_delete);
            carIcon = (ImageView)itemView.findViewById(R.id.img_car);
        }
    }

    /**
     * Receives delete taps with the bound position, and add taps from the empty slot.
     */
    public interface CarListener {
        void onDeleteClick(int position);
        void onAddClick();
    }
}
