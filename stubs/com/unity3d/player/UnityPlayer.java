// Stand-in for the Unity engine's UnityPlayer, which no registry serves: UnitySendMessage writes
// what it would hand to the Unity scene to the Android log under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message){
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
