/*
 * Stand-in for the native library cocos2dlua (the Cocos2d-x engine and the Lua game: not rebuilt).
 * Robolectric sends SDKHelper's two natives here; each writes what the game receives to
 * android.util.Log under the tag cocos2dlua.
 */
package cocos2dlua;

import android.util.Log;

import com.evlarel.helper.SDKHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SDKHelper.class)
public class ShadowSDKHelper {

    @Implementation
    protected static void nativeExitGame(boolean flag) {
        Log.i("cocos2dlua", "nativeExitGame " + flag);
    }

    @Implementation
    protected static void nativeOrderCallback(int result, String paycode, String paydesc) {
        Log.i("cocos2dlua", "nativeOrderCallback " + result + " " + paycode + " " + paydesc);
    }
}
