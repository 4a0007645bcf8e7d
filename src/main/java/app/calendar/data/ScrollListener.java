/*
 * Scroll callback for a work row that copies the reported second and third arguments, as x and y,
 * onto the holder's frame scroll view; the other three arguments are ignored.
 */
package app.calendar.data;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ScrollListener implements Function5 {
    public final WorkRowViewHolder holder;

    public ScrollListener(WorkRowViewHolder workRowViewHolder) {
        holder = workRowViewHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        ((MyHorizontalScrollView) holder.binding.frame).scrollTo(((Integer) p1).intValue(), ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
