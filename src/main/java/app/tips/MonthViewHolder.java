/*
 * Shows the home calendar style page, a list of selectable style rows above a one-week WeekView
 * preview filled with randomly generated sample shifts and notes. bind() builds the rows from
 * ShiftDefaults.styleItems, wires the panel click and then calls refreshStyle() with the style
 * saved in preferences. refreshStyle() marks the matching row, regenerates seven sample days from
 * the current month's first date, reconfigures the shared ColorRes and resizes the WeekView before
 * handing it the data. addEvents() adds a random, not yet used work type to one day. After each
 * refresh the optional clickCallback receives the item view.
 */
package app.tips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.calendar.WeekView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SPUtils;

import app.alarm.entity.NoteEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;

import app.binding.ConstraintPanelBinding;
import app.binding.ItemHeaderBinding;

import app.model.ShiftDefaults;
import app.model.ShiftTemplate;
import app.model.StyleItem;

import app.random.RandomBase;
import app.random.RandomSource;
import app.random.ThreadLocalHolder;

import app.recommend.ButtonClickListener;

import app.ui.actions.ActionHandler;

import app.util.AppUtils;
import app.util4.AppUtil;
import app.util4.Logger2;

import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import calendarview.ColorRes;

import app.lunar.LunarCalendar;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.widget4.CalendarSettings;
import kotlin.random.Random;

public final class MonthViewHolder extends BaseHolder {
    /**
     * Kept for the holder's lifetime and reconfigured on every refreshStyle() call, so the text
     * size, mode, lines and color from the last call carry over.
     */
    public final ColorRes weekStyleConfig;
    public final ConstraintPanelBinding binding;
    public int selectedState;

    public MonthViewHolder(View itemView) {
        super(itemView);

        // layoutId is moved to each ID just before its lookup, so the exception names the first
        // absent view; a missing drawer button, for instance, reports the third ID.
        int layoutId = 2131296831;
        View container = AppUtil.findViewByIdDeep(2131296831, itemView);
        if (container != null) {
            layoutId = 2131297303;
            View modeButton = AppUtil.findViewByIdDeep(2131297303, itemView);
            if (modeButton != null) {
                layoutId = 2131297328;
                View drawerButton = AppUtil.findViewByIdDeep(2131297328, itemView);
                if (drawerButton != null) {
                    layoutId = 2131297429;
                    View calendarView = AppUtil.findViewByIdDeep(2131297429, itemView);
                    if (calendarView != null) {
                        this.binding = new ConstraintPanelBinding((LinearLayout) itemView, (LinearLayout) container, (TextView) modeButton, (TextView) drawerButton, (WeekView) calendarView, 9);
                        // The style config is created only once all four views are found, and its
                        // height is computed once before any style is applied.
                        this.weekStyleConfig = new ColorRes();
                        this.weekStyleConfig.computeHeight(false);
                        return;
                    }
                }
            }
        }

        String resName = itemView.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @Override
    public final void bind() {
        StyleItem item;
        LayoutInflater inflater;
        ItemHeaderBinding block;
        String header;
        TextView checkedIcon;
        ViewGroup.LayoutParams lp;
        int i = 0;
        // One row per style item; rows are appended to firstPanel without removing earlier
        // children, so each bind() call adds a full set.
        for (int count = ShiftDefaults.styleItems.length; i < count; ++i) {
            item = ShiftDefaults.styleItems[i];
            inflater = LayoutInflater.from(this.itemView.getContext());
            // The row is inflated against firstPanel and then added to it by the addView call at
            // the end of the loop.
            block = ItemHeaderBinding.inflate(inflater, (LinearLayout) this.binding.firstPanel);
            header = item.title;
            checkedIcon = block.subtitleText;
            // subtitleText shows the item's title and titleText its hint; items marked needVip
            // also get an icon drawable on the subtitle.
            checkedIcon.setText(header);
            block.titleText.setText(item.hint);
            if (item.needVip) {
                app.util.AppUtils.setIconDrawable(checkedIcon);
            }

            View holder = block.rootView;
            // The tag is how refreshStyle() later tells style rows apart from other children of
            // firstPanel.
            holder.setTag(item);
            // A click on the row goes through ButtonClickListener, which gets this holder and the
            // row's StyleItem.
            holder.setOnClickListener(new ButtonClickListener(this, 3, item));
            lp = holder.getLayoutParams();
            // Only margin-aware layout params get their top margin cleared; any other params stay
            // as they are.
            ViewGroup.MarginLayoutParams dark = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
            if (dark != null) {
                dark.topMargin = 0;
            }

            ((LinearLayout) this.binding.firstPanel).addView(holder);
        }

        checkedIcon = (TextView) this.binding.thirdPanel;
        app.util2.AppUtils.setClickAction(new ActionHandler(23, this), checkedIcon);

        // setCompoundDrawables draws with the drawable's existing bounds, so a 24dp square is set
        // first; if the resource cannot be loaded the panel simply has no arrow.
        Drawable arrow = this.itemView.getContext().getDrawable(2131231032);
        if (arrow != null) {
            arrow.setBounds(0, 0, AppUtils.dpToPx(24), AppUtils.dpToPx(24));
            ((TextView) this.binding.thirdPanel).setCompoundDrawables(null, null, arrow, null);
        }

        // The saved home style defaults to 0; its line count is resolved here with false, and
        // refreshStyle() weighs it against the count resolved with true.
        int style = SPUtils.getInstance("").getInt("calendar_home_style", 0);
        Lazy settingsStore = CalendarSettings.lineStyleStore;
        int lines = CalendarSettings.resolveHomeStyleLines(style, false);
        this.refreshStyle(style, lines);
    }

    @Override
    public final String getTitle() {
        String title = this.itemView.getContext().getString(2131886732);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    public final void refreshStyle(int style, int lines) {
        Lazy settingsStore = CalendarSettings.lineStyleStore;
        int maxLines = Math.max(lines, CalendarSettings.resolveHomeStyleLines(style, true));
        LinearLayout layout = (LinearLayout) this.binding.firstPanel;
        int childCount = layout.getChildCount();

        // Children whose tag is not a StyleItem are skipped. The row whose id equals style also
        // copies its title into secondPanel and gets the same drawable pair
        // CalendarPageHolder.applyStyle uses, with the other rows getting the alternate one.
        for (int index = 0; index < childCount; ++index) {
            View view = layout.getChildAt(index);
            Object tag = view.getTag();
            Object styleTag = tag instanceof StyleItem ? tag : null;
            StyleItem styleItem = (StyleItem) styleTag;
            if (styleItem != null) {
                if (styleItem.id == style) {
                    ((TextView) this.binding.secondPanel).setText(styleItem.title);
                    ((ImageView) view.findViewById(2131296697)).setImageResource(2131230941);
                } else {
                    ((ImageView) view.findViewById(2131296697)).setImageResource(2131230940);
                }
            }
        }

        ThreadLocalHolder formatHolder = app.share.AppUtils.dateFormatHolder;
        // Sample days start at the first value of the pair returned by currentMonth().
        Date selected = (Date) app.share.AppUtils.currentMonth().getFirst();
        ArrayList days = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        Iterable templates = (Iterable) ShiftDefaults.shiftTypes;
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));

        WorkTypeEntity entity;
        // Each entity takes its template's id here, which is the value addEvents() deduplicates
        // on.
        for (Iterator iterator = templates.iterator(); iterator.hasNext(); entities.add(entity)) {
            ShiftTemplate templateObj = (ShiftTemplate) iterator.next();
            entity = (WorkTypeEntity) (new WorkTypeEntity(templateObj.name, 1, templateObj.color, templateObj.startTime, templateObj.endTime, templateObj.restTime, 0, 896));
            entity.setId(templateObj.id);
        }

        List definitions = (List) entities;
        Iterable definitionItems = (Iterable) definitions;
        Collection simpleItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(definitionItems, 10));

        for (Object definition : definitionItems) {
            simpleItems.add(AppUtil.toSimpleItem((WorkTypeEntity) definition));
        }

        // This list is the pool addEvents() draws from; its elements are cast to WorkTypeVo there.
        ArrayList dayItems = (ArrayList) simpleItems;

        for (int dayIndex = 0; dayIndex < 7; ++dayIndex) {
            // The calendar is reset to the start date on every pass and then moved by dayIndex
            // days, so each day is computed on its own; e.g. a start of 30 January gives 1
            // February for dayIndex 2 through Calendar's rollover.
            calendar.setTime(selected);
            calendar.add(5, dayIndex);
            Date target = calendar.getTime();
            int year = calendar.get(1);
            int dayOfYear = calendar.get(6);
            int dayOfMonth = calendar.get(5);
            int weekDay = calendar.get(7);
            // Calendar.MONTH is zero-based, hence the + 1.
            int month = calendar.get(2) + 1;
            ThreadLocalHolder dateFormatHolder = app.share.AppUtils.dateFormatHolder;

            Intrinsics.checkNotNull(target);

            String dateKey = app.share.AppUtils.formatDate(target);
            int[] cn = LunarCalendar.solarToLunar(year, month, dayOfMonth);
            String dayLabel = LunarCalendar.getFestival(year, month, dayOfMonth);
            String dayCaption = LunarCalendar.getSolarTerm(year, month, dayOfMonth);
            ArrayList events = new ArrayList();
            // seenIds is per day, so a work type can repeat across days but appears at most once
            // within one day; the first addEvents() call always adds one shift.
            HashSet seenIds = new HashSet();
            addEvents(dayItems, seenIds, events, dateKey, target);
            RandomSource random = RandomBase.defaultSource;

            // sometimes add a few more sample shifts for the day
            boolean extraEvents = random.random().nextBoolean();
            if (extraEvents) {
                int extraCount = random.nextInt(1, 4);
                if (extraCount >= 0) {
                    int added = 0;

                    // The check follows the call, so addEvents() runs extraCount + 1 times; with
                    // extraCount 2 it runs for added 0, 1 and 2. Picks of an id already used that
                    // day add nothing, so a day can end with fewer shifts than calls.
                    while (true) {
                        addEvents(dayItems, seenIds, events, dateKey, target);
                        if (added == extraCount) {
                            break;
                        }

                        ++added;
                    }
                }
            }

            NoteVo calendarScheduleNoteVo = null;
            boolean hasNote = true;
            String noteKey = null;
            // Only draws of 2 or 3 attach a note titled "test" keyed and dated to this day; any
            // other draw leaves the note list empty.
            switch (RandomBase.defaultSource.nextInt(0, 7)) {
                case 2:
                case 3:
                    formatHolder = app.share.AppUtils.dateFormatHolder;
                    noteKey = app.share.AppUtils.formatDate(target);
                    calendarScheduleNoteVo = new NoteVo("test", (NoteEntity) (new NoteEntity(noteKey, target, null, 0L, 60)));
                    break;
                default:
                    hasNote = false;
            }

            String lunarMonth = LunarCalendar.lunarText(cn[1], cn[2], cn[3]);
            Intrinsics.checkNotNullExpressionValue(lunarMonth, "lunarText(...)");
            String lunarWeek = LunarCalendar.numToChinese(cn[1], cn[2], cn[3]);
            Intrinsics.checkNotNullExpressionValue(lunarWeek, "numToChinese(...)");
            ArrayList notes = new ArrayList();
            if (hasNote) {
                notes.add(calendarScheduleNoteVo);
            }

            CalendarVo calendarMainVo = new CalendarVo(target, dateKey, lunarMonth, lunarWeek, dayCaption, 8, month, dayOfMonth, weekDay, dayLabel, null, events, notes);
            days.add(calendarMainVo);
        }

        // Text size is stored as an int with default 16 and widened to float for ColorRes.
        float textSize = SPUtils.getInstance("").getInt("calendar_text_size", 16);
        ColorRes colorRes = this.weekStyleConfig;
        colorRes.setTextSize(textSize);
        colorRes.setMode(style);
        colorRes.setMaxLines(maxLines);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // uiMode masked with 48 (UI_MODE_NIGHT_MASK) equal to 32 (UI_MODE_NIGHT_YES) means night
        // mode, which uses a fixed color resource; otherwise the saved text color applies,
        // defaulting to an application color resource.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            colorRes.setTextColor(this.itemView.getContext().getColor(2131100510));
        } else {
            SPUtils prefs = SPUtils.getInstance("");
            Context appContext = AppContext.application;
            Intrinsics.checkNotNull(appContext);
            int defaultColor = appContext.getColor(2131100493);
            colorRes.setTextColor(prefs.getInt("calendar_text_color", defaultColor));
        }

        // Runs after text size, mode and max lines are set, so the config works from the new
        // values.
        colorRes.computeHeight(true);
        WeekView weekView = (WeekView) this.binding.imageView;
        ViewGroup.LayoutParams params = weekView.getLayoutParams();
        ColorRes defaultConfig = ColorRes.DEFAULT;
        // Logger2.usesFixedHeight(style) decides whether the view takes the config's fixedHeight
        // or a fresh computeHeight(false) result; the params are written back so the new height
        // takes effect.
        if (Logger2.usesFixedHeight(style)) {
            params.height = colorRes.fixedHeight;
        } else {
            params.height = colorRes.computeHeight(false);
        }

        weekView.setLayoutParams(params);
        // The view gets the seven generated days with this same config, and clickCallback, when
        // set, runs only after that.
        weekView.setWeekData(0, days, true, colorRes);
        NavClickHandler click = this.clickCallback;
        if (click != null) {
            click.invoke(this.itemView);
        }

    }

    /**
     * Picks one work type at random from workTypes and, if its id is not in seenIds yet, appends a
     * WorkDetailVo for dateKey and date to details and records the id; a repeated id adds nothing.
     * Kotlin's random() throws NoSuchElementException when workTypes is empty.
     */
    public static final void addEvents(ArrayList workTypes, HashSet seenIds, ArrayList details, String dateKey, Date date) {
        RandomSource random = RandomBase.defaultSource;

        WorkTypeVo workTypeVo = (WorkTypeVo) CollectionsKt.random(workTypes, Random.Default);
        if (!seenIds.contains(workTypeVo.workTypeEntity.getId())) {
            WorkTypeEntity workTypeEntity = workTypeVo.workTypeEntity;
            long id = workTypeEntity.getId();
            int workStartTime = workTypeEntity.getWorkStartTime();
            int workEndTime = workTypeEntity.getWorkEndTime();
            double hourSalary = workTypeEntity.getHourSalary();
            double overnightHours = AppUtil.getOvernightHours(workTypeEntity);
            // The detail entity copies start, end, hourly salary and rest duration from the work
            // type, and the view object adds overnight hours from AppUtil plus the vo's own time
            // fields.
            WorkDetailEntity detailEntity = new WorkDetailEntity(dateKey, date, 0L, workTypeVo.workTimeType, workTypeEntity.getWorkStartTime(), workTypeEntity.getWorkEndTime(), workTypeEntity.getHourSalary(), 0L, 0, workTypeEntity.getRestDuration(), 0L, 1024);
            WorkDetailVo workDetailVo = new WorkDetailVo(workTypeVo.workTimeType, id, workStartTime, workEndTime, hourSalary, workTypeVo.workTime, overnightHours, workTypeVo.hour, workTypeVo, detailEntity);
            details.add(workDetailVo);
            seenIds.add(workTypeEntity.getId());
        }
    }


}
