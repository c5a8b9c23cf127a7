// Stand-in for the Mars pay SDK's application set-up, a billing service that no registry serves:
// init only logs the application it was given.
package com.mt.util;

import android.app.Application;
import android.util.Log;

public class ControlCenter {

    public static void init(Application app){
        Log.i("ControlCenter", "init " + app.getPackageName());
    }
}
