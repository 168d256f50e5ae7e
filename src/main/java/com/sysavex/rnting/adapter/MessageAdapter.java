/*
 * Lists message entries in a RecyclerView, one card per message showing title, content, time and
 * an icon chosen from the message-type code. Each holder remembers the message it last bound, and
 * the click handler installed once in the holder's constructor reads that field. That way a reused
 * holder reports the message it currently shows. Clicks go to the listener set through
 * setListener.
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
import com.sysavex.rnting.bean.MessageListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MessageListResponse.DataBean> messages = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    class MessageViewHolder extends RecyclerView.ViewHolder{
        ImageView typeIcon;
        TextView titleText;
        TextView contentText;
        TextView dateText;
        RelativeLayout cardLayout;

        /**
         * Rewritten on every bind. The card click reads it at tap time instead of capturing a
         * position.
         */
        MessageListResponse.DataBean message;


        public MessageViewHolder(View rootView) {
            super(rootView);
            this.typeIcon = (ImageView) rootView.findViewById(R.id.message_img);
            this.titleText = (TextView) rootView.findViewById(R.id.tv_msg_title);
            this.contentText = (TextView) rootView.findViewById(R.id.tv_msg_content);
            this.dateText = (TextView) rootView.findViewById(R.id.tv_msg_date);
            this.cardLayout = (RelativeLayout) rootView.findViewById(R.id.rl_card_info);


            // Installed once per holder, not on every bind. It reaches listener through the
            // enclosing adapter at click time, so setListener may be called after holders exist
            // but must be called before any tap.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMessageClick(message);

                }
            });
        }
    }

    OnMessageClickListener listener;

    public interface OnMessageClickListener{
        public void onMessageClick(MessageListResponse.DataBean message);
    }

    /**
     * No listener is passed here; it comes from setListener.
     */
    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is kept by reference, and the old one is cleared first unless it is the same list.
     */
    public void setMessages(List<MessageListResponse.DataBean> messages){
        if (this.messages != messages) {
            clearMessages();
        }
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Clears in place without notifying the view.
     */
    public void clearMessages(){
        messages.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the list size for every position, so all rows share one type, and
        // inflateViewHolder ignores viewType.
        return messages.size();
    }

    public MessageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_item, parent, false);
        return new MessageViewHolder(view);
    }

    public void bindViewHolder(MessageViewHolder holder, final int position){
        MessageListResponse.DataBean dataBean = messages.get(position);
        holder.message = dataBean;
        holder.titleText.setText(dataBean.getTitle());
        holder.contentText.setText(dataBean.getMsgContent());
        holder.dateText.setText(dataBean.getMsgTime());

        // Codes 2 and 3 share the park icon. A code outside 1 to 5 sets no background, so a reused
        // holder keeps the icon from its previous message.
        if("1".equals(dataBean.getMsgType())){
            holder.typeIcon.setBackgroundResource(R.mipmap.item_message_pay);
        }else if("2".equals(dataBean.getMsgType())){
            holder.typeIcon.setBackgroundResource(R.mipmap.item_message_park);
        }else if("3".equals(dataBean.getMsgType())){
            holder.typeIcon.setBackgroundResource(R.mipmap.item_message_park);
        }else if("4".equals(dataBean.getMsgType())){
            holder.typeIcon.setBackgroundResource(R.mipmap.item_message_sys);
        }else if("5".equals(dataBean.getMsgType())){
            holder.typeIcon.setBackgroundResource(R.mipmap.item_message_spec);
        }


    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MessageViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    /**
     * Replaces the click target. Existing holders pick it up at their next tap.
     */
    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }
}
