package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.util.PrefsUtils;

/**
 * Tip shown on the first visit to a shared berth; once read it is not shown again.
 */
public class ShareTipDialog extends Dialog {

    public ShareTipDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_tip);
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button stores false under "KEY_isShow_share_tip". Closing with back
                // stores nothing, so the tip shows again. The caller has to check the key before
                // showing the dialog.
                new PrefsUtils(getContext()).putBoolean("KEY_isShow_share_tip", false);
                dismiss();
            }
        });
    }
}
