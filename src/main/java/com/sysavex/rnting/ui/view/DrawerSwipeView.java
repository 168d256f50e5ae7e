package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Pull-to-refresh header: one centred ImageView. Screens put a frame animation into imageView
 * while refreshing and keep the running AnimationDrawable in animationDrawable or animation.
 */
public class DrawerSwipeView extends LinearLayout {

    /**
     * Screens set and read these public fields directly; nothing here starts or stops the
     * animations.
     */
    public ImageView imageView;
    public AnimationDrawable animationDrawable;
    public AnimationDrawable animation;

    public DrawerSwipeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Sizes in dp are converted to pixels. At density 3 the 40dp icon is 120px and the 10dp
        // padding is 30px.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(size, size));
    }
}
