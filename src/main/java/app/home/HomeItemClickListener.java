/*
 * Handles a click on an item inside a calendar cell. It forwards the cell's CalendarVo and NoteVo
 * to the holder's workItemListener with a type code: 3 for kind 0 and 100 for any other kind. The
 * view argument is only null-checked, and nothing happens if the holder has no listener set.
 */
package app.home;

import android.view.View;

import app.vo.CalendarVo;
import app.vo.NoteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 日历格子内条目点击
// kind
// 0= 以类型 3 回调
// 其他= 以类型 100 回调
public final class HomeItemClickListener implements Function1 {
    public final int kind;
    public final CalendarViewHolder host;
    public final CalendarVo item;
    public final NoteVo vo;

    public HomeItemClickListener(CalendarViewHolder host, CalendarVo item, NoteVo vo, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.vo = vo;
    }

        @Override
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0:
                final Unit unit = Unit.INSTANCE;
                View view = (View)obj;
                final CalendarViewHolder host = this.host;
                final CalendarVo vo = this.item;
                final NoteVo vo2 = this.vo;
                // Throws on a null clicked view before any listener call.
                Intrinsics.checkNotNullParameter(view, "it");
                DispatchingCallback listener = host.workItemListener;
                if (listener != null) {
                    final Integer TYPE = 3;
                    // The third argument is null in both branches, so the listener tells the two
                    // click sources apart only by 3 versus 100.
                    listener.invoke(vo, TYPE, null, vo2);
                }
                return unit;
            default:
                final Unit unit2 = Unit.INSTANCE;
                View view2 = (View)obj;
                final CalendarViewHolder host2 = this.host;
                final CalendarVo item2 = this.item;
                final NoteVo note2 = this.vo;
                Intrinsics.checkNotNullParameter(view2, "it");
                DispatchingCallback listener2 = host2.workItemListener;
                if (listener2 != null) {
                    Integer TYPE = 100;
                    listener2.invoke(item2, TYPE, null, note2);
                }
                return unit2;
        }


    }
}
