/*
 * Searches places by typed or spoken text through the injected PoiFragmentPresenter. On each edit,
 * afterTextChanged asks for history when the text is empty, and for POI results when it is not,
 * unless the voiceInput flag is set. Tapping the voice icon vibrates, opens a WaveDialog and
 * starts a VoiceRecognizer whose listener posts to handler5. handleSearchResult then sends volume
 * to the dialog, or writes the final text into the field and frees the recognizer. presenter is
 * only set by the injection in initUiAndListener, so that must run before setupActivityComponent
 * attaches the view.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PoiFragmentPresenter;
import com.sysavex.rnting.ui.contract.SwitchView;
import com.sysavex.rnting.ui.dialog.WaveDialog;
import com.sysavex.rnting.util.VibrateUtils2;
import com.sysavex.rnting.voice.HandlerVoiceListener;
import com.sysavex.rnting.voice.VoiceConfig;
import com.sysavex.rnting.voice.VoiceConfigReader;
import com.sysavex.rnting.voice.VoiceListener;
import com.sysavex.rnting.voice.VoiceRecognizer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class PoiSearchActivity extends BaseActivity implements TextWatcher , SwitchView {

    private static final String TAG = "PoiSearchActivity";
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.et_poi)
    EditText et_poi;
    @BindView(R.id.iv_voice2)
    ImageView iv_voice2;

    @BindView(R.id.delete)
    LinearLayout delete;


    private String city;

    VoiceListener recognizerCallback;
    VoiceRecognizer voiceRecognizer;
    /**
     * Set by the fromVoice extra or by setEnabled, and cleared whenever the field becomes empty;
     * while true, non-empty edits do not start a search.
     */
    private boolean voiceInput = false;  //是否使用语音输入

    @Inject
    PoiFragmentPresenter presenter;

    /**
     * Created on the UI thread, so handleSearchResult runs there. It is handed to
     * HandlerVoiceListener in startRecognizer.
     */
    protected Handler handler5;
    /**
     * A new dialog is created on every voice tap, so this refers to the latest one.
     */
    WaveDialog voiceDialog;

    /**
     * getStringExtra can replace this with null; the TextUtils.isEmpty check later treats null the
     * same as empty.
     */
    String searchKeyword = "";


    protected VoiceConfig paramsProvider;

    @OnClick({R.id.back,R.id.iv_voice2})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.iv_voice2:
                VibrateUtils2.vibrate(this, 300L);
                voiceDialog = new WaveDialog(this);
                // Runs both when the user closes the dialog and when handleSearchResult dismisses
                // it. In the second case voiceRecognizer may already be null, so cancel sits in a
                // try while release is guarded by a null check.
                voiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try{
                            voiceRecognizer.cancel();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (voiceRecognizer != null){
                            voiceRecognizer.release();
                        }
                        voiceRecognizer = null;
                        recognizerCallback = null;
                        paramsProvider = null;
                    }
                });
                voiceDialog.show();
                // The dialog is shown before recognition starts, so the first volume messages find
                // it showing and update it.
                startRecognizer();
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_poi_search;
    }

    @Override
    public void setEnabled(boolean isKeepCardNoAndPass) {
        // The parameter, whatever its name, only switches voiceInput, which controls whether typed
        // changes trigger a search.
        this.voiceInput = isKeepCardNoAndPass;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

    }

    @Override
    @SuppressLint("HandlerLeak")
    public void setupActivityComponent() {
        requestAudioPermissions();
        presenter.attachView(this);
        et_poi.addTextChangedListener(this);
        city = getIntent().getStringExtra("city");
        searchKeyword = getIntent().getStringExtra("search");
        // With fromVoice, the presenter searches the "poi" extra right away, and voiceInput stays
        // true so later edits do not repeat the search.
        if(getIntent().getBooleanExtra("fromVoice",false)){
            voiceInput = true;  //是否语音查询
            presenter.showPoi(getIntent().getStringExtra("poi"), city);
        }else{
            presenter.showHistory();
        }

        handler5 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleSearchResult(msg);
            }
        };
        // Clearing the text fires afterTextChanged with an empty value, which resets voiceInput
        // and shows history again.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_poi.setText("");
            }
        });
        // This runs after the fromVoice or history branch, so an intent with both extras leads to
        // two presenter calls.
        if(!TextUtils.isEmpty(searchKeyword)){
            presenter.showPoi(searchKeyword, city);
        }
    }

    /**
     * Requests only the listed permissions that are not yet granted, under request code 123; if
     * all are granted, no request is made.
     */
    private void requestAudioPermissions() {
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<String> toApplyList = new ArrayList<>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        // The array is sized to the list, so toArray fills it in place rather than allocating
        // another one.
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    /**
     * Defaults are loaded into the recognizer first, then start receives the parameters read from
     * the default shared preferences. handler5 must already exist because the listener posts to
     * it.
     */
    protected void startRecognizer() {

        recognizerCallback = new HandlerVoiceListener(handler5);
        voiceRecognizer = new VoiceRecognizer(this, recognizerCallback);

        paramsProvider = new VoiceConfigReader(this);

        voiceRecognizer.loadParams(VoiceConfigReader.defaultParams());

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = paramsProvider.fetchParams(sharedPreferences);

        voiceRecognizer.start(params);
    }

    /**
     * arg2 picks the case: 2 carries a volume in obj, 1 carries the final text, and any other
     * value only closes the dialog. For example, arg2 0 dismisses the dialog and changes nothing
     * else.
     */
    protected void handleSearchResult(Message msg) {
        if (msg.arg2 == 2) {
            // obj must hold a Float for this cast and unboxing to work.
            float volume = (float) msg.obj;
            if (voiceDialog != null && voiceDialog.isShowing()){
                voiceDialog.setAmplitude(volume);
                Log.e("-------",""+volume);
            }
            return;
        }
        if (voiceDialog != null && voiceDialog.isShowing()){
            voiceDialog.dismiss();
        }
        if (msg.arg2 == 1) {
            String outTxt = msg.obj.toString();
            // setText runs afterTextChanged synchronously, which may start its own search
            // depending on voiceInput.
            et_poi.setText(outTxt);
            // Puts the cursor after the recognised text.
            et_poi.setSelection(outTxt.length());
            if(!TextUtils.isEmpty(outTxt)){
                delete.setVisibility(View.VISIBLE);
                // Passes an empty keyword, the same as afterTextChanged does for typed input.
                presenter.showPoi("", city);
            }
            // The recognizer is freed once a result arrives, so the next tap in startRecognizer builds a
            // new one.
            if (voiceRecognizer != null){
                voiceRecognizer.release();
            }
            voiceRecognizer = null;
            recognizerCallback = null;
            paramsProvider = null;
            paramsProvider = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer here as well, in case the screen closes while a voice session is
        // still open.
        presenter.detachView();
        if (voiceRecognizer != null){
            voiceRecognizer.release();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // trim means text made only of spaces counts as empty and brings back history.
        if(TextUtils.isEmpty(s.toString().trim())){
            voiceInput = false;
            presenter.showHistory();
        }else{
            if(!voiceInput){
                presenter.showPoi("", city);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
