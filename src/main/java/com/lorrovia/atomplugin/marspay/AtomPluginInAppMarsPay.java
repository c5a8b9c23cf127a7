/*
 * Application-level MtPay setup. onAppCreate checks the app's grandparent class name against an
 * expected wrapper name and only logs a warning on a mismatch. It then calls ControlCenter.init
 * with the application either way.
 */
package com.lorrovia.atomplugin.marspay;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginBaseInApp;
import com.mt.util.ControlCenter;

public class AtomPluginInAppMarsPay extends AtomPluginBaseInApp {

    private static String TAG = "InAppMarsPay";

    @Override
    public String getSdkID(){
        return SDKID_MarsPay;
    }

    @Override
    public void onAppAttachBaseContext(Context ctx){

    }

    @Override
    public void onAppCreate(Application app){

        // The check compares the simple name two levels up, so the app class is expected to extend
        // a subclass of the wrapper class.
        String appSuperClass = app.getClass().getSuperclass()
                .getSuperclass().getSimpleName();
        String needClass = "UnicomApplicationWrapper";
        if (!needClass.equals(appSuperClass)) {
            Log.w(TAG, "检验app父类信息=" + appSuperClass + " 预期=" + needClass);
        }
        Log.w(TAG, "SDK onAppCreate 初始化+");
        ControlCenter.init(app);
        Log.w(TAG, "SDK onAppCreate 初始化-");
    }
}
