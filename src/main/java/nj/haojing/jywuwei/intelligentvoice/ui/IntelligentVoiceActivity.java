/*
 * Runs a voice question-and-answer screen. Holding the mic button starts speech recognition
 * through a speech EventManager, and releasing it stops recognition. When onEvent gets a final
 * result, the text is added to voiceList as a question item and sent to SmartVoicePresenter along
 * with the current sessionId. The reply comes back through handleMessage with what 1: the answer
 * is added as an answer item, spoken through ttsController, and its sessionId is kept for the next
 * question. uiHandler takes messages 4 and 3 via the speech-synthesis listener and shows or hides
 * the robot image. Tapping an answer item opens the screen picked by its type.
 */
package nj.haojing.jywuwei.intelligentvoice.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.aip.asrwakeup3.core.recog.RecogResult;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.intelligentvoice.adapter.SmartVoiceAdapter;
import nj.haojing.jywuwei.intelligentvoice.model.entity.SmartVoiceListBean;
import nj.haojing.jywuwei.intelligentvoice.model.entity.respone.SmartVoiceRespon;
import nj.haojing.jywuwei.intelligentvoice.presenter.SmartVoicePresenter;
import nj.haojing.jywuwei.intelligentvoice.tts.SpeechController;
import nj.haojing.jywuwei.intelligentvoice.tts.TtsConfig;
import nj.haojing.jywuwei.intelligentvoice.tts.TtsController;
import nj.haojing.jywuwei.intelligentvoice.tts.listener.HandlerMessageListener;
import nj.haojing.jywuwei.main.ui.partbuildmap.PartBuildMapActivity;
import nj.haojing.jywuwei.main.ui.subject.SubjectEducationActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.ui.WelfareActivity;
import nj.haojing.jywuwei.usercenter.view.MyCreditActivity;
import nj.haojing.jywuwei.usercenter.view.MyIntegreActivity;
import nj.haojing.jywuwei.usercenter.view.MyStartActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.ActivityAction;
import nj.haojing.jywuwei.wuwei.view.ActivityNews;
import nj.haojing.jywuwei.wuwei.view.ActivityPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivityStars;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;

import org.json.JSONObject;

/**
 * Acts as its own recognition listener through EventListener and as the presenter's view through
 * IView, so both speech events and server replies come back to this activity on the main thread.
 */
public class IntelligentVoiceActivity extends JyBaseActivity implements EventListener, IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;

    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_voice_btn)
    ImageView mVoiceBtn;

    @BindView(R.id.iv_robot_voice)
    ImageView mIvRobotVoiceImg;

    private SmartVoiceAdapter adapter;

    private EventManager eventManager;

    private String sessionId;

    private ImageLoader imageLoader;

    /**
     * Gets eight frames in initData, 100 ms each, so one full loop lasts 800 ms; smart_voice_0 is
     * the idle image put back when listening ends.
     */
    AnimationDrawable voiceAnimation = new AnimationDrawable();

    /**
     * The adapter is built on this same list, so items added here show up after
     * notifyDataSetChanged; item type 1 is a spoken question and type 2 is a server answer.
     */
    private List<SmartVoiceListBean> voiceList = new ArrayList<>();

    /**
     * 纯在线
     */
    protected TtsMode ttsMode = TtsMode.ONLINE;

    //音发音人选择， 默认为男声
    protected String voiceGender = "M";

    /**
     * Built in initTts and released and set to null in onDestroy.
     */
    protected SpeechController ttsController;

    /**
     * Passed to the speech-synthesis listener and controller; what 4 shows the robot image and
     * disables the mic button, and what 3 undoes both.
     */
    protected Handler uiHandler;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_intelligent_voice;
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // The cast in onEvent depends on this returning a SmartVoicePresenter.
        return checkTranslucentWindow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before unregistering discards any recognition still running; after
        // unregistering, onEvent gets no more calls.
        if (eventManager != null) {
            eventManager.send("asr.cancel", "{}", null, 0, 0);
            eventManager.unregisterListener(this);
        }
        if (ttsController != null) {
            // Speech is stopped before the engine is released, and the field is set to null so it
            // can't be used again after destruction.
            ttsController.stop();
            ttsController.release();
            ttsController = null;
        }
    }


    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Events that arrive while the activity is closing are dropped, so no list updates or
        // requests start then.
        if (isFinishing()) {
            return;
        }

        if (name.equals("asr.ready")) {
        }

        String logTxt = "name: " + name;
        // Resets the button the same way ACTION_UP does, in case recognition ends on its own.
        if (name.equals("asr.finish")) {
            if (voiceAnimation != null) {
                voiceAnimation.stop();
            }
            if (mVoiceBtn != null) {
                mVoiceBtn.setBackgroundResource(R.mipmap.smart_voice_0);
            }
        }

        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        }
        if (name.equals("asr.partial")) {
            // asr.partial carries the recognition state as JSON in params; only a final result
            // means one sentence is complete.
            RecogResult result = RecogResult.parseJson(params);
            result.getResultsRecognition();
            if (result.isFinalResult()) {
                // 识别正确，一句话说完了

                SmartVoiceListBean smartVoiceAskBean=new SmartVoiceListBean();
                // The best candidate becomes the question bubble and is also the text sent to the
                // server below.
                smartVoiceAskBean.setAskedContent(result.getBestResult());
                smartVoiceAskBean.setItemType(1);
                if(this.voiceList!=null) {
                    voiceList.add(smartVoiceAskBean);
                }
                if(this.adapter!=null){
                    this.adapter.notifyDataSetChanged();
                }
                if(this.voiceList!=null) {
                    // Scrolls to the newest item; with 3 items that is position 2.
                    mRecyclerView.scrollToPosition(voiceList.size() - 1);
                }
                // Message.obtain targets this activity, so the presenter's reply lands in
                // handleMessage; sessionId is null until the first reply sets it.
                this.showLoading();
                ((SmartVoicePresenter) presenter).requestSmartVoice(Message.obtain(this, new Object[] { this.sessionId, result.getBestResult() }));

            } else if (result.isPartialResult()) {
                // 临时识别结果
            } else {
                result.hasError();
            }
        } else {
            if (data != null) {
                logTxt += " ;data length=" + data.length;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancel throws away any utterance in progress; resetVoiceView restores the robot image
        // and button directly instead of waiting for a handler message.
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        pauseSpeaking();
        stopSpeaking();
        resetVoiceView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The presenter calls this from onError with an empty string; the text is ignored and only
        // the loading dialog is closed.
        hideLoadingDialog();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            // what 1 is set by the presenter's onNext, with the reply in obj.
            case 1:
                // The dialog is hidden even when the reply is null, in which case nothing is
                // added.
                hideLoadingDialog();
                SmartVoiceRespon smartVoiceRespon= (SmartVoiceRespon) message.obj;
                if(smartVoiceRespon!=null){

                    SmartVoiceListBean smartVoiceBean=new SmartVoiceListBean();
                    smartVoiceBean.setAnswerContent(smartVoiceRespon.getMsg());
                    smartVoiceBean.setItemType(2);
                    smartVoiceBean.setToType(smartVoiceRespon.getType());

                    // Speaking sends the 4/3 handler messages that lock the mic button while the
                    // robot talks.
                    speakText(smartVoiceRespon.getMsg());

                    // Each reply replaces the session id, and the next question sends it back.
                    sessionId=smartVoiceRespon.getSessionId();
                    if(this.voiceList!=null) {
                        voiceList.add(smartVoiceBean);
                    }
                    if(this.adapter!=null){
                        this.adapter.notifyDataSetChanged();
                    }
                    if(this.voiceList!=null) {
                        mRecyclerView.scrollToPosition(voiceList.size() - 1);
                    }
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before adapter.setListener below, because it creates the
        // adapter.
        initRecyclerView();
        initData();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                IntelligentVoiceActivity.this.finish();
            }
        });
        //动画
        for (int i = 1; i <= 8; i++) {
            // Frames smart_voice_1 to smart_voice_8 are looked up by name; a missing name gives id
            // 0, and getDrawable then throws Resources.NotFoundException.
            int id = getResources().getIdentifier("smart_voice_" + i, "mipmap", getPackageName());
            Drawable drawable = getResources().getDrawable(id);
            voiceAnimation.addFrame(drawable, 100);
        }

        //语音按下按钮
        mVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        //判断当前是否有网络，
                        if(!me.jessyan.art.utils.DeviceUtils.netIsConnected(IntelligentVoiceActivity.this)){
                            ArtUtils.makeText(IntelligentVoiceActivity.this,"请检查网络连接");
                            return true;
                        }
                        // Returning true on ACTION_DOWN is what makes ACTION_UP reach this
                        // listener; other actions return false.
                        mVoiceBtn.setBackground(voiceAnimation);
                        voiceAnimation.start();
                        startRecognition();
                        return true;
                    case MotionEvent.ACTION_UP:
                        voiceAnimation.stop();
                        mVoiceBtn.setBackgroundResource(R.mipmap.smart_voice_0);
                        stopRecognition();
                        return true;
                }
                return false;
            }
        });

        uiHandler=new Handler(){
            @Override public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                if (isFinishing()) {
                    return;
                }
                // imageLoader is assigned further down in initData; this handler only reads it
                // when a message arrives.
                if(msg.what==4){
                    mIvRobotVoiceImg.setVisibility(View.VISIBLE);
                    //加载机器人图片
                    imageLoader.loadImage(IntelligentVoiceActivity.this,ImageConfig.newBuilder()
                            .setResId(R.drawable.icon_smart_voice_robot)
                            .setImageView(mIvRobotVoiceImg)
                            .build());
                    mVoiceBtn.setEnabled(false);
                }else if(msg.what==3){
                    mIvRobotVoiceImg.setVisibility(View.INVISIBLE);
                    mVoiceBtn.setEnabled(true);
                }

            }
        };

        // The image loader comes from the app component.
        imageLoader=ArtUtils.obtainAppComponentFromContext(this).imageLoader();

        adapter.setListener(new SmartVoiceAdapter.OnVoiceItemClickListener() {
            @Override public void onItemClick(SmartVoiceListBean ParamVoiceBean) {
                // When RepeatGuard reports a repeat tap, the tap is ignored, so one tap can't open
                // the same screen twice.
                if(RepeatGuard.isRepeat()){
                    return;
                }
                // The item's toType picks the target screen; values outside 1 to 13 fall to
                // openModule's default and do nothing.
                int type= ParseUtils.parseInt(ParamVoiceBean.getToType());
                openModule(type);

            }
        });

        // Runs after uiHandler is created, because the listener and controller take that handler;
        // recognition is set up last.
        initTts();
        initEventManager();
    }

    @Override
    public void showLoading() {

    }

    protected Map<String, String> resetScreenOrientation(){
        // Speaker "0", volume, speed and pitch "5", and the default mix mode are the synthesis
        // settings passed to TtsConfig.
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "5");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        return params;
    }

    @Nullable
    public SmartVoicePresenter checkTranslucentWindow() {
        return new SmartVoicePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * 百度语音合成
     */
    private void speakText(String text){
        ttsController.speak(text);
    }

    /**
     * 百度语音合成暂停
     */
    private void pauseSpeaking(){
        ttsController.pause();
    }
    /**
     * 百度语音合成停止
     */
    private void stopSpeaking(){
        ttsController.stop();
    }

    /**
     * 重置视图状态，语音合成语音状态
     */
    private void resetVoiceView(){
        mIvRobotVoiceImg.setVisibility(View.INVISIBLE);
        mVoiceBtn.setEnabled(true);
    }

    /**
     * 初始化百度语音合成
     */
    private void initTts(){

        // The listener forwards synthesis events to uiHandler, which drives the robot image and
        // button state.
        HandlerMessageListener listener = new HandlerMessageListener(uiHandler);
        //初始化配置
        Map<String, String> params = resetScreenOrientation();
        TtsConfig config = new TtsConfig(
                this.ttsMode, params, listener);
        this.ttsController = new TtsController(this, config, uiHandler);

    }


    /**
     * 百度语音输入
     */
    private void initEventManager(){
        // Registering this activity sends every recognition event to onEvent.
        eventManager = EventManagerFactory.create(this, "asr");
        //注册事件监听
        eventManager.registerListener(this);
    }


    /**
     * 点击开始识别
     */
    private void startRecognition(){
        Map<String, Object> params = new LinkedHashMap<String, Object>();

        //不回调音量
        params.put("accept-audio-volume",false);

        // The map is written as JSON; here it is {"accept-audio-volume":false}.
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    private void initData(){

    }

    private void initRecyclerView(){
        CustomerLinearLayoutManager layoutManager=new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView,layoutManager);
        this.adapter = new SmartVoiceAdapter(this,this.voiceList);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * 点击结束识别
     */
    private void stopRecognition(){
        // Unlike asr.cancel in onPause and onDestroy, stop ends audio capture without discarding
        // the utterance, so the final result still arrives in onEvent.
        eventManager.send("asr.stop", null, null, 0, 0);
    }

    private void openModule(int type){

        String siteId= AppInfo.getInstance().getCode();
        // When the app has no site code, "100" is used.
        if(TextUtils.isEmpty(siteId)){
            siteId="100";
        }

        // Reads "userid" from shared preferences, with "" when it isn't set.
        String userId = SharePreferenUtils.getString(this,"userid","");
        Intent intent = null;
        // Cases 1–5 pass siteId, 6–8 pass no extras, and 11–13 pass userid; 9 and 10 return early,
        // and any other value returns, so intent is never null when it reaches the start call.
        switch (type) {
            case 1:
                intent = new Intent(this, ActivityWish.class);
                intent.putExtra("siteId",siteId);
                break;
            case 2:
                intent = new Intent(this, ActivityPlatform.class);
                intent.putExtra("siteId",siteId);
                break;
            case 3:
                intent = new Intent(this, ActivityAction.class);
                intent.putExtra("siteId",siteId);
                break;
            case 4:
                intent = new Intent(this, ActivityStars.class);
                intent.putExtra("siteId",siteId);
                break;
            case 5:
                intent = new Intent(this, ActivityNews.class);
                intent.putExtra("siteId",siteId);
                break;
            case 6:
                intent = new Intent();
                intent.setClass(IntelligentVoiceActivity.this, SubjectEducationActivity.class);
                break;
            case 7:
                intent = new Intent();
                intent.setClass(IntelligentVoiceActivity.this, WelfareActivity.class);
                break;
            case 8:
                intent = new Intent();
                intent.setClass(IntelligentVoiceActivity.this, ShareBarListActivity.class);
                break;
            case 9:
                // RxPermissions emits one boolean that is true only when every listed permission
                // is granted; the map screen opens only then.
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Observer<Boolean>() {
                            @Override public void onSubscribe(Disposable d) {
                            }

                            @Override public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(IntelligentVoiceActivity.this, PartBuildMapActivity.class);

                                    ArtUtils.startActivity(intent);

                                }
                            }

                            @Override public void onError(Throwable e) {
                            }

                            @Override public void onComplete() {
                            }
                        });


                // Returns here because the map screen is started from the permission callback, not
                // from the shared start call.
                return;
            case 10:
                ArtUtils.makeText(this,"功能即将上线，敬请期待！");
                return;
            case 11:
                intent = new Intent(this, MyIntegreActivity.class);
                intent.putExtra("userid",userId);
                break;
            case 12:
                intent = new Intent(this, MyStartActivity.class);
                intent.putExtra("userid",userId);
                break;
            case 13:
                intent = new Intent(this, MyCreditActivity.class);
                intent.putExtra("userid",userId);
                break;
            default:
                return;
        }
        ArtUtils.startActivity(intent);

    }





}
