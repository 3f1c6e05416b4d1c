/*
 * Stand-in for the egame pay SDK's listener (a billing service, not served).
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {

    void paySuccess(Map<String, String> info);

    void payFailed(Map<String, String> info, int errorCode);

    void payCancel(Map<String, String> info);
}
