/*
 * Kotlin three-argument callback whose behaviour is chosen by kind. Kind 0 handles a month-note
 * row action from MyYearNotesFragment, kind 1 forwards a Throwable to a ViewActionHandler, and any
 * other kind releases a Semaphore. Each branch casts target and the arguments to the types its
 * kind expects, so a kind paired with the wrong target fails with ClassCastException. Every branch
 * returns Unit.
 */
package app.notes;

import app.alarm.entity.MonthNoteEntity;
import app.backup.ui.ViewActionHandler;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.MonthNoteVo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.sync.Semaphore;

public final class ActionHandler implements Function3 {
    /**
     * Picks the branch in invoke and so fixes what target must be: a MyYearNotesFragment for 0, a
     * ViewActionHandler for 1, a Semaphore otherwise.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object arg = this.target;
        switch (kind) {
            case 0: {
                View view2 = (View) first;
                MonthNoteVo vo = (MonthNoteVo) second;
                int typeV = (Integer) third;
                KProperty[] properties = MyYearNotesFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(view2, "<unused var>");
                Intrinsics.checkNotNullParameter(vo, "vo");
                MyYearNotesFragment fragment = (MyYearNotesFragment) arg;
                MonthNoteEntity entity = vo.entity;
                // Action codes 0 and 3 both fall through to opening the month-notes editor, 2
                // reloads the note through the view model, and any other code does nothing. For
                // example, typeV 3 passes both inner checks without returning and reaches the
                // editor launch.
                if (typeV != 0) {
                    if (typeV == 2) {
                        NotesViewModel notesViewModel = (NotesViewModel) fragment.viewModel.getValue();
                        // A reload needs a stored entity, so a row with no entity returns early
                        // with nothing done.
                        if (entity == null) {
                            return unit;
                        }
                        notesViewModel.launch(new ReloadContinuation(entity, notesViewModel));
                        return unit;
                    }
                    if (typeV != 3) {
                        return unit;
                    }
                }

                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                Bundle bundle = new Bundle();

                long projectId;
                // An existing note keeps its own project, while a new note with no entity is filed
                // under the session's current project.
                if (entity != null) {
                    projectId = entity.getProjectId();
                } else {
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    projectId = SessionManager.currentProject().entity.getId();
                }

                // "extra.project" and "extra.date" are the keys MonthNotesFragment.onViewCreated
                // reads back from its arguments.
                bundle.putLong("extra.project", projectId);
                ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
                bundle.putString("extra.date", AppUtils.formatDate(vo.monthDate));

                // The route intent is started through the fragment's pickFileLauncher, so its
                // result is delivered to the ActivityResultHandler that MyYearNotesFragment
                // registered.
                Intent intent = CalendarUtils.createRouteIntent(requireContext, "month_notes", bundle);
                fragment.pickFileLauncher.launch(intent);
                return unit;
            }
            case 1: {
                ((ViewActionHandler) arg).invoke((Throwable) first);
                return unit;
            }
            default: {
                ((Semaphore) arg).release();
                return unit;
            }
        }
    }
}
