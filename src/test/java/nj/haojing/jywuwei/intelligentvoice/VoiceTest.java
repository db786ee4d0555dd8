package nj.haojing.jywuwei.intelligentvoice;

import static nj.haojing.jywuwei.usercenter.tree.TreeTest.waitOutRepeatGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.speech.EventManager;
import com.baidu.tts.client.SpeechSynthesizer;

import java.time.Duration;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.intelligentvoice.ui.IntelligentVoiceActivity;
import nj.haojing.jywuwei.main.ui.MainActivity;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The voice assistant 小微, opened from the main screen's middle tab. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends AppRun {

    /** The person allows the microphone (and, for the map, location) when asked. */
    static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Touches the 小微 tab (down, up). */
    static void tapVoiceTab(MainActivity main) {
        View tab = ((ViewGroup) ((TabLayout) main.findViewById(R.id.main_tablayout)).getChildAt(0)).getChildAt(2);
        press(tab, MotionEvent.ACTION_DOWN);
        press(tab, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    static IntelligentVoiceActivity openVoice() {
        allowPermissions();
        tapVoiceTab(loginAs("13800000001", "abc123"));
        return next();
    }

    /** Whether the last answer was seen being spoken (robot shown, button off). */
    static boolean spoke;

    /** The device's speech engine the Baidu stand-in speaks through. */
    static ShadowTextToSpeech speech() {
        return shadowOf((android.speech.tts.TextToSpeech) ReflectionHelpers.getField(SpeechSynthesizer.getInstance(), "textToSpeech"));
    }

    static RecyclerView rows(IntelligentVoiceActivity voice) {
        return voice.findViewById(R.id.rv_list);
    }

    /** Holds the voice button while the person says {@code words}; returns the answer row once it shows. */
    static View ask(IntelligentVoiceActivity voice, String words) {
        RecyclerView list = rows(voice);
        int before = list.getAdapter().getItemCount();
        View button = voice.findViewById(R.id.iv_voice_btn);
        press(button, MotionEvent.ACTION_DOWN);
        EventManager.setNextResult(words);
        press(button, MotionEvent.ACTION_UP);
        // Task by task, so the robot shown while the answer is spoken (TTS start) is seen before it hides (finish).
        View robot = voice.findViewById(R.id.iv_robot_voice);
        long end = System.currentTimeMillis() + 10000;
        spoke = false;
        while (list.getAdapter().getItemCount() < before + 2 || !shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            spoke |= robot.getVisibility() == View.VISIBLE && !button.isEnabled();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 8, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(words, text(list.getLayoutManager().findViewByPosition(before), R.id.user_people_name));
        return list.getLayoutManager().findViewByPosition(before + 1);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logged in, with the microphone allowed, the 小微 tab opens the assistant; the tab itself is not selected. */
    @Test
    public void voiceTabOpensTheAssistant() {
        allowPermissions();
        MainActivity main = loginAs("13800000001", "abc123");
        tapVoiceTab(main);
        IntelligentVoiceActivity voice = next();
        assertEquals(0, rows(voice).getAdapter().getItemCount());
        assertNotEquals(2, ((TabLayout) main.findViewById(R.id.main_tablayout)).getSelectedTabPosition());
    }

    /** With nobody logged in the tab only asks for a login. */
    @Test
    public void voiceTabWithoutLoginAsksForIt() {
        allowPermissions();
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapVoiceTab(main);
        assertEquals("登录后才能使用此功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A spoken question gets the server's answer for its words, read aloud; a follow-up keeps the session. */
    @Test
    public void askingByVoiceShowsAndSpeaksTheAnswer() {
        IntelligentVoiceActivity voice = openVoice();
        View answer = ask(voice, "有哪些心愿可以认领");
        String said = text(answer, R.id.other_reply_name);
        assertTrue(said, said.contains("微心愿") && !said.startsWith("您好"));
        assertEquals("打开微心愿", text(answer, R.id.tv_action_btn));
        assertEquals(said, speech().getLastSpokenText());
        assertTrue(spoke);
        // Speech has finished: the robot is hidden again and the button usable.
        assertEquals(View.INVISIBLE, voice.findViewById(R.id.iv_robot_voice).getVisibility());
        assertTrue(voice.findViewById(R.id.iv_voice_btn).isEnabled());

        // "还有吗" names no module: only the session id carried from the first answer ties it to 微心愿.
        View more = ask(voice, "还有吗");
        assertEquals("打开微心愿", text(more, R.id.tv_action_btn));
    }

    /** The answer's button opens the module it names (微心愿, for the current site). */
    @Test
    public void answerButtonOpensItsModule() {
        IntelligentVoiceActivity voice = openVoice();
        View answer = ask(voice, "最近有什么心愿");
        waitOutRepeatGuard();
        answer.findViewById(R.id.tv_action_btn).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityWish.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getStringExtra("siteId").isEmpty());
    }

    /** Leaving mid-question cancels the recognition (the release then hears nothing) and stops and frees speech. */
    @Test
    public void leavingStopsRecognitionAndSpeech() {
        allowPermissions();
        tapVoiceTab(loginAs("13800000001", "abc123"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<IntelligentVoiceActivity> screen = Robolectric.buildActivity(IntelligentVoiceActivity.class, intent).setup().visible();
        IntelligentVoiceActivity voice = screen.get();
        View button = voice.findViewById(R.id.iv_voice_btn);
        ShadowTextToSpeech tts = speech();

        press(button, MotionEvent.ACTION_DOWN);
        EventManager.setNextResult("有哪些心愿");
        screen.pause();
        press(button, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, rows(voice).getAdapter().getItemCount());
        assertTrue(tts.isStopped());

        screen.stop().destroy();
        assertTrue(tts.isShutdown());
    }

    /** Module rule: each answer type 1–13 opens its own screen with the extra that screen reads (site for 1–5, user for 11–13); type 10 only says it is coming. */
    @Test
    public void eachAnswerTypeOpensItsScreen() {
        IntelligentVoiceActivity voice = openVoice();
        Object[][] cases = {
                {"有什么心愿", ActivityWish.class, "siteId"},
                {"平台上有什么", ActivityPlatform.class, "siteId"},
                {"有什么行动", ActivityAction.class, "siteId"},
                {"有哪些星光", ActivityStars.class, "siteId"},
                {"有哪些实事", ActivityNews.class, "siteId"},
                {"主题教育有哪些", SubjectEducationActivity.class, null},
                {"团购有什么", WelfareActivity.class, null},
                {"共享什么", ShareBarListActivity.class, null},
                {"党建地图", PartBuildMapActivity.class, null},
                {"我想种树", null, "功能即将上线，敬请期待！"},
                {"我的积分", MyIntegreActivity.class, "userid"},
                {"我的积星", MyStartActivity.class, "userid"},
                {"我的信用", MyCreditActivity.class, "userid"},
        };
        for (Object[] c : cases) {
            waitOutRepeatGuard();
            ask(voice, (String) c[0]).findViewById(R.id.tv_action_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (c[1] == null) {
                assertTrue((String) c[0], opened == null);
                assertEquals(c[2], ShadowToast.getTextOfLatestToast());
                continue;
            }
            assertTrue((String) c[0], opened != null);
            assertEquals((String) c[0], ((Class<?>) c[1]).getName(), opened.getComponent().getClassName());
            if ("userid".equals(c[2])) {
                assertEquals("u1001", opened.getStringExtra("userid"));
            } else if (c[2] != null) {
                assertFalse(opened.getStringExtra("siteId").isEmpty());
            }
        }
    }

    /** Holding the button with no network only asks to check it; nothing is recorded or asked. */
    @Test
    public void holdingWithoutNetworkAsksToCheckIt() {
        IntelligentVoiceActivity voice = openVoice();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) voice.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        View button = voice.findViewById(R.id.iv_voice_btn);
        press(button, MotionEvent.ACTION_DOWN);
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        EventManager.setNextResult("有哪些心愿");
        press(button, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, rows(voice).getAdapter().getItemCount());
    }
}
