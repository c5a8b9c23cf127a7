package com.lorrovia.atomplugin.yybpay;

import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginListenerBase;
import com.unity3d.player.UnityPlayer;
import com.yyb.pay.YybPay;
import com.yyb.pay.YybPayListener;

/**
 * Reports to Unity object AtomAppUtil as "payID:status:0:orderID", with status 0 success, 1
 * failure, 2 cancel. It is the backup itself, so a failure goes straight to Unity.
 */
public class AtomPluginYybPayListener extends AtomPluginListenerBase implements YybPayListener {

    private static String TAG = "YybPayListener";

    @Override
    public void onPayResult(int resultCode, String msg) {

        String state = "1";
        switch (resultCode){

            case YybPay.PAY_SUCCESS:Log.w(TAG, "计费成功" + msg);state = "0";break;
            case YybPay.PAY_CANCEL:Log.w(TAG, "计费取消" + msg);state = "2";break;
            default:Log.w(TAG, "计费失败" + msg);break;
        }
        UnityPlayer.UnitySendMessage("AtomAppUtil",
                "ChangeStatePay",
                this.payID + ":" + state + ":0:" + this.orderID);
    }
}
