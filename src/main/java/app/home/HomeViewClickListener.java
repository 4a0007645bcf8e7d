/*
 * Handles a click on a calendar cell view by passing the cell's CalendarVo and an action type to
 * the holder's addWorkListener. Kinds 0 and 1 both send type 1, while kind 2 and every larger kind
 * send type 2, so two kinds share each outcome. The view argument is only null-checked, and a
 * holder without a listener makes the click a no-op.
 */
package app.home;

import android.view.View;

import app.vo.CalendarVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewClickListener implements Function1 {
    /**
     * Selects the type code: 0 or 1 gives 1, anything else gives 2.
     */
    public final int kind;
    public final CalendarViewHolder host;
    public final CalendarVo item;


    public HomeViewClickListener(CalendarViewHolder holder, CalendarVo item, int kind) {
        this.kind = kind;
        this.host = holder;
        this.item = item;
    }

        @Override
    public final Object invoke(Object view) {

        switch (this.kind) {
            case 0:
                final Unit unit = Unit.INSTANCE;
                final CalendarViewHolder holder = this.host;
                final CalendarVo vo = this.item;
                // Fails fast on a null view; the view is not otherwise used.
                Intrinsics.checkNotNullParameter((View) view, "it");
                DispatchingLambda listener = holder.addWorkListener;
                // addWorkListener is read at click time, so a listener assigned after this object
                // is created is still used.
                if (listener != null) {
                    Integer TYPE = 1;
                    listener.invoke(vo, TYPE);
                }
                return unit;
            case 1:
                final Unit unit2 = Unit.INSTANCE;
                final CalendarViewHolder holder2 = this.host;
                final CalendarVo vo2 = this.item;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DispatchingLambda listener2 = holder2.addWorkListener;
                if (listener2 != null) {
                    Integer TYPE = 1;
                    listener2.invoke(vo2, TYPE);
                }
                return unit2;
            case 2:
                final Unit unit3 = Unit.INSTANCE;
                final CalendarViewHolder holder3 = this.host;
                final CalendarVo vo3 = this.item;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DispatchingLambda listener3 = holder3.addWorkListener;
                if (listener3 != null) {
                    Integer TYPE = 2;
                    listener3.invoke(vo3, TYPE);
                }
                return unit3;
            default:
                final Unit unit4 = Unit.INSTANCE;
                final CalendarViewHolder holder4 = this.host;
                final CalendarVo vo4 = this.item;
                Intrinsics.checkNotNullParameter((View) view, "it");
                DispatchingLambda listener4 = holder4.addWorkListener;
                if (listener4 != null) {
                    Integer TYPE = 2;
                    listener4.invoke(vo4, TYPE);
                }
                return unit4;
        }

    }
}
