/*
 * Requests a chatbot reply for a SmartVoiceReq by getting the SmartVoiceApi Retrofit service from
 * the repository manager. It returns an Observable of SmartVoiceRespon. Callers subscribe to that
 * result and receive whatever the service observable emits.
 */
package nj.haojing.jywuwei.intelligentvoice.model;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import nj.haojing.jywuwei.intelligentvoice.model.api.SmartVoiceApi;
import nj.haojing.jywuwei.intelligentvoice.model.entity.request.SmartVoiceReq;
import nj.haojing.jywuwei.intelligentvoice.model.entity.respone.SmartVoiceRespon;

public class SmartVoiceRepository implements IModel {
    private IRepositoryManager mManager;

    public SmartVoiceRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    public Observable<SmartVoiceRespon> getSmartVoice(SmartVoiceReq smartVoiceReq){
        Observable<SmartVoiceRespon> observable = mManager.obtainRetrofitService(SmartVoiceApi.class).getSmartVoice(smartVoiceReq);
        // Observable.just wraps the service observable, and flatMap returns it unchanged. The
        // service observable is subscribed only when the returned one is.
        return  Observable.just(observable)
                .flatMap(new Function<Observable<SmartVoiceRespon>, ObservableSource<SmartVoiceRespon>>() {
                    @Override
                    public ObservableSource<SmartVoiceRespon> apply(Observable<SmartVoiceRespon> smartVoiceReqObservable) throws Exception {
                        return smartVoiceReqObservable;
                    }
                });


    }

    /**
     * The repository releases nothing here, and mManager stays set after destroy.
     */
    @Override
    public void onDestroy() {

    }
}
