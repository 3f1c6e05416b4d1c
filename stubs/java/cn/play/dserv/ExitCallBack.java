/*
 * Stand-in for the egame service SDK's exit callback (not served).
 */
package cn.play.dserv;

public interface ExitCallBack {

    void exit();

    void cancel();
}
