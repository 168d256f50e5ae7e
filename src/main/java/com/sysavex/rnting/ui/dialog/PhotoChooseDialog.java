/*
 * Bottom-anchored sheet offering two photo sources plus cancel. The caller supplies a
 * PhotoChooseListener and a theme at construction. Once shown, onCreate wires each button to this
 * dialog's onClick, which reports the choice to the listener and then dismisses. Cancel or a touch
 * outside only dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;

public class PhotoChooseDialog extends Dialog implements View.OnClickListener {

    public interface PhotoChooseListener {
        void onChooseFromFile();

        void onChooseFromCamera();
    }

    /**
     * Must be non-null when either source button is pressed, because onClick calls it without a
     * check.
     */
    private PhotoChooseListener listener;

    private Button fromFileButton;
    private Button fromCameraButton;
    private Button cancelButton;

    public PhotoChooseDialog(Context context, PhotoChooseListener listener, @StyleRes int theme) {
        super(context, theme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_take_choose);
        // Gravity.BOTTOM pins the window to the screen's lower edge, and the animation style
        // applies to its show and hide.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.shareDialogAnimation); //添加动画
        setCanceledOnTouchOutside(true);

        fromFileButton = (Button) findViewById(R.id.btn_from_file);
        fromFileButton.setOnClickListener(this);

        fromCameraButton = (Button) findViewById(R.id.btn_from_camera);
        fromCameraButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_photo_cancle) ;
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_from_file:
                listener.onChooseFromFile();
                // The callback runs first and dismiss second; the camera branch keeps the same
                // order.
                dismiss();
                break;
            case R.id.btn_from_camera:
                listener.onChooseFromCamera();
                dismiss();
                break;
            case R.id.btn_photo_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

}
