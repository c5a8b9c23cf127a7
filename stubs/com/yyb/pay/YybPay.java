// Stand-in for the Yyb pay SDK, a billing service that no registry serves. pay answers unpaid
// (PAY_FAIL).
package com.yyb.pay;

import android.app.Activity;
import android.util.Log;

public class YybPay {

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAIL = 1;
    public static final int PAY_CANCEL = 2;

    public static void start(Activity activity){
        Log.i("YybPay", "start " + activity.getLocalClassName());
    }

    public static void pay(Activity activity, String productID, int price, YybPayListener listener){
        listener.onPayResult(PAY_FAIL, productID + "/" + price);
    }
}
