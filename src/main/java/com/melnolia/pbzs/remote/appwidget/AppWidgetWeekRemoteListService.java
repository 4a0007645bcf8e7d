/*
 * Supplies a WidgetViewsFactory built from first argument 0 and the binding intent;
 * AppWidgetWeekTodoRemoteListService differs only by passing 1 instead.
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.WidgetViewsFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.RemoteViewsService;

public final class AppWidgetWeekRemoteListService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new WidgetViewsFactory(0, intent);
    }
}
