/*
 * Binds the month collection widget to MonthRemoteViewsFactory: each onGetViewFactory call rejects
 * a null intent, then builds a new factory from that intent.
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.MonthRemoteViewsFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.RemoteViewsService;

public final class AppWidgetMonthRemoteListService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new MonthRemoteViewsFactory(intent);
    }
}
