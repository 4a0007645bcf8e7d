/*
 * Holds one project-table row. The constructor resolves the row's required child views into a
 * ProjectScrollBinding and links its two horizontal scroll views so that scrolling one moves the
 * other, and bindData hands the row's table list to CalendarBinder. Two shared BooleanRef flags
 * stop the mirrored scrolls from bouncing back and forth.
 */
package app.calendar.data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.MyHorizontalScrollView;
import com.melnolia.pbzs.widget.project.AllProjectNameView;

import app.binding.ProjectScrollBinding;
import app.util4.AppUtil;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class CalendarScrollViewHolder extends RecyclerView.ViewHolder {
    public final ProjectScrollBinding binding;
    public CalendarScrollViewHolder(View itemView) {
        super(itemView);
        // i always holds the id being looked up, so when a lookup returns null the error below
        // names the first missing view.
        int i = R.id.fastScrollContent;
        MyHorizontalScrollView findViewByIdDeep = (MyHorizontalScrollView) AppUtil.findViewByIdDeep(R.id.fastScrollContent, itemView);
        if (findViewByIdDeep != null) {
            i = R.id.fastTrackInner;
            MyHorizontalScrollView findViewByIdDeep2 = (MyHorizontalScrollView) AppUtil.findViewByIdDeep(R.id.fastTrackInner, itemView);
            if (findViewByIdDeep2 != null) {
                i = R.id.fixedHeightEditText;
                LinearLayout findViewByIdDeep3 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.fixedHeightEditText, itemView);
                if (findViewByIdDeep3 != null) {
                    i = R.id.fixedInner;
                    LinearLayout findViewByIdDeep4 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.fixedInner, itemView);
                    if (findViewByIdDeep4 != null) {
                        i = R.id.projectNamesView;
                        AllProjectNameView findViewByIdDeep5 = (AllProjectNameView) AppUtil.findViewByIdDeep(R.id.projectNamesView, itemView);
                        if (findViewByIdDeep5 != null) {
                            ProjectScrollBinding projectScrollBinding = new ProjectScrollBinding((LinearLayout) itemView, findViewByIdDeep, findViewByIdDeep2, findViewByIdDeep3, findViewByIdDeep4, findViewByIdDeep5, 1);
                            this.binding = projectScrollBinding;
                            // Each flag belongs to one scroll view and is set while that view's
                            // callback mirrors; they are passed crossed so each callback can see
                            // whether its partner is mid-mirror.
                            BooleanRef booleanRef = new BooleanRef();
                            BooleanRef booleanRef2 = new BooleanRef();
                            findViewByIdDeep2.setOnScrollChangedCallback(new ScrollSyncCallback(booleanRef2, booleanRef, this, 0));
                            findViewByIdDeep.setOnScrollChangedCallback(new ScrollSyncCallback(booleanRef, booleanRef2, this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the layout and these ids must stay in step.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows the month tables of every project (see CalendarBinder mode 1). */
    public final void bindData(Object projectTables) {
        // The argument is passed through unchecked; CalendarBinder casts it to a list of
        // ProjectTableVo and throws on any other type.
        new CalendarBinder(this, 1).invoke(projectTables);
    }
}
