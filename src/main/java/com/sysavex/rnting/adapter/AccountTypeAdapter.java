/*
 * Lists payment account types, each from an AcctNoSecretBean.DataEntity, as rows with an icon, a
 * name and an opened or not-opened label. Taps are reported to the SelectListener given at
 * construction. setItems replaces the list and redraws. bindItem maps the numeric account type to
 * a label and icon, and the open flag to a colored state text. Click handlers are attached at bind
 * time and capture that row's entity.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AcctNoSecretBean;

import java.util.ArrayList;
import java.util.List;

public class AccountTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AcctNoSecretBean.DataEntity> items = new ArrayList<>();

    /**
     * Supplied by the constructor; every row tap is delivered here.
     */
    SelectListener listener;


    public AccountTypeAdapter(Context context, SelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AccountTypeHolder) holder,position);

    }

    public void setItems(List<AcctNoSecretBean.DataEntity> items) {
        // Empties the previously held list in place before the new reference takes its place.
        clearItems();
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public AccountTypeHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.acct_item,parent,false);
        return new AccountTypeHolder(itemView);
    }

    public void bindItem(AccountTypeHolder vh,int position) {

        // Declared final so the click handler created below can capture this row's entity.
        final AcctNoSecretBean.DataEntity accountEntity = items.get(position);

        // Type 1 shows the account's own name, while types 2, 3 and 5 show fixed labels, each with
        // its own icon.
        if(accountEntity.getAcctType()==1){
                vh.nameText.setText(accountEntity.getAcctName());
                vh.iconView.setImageResource(R.mipmap.icon_pay_li);
        }else if(accountEntity.getAcctType()==2){
            vh.nameText.setText("微信");
            vh.iconView.setImageResource(R.mipmap.icon_pay_weixin);
        }else if(accountEntity.getAcctType()==3){
            vh.nameText.setText("银联");
            vh.iconView.setImageResource(R.mipmap.icon_mark);
        }else if(accountEntity.getAcctType()==5){
            vh.nameText.setText("账户余额");
            vh.iconView.setImageResource(R.mipmap.icon_pay_balance);
        }

        // Only the first row, when open, gets "已开通优先支付". Any other open row gets "已开通", both in
        // rgb(223,124,20), and a closed row gets "未开通" in grey. For example, an open account at
        // position 2 shows "已开通".
        if(position==0 && accountEntity.getIsOpen()==1){
            vh.stateText.setText("已开通优先支付");
            vh.stateText.setTextColor(Color.rgb(223,124,20));
        }else if(accountEntity.getIsOpen()==1){
            vh.stateText.setText("已开通");
            vh.stateText.setTextColor(Color.rgb(223,124,20));
        }else{
            vh.stateText.setText("未开通");
            vh.stateText.setTextColor(Color.rgb(82,82,82));
        }

        // Set on every bind, so a recycled row reports the entity it now shows rather than the one
        // it showed before.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelected(accountEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

   class AccountTypeHolder extends RecyclerView.ViewHolder {
       View itemView;
       ImageView iconView;
       TextView nameText;
       TextView stateText;


    public AccountTypeHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        iconView = (ImageView)itemView.findViewById(R.id.img_type);
        nameText = (TextView)itemView.findViewById(R.id.tv_name);
        stateText = (TextView)itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * Callback for row taps; it receives the tapped row's entity.
     */
    public interface SelectListener {
        void onSelected(AcctNoSecretBean.DataEntity entity);
    }
}
