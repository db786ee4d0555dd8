/* Stand-in for Baidu speech recognition (bdasr) com.baidu.speech.EventListener, which no registry
 * serves: receives the events of an EventManager ("asr.ready", "asr.partial", "asr.finish", ...). */
package com.baidu.speech;

public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
