/*
 * Bundles the setup for a speech synthesizer: the TTS mode, a parameter map, the callback listener
 * and three app credentials. The mode, params and listener are set only through the public
 * constructor and have no setters. The credentials are fixed field initialisers, so every instance
 * returns the same three strings.
 */
package nj.haojing.jywuwei.intelligentvoice.tts;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

public class TtsConfig {
    private TtsMode ttsMode;

    private Map<String, String> params;

    private SpeechSynthesizerListener listener;

    private String appId = "YOUR_APP_ID";

    private String appKey = "YOUR_APP_KEY";

    private String secretKey = "YOUR_SECRET_KEY";

    /**
     * Being private, this constructor blocks creating a config without a mode, params and
     * listener.
     */
    private TtsConfig() {
    }

    public TtsConfig(TtsMode ttsMode, Map<String, String> params, SpeechSynthesizerListener listener) {
        this.ttsMode = ttsMode;
        // The map is stored by reference, so later changes the caller makes to it show through
        // getParams.
        this.params = params;
        this.listener = listener;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

}
