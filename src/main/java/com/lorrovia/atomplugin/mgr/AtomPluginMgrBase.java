/*
 * Builds one plugin for each SDK ID in a fixed list and finds plugins by ID; subclasses decide
 * what each ID builds.
 */
package com.lorrovia.atomplugin.mgr;

import com.lorrovia.atomplugin.base.AtomPluginBase;

import java.util.Vector;

/**
 * Holds the plugins that a manager's createPluginBy builds, in list order.
 */
public abstract class AtomPluginMgrBase {

    private Vector<AtomPluginBase> mPlugins = new Vector<AtomPluginBase>();

    public abstract AtomPluginBase createPluginBy(String sdkID);

    public void LoadPlugins(){

        // This list sets both build order and lookup order; a null from createPluginBy is still
        // added, and each call appends again.
        String[] sdkIDs = {AtomPluginBase.SDKID_NoPay, AtomPluginBase.SDKID_MarsPay, AtomPluginBase.SDKID_YybPay};
        for (int i = 0;i < sdkIDs.length;i++){
            mPlugins.add(createPluginBy(sdkIDs[i]));
        }
    }

    public Vector<AtomPluginBase> getPlugins(){return mPlugins;}

    public AtomPluginBase getPluginBy(String sdkID){

        for (int i = 0;i < mPlugins.size();i++){
            AtomPluginBase plugin = mPlugins.elementAt(i);
            // Null entries are skipped, the first match wins, and an ID with no plugin gives null.
            if (plugin != null && plugin.getSdkID().equals(sdkID)){
                return plugin;
            }
        }
        return null;
    }
}
