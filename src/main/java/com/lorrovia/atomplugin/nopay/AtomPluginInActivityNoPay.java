/*
 * Activity-side plugin with no payment SDK behind it. pay stores the order in its listener and at
 * once reports status 1 (failure) to Unity. exit finishes the Unity activity directly.
 */
package com.lorrovia.atomplugin.nopay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;
import com.lorrovia.atomplugin.base.AtomPluginListenerBase;
import com.lorrovia.utils.atomapp.AtomAppUtil;
import com.unity3d.player.UnityPlayer;

/**
 * No payment SDK behind it: every pay is reported to Unity as a failure.
 */
public class AtomPluginInActivityNoPay extends AtomPluginBaseInActivity {

    private static String TAG = "InActivityNoPay";

    @Override
    public String getSdkID(){
        return SDKID_NoPay;
    }

    @Override
    public String pay(String payID, String backendID, int price, String productDesc, String productName){
        Log.w(TAG, "不计费+" + payID + "/" + backendID + "/" + price + "/" + productName);
        // Stored first so that getListener() carries this order when its orderID is read below.
        saveListener(payID, backendID, price, productDesc, productName);
        // The message format is payID:status:0:orderID, where status 1 means failure; for example
        // "2005:1:0:" followed by the order ID.
        UnityPlayer.UnitySendMessage("AtomAppUtil",
                "ChangeStatePay",
                payID + ":1:0:" + getListener().orderID);
        return "不计费";
    }

    @Override
    public int getExitType(){
        return 0;
    }
    @Override
    public void exit(){
        AtomAppUtil.getPluginMgr().getU3DActivity().finish();
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState){
        // The listener is created here, so pay relies on onCreate having run first.
        setListener(new AtomPluginListenerBase());
    }
}
