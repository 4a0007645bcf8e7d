// Stand-in for an Alipay SDK internal (alipaysdk-android 15.8.40, obfuscated there as
// com.alipay.sdk.m.k0.a): the base of the device-report result, a = success, b = resultCode.
package com.alipay.sdk.m.k0;

public class a {
    public boolean a;
    public String b;
}
