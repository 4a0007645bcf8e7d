/*
 * Acts only on the boot-completed action; any other action, or a null intent, does nothing. On a
 * match it passes a new AlarmWaitLoop for the context to AppUtils.launchWithDelay with argument 3.
 */
package com.melnolia.pbzs.remote.receiver;

import alarm.receiver.AlarmWaitLoop;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 处理系统启动完成的广播。
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED")) {
            AppUtils.launchWithDelay(new AlarmWaitLoop(context), 3);
        }
    }
}
