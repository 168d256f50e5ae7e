package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;
import com.sysavex.rnting.ui.widget.CustomScrollViewPager;

/**
 * Binds this screen's views and the title-bar click handler, adding to what the parent binding
 * sets up.
 */
public class ParkRecordActivity2_ViewBinding
        extends NormalActivity_ViewBinding
{
    private ParkRecordActivity2 target;
    private View viewTitleRight;

    public ParkRecordActivity2_ViewBinding(ParkRecordActivity2 paramParkRecordActivity2, View paramView)
    {
        super(paramParkRecordActivity2, paramView);
        this.target = paramParkRecordActivity2;
        // The view is kept in a field so unbind can remove its click listener.
        View localView = Utils.findRequiredView(paramView, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
        paramParkRecordActivity2.mTvTitleRight = ((TextView) Utils.castView(localView, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class));
        this.viewTitleRight = localView;
        // The debouncing listener ignores rapid repeat taps, so one tap opens only one delete
        // dialog.
        localView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View paramAnonymousView)
            {
                paramParkRecordActivity2.onViewClicked();
            }
        });
        // Each of these fields is required, so the lookup throws if the layout lacks the id or
        // holds a view of the wrong type.
        paramParkRecordActivity2.mTvExamine = ((AppCompatTextView) Utils.findRequiredViewAsType(paramView, R.id.tv_examine, "field 'mTvExamine'", AppCompatTextView.class));
        paramParkRecordActivity2.mLlCopy = ((LinearLayoutCompat) Utils.findRequiredViewAsType(paramView, R.id.ll_copy, "field 'mLlCopy'", LinearLayoutCompat.class));
        paramParkRecordActivity2.mMainTab = ((TabLayout) Utils.findRequiredViewAsType(paramView, R.id.main_tab, "field 'mMainTab'", TabLayout.class));
        paramParkRecordActivity2.mMainViewpager = ((CustomScrollViewPager) Utils.findRequiredViewAsType(paramView, R.id.main_viewpager, "field 'mMainViewpager'", CustomScrollViewPager.class));
    }

    @Override
    public void unbind()
    {
        ParkRecordActivity2 localParkRecordActivity2 = this.target;
        // Unbinding is one-shot; a second call throws instead of clearing twice.
        if (localParkRecordActivity2 != null)
        {
            this.target = null;
            localParkRecordActivity2.mTvTitleRight = null;
            localParkRecordActivity2.mTvExamine = null;
            localParkRecordActivity2.mLlCopy = null;
            localParkRecordActivity2.mMainTab = null;
            localParkRecordActivity2.mMainViewpager = null;
            // Removing the listener drops the reference that held the activity through the view.
            this.viewTitleRight.setOnClickListener(null);
            this.viewTitleRight = null;
            // The parent binding is released last, once this class has cleared its own fields.
            super.unbind();
        }
        else
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
