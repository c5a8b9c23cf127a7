/*
 * Application-level counterpart of the activity manager. It loads plugins in its constructor
 * through the same base class and creates application plugins for the known SDK IDs. It forwards
 * onAppAttachBaseContext and onAppCreate to each non-null loaded plugin in load order.
 */
package com.lorrovia.atomplugin.mgr;

import android.content.Context;

import com.lorrovia.atomplugin.base.AtomPluginBase;
import com.lorrovia.atomplugin.base.AtomPluginBaseInApp;
import com.lorrovia.atomplugin.marspay.AtomPluginInAppMarsPay;
import com.lorrovia.atomplugin.nopay.AtomPluginInAppNoPay;
import com.lorrovia.atomplugin.yybpay.AtomPluginInAppYybPay;
import com.lorrovia.utils.atomapp.AtomAppApplication;

import java.util.Vector;

public class AtomPluginInAppMgr extends AtomPluginMgrBase{

    private static String  TAG = "AtomPluginInAppMgr";

    public AtomPluginInAppMgr(){
        super();
        LoadPlugins();
    }
    /**
     * Same ID set as the activity manager, "0", "1" and "51", but returns application plugins; any
     * other ID yields null.
     */
    public AtomPluginBase createPluginBy(String sdkID){

        AtomPluginBase plugin = null;
        switch (sdkID){

            case AtomPluginBase.SDKID_NoPay:plugin = new AtomPluginInAppNoPay();break;
            case AtomPluginBase.SDKID_MarsPay:plugin = new AtomPluginInAppMarsPay();break;
            case AtomPluginBase.SDKID_YybPay:plugin = new AtomPluginInAppYybPay();break;
        }
        return plugin;
    }

    public void onAppAttachBaseContext(Context ctx){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInApp plugin = (AtomPluginBaseInApp)plugins.elementAt(i);
            if (plugin != null){
                plugin.onAppAttachBaseContext(ctx);
            }
        }
    }

    /**
     * The AtomAppApplication is passed on as the Application that each plugin, such as the MtPay
     * one, inspects and initializes.
     */
    public void onAppCreate(AtomAppApplication app){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInApp plugin = (AtomPluginBaseInApp)plugins.elementAt(i);
            if (plugin != null){
                plugin.onAppCreate(app);
            }
        }
    }
}
