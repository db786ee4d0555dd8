/*
 * Forwards speech synthesizer callbacks to an Android Handler as Message objects and keeps the
 * base class's logcat output. Each message's what code tells events apart: 0 is log text with a
 * trailing newline, 1 is playback progress and 2 is synthesis progress, with the progress value in
 * arg1. 3 marks playback finish and 4 marks playback start.
 */
package nj.haojing.jywuwei.intelligentvoice.tts.listener;

import android.os.Handler;
import android.os.Message;

public class HandlerMessageListener extends MessageListener{
    private Handler handler;

    public HandlerMessageListener(Handler handler) {
        this.handler = handler;
    }

    /**
     * The base class's logInfo and logError call log, so this override also sends every base log
     * line to the handler.
     */
    @Override
    protected void log(String msg, boolean isError) {
        sendLog(msg,isError,0);
    }
    /**
     * This logs to logcat first and then posts msg plus a newline as obj, using the given what
     * code. A null handler skips the post.
     */
    protected void sendLog(String msg,boolean isError,int what){
        super.log(msg, isError);
        if(handler!=null){
            Message message = Message.obtain();
            message.what=what;
            message.obj = msg + "\n";
            handler.sendMessage(message);
        }
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        super.onSpeechFinish(utteranceId);
        if(handler!=null){
            Message message = Message.obtain();
            message.what=3;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        handler.sendMessage(handler.obtainMessage(1,progress,0));
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        super.onSpeechStart(utteranceId);
        if(handler!=null){
            Message message = Message.obtain();
            message.what=4;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
       // Only the progress value is posted, and audioData is not passed on.
       handler.sendMessage(handler.obtainMessage(2,progress,0));
    }
}
