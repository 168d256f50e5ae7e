/*
 * Bottom sheet that asks where a photo should come from: onCreate inflates the chooser, anchors it
 * to the bottom with a slide animation and routes all three buttons to onClick. onClick reports
 * the choice through the caller's PhotoSourceListener and then dismisses; cancel, the default case
 * and an outside tap close it without any callback.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;

public class PhotoDialog extends Dialog implements View.OnClickListener {

    private PhotoSourceListener listener;
    private Button fromFileButton;
    private Button fromCameraButton;
    private Button cancelButton;

    /**
     * The listener is stored and used only on a button tap, so a null listener throws only when
     * the file or camera button is pressed.
     */
    public PhotoDialog(Context context, PhotoSourceListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_take_choose);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.shareDialogAnimation);
        // An outside tap closes the sheet like the cancel button, without telling the listener.
        setCanceledOnTouchOutside(true);
        fromFileButton = (Button) findViewById(R.id.btn_from_file);
        fromFileButton.setOnClickListener(this);
        fromCameraButton = (Button) findViewById(R.id.btn_from_camera);
        fromCameraButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.btn_photo_cancle);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_photo_cancle:
                dismiss();
                break;
            case R.id.btn_from_file:
                // The callback runs before dismiss, so the listener can start its picker while the
                // sheet is still showing.
                listener.onFileSelected();
                dismiss();
                break;
            case R.id.btn_from_camera:
                listener.onCameraSelected();
                dismiss();
                break;
            // Ignores clicks from any other view in case this listener is attached to one.
            default:
                break;
        }
    }

    public interface PhotoSourceListener {
        void onFileSelected();

        void onCameraSelected();
    }

}
