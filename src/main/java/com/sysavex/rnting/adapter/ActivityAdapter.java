/*
 * Shows promotional activities from the home response as rows, each with a text, a Glide-loaded
 * banner and a type icon. setItems swaps the list and redraws. bindItem fills each row and
 * attaches a click handler that routes by activity type to an EventBus post, to the
 * ActivityListener, or to a direct activity start. The context given to the constructor is used
 * both by Glide and by startActivity.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.ui.activity.CardNewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomeNewResponse.DataEntity.ActivityEntity> items = new ArrayList<>();
    ActivityListener listener;

    public ActivityAdapter(Context context, ActivityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ActivityHolder) holder,position);

    }

    public void setItems(List<HomeNewResponse.DataEntity.ActivityEntity> items) {
        // The identity check stops a caller that passes back the same list from having it emptied
        // by clearItems just before it is reassigned.
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public ActivityHolder createHolder(ViewGroup parent,int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_adapter_item,parent,false);
        return new ActivityHolder(itemView);
    }

    public void bindItem(ActivityHolder vh,int position) {
       final HomeNewResponse.DataEntity.ActivityEntity activity = items.get(position);
        vh.nameText.setText(activity.getContent());
        // Glide shows the ad3 placeholder until the image from the activity's URL has loaded into
        // the banner.
        Glide.with(context).load(activity.getUrl()).
                apply(new RequestOptions().placeholder(R.mipmap.ad3)).
                into(vh.bannerImage);

        vh.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activity type "2" posts EventBean "integralShop", "1" posts "shareList", "0"
                // hands the login flag and jump URL to the listener, and "3" opens
                // CardNewActivity. Any other type, including null, does nothing on tap.
                if("2".equalsIgnoreCase(activity.getActivityType())) {
                    //积分商城
                    EventBus.getDefault().post(new EventBean("integralShop"));
                } else if("1".equalsIgnoreCase(activity.getActivityType())){
                    //分享有礼
                    EventBus.getDefault().post(new EventBean("shareList"));
                }else if("0".equalsIgnoreCase(activity.getActivityType())){
                    // The adapter only forwards the two values; the listener decides how the login
                    // flag and URL are used.
                    listener.onJump(activity.getIsLogin(),activity.getJumpUrl());
                }else if ("3".equalsIgnoreCase(activity.getActivityType())){
                    context.startActivity(new Intent(context, CardNewActivity.class));
                }
            }
        });

        // The jump type picks the small icon. "1" and "3" have their own icons, while "2" and any
        // other value, including null, share icon_acticity_06.
        if("1".equalsIgnoreCase(activity.getJumpType())) {
            vh.typeIcon.setImageResource(R.mipmap.icon_acticity_01);
        } else if("2".equalsIgnoreCase(activity.getJumpType())){
            vh.typeIcon.setImageResource(R.mipmap.icon_acticity_06);
        } else if("3".equalsIgnoreCase(activity.getJumpType())){
            vh.typeIcon.setImageResource(R.mipmap.icon_acticity_02);
        }else{
            vh.typeIcon.setImageResource(R.mipmap.icon_acticity_06);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ActivityHolder extends RecyclerView.ViewHolder {
       LinearLayout contentLayout;
       TextView nameText;
       TextView activityText;
       ImageView typeIcon;
       ImageView bannerImage;

    public ActivityHolder(View itemView) {
        super(itemView);
        contentLayout = (LinearLayout)itemView.findViewById(R.id.ll_content);
        nameText = (TextView)itemView.findViewById(R.id.tv_activity_name);
        activityText = (TextView)itemView.findViewById(R.id.tv_activity);
        typeIcon = (ImageView)itemView.findViewById(R.id.img_activity_type);
        bannerImage = (ImageView)itemView.findViewById(R.id.img_activity);
        }
    }

    //页面跳转监听
    public interface ActivityListener {
        /**
         * Called only for type "0" activities, with that activity's login flag and jump URL.
         */
        void onJump(String isLogin,String jumpUrl);
    }
}
