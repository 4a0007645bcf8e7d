/*
 * Fills a recycled calendar row with newly built child views, as a one-argument callback whose
 * mode picks the row kind. Mode 0 expects a WorkRowViewHolder and a list of label and day-list
 * pairs: the first pair sizes the shared day column, then each pair gets a shift column plus a
 * title label of equal width. Any other mode expects a CalendarScrollViewHolder and a list of
 * ProjectTableVo, drawn as one summary grid with project names and a week header sized to match.
 * Both modes clear their containers before adding views, so binding again replaces rather than
 * appends.
 */
package app.calendar.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.MyHorizontalScrollView;
import com.melnolia.pbzs.widget.project.AllProjectNameView;
import com.melnolia.pbzs.widget.project.AllWorkDaysView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.binding.ProjectScrollBinding;
import app.binding.ShiftDetailBinding;
import app.calendar2.ShiftRowsView;
import app.calendar2.ShiftSummaryView;
import app.calendar2.WeekTitleView;
import app.scroll.PostScrollRunnable;
import app.util.AppUtils;
import app.vo.CalendarVo;
import app.vo.ProjectTableVo;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Kotlin's Function1 so the binder can be passed wherever a one-argument callback is
 * expected; both branches of invoke return Unit or throw.
 */
public final class CalendarBinder implements Function1 {
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * 0 selects the work-row layout; every other value selects the project-table layout.
     */
    public final int mode;

    public CalendarBinder(RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.viewHolder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // The raw argument is cast without checks, so a value of another type fails here
                // with ClassCastException.
                ArrayList vo = (ArrayList) value;
                ShiftDetailBinding shiftDetailBinding = ((WorkRowViewHolder) viewHolder).binding;
                AllWorkDaysView textAllWorkDays = (AllWorkDaysView) shiftDetailBinding.workTypeView;
                // A null list fails here; an empty one fails on the next line, because first()
                // throws NoSuchElementException.
                Intrinsics.checkNotNull(vo);
                // Only the first pair's day list drives the shared day column; the other pairs
                // only supply shift columns.
                Pair pair = (Pair) CollectionsKt.first(vo);
                List list = (List) pair.getSecond();
                Intrinsics.checkNotNullParameter(list, "list");
                ArrayList arrayList = textAllWorkDays.items;
                arrayList.clear();
                arrayList.addAll(list);
                SPUtils prefs = SPUtils.getInstance("");
                // Falls back to 2 when calendar_first_week is unset; each shift column reads the
                // same setting below, so every column uses the same week start.
                textAllWorkDays.firstWeekDay = prefs.getInt("calendar_first_week", 2);

                // Row height is measured on the first bind and reused after that; without it the
                // sum below would count every row as 0.
                if (textAllWorkDays.rowHeight == 0.0F) {
                    textAllWorkDays.measureRowHeight();
                }
                // Reset before the scan so a list with no selected day centres on index 0; if
                // several days are selected, the last one wins.
                textAllWorkDays.centerIndex = 0;
                List list2 = textAllWorkDays.items;
                int spacing = textAllWorkDays.spacing;
                float rowHeight = 0.0F;

                Iterator it = list2.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = index + 1;
                    // Guards the running index against int overflow past Integer.MAX_VALUE items,
                    // as Kotlin's indexed iteration does.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    CalendarVo calendarVo = (CalendarVo) next;
                    // A gap goes before each day that starts a new week, except the very first
                    // day, so weeks are visually separated.
                    if (index != 0 && calendarVo.week == textAllWorkDays.firstWeekDay) {
                        rowHeight += spacing;
                    }

                    if (calendarVo.isSelected()) {
                        textAllWorkDays.centerIndex = index;
                    }

                    rowHeight += textAllWorkDays.rowHeight;
                    index = i2;
                }

                // The trailing spacing closes the last week. Example: 14 consecutive days starting
                // on the first week day, rowHeight 40, spacing 10: 14 x 40 + one gap before index
                // 7 + 10 = 580.
                textAllWorkDays.maxHeight = rowHeight + spacing;

                textAllWorkDays.requestLayout();
                // Both containers are emptied so a recycled holder does not keep earlier columns;
                // removeAllViewsInLayout avoids an extra layout request per removal.
                LinearLayout rowsContainer = (LinearLayout) shiftDetailBinding.scrollPanel;
                rowsContainer.removeAllViewsInLayout();
                LinearLayout titleContainer = (LinearLayout) shiftDetailBinding.secondaryText;
                titleContainer.removeAllViewsInLayout();
                Context context = viewHolder.itemView.getContext();

                Iterator it2 = vo.iterator();

                AllWorkDaysView calendarDaysView = (AllWorkDaysView) shiftDetailBinding.workTypeView;
                while (it2.hasNext()) {
                    Pair p = (Pair) it2.next();
                    Intrinsics.checkNotNull(context);
                    // One new column per pair, copying the day column's row height and max height
                    // so its rows line up with the day labels.
                    ShiftRowsView shiftRowsView = new ShiftRowsView(context);
                    shiftRowsView.setRowHeight(calendarDaysView.getRowHeight());
                    shiftRowsView.setMaxHeight(calendarDaysView.getMaxHeight());
                    List list3 = (List) p.getSecond();
                    Intrinsics.checkNotNullParameter(list3, "list");
                    ArrayList list4 = shiftRowsView.weeks;
                    list4.clear();
                    list4.addAll(list3);
                    SPUtils preferences = SPUtils.getInstance("");
                    shiftRowsView.firstWeekDay = preferences.getInt("calendar_first_week", 2);

                    // The busiest day sets the column width; an empty day list throws
                    // NoSuchElementException because there is no first element to start the
                    // maximum.
                    Iterator it4 = list4.iterator();

                    if (!it4.hasNext()) {
                        throw new NoSuchElementException();
                    }

                    int shiftCountMax = ((CalendarVo) it4.next()).workVos.size();

                    while (it4.hasNext()) {
                        int i4 = ((CalendarVo) it4.next()).workVos.size();
                        if (shiftCountMax < i4) {
                            shiftCountMax = i4;
                        }
                    }

                    // At least one slot wide, so a list whose days have no shifts still gets a
                    // column.
                    float columnCount = Math.max(shiftCountMax, 1);

                    // Example: dayWidth 60, cellPadding 4, at most 3 shifts on one day: 60 x 3 + 4
                    // x 3 = 192, plus one more padding gives maxWidth 196.
                    float totalWidth = shiftRowsView.dayWidth * columnCount + shiftRowsView.cellPadding * columnCount;
                    shiftRowsView.maxWidth = totalWidth + shiftRowsView.cellPadding;
                    shiftRowsView.invalidate();
                    // The truncated pixel width is reused for the label so each title sits exactly
                    // over its column.
                    int width = (int) (shiftRowsView.getMaxWidth());

                    // WRAP_CONTENT both ways; the right margin equals the label's margin, which
                    // keeps columns and titles aligned.
                    ViewGroup.MarginLayoutParams rowParams = new ViewGroup.MarginLayoutParams(-2, -2);
                    rowParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_small);
                    rowsContainer.addView(shiftRowsView, rowParams);

                    // A single-line label cut with an ellipsis at the end, so a long title never
                    // grows past its column; its text is the pair's first element.
                    TextView labelView = new TextView(context);
                    labelView.setGravity(16);
                    int padding8 = AppUtils.dpToPx(8);
                    int padding8b = AppUtils.dpToPx(8);
                    labelView.setPadding(padding8, 0, padding8b, 0);
                    labelView.setTextColor(app.util2.AppUtils.getViewColor(R.color.light_scene_text_primary, labelView));
                    labelView.setBackgroundColor(app.util2.AppUtils.getViewColor(R.color.transparent, labelView));
                    labelView.setEllipsize(TextUtils.TruncateAt.END);
                    labelView.setSingleLine(true);
                    labelView.setTextSize(14.0F);
                    CharSequence str = (CharSequence) p.getFirst();
                    labelView.setText(str);
                    // Width fixed to the column's width and height MATCH_PARENT.
                    ViewGroup.MarginLayoutParams labelParams = new ViewGroup.MarginLayoutParams(width, -1);
                    labelParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_small);
                    titleContainer.addView(labelView, labelParams);
                }
                // Scrolling happens only when the selected day is past index 10; for earlier
                // indexes the row keeps its current scroll position.
                boolean yes = calendarDaysView.getCenterIndex() > 10;

                if (yes) {
                    MyHorizontalScrollView mhsv = (MyHorizontalScrollView) shiftDetailBinding.primaryText;
                    // Posted to the scroll view's queue instead of scrolling now, so it runs after
                    // this bind returns and the new views have had layout requested.
                    mhsv.post(new PostScrollRunnable(viewHolder, 10, shiftDetailBinding));
                }

                return Unit.INSTANCE;
            }

            default: {
                // In this mode the argument must be a list of ProjectTableVo and the holder a
                // CalendarScrollViewHolder, or the casts throw.
                ArrayList list = (ArrayList) value;
                ProjectScrollBinding projectScrollBinding = ((CalendarScrollViewHolder) viewHolder).binding;
                LinearLayout container = (LinearLayout) projectScrollBinding.contentLayout;
                container.removeAllViewsInLayout();
                LinearLayout titleLayout = (LinearLayout) projectScrollBinding.titleLayout;
                titleLayout.removeAllViewsInLayout();
                Context context2 = viewHolder.itemView.getContext();
                Intrinsics.checkNotNull(context2);
                // One summary grid shows every table; its weeks list receives the whole table
                // list.
                ShiftSummaryView shiftView = new ShiftSummaryView(context2);
                Intrinsics.checkNotNull(list);

                ArrayList list2 = shiftView.weeks;
                list2.clear();
                list2.addAll(list);

                SPUtils prefs = SPUtils.getInstance("");
                shiftView.firstWeekDay = prefs.getInt("calendar_first_week", 2);

                // Days of the last row decide which column is centred
                List vos = ((ProjectTableVo) CollectionsKt.first(list)).vos;
                // Finds the first selected day among the first table's days; index becomes -1 when
                // none is selected, which then falls back to 0.
                Iterator it = vos.iterator();

                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((CalendarVo) it.next()).isSelected()) {
                        break;
                    }
                    index += 1;
                }

                shiftView.centerIndex = index == -1 ? 0 : index;
                float widthSum = 0.0F;
                // The width covers every day of that first table plus five gaps. Example: 31 days,
                // dayWidth 40, gap 8: 1240 + 40 = 1280.
                shiftView.maxWidth = shiftView.dayWidth * vos.size() + shiftView.gap * 5;

                Iterator it2 = list2.iterator();
                index = 0;

                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i4 = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    ProjectTableVo v = (ProjectTableVo) next;
                    // Each table's height is written back into the object: rowHeight times its
                    // item count, at least one row. The same objects go to the name view and week
                    // header below, so their heights are set before those views receive them.
                    v.height = shiftView.rowHeight * Math.max(v.maxItems, 1);
                    widthSum = widthSum + v.height + shiftView.gap;
                    index = i4;
                }

                // Example: rowHeight 30, gap 8, tables with maxItems 0 and 2: (30 + 8) + (60 + 8)
                // = 106.
                shiftView.maxHeight = widthSum;
                shiftView.requestLayout();
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                params.rightMargin = context2.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_small);
                container.addView(shiftView, params);

                // The name column receives the same table list as the grid.
                AllProjectNameView nameView = (AllProjectNameView) projectScrollBinding.projectNameView;
                ArrayList projectNames = nameView.items;
                projectNames.clear();
                projectNames.addAll(list);
                nameView.requestLayout();
                // The header takes the grid's maxWidth and dayWidth so its day titles line up with
                // the grid's columns.
                WeekTitleView weekHeader = new WeekTitleView(context2);
                weekHeader.setMaxWidth(shiftView.getMaxWidth());
                weekHeader.setDayWidth(shiftView.getDayWidth());
                ArrayList header = weekHeader.weeks;
                header.clear();
                header.addAll(list);
                SPUtils prefs2 = SPUtils.getInstance("");
                weekHeader.firstWeekDay = prefs2.getInt("calendar_first_week", 2);
                weekHeader.requestLayout();
                ViewGroup.MarginLayoutParams headerParams = new ViewGroup.MarginLayoutParams(-2, -2);
                headerParams.rightMargin = context2.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_small);
                titleLayout.addView(weekHeader, headerParams);
                // The threshold here is index 3 rather than 10, and the scroll is posted the same
                // way as in mode 0.
                boolean yes2 = shiftView.getCenterIndex() > 3;

                if (yes2) {
                    MyHorizontalScrollView sv = (MyHorizontalScrollView) projectScrollBinding.secondScroll;
                    sv.post(new PostScrollRunnable(viewHolder, 9, shiftView));
                }

                return Unit.INSTANCE;
            }
        }

    }
}
