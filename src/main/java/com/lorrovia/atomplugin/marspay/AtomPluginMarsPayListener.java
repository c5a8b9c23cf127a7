/*
 * Receives MtPay results and reports each one to the Unity object AtomAppUtil via ChangeStatePay
 * as payID:status:0:orderID. Status is 0 for success, 1 for failure and 2 for cancel, and payID
 * and orderID come from the fields saveListener filled.
 */
package com.lorrovia.atomplugin.marspay;

import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginListenerBase;
import com.lorrovia.utils.atomapp.AtomAppUtil;
import com.mt.pay.PayCallBack;
import com.unity3d.player.UnityPlayer;

public class AtomPluginMarsPayListener extends AtomPluginListenerBase implements PayCallBack{

    private static String TAG = "MarsPayListener";

    @Override
    public void onSuccess(String s) {

        Log.w(TAG,"计费成功" + s);
        UnityPlayer.UnitySendMessage("AtomAppUtil",
                "ChangeStatePay",
                this.payID + ":0:0:" + this.orderID);
    }

    @Override
    public void onFail(String s) {

        Log.w(TAG, "计费失败" + s);
        if (!AtomAppUtil.getPluginMgr().isSupportPayIdIn3rd(this.payID)){ // 第三方计费不支持该计费点时直接返回失败
            UnityPlayer.UnitySendMessage("AtomAppUtil",
                    "ChangeStatePay",
                    this.payID + ":1:0:" + this.orderID);
        } else {
            // When the pay ID is allowed on the backup SDK, the manager replays this order there.
            // If that call is issued, this listener sends no message.
            if (AtomAppUtil.getPluginMgr().tryBackUpPay()) {
                Log.w(TAG, "短代计费失败后，调用第三方计费SDK完成！");
            } else {
                UnityPlayer.UnitySendMessage("AtomAppUtil",
                        "ChangeStatePay",
                        this.payID + ":1:0:" + this.orderID);
            }
        }
    }

    @Override
    public void onCancel(String s) {

        Log.w(TAG, "计费取消" + s);
        UnityPlayer.UnitySendMessage("AtomAppUtil",
                "ChangeStatePay",
                this.payID + ":2:0:" + this.orderID);
    }
}
