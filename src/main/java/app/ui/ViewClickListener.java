/*
 * Handles clicks for several targets, where kind decides how target is cast and what happens: 0
 * cancels a BaseDialog, 1 drives a web container's action and refresh buttons, 2 toggles a
 * MaterialCalendar selector, 3 dispatches alert button messages, 4 finishes a ModeHandle, and any
 * other value collapses a Toolbar's expanded action view.
 */
package app.ui;

import app.alert.AlertButtonHandler;
import app.dialog.BaseDialog;
import app.menu.Progress;
import app.toolbar.ExpandedItemPresenter;
import app.visibility.ModeHandle;
import app.webcontainer.MonthWidgetConfigFragment;
import app.webcontainer.ViewBindingFactory;
import app.webcontainer.WebSession;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseDialog baseDialog = (BaseDialog) this.target;
                // The dialog is cancelled only when it is cancelable, showing and its theme allows
                // closing on an outside touch.
                if (baseDialog.cancelable && baseDialog.isShowing()) {
                    // The theme attribute is read once and cached on the dialog, defaulting to
                    // true when the theme does not set it.
                    if (!baseDialog.closeOnTouchOutsideResolved) {
                        TypedArray obtainStyledAttributes = baseDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        baseDialog.closeOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        baseDialog.closeOnTouchOutsideResolved = true;
                    }
                    if (baseDialog.closeOnTouchOutside) {
                        baseDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MonthWidgetConfigFragment listener = ((ViewBindingFactory) this.target).listener;
                // Without a listener the click is ignored and the view stays enabled.
                if (listener != null) {
                    // The view is disabled at once and a ViewTaskRunnable for it is posted with a
                    // 256 ms delay; while disabled, further clicks on it are ignored.
                    view.setEnabled(false);
                    ViewBindingFactory.handler.postDelayed(new ViewTaskRunnable(13, view), 256L);
                    ViewBindingFactory viewBindingFactory = (ViewBindingFactory) this.target;
                    if (view == viewBindingFactory.actionButton) {
                        WebSession session = (WebSession) listener;
                        // Both branches lock on the same listener object, so the action and the
                        // reload do not interleave with other code synchronized on it.
                        synchronized (session) {
                            session.performAction();
                        }
                        return;
                    } else {
                        if (view == viewBindingFactory.refreshView) {
                            synchronized ((WebSession) listener) {
                                viewBindingFactory.getWebView().reload();
                                // After a reload the refresh button is set to 4, which is
                                // View.INVISIBLE.
                                viewBindingFactory.getRefreshButton().setVisibility(4);
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                int selector = calendar.calendarSelector;
                // The selector flips between 1 and 2; any other value leaves it unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else {
                    if (selector == 1) {
                        calendar.setSelector(2);
                        return;
                    }
                    return;
                }
            case 3:
                AlertButtonHandler alertButtonHandler = (AlertButtonHandler) this.target;
                // Picks a copy of the message bound to whichever button was clicked, skipping a
                // button whose message is null; copying keeps the stored message reusable for
                // later clicks.
                Message obtainMessage = (view != alertButtonHandler.positiveButton || alertButtonHandler.positiveMessage == null) ? (view != alertButtonHandler.negativeButton || alertButtonHandler.negativeMessage == null) ? (view != alertButtonHandler.neutralButton || alertButtonHandler.neutralMessage == null) ? null : Message.obtain(alertButtonHandler.neutralMessage) : Message.obtain(alertButtonHandler.negativeMessage) : Message.obtain(alertButtonHandler.positiveMessage);
                if (obtainMessage != null) {
                    obtainMessage.sendToTarget();
                }
                // Message 1 with the dialog interface is sent after every button click, even when
                // no button message matched.
                alertButtonHandler.handler.obtainMessage(1, alertButtonHandler.dialogInterface).sendToTarget();
                return;
            case 4:
                ((ModeHandle) this.target).finish();
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedItemPresenter presenter = toolbar.M;
                // With no presenter or no current item the click does nothing; otherwise the
                // expanded action view is collapsed.
                Progress progress = presenter == null ? null : presenter.currentItem;
                if (progress != null) {
                    progress.collapseActionView();
                    return;
                }
                return;
        }
    }
}
