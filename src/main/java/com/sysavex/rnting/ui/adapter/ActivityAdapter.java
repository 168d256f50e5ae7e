/*
 * Shows QueryActivityByOrgIdRespnse.DataBean items as item_activity_list rows. setData swaps in
 * the caller's list and redraws every row. Each bind fills the name and remark texts and sets a
 * click listener that starts ActivityDetialsActivity with the item in the "data" extra. The
 * constructor's Context starts that activity without FLAG_ACTIVITY_NEW_TASK, so it should be an
 * Activity.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.ui.activity.ActivityDetialsActivity;

import java.util.ArrayList;

/**
 * Lists the operator's activities by name and remark; a tap opens the activity's detail page.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private ArrayList<QueryActivityByOrgIdRespnse.DataBean> items = new ArrayList<>();

    public ActivityAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<QueryActivityByOrgIdRespnse.DataBean> items) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QueryActivityByOrgIdRespnse.DataBean activity = items.get(position);
        holder.nameText.setText(activity.getJumpActivityName());
        holder.remarkText.setText(activity.getRemark());
        // A new listener is set on every bind because a recycled row still carries the listener
        // from its previous item. The final local ties each listener to this row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityDetialsActivity.class);
                intent.putExtra("data", activity);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView remarkText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            remarkText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
