// Stand-in for the Unity engine's player activity, which the engine ships and no registry serves:
// a plain Activity, so that the plugin's activity can run without Unity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
