/*
 * Click handler that starts a coroutine for one note inside the lifecycle scope of a
 * TaskListDialog. Action type 0 launches RefreshContinuation, and every other value launches
 * DeleteNoteContinuation, both built with the same dialog and note. The androidx lifecycle scope
 * ties the work to the dialog, so it is cancelled once that lifecycle is destroyed.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.vo.NoteVo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects which coroutine onClick starts. Only 0 is tested, so any other number means the
     * delete path.
     */
    public final int actionType;
    public final TaskListDialog host;
    public final NoteVo item;

    public ActionClickListener2(TaskListDialog taskListDialog, NoteVo noteVo, int i) {
        this.actionType = i;
        this.host = taskListDialog;
        this.item = noteVo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                RefreshContinuation refreshContinuation = new RefreshContinuation(this.host, this.item, null);

                TaskListDialog taskListDialog = this.host;
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the block at once, so onClick returns without
                // waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(taskListDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshContinuation);
                return;

            default:
                DeleteNoteContinuation deleteNoteContinuation = new DeleteNoteContinuation(this.host, this.item, null);

                TaskListDialog taskListDialog2 = this.host;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(taskListDialog2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteNoteContinuation);
                return;
        }
    }
}
