// Stand-in for Umeng's UMCrash (com.umeng.umsdk:apm): crash reports are not sent anywhere.
package com.umeng.umcrash;

public final class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
    }
}
