/*
 * Keeps one lazily created activity-plugin manager for the process, shared by the activity and
 * Unity's calls.
 */
package com.lorrovia.utils.atomapp;

import com.lorrovia.atomplugin.mgr.AtomPluginInActivityMgr;

/**
 * Unity's C# reaches the plugins through getPluginMgr().
 */
public class AtomAppUtil {

    private static AtomPluginInActivityMgr mPluginMgr = null;

    public static AtomPluginInActivityMgr getPluginMgr(){

        if (mPluginMgr == null) mPluginMgr = new AtomPluginInActivityMgr();
        return mPluginMgr;
    }
}
