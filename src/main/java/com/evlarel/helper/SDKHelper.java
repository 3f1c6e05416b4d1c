/*
 * Static bridge between the game's native code and the Android activity. init stores the activity
 * and a Handler and initializes EgamePay. order, exitGame and moreGame post messages to that
 * Handler rather than calling the SDKs themselves. Outcomes return through the two native methods.
 * init must run before any other method, because every other method except the empty ones reads
 * the stored fields.
 */
package com.evlarel.helper;

import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.ixletro.xingmaotujidui.egame.shootLite;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKHelper {

    private static Cocos2dxActivity sCocos2dxActivity;
    private static Handler sHandler;

    public static void init(Cocos2dxActivity activity, Handler handler) {
        sCocos2dxActivity = activity;
        sHandler = handler;
        EgamePay.init(sCocos2dxActivity);
    }

    public static void onDestroy() {}

    public static void onStop() {}

    public static void onPause() {
        EgameAgent.onPause(sCocos2dxActivity);
    }

    public static void onResume() {
        EgameAgent.onResume(sCocos2dxActivity);
    }

    /**
     * Packs both strings into PayArgs so the handler can read them from msg.obj; the work runs on
     * whatever thread owns sHandler.
     */
    public static void order(String paycode,String paydesc) {
        Message msg = new Message();
        msg.what = shootLite.HANDLER_PAY;
        msg.obj  = new PayArgs(paycode, paydesc);
        sHandler.sendMessage(msg);
    }

    public static void exitGame() {
        sHandler.sendEmptyMessage(shootLite.HANDLER_EXIT);
    }

    public static void moreGame() {
        sHandler.sendEmptyMessage(shootLite.HANDLER_MORE);
    }

    public static class PayArgs {
        public String paycode;
        public String paydesc;
        public PayArgs(String paycode,String paydesc){
            this.paycode = paycode;
            this.paydesc = paydesc;
        }
    }

	/**
	 * Implemented natively; the activity passes true when the user confirms exit and false on
	 * cancel.
	 */
	public static native void nativeExitGame(boolean flag);
    /**
     * The activity passes result 0 on success and 1 on failure or cancel, with paydesc carrying
     * the message text.
     */
    public static native void nativeOrderCallback(int result, String paycode,String paydesc);

}
