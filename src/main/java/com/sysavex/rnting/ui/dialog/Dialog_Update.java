/*
 * Shows the update layout in a MyDialog-styled window whose width is set to 80% of the screen's
 * pixel width. The constructor's context must be an Activity, since onCreate casts it to read the
 * display metrics.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sysavex.rnting.R;

public class Dialog_Update extends Dialog {
    private Context context;
    public Dialog_Update(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The product is truncated to an int, e.g. 0.8 × 1080 px gives 864 and 0.8 × 1081 gives
        // 864 as well.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }
}
