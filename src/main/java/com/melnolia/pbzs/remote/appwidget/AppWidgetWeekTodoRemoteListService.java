/*
 * Same as AppWidgetWeekRemoteListService except that the WidgetViewsFactory gets first argument 1
 * instead of 0; a null intent is rejected before any factory is created.
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.WidgetViewsFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.RemoteViewsService;

public final class AppWidgetWeekTodoRemoteListService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new WidgetViewsFactory(1, intent);
    }
}
