/*
 * Custom week widget provider: refresh delegates to WidgetUpdater.updateWeekCustomWidgets, and its
 * log tag is "week_custom".
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.MonthWidgetProvider;
import app.widget.WidgetUpdater;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class WeekCustomWidgetProvider extends MonthWidgetProvider {
    @Override // app.widget.MonthWidgetProvider
    public final Object refresh(Context context, Continuation frame) {
        Object result = WidgetUpdater.updateWeekCustomWidgets(context, 0, frame, 6);
        // Kotlin suspend convention: the suspension marker is passed up unchanged so the caller
        // resumes later, and any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.widget.MonthWidgetProvider
    public final String getLogTag() {
        return "week_custom";
    }
}
