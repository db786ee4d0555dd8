/* Stand-in for Baidu TTS com.baidu.tts.client.SpeechError, which no registry serves: the code and
 * description of a synthesis or playback failure. */
package com.baidu.tts.client;

public class SpeechError {

    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
