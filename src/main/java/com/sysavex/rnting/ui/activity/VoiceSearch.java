/*
 * Voice search screen: a click on the microphone asks VoiceSearchPresenter for recognition, and
 * the presenter calls back startRecognition with an Intent that is launched for a result. When
 * recognition succeeds, the first recognized phrase opens PoiSearchActivity and this screen
 * closes. The presenter must be created by initUiAndListener before setupActivityComponent
 * attaches the view.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.presenter.VoiceSearchPresenter;
import com.sysavex.rnting.ui.contract.VoiceSearchView;

import java.util.ArrayList;

/**
 * 语音搜索
 */
public class VoiceSearch extends BaseActivity implements VoiceSearchView{

    VoiceSearchPresenter presenter;

    private static final String TAG = "VoiceSearch";

    /**
     * 语音查询
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result with an EXTRA_RESULTS list is
        // handled as speech.
        if (Activity.RESULT_OK == resultCode) {
            ArrayList<String> results = data.getExtras().getStringArrayList(
                    RecognizerIntent.EXTRA_RESULTS);
            // An empty result list keeps this screen open, so the user can try again.
            if (results.size() > 0) {
                Intent intent = new Intent(this,PoiSearchActivity.class);
                // The place picked there goes back to whoever started this screen for a result.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // Only the top-ranked phrase is used; "fromVoice" tells the next screen where the
                // query came from.
                intent.putExtra("poi",results.get(0));
                intent.putExtra("fromVoice",true);
                startActivity(intent);
                // Finishing right after the forwarded start leaves PoiSearchActivity to answer
                // this screen's caller.
                finish();
            }
        }
    }

    @Override
    public void startRecognition(Intent intent) {
        // The action is replaced before launch, so whatever activity handles this action receives
        // the presenter's extras.
        intent.setAction("com.baidu.action.RECOGNIZE_SPEECH");
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.iv_voice)
    public void onClick() {
        presenter.requestRecognition();
    }

    @Override
    public int getLayout() {
        return R.layout.voice_search;
    }

    @Override
    public void initUiAndListener() {
        presenter = new VoiceSearchPresenter();
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter no longer holds this finished activity.
        presenter.detachView();
    }
}
