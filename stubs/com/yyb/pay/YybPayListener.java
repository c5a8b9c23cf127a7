// Stand-in for the Yyb pay SDK's result callback, a billing service that no registry serves;
// resultCode is one of YybPay's PAY_ codes.
package com.yyb.pay;

public interface YybPayListener {

    void onPayResult(int resultCode, String msg);
}
