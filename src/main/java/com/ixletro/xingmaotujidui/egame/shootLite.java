/*
 * Game activity that loads the cocos2dlua native library. In onCreate it builds one pay listener
 * and one Handler, then hands the activity and handler to SDKHelper.init. The Handler dispatches
 * on the message's what code: pay starts EgamePay.pay with the shared listener, exit shows
 * CheckTool.exit and reports the choice to native code, and more opens CheckTool.more. Pause,
 * resume, stop and destroy each call the superclass first, then forward to SDKHelper.
 */
package com.ixletro.xingmaotujidui.egame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.evlarel.helper.SDKHelper;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class shootLite extends Cocos2dxActivity {
	static {
		// Runs once when the class loads, before any instance exists, so the native methods can
		// bind before onCreate.
		System.loadLibrary("cocos2dlua");
		
	}
	
    private Handler SDKHandler;
    /**
     * These what codes are shared with SDKHelper; each one needs a matching case in handleMessage
     * below.
     */
    public static final int HANDLER_PAY  = 0x01;
    public static final int HANDLER_EXIT = 0x02;
    public static final int HANDLER_MORE = 0x03;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // One listener serves every purchase and reports each outcome through nativeOrderCallback,
        // keyed by the toolsAlias entry of the info map; success sends result 0 with an empty
        // message.
        final EgamePayListener payListener = new EgamePayListener() {
            @Override
            public void paySuccess(Map<String, String> info) {
                SDKHelper.nativeOrderCallback(0, info.get("toolsAlias"), "");
            }

            @Override
            public void payFailed(Map<String, String> info, int errorCode) {
                // Codes not matched below leave error empty, so native code gets result 1 with an
                // empty description.
                String error = "";
                if (errorCode == -2) {
                    error = "未获得到实例，init重复调用，或与pay方法调用间隔过短";
                }else if (errorCode == -10) {
                    error = "外部SDK无法读取，检查工程及打好的apk的assets/egame文件夹内是否缺少egame_10x.jar/egame_10x.dat";
                }else if (errorCode == -11) {
                    error = "打开输出文件错误,外部SDK无法解包";
                }else if (errorCode == -12) {
                    error = "MD5校验错误";
                }else if (errorCode == -13) {
                    error = "文件拷贝错误";
                }else if (errorCode == -14){
                    error = "无法初始化实例";
                }else if (errorCode == -100) {
                    error = "Activity对象为空";
                }else if (errorCode == -101){
                    error = "feeInfo.dat计费文件未找到或者数据读取异常";
                }else if (errorCode == -102){
                    error = "无法读取当前应用信息";
                }else if (errorCode == -103){
                    error = "应用校验失败，申报信息和当前产品不一致";
                }else if (errorCode == -104){
                    error = "非电信用户";
                }else if (errorCode == -105){
                    error = "道具别名错误";
                }else if (errorCode == -106){
                    error = "道具价格错误";
                }else if (errorCode == -200) {
                    error = "初始化失败，无法进行计费";
                }else if (errorCode == -201){
                    error = "计费回调对象为空";
                }else if (errorCode == -202){
                    error = "计费道具别名错误";
                }else if (errorCode == -203){
                    error = "渠道ID数据异常";
                }else if (errorCode == -204) {
                    error = "SERVICE_CODE数据异常";
                }else if (errorCode == -205) {
                    error = "自定义参数格式异常";
                }else if (errorCode == -206) {
                    error = "计费方法调用过快";
                }else if (errorCode == -207) {
                    error = "计费短信发送失败";
                }else if (errorCode == -300) {
                    error = "获取计费流水号网络异常";
                }else if (errorCode == -301) {
                    error = "获取计费流水号数据异常";
                }
                SDKHelper.nativeOrderCallback(1, info.get("toolsAlias"), error);
            }

            @Override
            public void payCancel(Map<String, String> info) {
                // Cancellation sends the same result 1 as a failure; only the message text tells
                // them apart.
                SDKHelper.nativeOrderCallback(1, info.get("toolsAlias"), "用户取消");
            }
        };

        // A no-argument Handler binds to the looper of the thread running onCreate. So pay, exit
        // and more run there even when SDKHelper posts from another thread.
        SDKHandler = new Handler(){
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case HANDLER_PAY: {
                    // The cast relies on SDKHelper.order being the sender of HANDLER_PAY with a
                    // PayArgs payload; paydesc is not passed to the SDK.
                    SDKHelper.PayArgs args = (SDKHelper.PayArgs) msg.obj;
                    HashMap<String, String> payParams = new HashMap<String, String>();
                    //toolsAlias表示计费点的别名
                    payParams.put("toolsAlias", args.paycode);
                    //priority是设置第一优先通道,此处设为sms
                    payParams.put("priority", "sms");
                    EgamePay.pay(shootLite.this, payParams, payListener);
                    break;
                }
                case HANDLER_EXIT: {
                    // The dialog's choice is reported asynchronously: exit sends true, cancel
                    // sends false, and nothing is sent until one of them is called.
                    CheckTool.exit(shootLite.this, new ExitCallBack() {
                        @Override
                        public void exit() {
                            SDKHelper.nativeExitGame(true);
                        }
                        @Override
                        public void cancel() {
                            SDKHelper.nativeExitGame(false);
                        }
                    });
                    break;
                }
                case HANDLER_MORE: {
                    // Unlike the exit case, this call is wrapped in runOnUiThread.
                    shootLite.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CheckTool.more(shootLite.this);
                        }
                    });
                    break;
                }
                default:
                	break;
                }
            }
        };
        // Runs last, after the Handler exists, so SDKHelper is given a non-null handler; this also
        // performs EgamePay.init.
        SDKHelper.init(this,SDKHandler);
    }

    /**
     * Supplies the Lua-specific surface view that the Cocos2dx activity uses for rendering.
     */
    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() { return new LuaGLSurfaceView(this); }

    @Override
    protected void onPause(){
        super.onPause();
        // Forwards to EgameAgent.onPause using the activity stored in init.
        SDKHelper.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        SDKHelper.onResume();
    }

    @Override
    protected void onStop(){
        super.onStop();
        SDKHelper.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        SDKHelper.onDestroy();
    }
}
