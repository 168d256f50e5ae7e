/*
 * Shows a fixed list of IndexBean entries as icon-over-label cells and reports a tapped cell's
 * entry to a GridItemClickListener. The list and listener come from the constructor and there is
 * no setter. ButterKnife binds each holder's views and its ll_bean tap handler, which reads the
 * entry stored on the holder during binding.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.IndexBean;

import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor; the adapter never copies or replaces it.
     */
    private List<IndexBean> beans;
    private GridViewAdapter.GridItemClickListener listener;

    public GridViewAdapter(Context context, List<IndexBean> beans, GridViewAdapter.GridItemClickListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GridViewAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public GridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public interface GridItemClickListener {
        void onItemClick(IndexBean bean);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
    }

    public void bindItem(ViewHolder holder, int position) {
        IndexBean bean = beans.get(position);
        holder.bean = bean;
        // getImg holds a drawable resource id. setCompoundDrawables draws only within a drawable's
        // bounds, so the bounds are set to its minimum size first; a null drawable leaves the top
        // slot empty.
        Drawable drawable = ContextCompat.getDrawable(context, bean.getImg());
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv_iconname.setCompoundDrawables(null, drawable, null, null);
        holder.tv_iconname.setText(bean.getText());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_iconname)
        TextView tv_iconname;
        @BindView(R.id.ll_bean)
        LinearLayout ll_bean;
        IndexBean bean;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_bean)
        public void onClick() {
            listener.onItemClick(bean);
        }
    }
}
