/*
 * Shows one of two calendar preview pages in a RecyclerView, chosen by kind. Kind 0 offers two
 * style rows whose icons follow the saved home calendar mode, and kind 1 renders a one-week
 * calendar filled with generated sample days. The constructor picks the binding by kind, and
 * bind() casts it back by kind, so the two switches must stay paired. For kind 0, bind() shares
 * one IntRef between two StyleClickListener instances, which call back into applyStyle() and
 * persist the choice through CalendarSettings. For kind 1, sample shifts come from ShiftDefaults
 * and lunar labels from LunarCalendar.
 */
package app.tips;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SPUtils;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import app.alarm.entity.NoteEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;

import app.binding.CalendarWeekBinding;
import app.binding.ProjectScrollBinding;

import app.model.ShiftDefaults;
import app.model.ShiftTemplate;

import app.random.RandomBase;
import app.random.RandomSource;
import app.random.ThreadLocalHolder;

import app.util4.AppUtil;

import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import app.widget4.CalendarSettings;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;


import app.lunar.LunarCalendar;
import kotlin.random.Random;

public final class CalendarPageHolder extends BaseHolder {
    /**
     * Either a CalendarWeekBinding or a ProjectScrollBinding depending on kind; bind() and
     * applyStyle() cast it without checking, so they rely on the constructor's choice.
     */
    public final ViewBinding binding;
    /**
     * The constructor tests for 1 (week calendar) and treats everything else as the style picker,
     * while bind() and getTitle() test for 0.
     */
    public final int kind;

    public CalendarPageHolder(int kind, View view) {
        super(view);
        this.kind = kind;
        switch (this.kind) {
            case 1: {
                // Both views must exist; the ternary in the exception reports the index view only
                // when the layout view was found, so the message names the first absent one.
                View layoutView = AppUtil.findViewByIdDeep(2131296412, view);
                if (layoutView != null) {
                    View indexView = AppUtil.findViewByIdDeep(2131297428, view);
                    if (indexView != null) {
                        this.binding = new CalendarWeekBinding((LinearLayout)view, (CalenderLayout)layoutView, (WeekIndexView)indexView, 1);
                        return;
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(layoutView != null ? 2131297428 : 2131296412)));
            }
            default: {
                // missingId is set to each ID just before its lookup, so when the chain stops the
                // exception names exactly the view that was not found; e.g. with the third image
                // absent it still holds the third ID.
                int missingId = 2131296694;
                ImageView firstImage = (ImageView)AppUtil.findViewByIdDeep(2131296694, view);
                if (firstImage != null) {
                    missingId = 2131296695;
                    ImageView secondImage = (ImageView)AppUtil.findViewByIdDeep(2131296695, view);
                    if (secondImage != null) {
                        missingId = 2131296705;
                        ImageView thirdImage = (ImageView)AppUtil.findViewByIdDeep(2131296705, view);
                        if (thirdImage != null) {
                            missingId = 2131296786;
                            if ((LinearLayout)AppUtil.findViewByIdDeep(2131296786, view) != null) {
                                missingId = 2131296813;
                                LinearLayout firstRow = (LinearLayout)AppUtil.findViewByIdDeep(2131296813, view);
                                if (firstRow != null) {
                                    missingId = 2131296822;
                                    LinearLayout secondRow = (LinearLayout)AppUtil.findViewByIdDeep(2131296822, view);
                                    if (secondRow != null) {
                                        this.binding = new ProjectScrollBinding((LinearLayout)view, firstImage, secondImage, thirdImage, firstRow, secondRow, 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public final void bind() {
        ViewBinding currentBinding = this.binding;
        switch (this.kind) {
            case 0: {
                // The IntRef lets both click listeners read and update one current mode; it starts
                // from the stored home calendar mode, which also sets the icons immediately.
                IntRef selection = new IntRef();
                Lazy settingsStore = CalendarSettings.lineStyleStore;
                this.applyStyle(selection.element = CalendarSettings.getHomeCalendarMode());
                // The listener with mode 0 sits on the first row and the one with mode 1 on the
                // second; each acts only when it changes the shared selection.
                ProjectScrollBinding scrollBinding = (ProjectScrollBinding)currentBinding;
                ((LinearLayout)scrollBinding.firstLayout).setOnClickListener((View.OnClickListener)(new StyleClickListener(selection, this, 0)));
                StyleClickListener secondListener = new StyleClickListener(selection, this, 1);
                ((LinearLayout)scrollBinding.secondLayout).setOnClickListener((View.OnClickListener)secondListener);
                break;
            }
            default: {
                CalendarWeekBinding weekBinding = (CalendarWeekBinding)currentBinding;
                WeekIndexView weekIndex = weekBinding.weekIndex;
                // The first weekday for the header comes from the default SPUtils store and falls
                // back to 2 when unset.
                int firstWeek = SPUtils.getInstance("").getInt("calendar_first_week", 2);
                weekIndex.setFirstWeek(firstWeek);
                CalenderLayout calendarLayout = weekBinding.calendarLayout;
                // The preview is display-only, so adding entries from this calendar is switched
                // off.
                calendarLayout.setAllowShowAdd(false);
                Calendar calendar = Calendar.getInstance();
                // Calendar field 5 is DAY_OF_MONTH, so the generated week starts on the 1st of the
                // current month.
                calendar.set(5, 1);
                Iterable templates = (Iterable)ShiftDefaults.shiftTypes;
                // Each ShiftTemplate becomes a WorkTypeEntity and then a simple work-type item;
                // the lists are sized to the template count, with 10 used only when the count is
                // not known.
                ArrayList entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));

                for (ShiftTemplate template : (Iterable<ShiftTemplate>)templates) {
                    entities.add(new WorkTypeEntity(template.name, 1, template.color, template.startTime, template.endTime, template.restTime, 0, 896));
                }

                ArrayList workTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (WorkTypeEntity entity : (ArrayList<WorkTypeEntity>)entities) {
                    workTypes.add(AppUtil.toSimpleItem(entity));
                }

                ArrayList days = new ArrayList();

                // Seven consecutive days from the 1st; since every month has at least 28 days,
                // days 1 to 7 never cross into the next month.
                for (int dayIndex = 0; dayIndex < 7; ++dayIndex) {
                    Date date = calendar.getTime();
                    int year = calendar.get(1);
                    calendar.get(6);
                    int dayOfMonth = calendar.get(5);
                    int weekDay = calendar.get(7);
                    // Calendar.MONTH is zero-based, so 1 is added for the lunar and festival
                    // lookups; e.g. March gives 2 + 1 = 3.
                    int month = calendar.get(2) + 1;
                    ThreadLocalHolder formatHolder = app.share.AppUtils.dateFormatHolder;

                    Intrinsics.checkNotNull(date);

                    String dateKey = app.share.AppUtils.formatDate(date);
                    int[] lunar = LunarCalendar.solarToLunar(year, month, dayOfMonth);
                    String dayLabel = LunarCalendar.getFestival(year, month, dayOfMonth);
                    String dayCaption = LunarCalendar.getSolarTerm(year, month, dayOfMonth);
                    ArrayList details = new ArrayList();
                    // seenIds starts empty for each day, so the single random work type picked
                    // below is always added as that day's only shift.
                    HashSet seenIds = new HashSet();
                    RandomSource random = RandomBase.defaultSource;
                    // Kotlin's random() throws NoSuchElementException when workTypes is empty,
                    // which happens when ShiftDefaults.shiftTypes has no entries.
                    WorkTypeVo workTypeVo = (WorkTypeVo)CollectionsKt.random(workTypes, Random.Default);
                    if (!seenIds.contains(workTypeVo.workTypeEntity.getId())) {
                        WorkTypeEntity workTypeEntity = workTypeVo.workTypeEntity;
                        long id = workTypeEntity.getId();
                        int workStartTime = workTypeEntity.getWorkStartTime();
                        int workEndTime = workTypeEntity.getWorkEndTime();
                        double hourSalary = workTypeEntity.getHourSalary();
                        double overnightHours = AppUtil.getOvernightHours(workTypeEntity);
                        WorkDetailEntity detailEntity = new WorkDetailEntity(dateKey, date, 0L, workTypeVo.workTimeType, workTypeEntity.getWorkStartTime(), workTypeEntity.getWorkEndTime(), workTypeEntity.getHourSalary(), 0L, 0, workTypeEntity.getRestDuration(), 0L, 1024);
                        WorkDetailVo workDetailVo = new WorkDetailVo(workTypeVo.workTimeType, id, workStartTime, workEndTime, hourSalary, workTypeVo.workTime, overnightHours, workTypeVo.hour, workTypeVo, detailEntity);
                        details.add(workDetailVo);
                        seenIds.add(workTypeEntity.getId());
                    }

                    // Every day gets the same three sample notes, one with the first string
                    // resource and two with the second, each stamped with the current time rather
                    // than the day's date.
                    NoteVo[] notes = new NoteVo[3];
                    Context appContext = AppContext.application;
                    Intrinsics.checkNotNull(appContext);
                    String noteTitle = appContext.getString(2131886844);
                    Date noteDate = new Date();
                    NoteEntity noteEntity = new NoteEntity("", noteDate, null, 0L, 60);
                    notes[0] = new NoteVo(noteTitle, noteEntity);
                    appContext = AppContext.application;
                    Intrinsics.checkNotNull(appContext);
                    noteTitle = appContext.getString(2131886843);
                    noteDate = new Date();
                    noteEntity = new NoteEntity("", noteDate, null, 0L, 44);
                    notes[1] = new NoteVo(noteTitle, noteEntity);
                    appContext = AppContext.application;
                    Intrinsics.checkNotNull(appContext);
                    noteTitle = appContext.getString(2131886843);
                    noteDate = new Date();
                    noteEntity = new NoteEntity("", noteDate, null, 0L, 44);
                    notes[2] = new NoteVo(noteTitle, noteEntity);
                    java.util.List noteList = java.util.Arrays.asList(notes);
                    ArrayList noteItems = new ArrayList(noteList);

                    // A null from LunarCalendar fails at these checks rather than later inside
                    // CalendarVo.
                    String lunarMonth = LunarCalendar.lunarText(lunar[1], lunar[2], lunar[3]);
                    Intrinsics.checkNotNullExpressionValue(lunarMonth, "lunarText(...)");
                    String lunarDay = LunarCalendar.numToChinese(lunar[1], lunar[2], lunar[3]);
                    Intrinsics.checkNotNullExpressionValue(lunarDay, "numToChinese(...)");
                    CalendarVo dayVo = new CalendarVo(date, dateKey, lunarMonth, lunarDay, dayCaption, 8, month, dayOfMonth, weekDay, dayLabel, null, details, noteItems);
                    days.add(dayVo);
                    // The calendar is mutated in place, so all fields for this day are read above
                    // before it moves on by one DAY_OF_MONTH.
                    calendar.add(5, 1);
                }

                // setDays gets an immutable copy of the seven days with the current home style,
                // and onPositionClick(0, 1, false) then runs on the freshly set days.
                calendarLayout.setDays(CollectionsKt.toList(days), CalendarSettings.getHomeStyle(), false, null);
                calendarLayout.onPositionClick(0, 1, false);
                return;
            }
        }
    }

    @Override
    public final String getTitle() {
        // Kind 0 and all other kinds read different string resources; the null check guards the
        // platform return value.
        switch(this.kind) {
            case 0:
                String styleTitle = this.itemView.getContext().getString(2131886733);
                Intrinsics.checkNotNullExpressionValue(styleTitle, "getString(...)");
                return styleTitle;
            default:
                String weekTitle = this.itemView.getContext().getString(2131886730);
                Intrinsics.checkNotNullExpressionValue(weekTitle, "getString(...)");
                return weekTitle;
        }
    }

    /**
     * Style 0 and any other value swap the same two drawables between the first and third icons
     * and give the second icon one of two others; e.g. style 1 moves the first icon's style-0
     * drawable onto the third. The ProjectScrollBinding cast means this is only valid for kind 0
     * holders, which are the only ones that create StyleClickListener.
     */
    public void applyStyle(int style) {
        ProjectScrollBinding scrollBinding = (ProjectScrollBinding)this.binding;
        if (style == 0) {
            ((ImageView)scrollBinding.firstIcon).setImageResource(2131230941);
            ((ImageView)scrollBinding.thirdIcon).setImageResource(2131230940);
            ((ImageView)scrollBinding.secondIcon).setImageResource(2131230968);
        } else {
            ((ImageView)scrollBinding.firstIcon).setImageResource(2131230940);
            ((ImageView)scrollBinding.thirdIcon).setImageResource(2131230941);
            ((ImageView)scrollBinding.secondIcon).setImageResource(2131230969);
        }

    }
}
