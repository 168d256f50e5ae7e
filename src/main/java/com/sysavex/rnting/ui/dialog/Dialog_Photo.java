/*
 * Sizes a dialog relative to the screen: onCreate inflates the layout in layoutId and, for each
 * non-zero ratio, sets that window dimension to the matching fraction of the display's pixel size.
 * The constructor is protected and the three fields are package-visible, so code in this package
 * must set them before the dialog is shown.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class Dialog_Photo extends Dialog {

    Context context;
    int layoutId;
    double widthRatio;
    double heightRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // A ratio of 0 leaves that dimension as the default theme sets it; otherwise the result is
        // truncated, e.g. 0.9 × 1080 px gives 972.
        if (heightRatio != 0)
            lp.height = (int) (dm.heightPixels * heightRatio);
        if (widthRatio != 0)
            lp.width = (int) (dm.widthPixels * widthRatio);
        dialogWindow.setAttributes(lp);
    }

    /**
     * The context must be an Activity because onCreate casts it to read the display metrics.
     */
    protected Dialog_Photo(Context context) {
        super(context);
        this.context = context;
    }
}
