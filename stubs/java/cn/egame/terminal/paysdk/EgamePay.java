/*
 * Stand-in for China Telecom's egame pay SDK (a billing service, not served). It answers unpaid:
 * every request fails with -104 (not a China Telecom subscriber), and one without a toolsAlias
 * with -202. Only a test's own call to answerNextWith may set another answer for the next request.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class EgamePay {

    public static final int PAID = 0;
    public static final int CANCELLED = 1;

    /** The stand-in's standing answer: not a China Telecom subscriber. */
    private static final int NOT_A_SUBSCRIBER = -104;

    private static int sNextAnswer = NOT_A_SUBSCRIBER;

    public static void init(Activity activity) {}

    /** For tests only: PAID, CANCELLED or a failure code, for the next request alone. */
    public static void answerNextWith(int answer) {
        sNextAnswer = answer;
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Map<String, String> info = new HashMap<String, String>(params);
        String toolsAlias = info.get("toolsAlias");
        int answer = sNextAnswer;
        sNextAnswer = NOT_A_SUBSCRIBER;
        if (toolsAlias == null || toolsAlias.isEmpty()) {
            listener.payFailed(info, -202);
        } else if (answer == PAID) {
            listener.paySuccess(info);
        } else if (answer == CANCELLED) {
            listener.payCancel(info);
        } else {
            listener.payFailed(info, answer);
        }
    }
}
