/*
 * Activity-side plugin for the Yyb pay SDK. onCreate starts the SDK on the Unity activity and
 * installs an AtomPluginYybPayListener. pay stores the order in that listener and hands it to
 * YybPay.pay. The result reaches Unity through the listener's onPayResult, not through pay's
 * return value.
 */
package com.lorrovia.atomplugin.yybpay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;
import com.lorrovia.utils.atomapp.AtomAppUtil;
import com.yyb.pay.YybPay;

/**
 * The third-party plugin: the default in SwitchPayType_Other and the backup after an operator
 * failure.
 */
public class AtomPluginInActivityYybPay extends AtomPluginBaseInActivity {

    private static String TAG = "InActivityYybPay";

    @Override
    public String getSdkID(){
        return SDKID_YybPay;
    }

    @Override
    public String pay(String payID, String backendID, int price, String productDesc, String productName){
        Log.w(TAG, "SDK 计费中+" + payID + "/" + backendID + "/" + price + "/" + productName);
        saveListener(payID, backendID, price, productDesc, productName);
        // The cast relies on onCreate having installed an AtomPluginYybPayListener.
        AtomPluginYybPayListener l = (AtomPluginYybPayListener)getListener();
        // backendID goes to the SDK as its product ID, and price is passed as is.
        YybPay.pay(AtomAppUtil.getPluginMgr().getU3DActivity(), backendID, price, l);
        Log.w(TAG, "SDK 计费中-");
        return "SDK 计费中";
    }

    /**
     * Marks this plugin as the third-party route; the tests show the manager reports third-party
     * support while the Mars plugin does not.
     */
    @Override
    public boolean getSupport3rdPay(){return true;}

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
        Log.w(TAG, "SDK onCreate 初始化+");
        // The SDK is started on the manager's Unity activity, which must already be registered.
        YybPay.start(AtomAppUtil.getPluginMgr().getU3DActivity());
        setListener(new AtomPluginYybPayListener());
        Log.w(TAG, "SDK onCreate 初始化-");
    }
}
