// Stand-in for the Yyb pay SDK, a billing service that no registry serves. pay answers unpaid
// (PAY_FAIL) unless a test's own call to setNextResult has chosen another code for the next pay.
package com.yyb.pay;

import android.app.Activity;
import android.util.Log;

public class YybPay {

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAIL = 1;
    public static final int PAY_CANCEL = 2;

    private static int sNextResult = PAY_FAIL;

    public static void setNextResult(int resultCode){
        sNextResult = resultCode;
    }

    public static void start(Activity activity){
        Log.i("YybPay", "start " + activity.getLocalClassName());
    }

    public static void pay(Activity activity, String productID, int price, YybPayListener listener){
        int resultCode = sNextResult;
        sNextResult = PAY_FAIL;
        listener.onPayResult(resultCode, productID + "/" + price);
    }
}
