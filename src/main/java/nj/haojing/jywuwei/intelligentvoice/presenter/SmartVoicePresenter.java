package nj.haojing.jywuwei.intelligentvoice.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nj.haojing.jywuwei.intelligentvoice.model.SmartVoiceRepository;
import nj.haojing.jywuwei.intelligentvoice.model.entity.request.SmartVoiceReq;
import nj.haojing.jywuwei.intelligentvoice.model.entity.respone.SmartVoiceRespon;

/**
 * Presenter that sends a recognized sentence with the current session id to the repository and
 * hands the reply back through the Message.
 */
public class SmartVoicePresenter extends BasePresenter<SmartVoiceRepository> {
    RxErrorHandler errorHandler;
    public SmartVoicePresenter(AppComponent component) {
        super(component.repositoryManager().obtainRepository(SmartVoiceRepository.class));
        this.errorHandler = component.rxErrorHandler();
    }

    /**
     * 智能语音服务器请求
     * @param msg
     *        sessionId = (String) msg.objs[0];
     *        msg = (String) msg.objs[1];
     */
    public void requestSmartVoice(final Message msg){
        // msg.objs must hold two Strings: index 0 is the session id, which is null on the first turn,
        // and index 1 is the question text. Other types make these casts throw before any request
        // is made.
        SmartVoiceReq req=new SmartVoiceReq();
        req.setSessionId((String)msg.objs[0]);
        req.setMsg((String)msg.objs[1]);
        ((SmartVoiceRepository)mModel).getSmartVoice(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Because of the subscribeOn(mainThread) below it, this callback runs on the
                    // main thread, while the request itself still runs on io from the first
                    // subscribeOn.
                    @Override public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, after an error and on dispose, so msg.recycle() is reached
                    // once for every request.
                    @Override public void run() throws Exception {
                        msg.recycle();

                    }
                })
                .subscribe(new ErrorHandleSubscriber<SmartVoiceRespon>(errorHandler) {
                    @Override public void onNext(SmartVoiceRespon smartVoiceRespon) {
                        // 1 is the only value the activity's handleMessage(Message) switch handles; the reply
                        // object goes in obj.
                        msg.what = 1;
                        msg.obj = smartVoiceRespon;
                        msg.handleMessageToTargetUnrecycle();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        msg.getTarget().showMessage("");

                    }
                });

    }
}
