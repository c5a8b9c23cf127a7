/*
 * Root type for every payment plugin: it defines the string IDs that name each payment SDK, and
 * each plugin must report its own ID through getSdkID, which the managers use to pick a plugin.
 */
package com.lorrovia.atomplugin.base;

public abstract class AtomPluginBase {
	private static String TAG = "AtomPluginBase";

	// sdkid values
	public static final String SDKID_NoPay = "0";
	public static final String SDKID_MarsPay = "1";
	public static final String SDKID_EGamePfPay = "2";
	public static final String SDKID_WoPfPay = "3";
	public static final String SDKID_MiguPfPay = "4";
	public static final String SDKID_MMPfPay = "5";
	public static final String SDKID_MeizuPay = "6";
	public static final String SDKID_BaiduPay = "7";
	public static final String SDKID_VivoPay = "8";
	public static final String SDKID_OppoPay = "9";
	public static final String SDKID_HuaweiPay = "10";
	public static final String SDKID_JinliPay = "11";
	public static final String SDKID_MiPay = "12";
	public static final String SDKID_UCPay = "13";
	public static final String SDKID_MeituPay = "14";
	public static final String SDKID_QihuPay = "15";
	public static final String SDKID_LeshiPay = "16";
	public static final String SDKID_CoolpadPay = "17";
	public static final String SDKID_GameboxPay = "18";
	public static final String SDKID_SamsungPay = "50";
	public static final String SDKID_LenovoPay = "51";
	public static final String SDKID_YybPay = "51";
	/**
	 * Must return one of the SDKID constants above. The managers' createPluginBy switches map
	 * these same strings back to plugin classes, and an unmatched ID gets no plugin.
	 */
	public abstract String getSdkID();
}
