/*
 * Shows the share layout in a dialog whose window is widened to the display's full pixel width,
 * read from the owning Activity; no click handling is set up here.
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

public class ShareDialog extends Dialog {
    // 上下文
    Context context;

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        // The context must be an Activity; any other Context makes the cast on the next line fail
        // with ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度
        lp.width = dm.widthPixels * 1;
        dialogWindow.setAttributes(lp);

    }
}
