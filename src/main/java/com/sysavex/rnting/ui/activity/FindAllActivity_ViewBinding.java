/*
 * Binds the four GridView fields of FindAllActivity from its layout on top of the bindings made by
 * NormalActivity_ViewBinding, and releases them again in unbind. The constructor lets the parent
 * bind first. Unbind clears this class's fields and then defers to the parent, so both halves are
 * set up and torn down together.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class FindAllActivity_ViewBinding extends NormalActivity_ViewBinding {
    private FindAllActivity target;

    @UiThread
    public FindAllActivity_ViewBinding(FindAllActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend, "field 'mGrRecommend'", GridView.class);
        target.mGrCar = Utils.findRequiredViewAsType(source, R.id.gr_car, "field 'mGrCar'", GridView.class);
        target.mGrCarFw = Utils.findRequiredViewAsType(source, R.id.gr_car_fw, "field 'mGrCarFw'", GridView.class);
        target.mGrLife = Utils.findRequiredViewAsType(source, R.id.gr_life, "field 'mGrLife'", GridView.class);
    }

    @Override
    public void unbind() {
        FindAllActivity target = this.target;
        // A second unbind call throws here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGrRecommend = null;
        target.mGrCar = null;
        target.mGrCarFw = null;
        target.mGrLife = null;

        super.unbind();
    }
}
