/*
 * Non-cancelable dialog for data conflicts that either offers two choices or runs a backup or
 * restore behind a progress view. The type given at construction decides the mode: 1 shows the
 * invalid-data message with restart and exit buttons and sets the data_conflict preference, 2
 * starts a restore, and 51 starts a backup. Errors come back through CallbackWrapper to
 * postErrorMessage, and a change_ui observer closes the dialog when the work finishes. A dismiss
 * listener set at the end of onCreate removes that observer and may run onDismissAction.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.R;

import app.binding.CoordinatorContentBinding;
import app.event.ChangeUiEvent;
import app.handler.PostScrollRunnable;
import com.blankj.utilcode.util.SPUtils;
import app.sync.BackupManager;
import app.util2.AppUtils;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class ConflictDialog extends BaseDialog2 {
    /**
     * Read by the dismiss listener, which runs onDismissAction only while this is false.
     */
    public boolean dismissed;
    public final int type;
    /**
     * May be null; the dismiss listener checks for null before invoking it.
     */
    public final Function0 onDismissAction;

    public ConflictDialog(Context context, int type, Function0 function0) {
        super(context);
        this.type = type;
        this.onDismissAction = function0;
    }

    /**
     * Calling getClass throws a NullPointerException for a null dialog before anything is posted.
     * The text is then handed, with this dialog, to a PostScrollRunnable of kind 1 on the main
     * looper, so callers on any thread can use this.
     */
    public static final void postErrorMessage(ConflictDialog conflictDialog, String str) {
        conflictDialog.getClass();
        new Handler(Looper.getMainLooper()).post(new PostScrollRunnable(conflictDialog, 1, str));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.view_common, null, false);
        // Each lookup sets id first, so the exception at the end names the view that was missing.
        int id = R.id.tv_title;
        TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_title, inflate);
        if (textView != null) {
            id = R.id.tv_positiveButton;
            TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_positiveButton, inflate);
            if (textView2 != null) {
                id = R.id.vg_content;
                View contentView = (LinearLayout) AppUtil.findViewByIdDeep(R.id.vg_content, inflate);
                if (contentView != null) {
                    id = R.id.pb_loading;
                    View progressView = (ProgressBar) AppUtil.findViewByIdDeep(R.id.pb_loading, inflate);
                    if (progressView != null) {
                        id = 2131297273;
                        TextView messageView = (TextView) AppUtil.findViewByIdDeep(2131297273, inflate);
                        if (messageView != null) {
                            id = R.id.tv_message;
                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_message, inflate);
                            if (textView3 != null) {
                                final CoordinatorContentBinding coordinatorContentBinding = new CoordinatorContentBinding((FrameLayout) inflate, textView, textView2, contentView, progressView, messageView, textView3, 1);
                                Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                setContentView(inflate);
                                // The user cannot close the dialog by back press or an outside
                                // touch; it closes only through dismiss, as called by the
                                // change_ui observer.
                                setCancelable(false);
                                setCanceledOnTouchOutside(false);
                                // Shared with the observer and the retry actions: 0 means no work
                                // has started, otherwise it holds the uptime when backup or
                                // restore began.
                                LongRef longRef = new LongRef();
                                int type = this.type;
                                // Types other than 1, 2 and 51 set no text and start no work, but
                                // still register the observer below.
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type == 51) {
                                            textView3.setText(R.string.data_secure_message);
                                            messageView.setText(R.string.data_backup_warning);
                                            progressView.setVisibility(0);
                                            contentView.setVisibility(8);
                                            // The start time is stored before the backup starts,
                                            // so the observer can measure how long the progress
                                            // view has been shown.
                                            longRef.element = SystemClock.uptimeMillis();
                                            BackupManager.INSTANCE.startBackup(new CallbackWrapper(1, this, ConflictDialog.class, "errMsg", "errMsg(Ljava/lang/String;)V", 0, 3), false, null);
                                        }
                                    } else {
                                        textView3.setText(R.string.data_secure_message);
                                        messageView.setText(R.string.data_resume_warning);
                                        progressView.setVisibility(0);
                                        contentView.setVisibility(8);
                                        longRef.element = SystemClock.uptimeMillis();
                                        BackupManager.INSTANCE.restoreBackup(new CallbackWrapper(1, this, ConflictDialog.class, "errMsg", "errMsg(Ljava/lang/String;)V", 0, 2));
                                    }
                                } else {
                                    textView3.setText(R.string.data_invalid_title);
                                    messageView.setText(R.string.data_invalid_hint);
                                    textView.setText(R.string.restart_title);
                                    textView2.setText(R.string.exit_title);
                                    progressView.setVisibility(8);
                                    contentView.setVisibility(0);
                                    // Marks a conflict as showing. It is cleared again on dismiss
                                    // or when a completion event arrives.
                                    SPUtils.getInstance("").put("data_conflict", true, false);
                                    // Both buttons share the binding and the start time. Kind 0 on
                                    // the first button starts a backup, and kind 1 on the second
                                    // starts a restore.
                                    AppUtils.setClickAction(new ConflictRetryAction(coordinatorContentBinding, longRef, this, 0), textView);
                                    AppUtils.setClickAction(new ConflictRetryAction(coordinatorContentBinding, longRef, this, 1), textView2);
                                }
                                ChangeUiObserver changeUiObserver = new ChangeUiObserver(longRef, 0, this);
                                Observable observable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
                                Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                                // observeForever is not tied to a lifecycle, so the observer stays
                                // registered until the dismiss listener removes it.
                                observable.observeForever(changeUiObserver);
                                setOnDismissListener(new ConflictDismissListener(changeUiObserver, this, 0));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
