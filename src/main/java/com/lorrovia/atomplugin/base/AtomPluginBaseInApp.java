package com.lorrovia.atomplugin.base;

import android.app.Application;
import android.content.Context;

/**
 * Application-side plugin. AtomPluginInAppMgr forwards the application's start to it.
 */
public abstract class AtomPluginBaseInApp extends AtomPluginBase {

    public void onAppAttachBaseContext(Context ctx){}
    public void onAppCreate(Application app){}
}
