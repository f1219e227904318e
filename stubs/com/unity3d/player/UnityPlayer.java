// Stand-in for Unity's UnityPlayer (the engine is not here): logs each message sent to Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs under the tag Unity; Unity's own call delivers the message to that GameObject's
     * method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
