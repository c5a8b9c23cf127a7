/*
 * Activity-side plugin contract: a plugin owns one listener that records the current order,
 * implements the five-argument pay against its SDK, and receives forwarded Activity lifecycle
 * calls, which default to no-ops. A second plugin can replay the first one's saved order through
 * pay(otherSDK), which is how a failed payment is retried on a backup SDK. Capability getters
 * default to false, except getSupport10Penny.
 */
package com.lorrovia.atomplugin.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Random;

public abstract class AtomPluginBaseInActivity extends AtomPluginBase {

    private static String  TAG = "PluginBaseInActivity";
    /**
     * Stays null until setListener is called, and saveListener only fills it in once it is set.
     */
    private AtomPluginListenerBase mListenerBase = null;

    public abstract String pay(String payID, String backendID, int price, String productDesc, String productName);

    /**
     * lst must be non-null, since its sender is pointed back at this plugin straight away.
     */
    public void setListener(AtomPluginListenerBase lst){

        mListenerBase = lst;
        mListenerBase.sender = this;
    }

    public AtomPluginListenerBase getListener(){

        return mListenerBase;
    }

    /**
     * Replays the order saved in otherSDK's listener on this plugin, so otherSDK must already hold
     * a listener filled by saveListener. The backend ID goes through getBackendIDByOther so a
     * subclass can translate it.
     */
    public String pay(AtomPluginBaseInActivity otherSDK){

        String backendID = getBackendIDByOther(otherSDK);
        AtomPluginListenerBase otherListener = otherSDK.getListener();
        return pay(otherListener.payID, backendID, otherListener.price, otherListener.productDesc, otherListener.productName);
    }
    public void saveListener(String payID, String backendID, int price, String productDesc, String productName){

        AtomPluginListenerBase listener = getListener();
        if (listener == null)Log.d(TAG,"未初始化支付Listener错误！");
        else {

            listener.sender = this;
            listener.payID = payID;
            listener.backendID = backendID;
            // The order ID is the millisecond clock followed by a random 0-999 with no padding.
            // For example, 1234567890123 and 7 give 12345678901237, so the length varies.
            listener.orderID = "" + System.currentTimeMillis() + new Random().nextInt(1000);
            listener.price = price;
            listener.productDesc = productDesc;
            listener.productName = productName;
        }
    }

    public String getBackendIDByOther(AtomPluginBaseInActivity otherSDK){

        return otherSDK.getListener().backendID;
    }
    public boolean getSupport3rdPay(){return false;}    // 支持三方计费
    public boolean getIsChannelSP(){return false;}
    public boolean getSupportAbout(){return false;}
    public boolean getSupport10Penny(){return true;}
    public boolean getSupportMoreGame(){return false;}
    public void moreGame(){}
    public void showAd(int adType){}

    public abstract int getExitType();
    public abstract void exit();

    public boolean isPreferExit(){return false;}// 是否期望作为退出路径
    public void onCreate(Activity activity, Bundle savedInstanceState){}
    public void onStart(Activity activity){}         // 此函数必须在onCreate之后调用
    public void onDestroy(Activity activity){}
    public void onPause(Activity activity){}
    public void onResume(Activity activity){}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){}
    public void onNewIntent(Activity activity, Intent intent){}
    public void onStop(Activity activity){}           // 此函数必须在onDestroy之前调用
    public void onRestart(Activity activity){}

    /**
     * Returns the app label from PackageManager. If the package lookup fails, the fixed default
     * name is kept and the error is only printed.
     */
    public static String getGameName(Context context){
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        String name = "反恐特战队之卷土重来";
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            name = pm.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}
