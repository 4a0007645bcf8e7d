/*
 * Observes Resource values and maps each status to a callback. Loading runs onLoading, success
 * passes data to onSuccess, and anything else passes code and message to onResult. When built with
 * a Context, a TaskDialog is shown first with the matching text from messages. For success and
 * failure the callback goes to showSuccess or showFailure as a ResultDispatcher instead of being
 * called here. Any Throwable raised while handling a value is caught and logged.
 */
package app.ui.base;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.dialog.TaskDialog;
import app.remote.Resource;
import app.remote.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadStateObserver implements Observer {
    /**
     * Texts for loading, success and failure, in that order. Each element must be a String or
     * null. A null triple passes null text to the dialog.
     */
    public final Triple messages;

    public final Function0 onLoading;

    public final Function1 onSuccess;

    public final Function2 onResult;

    /**
     * Non-null only when the constructor got a Context, and its presence picks the dialog route
     * over direct calls.
     */
    public TaskDialog toaster;

    @Override
    public final void onChanged(Object t) {

        Resource sourceData = (Resource) t;
        Intrinsics.checkNotNullParameter(sourceData, "t");
        Object result;
        try {
            // Only LOADING counts as loading. Every other status is tested with isSuccess, so
            // unknown statuses take the failure route.
            boolean isLoading = sourceData.status == ResourceStatus.LOADING;
            result = Unit.INSTANCE;

            TaskDialog toaster = this.toaster;

            Object text = null;
            if (isLoading) {

                if (toaster != null) {
                    text = this.messages != null ? (String) this.messages.getFirst() : null;
                    toaster.showMessage((String) text);
                }

                // onLoading is called without a null check, so a null one throws here and the
                // catch only logs it. onSuccess on the direct path below behaves the same way.
                onLoading.invoke();

            } else {

                if (sourceData.isSuccess()) {
                    if (toaster != null) {
                        text = this.messages != null ? (String) this.messages.getSecond() : null;
                        Function0 resultDispatcherException = new ResultDispatcher(this, sourceData, 0);
                        toaster.showSuccess((String) text, resultDispatcherException);
                    }
                    else {
                        onSuccess.invoke(sourceData.data);
                    }
                } else if (toaster != null) {
                    text = this.messages != null ? (String) this.messages.getThird() : null;
                    Function0 resultDispatcherSuccess = new ResultDispatcher(this, sourceData, 1);
                    toaster.showFailure((String) text, resultDispatcherSuccess);
                } else {
                    Function2 onResult = this.onResult;
                    // With no onResult, a failure without a dialog is dropped.
                    if (onResult != null) {
                        onResult.invoke(sourceData.code, sourceData.message);
                    }
                }
            }

        } catch (Throwable e) {
            // The catch keeps callback exceptions from propagating into the LiveData dispatch.
            result = ResultKt.createFailure(e);
        }

        // Failures are logged instead of being rethrown.
        if (result instanceof Failure) {

            timber.log.Timber.e((result instanceof Result.Failure ? ((Result.Failure) result).exception : null));
        }
    }

    public LoadStateObserver(
            final Function0 onLoading,
            final Function1 onSuccess,
            final Function2 onResult,
            final Context ctx,
            final Triple messages) {
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onResult = onResult;
        this.messages = messages;

        // Without a Context, every outcome calls the callbacks directly.
        if (ctx != null) {
            toaster = new TaskDialog(ctx);
        }
    }
}
