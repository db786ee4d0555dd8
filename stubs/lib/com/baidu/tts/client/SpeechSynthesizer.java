/* Stand-in for Baidu TTS com.baidu.tts.client.SpeechSynthesizer, which no registry serves; the Baidu
 * service cannot be reached from here. It hands speech on to android.speech.tts.TextToSpeech and
 * reports to the SpeechSynthesizerListener: utterance start -> onSynthesizeStart + onSpeechStart,
 * utterance done -> onSynthesizeFinish + onSpeechFinish, failure -> onError. App id and keys are kept
 * but not checked. Parameters: PARAM_VOLUME, PARAM_SPEED and PARAM_PITCH take levels 0-15 where 5 is
 * normal (speed and pitch scale by level/5, volume is level/5 capped at 1); PARAM_SPEAKER and
 * PARAM_MIX_MODE are kept only (the device's default voice speaks). Methods return 0 on success and
 * a negative number on failure. */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";

    private static final int ERROR_NOT_INITIALIZED = -1;
    private static final int ERROR_ENGINE = -2;
    private static final int NORMAL_LEVEL = 5;

    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;

    private TextToSpeech textToSpeech;
    /** Counts bound engines, so a late onInit of a released engine is ignored. */
    private int engineGeneration;
    private boolean engineReady;
    private boolean engineFailed;
    /** Utterances asked for before the engine was bound: {id, text}. */
    private final List<String[]> pending = new ArrayList<>();
    private int nextUtteranceId;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        if (textToSpeech != null) {
            applyRateAndPitch();
        }
        return 0;
    }

    /** Binds the device's text-to-speech engine; needs setContext first. */
    public synchronized int initTts(TtsMode ttsMode) {
        if (context == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (textToSpeech != null) {
            return 0;
        }
        engineReady = false;
        engineFailed = false;
        final int generation = ++engineGeneration;
        // A device without an engine reports onInit(ERROR) from inside the constructor.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineInit(generation, status);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                SpeechSynthesizerListener l = listener;
                if (l != null) {
                    l.onSynthesizeStart(utteranceId);
                    l.onSpeechStart(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                SpeechSynthesizerListener l = listener;
                if (l != null) {
                    l.onSynthesizeFinish(utteranceId);
                    l.onSpeechFinish(utteranceId);
                }
            }

            @Override
            public void onError(String utteranceId) {
                reportError(utteranceId, ERROR_ENGINE, "text-to-speech engine failed");
            }
        });
        applyRateAndPitch();
        return 0;
    }

    private synchronized void onEngineInit(int generation, int status) {
        if (generation != engineGeneration) {
            return;
        }
        List<String[]> waiting = new ArrayList<>(pending);
        pending.clear();
        if (status != TextToSpeech.SUCCESS) {
            engineFailed = true;
            for (String[] utterance : waiting) {
                reportError(utterance[0], ERROR_ENGINE, "text-to-speech engine not available");
            }
            return;
        }
        engineReady = true;
        for (String[] utterance : waiting) {
            speakNow(utterance[0], utterance[1]);
        }
    }

    /** Queues {@code text} after what is being spoken. */
    public synchronized int speak(String text) {
        if (textToSpeech == null) {
            return ERROR_NOT_INITIALIZED;
        }
        String utteranceId = String.valueOf(nextUtteranceId++);
        if (engineFailed) {
            reportError(utteranceId, ERROR_ENGINE, "text-to-speech engine not available");
            return ERROR_ENGINE;
        }
        if (speakNow(utteranceId, text) != TextToSpeech.SUCCESS && !engineReady) {
            // The engine is still binding: spoken once onInit reports it ready.
            pending.add(new String[]{utteranceId, text});
        }
        return 0;
    }

    private int speakNow(String utteranceId, String text) {
        Bundle speakParams = new Bundle();
        speakParams.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME,
                Math.min(1f, level(PARAM_VOLUME) / (float) NORMAL_LEVEL));
        int result = textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, speakParams, utteranceId);
        if (result != TextToSpeech.SUCCESS && engineReady) {
            reportError(utteranceId, ERROR_ENGINE, "text-to-speech engine refused the text");
        }
        return result;
    }

    /** Stops speaking; TextToSpeech cannot resume, so this is the same as stop. */
    public int pause() {
        return stop();
    }

    /** Stops speaking and drops what is queued. */
    public synchronized int stop() {
        pending.clear();
        if (textToSpeech == null) {
            return ERROR_NOT_INITIALIZED;
        }
        return textToSpeech.stop() == TextToSpeech.SUCCESS ? 0 : ERROR_ENGINE;
    }

    /** Unbinds the engine; initTts binds it again. */
    public synchronized void release() {
        pending.clear();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        engineGeneration++;
        engineReady = false;
        engineFailed = false;
    }

    private void applyRateAndPitch() {
        textToSpeech.setSpeechRate(level(PARAM_SPEED) / (float) NORMAL_LEVEL);
        textToSpeech.setPitch(level(PARAM_PITCH) / (float) NORMAL_LEVEL);
    }

    private int level(String key) {
        String value = params.get(key);
        if (value == null) {
            return NORMAL_LEVEL;
        }
        try {
            int level = Integer.parseInt(value.trim());
            return Math.max(0, Math.min(15, level));
        } catch (NumberFormatException e) {
            return NORMAL_LEVEL;
        }
    }

    private void reportError(String utteranceId, int code, String description) {
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onError(utteranceId, new SpeechError(code, description));
        }
    }
}
