/*
 * Routes payment, capability queries, exit and Activity lifecycle calls to the loaded activity
 * plugins. A static switch type picks the default SDK ID, either operator "1" or third-party "51".
 * Most queries ask only the plugin for that ID, while showAd, getSupport3rdPay and the lifecycle
 * calls go to every loaded plugin. When a default payment fails, tryBackUpPay replays the order on
 * backup SDK "51" unless that is already the default. getU3DActivity returns null until
 * setU3DActivity is called.
 */
package com.lorrovia.atomplugin.mgr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorrovia.atomplugin.base.AtomPluginBase;
import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;
import com.lorrovia.atomplugin.marspay.AtomPluginInActivityMarsPay;
import com.lorrovia.atomplugin.nopay.AtomPluginInActivityNoPay;
import com.lorrovia.atomplugin.yybpay.AtomPluginInActivityYybPay;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Vector;

public class AtomPluginInActivityMgr extends AtomPluginMgrBase{

    public static final int SwitchPayType_Operator = 0; // 运营商计费
    public static final int SwitchPayType_Other = 1;    // 第三方计费

    /**
     * Only this ID gets the extra support check in isSupportPayIdIn3rd; every other pay ID is
     * treated as allowed on the third-party SDK.
     */
    public static final String PayId10Penny = "2010"; // 1毛钱计费点

    private static String TAG = "AtomPluginInActivityMgr";
    /**
     * Static, so the switch type and the SDK IDs below are shared by every manager instance, and
     * saveSwitchPayType changes routing for all of them.
     */
    private static int    mSwitchPayType = SwitchPayType_Operator;
    private static String mSDKIDDefaultMobile = "1";    // 运营商默认
    private static String mSDKIDDefaultOther = "51";    // 第三方计费默认
    /**
     * The backup equals the third-party default, so with the switch on SwitchPayType_Other no
     * backup retry happens (see tryBackUpPay).
     */
    private static String mSDKIDBackup = "51";          // 备选设定

    private UnityPlayerActivity mU3DActivity = null;

    /**
     * Accepts any int. Values other than the two constants make getSDKIDDefault fall back to the
     * operator ID.
     */
    public void saveSwitchPayType(int switchPayType){

        mSwitchPayType =  switchPayType;
    }

    public String getSDKIDDefault(){

        // Example: type 1 gives "51", while type 0 or an unknown type such as 5 gives "1" through
        // this initial value.
        String ret = mSDKIDDefaultMobile;
        switch (mSwitchPayType){

            case SwitchPayType_Operator:ret = mSDKIDDefaultMobile;break;
            case SwitchPayType_Other:ret = mSDKIDDefaultOther;break;
        }
        return ret;
    }

    public String getSDKIDOther(){
        return mSDKIDDefaultOther;
    }
    public String getSDKIDBackup(){
        return mSDKIDBackup;
    }

    public AtomPluginInActivityMgr(){
        super();
        // Plugins are loaded in the constructor, before any routing call can run.
        LoadPlugins();
    }
    public UnityPlayerActivity getU3DActivity(){return mU3DActivity;}
    public void setU3DActivity(UnityPlayerActivity activity){mU3DActivity = activity;}
    /**
     * Maps an SDK ID to a new activity plugin. Only "0", "1" and "51" are known, and any other ID
     * yields null.
     */
    public AtomPluginBase createPluginBy(String sdkID){

        AtomPluginBase plugin = null;
        switch (sdkID){

            case AtomPluginBase.SDKID_NoPay:plugin = new AtomPluginInActivityNoPay();break;
            case AtomPluginBase.SDKID_MarsPay:plugin = new AtomPluginInActivityMarsPay();break;
            case AtomPluginBase.SDKID_YybPay:plugin = new AtomPluginInActivityYybPay();break;
        }
        return plugin;
    }

    /**
     * Collects getSdkID of each non-null loaded plugin, in load order.
     */
    public Vector<String> getAvailableSDKIDs(){

        Vector<String> pluginIDs = new Vector<String>();
        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i ++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                pluginIDs.add(plugin.getSdkID());
            }
        }
        return pluginIDs;
    }

    /**
     * isPrefer3rdPay skips the switch and always uses the third-party ID. If no plugin with the
     * chosen ID is loaded, nothing is paid and the returned and logged string names that ID.
     */
    public String pay(String payID, String backendID, int price, String productDesc, String productName, boolean isPrefer3rdPay){

        String sdkID = isPrefer3rdPay ? getSDKIDOther() : getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        String ret = "默认设定未找到合适计费SDK=" + sdkID;
        if (plugin != null) {
            ret = plugin.pay(payID, backendID, price, productDesc, productName);
        }
        Log.w(TAG, ret);
        return ret;
    }

    /**
     * Retries using the current default plugin as the source of the order details.
     */
    public boolean tryBackUpPay(){

        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        return tryBackUpPay(plugin);
    }
    /**
     * pluginDefault must be non-null and hold the order in its listener, since pay(otherSDK) reads
     * it. Returns true once the backup pay call is issued, not when it succeeds. Example: switch
     * Operator gives default "1" and backup "51", so the order is replayed; switch Other makes the
     * default equal the backup, so it returns false.
     */
    public boolean tryBackUpPay(AtomPluginBaseInActivity pluginDefault){

        boolean ret = false;
        String sdkID = getSDKIDBackup();
        // The second check stops the default SDK from retrying its own order.
        if ((!sdkID.equals(AtomPluginBase.SDKID_NoPay)) && (!sdkID.equals(getSDKIDDefault()))) { // 不等于不计费
            AtomPluginBaseInActivity pluginBackup = (AtomPluginBaseInActivity)getPluginBy(sdkID);
            String str = "备选设定未找到合适计费SDK=" + sdkID;
            if (pluginBackup == null) Log.w(TAG, str);
            else {
                str = pluginBackup.pay(pluginDefault);
                Log.w(TAG, str);
                ret = true;
            }
        }
        return ret;
    }

    /**
     * True if any loaded plugin reports third-party support; each element must be a non-null
     * activity plugin.
     */
    public boolean getSupport3rdPay(){

        boolean ret = false;
        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin.getSupport3rdPay()){ ret = true;break;}
        }
        return ret;
    }
    /**
     * Like the getters below, asks only the plugin for the current default ID and answers false
     * when that plugin is not loaded.
     */
    public boolean getIsChannelSP(){

        boolean ret = false;
        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null)ret = plugin.getIsChannelSP();
        return ret;
    }

    public boolean getSupportAbout(){

        boolean ret = false;
        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null)ret = plugin.getSupportAbout();
        return ret;
    }

    /**
     * Example: "2010" returns getSupport10PennyIn3rd, while any other ID, such as "1001", returns
     * true.
     */
    public boolean isSupportPayIdIn3rd(String payId){

        boolean ret =  true;
        if (isPayId10Penny(payId))ret = getSupport10PennyIn3rd();
        return ret;
    }
    public boolean isPayId10Penny(String payId){

        boolean ret =  false;
        switch (payId){

            case PayId10Penny:ret = true;break;
            default:ret = false;break;
        }
        return ret;
    }
    public boolean getSupport10Penny(){

        boolean ret = false;
        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null)ret = plugin.getSupport10Penny();
        return ret;
    }

    /**
     * Asks the third-party plugin whatever the switch type is. A plugin that doesn't override
     * getSupport10Penny answers true.
     */
    public boolean getSupport10PennyIn3rd(){

        boolean ret = false;
        String sdkID = getSDKIDOther();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null)ret = plugin.getSupport10Penny();
        return ret;
    }
    public boolean getSupportMoreGame(){

        boolean ret = false;
        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null)ret = plugin.getSupportMoreGame();
        return ret;
    }

    public void moreGame(){

        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        if (plugin != null){plugin.moreGame();}
    }

    /**
     * Sends the ad request to every loaded plugin, not just the default.
     */
    public void showAd(int adType){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){

            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            plugin.showAd(adType);
        }
    }

    /**
     * Picks the first plugin in load order whose isPreferExit is true, or else the default-ID
     * plugin, which may be null.
     */
    AtomPluginBaseInActivity getExitPreferPlugin(){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){

            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin.isPreferExit()){
                return plugin;
            }
        }
        String sdkID = getSDKIDDefault();
        AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)getPluginBy(sdkID);
        return plugin;
    }

    public int getExitType(){

        // 0 is returned when no exit plugin is found.
        int ret = 0;
        AtomPluginBaseInActivity plugin = getExitPreferPlugin();
        if (plugin != null){
            ret = plugin.getExitType();
        }
        return ret;
    }

    /**
     * Uses the same plugin choice as getExitType, so the exit type and the exit call come from one
     * plugin.
     */
    public void exit(){

        AtomPluginBaseInActivity plugin = getExitPreferPlugin();
        if (plugin != null){
            plugin.exit();
        }
    }

    /**
     * Each lifecycle method below forwards to every non-null plugin in load order. The cast
     * requires all loaded plugins to be activity plugins.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onCreate(activity, savedInstanceState);
            }
        }
    }

    public void onStart(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onStart(activity);
            }
        }
    }

    public void onDestroy(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onDestroy(activity);
            }
        }
    }

    public void onPause(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onPause(activity);
            }
        }
    }

    public void onResume(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onResume(activity);
            }
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    public void onNewIntent(Activity activity, Intent intent){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onNewIntent(activity, intent);
            }
        }
    }

    public void onStop(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onStop(activity);
            }
        }
    }

    public void onRestart(Activity activity){

        Vector<AtomPluginBase> plugins = getPlugins();
        for (int i = 0;i < plugins.size();i++){
            AtomPluginBaseInActivity plugin = (AtomPluginBaseInActivity)plugins.elementAt(i);
            if (plugin != null){
                plugin.onRestart(activity);
            }
        }
    }
}
