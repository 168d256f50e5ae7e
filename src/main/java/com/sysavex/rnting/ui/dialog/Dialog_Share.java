/*
 * Inflates the share layout in a dialog styled by the caller's theme and widens its window to the
 * screen's full pixel width. The context given to the constructor must be an Activity, because
 * onCreate casts it to read the display metrics.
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

public class Dialog_Share extends Dialog {

    Context context;

    public Dialog_Share(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the full width, e.g. 1080 px on a 1080-px-wide display; the
        // height is left to the theme.
        lp.width = dm.widthPixels * 1;
        dialogWindow.setAttributes(lp);

    }
}
