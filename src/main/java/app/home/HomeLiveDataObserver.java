/*
 * Observes LiveData on the home screen and calls refreshCalendar(true) on every change. Kind 0
 * receives ChangeUiEvent values and, for code 11 only, first reloads the month-note display flag
 * into the calendar adapter. Any other kind receives a ProjectChangeEvent whose contents are not
 * read.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.event.ChangeUiEvent;
import app.event.ProjectChangeEvent;
import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// 主屏幕LiveData观察者
// kind: 0=界面设置变更（code 11 时更新月份备注显示）后刷新日历, 其他=项目变更后刷新日历
public final class HomeLiveDataObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

        @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ChangeUiEvent changeUiEvent = (ChangeUiEvent)value;
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                // Only code 11 re-reads home_calendar_show_month_note; the adapter flag becomes
                // true when the stored int is 1 and false otherwise, including when the value is
                // unset and reads as the default 0.
                if (changeUiEvent.code == 11) {
                    CalendarAdapter adapter = fragment.calendarAdapter;
                    if (adapter != null) {
                        adapter.isFirstLoad = SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0) == 1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                        throw null;
                    }
                }
                // Runs for every ChangeUiEvent, not only code 11.
                fragment.refreshCalendar(true);
                return;
            default:
                ProjectChangeEvent projectChangeEvent = (ProjectChangeEvent)value;
                KProperty[] delegatedProps2 = HomeFragment.delegatedProperties;
                fragment.refreshCalendar(true);
                return;
        }
    }
}
