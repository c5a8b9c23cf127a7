/*
 * Application-side plugin for the no-pay SDK ID, with no start-up work.
 */
package com.lorrovia.atomplugin.nopay;

import com.lorrovia.atomplugin.base.AtomPluginBaseInApp;

public class AtomPluginInAppNoPay extends AtomPluginBaseInApp {

    @Override
    public String getSdkID(){
        return SDKID_NoPay;
    }
}
