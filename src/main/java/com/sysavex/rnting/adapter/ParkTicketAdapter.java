/*
 * Fills a list of parking tickets, reusing each row's views through a holder kept in the row's
 * tag. Every row gets the same fixed name, condition and amount texts. Only the position decides
 * whether a row looks available or unavailable.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class ParkTicketAdapter extends ArrayListBaseAdapter<String> {

    private LayoutInflater inflater;

    public ParkTicketAdapter(Context context) {
        super(context);
        inflater=LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketViewHolder holder;
        // A new row is inflated without a parent and its views are looked up once. A recycled row
        // gets its holder back from the tag.
        if(convertView==null){
            holder=new TicketViewHolder();
            convertView=inflater.inflate(R.layout.item_park_ticket_shop,null);
            holder.timeIcon=(ImageView)convertView.findViewById(R.id.iv_time);
            holder.name=(TextView)convertView.findViewById(R.id.tv_name);
            holder.content=(TextView)convertView.findViewById(R.id.tv_content);
            holder.money=(TextView)convertView.findViewById(R.id.tv_money);
            holder.emptyIcon=(ImageView)convertView.findViewById(R.id.img_null);
            convertView.setTag(holder);
        }else{
            holder=(TicketViewHolder)convertView.getTag();
        }
        holder.name.setText("3元停车券");
        holder.content.setText("(满40可用)");
        holder.money.setText("20");
        //the fifth item is shown as unavailable
        if(position==4){
            holder.emptyIcon.setVisibility(View.VISIBLE);
            holder.timeIcon.setImageResource(R.mipmap.icon_park_ticket_unable);
        }else{
            holder.timeIcon.setImageResource(R.mipmap.icon_park_ticket_enable);
            holder.emptyIcon.setVisibility(View.GONE);
        }

        return convertView;
    }



     /**
      * Holds one row's looked-up views, stored with setTag so findViewById runs only when a row is
      * inflated.
      */
     private class TicketViewHolder{
         private ImageView timeIcon;
         private TextView name;
         private TextView content;
         private TextView money;
         private ImageView emptyIcon;

     }


}
