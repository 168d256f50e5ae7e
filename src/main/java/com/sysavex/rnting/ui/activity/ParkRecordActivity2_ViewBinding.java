/*
 * Binds ParkRecordActivity2's views with Butter Knife. The constructor first lets the base binding
 * run, then looks up each required view in source, casts it and stores it in the activity's
 * fields. It also wires the title-right button to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener, and a second call throws.
 */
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

public class ParkRecordActivity2_ViewBinding
        extends NormalActivity_ViewBinding
{
    private ParkRecordActivity2 target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewTitleRight;

    public ParkRecordActivity2_ViewBinding(final ParkRecordActivity2 target, View source)
    {
        super(target, source);
        this.target = target;
        // findRequiredView throws when the id is absent, using the description text in its error
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
        target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        this.viewTitleRight = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
        target.mTvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'mTvExamine'", AppCompatTextView.class);
        target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'mLlCopy'", LinearLayoutCompat.class);
        target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
        target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", CustomScrollViewPager.class);
    }

    @Override
    public void unbind()
    {
        ParkRecordActivity2 target = this.target;
        // A null target means unbind has already run once.
        if (target != null)
        {
            this.target = null;
            target.mTvTitleRight = null;
            target.mTvExamine = null;
            target.mLlCopy = null;
            target.mMainTab = null;
            target.mMainViewpager = null;
            this.viewTitleRight.setOnClickListener(null);
            this.viewTitleRight = null;
            // The base binding is cleared only after this class's own fields.
            super.unbind();
        }
        else
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
