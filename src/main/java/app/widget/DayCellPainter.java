/*
 * Draws single calendar day cells for widgets: a date number with a filled or outlined circle, a
 * left-side holiday tag, a vertical mark (holiday date, festival, solar term or lunar text), a
 * note underline and, for month cells, up to three coloured work rows. It also draws event and
 * note slots onto a caller's canvas. setViewType has to run before drawing, because it loads the
 * display preferences, resolves selectedIndex and sets the text colours for the view type, and the
 * draw methods read all of these. Every draw method reuses the same Paint, TextPaint and RectF
 * fields, recolouring and reshaping them on each call, so interleaved calls on one instance would
 * see each other's state. Custom view types take their colours from the WidgetConfig passed in or,
 * when that is null, from getCalendar().
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import store.CalendarHolder;
import com.blankj.utilcode.util.SPUtils;
import app.alarm.entity.HolidayEntity;
import app.recommend.DatePickerHelper;
import app.sync.CalendarUtils;
import app.util4.Logger2;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import app.widget4.CalendarSettings;
import calendarview.ColorRes;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import kotlin.Lazy;

import static color.ColorAlphaUtils.applyAlpha;
import static tint.TintUtils.withAlpha;
import static ui.DisplayUtils.dpToPxFloat;
import static ui.DisplayUtils.dpToPxFloatFromInt;
import static ui.DisplayUtils.spToPx;

/**
 * All state is public and mutable, and draw calls change the paints and rectangles in place, so a
 * colour or shape set in one call can carry over into the next call.
 */
public final class DayCellPainter {
    public String viewType;
    @NotNull
    public final TextPaint dateTextPaint;
    @NotNull
    public final TextPaint markTextPaint;
    @NotNull
    public final TextPaint selectedTextPaint;
    /**
     * Width of one mark character at 6sp. The left tag is centred at bounds.left + charWidth and
     * the vertical mark at bounds.right - charWidth, so both sit one glyph width in from the cell
     * edge.
     */
    public final float charWidth;
    @NotNull
    public final Paint paint;
    @NotNull
    public final RectF bounds;
    @NotNull
    public final RectF cellRect;
    /**
     * 2dp value used for the gap around work rows, for their corner radius and for the gap below
     * tagTop.
     */
    public final float itemSpacing;
    @NotNull
    public final DashPathEffect dashEffect;
    public final int accentColor;
    /**
     * Alpha passed to applyAlpha for work-row colours on days where data.isMarked() is false.
     */
    public final int alpha;
    @NotNull
    public final TextPaint subTextPaint;
    @NotNull
    public final TextPaint dayTextPaint;
    /**
     * Selects which border colour drawEventCell uses for an empty slot. Only month_max, month and
     * week_middle assign it, so any other view type keeps the previous value.
     */
    public boolean monthView;

    /**
     * When false, drawMonthCell draws only days for which data.isMarked() is true. Other days get
     * a bitmap with nothing drawn on it.
     */
    public boolean showMarks;

    /**
     * Gates festival names in the mark-text choice. It is reloaded from preferences on every
     * setViewType call.
     */
    public boolean showFestival;
    /**
     * Gates solar-term text in the mark-text choice. A solar term is shown only when the lunar
     * condition also holds.
     */
    public boolean showSolarTerms;
    /**
     * Gates both the left 班/休 tag and the holiday display-date mark.
     */
    public boolean showHoliday;
    @NotNull
    public Size size;

    /**
     * Line-style value. setViewType replaces null with CalendarSettings.getHomeStyle().
     * drawEventCell passes it to Logger2.isValid and formatWorkTime, and drawMonthCell draws work
     * labels instead of names when it equals 12.
     */
    public Integer selectedIndex;

    /**
     * Key passed to CalendarHolder.getCalendarConfig by getCalendar. It selects the config used
     * whenever no WidgetConfig is supplied.
     */
    public final int index;

    /**
     * Builds all paints once with their sizes and default colours. Colours that depend on the view
     * type are set later by setViewType. Sizes go through spToPx and dpToPxFloatFromInt, so they
     * follow the display density and font scale when the painter is created.
     */
    public DayCellPainter(int index) {
        this.index = index;
        this.size = new Size(0, 0);
        this.showMarks = true;
        this.showSolarTerms = true;
        this.showFestival = true;
        this.showHoliday = true;
        this.alpha = 127;
        this.cellRect = new RectF();
        new Rect();
        this.bounds = new RectF();
        this.itemSpacing = (float) dpToPxFloatFromInt(2);
        new Path();
        // Shared fill paint with a 1dp stroke width. That width is used when it is switched to
        // STROKE for circles and dashed outlines, and it is also the inset applied before drawing
        // a dashed outline.
        Paint fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth((float) dpToPxFloatFromInt(1));
        this.paint = fillPaint;
        TextPaint textPaint = DatePickerHelper.INSTANCE.newTextPaint();
        float spValue = 12.0F;

        textPaint.setTextSize(spToPx(spValue));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.dayTextPaint = textPaint;
        textPaint = DatePickerHelper.INSTANCE.newTextPaint();
        spValue = 10.0F;

        textPaint.setTextSize(spToPx(spValue));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.subTextPaint = textPaint;
        textPaint = DatePickerHelper.INSTANCE.newTextPaint();
        spValue = 16.0F;

        textPaint.setTextSize(spToPx(spValue));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.dateTextPaint = textPaint;
        textPaint = DatePickerHelper.INSTANCE.newTextPaint();
        spValue = 14.0F;

        textPaint.setTextSize(spToPx(spValue));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.selectedTextPaint = textPaint;
        textPaint = DatePickerHelper.INSTANCE.newTextPaint();
        // Mark text uses 6sp, much smaller than the 10 to 16sp of the other paints. This keeps the
        // vertical stacked marks inside the cell height.
        spValue = (float) 6;

        textPaint.setTextSize(spToPx(spValue));
        Context context = AppContext.application;

        textPaint.setColor(context.getColor(R.color.common_positive));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Measured after the mark paint's size is set, so the width matches the 6sp glyphs that
        // are later drawn with this paint.
        this.charWidth = textPaint.measureText("初");
        this.markTextPaint = textPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);

        context = AppContext.application;
        strokePaint.setColor(context.getColor(R.color.common_positive));
        strokePaint.setStrokeWidth(dpToPxFloat((18.0F / 36.0F)));
        // Kept on the instance and attached to paint only when an empty slot outline is drawn.
        this.dashEffect = new DashPathEffect(new float[]{5.0F, 5.0F}, 0.0F);
        context = AppContext.application;

        // Accent colour used for the month date circle and the note underline. drawWeekCell reads
        // the same csl_3 resource directly.
        this.accentColor = context.getColor(R.color.csl_3);
    }
    /**
     * Static entry point that applies a bit mask before calling setViewType with no WidgetConfig.
     * Custom view types reached this way therefore take their text colour from getCalendar().
     */
    public static void setViewTypeWithDefaults(DayCellPainter painter,
                                               String viewType,
                                               Integer selectedIndex,
                                               int mask
    ) {
        // When bit 0b10 of mask is set, the given index is dropped so that setViewType falls back
        // to the home style. For example, mask 2 gives 2 & 2 = 2, so null is passed; mask 1 gives
        // 0, so selectedIndex is passed through.
        Integer defaultIndex = (mask
                & 0b10) != 0 ?
                null
                : selectedIndex;
        painter.setViewType(
                viewType,

                defaultIndex
                , null
        );
    }

    /**
     * Reloads the display preference flags, resolves selectedIndex, then recolours the date,
     * selected and mark paints for the view type. For custom types the text colour comes from cc
     * when it is not null, otherwise from getCalendar(). It must run before any draw call so the
     * flags and colours are current.
     */
    public final void setViewType(String vt, Integer selected, WidgetConfig cc) {
        this.viewType = vt;
        SPUtils.getInstance("").getBoolean("calendar_show_lunar", true);
        // Each flag defaults to true when the preference has never been stored. A fresh install
        // therefore shows solar terms, festivals and holidays.
        this.showSolarTerms = SPUtils.getInstance("").getBoolean("calendar_show_solar_terms", true);
        this.showFestival = SPUtils.getInstance("").getBoolean("calendar_show_festival", true);
        this.showHoliday = SPUtils.getInstance("").getBoolean("calendar_show_holiday", true);
        // A null style means "use the home style", so callers can pass null to inherit it.
        if (selected == null) {
            Lazy defaults = CalendarSettings.lineStyleStore;
            selected = CalendarSettings.getHomeStyle();
        }
        this.selectedIndex = selected;


        // A string switch: the hash picks a case and equals() confirms the exact key. A null or
        // unknown view type skips recolouring, leaving the paints with whatever colours they last
        // had.
        if (vt!=null) switch (vt.hashCode()) {

            // month_max draws white dates and selected text on a coloured background, and marks in
            // common_positive.
            case -1299466459:
                if (vt.equals("month_max")) {
                    this.monthView = false;
                    this.dateTextPaint.setColor(Color.WHITE);
                    this.selectedTextPaint.setColor(Color.WHITE);
                    Context context = AppContext.application;
                    this.markTextPaint.setColor(context.getColor(R.color.common_positive));
                    this.showMarks = CalendarUtils.isShowPrevNextMonth();
                }
                break;
            // week_custom draws dates in the configured text colour and marks at 0.8 of that
            // colour's alpha, so marks read as slightly lighter than the date.
            case -764621284:
                if (vt.equals("week_custom")) {
                    int tc =cc!=null? cc.getTextColor(): getCalendar().getTextColor();
                    this.selectedTextPaint.setColor(Color.WHITE);
                    this.dateTextPaint.setColor(tc);

                    this.markTextPaint.setColor(withAlpha(tc, 0.8F));
                    this.showMarks = CalendarUtils.isShowPrevNextMonth();
                }
                break;
            // month uses the light theme colours (charcoalGrey dates, common_neutral marks) and
            // turns on monthView, which picks border2 for empty event slots.
            case 104080000:
                if (vt.equals("month")) {
                    this.monthView = true;
                    this.selectedTextPaint.setColor(Color.WHITE);
                    Context context = AppContext.application;

                    this.dateTextPaint.setColor(context.getColor(R.color.charcoalGrey));
                    context = AppContext.application;

                    this.markTextPaint.setColor(context.getColor(R.color.common_neutral));
                    this.showMarks = CalendarUtils.isShowPrevNextMonth();
                }
                break;
            // week sets only the date colours. showMarks and monthView keep their previous values.
            case 3645428:
                if (vt.equals("week")) {
                    this.selectedTextPaint.setColor(Color.WHITE);
                    Context context = AppContext.application;

                    this.dateTextPaint.setColor(context.getColor(R.color.charcoalGrey));
                }
                break;
            case -1445108342:
            case -2132896240:
                if (vt.equals("todo_custom") || vt.equals("month_custom")) {
                    int tc =cc!=null? cc.getTextColor() : getCalendar().getTextColor();
                    this.selectedTextPaint.setColor(Color.WHITE);
                    this.dateTextPaint.setColor(tc);
                    this.markTextPaint.setColor(withAlpha(tc, 0.8F));
                    this.showMarks = CalendarUtils.isShowPrevNextMonth();
                }
                break;
            // week_middle draws white dates but leaves the mark colour and showMarks unchanged.
            case -489874368:
                if (vt.equals("week_middle")) {
                    this.monthView = false;
                    this.dateTextPaint.setColor(Color.WHITE);
                    this.selectedTextPaint.setColor(Color.WHITE);

                }
        }
    }

    /**
     * Draws one event slot into rect on the caller's canvas. When vo is present it draws a filled
     * rounded box in the work type colour with its name, and optionally a time line. When vo is
     * null it draws a dashed outline with a "+" sign, and shrinks the caller's rect in place
     * first.
     */
    public static void drawEventCell(DayCellPainter painter, Canvas canvas, RectF rect, WorkDetailVo vo) {
        TextPaint dayTextPaint = painter.dayTextPaint;
        // ascent is negative and descent positive, so half their sum is a small negative value.
        // Subtracting it from centerY moves the baseline down until the glyphs are vertically
        // centred on the rectangle.
        float baseLineDiff = (dayTextPaint.descent() + dayTextPaint.ascent()) / (float) 2;
        float paddingTop = (float) dpToPxFloatFromInt(2);
        Paint paint =painter. paint;

        if (vo!=null) {


            paint.setStyle(Paint.Style.FILL);

            paint.setColor(vo.workTypeVo.color);
            paint.setPathEffect(null);

            dayTextPaint.setColor(Color.WHITE);

            ColorRes colorRes = ColorRes.INSTANCE;
            // When Logger2.isValid accepts selectedIndex the box gets 4dp corners, otherwise 2dp.
            // The same check below chooses between the two-line layout and the centred single
            // name.
            if (Logger2.isValid(painter.selectedIndex)) {
                canvas.drawRoundRect(rect, 2 * paddingTop, 2 * paddingTop, paint);
            } else {
                canvas.drawRoundRect(rect, paddingTop, paddingTop, paint);
            }

            if (Logger2.isValid(painter.selectedIndex)) {
                String timeText = vo.formatWorkTime(painter.selectedIndex);

                // Top-aligned name: the baseline is one ascent below rect.top plus 1dp (half of
                // paddingTop), leaving room for the time line underneath.
                float startY = paddingTop / (float) 2 + (Math.abs(dayTextPaint.ascent()) + rect.top);
                canvas.drawText(vo.workTypeVo.getDisplayName(), rect.centerX(), startY, dayTextPaint);

                boolean isEmpty = true;
                // The time line is drawn only when formatWorkTime returns a non-empty string. A
                // null or empty result leaves only the name.
                if (timeText != null && timeText.length() != 0) {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    TextPaint tp = painter.subTextPaint;
                    // Places the time baseline one full subTextPaint line height (descent minus
                    // ascent) below the name baseline.
                    float time_y = tp.descent() - tp.ascent() + startY;
                    float time_x = rect.centerX();
                    canvas.drawText(timeText, time_x, time_y, tp);
                }
            } else {
                // Single-line layout: the name is centred in both directions using baseLineDiff.
                canvas.drawText(vo.workTypeVo.getDisplayName(), rect.centerX(), rect.centerY() - baseLineDiff, dayTextPaint);
            }
        } else {
            // Empty slot. For week_custom the outline takes the config text colour; otherwise
            // monthView selects border2 or border1. The "+" then takes the same colour as the
            // outline.
            paint.setStyle(Paint.Style.STROKE);

            if (Intrinsics.areEqual(painter.viewType, "week_custom")) {
                paint.setColor(painter.getCalendar().getTextColor());
                dayTextPaint.setColor(painter.getCalendar().getTextColor());
            } else {
                if (painter.monthView) {
                    Context context = AppContext.application;
                    paint.setColor(context.getColor(R.color.common_background_border2));
                } else {
                    Context context = AppContext.application;
                    paint.setColor(context.getColor(R.color.common_background_border1));
                }
            }

            dayTextPaint.setColor(paint.getColor());

            paint.setPathEffect(painter.dashEffect);
            // Insetting by the 1dp stroke width keeps the dashed outline inside the caller's
            // bounds. This mutates the caller's RectF, so a reused rect shrinks by 2dp per side
            // pair on each call.
            rect.inset(paint.getStrokeWidth(), paint.getStrokeWidth());
            canvas.drawRoundRect(rect, paddingTop, paddingTop, paint);
            canvas.drawText("+", rect.centerX(), rect.centerY() - baseLineDiff, dayTextPaint);
        }
    }

    /**
     * Looks up the config by this painter's index. It is used as the fallback in every method that
     * accepts a nullable WidgetConfig.
     */
    public final WidgetConfig getCalendar() {
        CalendarHolder instance = CalendarHolder.INSTANCE;
        return CalendarHolder.getCalendarConfig(this.index);
    }

    /**
     * Draws one note slot into rect. A note with text gets a tinted background, a solid left
     * stripe and a truncated, centred line. A note whose content is empty draws nothing. A null
     * note draws a dashed "+" outline in the none-text colour.
     */
    public final void drawTag(@NotNull Canvas canvas, @NotNull RectF rect, @Nullable NoteVo vo, @Nullable WidgetConfig config) {
        // Half the sum of the sub text ascent and descent, later subtracted so the note text is
        // vertically centred.
        float baseLineDiff = (this.subTextPaint.descent() + this.subTextPaint.ascent()) / (float) 2;
        float paddingTop = (float) dpToPxFloatFromInt(2);
        Paint paint = this.paint;
        int color;
        if (vo != null) {
            String content = vo.content;
            if (content == null) {
                content = "";
            }

            // A null content is treated as "", so a note without text falls through and nothing at
            // all is drawn for it.
            if (content.length() > 0) {
                boolean isSuccess = vo.isSuccess();
                // Done notes use the done text colour and get strike-through; others use the none
                // text colour. Each colour comes from config when it is not null, otherwise from
                // getCalendar().
                if (isSuccess) {
                    if (config != null) {
                        color = config.getDoneTextColor();
                    } else {
                        color = this.getCalendar().getDoneTextColor();
                    }
                } else if (config != null) {
                    color = config.getNoneTextColor();
                } else {
                    color = this.getCalendar().getNoneTextColor();
                }

                this.subTextPaint.setColor(color);

                // breakText counts how many leading characters fit within the width minus the 2dp
                // stripe. For example, with a 60px rect, a 4px stripe and 10px glyphs, 5
                // characters fit and substring(0, 5) keeps them; the rest is cut without an
                // ellipsis.
                String subText =  content.substring(0,
                                this.subTextPaint.breakText(content,  true, rect.width() - paddingTop, new float[1]));

                paint.setStyle(Paint.Style.FILL);
                // The background is the note colour at 0.2 alpha, with a full-strength stripe
                // drawn over its left edge so the status colour still stands out.
                paint.setColor(withAlpha(color, 0.2F));

                canvas.drawRect(rect, paint);
                // Stripe rectangle: the full height of rect and paddingTop (2dp) wide, at its left
                // edge.
                this.cellRect.set(rect.left, rect.top, rect.left + paddingTop, rect.bottom);
                paint.setColor(color);
                canvas.drawRect(this.cellRect, paint);
                // Strike-through is set on every note draw, because subTextPaint is shared and
                // would otherwise keep the previous note's setting.
                if (vo.isSuccess()) {
                    this.subTextPaint.setStrikeThruText(true);
                } else {
                    this.subTextPaint.setStrikeThruText(false);
                }

                // Shifting the centre right by half the stripe width centres the text in the area
                // to the right of the stripe rather than across the whole slot.
                canvas.drawText(subText, rect.centerX() + paddingTop / (float) 2,
                        rect.centerY() - baseLineDiff, this.subTextPaint);
            }
        } else {
            // A null note still needs a colour; the none text colour is used for both the dashed
            // outline and the "+".
            if (config != null) {
                color = config.getNoneTextColor();
            } else {
                color = this.getCalendar().getNoneTextColor();
            }

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            this.subTextPaint.setColor(color);
            paint.setPathEffect(this.dashEffect);
            rect.inset(paint.getStrokeWidth(), paint.getStrokeWidth());
            canvas.drawRoundRect(rect, paddingTop, paddingTop, paint);
            canvas.drawText("+", rect.centerX(), rect.centerY() - baseLineDiff, this.subTextPaint);
        }
    }
    /**
     * Renders one week-row day into a new bitmap of the given size (truncated to int). It draws
     * the date, centred vertically, with a filled circle when index equals state or an outlined
     * circle when data.isSelected(). It then adds the left holiday tag, the right vertical mark
     * and a note underline near the bottom edge.
     */
    public final Bitmap drawWeekCell(float width,
                                      float height,
                                      int index,
                                      int state,
                                      CalendarVo data,
                                      WidgetConfig config) {
        // Bitmap.createBitmap throws IllegalArgumentException when the truncated width or height
        // is 0 or less, so callers must pass at least 1px in each dimension.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Context context = AppContext.application;

        Canvas canvas = new Canvas(bitmap);


        boolean isCustom = Intrinsics.areEqual(this.viewType, "week_custom") || Intrinsics.areEqual(this.viewType, "todo_custom");
        this.bounds.set(0.0F, 0.0F, width, height);


        String dayNum = String.valueOf(data.dayOfMonth);
        Paint.FontMetrics metric = this.dateTextPaint.getFontMetrics();

        // One baseline serves both branches: the bounds centre minus half of (ascent + descent) of
        // selectedTextPaint. For example, with height 60, ascent -13 and descent 3: 30 - (-10 / 2)
        // = 35.
        float mLineYPosition = this.bounds.centerY() - (this.selectedTextPaint.ascent() + this.selectedTextPaint.descent()) / (float) 2;

        float cellY = mLineYPosition ;
        // Plain date. Custom types use the config text colour; other types use charcoalGrey for
        // marked days and common_neutral for the rest.
        if (index != state && !data.isSelected()) {
            if (isCustom) {
                this.dateTextPaint.setColor((config != null ? config.getTextColor() : this.getCalendar().getTextColor()));
            } else if (data.isMarked()) {
                this.dateTextPaint.setColor(context.getColor(R.color.charcoalGrey));
            } else {
                this.dateTextPaint.setColor(context.getColor(R.color.common_neutral));
            }

            canvas.drawText(dayNum, this.bounds.centerX(), cellY, this.dateTextPaint);

        } else {
            // The circle diameter is the larger of the width of "22" and the date line height,
            // plus 4dp, so one- and two-digit dates get the same circle. For example, width 20,
            // height 24 and 4dp at 8px give size 32; in a 50px cell the circle spans x from 9 to
            // 41.
            float isSelected = metric.descent - metric.ascent;
            float padding = (float) dpToPxFloatFromInt(4);
            float size = Math.max(this.dateTextPaint.measureText("22"), isSelected) + padding;
            this.cellRect.left = this.bounds.left + (this.bounds.width() - size) / (float) 2;
            this.cellRect.right = this.cellRect.left + size;
            this.cellRect.left = this.bounds.left + (this.bounds.width() - size) / (float) 2;
            this.cellRect.right = this.cellRect.left + size;
            // The circle's bottom sits at the date baseline plus descent and its top one diameter
            // above. It is then moved down by half the padding so the digits sit in the middle of
            // the circle.
            this.cellRect.bottom = metric.descent + cellY;
            this.cellRect.top = this.cellRect.bottom - size;
            this.cellRect.offset(0.0F, padding / (float) 2);

            // index == state draws a filled csl_3 circle with white digits. A date that is only
            // selected draws an outlined circle with csl_3 digits.
            if (index == state) {
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(context.getColor(R.color.csl_3));
                canvas.drawCircle(this.cellRect.centerX(), this.cellRect.centerY(), this.cellRect.width() / (float) 2,
                        this.paint);
                this.selectedTextPaint.setColor(Color.WHITE);
            } else {
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setColor(context.getColor(R.color.csl_3));

                canvas.drawCircle(this.cellRect.centerX(), this.cellRect.centerY(), this.cellRect.width() / (float) 2, this.paint);
                this.selectedTextPaint.setColor(context.getColor(R.color.csl_3));
            }

            canvas.drawText(dayNum, this.bounds.centerX(), cellY, this.selectedTextPaint);
        }

        // Line height of one mark character. It is used both to centre the single-character tag
        // and to step between stacked mark characters.
        Paint.FontMetrics minfo = this.markTextPaint.getFontMetrics();
        float mLineHeight = minfo.descent - minfo.ascent;


        boolean lunarEnabled = config != null ? WidgetConfig.isFlagEnabled(config, "showLunar")
                : WidgetConfig.isFlagEnabled(this.getCalendar(), "showLunar");

        // Non-custom week types always allow lunar and solar-term text. Custom types allow them
        // only when the config's showLunar flag is enabled.
        boolean showLunar = isCustom && lunarEnabled || !isCustom;

        // The holiday tag is drawn at the left edge only when showHoliday is on. A day type of 2
        // or 3 gives 休 in sage, 1 gives 班 in goldenrod, and any other value gives no tag.
        if (this.showHoliday && data.holidayEntity != null) {
            HolidayEntity hd = data.holidayEntity;
            int dayType = hd.getDayType();

            if (dayType != 2 && dayType != 3) {
                if (dayType == 1) {

                    this.markTextPaint.setColor(context.getColor(R.color.goldenrod));
                    float currentX1 = this.bounds.left + this.charWidth;
                    // Centres one mark line vertically in the cell: the line's top is (height -
                    // lineHeight) / 2, and subtracting the negative ascent turns that top into a
                    // baseline.
                    float tagY1 = (height - mLineHeight) / (float) 2 - minfo.ascent;
                    canvas.drawText("班", currentX1, tagY1, this.markTextPaint);
                }
            } else {
                this.markTextPaint.setColor(context.getColor(R.color.sage));
                float currentX1 = this.bounds.left + this.charWidth;
                float tagY1 = (height - mLineHeight) / (float) 2 - minfo.ascent;
                canvas.drawText("休", currentX1, tagY1, this.markTextPaint);
            }

        }

        String markText;
        String desc;
        // Only one mark text is shown, in this order: the holiday display date when the day type
        // is 3 and the date is non-empty; then the festival name; then the solar term (only if
        // lunar text is allowed); then the lunar text; otherwise an empty string, which skips
        // drawing.
        if (this.showHoliday && data.holidayEntity != null && data.holidayEntity.getDayType() == 3
                && (desc = data.getDisplayDate()) != null && desc.length() != 0) {
            markText = data.getDisplayDate();
            this.markTextPaint.setColor(context.getColor(R.color.csl_3));
        } else if (this.showFestival && (markText = data.holiday) != null) {
            this.markTextPaint.setColor(context.getColor(R.color.csl_3));
        } else if (this.showSolarTerms && (markText = data.solarTerms) != null && showLunar) {
            this.markTextPaint.setColor(context.getColor(R.color.csl_3));
        } else if (showLunar) {
            if (isCustom) {
                int textColor;
                if (config != null) {
                    textColor = config.getTextColor();
                } else {
                    textColor = this.getCalendar().getTextColor();
                }

                this.markTextPaint.setColor(withAlpha(textColor, 0.8F));
            } else {

                this.markTextPaint.setColor(context.getColor(R.color.common_neutral));
            }

            markText = data.lunarText;
        } else {
            markText = "";
        }

        if (markText.length() > 0) {

            //从第一个字符开始竖排绘制，逐次增加 mLineHeight
            float tagY = (height - mLineHeight * (float) markText.length()) / (float) 2 - minfo.ascent;
            int length = markText.length();

            for (int i = 0; i < length; ++i) {
                float stopX = this.bounds.right - this.charWidth;
                // drawText with start and end indices draws one character at a time at the same x,
                // giving a single vertical column near the right edge.
                canvas.drawText(markText, i, i + 1,
                        stopX, tagY, this.markTextPaint);
                tagY += mLineHeight;
            }

        }

        if (!Intrinsics.areEqual(this.viewType, "todo_custom") && data.getFirstNote() != null) {

            // The bar is 40% of the cell width, centred, 1dp tall, and 2dp above the bottom edge.
            // For example, with width 100 it spans x from 30 to 70. A corner radius equal to its
            // height rounds the ends.
            this.cellRect.left = this.bounds.centerX() - this.bounds.width() * 0.2F;
            this.cellRect.top = this.bounds.bottom - (float) dpToPxFloatFromInt(2);
            this.cellRect.right = this.cellRect.left + this.bounds.width() * 0.4F;
            this.cellRect.bottom = this.cellRect.top + (float) dpToPxFloatFromInt(1);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.accentColor);
            canvas.drawRoundRect(this.cellRect, this.cellRect.height(), this.cellRect.height(), this.paint);
        }

        return bitmap;
    }

    /**
     * Renders one month-grid day into a new bitmap. Everything is shifted down by cellY: the date
     * at the top, the tag and mark centred in the band between cellY and tagTop, a note bar at
     * tagTop, and then up to three 16dp work rows below, their count depending on how many works
     * the day has, the view type and the config's showWorkLines.
     */
    public final Bitmap drawMonthCell(float width,
                                      float height,
                                      int index,
                                      int state,
                                      CalendarVo data,
                                      float cellY,
                                      WidgetConfig config) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Context context = AppContext.application;

        Canvas canvas = new Canvas(bitmap);


        // Only month_custom is treated as dynamic here. It alone takes colours from the config and
        // obeys the workLines limits.
        boolean isDynamic = Intrinsics.areEqual(this.viewType, "month_custom");

        boolean showFullInfo = config != null ? WidgetConfig.isFlagEnabled(config, "showLunar")
                : WidgetConfig.isFlagEnabled(this.getCalendar(), "showLunar");

        // Solar terms are allowed for every non-custom type, and for month_custom only with the
        // showLunar flag. Lunar text additionally needs showFullInfo for every type.
        boolean isStaticOrFull = !isDynamic || showFullInfo;


        // Days with showMarks off and data.isMarked() false skip all drawing and return the bitmap
        // untouched.
        if (this.showMarks || data.isMarked()) {
            this.bounds.set(0.0F, 0.0F, width, height);
            String dayNum = String.valueOf(data.dayOfMonth);
            Paint.FontMetrics metric = this.dateTextPaint.getFontMetrics();
            // The date baseline is one ascent below the top, plus 2dp and the caller's cellY
            // offset, so the digits start just below the offset.
            float mLineYPosition = this.bounds.top - metric.ascent + (float) dpToPxFloatFromInt(2) + cellY;
            if (index != state && !data.isSelected()) {

                if (Intrinsics.areEqual(this.viewType, "month_custom")) {
                    this.dateTextPaint.setColor((config != null ? config.getTextColor() : this.getCalendar().getTextColor()));
                } else if (data.isMarked()) {
                    this.dateTextPaint.setColor(context.getColor(R.color.charcoalGrey));
                } else {
                    this.dateTextPaint.setColor(context.getColor(R.color.common_neutral));
                }

                canvas.drawText(dayNum, this.bounds.centerX(), mLineYPosition, this.dateTextPaint);

            } else {
                float isSelected = metric.descent - metric.ascent;
                float padding = (float) dpToPxFloatFromInt(4);
                float size = Math.max(this.dateTextPaint.measureText("22"), isSelected) + padding;
                this.cellRect.left = this.bounds.left + (this.bounds.width() - size) / (float) 2;
                this.cellRect.right = this.cellRect.left + size;
                this.cellRect.bottom = metric.descent + mLineYPosition;
                this.cellRect.top = this.cellRect.bottom - size;
                this.cellRect.offset(0.0F, padding / (float) 2);

                if (index == state) {
                    this.paint.setStyle(Paint.Style.FILL);
                    this.paint.setColor(this.accentColor);
                    canvas.drawCircle(this.cellRect.centerX(), this.cellRect.centerY(), this.cellRect.width() / (float) 2, this.paint);

                    this.selectedTextPaint.setColor(Color.WHITE);
                } else {
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setColor(this.accentColor);
                    canvas.drawCircle(this.cellRect.centerX(), this.cellRect.centerY(), this.cellRect.width() / (float) 2, this.paint);
                    this.selectedTextPaint.setColor(this.accentColor);
                }

                canvas.drawText(dayNum, this.bounds.centerX(), mLineYPosition, this.selectedTextPaint);
            }
            // tagTop, 7dp below the date baseline, is the lower edge of the band that holds the
            // tag and mark, and the upper edge for the note bar and work rows.
            float tagTop = mLineYPosition + (float) dpToPxFloatFromInt(7);
            Paint.FontMetrics minfo = this.markTextPaint.getFontMetrics();
            float mLineHeight = minfo.descent - minfo.ascent;
            float currentX;
            HolidayEntity hd;
            if (this.showHoliday && data.holidayEntity != null) {
                hd = data.holidayEntity;
                int dayType = hd.getDayType();

                float currentY;
                if (dayType != 2 && dayType != 3) {
                    if (dayType == 1) {
                        this.markTextPaint.setColor(context.getColor(R.color.goldenrod));
                        currentX = this.bounds.left + this.charWidth;
                        // Centres one tag line in the band from cellY to tagTop: (tagTop -
                        // lineHeight) / 2 + cellY / 2 is the line top, and subtracting ascent
                        // gives its baseline.
                        currentY = (tagTop - mLineHeight) / (float) 2 - minfo.ascent + cellY / (float) 2;
                        canvas.drawText("班", currentX, currentY, this.markTextPaint);
                    }
                } else {
                    this.markTextPaint.setColor(context.getColor(R.color.sage));
                    currentX = this.bounds.left + this.charWidth;
                    currentY = (tagTop - mLineHeight) / (float) 2 - minfo.ascent + cellY / (float) 2;
                    canvas.drawText("休", currentX, currentY, this.markTextPaint);
                }
            }

            String markText;
            String desc;
            // Same mark choice as the week cell, except that solar terms need isStaticOrFull and
            // lunar text needs showFullInfo as well.
            if (this.showHoliday && data.holidayEntity != null && data.holidayEntity.getDayType() == 3
                    && (desc = data.getDisplayDate()) != null && desc.length() != 0) {
                markText = data.getDisplayDate();

                this.markTextPaint.setColor(context.getColor(R.color.csl_3));
            } else if (this.showFestival && (markText = data.holiday) != null) {

                this.markTextPaint.setColor(context.getColor(R.color.csl_3));
            } else if (this.showSolarTerms && (markText = data.solarTerms) != null && isStaticOrFull) {

                this.markTextPaint.setColor(context.getColor(R.color.csl_3));
            } else if (showFullInfo && isStaticOrFull) {
                if (isDynamic) {
                    int textColor;
                    if (config != null) {
                        textColor = withAlpha(config.getTextColor(), 0.8F);
                    } else {
                        textColor = withAlpha(this.getCalendar().getTextColor(), 0.8F);
                    }

                    this.markTextPaint.setColor(textColor);
                } else {

                    this.markTextPaint.setColor(context.getColor(R.color.common_neutral));
                }

                markText = data.lunarText;
            } else {
                markText = "";
            }

            if (markText.length() > 0) {

                //从第一个字符开始竖排绘制，逐次增加 mLineHeight
                float cellY1 = tagTop - mLineHeight * (float) markText.length();
                float tagY = cellY1 / (float) 2 - minfo.ascent + cellY / (float) 2;
                int length = markText.length();

                for (int i = 0; i < length; ++i) {
                    final float x = this.bounds.right - this.charWidth;


                    canvas.drawText(markText, i, i + 1,
                            x, tagY, this.markTextPaint);
                    tagY += mLineHeight;
                }
            }

            if (data.getFirstNote() != null) {
                this.cellRect.left = this.bounds.centerX() - this.bounds.width() * 0.2F;
                this.cellRect.top = tagTop;
                this.cellRect.right = this.cellRect.left + this.bounds.width() * 0.4F;
                this.cellRect.bottom = this.cellRect.top + (float) dpToPxFloatFromInt(1);
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(this.accentColor);
                canvas.drawRoundRect(this.cellRect, this.cellRect.height(), this.cellRect.height(), this.paint);
            }


            // Taking the absolute value and adding it to centerY centres the work text on each
            // row, matching the subtraction used elsewhere.
            float baseLineDiff = Math.abs(this.dayTextPaint.descent() + this.dayTextPaint.ascent()) / (float) 2;

            // Each work row is 16dp tall. The rows start one itemSpacing below tagTop.
            float paddingTop = (float) dpToPxFloatFromInt(16);


            float startY = tagTop + (float)this.itemSpacing;
            this.paint.setStyle(Paint.Style.FILL);
            Integer lineStyle = this.selectedIndex;
            // A line style of 12 draws each work's getLabel() instead of its type's display name.
            boolean useLabel = lineStyle!=null&& lineStyle ==12;

            int workLines;
            if (config != null) {
                workLines = config.getShowWorkLines();
            } else {
                workLines = this.getCalendar().getShowWorkLines();
            }

            Paint workPaint;
            RectF itemRect;
            WorkDetailVo work;
            WorkTypeVo wt;
            int color;
            // Zero works draws no rows. With one work, a single row is drawn. For two or more, the
            // first row is always drawn, and the second depends on the workLines setting for
            // month_custom.
            if (data.workVos.size() == 1) {

                work = (WorkDetailVo) data.workVos.get(0);
                workPaint = this.paint;
                wt = work.workTypeVo;
                color = wt.color;
                workPaint.setColor(color);
                // Days where data.isMarked() is false draw the work colour with the stored alpha,
                // so they look faded next to marked days.
                if (!data.isMarked()) {
                    workPaint = this.paint;
                    color = wt.color;
                    workPaint.setColor(applyAlpha(color, this.alpha));
                }

                // A row spans the cell width inset by itemSpacing on each side. Because cellRect
                // keeps these left and right edges, later rows only set top and bottom.
                itemRect = this.cellRect;
                itemRect.left = this.bounds.left;
                itemRect.top = startY;
                itemRect.right = this.bounds.right;
                itemRect.bottom = startY + paddingTop;
                itemRect.inset(this.itemSpacing, 0.0F);
                canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);

                if (useLabel) {

                    canvas.drawText(work.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                } else {
                    canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                }

            } else if (data.workVos.size() == 2) {

                work = (WorkDetailVo) data.workVos.get(0);
                workPaint = this.paint;
                wt = work.workTypeVo;
                color = wt.color;
                workPaint.setColor(color);
                if (!data.isMarked()) {
                    workPaint = this.paint;
                    color = wt.color;
                    workPaint.setColor(applyAlpha(color, this.alpha));
                }

                itemRect = this.cellRect;
                itemRect.left = this.bounds.left;
                itemRect.top = startY;
                itemRect.right = this.bounds.right;
                itemRect.bottom = startY + paddingTop;
                itemRect.inset(this.itemSpacing, 0.0F);
                canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);
                WorkDetailVo it;
                if (useLabel) {

                    canvas.drawText(work.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);

                } else {

                    canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);

                }

                // The second row is skipped only for month_custom with workLines equal to 1. Every
                // other type always shows both works.
                if (!isDynamic || isDynamic && workLines != 1) {

                    it = (WorkDetailVo) data.workVos.get(1);
                    workPaint = this.paint;
                    wt = it.workTypeVo;
                    color = wt.color;
                    workPaint.setColor(color);
                    if (!data.isMarked()) {
                        workPaint = this.paint;
                        color = wt.color;
                        workPaint.setColor(applyAlpha(color, this.alpha));
                    }

                    itemRect = this.cellRect;
                    // The next row starts one row height plus itemSpacing below startY. For
                    // example, with startY 40, row height 32 and spacing 4, the first row spans 40
                    // to 72 and the second 76 to 108.
                    itemRect.top = this.cellRect.height() + startY + this.itemSpacing;
                    itemRect.bottom = this.cellRect.top + paddingTop;
                    canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);
                    if (useLabel) {

                        canvas.drawText(it.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                    } else {

                        canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                    }
                }
            } else if (data.workVos.size() > 2) {

                // With three or more works, the first row again shows the first work.
                work = (WorkDetailVo) data.workVos.get(0);
                workPaint = this.paint;
                wt = work.workTypeVo;
                color = wt.color;
                workPaint.setColor(color);
                if (!data.isMarked()) {
                    workPaint = this.paint;
                    color = wt.color;
                    workPaint.setColor(applyAlpha(color, this.alpha));
                }

                itemRect = this.cellRect;
                itemRect.left = this.bounds.left;
                itemRect.top = startY;
                itemRect.right = this.bounds.right;
                itemRect.bottom = startY + paddingTop;
                itemRect.inset(this.itemSpacing, 0.0F);
                canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);

                if (useLabel) {

                    canvas.drawText(work.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);

                } else {

                    canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                }

                if (!isDynamic || isDynamic && workLines != 1) {

                    WorkDetailVo it = (WorkDetailVo) data.workVos.get(1);
                    workPaint = this.paint;
                    wt = it.workTypeVo;
                    color = wt.color;
                    workPaint.setColor(color);
                    if (!data.isMarked()) {
                        workPaint = this.paint;
                        color = wt.color;
                        workPaint.setColor(applyAlpha(color, this.alpha));
                    }

                    itemRect = this.cellRect;
                    itemRect.top = this.cellRect.height() + startY + this.itemSpacing;
                    itemRect.bottom = this.cellRect.top + paddingTop;
                    canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);
                    // Non-custom types use the second row for a count such as "5+" instead of a
                    // second name. month_custom shows the second work's name and uses the rows
                    // below for the count.
                    if (!isDynamic) {

                        canvas.drawText(data.workVos.size() + "+", this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                    } else {


                        if (useLabel) {

                            canvas.drawText(it.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                        } else {

                            canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                        }

                        // 只显示两行时不再绘制数量
                        if (!isDynamic || workLines != 2) {
                            // With workLines 3 a third row is drawn below the second. It shows the
                            // third work's name when there are exactly three works, otherwise the
                            // total count. With workLines 2 no count is drawn at all.
                            if (isDynamic && workLines == 3 && data.workVos.size() >= 3) {

                                WorkDetailVo third = (WorkDetailVo) data.workVos.get(2);
                                workPaint = this.paint;
                                wt = third.workTypeVo;
                                color = wt.color;
                                workPaint.setColor(color);
                                if (!data.isMarked()) {
                                    workPaint = this.paint;
                                    color = wt.color;
                                    workPaint.setColor(applyAlpha(color, this.alpha));
                                }

                                itemRect = this.cellRect;
                                // The third row starts one itemSpacing below the second row's
                                // bottom. Continuing the example, it spans 112 to 144.
                                itemRect.top = this.cellRect.bottom + this.itemSpacing;
                                itemRect.bottom = this.cellRect.top + paddingTop;
                                canvas.drawRoundRect(itemRect, this.itemSpacing, this.itemSpacing, this.paint);
                                if (data.workVos.size() == 3) {

                                    if (useLabel) {

                                        canvas.drawText(third.getLabel(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                                    } else {

                                        canvas.drawText(wt.getDisplayName(), this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                                    }
                                } else {

                                    canvas.drawText(data.workVos.size() + "+", this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                                }
                            } else {

                                // For a workLines value other than 2 or 3, the count text is drawn
                                // at the centre of the second row, over that row's name.
                                canvas.drawText(data.workVos.size() + "+", this.cellRect.centerX(), this.cellRect.centerY() + baseLineDiff, this.dayTextPaint);
                            }
                        }
                    }
                }
            }
        }

        // The caller owns the returned bitmap. A new bitmap is created on every call, including
        // when nothing was drawn.
        return bitmap;
    }



    /** The config this renderer draws with (getCalendar()). */
    public final WidgetConfig getConfig() {
        // Returns the same CalendarHolder lookup as getCalendar, keyed by this painter's index.
        return getCalendar();
    }
}
