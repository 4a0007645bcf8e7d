/*
 * Static helpers used across the app. They compress an image file through Luban and check
 * notification, overlay and exact-alarm permissions. They copy text to the clipboard, check that
 * the running APK has the expected package, signer and application class, open the app-store page,
 * and compute calendar values. Date helpers share localDayDiff, which counts whole days in the
 * device's local time. today() and currentYear() cache their values in CacheMemoryStaticUtils and
 * check them again on each call. Most platform failures are caught and turned into null, a
 * fallback value or a toast instead of being thrown.
 */
package app.share;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import android.app.AlarmManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;

import okio.ByteString;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AppUtils {

    public static File getAppFile(File file) {
        // Returns Luban's output for the file's path, or null if anything throws. That includes
        // AppContext.application being null, because checkNotNull runs inside the try and its
        // exception is wrapped as a Failure.
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            AppContext application = AppContext.application;
            Intrinsics.checkNotNull(application);
            top.zibin.luban.Luban.Builder extractor = top.zibin.luban.Luban.with(application);
            new ArrayList<>();
            result = extractor.get(file.getPath());
        } catch (Throwable th) {
            // Wrapping the throwable in a Result Failure lets the single instanceof check below
            // map every error to null.
            result = ResultKt.createFailure(th);
        }
        return (File) (result instanceof Failure ? null : result);
    }

    public static boolean isNotificationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean canDrawOverlays(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        return false;
    }

    public static boolean canScheduleExactAlarms(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Before API 31 exact alarms need no runtime grant, so the method reports true; on 31 and
        // later, a missing AlarmManager reports false.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager systemService = (AlarmManager) context.getSystemService(AlarmManager.class);
            if (systemService == null) return false;
            return systemService.canScheduleExactAlarms();
        }
        return true;
    }

    public static void copyToClipboard(Context context, String text) {
        // Does nothing when the clipboard service is unavailable; the clip's label comes from a
        // string resource, not from the copied text.
        ClipboardManager systemService = (ClipboardManager) context.getSystemService(ClipboardManager.class);
        if (systemService == null) return;
        ClipData newPlainText = ClipData.newPlainText(context.getString(R.string.app__7), text);
        Intrinsics.checkNotNullExpressionValue(newPlainText, "newPlainText(...)");
        systemService.setPrimaryClip(newPlainText);
    }

    // 1: foreign package, 2: foreign signature, 3: foreign application class, 10: hooked package manager, 100: valid
    public static int checkApkValid(final Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Timber.d("-------checkApkValid------- "+ Thread.currentThread()+" ");
            // The package-name check runs first, so a different package returns 1 before any
            // PackageManager lookups.
            if (!Intrinsics.areEqual(context.getPackageName(), "com.melnolia.pbzs")) {
                return 1;
            }
            String className = null;
            Object firstSignature;
            try {
                // API 28 and later read the APK content signers with GET_SIGNING_CERTIFICATES
                // (134217728); older releases use the legacy GET_SIGNATURES flag (64). Only the
                // first signer is used.
                if (Build.VERSION.SDK_INT >= 28) {
                    Signature[] signers;
                    SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                    if (signingInfo != null && (signers = signingInfo.getApkContentsSigners()) != null && signers.length != 0) {
                        firstSignature = signers[0];
                    } else {
                        firstSignature = null;
                    }
                } else {
                    Signature[] signatures;
                    PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                    if (packageInfo2 != null && (signatures = packageInfo2.signatures) != null && signatures.length != 0) {
                        firstSignature = signatures[0];
                    } else {
                        firstSignature = null;
                    }
                }
            } catch (Throwable th) {
                firstSignature = ResultKt.createFailure(th);
            }
            Signature signature = (Signature) (firstSignature instanceof Failure ? null : firstSignature);
            byte[] signatureBytes;
            ByteString apkSignatureHash;
            // Takes the MD5 digest of the first signer's certificate bytes.
            if (signature != null && (signatureBytes = signature.toByteArray()) != null) {
                apkSignatureHash = ByteString.of(signatureBytes).md5();
            } else {
                apkSignatureHash = null;
            }
            byte[] bytes = new byte[]{101, 99, 101, 53, 51, 102, 54, 54, 100, 57, 53, 50, 100, 102, 57, 98, 55, 51, 100, 52, 100, 97, 99, 49, 49, 101, 57, 101, 50, 55, 49, 99};
            // The comparison is against the UTF-8 bytes of the digest's lowercase hex text, not
            // against the raw 16-byte digest, so this array holds 32 text bytes.
            ByteString expectedHash = ByteString.of(bytes);
            String hex;
            ByteString actualHash;
            if (apkSignatureHash != null && (hex = apkSignatureHash.hex()) != null) {
                actualHash = ByteString.of(hex.getBytes(Charsets.UTF_8));
            } else {
                actualHash = null;
            }
            // Intrinsics.areEqual treats a null actualHash as unequal to the expected bytes, so a
            // missing signature also returns 2.
            if (!Intrinsics.areEqual(actualHash, expectedHash)) {
                return 2;
            }
            ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
            if (applicationInfo != null) {
                className = applicationInfo.className;
            }
            Timber.d("----applicationContext name  "+ className+" ");
            // A null className, as when applicationInfo is null, fails both comparisons and
            // returns 3.
            if (!Intrinsics.areEqual(className, "com.melnolia.pbzs.AppContext") && !Intrinsics.areEqual(className, "com.melnolia.pbzs.MyWrapperProxyApplication")) {
                return 3;
            }
            try {
                PackageManager packMgr = context.getPackageManager();
                // Reads the private mPM field by reflection and returns 100 only when its class
                // name ends with "$Stub$Proxy"; any other class returns 10.
                Field mPMField = packMgr.getClass().getDeclaredField("mPM");
                mPMField.setAccessible(true);
                Object mPM = mPMField.get(packMgr);
                Timber.d("---- mPM ".concat(mPM.getClass().getName()));
                // mPM must still be the system binder proxy
                if (StringsKt.endsWith(mPM.getClass().getName(), "$Stub$Proxy", false)) {
                    return 100;
                }
                return 10;
            } catch (Throwable th2) {
                Timber.e(th2);
                return 100;
            }
        } catch (Throwable undeclared) {
            // Other throwables are rethrown unchecked, for example a NameNotFoundException from
            // the applicationInfo lookup.
            throw sneakyThrow(undeclared);
        }
    }

    public static String formatRelativeDay(Date date) {
        Context context = AppContext.application;
        Intrinsics.checkNotNull(context);
        // The difference is today minus date, so positive values are past days. Because today() is
        // local midnight and the division truncates, a date at 18:00 on the previous day gives 0,
        // not 1.
        long days = localDayDiff(date, today());
        if (days == 0L) {
            String string = context.getString(R.string.app_3);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (days == 0L) {
            String string2 = context.getString(R.string.app_3);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if (days == 1L) {
            String string3 = context.getString(R.string.app_5);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        } else if (days == 2L) {
            String string4 = context.getString(R.string.app_1);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            return string4;
        } else if (days == -1L) {
            String string5 = context.getString(R.string.app_4);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        } else if (days == -2L) {
            String string6 = context.getString(R.string.app_2);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            return string6;
        } else if (days > 0) {
            String string7 = context.getString(R.string.app_y3, Long.valueOf(days));
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            return string7;
        } else {
            String string8 = context.getString(R.string.app_y2, Long.valueOf(-days));
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            return string8;
        }
    }
    public static String randomString() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
       char[] randomChars = new char[8];
        for (int i = 0; i < 8; i++) {
            // The bound 62 equals the length of chars, so every index is valid; each of the 8
            // characters is drawn on its own.
            randomChars[i] = chars.charAt(Random.Default.nextInt(62));
        }
        return new String(randomChars);
    }

    public static Pair currentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is YEAR and field 2 is the zero-based MONTH; the +1 converts it to the
        // 1-based month that monthRange expects.
        return monthRange(calendar.get(1), calendar.get(2) + 1);
    }

    public static Date firstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
        // SECOND and MILLISECOND. month is 1-based, so it is decremented.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static Pair monthRange(int year, int month) {
        // The period start day is a user preference that defaults to 1. The lenient default
        // Calendar rolls a start day past the month's length into the next month.
        int startDay = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, startDay);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        // With start day 1 the range ends on the same month's last day. Otherwise it ends the day
        // before the start day one month later: month 3 with start day 15 runs from day 15 of
        // month 3 to day 14 of month 4, ending at 23:59:59.999.
        if (startDay == 1) {
            calendar.set(5, calendar.getActualMaximum(5));
        } else {
            // month is 1-based, so setting the zero-based MONTH field to it moves to the following
            // month.
            calendar.set(2, month);
            calendar.set(5, startDay - 1);
        }
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        Date time2 = calendar.getTime();
        return new Pair(time, time2);
    }

    public static long daysBetween(Date startDate, Date endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // The result is endDate minus startDate in whole local days, truncated toward zero, and is
        // negative when endDate is earlier.
        return localDayDiff(startDate, endDate);
    }

    private static long localDayDiff(Date from, Date to) {
        TimeZone tz = TimeZone.getDefault();
        // Adding each instant's own zone offset, including DST, turns both into local wall-clock
        // time. Two local midnights across a 23-hour DST change still differ by exactly 86400000
        // and count as 1 day.
        long toLocal = to.getTime() + tz.getOffset(to.getTime());
        long fromLocal = from.getTime() + tz.getOffset(from.getTime());
        return (toLocal - fromLocal) / 86400000L;
    }

    public static Pair defaultRingtone(Context context) {
        try {
            // Type 4 is RingtoneManager.TYPE_ALARM. The result pairs the Ringtone with its Uri, or
            // is null when no default is set or the lookup throws.
            Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, 4);
            if (actualDefaultRingtoneUri != null) {
                return new Pair(RingtoneManager.getRingtone(context, actualDefaultRingtoneUri), actualDefaultRingtoneUri);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return null;
    }
    public static ArrayList next30Days() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNull(calendar);
        app.util2.AppUtils.clearTimeOfDay(calendar);
        ArrayList arrayList = new ArrayList(30);
        // The list gets 31 entries, the starting day and then 30 further days; the capacity of 30
        // is only an initial size.
        arrayList.add(calendar.getTime());
        for (int i = 0; i < 30; i++) {
            calendar.add(5, 1);
            arrayList.add(calendar.getTime());
        }
        return arrayList;
    }

    public static Date today() {
        Date date = (Date) CacheMemoryStaticUtils.get("curr_today");
        // The cached midnight is reused only while its yyyy-MM-dd text matches the current day's,
        // so the cache renews itself once the date changes.
        if (date != null && formatDate(date).equals(formatDate(System.currentTimeMillis()))) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        CacheMemoryStaticUtils.put("curr_today", time);
        Intrinsics.checkNotNull(time);
        return time;
    }

    public static int currentYear() {
        Integer num = (Integer) CacheMemoryStaticUtils.get("curr_year");
        // The cached year is checked against a new Calendar on each call, so a year change returns
        // and stores the new value.
        if (num != null && num.intValue() == Calendar.getInstance().get(1)) {
            return num.intValue();
        }
        int i = Calendar.getInstance().get(1);
        CacheMemoryStaticUtils.put("curr_year", Integer.valueOf(i));
        return i;
    }

    public static final app.random.ThreadLocalHolder dateFormatHolder = new app.random.ThreadLocalHolder(1);

    /** Each thread's own java.util.Random. */
    public static final app.random.ThreadLocalHolder random = new app.random.ThreadLocalHolder(0);

    public static Date parseDate(String str) {
        // A null input, an unparseable string or a null parse result all give the current time,
        // not null.
        if (str == null) {
            return new Date();
        }
        try {
            DateFormat dateFormat1 = (SimpleDateFormat) dateFormatHolder.get();
            // Falls back to a new yyyy-MM-dd SimpleDateFormat with the English locale when the
            // per-thread holder gives null.
            DateFormat simpleDateFormat = dateFormat1 == null ? new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) : dateFormat1;
            Date parse = simpleDateFormat.parse(str);
            return parse == null ? new Date() : parse;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return new Date();
        }
    }

    public static String formatDate(long j) {
        // Uses Android's DateFormat, which formats in the device's default time zone.
        CharSequence format = android.text.format.DateFormat.format("yyyy-MM-dd", j);
        return format.toString();
    }

    public static String formatDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "d");
        CharSequence format = android.text.format.DateFormat.format("yyyy-MM-dd", date);
        return format.toString();
    }

    public static String formatDateOrNull(Date date) {
        if (date == null) {
            return null;
        }
        CharSequence format = android.text.format.DateFormat.format("yyyy-MM-dd", date);
        return format.toString();
    }

    public static void openMarket(Context context, boolean needComment) {
        Object localException;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context start the
            // store activity.
            intent.addFlags(268435456);
            if (needComment) {
                intent.setData(Uri.parse("market://details?id=" + context.getPackageName() + "&th_name=need_comment"));
            } else {
                intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            }
            context.startActivity(intent);
            localException = Unit.INSTANCE;
        } catch (Throwable th) {
            localException = ResultKt.createFailure(th);
        }
        // A failed start, such as when no app handles market URIs, is logged and shown to the user
        // as the app_7 toast.
        if (localException instanceof Failure) {
            Timber.d("----  "+ (localException instanceof Result.Failure ? ((Result.Failure) localException).exception : null)+" ");
            ToastUtils.showToast(R.string.app_7);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /** The day key of [date] (yyyy-MM-dd), as formatDate. */
    public static String formatDateKey(Date date) {
        return formatDate(date);
    }

    /** A java.util.Random per thread. */
    public static final app.random.ThreadLocalHolder randomHolder = new app.random.ThreadLocalHolder(0);
}
