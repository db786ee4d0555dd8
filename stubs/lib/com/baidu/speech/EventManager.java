/* Stand-in for Baidu speech recognition (bdasr) com.baidu.speech.EventManager, which no registry
 * serves; the recognition service cannot be reached from here. It plays a recognition session to the
 * registered EventListeners, on the main thread, in the order of the real SDK:
 *   "asr.start"  -> asr.ready
 *   "asr.stop"   -> with heard text: asr.begin, asr.partial (partial_result), asr.end,
 *                   asr.partial (final_result), asr.finish (error 0), asr.exit;
 *                   with none: asr.end, asr.finish (error 7, "no speech"), asr.exit
 *   "asr.cancel" -> drops what is still pending of the session, then asr.exit
 * The heard text is the one last given to setNextResult (used once). asr.partial carries
 * {"results_recognition":[text],"result_type":..., "best_result":text,"error":0}, which
 * com.baidu.aip.asrwakeup3.core.recog.RecogResult reads. */
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

    private static volatile String nextResult;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped by start and cancel, so events still pending for an older session are dropped. */
    private int session;
    private boolean listening;

    EventManager() {
    }

    /** The text the next stopped session hears (one session only); null for silence. */
    public static void setNextResult(String text) {
        nextResult = text;
    }

    public void registerListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            session++;
            listening = true;
            post("asr.ready", "{}");
        } else if ("asr.stop".equals(name)) {
            if (!listening) {
                return;
            }
            listening = false;
            String text = nextResult;
            nextResult = null;
            if (text != null && !text.isEmpty()) {
                post("asr.begin", "{}");
                post("asr.partial", recognition(text, "partial_result"));
                post("asr.end", "{}");
                post("asr.partial", recognition(text, "final_result"));
                post("asr.finish", finish(0, 0, "success"));
            } else {
                post("asr.end", "{}");
                post("asr.finish", finish(7, 7001, "no speech"));
            }
            post("asr.exit", "{}");
        } else if ("asr.cancel".equals(name)) {
            session++;
            if (listening) {
                listening = false;
                post("asr.exit", "{}");
            }
        }
    }

    private void post(final String name, final String params) {
        final int postedSession = session;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (postedSession != session) {
                    return;
                }
                for (EventListener listener : listeners) {
                    listener.onEvent(name, params, null, 0, 0);
                }
            }
        });
    }

    private static String recognition(String text, String resultType) {
        try {
            return new JSONObject()
                    .put("results_recognition", new JSONArray().put(text))
                    .put("result_type", resultType)
                    .put("best_result", text)
                    .put("error", 0)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String finish(int error, int subError, String desc) {
        try {
            return new JSONObject()
                    .put("error", error)
                    .put("sub_error", subError)
                    .put("desc", desc)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
