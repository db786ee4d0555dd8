/*
 * Implements the synthesizer listener by writing lifecycle events to logcat under the tag
 * MessageListener. Errors are logged at error level with description, code and utterance id.
 * Synthesis and playback start and finish are logged at info level. The progress and audio-data
 * callbacks do nothing here. All output passes through the overridable log method.
 */
package nj.haojing.jywuwei.intelligentvoice.tts.listener;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public  class MessageListener implements SpeechSynthesizerListener {
    private void logError(String msg){
        log(msg,true);
    }
    private void logInfo(String msg){
        log(msg,false);
    }
    /**
     * isError chooses Log.e over Log.i. Subclasses override this one method to capture every
     * message.
     */
    protected void log(String msg,boolean isError){
        if(isError)
            Log.e("MessageListener",msg);
        else
            Log.i("MessageListener",msg);

    }

    /**
     * Reads description and code straight from error, so a null error throws here.
     */
    public void onError(String utteranceId, SpeechError error) {
        logError("错误发生：" + error.description + "，错误编码："
                + error.code + "，序列号:" + utteranceId);
    }

    public void onSpeechFinish(String utteranceId) {
        logInfo("播放结束回调, 序列号:" + utteranceId);
    }

    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    public void onSpeechStart(String utteranceId) {
        logInfo("播放开始回调, 序列号:" + utteranceId);
    }

    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData,
                                        int progress) {

    }

    public void onSynthesizeFinish(String utteranceId) {
        logInfo("合成结束回调, 序列号:" + utteranceId);
    }

    public void onSynthesizeStart(String utteranceId) {
        logInfo("准备开始合成,序列号:" + utteranceId);
    }
}
