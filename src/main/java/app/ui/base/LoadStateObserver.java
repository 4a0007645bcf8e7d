package app.ui.base;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.dialog.TaskDialog;
import app.remote.Resource;
import app.remote.ResourceStatus;

import I5.j_2;

/**
 * Routes each resource update to the callbacks, going through the dialog when a context was given.
 */
public final class LoadStateObserver implements Observer {
    public final t5.k_2 messages;

    public final H5.a_2 onLoading;

    public final H5.l_2 onSuccess;

    public final H5.p_2 onResult;

    public TaskDialog toaster;

    @Override
    public final void onChanged(Object t) {

        Resource sourceData = (Resource) t;
        j_2.e(sourceData, "t");
        Object result;
        try {
            boolean isLoading = sourceData.status == ResourceStatus.LOADING;
            result = t5.m_2.a;

            TaskDialog toaster = this.toaster;

            Object text = null;
            if (isLoading) {

                if (toaster != null) {
                    text = this.messages != null ? (String) this.messages.a : null;
                    toaster.showMessage((String) text);
                }

                // onLoading is called without a null check, so it must be non-null.
                onLoading.invoke();

            } else {

                if (sourceData.isSuccess()) {
                    if (toaster != null) {
                        text = this.messages != null ? (String) this.messages.b : null;
                        // With a dialog, the data reaches onSuccess only through this dispatcher,
                        // not directly.
                        H5.a_2 resultDispatcherException = new ResultDispatcher(this, sourceData, 0);
                        toaster.showFailure((String) text, resultDispatcherException);
                    }
                    else {
                        // Unlike in the dispatcher, onSuccess is not null-checked on this path.
                        onSuccess.invoke(sourceData.data);
                    }
                } else if (toaster != null) {
                    text = this.messages != null ? (String) this.messages.c : null;
                    H5.a_2 resultDispatcherSuccess = new ResultDispatcher(this, sourceData, 1);
                    toaster.showSuccess((String) text, resultDispatcherSuccess);
                } else {
                    H5.p_2 onResult = this.onResult;
                    if (onResult != null) {
                        onResult.invoke(sourceData.code, sourceData.message);
                    }
                }
            }

        } catch (Throwable e) {
            // Anything thrown by the dialog or a callback is caught here, so it never propagates
            // out of onChanged.
            result = s1.e_2.b(e);
        }

        // Failures are logged instead of being rethrown.
        if (result instanceof t5.g_2) {

            x6.a_2.a.e(t5.h.a(result));
        }
    }

    public LoadStateObserver(
            final H5.a_2 onLoading,
            final H5.l_2 onSuccess,
            final H5.p_2 onResult,
            final Context ctx,
            final t5.k_2 messages) {
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onResult = onResult;
        this.messages = messages;

        // Without a context there is no dialog, and callbacks run directly.
        if (ctx != null) {
            toaster = new TaskDialog(ctx);
        }
    }
}
