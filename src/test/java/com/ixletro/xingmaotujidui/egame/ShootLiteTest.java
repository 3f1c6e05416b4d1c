/*
 * Runs shootLite under Robolectric and reads back what reaches the game from log lines: EgameAgent
 * lines for lifecycle events, cocos2dlua lines for the two native callbacks. Each test calls
 * SDKHelper's static entry points, then idles the main looper so queued work runs before the log
 * is read. A pay request fails with -104 unless a test first calls answerNextWith.
 */
package com.ixletro.xingmaotujidui.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;

import com.evlarel.helper.SDKHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Runs shootLite as the app creates it; the game's side is read from the cocos2dlua log. */
@RunWith(RobolectricTestRunner.class)
public class ShootLiteTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly created,
     * started and resumed activity.
     */
    private final ActivityController<shootLite> controller = Robolectric.buildActivity(shootLite.class).setup();

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Runs everything queued on the main looper, so work posted there has logged before an
     * assertion reads the log.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchSetsLuaGLSurfaceView() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
    }

    @Test
    public void lifecycleReachesEgameAgent() {
        controller.pause().stop().destroy();
        // Only two lines are expected: resume comes from setup(), pause from pause(), and
        // EgameAgent has no stop or destroy method to log.
        assertEquals(Arrays.asList("onResume shootLite", "onPause shootLite"), logged("EgameAgent"));
    }

    @Test
    public void ordersFromTheGameThreadAnswerUnpaid() throws InterruptedException {
        Thread game = new Thread(new Runnable() {
            @Override
            public void run() {
                SDKHelper.order("item1", "金币");
                SDKHelper.order("item2", "钻石");
            }
        });
        game.start();
        // join() and then idle() make sure both orders have finished and anything they posted to
        // the main looper has run; neither order sets an answer, so both fail with -104.
        game.join();
        idle();
        assertEquals(Arrays.asList("nativeOrderCallback 1 item1 非电信用户", "nativeOrderCallback 1 item2 非电信用户"),
                logged("cocos2dlua"));
    }

    @Test
    public void orderOutcomesReachTheGame() {
        int[] answers = {EgamePay.PAID, EgamePay.CANCELLED, -206, -999};
        for (int i = 0; i < answers.length; i++) {
            EgamePay.answerNextWith(answers[i]);
            SDKHelper.order("item" + i, "");
            idle();
        }
        // With an empty alias the request fails with -202, whatever answer was set; this gives the
        // last expected entry.
        SDKHelper.order("", "");
        idle();
        assertEquals(Arrays.asList("nativeOrderCallback 0 item0 ", "nativeOrderCallback 1 item1 用户取消",
                "nativeOrderCallback 1 item2 计费方法调用过快", "nativeOrderCallback 1 item3 ",
                "nativeOrderCallback 1  计费道具别名错误"), logged("cocos2dlua"));
    }

    @Test
    public void exitDialogReportsTheChoice() {
        // The positive button calls exit() and the negative one calls cancel(), which the game
        // sees as true and then false.
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE};
        for (int button : buttons) {
            SDKHelper.exitGame();
            idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
        }
        assertEquals(Arrays.asList("nativeExitGame true", "nativeExitGame false"), logged("cocos2dlua"));
    }

    @Test
    public void moreGameShowsThePage() {
        SDKHelper.moreGame();
        idle();
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
    }
}
