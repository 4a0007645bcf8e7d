/*
 * Routes many unrelated callbacks through one Function1. The constructor stores an integer id and
 * two captured objects, and invoke switches on that id, casts the argument and both captures to
 * the types that branch expects, and runs it. Branches render observed data into fragments and
 * adapters, handle view clicks, build the analysis charts, pick a coupon, render and share a
 * project calendar image, map a backup record to a shift configuration, and run inserts on a given
 * database connection. Branches 3 and 7 create new instances with ids 4 and 8 that capture the
 * data they just rendered, for a later click. Most branches return Unit; branch 25 returns an
 * entity or null, and the insert branches return whatever the insert adapter returns.
 */
package app.backup.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import animation.ViewAnimatorListener;
import app.dialog.SwitchAction;
import app.ads.AdController;
import app.alarm.entity.AlarmShadowEntity;
import app.alarm.entity.BaseEntity;
import app.alarm.entity.ShiftConfigEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkTypeEntity;
import app.alarm2.ItemComparator;
import app.alarm2.MultiTypeAdapter;
import app.alarm2.PermissionHelper2;
import app.alarm2.PickerAdapter;
import app.analysis.AnalysisViewHolder;
import app.analysis.AnalysisVo;
import app.analysis.ChartDataSet;
import app.analysis.DaysVo;
import app.analysis.SummaryClickListener;
import app.analysis.TrimmedLabelFormatter;
import app.analysis.WorkAnalysisAdapter;
import app.analysis.MultiActionListener;
import app.analysis.WorkDurationVo;
import app.backup.BackupProject;
import app.backup.BackupRecord;
import com.melnolia.pbzs.ui.ScenesActivity;
import app.batchdelete.BatchDeleteResultFragment;
import app.binding.ItemAnalysisBinding;
import app.binding.ConstraintPanelBinding;
import app.binding.FragmentAddMelnoBexStep2Binding;
import app.binding.PayOrderBinding;
import app.binding.FragmentWidgetKeepRunBinding;
import app.binding.ResultBinding;
import app.binding.MelnoBexBinding;
import app.calendar.data.AllWorksFragment;
import app.calendar.data.CleanupTask;
import app.calendar.data.CalendarAdapter;
import app.calendar.data.ManageProjectCallback;
import app.calendar.data.ProjectAdapter;
import app.calendar.data.ShareProjectFragment;
import app.graphics.ResultLauncherFactory;
import app.commerce.CouponInfo;
import app.dao.query.AlarmClockDaoImpl;
import app.dao.query.AlarmShadowRepository;
import app.dao.query.ReportDaoImpl;
import app.dao.query.WorkDatabaseDao;
import app.binding.ViewBindingDelegate;
import app.recommend.DeferredTask;
import app.dialog.MessageDialog2;
import app.dialog.MonthPickerDialog;
import app.dialog.MultiModeDialog;
import app.dialog.TimePickerDialog;
import timber.log.Timber;
import app.model.ScheduleTemplate;
import app.notes.CalendarClickCallback;
import app.notes.DailyList;
import app.notes.DailyListAdapter;
import app.notes.DailyNoteViewHolder;
import app.notes.DailyNotesFragment;
import app.notes.DispatchLambda;
import app.notes.EditMonthNoteVo;
import app.notes.MonthNotesFragment;
import app.notes.MyYearNotesFragment;
import app.notes.NotesAdapter;
import app.notes.YearNotesVo;
import app.pay.order.PayOrderActions;
import app.pay.order.CouponSelectDialog;
import app.pay.order.PayOrderListFragment;
import app.remote.Resource;
import app.share.ToastUtils;
import app.share.WeChatShare;
import app.melnobex.AddMelnoBexStep1Fragment;
import app.melnobex.AddMelnoBexStep2Fragment;
import app.melnobex.AddMelnoBexVo;
import app.melnobex.CalendarViewModel;
import app.melnobex.MelnoBexFragment;
import app.melnobex.MelnoBexPreviewVo;
import app.melnobex.DeleteMelnoBexTask;
import app.storage.BitmapUtils;
import com.blankj.utilcode.util.SPUtils;
import app.sync.CalendarUtils;
import app.sync.ProjectContext;
import app.sync.RestoreSyncTaskUtil;
import app.sync.SessionManager;
import app.ui.base.BaseFragment;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.vo.AnalysisWorkVo;
import app.vo.AttachmentVo;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import app.widget.WidgetConfig;
import app.widget3.BaseWidgetConfigFragment;
import app.widget3.MonthConfigViewModel;
import app.widget4.CalendarSettings;
import app.worktype.ConfirmActionLambda;
import app.worktype.WorkTypeAdapter;
import app.worktype.WorkTypeSettingsFragment;
import app.worktype.WorkTypeSettingsViewModel;
import calendarview.WorkItemHolder;
import kotlin.jvm.functions.Function1;
import chart.WorkTypeBar;
import keepalive.ArityFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.Unit;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import app.chart.ModeValueFormatter;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.MonthNotesImageView;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;
import com.melnolia.pbzs.widget.chart.WorkDurationBarChart;
import com.melnolia.pbzs.widget.chart.WorkTypeChartView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.sync.Mutex;

public final /* synthetic */ class ViewActionHandler implements Function1 {
    /**
     * Set once in the constructor and read by invoke to pick the branch. An id with no case of its
     * own falls to the default branch, which treats the captures as a report DAO and a list to
     * insert.
     */
    private final /* synthetic */ int $r8$classId;
    /**
     * First capture, read in invoke as obj3. Its type differs per branch (fragment, adapter, view
     * holder, binding, ObjectRef, map, mutex or DAO), so pairing an id with the wrong capture
     * fails with ClassCastException at the cast.
     */
    private final /* synthetic */ Object f$0;
    /**
     * Second capture, read in invoke as obj2. Only some branches tolerate null here, such as
     * branch 20, where a null entity triggers a fallback lookup.
     */
    private final /* synthetic */ Object f$1;

    /**
     * The first argument becomes f$0, the middle int is the branch id and the last becomes f$1,
     * matching calls such as new ViewActionHandler(fragment, 4, dailyList).
     */
    public /* synthetic */ ViewActionHandler(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Branch 25 and the insert branches return a real value rather than Unit, so code invoking
     * those ids receives an entity, null, or insert ids.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.f$1;
        Object obj3 = this.f$0;
        // The class id selects which captured callback this instance runs.
        switch (this.$r8$classId) {
            // Click handler that requests the battery-optimization exemption through the
            // fragment's permission helper. It passes the captured binding and fragment to the
            // KeepRunPermissionAction handed to that request.
            case 0:
                View it = (View) obj;
                KProperty[] kPropertyArr = WidgetKeepRunFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                WidgetKeepRunFragment widgetKeepRunFragment = (WidgetKeepRunFragment) obj3;
                PermissionHelper2 permissionHelper2 = widgetKeepRunFragment.permsFragment;
                if (permissionHelper2 != null) {
                    permissionHelper2.requestBatteryOptimization(new KeepRunPermissionAction((FragmentWidgetKeepRunBinding) obj2, widgetKeepRunFragment));
                    return unit;
                }
                // Reached only when permsFragment was never assigned. Kotlin's lateinit check
                // throws UninitializedPropertyAccessException, so the throw null after it never
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            case 1:
                // Binds one AnalysisVo into an analysis item in four stages: the work-type bar
                // view, the summary texts and their click targets, a pie of hours per work type,
                // and a scrollable bar chart of durations.
                AnalysisVo data = (AnalysisVo) obj;
                DaysVo daysVo = data.daysVo;
                int restDays = daysVo.restDays;
                // The day total is handed to MultiActionListener(totalDays, 0), which maps each
                // filtered, sorted work type to a WorkTypeBar. For example, 20 work days and 10
                // rest days give 30.
                int totalDays = daysVo.workDays + restDays;
                ArrayList workTypes = data.workTypes;
                // Filtering and sorting run lazily as a Sequence. Nothing is evaluated until
                // toList collects the mapped bars.
                Sequence filteredWorkTypes = SequencesKt.filter(CollectionsKt.asSequence(workTypes), new ArityFunction(22));
                ItemComparator barComparator = new ItemComparator(2);
                List barList = SequencesKt.toList(SequencesKt.map(SequencesKt.sortedWith(filteredWorkTypes, barComparator), new MultiActionListener(totalDays, 0)));
                AnalysisViewHolder holder = (AnalysisViewHolder) obj3;
                ItemAnalysisBinding analysisBinding = holder.binding;
                WorkTypeChartView workTypeChart = analysisBinding.workTypeChart;
                ArrayList chartBars = workTypeChart.bars;
                // The bar list is cleared before the refill because the same chart view is reused
                // when a holder is rebound. Without the clear, bars from the previous item would
                // remain.
                chartBars.clear();
                Collection barCollection = (Collection) barList;
                chartBars.addAll(barCollection);
                // Extents are reset before the scan. Because minValue starts at 0.0, it drops
                // below zero only if some bar has negative minutes; minutes of 120 and 45 give max
                // 120 and min 0.
                workTypeChart.minValue = 0.0;
                workTypeChart.maxValue = 0.0;
                workTypeChart.labelWidth = 0.0F;
                for (WorkTypeBar barItem : (ArrayList<WorkTypeBar>) chartBars) {
                    workTypeChart.maxValue = Math.max(barItem.minutes, workTypeChart.maxValue);
                    workTypeChart.minValue = Math.min(barItem.minutes, workTypeChart.minValue);
                    // Each name is measured with the chart's labelPaint and cached in the bar's
                    // nameWidth, and the widest becomes labelWidth. Labels of 60px and 84px yield
                    // labelWidth 84.
                    workTypeChart.labelWidth = Math.max(barItem.nameWidth = workTypeChart.labelPaint.measureText(barItem.name), workTypeChart.labelWidth);
                }
                // Requested after the bars and extents change, so the view lays out again with the
                // new values.
                workTypeChart.requestLayout();
                // The grow animation runs only when bars exist. PROGRESS goes from 0 to 1 over one
                // second with deceleration, and the listener is given the chart view.
                if (!barCollection.isEmpty()) {
                    ObjectAnimator barGrowAnimator = ObjectAnimator.ofFloat(workTypeChart, WorkTypeChartView.PROGRESS, new float[]{0.0F, 1.0F});
                    barGrowAnimator.setInterpolator(new DecelerateInterpolator());
                    barGrowAnimator.setDuration(1000L);
                    barGrowAnimator.addListener(new ViewAnimatorListener(8, workTypeChart));
                    barGrowAnimator.start();
                }
                TextView workDaysText = analysisBinding.workDaysText;
                DaysVo summary = data.daysVo;
                int workDays = summary.workDays;
                WorkAnalysisAdapter workAnalysisAdapter = (WorkAnalysisAdapter) obj2;
                // Each day count is shown as the number followed by one shared string resource.
                // The durations below get two decimals and an "h" suffix, and the special-works
                // value gets a "%" suffix.
                workDaysText.setText(workDays + workAnalysisAdapter.context.getString(2131886460));
                int restDayCount = summary.restDays;
                Context selectedWorkTypeName = workAnalysisAdapter.context;
                analysisBinding.restDaysText.setText(restDayCount + selectedWorkTypeName.getString(2131886460));
                analysisBinding.workDurationText.setText(AppUtils.formatTwoDecimals(summary.workDurations).concat("h"));
                analysisBinding.consecutiveWorkText.setText(summary.consecutiveWorkDays + selectedWorkTypeName.getString(2131886460));
                analysisBinding.consecutiveRestText.setText(summary.consecutiveRestDays + selectedWorkTypeName.getString(2131886460));
                analysisBinding.averageDurationText.setText(AppUtils.formatTwoDecimals(summary.averageDailyDurations).concat("h"));
                TextView specialRatioText = analysisBinding.specialRatioText;
                specialRatioText.setText(AppUtils.formatTwoDecimals(summary.specialWorks).concat("%"));
                TextView maxWorkHoursText = analysisBinding.maxWorkHoursText;
                maxWorkHoursText.setText(AppUtils.formatTwoDecimals(summary.maxWorkHours).concat("h"));
                // The mode 0 listener serves the left row and the special-ratio text, and the mode
                // 1 listener serves the right row and the max-hours text. Each pair of targets
                // therefore triggers the same action for its mode.
                SummaryClickListener summaryClickListener = new SummaryClickListener(data, workAnalysisAdapter, 0);
                AppUtils.setClickAction(summaryClickListener, analysisBinding.leftRow);
                AppUtils.setClickAction(summaryClickListener, specialRatioText);
                SummaryClickListener summaryClickListener2 = new SummaryClickListener(data, workAnalysisAdapter, 1);
                AppUtils.setClickAction(summaryClickListener2, maxWorkHoursText);
                AppUtils.setClickAction(summaryClickListener2, analysisBinding.rightRow);
                // Pie slices are built here. entries and entryColors grow in lockstep, so slice i
                // always gets colour i, and usedCount counts only types with positive hours.
                ArrayList entries = new ArrayList<>();
                ArrayList entryColors = new ArrayList<>();
                int usedCount = 0;
                int otherColor = 0;
                double totalHours = 0.0;
                // Types are sorted by ItemComparator(3) first, so that order decides which types
                // get their own slice. Types with zero or negative hours are skipped and not
                // counted.
                for (AnalysisWorkVo workVo : (List<AnalysisWorkVo>) CollectionsKt.sortedWith(workTypes, new ItemComparator(3))) {
                    double hours = workVo.hours;
                    if (hours > 0.0) {
                        WorkTypeVo typeVo = workVo.workTypeVo;
                        int color = typeVo.color;
                        // The first eight positive types get one slice each, labelled with the
                        // type name and carrying the AnalysisWorkVo as data. With ten positive
                        // types, the hours of types nine and ten are summed into one extra slice
                        // coloured with type nine's colour.
                        if (usedCount < 8) {
                            PieEntry entry = new PieEntry((float) hours, workVo);
                            entry.setLabel(typeVo.name);
                            entries.add(entry);
                            entryColors.add(Integer.valueOf(color));
                        } else {
                            // Slices past the first eight are merged into one "other" slice.
                            if (usedCount == 8) {
                                otherColor = color;
                            }
                            totalHours += hours;
                        }
                        usedCount++;
                    }
                }
                // The combined slice is added only when something was summed. Summing starts at
                // the ninth positive type, so this needs at least nine types with positive hours.
                if (usedCount >= 8 && totalHours > 0.0) {
                    // The label comes from the global AppContext.context, which must be set or
                    // checkNotNull throws. The combined slice gets x 0 and no data object, unlike
                    // the named slices.
                    Context context = AppContext.context;
                    Intrinsics.checkNotNull(context);
                    String string = context.getString(2131886766);
                    PieEntry entry2 = new PieEntry((float) totalHours);
                    entry2.setX(0.0F);
                    entry2.setLabel(string);
                    entries.add(entry2);
                    entryColors.add(Integer.valueOf(otherColor));
                }
                // Several fields in this block are assigned twice, and the later values are the
                // ones the chart uses: 3dp slice space, 5dp selection shift, Y values outside the
                // slice, and slice-coloured value lines.
                PieDataSet pieDataSet = new PieDataSet(entries, "");
                pieDataSet.mSliceSpace = 0.0F;
                pieDataSet.mShift = 18.0F;
                pieDataSet.mXValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
                pieDataSet.mYValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
                pieDataSet.mUsingSliceColorAsValueLineColor = false;
                pieDataSet.mValueLineColor = -16777216;
                pieDataSet.mValueLineWidth = 1.0F;
                pieDataSet.mValueLinePart1OffsetPercentage = 75.0F;
                pieDataSet.mValueLinePart1Length = 0.3F;
                pieDataSet.mValueLinePart2Length = 0.4F;
                pieDataSet.mValueLineVariableLength = true;
                pieDataSet.mDrawIcons = false;
                pieDataSet.mDrawValues = true;
                pieDataSet.mSliceSpace = Utils.convertDpToPixel(3.0F);
                pieDataSet.mShift = Utils.convertDpToPixel(5.0F);
                pieDataSet.mYValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;
                pieDataSet.mValueTextSize = Utils.convertDpToPixel(10.0F);
                PercentFormatter valueFormatter = new PercentFormatter();
                valueFormatter.mFormat = new DecimalFormat("###,###,##0.0");
                pieDataSet.mValueFormatter = valueFormatter;
                // A separate paint at the value text size measures the five-character sample
                // string. That width becomes the label budget.
                TextPaint labelPaint = new TextPaint();
                labelPaint.setTextSize(pieDataSet.mValueTextSize);
                float chartMaxWidth = labelPaint.measureText("一二三四五");
                // Replaces the PercentFormatter assigned above, so slice values are drawn by
                // TrimmedLabelFormatter using that paint and budget.
                pieDataSet.mValueFormatter = new TrimmedLabelFormatter(labelPaint, chartMaxWidth);
                // uiMode & 0x30 isolates the night-mode bits, and 32 is UI_MODE_NIGHT_YES. In dark
                // mode every value label uses one colour resource instead of the data set's
                // default value colours.
                if ((selectedWorkTypeName.getResources().getConfiguration().uiMode & 0x30) == 32) {
                    int textColor = selectedWorkTypeName.getColor(2131100493);
                    List valueColors = pieDataSet.mValueColors;
                    valueColors.clear();
                    valueColors.add(Integer.valueOf(textColor));
                }
                // One colour per entry, including the combined slice, in entry order.
                pieDataSet.mColors = entryColors;
                pieDataSet.mUsingSliceColorAsValueLineColor = true;
                PieData pieData = new PieData(pieDataSet);
                PieChart chart = analysisBinding.pieChart;
                chart.setData(pieData);
                // Slice values stay raw hours; the chart does not convert them to percentages.
                chart.setUsePercentValues(false);
                chart.getDescription().mEnabled = false;
                chart.setExtraLeftOffset(5.0F);
                chart.setExtraTopOffset(10.0F);
                chart.setExtraRightOffset(5.0F);
                chart.setExtraBottomOffset(5.0F);
                chart.setDragDecelerationFrictionCoef(0.95F);
                // The donut hole covers 58% of the radius, with a translucent ring out to 61%,
                // both in the same colour resource.
                chart.setDrawHoleEnabled(true);
                chart.setHoleColor(AppUtils.getViewColor(2131100499, chart));
                chart.setTransparentCircleColor(AppUtils.getViewColor(2131100499, chart));
                chart.setTransparentCircleAlpha(110);
                chart.setHoleRadius(58.0F);
                chart.setTransparentCircleRadius(61.0F);
                chart.setDrawCenterText(false);
                chart.setRotationAngle(0.0F);
                chart.setRotationEnabled(true);
                chart.setHighlightPerTapEnabled(true);
                chart.setDrawEntryLabels(false);
                // Pie entry animation: the chart animator's phaseY goes from 0 to 1 over 1.4s with
                // quadratic ease-in-out. The animator's update listener redraws the chart on each
                // frame.
                Easing.EasingFunction pieEasing = Easing.EaseInOutQuad;
                ChartAnimator pieAnimator = chart.mAnimator;
                ObjectAnimator phaseYAnimator = ObjectAnimator.ofFloat(pieAnimator, "phaseY", new float[]{0.0F, 1.0F});
                phaseYAnimator.setInterpolator(pieEasing);
                phaseYAnimator.setDuration(1400);
                phaseYAnimator.addUpdateListener(pieAnimator.mListener);
                phaseYAnimator.start();
                // The legend is disabled, so the styling that follows takes effect only if the
                // legend is enabled again.
                Legend pieChartLegend = chart.getLegend();
                pieChartLegend.mEnabled = false;
                pieChartLegend.mTextSize = Utils.convertDpToPixel(12.0F);
                pieChartLegend.mVerticalAlignment = Legend.LegendVerticalAlignment.TOP;
                pieChartLegend.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
                pieChartLegend.mOrientation = Legend.LegendOrientation.VERTICAL;
                pieChartLegend.mWordWrapEnabled = true;
                pieChartLegend.mTextColor = AppUtils.getViewColor(2131100496, chart);
                pieChartLegend.mXEntrySpace = 3.0F;
                pieChartLegend.mYOffset = Utils.convertDpToPixel(0.0F);
                pieChartLegend.mXOffset = Utils.convertDpToPixel(0.0F);
                chart.postInvalidate();
                // The empty hint is hidden on every bind that reaches this branch.
                analysisBinding.emptyHint.setVisibility(8);
                WorkDurationBarChart durationBarChart = analysisBinding.durationChart;
                Intrinsics.checkNotNullExpressionValue(durationBarChart.getContext(), "getContext(...)");
                ArrayList workDurationList = data.workDurations;
                // One BarEntry per duration item: x is its list index, y is its yData, and the
                // item is attached as data so a selection can recover it. The list is pre-sized to
                // the source size.
                ArrayList barEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workDurationList, 10));
                Iterator durationIterator = workDurationList.iterator();
                int index = 0;
                while (durationIterator.hasNext()) {
                    Object item = durationIterator.next();
                    int nextIndex = index + 1;
                    // Stops the index from wrapping past Integer.MAX_VALUE by throwing instead of
                    // producing a negative x.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    WorkDurationVo dataItem = (WorkDurationVo) item;
                    barEntries.add(new BarEntry(index, (float) dataItem.yData, dataItem));
                    index = nextIndex;
                }
                // The highlight colour is assigned twice; black, assigned last, is the one in
                // effect.
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.mHighLightColor = Color.rgb(255, 187, 115);
                barDataSet.mStackSize = 1;
                barDataSet.mBarShadowColor = Color.rgb(215, 215, 215);
                barDataSet.mBarBorderColor = -16777216;
                barDataSet.mHighLightAlpha = 120;
                barDataSet.mStackLabels = new String[]{"Stack"};
                barDataSet.mHighLightColor = Color.rgb(0, 0, 0);
                for (int i = 0; i < barEntries.size(); i++) {
                    ((BarEntry) barEntries.get(i)).getClass();
                }
                for (int j = 0; j < barEntries.size(); j++) {
                    ((BarEntry) barEntries.get(j)).getClass();
                }
                // Bar values are not drawn, so the formatter set next matters only if value
                // drawing is turned on.
                barDataSet.mDrawValues = false;
                DefaultValueFormatter barFormatter = new DefaultValueFormatter(1);
                new DecimalFormat("###,###,###,##0.0");
                barDataSet.mValueFormatter = barFormatter;
                BarData barData = new BarData(new BarDataSet[]{barDataSet});
                // Bars take 0.72 of each x unit, leaving a 0.28 gap between neighbours.
                barData.mBarWidth = 0.72F;
                durationBarChart.setData(barData);
                durationBarChart.getDescription().mEnabled = false;
                durationBarChart.setScaleYEnabled(false);
                durationBarChart.setDrawValueAboveBar(false);
                int visibleCount;
                // showAllDays widens the window to 8 bars, otherwise it is 4. Setting the maximum
                // and minimum to the same value pins the visible range, so the user scrolls rather
                // than zooms.
                if (data.showAllDays) {
                    visibleCount = 8;
                } else {
                    visibleCount = 4;
                }
                float visibleRange = visibleCount;
                durationBarChart.setVisibleXRangeMaximum(visibleRange);
                durationBarChart.setVisibleXRangeMinimum(visibleRange);
                // Measures the width the left-axis labels need with the adapter's paint. That
                // width goes to ChartDataSet along with the holder and source list to handle bar
                // selection.
                float maxWidth = durationBarChart.getAxisLeft().getRequiredWidthSpace(workAnalysisAdapter.paint);
                durationBarChart.setOnChartValueSelectedListener(new ChartDataSet(holder, workDurationList, maxWidth));
                durationBarChart.setScaleEnabled(false);
                durationBarChart.setDoubleTapToZoomEnabled(false);
                XAxis xAxis = durationBarChart.getXAxis();
                // Half a unit of padding before x 0 keeps the first bar, 0.72 wide, fully inside
                // the axis. Granularity 1 keeps one label per bar index.
                xAxis.mSpaceMin = 0.5F;
                xAxis.mGranularity = 1.0F;
                xAxis.mGranularityEnabled = true;
                xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
                xAxis.mDrawGridLines = false;
                xAxis.mAxisLineColor = durationBarChart.getContext().getColor(2131100493);
                xAxis.mAxisLineWidth = Utils.convertDpToPixel(1.0F);
                xAxis.mTextColor = durationBarChart.getContext().getColor(2131100493);
                // ModeValueFormatter turns each bar index into its label using the AnalysisVo.
                xAxis.mAxisValueFormatter = new ModeValueFormatter(data);
                durationBarChart.getAxisRight().mEnabled = false;
                YAxis leftAxis = durationBarChart.getAxisLeft();
                // The left axis is pinned to start at 0. The range is recomputed from the current
                // maximum because assigning the field directly bypasses setAxisMinimum, which
                // would update it.
                leftAxis.mCustomAxisMin = true;
                leftAxis.mAxisMinimum = 0.0F;
                leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - 0.0F);
                leftAxis.mAxisLineColor = durationBarChart.getContext().getColor(2131100493);
                leftAxis.mAxisLineWidth = Utils.convertDpToPixel(1.0F);
                leftAxis.mTextColor = durationBarChart.getContext().getColor(2131100493);
                leftAxis.mGridColor = durationBarChart.getContext().getColor(2131100492);
                leftAxis.mGridLineWidth = Utils.convertDpToPixel(0.5F);
                // Grid lines are dashed: 10px drawn, 10px gap, phase 1.
                leftAxis.mGridDashPathEffect = new DashPathEffect(new float[]{10.0F, 10.0F}, 1.0F);
                durationBarChart.getLegend().mEnabled = false;
                ChartAnimator barAnimator = durationBarChart.mAnimator;
                Easing.EasingFunction barEasing = Easing.Linear;
                // Bars sweep in along x over 500ms with linear easing, driven by the animator's
                // phaseX.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(barAnimator, "phaseX", new float[]{0.0F, 1.0F});
                objectAnimator.setInterpolator(barEasing);
                objectAnimator.setDuration(500);
                objectAnimator.addUpdateListener(barAnimator.mListener);
                objectAnimator.start();
                // Half the window width: 4 for the 8-bar window, 2 for the 4-bar window.
                int centerPosition = visibleCount / 2;
                int initDurationPos = data.initDurationPos;
                // Only positions past the centre need scrolling; earlier ones stay at the origin.
                // With an 8-bar window and initDurationPos 10, the left edge moves to x 6, showing
                // 6 to 13 with bar 10 in the fifth slot.
                if (initDurationPos > centerPosition) {
                    // Scroll so that the initial bar sits in the middle of the visible range.
                    Transformer transformer = durationBarChart.mLeftAxisTransformer;
                    // The job comes from the library's object pool, and its fields are filled in
                    // by hand, including the transformer that converts the x value to pixels.
                    ViewPortJob moveJob = (MoveViewJob) MoveViewJob.pool.get();
                    ViewPortHandler viewPort = durationBarChart.mViewPortHandler;
                    moveJob.mViewPortHandler = viewPort;
                    moveJob.xValue = initDurationPos - centerPosition;
                    moveJob.mTrans = transformer;
                    moveJob.view = durationBarChart;
                    // If the chart already has a size, the move is posted to run now. Otherwise it
                    // is queued in the chart's job list, which runs once a size is known, because
                    // the value-to-pixel conversion needs real dimensions.
                    if (viewPort.mChartHeight > 0.0F && viewPort.mChartWidth > 0.0F) {
                        durationBarChart.post(moveJob);
                    } else {
                        durationBarChart.mJobs.add(moveJob);
                    }
                }
                return unit;
            case 2:
                // Observer for the deletion count. The message is formatted with the count, and
                // confirm is enabled only for a count above zero, so 0 leaves it disabled.
                Integer deletedCount = (Integer) obj;
                int count = deletedCount;
                ResultBinding resultBinding = (ResultBinding) obj3;
                resultBinding.messageText.setText(((BatchDeleteResultFragment) obj2).getString(2131886358, new Object[]{deletedCount}));
                resultBinding.confirmButton.setEnabled(count > 0);
                return unit;
            case 3:
                KProperty[] kPropertyArr2 = DailyNotesFragment.$$delegatedProperties;
                // Observer for a month of daily notes. A null value is ignored entirely, leaving
                // the previous list and title in place.
                DailyList dailyList = (DailyList) obj;
                if (dailyList != null) {
                    ArrayList vos = dailyList.vos;
                    boolean empty = vos.isEmpty();
                    DailyListAdapter listAdapter = (DailyListAdapter) obj3;
                    DailyNotesFragment dailyNotesFragment = (DailyNotesFragment) obj2;
                    ArrayList items = listAdapter.items;
                    // An empty month clears the adapter and swaps the list for the empty text.
                    // Otherwise the list is shown and its items are replaced wholesale, followed
                    // by notifyDataSetChanged.
                    if (empty) {
                        items.clear();
                        listAdapter.notifyDataSetChanged();
                        dailyNotesFragment.getViewBinding().recyclerView.setVisibility(8);
                        dailyNotesFragment.getViewBinding().textView.setVisibility(0);
                    } else {
                        dailyNotesFragment.getViewBinding().recyclerView.setVisibility(0);
                        dailyNotesFragment.getViewBinding().textView.setVisibility(8);
                        items.clear();
                        if (!vos.isEmpty()) {
                            items.addAll(vos);
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                    // The title is the year, a dot and the two-digit month, so month 3 shows as
                    // 03. Its click handler is a new instance with id 4 capturing this list, so
                    // the picker opens on the month being shown.
                    BaseFragment.showMessageView(dailyNotesFragment, dailyList.year + "." + AppUtils.formatTwoDigits(dailyList.month), new ViewActionHandler(dailyNotesFragment, 4, dailyList));
                }
                return unit;
            case 4:
                // Opens the year/month picker seeded with the shown list's year and month.
                // CalendarClickCallback(fragment, 1) receives the selection.
                View it5 = (View) obj;
                KProperty[] kPropertyArr3 = DailyNotesFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it5, "it");
                DailyNotesFragment notesFragment = (DailyNotesFragment) obj3;
                Context requireContext$dailyNotesView = notesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext$dailyNotesView, "requireContext(...)");
                DailyList shownList = (DailyList) obj2;
                int shownYear = shownList.year;
                CalendarClickCallback calendarClickCallback = new CalendarClickCallback(notesFragment, 1);
                int shownMonth = shownList.month;
                TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext$dailyNotesView, shownYear, shownMonth, calendarClickCallback);
                // Both index fields are set before show(). The second comes from the device clock:
                // one past the current calendar year.
                timePickerDialog.selectedHourIndex = 2020;
                timePickerDialog.selectedMinuteIndex = Calendar.getInstance().get(Calendar.YEAR) + 1;
                timePickerDialog.show();
                return unit;
            case 5:
                // Row click. The adapter position is -1 (RecyclerView.NO_POSITION) while the
                // holder is unbound or being removed, and getOrNull covers a position past the
                // current items, so stale clicks do nothing.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int position = ((DailyNoteViewHolder) obj3).getAdapterPosition();
                if (position != -1) {
                    DailyListAdapter dailyListAdapter = (DailyListAdapter) obj2;
                    CalendarVo data5 = (CalendarVo) CollectionsKt.getOrNull(dailyListAdapter.items, position);
                    if (data5 != null) {
                        // The day callback receives the CalendarVo and its row position.
                        Integer valueOf = position;
                        dailyListAdapter.dayCallback.invoke(data5, valueOf);
                    }
                }
                return unit;
            case 6:
                // Observer for a month note being edited. It fills the note text into the first
                // panel, sets the title from year and month, then rebuilds the image strip.
                EditMonthNoteVo vo = (EditMonthNoteVo) obj;
                KProperty[] kPropertyArr4 = MonthNotesFragment.viewBindingProperties;
                ConstraintPanelBinding panelBinding = (ConstraintPanelBinding) obj3;
                ((EditText) panelBinding.firstPanel).setText(vo.content);
                MonthNotesFragment monthNotesFragment = (MonthNotesFragment) obj2;
                monthNotesFragment.setTitle(monthNotesFragment.getString(2131886635, new Object[]{vo.year, vo.month}));
                ArrayList imageList = new ArrayList<>();
                // Attachments whose resolveUri returns null are dropped, so the image count below
                // includes only resolvable ones.
                for (AttachmentVo attachment : (Iterable<AttachmentVo>) vo.attachments) {
                    Uri resolveUri = attachment.resolveUri();
                    if (resolveUri != null) {
                        imageList.add(resolveUri);
                    }
                }
                MonthNotesImageView monthNotesImageView = (MonthNotesImageView) panelBinding.imageView;
                // The strip is emptied first; otherwise each emission would append the same images
                // again.
                monthNotesImageView.removeAllViewsInLayout();
                for (Uri imageUri : (ArrayList<Uri>) imageList) {
                    monthNotesImageView.addImage(imageUri);
                }
                // The add placeholder appears only when showAdd is set and there are fewer than 10
                // images. With 9 images it becomes a tenth tile; with 10 it is left out.
                if (monthNotesImageView.showAdd && imageList.size() < 10) {
                    Uri uri = monthNotesImageView.addUri;
                    Intrinsics.checkNotNullExpressionValue(uri, "addUri");
                    monthNotesImageView.addImage(uri);
                }
                return unit;
            case 7:
                // Observer for a year of notes. The title shows the year and opens the month
                // picker through id 8, and the adapter's items are replaced with the new notes.
                YearNotesVo vo2 = (YearNotesVo) obj;
                KProperty[] kPropertyArr5 = MyYearNotesFragment.viewBindingProperties;
                String yearTitle = String.valueOf(vo2.currentYear);
                MyYearNotesFragment yearNotesFragment = (MyYearNotesFragment) obj3;
                BaseFragment.showMessageView(yearNotesFragment, yearTitle, new ViewActionHandler(yearNotesFragment, 8, vo2));
                NotesAdapter notesAdapter = (NotesAdapter) obj2;
                List notes = vo2.notes;
                ArrayList items2 = notesAdapter.items;
                items2.clear();
                items2.addAll((Collection) notes);
                notesAdapter.notifyDataSetChanged();
                return unit;
            case 8:
                // Opens a MonthPickerDialog bounded by the first and second values of yearRange
                // and starting at currentYear. DispatchLambda(4, fragment) handles the pick.
                View it8 = (View) obj;
                KProperty[] kPropertyArr6 = MyYearNotesFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(it8, "it");
                Fragment yearFragment = (MyYearNotesFragment) obj3;
                Context requireContext = yearFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                YearNotesVo yearNotesVo = (YearNotesVo) obj2;
                int currentYear = yearNotesVo.currentYear;
                Pair yearRange = yearNotesVo.yearRange;
                int firstYear = ((Number) yearRange.getFirst()).intValue();
                int lastYear = ((Number) yearRange.getSecond()).intValue();
                DispatchLambda dispatchLambda = new DispatchLambda(4, yearFragment);
                new MonthPickerDialog(requireContext, firstYear, lastYear, currentYear, dispatchLambda).show();
                return unit;
            case 9:
                // Confirm button in the coupon dialog. The ObjectRef is a mutable holder, so this
                // reads whatever view it holds at click time, or null when nothing is selected.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                View selectedView = (View) ((ObjectRef) obj3).element;
                Object tag;
                if (selectedView != null) {
                    tag = selectedView.getTag();
                } else {
                    tag = null;
                }
                boolean isCoupon = tag instanceof CouponInfo;
                CouponSelectDialog this_with = (CouponSelectDialog) obj2;
                PayOrderActions actions = (PayOrderActions) this_with.callback;
                // A coupon applies only when its used product id equals the dialog's productId. A
                // match passes it to the callback and closes the dialog; a mismatch shows a toast
                // and keeps it open. No selection, or a tag that is not a CouponInfo, passes null
                // and closes.
                if (isCoupon) {
                    if (((CouponInfo) tag).getUsedProductId() == this_with.productId) {
                        if (actions != null) {
                            actions.invoke(tag);
                        }
                        this_with.dismiss();
                    } else {
                        ToastUtils.showToast(2131886966);
                    }
                } else {
                    if (actions != null) {
                        actions.invoke(null);
                    }
                    this_with.dismiss();
                }
                return unit;
            case 10:
                // Observer for the coupon list. Null leaves the grouped map null, which ends in an
                // empty result.
                List couponList = (List) obj;
                KProperty[] kPropertyArr7 = PayOrderListFragment.delegates;
                LinkedHashMap groupedCoupons;
                if (couponList != null) {
                    // Coupons are filtered by ArityFunction(28), copied and sorted with
                    // ItemComparator(7), then bucketed by status with null counted as 0. Each
                    // LinkedHashMap bucket keeps the sorted order.
                    Sequence filteredCoupons = SequencesKt.filter(CollectionsKt.asSequence((Iterable) couponList), new ArityFunction(28));
                    ItemComparator couponComparator = new ItemComparator(7);
                    groupedCoupons = new LinkedHashMap<>();
                    ArrayList sortedCoupons = new ArrayList<>();
                    Iterator couponIterator = filteredCoupons.iterator();
                    while (couponIterator.hasNext()) {
                        sortedCoupons.add(couponIterator.next());
                    }
                    CollectionsKt.sortWith(sortedCoupons, couponComparator);
                    // Group the sorted coupons by status.
                    for (Object coupon : sortedCoupons) {
                        Integer status = ((CouponInfo) coupon).getStatus();
                        Integer statusKey = status != null ? status.intValue() : 0;
                        Object group = groupedCoupons.get(statusKey);
                        if (group == null) {
                            group = new ArrayList<>();
                            groupedCoupons.put(statusKey, group);
                        }
                        ((List) group).add(coupon);
                    }
                } else {
                    groupedCoupons = null;
                }
                ArrayList data6 = new ArrayList<>();
                if (groupedCoupons != null) {
                    Set keys = groupedCoupons.keySet();
                    if (keys != null) {
                        // Statuses come out in ascending order. A sorted list with statuses 2,
                        // null, 1 yields the status 0 bucket, then 1, then 2, each bucket keeping
                        // its own order.
                        for (Number key : (List<Number>) CollectionsKt.sorted(keys)) {
                            List statusGroup = (List) groupedCoupons.get(key.intValue());
                            if (statusGroup != null) {
                                data6.addAll((Collection) statusGroup);
                            }
                        }
                    }
                }
                // With no coupons, the list is hidden and a centred 14sp hint is added to the
                // container, full width with a 12dp top margin; gravity 1 is CENTER_HORIZONTAL.
                if (data6.isEmpty()) {
                    PayOrderListFragment this_$receiver2 = (PayOrderListFragment) obj3;
                    String text = this_$receiver2.getString(2131886748);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    KProperty[] kPropertyArr8 = PayOrderListFragment.delegates;
                    KProperty property = kPropertyArr8[0];
                    ((PayOrderBinding) ViewBindingDelegate.getValue(this_$receiver2, property)).listView.setVisibility(8);
                    KProperty property2 = kPropertyArr8[0];
                    PayOrderBinding payOrderBinding = (PayOrderBinding) ViewBindingDelegate.getValue(this_$receiver2, property2);
                    Context context4 = this_$receiver2.requireContext();
                    TextView hint = new TextView(context4);
                    hint.setTextSize(14.0F);
                    hint.setTextColor(AppUtils.getViewColor(2131100496, hint));
                    hint.setText(text);
                    hint.setGravity(1);
                    LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-1, -2);
                    hintParams.topMargin = AppUtils.dpToPx(12);
                    hintParams.gravity = 1;
                    payOrderBinding.container.addView(hint, hintParams);
                } else {
                    // Otherwise the adapter gets the flattened list and redraws fully.
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj2;
                    multiTypeAdapter.setItems(data6);
                    multiTypeAdapter.notifyDataSetChanged();
                }
                return unit;
            case 11:
                // Toggles the all-works list style stored under "all_works_style". A stored 0
                // becomes 1 and any other value becomes 0, so a stored 5 resets to 0.
                View it13 = (View) obj;
                KProperty[] kPropertyArr9 = AllWorksFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it13, "it");
                int state = 0;
                if (SPUtils.getInstance("").getInt("all_works_style", 0) == 0) {
                    state = 1;
                }
                SPUtils.getInstance("").put("all_works_style", state);
                ImageView styleIcon = (ImageView) obj3;
                // The icon and toast follow the new state. The adapter is then fully refreshed and
                // must already be initialised, or the lateinit check throws.
                if (state != 0) {
                    if (state == 1) {
                        styleIcon.setImageResource(2131230925);
                        ToastUtils.showToast(2131886265);
                    }
                } else {
                    styleIcon.setImageResource(2131230924);
                    ToastUtils.showToast(2131886264);
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter3 = ((AllWorksFragment) obj2).adapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 12:
                // Toggles edit mode. The label is chosen from the old value: leaving edit mode
                // shows one string, entering it shows the other. The project adapter then takes
                // the new mode and redraws; it must be initialised.
                View it14 = (View) obj;
                KProperty[] kPropertyArr10 = CalendarAdapter.delegatedProperties;
                Intrinsics.checkNotNullParameter(it14, "it");
                CalendarAdapter mainProjectFragment = (CalendarAdapter) obj3;
                boolean z5 = mainProjectFragment.editing;
                mainProjectFragment.editing = !z5;
                if (z5) {
                    ((TextView) ((FrameLayout) obj2).findViewById(2131296876)).setText(mainProjectFragment.getString(2131886476));
                } else {
                    ((TextView) ((FrameLayout) obj2).findViewById(2131296876)).setText(mainProjectFragment.getString(2131886304));
                }
                ProjectAdapter projectAdapter = mainProjectFragment.mainProjectAdapter;
                if (projectAdapter != null) {
                    projectAdapter.editMode = mainProjectFragment.editing;
                    projectAdapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainProjectAdapter");
                throw null;
            case 13:
                // Add-project click. The count leaves one entry of projectList out, so two
                // projects give size5 1. The limit is 100 with an active VIP and 1 without.
                View it15 = (View) obj;
                KProperty[] kPropertyArr11 = CalendarAdapter.delegatedProperties;
                Intrinsics.checkNotNullParameter(it15, "it");
                int size5 = SessionManager.projectList.size() - 1;
                int projectLimit;
                if (CalendarUtils.isVipActive()) {
                    projectLimit = 100;
                } else {
                    projectLimit = 1;
                }
                CalendarAdapter mainProjectFragment2 = (CalendarAdapter) obj3;
                AdController adController = mainProjectFragment2.rewardAd;
                if (adController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                    throw null;
                }
                // A pending reward is consumed atomically. If it is set, it is cleared and the
                // limit check is skipped this once, so the next click is checked again.
                boolean rewarded = adController.rewarded.compareAndSet(true, false);
                View anchorView = (View) obj2;
                if (!rewarded) {
                    // At the limit, a VIP gets only a toast. A non-VIP gets the upgrade dialog,
                    // which offers the reward ad through CleanupTask only while size5 is under 2:
                    // at size5 1 the ad is offered, at 2 it is not.
                    if (CalendarUtils.isVipActive()) {
                        if (size5 >= projectLimit) {
                            ToastUtils.showToast(2131886942);
                            return unit;
                        }
                    } else if (size5 >= projectLimit) {
                        Context context5 = anchorView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                        String string2 = anchorView.getContext().getString(2131886984, Integer.valueOf(projectLimit));
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String actionText = mainProjectFragment2.getString(2131887017);
                        CleanupTask cleanupTask;
                        if (size5 < 2) {
                            AdController adController2 = mainProjectFragment2.rewardAd;
                            if (adController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                                throw null;
                            }
                            cleanupTask = new CleanupTask(0, adController2, AdController.class, "showAd", "showAd()V", 0, 0);
                        } else {
                            cleanupTask = null;
                        }
                        CalendarUtils.showNoVipDialog(context5, string2, "add_project", actionText, cleanupTask, 8);
                        return unit;
                    }
                }
                // Below the limit, or after a consumed reward, the MultiModeDialog opens with
                // ManageProjectCallback(fragment, 4) receiving its result.
                Context requireContext2 = anchorView.getContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "getContext(...)");
                ManageProjectCallback manageProjectCallback = new ManageProjectCallback(mainProjectFragment2, 4);
                new MultiModeDialog(requireContext2, null, manageProjectCallback, 1).show();
                return unit;
            case 14:
                // Renders the current project's calendar for the captured year and month into a
                // bitmap and shares it. The layout is inflated without a parent and bound by hand.
                // id tracks the view being looked up, so the exception at the end names the first
                // absent one.
                List list3 = (List) obj;
                KProperty[] kPropertyArr12 = ShareProjectFragment.properties;
                ShareProjectFragment defaultProjectShareFragment = (ShareProjectFragment) obj3;
                Context requireContext$shareProjectFragment = defaultProjectShareFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext$shareProjectFragment, "requireContext(...)");
                View inflate = LayoutInflater.from(requireContext$shareProjectFragment).inflate(2131493074, null, false);
                int id = 2131296412;
                CalenderLayout calendarLayout = (CalenderLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296412);
                if (calendarLayout != null) {
                    id = 2131296706;
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296706) != null) {
                        id = 2131297272;
                        TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297272);
                        if (dateText != null) {
                            id = 2131297306;
                            TextView shareTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297306);
                            if (shareTitleText != null) {
                                id = 2131297388;
                                TextView tagHintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297388);
                                if (tagHintText != null) {
                                    id = 2131297428;
                                    WeekIndexView weekIndexView = (WeekIndexView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297428);
                                    if (weekIndexView != null) {
                                        LinearLayout rootView = (LinearLayout) inflate;
                                        SessionManager INSTANCE = SessionManager.INSTANCE;
                                        ProjectContext currentProject = SessionManager.currentProject();
                                        // A non-default project's name replaces the title; the
                                        // default project keeps the layout's own text.
                                        if (!currentProject.isDefaultProject()) {
                                            shareTitleText.setText(currentProject.entity.getName());
                                        }
                                        // Home styles 12, 13 and 14 show a tag hint with a
                                        // style-specific string; any other style hides it.
                                        switch (CalendarSettings.getHomeStyle()) {
                                            case 12:
                                                tagHintText.setVisibility(0);
                                                tagHintText.setText(2131886902);
                                                break;
                                            case 13:
                                                tagHintText.setVisibility(0);
                                                tagHintText.setText(2131886905);
                                                break;
                                            case 14:
                                                tagHintText.setVisibility(0);
                                                tagHintText.setText(2131886903);
                                                break;
                                            default:
                                                tagHintText.setVisibility(8);
                                                break;
                                        }
                                        // When the month starts on day 1, the date reads year.MM.
                                        // Otherwise monthRange supplies the period's first and
                                        // last dates, shown as MM.dd-MM.dd because such a period
                                        // can span two calendar months.
                                        int dayOfMonth$iv = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
                                        Pair monthRange = (Pair) obj2;
                                        Object month = monthRange.getSecond();
                                        Object year = monthRange.getFirst();
                                        if (dayOfMonth$iv == 1) {
                                            dateText.setText(((Number) year).intValue() + "." + AppUtils.formatTwoDigits(((Number) month).intValue()));
                                        } else {
                                            Pair pair = app.share.AppUtils.monthRange(((Number) year).intValue(), ((Number) month).intValue());
                                            dateText.setText(DateFormat.format("MM.dd", (Date) pair.getFirst()) + "-" + DateFormat.format("MM.dd", (Date) pair.getSecond()));
                                        }
                                        // Stored first weekday, defaulting to 2, which is
                                        // Calendar.MONDAY.
                                        weekIndexView.setFirstWeek(SPUtils.getInstance("").getInt("calendar_first_week", 2));
                                        // The day list must not be null; checkNotNull throws
                                        // otherwise.
                                        Intrinsics.checkNotNull(list3);
                                        calendarLayout.setDays(list3, CalendarSettings.getHomeStyle(), false, null);
                                        // Lay the share view out off-screen at a fixed width before capturing it.
                                        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, 1073741824), 0);
                                        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                                        Bitmap bitmap = ResultLauncherFactory.viewToBitmap(rootView);
                                        // A null bitmap ends the branch without sharing anything.
                                        if (bitmap != null) {
                                            Timber.d("----save---jpg   " + bitmap.getWidth() + "  " + bitmap.getHeight());
                                            IWXAPI api = WeChatShare.api;
                                            // When WeChatShare.api is set and its app is
                                            // installed, the bitmap is first written as a JPEG at
                                            // quality 70 to share_project.jpg in the cache dir.
                                            // shareBitmap is the fallback whenever shareImage
                                            // reports failure in its first value.
                                            if (api != null && api.isWXAppInstalled()) {
                                                File cacheDir = defaultProjectShareFragment.requireContext().getCacheDir();
                                                File imageFile$iv = new File(cacheDir, "share_project.jpg");
                                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                                if (BitmapUtils.ioBitmap(bitmap, imageFile$iv, 70, true)) {
                                                    // After a successful write, the file must decode
                                                    // back to a bitmap before shareImage is tried. A
                                                    // failed write still tries shareImage on the
                                                    // in-memory bitmap.
                                                    if (BitmapFactory.decodeFile(imageFile$iv.getAbsolutePath()) != null
                                                            && !(Boolean) WeChatShare.shareImage(bitmap).getFirst()) {
                                                        defaultProjectShareFragment.shareBitmap(bitmap);
                                                    }
                                                } else if (!(Boolean) WeChatShare.shareImage(bitmap).getFirst()) {
                                                    defaultProjectShareFragment.shareBitmap(bitmap);
                                                }
                                            } else {
                                                // Without that app, only shareBitmap runs. Here any
                                                // throwable is logged instead of being propagated.
                                                try {
                                                    defaultProjectShareFragment.shareBitmap(bitmap);
                                                } catch (Throwable th) {
                                                    Timber.e(th, "----share error");
                                                }
                                            }
                                        }
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required child is absent. The message carries the resource name
                // of the id being looked up at that point.
                String name = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            case 16:
                // Opens the background-colour chooser for one widget element type. The type always
                // goes in the arguments; the stored data id for that type is added only when
                // present and non-empty.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                BaseWidgetConfigFragment baseWidgetConfigFragment = (BaseWidgetConfigFragment) obj3;
                Bundle args = new Bundle();
                String type = (String) obj2;
                args.putString("extra.type", type);
                MonthConfigViewModel viewModel = baseWidgetConfigFragment.getViewModel();
                viewModel.getClass();
                String dataId = null;
                WidgetConfig widgetConfig = (WidgetConfig) viewModel.configLiveData.getValue();
                if (widgetConfig != null) {
                    HashMap dataIds = widgetConfig.getConfig();
                    if (dataIds != null) {
                        dataId = (String) dataIds.get(type);
                    }
                }
                if (dataId != null && dataId.length() != 0) {
                    args.putString("extra.data.id", dataId);
                }
                // Launching through the fragment's resultLauncher routes the chooser's result back
                // to this fragment.
                baseWidgetConfigFragment.resultLauncher.launch(CalendarUtils.createSceneIntent(ChooseBgColorFragment.class, args));
                return unit;
            case 17:
                // Applies a schedule template. The names of the current project's work types are
                // collected, and each template shift name not among them goes into
                // workTypeMissedSet2. The HashSet drops duplicates and does not keep template
                // order.
                View it17 = (View) obj;
                KProperty[] kPropertyArr13 = AddMelnoBexStep1Fragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it17, "it");
                Fragment r33 = (AddMelnoBexStep1Fragment) obj3;
                HashSet workTypeMissedSet2 = new HashSet<>();
                SessionManager INSTANCE2 = SessionManager.INSTANCE;
                Iterable projectWorkTypes = (Iterable) SessionManager.currentProject().resolveAlarms(null);
                ArrayList typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projectWorkTypes, 10));
                for (WorkTypeVo workTypeVo : (Iterable<WorkTypeVo>) projectWorkTypes) {
                    typeNames.add(workTypeVo.name);
                }
                Set existingNames = CollectionsKt.toSet(typeNames);
                ScheduleTemplate template = (ScheduleTemplate) obj2;
                for (String shiftName : (List<String>) template.shiftNames) {
                    if (!existingNames.contains(shiftName)) {
                        workTypeMissedSet2.add(shiftName);
                    }
                }
                SwitchAction doResolve = new SwitchAction(template, 12, r33);
                // With nothing absent, the template is applied at once. Shifts Day, Night, Off
                // against a project with Day and Off leave Night in the set. A confirmation then
                // lists it, joined by "、" with no limit (-1), and DeferredTask gets the set and
                // the resolver for the confirm path.
                if (workTypeMissedSet2.isEmpty()) {
                    doResolve.invoke();
                } else {
                    Context requireContext3 = r33.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    String string3 = r33.getString(2131886141, new Object[]{CollectionsKt.joinToString(workTypeMissedSet2, "、", "", "", -1, "...", null)});
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    DeferredTask confirmAction = new DeferredTask(r33, workTypeMissedSet2, doResolve, 5);
                    new MessageDialog2(requireContext3, null, string3, null, null, null, confirmAction, 122).show();
                }
                return unit;
            case 18:
                // Preview observer. A Resource without data changes nothing on screen.
                MelnoBexPreviewVo melnoBexPreviewVo = (MelnoBexPreviewVo) ((Resource) obj).data;
                if (melnoBexPreviewVo != null) {
                    int dayOfMonth = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
                    AddMelnoBexStep2Fragment step2Fragment = (AddMelnoBexStep2Fragment) obj3;
                    // Day-of-month 1 shows the start date as yyyy-MM; otherwise the preview's
                    // dateRange shows as MM.dd-MM.dd. Either way, the calendar shows the preview
                    // days in the current home style.
                    if (dayOfMonth == 1) {
                        FragmentAddMelnoBexStep2Binding step2Binding = step2Fragment.getAddMelnoBexStep2Binding();
                        CharSequence format = DateFormat.format("yyyy-MM", ((AddMelnoBexVo) obj2).startDate);
                        step2Binding.dateText.setText(format);
                    } else {
                        FragmentAddMelnoBexStep2Binding step2Binding2 = step2Fragment.getAddMelnoBexStep2Binding();
                        Pair pair2 = melnoBexPreviewVo.dateRange;
                        String str5 = DateFormat.format("MM.dd", (Date) pair2.getFirst()) + "-" + DateFormat.format("MM.dd", (Date) pair2.getSecond());
                        step2Binding2.dateText.setText(str5);
                    }
                    step2Fragment.getAddMelnoBexStep2Binding().calendarLayout.setDays(melnoBexPreviewVo.list, CalendarSettings.getHomeStyle(), false, null);
                }
                return unit;
            case 19:
                // Add button. Opens the "add_shift_work" scene, clears the button's selected
                // state, and resets the picker selection to index 0 with a full refresh.
                View it19 = (View) obj;
                KProperty[] kPropertyArr14 = MelnoBexFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it19, "it");
                Context context6 = it19.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                CalendarUtils.openScene(context6, "add_shift_work", null);
                ((MelnoBexBinding) obj3).addButton.setSelected(false);
                PickerAdapter pickerAdapter = ((MelnoBexFragment) obj2).adapter;
                pickerAdapter.selected = 0;
                pickerAdapter.notifyDataSetChanged();
                return unit;
            case 20:
                // A null captured entity falls back to the oldMelnoBexEntity of the current
                // monthState, which can itself be null. DeleteMelnoBexTask is dispatched either
                // way, with the negated flag.
                boolean shouldShow = (Boolean) obj;
                CalendarViewModel calendarViewModel = (CalendarViewModel) ((MelnoBexFragment) obj3).viewModel$delegate.getValue();
                boolean z6 = !shouldShow;
                MelnoBexEntity entity = (MelnoBexEntity) obj2;
                if (entity == null) {
                    AddMelnoBexVo addMelnoBexVo = (AddMelnoBexVo) calendarViewModel.monthState.getValue();
                    if (addMelnoBexVo != null) {
                        entity = addMelnoBexVo.oldMelnoBexEntity;
                    } else {
                        entity = null;
                    }
                } else {
                    calendarViewModel.getClass();
                }
                calendarViewModel.dispatch(new DeleteMelnoBexTask(entity, calendarViewModel, z6, null));
                return unit;
            case 21:
                // Work type list observer. Null and empty both show the empty view with its text;
                // otherwise the adapter's items are replaced.
                List list4 = (List) obj;
                KProperty[] kPropertyArr15 = WorkTypeSettingsFragment.bindingDelegates;
                WorkTypeSettingsFragment workTypeSettingsFragment = (WorkTypeSettingsFragment) obj3;
                if (list4 != null && !((Collection) list4).isEmpty()) {
                    workTypeSettingsFragment.getBinding().emptyView.setVisibility(8);
                    workTypeSettingsFragment.getBinding().listView.setVisibility(0);
                    WorkTypeAdapter adapter4 = (WorkTypeAdapter) obj2;
                    adapter4.setItems(list4);
                    adapter4.notifyDataSetChanged();
                } else {
                    workTypeSettingsFragment.getBinding().emptyView.setVisibility(0);
                    workTypeSettingsFragment.getBinding().listView.setVisibility(8);
                    workTypeSettingsFragment.getBinding().emptyText.setText(2131886727);
                }
                return unit;
            case 22:
                // Dispatches ConfirmActionLambda for the captured entity with the negated boolean.
                // The entity must be non-null or checkNotNullParameter throws.
                boolean z7 = (Boolean) obj;
                KProperty[] kPropertyArr16 = WorkTypeSettingsFragment.bindingDelegates;
                WorkTypeSettingsViewModel viewModel2 = (WorkTypeSettingsViewModel) ((WorkTypeSettingsFragment) obj3).viewModel.getValue();
                viewModel2.getClass();
                WorkTypeEntity entity2 = (WorkTypeEntity) obj2;
                Intrinsics.checkNotNullParameter(entity2, "entity");
                viewModel2.dispatch(new ConfirmActionLambda(viewModel2, entity2, !z7, null));
                return unit;
            case 23:
                // getClass fails fast with NullPointerException if the second capture is null. The
                // mutex is then released with no owner token; kotlinx's Mutex.unlock throws
                // IllegalStateException if it is not locked.
                obj2.getClass();
                ((Mutex) obj3).unlock(null);
                return unit;
            case 24:
                // Item click forwards the holder's bound WorkDetailVo to the captured callback. A
                // holder with no data does nothing.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                WorkDetailVo vo3 = ((WorkItemHolder) obj3).getData();
                if (vo3 != null) {
                    ((Function1) obj2).invoke(vo3);
                }
                return unit;
            case 25:
                // Maps one BackupRecord to a new ShiftConfigEntity, or null. The captured map is
                // keyed by entity id, and the captured Date stamps creation and update.
                BackupRecord backupRecord = (BackupRecord) obj;
                String title$iv = backupRecord.getTitle();
                // The configuration's rules name the server's work type ids; it keeps the restored types' local ids.
                title$iv = RestoreSyncTaskUtil.localRules(title$iv);
                BackupProject backupProject = backupRecord.getProject();
                ProjectContext projectContext = SessionManager.findProjectByName(backupProject != null ? backupProject.getName() : null);
                Long entityId$iv = backupRecord.getEntityId();
                BaseEntity entity3 = (MelnoBexEntity) ((LinkedHashMap) obj3).get(entityId$iv);
                // The record maps to null unless three things hold: the map has an entity for its
                // entityId, a local project matches the backup project's name, and the title is
                // non-empty. Map values must be MelnoBexEntity, or the cast fails.
                if (entity3 != null && projectContext != null && title$iv != null && title$iv.length() != 0) {
                    // The remote id falls back to 0 when the backup has no project or its project
                    // has no id.
                    long remoteId = 0L;
                    Long startMillis = backupRecord.getStartMillis();
                    // An absent start or end millis value becomes the epoch, time 0.
                    Date startDate = new Date(startMillis != null ? startMillis.longValue() : 0L);
                    Long endMillis = backupRecord.getEndMillis();
                    // The new configuration points at the mapped entity's local id, not at the
                    // record's entityId, and takes the title after localRules.
                    ShiftConfigEntity entity4 = new ShiftConfigEntity(entity3.getId(), title$iv, startDate,
                            new Date(endMillis != null ? endMillis.longValue() : 0L), 0L);
                    // The project id comes from the local project matched by name.
                    entity4.setProjectId(projectContext.entity.getId());
                    BackupProject remoteProject = backupRecord.getProject();
                    if (remoteProject != null) {
                        Long remoteProjectId = remoteProject.getId();
                        if (remoteProjectId != null) {
                            remoteId = remoteProjectId;
                        }
                    }
                    entity4.setRefRemoteId(remoteId);
                    entity4.setBackup(8);
                    // Creation and update both use the one captured Date, so every record mapped
                    // by this instance shares that timestamp.
                    Date now = (Date) obj2;
                    entity4.setCreateAt(now);
                    entity4.setUpdateAt(now);
                    return entity4;
                }
                // A null result marks a record that could not be mapped.
                return null;
            case 26:
                // Insert callback run on the given SQLiteConnection. It passes the captured list
                // to the DAO's insert adapter and returns the generated ids; the connection must
                // be non-null.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ((AlarmClockDaoImpl) obj3).__insertAdapterOfAlarmClockEntity.insertAndReturnIdsList(_connection, (ArrayList) obj2);
            case 27:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // A single entity is inserted, so one row id is returned rather than a list.
                return ((AlarmShadowRepository) obj3).helper.insertAndReturnId(_connection2, (AlarmShadowEntity) obj2);
            case 28:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                // Same pattern for the work database DAO: the captured list is inserted and its
                // ids returned.
                return ((WorkDatabaseDao) obj3).insertAdapter.insertAndReturnIdsList(_connection3, (Collection) (List) obj2);
            default:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // Same pattern for the report DAO, used by every id without a case of its own.
                return ((ReportDaoImpl) obj3).insertAdapter.insertAndReturnIdsList(_connection4, (ArrayList) obj2);
        }
    }
}
