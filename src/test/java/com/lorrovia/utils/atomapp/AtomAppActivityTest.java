/*
 * Runs the start-up, pay and exit paths through AtomAppActivity under Robolectric. The pay SDKs'
 * static pay methods are replaced by shadows whose answer each test sets. Results are read back
 * from the log lines that UnitySendMessage writes under the tag Unity, so assertions check the
 * exact messages in order. The manager is the process-wide one from AtomAppUtil, so launch resets
 * its state before every test.
 */
package com.lorrovia.utils.atomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;

import com.lorrovia.atomplugin.base.AtomPluginBase;
import com.lorrovia.atomplugin.base.AtomPluginBaseInActivity;
import com.lorrovia.atomplugin.base.AtomPluginListenerBase;
import com.lorrovia.atomplugin.mgr.AtomPluginInActivityMgr;
import com.mt.pay.PayCallBack;
import com.mt.util.MtPay;
import com.yyb.pay.YybPay;
import com.yyb.pay.YybPayListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each job through the activity that the manifest launches, under the application it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AtomAppActivityTest.PaidMtPay.class, AtomAppActivityTest.PaidYybPay.class},
        instrumentedPackages = {"com.mt.util", "com.yyb.pay"})
public class AtomAppActivityTest {

    /**
     * The answer that a test chooses for the Mars pay SDK, whose stand-in answers unpaid: status 0
     * success, 1 failure, 2 cancel.
     */
    @Implements(MtPay.class)
    public static class PaidMtPay {
        /**
         * Static value read by pay: 0 calls onSuccess, 2 calls onCancel, and any other value calls
         * onFail.
         */
        static int status;

        @Implementation
        protected static void pay(Activity activity, String billingCode, PayCallBack callBack){
            if (status == 0) callBack.onSuccess(billingCode);
            else if (status == 2) callBack.onCancel(billingCode);
            else callBack.onFail(billingCode);
        }
    }

    /** The answer that a test chooses for the Yyb pay SDK, whose stand-in answers unpaid. */
    @Implements(YybPay.class)
    public static class PaidYybPay {
        /**
         * Passed straight to the listener as its result code.
         */
        static int resultCode;

        @Implementation
        protected static void pay(Activity activity, String productID, int price, YybPayListener listener){
            listener.onPayResult(resultCode, productID);
        }
    }

    private AtomAppActivity activity;
    private AtomPluginInActivityMgr mgr;

    @Before
    public void launch(){
        // setup() drives create, start and resume, so the manager already holds this activity and
        // the plugins have run onCreate.
        activity = Robolectric.buildActivity(AtomAppActivity.class).setup().get();
        mgr = AtomAppUtil.getPluginMgr();
        // The manager and the shadow answers outlive each test, so they are reset here to Operator
        // mode and failure.
        mgr.saveSwitchPayType(AtomPluginInActivityMgr.SwitchPayType_Operator);
        PaidMtPay.status = 1;
        PaidYybPay.resultCode = YybPay.PAY_FAIL;
    }

    private AtomPluginBaseInActivity plugin(String sdkID){
        return (AtomPluginBaseInActivity)mgr.getPluginBy(sdkID);
    }

    /** What the plugins handed to Unity, as "payID:status:0:orderID". */
    private static List<String> sentToUnity(){
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")){
            // Strips the call wrapper; for example, AtomAppUtil.ChangeStatePay(2001:0:0:x) becomes
            // 2001:0:0:x.
            messages.add(item.msg.replace("AtomAppUtil.ChangeStatePay(", "").replace(")", ""));
        }
        return messages;
    }

    @Test
    public void start(){
        assertTrue(RuntimeEnvironment.getApplication() instanceof AtomAppApplication);
        // The application start reached ControlCenter.init, whose log line is "init" followed by
        // the package name.
        assertEquals("init " + activity.getPackageName(), ShadowLog.getLogsForTag("ControlCenter").get(0).msg);
        assertSame(activity, mgr.getU3DActivity());
        assertEquals(Arrays.asList("0", "1", "51"), mgr.getAvailableSDKIDs());
    }

    @Test
    public void payThroughDefaultSdkReportsSuccessAndCancel(){
        // The listener object is reused across pays, so firstOrderID is saved before the second
        // pay overwrites order.orderID.
        AtomPluginListenerBase order = plugin(AtomPluginBase.SDKID_MarsPay).getListener();
        PaidMtPay.status = 0;
        // false means no third-party preference, so the Operator default, Mars pay, takes the
        // order.
        mgr.pay("2001", "b1", 200, "desc", "name", false);
        String firstOrderID = order.orderID;
        PaidMtPay.status = 2;
        mgr.pay("2002", "b2", 400, "desc", "name", false);
        // Success and cancel go straight to Unity, with no Yyb pay in between.
        assertEquals(Arrays.asList("2001:0:0:" + firstOrderID, "2002:2:0:" + order.orderID), sentToUnity());
    }

    @Test
    public void operatorFailureIsPaidAgainThroughYybButNotInOtherMode(){
        // Mars answers failure from launch, so the only message is the Yyb backup's success, which
        // carries the same payID and backendID.
        AtomPluginListenerBase yybOrder = plugin(AtomPluginBase.SDKID_YybPay).getListener();
        PaidYybPay.resultCode = YybPay.PAY_SUCCESS;
        mgr.pay("2001", "b1", 200, "desc", "name", false);
        assertEquals("2001", yybOrder.payID);
        assertEquals("b1", yybOrder.backendID);
        assertEquals(Arrays.asList("2001:0:0:" + yybOrder.orderID), sentToUnity());

        // In Other mode a Mars failure is not paid again: yybOrder keeps 2001, and Unity gets the
        // raw 2003 failure.
        mgr.saveSwitchPayType(AtomPluginInActivityMgr.SwitchPayType_Other);
        AtomPluginBaseInActivity mars = plugin(AtomPluginBase.SDKID_MarsPay);
        mars.pay("2003", "b3", 200, "desc", "name");
        assertEquals("2001", yybOrder.payID);
        assertEquals(Arrays.asList("2001:0:0:" + yybOrder.orderID, "2003:1:0:" + mars.getListener().orderID), sentToUnity());
    }

    @Test
    public void prefer3rdPayGoesToYybWhateverTheSwitchType(){
        // true sends the pay to Yyb even in Operator mode. Yyb answers PAY_FAIL, giving status 1,
        // and Mars never receives the order.
        mgr.pay("2004", "b4", 200, "desc", "name", true);
        AtomPluginListenerBase yybOrder = plugin(AtomPluginBase.SDKID_YybPay).getListener();
        assertEquals(Arrays.asList("2004:1:0:" + yybOrder.orderID), sentToUnity());
        assertNull(plugin(AtomPluginBase.SDKID_MarsPay).getListener().payID);
    }

    @Test
    public void exitConfirmFinishesAndCancelKeepsRunning(){
        // mgr.exit shows a confirm/cancel dialog: cancel keeps the activity running and confirm
        // finishes it.
        mgr.exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        mgr.exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameNameIsTheLabelOrTheBuiltInName(){
        String label = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
        assertEquals(label, AtomPluginBaseInActivity.getGameName(activity));

        // A package name unknown to the package manager makes getGameName fall back to its
        // built-in name.
        Context unknownPackage = new ContextWrapper(activity){
            @Override
            public String getPackageName(){
                return "com.lorrovia.missing";
            }
        };
        assertEquals("反恐特战队之卷土重来", AtomPluginBaseInActivity.getGameName(unknownPackage));
    }

    @Test
    public void noPayReportsFailure(){
        // Called on the plugin directly, bypassing the manager's SDK choice.
        AtomPluginBaseInActivity noPay = plugin(AtomPluginBase.SDKID_NoPay);
        noPay.pay("2005", "b5", 200, "desc", "name");
        assertEquals(Arrays.asList("2005:1:0:" + noPay.getListener().orderID), sentToUnity());
    }
}
