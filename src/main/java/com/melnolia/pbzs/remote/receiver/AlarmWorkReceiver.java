/*
 * Logs the received broadcast's action, or null when the intent is missing. It then passes an
 * AlarmWorkReceiver2 built from that intent and context to AppUtils.launchWithDelay with argument
 * 3, instead of doing the work in onReceive.
 */
package com.melnolia.pbzs.remote.receiver;

import alarm.receiver.AlarmWorkReceiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import util.AppUtils;

/**
 * 报警广播接收器，收到广播后在后台处理
 */
public final class AlarmWorkReceiver extends BroadcastReceiver {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("--------AlarmWorkReceiver------  " + (intent != null ? intent.getAction() : null) + ' ');
        AppUtils.launchWithDelay(new AlarmWorkReceiver2(intent, context), 3);
    }
}
