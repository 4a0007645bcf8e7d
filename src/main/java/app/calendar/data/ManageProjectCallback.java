/*
 * Routes results from the project-management screen back to its CalendarAdapter as a single Kotlin
 * function whose behaviour is fixed by kind. Kinds 0 to 2 start view-model jobs that save a list,
 * delete a record by id or refresh by id. Kind 3 reacts to a NotifyMessage, and every other kind
 * treats the argument as a name and refreshes by it. The argument's type must match the kind, or
 * the cast throws ClassCastException.
 */
package app.calendar.data;

import java.util.List;

import app.ads.BaseViewModel;
import app.ads.NotifyMessage;
import app.share.ToastUtils;
import app.sync.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ManageProjectCallback implements Function1 {
    public final int kind;
    public final CalendarAdapter owner;

    public ManageProjectCallback(CalendarAdapter calendarAdapter, int i) {
        this.kind = i;
        this.owner = calendarAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CalendarAdapter calendarAdapter = this.owner;
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                KProperty[] kPropertyArr = CalendarAdapter.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                BaseViewModel viewModel = calendarAdapter.getViewModel();
                viewModel.launch(new SaveListJob(it, null));
                return unit;
            case 1:
                // Unboxing means a null id throws NullPointerException here, as it also does for
                // kind 2.
                long longValue = ((Long) obj).longValue();
                KProperty[] kPropertyArr2 = CalendarAdapter.delegatedProperties;
                BaseViewModel baseViewModel = calendarAdapter.getViewModel();
                baseViewModel.launch(new DeleteRecordJob(longValue, null));
                return unit;
            case 2:
                long longValue2 = ((Long) obj).longValue();
                KProperty[] kPropertyArr3 = CalendarAdapter.delegatedProperties;
                BaseCalendarScreen baseCalendarScreen = calendarAdapter.getViewModel();
                baseCalendarScreen.launch(new RefreshByIdJob(longValue2, baseCalendarScreen, null));
                return unit;
            case 3:
                NotifyMessage notifyMessage = (NotifyMessage) obj;
                KProperty[] kPropertyArr4 = CalendarAdapter.delegatedProperties;
                // Failed messages are ignored. On success the toast shows the current project's
                // name from SessionManager, and any type other than 1 also closes the screen.
                if (notifyMessage.success) {
                    SessionManager sessionManager = SessionManager.instance;
                    ToastUtils.showToast(calendarAdapter.getString(2131886410, SessionManager.currentProject().entity.getName()));
                    if (notifyMessage.type != 1) {
                        calendarAdapter.goBack();
                    }
                }
                return unit;
            default:
                String str = (String) obj;
                KProperty[] kPropertyArr5 = CalendarAdapter.delegatedProperties;
                // A null or empty name starts no job.
                if (str != null && str.length() != 0) {
                    BaseCalendarScreen baseCalendarScreen2 = calendarAdapter.getViewModel();
                    baseCalendarScreen2.launch(new RefreshByNameJob(str, baseCalendarScreen2, null));
                }
                return unit;
        }
    }
}
