/*
 * Shows dialog_share_order with two buttons that share one click handler, which tells them apart
 * by view id. Cancel only dismisses, and commit calls onConfirm first and then dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;

/**
 * Tells of an unpaid shared-berth order; the listener runs only when the user goes on to pay.
 */
public class ShareOrderDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null, since the commit button calls it without a check.
     */
    private ShareOrderDialogListener listener;

    public ShareOrderDialog(Context context, ShareOrderDialogListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_order);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id does nothing, and the handler is registered only on these two buttons.
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_commit:
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    public interface ShareOrderDialogListener {
        void onConfirm();
    }
}
