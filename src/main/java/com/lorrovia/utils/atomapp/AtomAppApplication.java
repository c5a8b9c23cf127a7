package com.lorrovia.utils.atomapp;

import android.app.Application;
import android.content.Context;

import com.lorrovia.atomplugin.mgr.AtomPluginInAppMgr;

/**
 * The application that the manifest names; it hands its start to the application-side plugins.
 */
public class AtomAppApplication extends Application {

    private AtomPluginInAppMgr mPluginMgr = new AtomPluginInAppMgr();

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        mPluginMgr.onAppAttachBaseContext(base);
    }

    @Override
    public void onCreate(){
        super.onCreate();
        mPluginMgr.onAppCreate(this);
    }
}
