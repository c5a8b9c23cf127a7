package com.lorrovia.atomplugin.base;

/**
 * The order that a plugin's listener carries from pay to the SDK callback.
 */
public class AtomPluginListenerBase {

    public AtomPluginBaseInActivity sender = null;
    public String payID;
    public String backendID;
    public String orderID;
    public int    price;
    public String productDesc;
    public String productName;
}
