/*
 * Plain JUnit tests of the manager's choice rules. They cover which SDK the switch type makes the
 * default, which pay IDs count as ten-penny or third-party capable, where third-party support
 * comes from, and that unknown SDK IDs build nothing.
 */
package com.lorrovia.atomplugin.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrovia.atomplugin.base.AtomPluginBase;
import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;

import org.junit.After;
import org.junit.Test;

/**
 * The rules that the pay jobs rest on.
 */
public class AtomPluginInActivityMgrTest {

    private AtomPluginInActivityMgr mgr = new AtomPluginInActivityMgr();

    @After
    public void restoreSwitchPayType(){
        // Sets the switch type back to Operator after each test, the mode the other tests start
        // from.
        mgr.saveSwitchPayType(AtomPluginInActivityMgr.SwitchPayType_Operator);
    }

    @Test
    public void defaultSdkFollowsSwitchPayType(){
        mgr.saveSwitchPayType(AtomPluginInActivityMgr.SwitchPayType_Operator);
        assertEquals(AtomPluginBase.SDKID_MarsPay, mgr.getSDKIDDefault());
        mgr.saveSwitchPayType(AtomPluginInActivityMgr.SwitchPayType_Other);
        assertEquals(AtomPluginBase.SDKID_YybPay, mgr.getSDKIDDefault());
        // A value that is neither switch type falls back to the Mars pay default, as Operator
        // does.
        mgr.saveSwitchPayType(7);
        assertEquals(AtomPluginBase.SDKID_MarsPay, mgr.getSDKIDDefault());
    }

    @Test
    public void onlyPayId2010IsTenPennyAndYybSupportsIt(){
        assertTrue(mgr.isPayId10Penny("2010"));
        assertFalse(mgr.isPayId10Penny("2001"));
        assertTrue(mgr.isSupportPayIdIn3rd("2010"));
        // 2001 is not ten-penny yet is still supported third-party, so third-party support covers
        // more than 2010.
        assertTrue(mgr.isSupportPayIdIn3rd("2001"));
    }

    @Test
    public void thirdPartyPayComesFromTheYybPlugin(){
        assertTrue(mgr.getSupport3rdPay());
        assertFalse(((AtomPluginBaseInActivity)mgr.getPluginBy(AtomPluginBase.SDKID_MarsPay)).getSupport3rdPay());
    }

    @Test
    public void unknownSdkIdBuildsNoPlugin(){
        // An SDK ID outside the loaded list gives null from both managers' factories and from
        // lookup.
        assertNull(mgr.createPluginBy(AtomPluginBase.SDKID_BaiduPay));
        assertNull(new AtomPluginInAppMgr().createPluginBy(AtomPluginBase.SDKID_BaiduPay));
        assertNull(mgr.getPluginBy(AtomPluginBase.SDKID_BaiduPay));
    }
}
