// Stand-in for the Mars pay SDK, a billing service that no registry serves. pay answers unpaid
// (onFail); exit finishes the activity that it is given.
package com.mt.util;

import android.app.Activity;
import android.util.Log;

import com.mt.pay.PayCallBack;

public class MtPay {

    public static void start(Activity activity){
        Log.i("MtPay", "start " + activity.getLocalClassName());
    }

    public static void pay(Activity activity, String billingCode, PayCallBack callBack){
        callBack.onFail(billingCode);
    }

    public static void exit(Activity activity){
        activity.finish();
    }
}
