/*
 * Declares a Retrofit POST to baiduRobot/chat. It sends a SmartVoiceReq as the JSON body and emits
 * the parsed SmartVoiceRespon.
 */
package nj.haojing.jywuwei.intelligentvoice.model.api;

import io.reactivex.Observable;

import nj.haojing.jywuwei.intelligentvoice.model.entity.request.SmartVoiceReq;
import nj.haojing.jywuwei.intelligentvoice.model.entity.respone.SmartVoiceRespon;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SmartVoiceApi {
    @POST("baiduRobot/chat")
    Observable<SmartVoiceRespon> getSmartVoice(@Body SmartVoiceReq req);
}
