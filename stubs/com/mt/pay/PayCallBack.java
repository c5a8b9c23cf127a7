// Stand-in for the Mars pay SDK's callback, a billing service that no registry serves.
package com.mt.pay;

public interface PayCallBack {

    void onSuccess(String s);
    void onFail(String s);
    void onCancel(String s);
}
