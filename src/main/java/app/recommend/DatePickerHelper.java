package app.recommend;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/** Shared paints, week-day names, icons, the date picker and the app's day/night theme ("theme_mode_id": 0 system, 1 light, 2 dark). */
public final class DatePickerHelper {
    public static final DatePickerHelper INSTANCE = new DatePickerHelper();
    public static final DatePickerHelper instance = INSTANCE;

    /** A text paint WorkTypeVo.ellipsize measures with when set; createPaint makes a new one per caller. */
    public static TextPaint paint;

    /** The night-mode bits of the configuration when the app started. */
    public static int state;

    public TextPaint createPaint() {
        return createTextPaint();
    }

    public TextPaint createTextPaint() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public TextPaint newTextPaint() {
        return createTextPaint();
    }

    /** The short name of a Calendar.DAY_OF_WEEK value (1 Sunday ... 7 Saturday). */
    public static String formatWeek(int week) {
        return AppContext.application.getResources().getStringArray(R.array.week)[Math.floorMod(week - 1, 7)];
    }

    public static String getWeekName(int week) {
        return formatWeek(week);
    }

    public static String weekDayName(int week) {
        return formatWeek(week);
    }

    /** The drawable [resId] drawn into a bitmap of the given size. */
    public static Bitmap loadIcon(Context context, int width, int height, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    public static Bitmap createIcon(Context context, int width, int height, int resId) {
        return loadIcon(context, width, height, resId);
    }

    /** Shows a date picker on [selected] (today when 0) limited to [min]..[max]; [onPicked] gets the picked day's start in millis. */
    public static void showDatePicker(Context context, long selected, long min, long max, String title, Function1 onPicked) {
        Calendar calendar = Calendar.getInstance();
        if (selected != 0L) {
            calendar.setTimeInMillis(selected);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            onPicked.invoke(picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (min > 0L) {
            dialog.getDatePicker().setMinDate(min);
        }
        if (max > 0L) {
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.setTitle(title);
        dialog.show();
    }

    /** Applies the stored theme mode. */
    public static void prepare() {
        int mode;
        switch (SPUtils.getInstance("").getInt("theme_mode_id", 0)) {
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case 2:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** Applies a newly chosen theme mode. */
    public void refresh() {
        prepare();
    }

    public static void attach(Context context) {
        state = currentState();
    }

    public static int currentState() {
        return AppContext.application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
