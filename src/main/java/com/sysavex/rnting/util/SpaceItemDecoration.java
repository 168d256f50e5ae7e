/*
 * Adds a fixed top gap above every RecyclerView item except the one at position 0, so space
 * appears only between items.
 */
package com.sysavex.rnting.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public SpaceItemDecoration(int spacing){
        this.spacing=spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //设置Item之间的间隔
        if(parent.getChildPosition(view)==0){
            return;
        }
        // spacing is in pixels, like all outRect offsets.
        outRect.top=spacing;
    }
}
