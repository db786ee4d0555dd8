package nj.haojing.jywuwei.intelligentvoice.tts;

/**
 * What the voice screen asks of a speech synthesizer.
 */
public interface SpeechController {

    void speak(String text);

    void pause();

    void stop();

    void release();
}
