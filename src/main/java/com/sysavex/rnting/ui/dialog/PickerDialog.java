package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.sysavex.rnting.R;

/**
 * Picker with a title, cancel and confirm, and a list the caller fills after show().
 */
public class PickerDialog extends Dialog {

    public PickerDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. The title, buttons and list are wired by the caller after
        // show(), which is when onCreate runs.
        setContentView(R.layout.dialog_picker);
    }
}
