/*
 * Four-argument callback with two uses, chosen by kind. Kind 0 serves a CalendarViewHolder: it
 * saves the holder's adapter position and the selected row and position into a StateRecord, then
 * shows or clears the cell detail according to the calendar layout's style mode. Any other kind
 * serves a ManualWorkDayViewHolder and forwards a non-null day to its MonthAdapter's listener.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.melnobex.ManualWorkDayViewHolder;
import app.melnobex.ManualWorkSaveHandler;
import app.melnobex.MonthAdapter;
import app.vo.CalendarVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// kind:
// 0= 点击日历中格子回调显示详情
// 其他= 转发给排班月份列表的监听

public final class HomeTripleCallback implements Function4 {
    public final int kind;
    /**
     * StateRecord for kind 0, MonthAdapter for any other kind.
     */
    public final Object target;
    /**
     * The holder whose row is involved, cast to CalendarViewHolder or ManualWorkDayViewHolder
     * according to kind.
     */
    public final RecyclerView.ViewHolder adapter;


    public HomeTripleCallback(int kind, RecyclerView.ViewHolder adapter, Object target) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

        @Override
    public final Object invoke(Object calendarVo, Object position, Object row, Object show) {
        switch (this.kind) {
            case 0:
                // The second argument goes to selectedRow and the third to selectedPosition,
                // whatever the parameter names suggest.
                final Integer selectedRow = (Integer)position;
                final Integer selectedPosition = (Integer)row;
                final boolean showDetail = ((Boolean)show).booleanValue();
                CalendarViewHolder holder = (CalendarViewHolder)this.adapter;
                StateRecord stateRecord = (StateRecord)this.target;
                stateRecord.adapterPosition = holder.getAdapterPosition();
                stateRecord.selectedRow = selectedRow.intValue();
                stateRecord.selectedPosition = selectedPosition.intValue();
                // Detail is bound only in style mode 1; in any other mode it is cleared with null
                // and false.
                if (holder.calendarLayout.getStyleMode() == 1) {
                    holder.bindDetail((CalendarVo) calendarVo, showDetail);
                } else {
                    holder.bindDetail(null, false);
                }
                return Unit.INSTANCE;
            default:
                final Integer num1 = (Integer)position;
                num1.intValue();
                final Integer num2 = (Integer)row;
                num2.intValue();
                final Boolean flipped = (Boolean)show;
                flipped.booleanValue();
                // A null day is ignored; otherwise the listener receives the day, this holder's
                // adapter position and the flipped flag.
                if (calendarVo != null) {
                    ManualWorkSaveHandler listener = ((MonthAdapter)this.target).listener;
                    if (listener != null) {
                        listener.invoke((CalendarVo) calendarVo, ((ManualWorkDayViewHolder)this.adapter).getAdapterPosition(), flipped);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
