/*
 * Bottom-anchored confirm/cancel sheet: onCreate inflates the layout, pins the window to the
 * bottom with a slide animation and wires both buttons to onClick. onClick calls the caller's
 * CommitListener only for the commit button, then dismisses in either case.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;

public class CancleMMDialog extends Dialog implements View.OnClickListener {

    private CommitListener listener;
    private Button commitButton;
    private Button cancelButton;

    public CancleMMDialog(Context context, CommitListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancle_mm_choose);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.shareDialogAnimation);
        // Tapping outside closes the sheet without notifying the listener, the same as the cancel
        // button.
        setCanceledOnTouchOutside(true);
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.btn_cancle);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_commit:
                // The listener runs before dismiss, so the dialog is still showing during the
                // callback; a null listener throws only here, not at construction.
                listener.onConfirm();
                dismiss();
                break;
        }
    }


    public interface CommitListener {
        void onConfirm();
    }
}
