/*
 * Shows the calendar home-style settings screen and a live preview of the chosen style.
 * onViewCreated reads the saved style, adds one tagged row per style item and then calls
 * refreshStyle, which is the method to call again whenever the style or line count changes.
 * refreshStyle marks the selected row and builds seven days of random sample shifts and notes,
 * starting at the first date of the current week. It then reconfigures the shared renderer (mode,
 * text size, line limit, text color) and sets the preview height from it. The filled days go to a
 * runnable posted on the preview view, so drawing happens after refreshStyle returns.
 */
package app.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BaseBindingFragment;
import app.binding.FragmentCalendarStyleSettingsBinding;
import app.binding.ItemHeaderBinding;
import calendarview.ColorRes;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.ScenesActivity;
import dates.DateUtils;
import app.binding.ViewBindingDelegate;
import display.DisplayUtils;
import app.alarm.entity.BaseEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.recommend.ButtonClickListener;
import app.lunar.LunarCalendar;
import app.model.ShiftDefaults;
import app.model.ShiftTemplate;
import app.model.StyleItem;
import com.blankj.utilcode.util.SPUtils;
import app.widget4.CalendarSettings;
import tasks.PreviewLayoutRunnable;
import app.util4.AppUtil;
import app.util4.Logger2;
import views.ViewUtils;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

public final class CalendarStyleFragment extends BaseBindingFragment {
    /**
     * Holds the single property reference, built in the static block, that getBinding passes to
     * the binding delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Style id read from preferences in onViewCreated; refreshStyle takes the id as a parameter
     * and does not write this field.
     */
    public int homeStyle;
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(CalendarStyleSettingsBindingInflater.INSTANCE);
    /**
     * Renderer reused by every refreshStyle call; its settings persist between calls, so
     * refreshStyle sets mode, text size, line limit and color each time before measuring.
     */
    public final ColorRes renderer;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CalendarStyleFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentCalendarStyleSettingsBinding;", 0);
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    /**
     * The renderer is measured once with measure(false) as soon as it is built; refreshStyle
     * re-measures it after configuring it.
     */
    public CalendarStyleFragment() {
        ColorRes colorRes = new ColorRes();
        colorRes.measure(false);
        renderer = colorRes;
    }

    /**
     * Adds one sample work entry for a day using a randomly picked work type, unless that type's
     * id is already in addedIds, so a day never repeats a type and a call can add nothing. The
     * entry copies the type's start, end, hourly pay and rest time. An empty workTypes list makes
     * the random pick throw.
     */
    public static final void addEntryIfAbsent(ArrayList workTypes, HashSet addedIds, ArrayList workDetails, String dateText, Date date) {
        WorkTypeVo workTypeVo = (WorkTypeVo) CollectionsKt.random(workTypes, Random.Default);
        if (!addedIds.contains(workTypeVo.workTypeEntity.getId())) {
            WorkTypeEntity workTypeEntity = workTypeVo.workTypeEntity;
            workDetails.add(new WorkDetailVo(workTypeVo.workTimeType, workTypeEntity.getId(), workTypeEntity.getWorkStartTime(), workTypeEntity.getWorkEndTime(), workTypeEntity.getHourSalary(), workTypeVo.workTime, AppUtil.getOvernightHours(workTypeEntity), workTypeVo.hour, workTypeVo, new WorkDetailEntity(dateText, date, 0L, workTypeVo.workTimeType, workTypeEntity.getWorkStartTime(), workTypeEntity.getWorkEndTime(), workTypeEntity.getHourSalary(), 0L, 0, workTypeEntity.getRestDuration(), 0L, 1024)));
            addedIds.add(workTypeEntity.getId());
        }
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        String string = scenesActivity.getString(2131886388);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentCalendarStyleSettingsBinding binding = getBinding();
        // Style 0 is used when nothing has been saved under this key.
        SPUtils prefs = SPUtils.getInstance("");
        this.homeStyle = prefs.getInt("calendar_home_style", 0);
        for (StyleItem styleItem : ShiftDefaults.styleItems) {
            // Each row's root is tagged with its StyleItem; refreshStyle finds the rows by that
            // tag to update the selection icon and title.
            ItemHeaderBinding inflate = ItemHeaderBinding.inflate(getLayoutInflater(), null);
            String title = styleItem.title;
            TextView subtitleText = inflate.subtitleText;
            subtitleText.setText(title);
            inflate.titleText.setText(styleItem.hint);
            // Items flagged as VIP-only get an extra icon on the subtitle.
            if (styleItem.needVip) {
                ViewUtils.setIconDrawable(subtitleText);
            }
            View rootView = inflate.root;
            rootView.setTag(styleItem);
            rootView.setOnClickListener(new ButtonClickListener(this, 7, styleItem));
            binding.styleContainer.addView(rootView);
        }
        RelativeLayout containerPort = getBinding().linesLayout;
        ViewUtils.setClickAction(new CalendarStyleClickListener(this, 0), containerPort);
        // The initial line count comes from CalendarSettings for the saved style with false as the
        // second flag, while refreshStyle asks again with true for its lower bound.
        refreshStyle(this.homeStyle, CalendarSettings.resolveHomeStyleLines(this.homeStyle, false));
    }

    /**
     * calendarStyle is the chosen line count; 0 means the default, shown as a text resource rather
     * than a number.
     */
    public final void refreshStyle(int homeStyle, int calendarStyle) {
        // Style 11 hides the line-count row (GONE) because refreshStyle always forces that style
        // to two lines.
        if (homeStyle == 11) {
            getBinding().linesLayout.setVisibility(8);
        } else {
            getBinding().linesLayout.setVisibility(0);
            getBinding().linesText.setText(calendarStyle == 0 ? AppContext.application.getString(2131886537) : String.valueOf(calendarStyle));
        }
        ViewGroup viewGroup = getBinding().styleContainer;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            Object tag = childAt.getTag();
            if (tag instanceof StyleItem) {
                StyleItem styleItem = (StyleItem) tag;
                // Only the row whose item id equals homeStyle gets the selected icon and supplies
                // the title text; every other tagged row gets the unselected icon.
                if (styleItem.id == homeStyle) {
                    getBinding().styleText.setText(styleItem.title);
                    ((ImageView) childAt.findViewById(2131296697)).setImageResource(2131230941);
                } else {
                    ((ImageView) childAt.findViewById(2131296697)).setImageResource(2131230940);
                }
            }
        }
        Date date = (Date) DateUtils.currentWeekRange().getFirst();
        ArrayList days = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        Iterable shiftTemplates = (Iterable) ShiftDefaults.shiftTypes;
        ArrayList entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(shiftTemplates, 10));
        for (ShiftTemplate template : (Iterable<ShiftTemplate>) shiftTemplates) {
            // Each default shift template becomes a work type entity that keeps the template's id,
            // which addEntryIfAbsent uses to skip duplicates.
            BaseEntity entity = new WorkTypeEntity(template.name, 1, template.color, template.startTime, template.endTime, template.restTime, 0, 896);
            entity.setId(template.id);
            entities.add(entity);
        }
        ArrayList workTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (WorkTypeEntity entity : (ArrayList<WorkTypeEntity>) entities) {
            workTypes.add(AppUtil.toSimpleItem(entity));
        }
        // Sample preview data: one week starting at the current range, with random work entries and notes.
        int dayOffset = 0;
        while (dayOffset < 7) {
            // The calendar is reset to the start date on each pass and then moved by dayOffset
            // days (Calendar.DATE), so offsets 0 to 6 cover one week without drift.
            calendar.setTime(date);
            calendar.add(5, dayOffset);
            Date time = calendar.getTime();
            int year = calendar.get(1);
            calendar.get(6);
            int day = calendar.get(5);
            int weekDay = calendar.get(7);
            // Calendar.MONTH is zero-based, so one is added to get the usual 1 to 12 month passed
            // to the lunar and festival lookups.
            int month = calendar.get(2) + 1;
            Intrinsics.checkNotNull(time);
            String formattedDate = DateUtils.formatDate(time);
            int[] lunar = LunarCalendar.solarToLunar(year, month, day);
            String festival = LunarCalendar.getFestival(year, month, day);
            String solarTerm = LunarCalendar.getSolarTerm(year, month, day);
            ArrayList workDetails = new ArrayList();
            HashSet addedIds = new HashSet();
            // Every day gets one attempt. On days where nextBoolean is true there are extraCount +
            // 1 more attempts, and since nextInt(1, 4) yields 1 to 3, that is 2 to 4 extra tries.
            // Duplicates are skipped, so a day never holds more entries than there are distinct
            // type ids.
            addEntryIfAbsent(workTypes, addedIds, workDetails, formattedDate, time);
            Random random = Random.Default;
            if (random.nextBoolean()) {
                int extraCount = random.nextInt(1, 4);
                if (extraCount >= 0) {
                    for (int n = 0; n <= extraCount; n++) {
                        addEntryIfAbsent(workTypes, addedIds, workDetails, formattedDate, time);
                    }
                }
            }
            // nextInt(0, 7) yields 0 to 6, so a sample note appears on about 2 of every 7 days
            // (rolls 2 and 3).
            int noteRoll = Random.Default.nextInt(0, 7);
            NoteVo noteVo = (noteRoll == 2 || noteRoll == 3) ? new NoteVo("test", new NoteEntity(DateUtils.formatDate(time), time, null, 0L, 60)) : null;
            String lunarText = LunarCalendar.lunarText(lunar[1], lunar[2], lunar[3]);
            Intrinsics.checkNotNullExpressionValue(lunarText, "lunarText(...)");
            String chineseText = LunarCalendar.numToChinese(lunar[1], lunar[2], lunar[3]);
            Intrinsics.checkNotNullExpressionValue(chineseText, "numToChinese(...)");
            ArrayList notes = new ArrayList();
            if (noteVo != null) {
                notes.add(noteVo);
            }
            // The loop adds one day per offset, so days always ends with exactly seven entries.
            CalendarVo calendarVo = new CalendarVo(time, formattedDate, lunarText, chineseText, solarTerm, 8, month, day, weekDay, festival, null, workDetails, notes);
            days.add(calendarVo);
            dayOffset++;
        }
        // The line limit is the larger of the chosen count and the style's own count from
        // CalendarSettings; for example, calendarStyle 3 with a style count of 0 gives 3. If both
        // are 0, style 0 gets 5 in mode 1 and 2 in mode 0. Style 11 is forced to 2 regardless of
        // the counts.
        int maxLines = Math.max(calendarStyle, CalendarSettings.resolveHomeStyleLines(homeStyle, true));
        int homeCalendarMode = CalendarSettings.getHomeCalendarMode();
        ColorRes colorRes = this.renderer;
        colorRes.setStyleMode(homeCalendarMode);
        colorRes.setTextSize(SPUtils.getInstance("").getInt("calendar_text_size", 16));
        colorRes.setMode(homeStyle);
        if (colorRes.getStyleMode() == 1 && homeStyle == 0) {
            if (maxLines == 0) {
                maxLines = 5;
            }
        } else if (homeStyle == 0 && colorRes.getStyleMode() == 0) {
            if (maxLines == 0) {
                maxLines = 2;
            }
        } else if (homeStyle == 11) {
            maxLines = 2;
        }
        colorRes.setMaxLines(maxLines);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Tests the night-mode bits of uiMode (mask 0x30, value 0x20). Night mode uses a fixed
        // theme color; otherwise the saved text color is used, falling back to a resource color.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            colorRes.setTextColor(ViewUtils.getFragmentColor(this, 2131100510));
        } else {
            SPUtils textPrefs = SPUtils.getInstance("");
            Context appContext = AppContext.application;
            Intrinsics.checkNotNull(appContext);
            colorRes.setTextColor(textPrefs.getInt("calendar_text_color", appContext.getColor(2131100493)));
        }
        colorRes.measure(true);
        View previewView = getBinding().previewView;
        // Mode 1 gets a background drawable and a height grown to fit the busiest day; other modes
        // clear the background.
        if (colorRes.getStyleMode() == 1) {
            previewView.setBackgroundResource(2131231216);
        } else {
            previewView.setBackgroundResource(0);
        }
        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
        if (colorRes.getStyleMode() == 1) {
            // Finds the day with the most work entries; on ties the earliest day wins, because
            // only a strictly larger count replaces it. days always holds seven entries here, so
            // the empty-list throw is not reached.
            int height = colorRes.measure(false);
            Iterator it = days.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            if (it.hasNext()) {
                int size = ((CalendarVo) next).workVos.size();
                do {
                    Object candidate = it.next();
                    int candidateSize = ((CalendarVo) candidate).workVos.size();
                    if (size < candidateSize) {
                        size = candidateSize;
                        next = candidate;
                    }
                } while (it.hasNext());
            }
            float lineHeight = colorRes.getItemHeight();
            // Compact styles use the renderer's line item height instead of the full item height
            // for each extra line.
            if (Logger2.isCompactStyle(homeStyle)) {
                lineHeight = colorRes.getLineItemHeight();
            }
            // The preview grows by one line for each work entry beyond the first, up to the line limit.
            if (homeStyle != 11) {
                int spacing = DisplayUtils.dpToPx(2);
                // Example: the busiest day has 3 entries and maxLines is 2, so extraLines = min(3,
                // 2) - 1 = 1 and the height grows by one lineHeight plus 2 dp. A day with one
                // entry adds nothing.
                int extraLines = Math.min(((CalendarVo) next).workVos.size(), colorRes.getMaxLines()) - 1;
                if (extraLines > 0) {
                    height += (int) ((lineHeight + spacing) * extraLines);
                }
            }
            layoutParams.height = height;
        } else if (Logger2.isCompactStyle(homeStyle)) {
            layoutParams.height = colorRes.fixedHeight;
        } else {
            layoutParams.height = colorRes.measure(false);
        }
        previewView.setLayoutParams(layoutParams);
        // Laying out the sample days is deferred through post, so it runs on the UI thread after
        // refreshStyle returns and the new layout params are set.
        previewView.post(new PreviewLayoutRunnable(previewView, days, this, 1));
    }

    /**
     * Resolves the view binding through the delegate, using the stored property reference at index
     * 0.
     */
    public final FragmentCalendarStyleSettingsBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentCalendarStyleSettingsBinding) ViewBindingDelegate.getValue(this, property);
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
}
