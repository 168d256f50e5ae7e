package com.sysavex.rnting.ui.contract;

import android.content.Intent;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract that starts the speech recognizer the presenter describes.
 */
public interface VoiceSearchView extends BaseMarker {
    /**
     * The presenter builds the intent, and the view only starts it.
     */
    void startRecognition(Intent intent);
}
