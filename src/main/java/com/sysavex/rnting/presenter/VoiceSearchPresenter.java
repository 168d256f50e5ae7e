package com.sysavex.rnting.presenter;

import android.content.Intent;
import android.speech.RecognizerIntent;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.VoiceSearchView;

/**
 * 语音搜索: asks the view to start a recognizer for free speech in Chinese; the recognised text
 * comes back to the view as the recognizer's activity result.
 */
public class VoiceSearchPresenter {

    private VoiceSearchView view;

    /**
     * This needs an attached view. It asks for free-form recognition in zh-CN with a
     * spoken-destination prompt. The text returns through the view's activity result.
     */
    public void requestRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "请说出您要去的地方");
        view.startRecognition(intent);
    }

    public void attachView(BaseMarker baseView) {
        this.view = (VoiceSearchView) baseView;
    }

    public void detachView() {
        view = null;
    }
}
