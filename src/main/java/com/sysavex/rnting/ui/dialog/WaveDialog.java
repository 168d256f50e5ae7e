/*
 * Dialog showing a WaveformView whose level the owner pushes in through setAmplitude, with a
 * cancel button that simply dismisses. The back button cancels it, but outside touches do not.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.WaveformView;

public class WaveDialog extends Dialog {
    WaveformView waveformView;
    Button cancelButton;

    public WaveDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wave);
        waveformView = (WaveformView) findViewById(R.id.waveform_view);
        getWindow().setWindowAnimations(R.style.mydialogstyle); //添加动画
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Forwards straight to the waveform view, which is only looked up in onCreate. Calling this
     * before the dialog has been shown leaves waveformView null and throws.
     */
    public void setAmplitude(float amplitude) {
        waveformView.setAmplitude(amplitude);
    }
}
