/*
 * Handles an action on a month note in the home calendar, given the view, the MonthNoteVo and an
 * int code. Codes 0 and 3 open the month_notes scene for that month. Code 2 launches a
 * NoteExistsCheck for the note's project, but only when an entity exists. All other codes return
 * without effect.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.alarm.entity.MonthNoteEntity;
import app.share.AppUtils;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.MonthNoteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// 月份笔记点击处理
// 0、3=打开月份笔记页
// 2=有笔记时在后台处理该笔记
// 其他=无操作
public final class MonthNoteClickHandler implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        View view = (View)first;
        MonthNoteVo monthNoteVo = (MonthNoteVo)second;
        int intValue = ((Integer)third).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(monthNoteVo, "vo");
        MonthNoteEntity entity = monthNoteVo.entity;
        // 0 skips both checks and falls through to the scene-opening code below, as 3 does.
        if (intValue != 0) {
            if (intValue == 2) {
                if (entity != null) {
                    app.util.AppUtils.launchWithDelay(new NoteExistsCheck(entity.getProjectId(), monthNoteVo, null), 3);
                }
                return Unit.INSTANCE;
            } else if (intValue != 3) {
                return Unit.INSTANCE;
            }
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Bundle bundle = new Bundle();
        bundle.putString("extra.source", "home_calendar");
        // Uses the note's own project when an entity exists, else the id of the current session
        // project.
        bundle.putLong("extra.project", entity != null ? entity.getProjectId() : SessionManager.currentProject().projectEntity.getId());
        // The month is passed as a date key built from monthDate, with home_calendar as the
        // source.
        bundle.putString("extra.date", AppUtils.formatDateKey(monthNoteVo.monthDate));
        CalendarUtils.openScene(context, "month_notes", bundle);
        return Unit.INSTANCE;
    }
}
