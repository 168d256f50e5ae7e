/*
 * Lists message entries in a RecyclerView with one extra footer row after the last message.
 * getItemViewType returns 2 for the position equal to the message count and 1 for every other
 * position, and inflateViewHolder picks the footer or item layout from that code. Each holder
 * keeps its type and looks up only the views of its own layout. A holder also stores the message
 * it last bound, and its click handlers read that field at tap time. setMessages replaces the
 * list, and addMessages appends a page.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.MessageListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MessageListResponse.DataBean> messages = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    class DetailViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        TextView contentText;
        TextView dateText;
        RelativeLayout cardLayout;
        RelativeLayout footLayout;

        MessageListResponse.DataBean message;

        /**
         * 1 for an item holder, 2 for the footer. Binding checks it before touching views, because
         * the other type's view fields stay null.
         */
        private int viewType;

        public DetailViewHolder(View rootView, int viewType) {
            super(rootView);
            this.viewType = viewType;
            if(viewType==2){
                this.footLayout=(RelativeLayout)rootView.findViewById(R.id.footlay);
                // onFootClick receives the holder's message field. bindViewHolder sets that field
                // only for item holders, so for the footer it is null.
                footLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        footListener.onFootClick(message);
                    }
                });
            }
            if(viewType==1){
            this.titleText = (TextView) rootView.findViewById(R.id.tv_msg_title);
            this.contentText = (TextView) rootView.findViewById(R.id.tv_msg_content);
            this.dateText = (TextView) rootView.findViewById(R.id.tv_msg_date);
            this.cardLayout = (RelativeLayout) rootView.findViewById(R.id.rl_card_info);

            // Reads message at tap time, so a reused holder reports the message it currently
            // shows.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(message);

                }
            });
            }
        }
    }

    OnDetailItemClickListener listener;
    OnFootClickListener footListener;

    public interface OnDetailItemClickListener{
        public void onItemClick(MessageListResponse.DataBean message);
    }

    public interface OnFootClickListener{
        public void onFootClick(MessageListResponse.DataBean message);
    }

    public MessageDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference. The old list is cleared first unless it is the same
     * object.
     */
    public void setMessages(List<MessageListResponse.DataBean> messages){
        if (this.messages != messages) {
            clearMessages();
        }
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list. If setMessages installed a caller's list, that caller's list grows
     * as well.
     */
    public void addMessages(List<MessageListResponse.DataBean> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public void clearMessages(){
        messages.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index messages.size(), one past the last message. With no messages it
        // is at position 0 and is the only row.
        if(position == messages.size()){
            //最后一个,应该加载Footer
            return 2;
        }

        return 1;
    }

    public DetailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Codes other than 1 and 2 return null. getItemViewType produces only these two codes.
        if(viewType==2){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.messagedetail_foot, parent, false);
        return new DetailViewHolder(view,2);}

        if(viewType==1){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.messagedetail_item, parent, false);
            return new DetailViewHolder(view,1);}

        return null;
    }

    public void bindViewHolder(DetailViewHolder holder, final int position){
        if(position == messages.size()){
            //最后一个,应该加载Footer
            if(holder.viewType==2){

            }
        }

        if(position==messages.size()){

        }else{
        // Item rows are filled only when the holder type is 1; the footer takes no data.
        if(holder.viewType==1){
        MessageListResponse.DataBean dataBean = messages.get(position);
        holder.message = dataBean;
        holder.titleText.setText(dataBean.getTitle());
        holder.contentText.setText(dataBean.getMsgContent());
        holder.dateText.setText(dataBean.getMsgTime());


        }}
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so the count is never below 1.
        return messages.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DetailViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public void setListener(OnDetailItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The footer click calls this field directly, so it must be set before the footer is tapped.
     */
    public void setFootListener(OnFootClickListener footListener) {
        this.footListener = footListener;
    }
}
