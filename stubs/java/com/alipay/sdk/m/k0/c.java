// Stand-in for an Alipay SDK internal (com.alipay.sdk.m.k0.c in alipaysdk-android 15.8.40): the
// device-report (apdid) result. c apdid, d apdidToken, e/f drmSwitch A/B, g dynamicKey,
// h timeInterval, i webrtcUrl, j extra, k apseDegrade.
package com.alipay.sdk.m.k0;

public class c extends a {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
}
