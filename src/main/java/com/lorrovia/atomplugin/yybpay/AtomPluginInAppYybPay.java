/*
 * Application-side plugin for the Yyb SDK ID, with no start-up work.
 */
package com.lorrovia.atomplugin.yybpay;

import com.lorrovia.atomplugin.base.AtomPluginBaseInApp;

public class AtomPluginInAppYybPay extends AtomPluginBaseInApp {

    @Override
    public String getSdkID(){
        return SDKID_YybPay;
    }
}
