/*
 * Hosts the Unity player and relays each lifecycle event to the process-wide activity-plugin
 * manager from AtomAppUtil. onCreate first registers this activity as the manager's Unity
 * activity, then forwards the event.
 */
package com.lorrovia.utils.atomapp;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The launcher activity: it registers itself as the manager's Unity activity and forwards its
 * lifecycle to every activity-side plugin.
 */
public class AtomAppActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // This must come before the onCreate below, because plugins such as Yyb start their SDK on
        // getU3DActivity() during their own onCreate.
        AtomAppUtil.getPluginMgr().setU3DActivity(this);
        AtomAppUtil.getPluginMgr().onCreate(this, savedInstanceState);
    }
    @Override
    protected void onStart(){
        super.onStart();
        AtomAppUtil.getPluginMgr().onStart(this);
    }
    @Override
    protected void onDestroy(){
        // Teardown events reach the plugins before super and start-up events after it. Plugins
        // therefore see a live activity while releasing, and a ready one when starting.
        AtomAppUtil.getPluginMgr().onDestroy(this);
        super.onDestroy();
    }
    @Override
    protected void onPause(){
        AtomAppUtil.getPluginMgr().onPause(this);
        super.onPause();
    }
    @Override
    protected void onResume(){
        super.onResume();
        AtomAppUtil.getPluginMgr().onResume(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        AtomAppUtil.getPluginMgr().onActivityResult(this, requestCode, resultCode, data);
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        AtomAppUtil.getPluginMgr().onNewIntent(this, intent);
    }
    @Override
    protected void onStop(){
        AtomAppUtil.getPluginMgr().onStop(this);
        super.onStop();
    }
    @Override
    protected void onRestart(){
        super.onRestart();
        AtomAppUtil.getPluginMgr().onRestart(this);
    }
}
