/*
 * Shows a modal loading indicator: when the dialog is created it inflates its layout and has Glide
 * play an animated GIF from the app's assets in the image view. The back button cancels it, but
 * touches outside the dialog are ignored.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;

public class LoadingDialog extends Dialog {

    Context context;
    ImageView loadingImage;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading_new);
        loadingImage = (ImageView) findViewById(R.id.img_loading);
        Glide.with(context).load("file:///android_asset/icon_loding_new.gif").into(loadingImage);
    }
}
