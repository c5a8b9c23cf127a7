/*
 * Binds the MtPay SDK to the plugin contract. onCreate starts MtPay on the manager's Unity
 * activity and installs an AtomPluginMarsPayListener. pay records the order on that listener and
 * hands the backend ID to MtPay.pay. exit goes through GameInterface.exit before MtPay.exit.
 * onCreate must run before pay so that the listener exists.
 */
package com.lorrovia.atomplugin.marspay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;
import com.lorrovia.utils.atomapp.AtomAppUtil;
import com.mt.util.MtPay;

public class AtomPluginInActivityMarsPay extends AtomPluginBaseInActivity {

    private static String TAG = "InActivityMarsPay";

    @Override
    public String getSdkID(){
        return SDKID_MarsPay;
    }

    @Override
    public String pay(String payID, String backendID, int price, String productDesc, String productName){
        Log.w(TAG, "SDK 计费中+" + payID + "/" + backendID + "/" + price + "/" + productName);
        // Generates a fresh order ID. Only backendID reaches MtPay; payID stays on the listener
        // for the reply to Unity.
        saveListener(payID, backendID, price, productDesc, productName);
        AtomPluginMarsPayListener l = (AtomPluginMarsPayListener)getListener();
        MtPay.pay(AtomAppUtil.getPluginMgr().getU3DActivity(), backendID, l);
        Log.w(TAG, "SDK 计费中-");
        // Only reports that the request was issued; the outcome arrives later through the listener
        // callbacks.
        return "SDK 计费中";
    }

    @Override
    public int getExitType(){
        return 0;
    }
    @Override
    public void exit(){
        GameInterface.exit(AtomAppUtil.getPluginMgr().getU3DActivity(),new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {
                // Only a confirmed exit shuts MtPay down; cancelling does nothing.
                MtPay.exit(AtomAppUtil.getPluginMgr().getU3DActivity());
            }
            @Override
            public void onCancelExit() {
            }
        });
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState){
        Log.w(TAG, "SDK onCreate 初始化+");
        // Uses the manager's stored Unity activity, not the activity argument, so setU3DActivity
        // must be called before onCreate is forwarded.
        MtPay.start(AtomAppUtil.getPluginMgr().getU3DActivity());
        setListener(new AtomPluginMarsPayListener());
        Log.w(TAG, "SDK onCreate 初始化-");
    }
    /**
     * The remaining lifecycle hooks do nothing for this SDK, the same as the base defaults.
     */
    @Override
    public void onDestroy(Activity activity){
    }
    @Override
    public void onPause(Activity activity){
    }
    @Override
    public void onResume(Activity activity){
    }
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){

    }
    @Override
    public void onNewIntent(Activity activity, Intent intent){
    }
    @Override
    public void onStop(Activity activity){
    }
    @Override
    public void onRestart(Activity activity){
    }
}
