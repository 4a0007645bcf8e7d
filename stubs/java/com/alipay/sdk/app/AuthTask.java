// Stand-in for Alipay's AuthTask: a(AuthTask) is the SDK's obfuscated loading-dismiss accessor.
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
