/*
 * Shows the user's cars as rows with a plate, car icon, delete button and verification status
 * label, and reports add and delete taps to the CarListener. A row with an empty car number serves
 * as an "add car" slot. bindItem decides per row which views show and which click handlers apply,
 * and it resets them each time because RecyclerView reuses holders across positions. Tapping the
 * verify label opens ExamineActivity with the car's number and id.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.ui.activity.ExamineActivity;

import java.util.ArrayList;
import java.util.List;

public class CarManagerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CarQueryResponse.DataBean> items = new ArrayList<>();
    CarListener listener;

    public CarManagerAdapter(Context context, CarListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CarManagerHolder) holder, position);
    }

    public void setItems(List<CarQueryResponse.DataBean> items) {
        // The identity check keeps a list that is passed back in from being emptied before it is
        // reassigned.
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public CarManagerHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_manager, parent, false);
        return new CarManagerHolder(itemView);
    }

    public void bindItem(CarManagerHolder vh, final int position) {
        final CarQueryResponse.DataBean item = items.get(position);
        // An empty or null car number marks the add slot. It shows "添加车辆" and the empty-car icon,
        // hides delete, and both the icon and the plate call onAddClick.
        if (TextUtils.isEmpty(item.getCarNumber())) {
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
            vh.plateText.setText(item.getCarNumber());
            vh.carIcon.setImageResource(R.mipmap.icon_car_added);
            vh.deleteIcon.setVisibility(View.VISIBLE);
            // These empty handlers replace any onAddClick handlers left on a recycled holder that
            // last showed the add slot.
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
        // The position is captured when the row is bound and is what onDeleteClick receives.
        vh.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });

        // Examine state "0" or "3" shows "去认证" and opens verification on tap. "1" shows "审核中" with
        // no action. Any other value, including null, hides the label.
        if ("0".equalsIgnoreCase(item.getExamineState()) || "3".equalsIgnoreCase(item.getExamineState())) {
            vh.copyText.setText("去认证");
            vh.copyText.setVisibility(View.VISIBLE);
            vh.copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ExamineActivity.class);
                    i.putExtra("car", item.getCarNumber());
                    // The id is appended to "" so it travels as a string extra; for example, 42
                    // becomes "42".
                    i.putExtra("id", item.getId() + "");
                    context.startActivity(i);
                }
            });
        } else if ("1".equalsIgnoreCase(item.getExamineState())) {
            vh.copyText.setText("审核中");
            vh.copyText.setVisibility(View.VISIBLE);
            // Clearing the handler stops a recycled row from still opening verification left over
            // from an earlier binding.
            vh.copyText.setOnClickListener(null);
        } else {
            vh.copyText.setText("");
            vh.copyText.setOnClickListener(null);
            vh.copyText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CarManagerHolder extends RecyclerView.ViewHolder {
        private TextView plateText;
        private ImageView deleteIcon;
        private ImageView carIcon;
        private TextView copyText;

        public CarManagerHolder(View itemView) {
            super(itemView);
            plateText = (TextView) itemView.findViewById(R.id.tv_car_num);
            deleteIcon = (ImageView) itemView.findViewById(R.id.img_car_delete);
            carIcon = (ImageView) itemView.findViewById(R.id.img_car);
            copyText = (TextView) itemView.findViewById(R.id.tv_copy);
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
