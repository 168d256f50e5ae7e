/*
 * Full-width dialog that lists coupon rules in a vertical RecyclerView through
 * HomeActivityAdapter. ButterKnife binds the views in onCreate, which also wires the adapter's
 * right-click callback to dismiss the dialog. The close icon dismisses it as well, through the
 * bound onViewClicked.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.adapter.HomeActivityAdapter;

import java.util.ArrayList;

public class DialogActivityLogin extends Dialog {
    @BindView(R.id.ry)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_cancle)
    ImageView mBtnCancle;
    @BindView(R.id.container)
    LinearLayout mContainer;
    Context context;
    HomeActivityAdapter adapter;
    /**
     * The constructor replaces this empty list with the caller's list, and that list is what
     * reaches the adapter.
     */
    ArrayList<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons = new ArrayList<>();

    public DialogActivityLogin(Context context, int themeResId,ArrayList<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons) {
        super(context, themeResId);
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_login);
        // Binding must follow setContentView because the bound views are looked up in that layout;
        // the annotated fields stay null until then.
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // When the adapter reports an item's right-hand action, the dialog closes. The adapter
        // decides which view triggers onRightClick.
        adapter=new HomeActivityAdapter(context, new HomeActivityAdapter.HomeActivityClickListener() {
            @Override
            public void onRightClick() {
                DialogActivityLogin.this.dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Items are handed over only after the adapter is attached to the list.
        adapter.setItems(coupons);
    }

    /**
     * Bound to the close icon by the binding class, whose debouncing listener calls this method.
     */
    @OnClick(R.id.btn_cancle)
    public void onViewClicked() {
            dismiss();
    }
}
