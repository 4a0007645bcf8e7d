/*
 * Supplies the tips pages to a ViewPager2. viewTypes holds one view type per page, and
 * onCreateViewHolder turns each type into a holder. Titles are cached in pageTitles by page
 * position whenever a holder is created, bound or attached, and TipsPageChangeListener reads that
 * cache to build the header. Each new holder also receives the navigator lambda and whatever
 * pagerController is set at that moment.
 */
package app.tips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.deferred.SwitchLambda;
import app.util2.AppUtils;
import app.util4.AppUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TipsPagerAdapter extends RecyclerView.Adapter {
    public final SwitchLambda navigator;
    public NavClickHandler pagerController;
    /**
     * One entry per page, with page position equal to list index; the values must be among the
     * types 1 to 5 handled in onCreateViewHolder.
     */
    public final ArrayList viewTypes;
    /**
     * Maps page position to holder title; entries are added from three callbacks and never
     * removed.
     */
    public final HashMap pageTitles;

    public TipsPagerAdapter(List list, SwitchLambda switchLambda) {
        Integer[] numArr = new Integer[2];
        numArr[0] = 4;
        numArr[1] = 5;
        this.navigator = switchLambda;
        // Page types 4 and 5 are shown unless a non-empty list is given
        this.viewTypes = CollectionsKt.arrayListOf(numArr);
        Collection collection = list;
        // A null or empty list keeps the default [4, 5]; a list such as [1, 3] replaces it, giving
        // two pages of types 1 and 3.
        if (collection != null && !collection.isEmpty()) {
            this.viewTypes.clear();
            this.viewTypes.addAll(list);
        }
        this.pageTitles = new HashMap();
    }

    @Override
    public final int getItemCount() {
        return this.viewTypes.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A position outside the list yields 0, which onCreateViewHolder rejects with
        // IllegalArgumentException.
        Number number = (Integer) CollectionsKt.getOrNull(this.viewTypes, i);
        return number != null ? number.intValue() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b0_2, int i) {
        BaseHolder baseHolder = (BaseHolder) b0_2;
        // Each bind overwrites the cached title for its position, so the cache follows whichever
        // holder last showed that page.
        this.pageTitles.put(i, baseHolder.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseHolder calendarPageHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 4 both make a CalendarPageHolder, and types 2 and 5 both make an
        // EmptyHolder, with the first constructor argument 1 or 0 telling the pair apart; type 3
        // makes a MonthViewHolder.
        switch (i) {
            case 1: {
                calendarPageHolder = new CalendarPageHolder(1, AppUtils.inflateItem(this, viewGroup, 2131493077));
                break;
            }
            case 2: {
                View view = AppUtils.inflateItem(this, viewGroup, 2131493075);
                calendarPageHolder = new EmptyHolder(1, view);
                LinearLayout root = (LinearLayout) view;
                break;
            }
            case 3: {
                calendarPageHolder = new MonthViewHolder(AppUtils.inflateItem(this, viewGroup, 2131493076));
                break;
            }
            case 4: {
                calendarPageHolder = new CalendarPageHolder(0, AppUtils.inflateItem(this, viewGroup, 2131493078));
                break;
            }
            case 5: {
                View view = AppUtils.inflateItem(this, viewGroup, 2131493079);
                calendarPageHolder = new EmptyHolder(0, view);
                // Type 5 requires this ImageView in its layout and fails with the resource name
                // when it is absent.
                if ((ImageView) AppUtil.findChildViewById(2131296695, view) == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131296695));
                    throw new NullPointerException(message);
                }
                LinearLayout root = (LinearLayout) view;
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid view type");
            }
        }
        // bind runs before the navigator and controller are assigned; pagerController is null here
        // if it has not been set yet.
        calendarPageHolder.bind();
        calendarPageHolder.itemAction = this.navigator;
        calendarPageHolder.clickCallback = this.pagerController;
        // indexOf finds only the first page with this type, so in a list such as [4, 4] only
        // position 0 is recorded here; later positions are filled by onBindViewHolder or
        // onViewAttachedToWindow.
        int indexOf = this.viewTypes.indexOf(Integer.valueOf(i));
        if (indexOf != -1) {
            this.pageTitles.put(Integer.valueOf(indexOf), calendarPageHolder.getTitle());
        }
        return calendarPageHolder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder b0_2) {
        BaseHolder baseHolder = (BaseHolder) b0_2;
        // Only fills a missing entry, so a title already cached for this position is left as it
        // is.
        if (!this.pageTitles.containsKey(Integer.valueOf(baseHolder.getAdapterPosition()))) {
            this.pageTitles.put(Integer.valueOf(baseHolder.getAdapterPosition()), baseHolder.getTitle());
        }
        // Month pages request a new layout each time they are attached to the window.
        if (baseHolder instanceof MonthViewHolder) {
            baseHolder.itemView.requestLayout();
        }
    }
}
