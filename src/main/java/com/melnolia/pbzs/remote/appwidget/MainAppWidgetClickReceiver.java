/*
 * Handles widget click broadcasts: it logs the action, then passes the intent and context to a
 * WidgetActionHandler, which is run through AppUtils.launchWithDelay.
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.WidgetActionHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import timber.log.Timber;

public final class MainAppWidgetClickReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Timber.Forest logger2 = Timber.Forest;
        StringBuilder builder = new StringBuilder("----onReceive--- ");
        // The intent is not null-checked, so a null intent is logged as "null" rather than
        // throwing; only the context is required.
        builder.append(intent != null ? intent.getAction() : null);
        builder.append(' ');
        logger2.d(builder.toString());
        AppUtils.launchWithDelay(new WidgetActionHandler(intent, context, null), 3);
    }
}
