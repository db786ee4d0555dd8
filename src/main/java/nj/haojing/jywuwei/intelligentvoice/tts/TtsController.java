/*
 * Sets up the Baidu SpeechSynthesizer from a TtsConfig and passes speak, pause, stop and release
 * to it. The constructor sets context, listener, app id, keys and every config parameter before
 * initTts, since initTts runs with what is set by then. A nonzero initTts result is sent to the
 * handler as a log line.
 */
package nj.haojing.jywuwei.intelligentvoice.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Drives the Baidu synthesizer with the mode, parameters, listener and credentials of a
 * {@link TtsConfig}. A failed start is reported to the handler as log text (what 0), the same
 * code HandlerMessageListener uses.
 */
public class TtsController implements SpeechController {

    /**
     * Taken from SpeechSynthesizer.getInstance, so every TtsController shares the same
     * synthesizer.
     */
    private final SpeechSynthesizer synthesizer;

    /**
     * May be null, in which case log lines are dropped.
     */
    private final Handler handler;

    public TtsController(Context context, TtsConfig config, Handler handler) {
        this.handler = handler;
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(config.getListener());
        synthesizer.setAppId(config.getAppId());
        synthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        // A null parameter map skips this step and initTts runs with the library defaults.
        if (config.getParams() != null) {
            for (Map.Entry<String, String> param : config.getParams().entrySet()) {
                synthesizer.setParam(param.getKey(), param.getValue());
            }
        }
        int result = synthesizer.initTts(config.getTtsMode());
        if (result != 0) {
            // Logs the error code; the controller is still built and its calls go to the
            // synthesizer.
            sendLog("语音合成初始化失败，错误码：" + result);
        }
    }

    private void sendLog(String text) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 0;
            // A newline is added so successive messages stack as separate lines.
            message.obj = text + "\n";
            handler.sendMessage(message);
        }
    }

    @Override
    public void speak(String text) {
        synthesizer.speak(text);
    }

    @Override
    public void pause() {
        synthesizer.pause();
    }

    @Override
    public void stop() {
        synthesizer.stop();
    }

    @Override
    public void release() {
        synthesizer.release();
    }
}
