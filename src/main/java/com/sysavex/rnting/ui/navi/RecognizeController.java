/*
 * Wraps an iFlytek cloud SpeechRecognizer that recognises commands against an ABNF grammar read
 * from assets. Callers take the shared instance, call init to create the recognizer and start the
 * grammar upload, then call startListen; stop, cancel and onDestory end or release sessions. The
 * grammar id arrives later through the build callback, so a session started before that callback
 * has no cloud_grammar set.
 */
package com.sysavex.rnting.ui.navi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sysavex.rnting.util.AssetUtil;

public class RecognizeController {

    private static final String TAG = "RecognizeController";
    /**
     * 命令识别语法类型（abnf；bnf）
     */
    private static final String GRAMMAR_TYPE_ABNF = "abnf";

    /**
     * Created lazily by getInstance; the first caller's context is kept, and contexts passed on
     * later calls are ignored.
     */
    public static RecognizeController recognizeController;
    private Context mContext;
    private String mCloudGrammar;
    private SpeechRecognizer mAsr;

    public RecognizeController(Context context){
        mContext = context;

        // The grammar text is read once here, and setParams uploads this string each time init
        // runs.
        mCloudGrammar = AssetUtil.readAsset(mContext, "grammar_sample.abnf", "utf-8");
    }

    public static RecognizeController getInstance(Context context) {
        if (recognizeController == null) {
            recognizeController = new RecognizeController(context);
        }
        return recognizeController;
    }

    /**
     * 识别初始化
     */
    public void init(InitListener listener){
        // init must run before startListen, which calls mAsr without a null check. Calling init
        // again creates a new recognizer and rebuilds the grammar.
        mAsr = SpeechRecognizer.createRecognizer(mContext, listener);
        setParams();
    }

    /**
     * 参数设置
     */
    private void setParams(){
        // 设置识别引擎
        mAsr.setParameter("engine_type", "cloud");

        // 设置为识别模式
        mAsr.setParameter("engine_mode", "msc");

        // 设置业务类型为识别
        mAsr.setParameter("subject", "asr");

        //设置上传语法的文本编码
        this.mAsr.setParameter("text_encoding", "utf-8");

        //构建云端语法
        int ret = mAsr.buildGrammar(GRAMMAR_TYPE_ABNF,
                new String(mCloudGrammar), mCloudGrammarListener);
        // A nonzero return means the build was rejected at once; success is reported later through
        // mCloudGrammarListener. If mCloudGrammar is null, the String copy above throws
        // NullPointerException.
        if (ret != 0){
            Log.d(TAG, "语法构建失败,错误码：" + ret);
        }
    }

    /**
     * 构建监听
     */
    private GrammarListener mCloudGrammarListener = new GrammarListener() {
        @Override
        public void onBuildFinish(String grammarId, SpeechError error) {
            // Only a build with no error and a non-empty id sets cloud_grammar. On error only the
            // code is logged, and no grammar id is set.
            if (error == null){
                String grammarID = new String(grammarId);
                if (!TextUtils.isEmpty(grammarID)){
                    //设置云端识别的语法id
                    mAsr.setParameter("cloud_grammar", grammarID);
                    Log.d(TAG, "语法构建成功：" + grammarID);
                }
            }else {
                Log.d(TAG, "语法构建失败,错误码：" + error.getErrorCode());
            }

        }
    };

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A zero code means initialisation succeeded; any other value is logged as the failure
            // code.
            if (code != 0) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 识别回调。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            Log.d(TAG, "返回音频数据："+bytes.length);
            Log.d(TAG, "当前正在说话，音量大小："+i);
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // The parsed text is only logged, not returned or forwarded, and the boolean argument
            // is ignored.
            if (recognizerResult != null){
                Log.d(TAG, "recognizer result："+recognizerResult.getResultString());

                String text = JsonParser.parseGrammarResult(recognizerResult.getResultString());
                Log.d(TAG, "recognizer text："+text);

            }else {
                Log.d(TAG, "recognizer result : null");
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            Log.d(TAG, "onError Code："+ speechError.getErrorCode());
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * 停止识别.
     */
    public void stop(){
        // stop, cancel and onDestory do nothing until init has created mAsr.
        if (mAsr != null){
            mAsr.stopListening();
        }
    }

    /**
     * 取消识别.
     */
    public void cancel(){
        if (mAsr != null){
            mAsr.cancel();
        }
    }

    /**
     * 销毁识别.
     */
    public void onDestory(){
        // Cancels any running session before destroying the recognizer.
        if (mAsr != null){
            mAsr.cancel();
            mAsr.destroy();
        }
    }

    /**
     * 开始识别
     */
    public void startListen(RecognizerListener listener){
        // The given listener receives the volume, speech and result callbacks for this session.
        mAsr.startListening(listener);
    }

}
