/* Stand-in for Baidu speech recognition (bdasr) com.baidu.speech.EventManagerFactory, which no
 * registry serves: makes the "asr" (recognition) EventManager. */
package com.baidu.speech;

import android.content.Context;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("unsupported event manager: " + name);
        }
        return new EventManager();
    }
}
