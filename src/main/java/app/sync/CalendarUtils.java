package app.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.bridge.WebPageParams;
import app.dialog.MessageDialog2;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import app.vo.WorkDetailVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/** Opening the scenes (ScenesActivity by path or fragment class), the VIP checks and dialog, and the remote-config preferences. */
public final class CalendarUtils {
    public static final CalendarUtils INSTANCE = new CalendarUtils();

    /** An intent of ScenesActivity showing the page of [path], with [data] as the page's arguments. */
    public static Intent createRouteIntent(Context context, String path, Bundle data) {
        Intent intent = new Intent(context, ScenesActivity.class);
        intent.putExtra("path", path);
        if (data != null) {
            intent.putExtra("extra.data", data);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent routeIntent(Context context, String path, Bundle data) {
        return createRouteIntent(context, path, data);
    }

    public static void openScene(Context context, String path, Bundle data) {
        context.startActivity(createRouteIntent(context, path, data));
    }

    public static void openRoute(Context context, String path, Bundle data) {
        openScene(context, path, data);
    }

    public static void navigate(Context context, String path, Bundle data) {
        openScene(context, path, data);
    }

    /** An intent of ScenesActivity showing a fragment of [fragmentClass], with [data] as its arguments. */
    public static Intent createSceneIntent(Class<?> fragmentClass, Bundle data) {
        Context context = AppContext.application;
        Intent intent = new Intent(context, ScenesActivity.class);
        intent.putExtra("_fragment_class_name", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("extra.data", data);
        }
        return intent;
    }

    public static Intent fragmentIntent(Class<?> fragmentClass, Bundle data) {
        return createSceneIntent(fragmentClass, data);
    }

    /** Opens the web page scene; the page reads its parameters as "extra.data". */
    public static void openWebPage(Context context, WebPageParams params) {
        Bundle data = new Bundle();
        data.putParcelable("extra.data", params);
        openScene(context, "web", data);
    }

    public static boolean isVipActive() {
        return SessionManager.INSTANCE.getUserModel().isLoggedInVip();
    }

    public static boolean isVip() {
        return isVipActive();
    }

    /**
     * Tells a user without VIP that [title] needs VIP ([tip] as the text when given); confirming
     * opens the VIP page tagged with [source], and [onOther] (an ad to unlock once) runs on the
     * other button when given.
     */
    public static void showNoVipDialog(Context context, String title, String source, String tip, kotlin.jvm.functions.Function0 onOther, int defaults) {
        kotlin.jvm.functions.Function0 openVip = () -> {
            Bundle extras = new Bundle();
            extras.putString("extra.source", source);
            openScene(context, "open_vip", extras);
            return kotlin.Unit.INSTANCE;
        };
        new MessageDialog2(context, null, tip != null ? tip : title, null, null, openVip, onOther, 8).show();
    }

    public static void showNoVipDialog$default(Context context, String title, String source, String tip, kotlin.jvm.functions.Function0 onOther, int defaults) {
        showNoVipDialog(context, title, source, tip, onOther, defaults);
    }

    public static void showVipDialog(Context context, String title, String source, String tip, kotlin.jvm.functions.Function0 onOther, int defaults) {
        showNoVipDialog(context, title, source, tip, onOther, defaults);
    }

    /** The product list last fetched for the signed-in user, or null. */
    public static Object getSavedProductList() {
        return ProductStore.getCachedProducts();
    }

    /** A day's work entries in the order they happen: by start time, then by work type. */
    public static List<WorkDetailVo> sortEvents(List<WorkDetailVo> works) {
        ArrayList<WorkDetailVo> sorted = new ArrayList<>(works);
        sorted.sort(Comparator.comparingInt((WorkDetailVo w) -> w.workStartTime).thenComparingLong(w -> w.workTypeId));
        return sorted;
    }

    /** Sets the time of day of [calendar] to 00:00:00.000. */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The preferences of the default project ("def_name", "def_proj_order"). */
    public static SharedPreferences getRemoteConfigSp() {
        return AppContext.application.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    /** The name of the default project: the stored one, else the default label. */
    public static String getDefaultScheduleName() {
        return getRemoteConfigSp().getString("def_name", AppContext.application.getString(R.string.text_03e2));
    }
}
