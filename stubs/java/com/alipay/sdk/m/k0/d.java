// Stand-in for an Alipay SDK internal (com.alipay.sdk.m.k0.d in alipaysdk-android 15.8.40): the
// device-report (apdid) request. a os, b apdid, c apdidToken, d umidToken, e dynamicKey,
// f deviceData, j rpcVersion.
package com.alipay.sdk.m.k0;

import java.util.Map;

public class d {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Map<String, String> f;
    public String j;
}
