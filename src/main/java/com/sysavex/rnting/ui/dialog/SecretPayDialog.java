/*
 * Bottom-anchored confirmation with a commit and a cancel button. Commit calls the
 * OnConfirmListener given to the constructor and then dismisses the dialog; cancel only dismisses
 * it. The dialog is itself the click listener and routes both buttons through onClick by view id.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;

public class SecretPayDialog extends Dialog implements View.OnClickListener {
    private OnConfirmListener confirmListener;
    private Button commitButton;
    private Button cancelButton;

    public SecretPayDialog(Context context,OnConfirmListener listener) {
        super(context, R.style.BottomDialog);
        this.confirmListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancle_mm_choose);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.shareDialogAnimation);
        // Touching outside the sheet also dismisses it without calling the listener.
        setCanceledOnTouchOutside(true);
        commitButton=(Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        cancelButton=(Button) findViewById(R.id.btn_cancle);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.btn_commit:
                // The listener runs before dismissal; a null listener passed to the constructor
                // throws NullPointerException here.
                confirmListener.onConfirm();
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller to act on the confirmation; cancel taps and outside touches never
     * call it.
     */
    public interface OnConfirmListener{
        void onConfirm();
    }
}
