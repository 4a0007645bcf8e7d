/*
 * Provider whose refresh delegates to the updateNextMinWidgets method on the WidgetUpdater
 * singleton, passing only the context and continuation; its log tag is "next_min".
 */
package com.melnolia.pbzs.remote.appwidget;

import app.widget.MonthWidgetProvider;
import app.widget.WidgetUpdater;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class NextMinAppWidgetProvider extends MonthWidgetProvider {
    @Override // app.widget.MonthWidgetProvider
    public final Object refresh(Context context, Continuation frame) {
        Object updateNextMinWidgets = WidgetUpdater.INSTANCE.updateNextMinWidgets(context, frame);
        // Kotlin suspend convention: the suspension marker is passed up unchanged so the caller
        // resumes later, and any other result becomes Unit.
        return updateNextMinWidgets == CoroutineSingletons.COROUTINE_SUSPENDED ? updateNextMinWidgets : Unit.INSTANCE;
    }

    @Override // app.widget.MonthWidgetProvider
    public final String getLogTag() {
        return "next_min";
    }
}
