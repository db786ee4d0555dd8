/* Stand-in for Baidu TTS com.baidu.tts.client.TtsMode, which no registry serves: how the synthesizer
 * works; only online synthesis is used. */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
