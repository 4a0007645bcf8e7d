/*
 * Serves as a four-argument callback whose behaviour depends on the kind given at construction,
 * and casts the shared target to the type that kind needs. Kind 0 handles a click on a home
 * calendar day. Depending on the action code, it opens a work detail dialog, opens a task list
 * dialog, or flips a note's done state through the view model. Every other kind acts as a cursor
 * factory: it binds the target query's arguments to the given SQLite query and wraps that query in
 * a new SQLiteCursor.
 */
package app.home;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.db.SqlQuery;
import app.dialog.DialogClickAction;
import app.dialog.SwitchAction;
import app.dialog.TaskListDialog;
import app.dialog.WorkDetailDialog;
import app.recommend.DeferredTask;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class DispatchingCallback implements Function4 {
    /**
     * Selects the branch in invoke. Value 0 is the home-calendar click, and every other value,
     * negative ones included, is the cursor factory.
     */
    public final int kind;
    /**
     * Holds a HomeFragment for kind 0 and a SupportSQLiteQuery for every other kind. Any other
     * type makes the cast in invoke throw ClassCastException.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                CalendarVo calendarVo = (CalendarVo) obj;
                int action = ((Integer) obj2).intValue();
                WorkDetailVo workDetailVo = (WorkDetailVo) obj3;
                NoteVo noteVo = (NoteVo) obj4;
                KProperty[] homeProperties = HomeFragment.properties;
                Intrinsics.checkNotNullParameter(calendarVo, "calendarVo");
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Action 1 needs a work item. If workDetailVo is null, nothing is shown and Unit
                // is still returned.
                if (action == 1 && workDetailVo != null) {
                    Context context = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    SwitchAction switchAction = new SwitchAction(homeFragment, 2, workDetailVo);
                    DialogClickAction dialogClickAction = new DialogClickAction(homeFragment, 21, workDetailVo);
                    DeferredTask deferredTask = new DeferredTask(calendarVo, homeFragment, workDetailVo, 2);
                    WorkDetailDialog workDetailDialog = new WorkDetailDialog(context, calendarVo, workDetailVo, switchAction, dialogClickAction, deferredTask);
                    workDetailDialog.show();
                } else if (action == 3 && noteVo != null) {
                    Context context2 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda(homeFragment, calendarVo, null);
                    TaskListDialog taskListDialog = new TaskListDialog(context2, calendarVo, toggleSuspendLambda);
                    taskListDialog.show();
                } else if (action == 100 && noteVo != null) {
                    HomeViewModel viewModel = homeFragment.getViewModel();
                    viewModel.getClass();
                    boolean done = !noteVo.isSuccess();
                    viewModel.launchIO(new NoteStatusUpdateTask(noteVo, viewModel, done, null));
                }
                return Unit.INSTANCE;
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                Intrinsics.checkNotNull(query);
                ((androidx.sqlite.db.SupportSQLiteQuery) this.target).bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
