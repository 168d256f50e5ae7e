/*
 * Dialog that inflates the update layout and then resizes its window to 80% of the screen width,
 * leaving the height as the layout sets it.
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

public class UpdateDialog extends Dialog {
    private Context context;

    public UpdateDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        // The context must be an Activity, since its window manager is read through a cast; any
        // other Context throws ClassCastException here.
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽度
        Window dialogWindow = this.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives 864; the int cast drops any fraction.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp); // 设置生效
    }
}
