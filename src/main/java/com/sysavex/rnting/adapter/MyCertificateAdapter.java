/*
 * Shows the user's own cards below one fixed header row, with swipe-to-delete rows. Adapter
 * position 0 is always the header, so item rows read items.get(position - 1) and getItemCount adds
 * headerCount. Unused and used cards get different layouts, chosen in getItemViewType from the
 * isUesed flag. openedPosition tracks which row, by adapter position, is swiped open, so that only
 * one stays open. deletedPosition remembers the item a delete was requested for, and removeItem
 * later drops it. DeleteListener is told of each delete request.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.ui.view.SwipeLayout;
import com.sysavex.rnting.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter position of the one swiped-open row, or -2 when none is open; binding opens only the
     * row whose position matches.
     */
    private int openedPosition = -2;
    /**
     * Number of rows ahead of the items; it is the offset between adapter positions and list
     * indexes.
     */
    private int headerCount = 1;
    /**
     * List index, not adapter position, of the item whose delete was last clicked; it stays -2
     * until a delete click sets it.
     */
    int deletedPosition = -2;
    private List<CertificateMyBean.DataEntity> items = new ArrayList<CertificateMyBean.DataEntity>();

    private Context context;
    DeleteListener listener;

    public MyCertificateAdapter(Context context, DeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself after emptying the one held before, unless it is that same
     * list, then redraws every row including the header.
     */
    public void setData(List<CertificateMyBean.DataEntity> items) {
        if (this.items != items) this.clear();
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
    }

    /**
     * View types by ordinal: 1 gives an unused-card row, 2 a used-card row, and anything else, in
     * practice 0, the header.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == MyViewType.ITEM_TYPE.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.certifivcate_adapter_item_my, parent, false);
            return new MyCertificateHolder(itemView);
        } else if (viewType == MyViewType.ITEM_TYPE_NULL.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.certifivcate_adapter_item_null_my, parent, false);
            return new NullMyCertificateHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.certifivcate_center_item_header, parent, false);
            return new HeaderHolder(itemView);
        }

    }

    /**
     * The holder's class reflects the view type, so each branch casts to the holder its layout
     * produced.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyCertificateHolder) {
            bindMyCertificate((MyCertificateHolder) holder, position);
        } else if (holder instanceof NullMyCertificateHolder) {
            bindNullMyCertificate((NullMyCertificateHolder) holder, position);
        } else {
            bindHeader((HeaderHolder) holder, position);
        }

    }

    /**
     * Binds an unused card at adapter position `position`; the entry is items.get(position - 1)
     * because of the header.
     */
    private void bindMyCertificate(MyCertificateHolder holder, final int position) {

        // Type codes "3", "2" and "1" pick the label and left background; other codes leave them
        // as set on the reused row.
        if ("3".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("充值卡");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_chongzhika);

        } else if ("2".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("停车券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_tingchequan);

        } else if ("1".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("优惠券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_youhuiquan);

        }
        holder.money.setText(PriceUtils.fenToYuan(items.get(position - 1).getDiscValue()));
        holder.rule.setText(items.get(position - 1).getCardContent());
        holder.ruleTwo.setText(items.get(position - 1).getFullCutValueAllName());
        holder.time.setText(items.get(position - 1).getBeginTime() + "-" + items.get(position - 1).getEndTime());

        // Recycled rows can carry an earlier swipe state, so each bind opens or closes the row to
        // match openedPosition.
        if (position != openedPosition) {
            holder.swipeLayout.close();
        } else {
            holder.swipeLayout.open();
        }
        // When this row opens, any other open row is rebound, which closes it. For example, with
        // row 3 open, opening row 5 calls notifyItemChanged(3) and then sets openedPosition to 5.
        holder.swipeLayout.setAnimOpenFunction(new SwipeLayout.SwipeOpenListener() {
            @Override
            public void onOpen() {
                // openedPosition >= 0 skips the -2 sentinel, and the inequality avoids rebinding
                // the row that is opening.
                if (openedPosition >= 0 && openedPosition != position)
                    notifyItemChanged(openedPosition);
                openedPosition = position;

            }
        });

        // Closing by swipe clears the record, so a later rebind keeps this row closed.
        holder.swipeLayout.setAnimCloseFunction(new SwipeLayout.SwipeCloseListener() {
            @Override
            public void onClose() {
                openedPosition = -2;
            }
        });

        // A delete click records the item index, reports the card number and id to the listener,
        // then closes all rows by clearing openedPosition and redrawing. The item stays in the
        // list until removeItem is called.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the adapter position to a list index. For example, adapter position 3
                // gives deletedPosition 2.
                deletedPosition = position - 1;
                listener.onDelete(items.get(position - 1).getCardNo(), items.get(position - 1).getId());
                openedPosition = -2;
                notifyDataSetChanged();
            }
        });
        // Tapping the card body closes whichever row is open and redraws the list.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openedPosition = -2;
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Binds a used card; same steps as bindMyCertificate but with the used-card backgrounds.
     */
    private void bindNullMyCertificate(NullMyCertificateHolder holder, final int position) {


        if ("3".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("充值卡");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_null_chongzhika);

        } else if ("2".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("停车券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_null_tingchequan);
        } else if ("1".equalsIgnoreCase(items.get(position - 1).getCardType())) {
            holder.typeName.setText("优惠券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_null_youhuiquan);
        } else {
            holder.typeName.setText("优惠券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_null_youhuiquan);
        }
        holder.money.setText(PriceUtils.fenToYuan(items.get(position - 1).getDiscValue()));
        holder.rule.setText(items.get(position - 1).getCardContent());
        holder.ruleTwo.setText(items.get(position - 1).getFullCutValueAllName());
        holder.time.setText(items.get(position - 1).getBeginTime() + "-" + items.get(position - 1).getEndTime());


        // The swipe state is matched to openedPosition here too. This row sets an open listener
        // but no close listener.
        if (position != openedPosition) {
            holder.swipeLayout.close();
        } else {
            holder.swipeLayout.open();
        }
        // Same one-open-row rule as for unused cards: another open row is rebound before this
        // position is recorded.
        holder.swipeLayout.setAnimOpenFunction(new SwipeLayout.SwipeOpenListener() {
            @Override
            public void onOpen() {

                if (openedPosition >= 0 && openedPosition != position)
                    notifyItemChanged(openedPosition);
                openedPosition = position;

            }
        });


        // Same delete flow as the unused row: record the index, notify the listener, close every
        // row and redraw.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletedPosition = position - 1;
                listener.onDelete(items.get(position - 1).getCardNo(), items.get(position - 1).getId());
                openedPosition = -2;
                notifyDataSetChanged();
            }
        });

        // Tapping the body closes any open row.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openedPosition = -2;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * One more than the list size for the header, so an empty list still shows the header row.
     */
    @Override
    public int getItemCount() {
        return items.size() + headerCount;
    }

    public enum MyViewType {
        ITEM_HEADER,
        ITEM_TYPE,
        ITEM_TYPE_NULL;
    };

    /**
     * Position 0 is the header. Otherwise isUesed "1" gives the used-card layout, while "0", any
     * other value or null gives the unused-card layout.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return MyViewType.ITEM_HEADER.ordinal();
        } else if ("1".equalsIgnoreCase(items.get(position - 1).getIsUesed())) {
            return MyViewType.ITEM_TYPE_NULL.ordinal();
        } else if ("0".equalsIgnoreCase(items.get(position - 1).getIsUesed())) {
            return MyViewType.ITEM_TYPE.ordinal();
        }
        return MyViewType.ITEM_TYPE.ordinal();
    }

    /**
     * The header row gets no data here, so it shows its layout as inflated.
     */
    private void bindHeader(HeaderHolder holder, final int position) {

    }

    /**
     * Meant to be called after a delete click has set deletedPosition. While it is still -2,
     * List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem() {
        // Removes by list index; the notifications below add headerCount's 1 to turn it back into
        // an adapter position.
        items.remove(deletedPosition);
        notifyItemRemoved(deletedPosition + 1); // 删除动画
        // Rebinds from the removed row onward so each shifted row captures its new position in its
        // click listeners. For example, with 5 items and deletedPosition 2, after removal
        // getItemCount is 5 and the range starts at 3 with count 3.
        notifyItemRangeChanged(deletedPosition + 1, getItemCount() - deletedPosition); // 删除动画
    }

    /**
     * Child views of an unused-card row, including the SwipeLayout and the delete button it
     * reveals.
     */
    class MyCertificateHolder extends RecyclerView.ViewHolder {
        ;
        LinearLayout contentLayout;
        TextView typeName;
        LinearLayout leftLayout;
        TextView money;
        TextView rule;
        TextView ruleTwo;
        TextView time;
        SwipeLayout swipeLayout;
        LinearLayout deleteView;

        public MyCertificateHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.ll_left);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            rule = (TextView) itemView.findViewById(R.id.tv_rule);
            ruleTwo = (TextView) itemView.findViewById(R.id.tv_rule_two);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            deleteView = (LinearLayout) itemView.findViewById(R.id.tvDelete);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
        }
    }

    /**
     * Child views of a used-card row; the body is kept as a plain View because only a click
     * listener is set on it.
     */
    class NullMyCertificateHolder extends RecyclerView.ViewHolder {
        View contentView;
        TextView typeName;
        LinearLayout leftLayout;
        TextView money;
        TextView rule;
        TextView ruleTwo;
        TextView time;
        SwipeLayout swipeLayout;
        LinearLayout deleteView;

        public NullMyCertificateHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.ll_content);
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.ll_left);
            rule = (TextView) itemView.findViewById(R.id.tv_rule);
            ruleTwo = (TextView) itemView.findViewById(R.id.tv_rule_two);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            deleteView = (LinearLayout) itemView.findViewById(R.id.tvDelete);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);


        }
    }

    /**
     * Header row; its money view is found but bindHeader does not set it.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView money;


        public HeaderHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            money = (TextView) itemView.findViewById(R.id.tv_money);


        }


    }

    /**
     * Receives the card number and id of an item whose delete was clicked. The adapter removes
     * nothing itself until removeItem is called.
     */
    public interface DeleteListener {
        void onDelete(String cardCode, String couponId);
    }
}
