/*
 * Click handler for the two buttons of a type 1 ConflictDialog. It switches the dialog to its
 * progress state, records the start time in the shared LongRef, and starts a backup for kind 0 or
 * a restore for any other kind. Errors return through a CallbackWrapper bound to the dialog.
 * Completion is handled by the dialog's change_ui observer, which reads the same start time.
 */
package app.dialog;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.CoordinatorContentBinding;
import app.sync.BackupManager;

import com.melnolia.pbzs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class ConflictRetryAction implements Function1 {
   public final int kind;
   public final CoordinatorContentBinding views;
   public final LongRef startTime;
   public final ConflictDialog dialog;

   public ConflictRetryAction(CoordinatorContentBinding coordinatorContentBinding, LongRef longRef, ConflictDialog conflictDialog, int kind) {
      this.kind = kind;
      this.views = coordinatorContentBinding;
      this.startTime = longRef;
      this.dialog = conflictDialog;
   }

   @Override
   public final Object invoke(final Object n) {
      final Unit instance = Unit.INSTANCE;
      final LongRef startTime = this.startTime;
      final CoordinatorContentBinding views = this.views;
      final int kind = this.kind;
      final View view = (View)n;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(view, "it");
            ((TextView)views.thirdText).setText(R.string.data_backup_warning);
            ((ProgressBar)views.firstText).setVisibility(0);
            ((LinearLayout)views.root).setVisibility(8);
            // Stored before the work starts, so the observer's 1.5 second minimum counts from this
            // click.
            startTime.element = SystemClock.uptimeMillis();
            // Here CallbackWrapper kinds 0 and 1 differ only as tags; each posts the error text to
            // the dialog.
            BackupManager.INSTANCE.startBackup(new CallbackWrapper(1, this.dialog, ConflictDialog.class, "errMsg", "errMsg(Ljava/lang/String;)V", 0, 0), false, null);
            break;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            ((TextView)views.thirdText).setText(R.string.data_resume_warning);
            ((ProgressBar)views.firstText).setVisibility(0);
            ((LinearLayout)views.root).setVisibility(8);
            startTime.element = SystemClock.uptimeMillis();
            BackupManager.INSTANCE.restoreBackup(new CallbackWrapper(1, this.dialog, ConflictDialog.class, "errMsg", "errMsg(Ljava/lang/String;)V", 0, 1));
            break;
      }
      return instance;
   }
}
