package app.calendar.data;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Copies the x and y from a scroll callback onto holder.binding.frame so it follows the scrolled
 * view.
 */
public final class ScrollListener implements Function4 {
    public final WorkRowViewHolder holder;

    public ScrollListener(WorkRowViewHolder workRowViewHolder) {
        holder = workRowViewHolder;
    }

    @Override
    public final Object d(Object p0, Object p1, Integer p2, Integer p3, Serializable p4) {
        ((MyHorizontalScrollView) holder.binding.frame).scrollTo(((Integer) p1).intValue(), p2.intValue());
        return Unit.INSTANCE;
    }
}
