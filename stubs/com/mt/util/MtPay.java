// Stand-in for the Mars pay SDK, a billing service that no registry serves. pay answers unpaid
// (onFail) unless a test's own call to setNextResult has chosen success or cancel for the next pay.
package com.mt.util;

import android.app.Activity;
import android.util.Log;

import com.mt.pay.PayCallBack;

public class MtPay {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;

    private static int sNextResult = RESULT_FAIL;

    public static void setNextResult(int result){
        sNextResult = result;
    }

    public static void start(Activity activity){
        Log.i("MtPay", "start " + activity.getLocalClassName());
    }

    public static void pay(Activity activity, String billingCode, PayCallBack callBack){
        int result = sNextResult;
        sNextResult = RESULT_FAIL;
        if (result == RESULT_SUCCESS) callBack.onSuccess(billingCode);
        else if (result == RESULT_CANCEL) callBack.onCancel(billingCode);
        else callBack.onFail(billingCode);
    }

    public static void exit(Activity activity){
        activity.finish();
    }
}
