/*
 * Builds a store-listing intent for this app and picks which app market should open it. Two static
 * maps hold named handlers: six for device-vendor markets and four for third-party ones. Each
 * handler is invoked as a function of (package name, intent) and returns a Boolean.
 * createMarketIntent consults the vendor handlers named in a ';'-separated list and falls back to
 * the third-party map when the intent still has no target package. It returns the chosen key with
 * the intent only if some activity can resolve it. showUpdateDialog marks the model so that a
 * second call does not show the dialog again.
 */
package app.share;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.MultiModeDialog;
import app.dialog.SwitchAction;

import app.batchdelete.StoreIntentHandler;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import timber.log.Timber;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.melnolia.pbzs.AppContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.commerce.UpgradeInfo;

public final class MarketLauncher {

    /**
     * The keys are the names accepted in createMarketIntent's list. Each value is built from this
     * class, a method name and that method's descriptor.
     */
    public static final HashMap vendorMarkets;

    public static final HashMap thirdPartyMarkets;

    static {
        MarketLauncher launcher = new MarketLauncher();
        HashMap map = new HashMap();
        map.put("mi", new StoreIntentHandler(2, launcher, MarketLauncher.class, "xiaomi", "xiaomi(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 2));
        map.put("huawei", new StoreIntentHandler(2, launcher, MarketLauncher.class, "huawei", "huawei(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 3));
        map.put("oppo", new StoreIntentHandler(2, launcher, MarketLauncher.class, "oppo", "oppo(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 4));
        map.put("vivo", new StoreIntentHandler(2, launcher, MarketLauncher.class, "vivo", "vivo(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 5));
        map.put("lianxiang", new StoreIntentHandler(2, launcher, MarketLauncher.class, "lenovo", "lenovo(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 6));
        map.put("meizu", new StoreIntentHandler(2, launcher, MarketLauncher.class, "meizu", "meizu(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 7));
        vendorMarkets = map;
        HashMap map2 = new HashMap();
        map2.put("yyb", new StoreIntentHandler(2, launcher, MarketLauncher.class, "yyb", "yyb(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 8));
        map2.put("360", new StoreIntentHandler(2, launcher, MarketLauncher.class, "qh360", "qh360(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 9));
        map2.put("wdj", new StoreIntentHandler(2, launcher, MarketLauncher.class, "wdj", "wdj(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 10));
        map2.put("baidu", new StoreIntentHandler(2, launcher, MarketLauncher.class, "baidu", "baidu(Ljava/lang/String;Landroid/content/Intent;)Z", 0, 11));
        thirdPartyMarkets = map2;
    }

    /**
     * Returns null when context is null, the package name is null, no name in str matched and none
     * was "all", or no activity resolves the intent. The context parameter is only null-checked;
     * the package name and the package manager come from AppContext.instance.
     */
    public static Pair createMarketIntent(Context context, String str) {
        if (context != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            Context context2 = AppContext.instance;
            Intrinsics.checkNotNull(context2);
            String packageName = context2.getPackageName();
            if (packageName != null) {
                intent.setData(Uri.parse("market://details?id=".concat(packageName)));
                HashMap map = vendorMarkets;
                String matched = "";
                boolean matchAll;
                if (str != null) {
                    matchAll = false;
                    // Example with str "mi;all": if the "mi" handler returns true, matched becomes
                    // "mi". "all" has no handler, so it sets matchAll instead. Any other name,
                    // whether unknown or with a handler that returns false, is ignored.
                    for (String name : (List<String>) StringsKt.split(str, new char[]{';'}, false, 0)) {
                        Function2 handler = (Function2) map.get(name);
                        if (handler != null && ((Boolean) handler.invoke(packageName, intent)).booleanValue()) {
                            matched = name;
                            continue;
                        }
                        if (Intrinsics.areEqual(name, "all")) {
                            matchAll = true;
                        }
                    }
                } else {
                    matchAll = false;
                }
                if (!TextUtils.isEmpty(matched) || matchAll) {
                    if (!TextUtils.isEmpty(matched) || matchAll) {
                        // Once anything has matched, every vendor handler runs again on the same
                        // intent. matched ends as the last key whose handler returned true.
                        // HashMap fixes no iteration order, so when several handlers return true,
                        // which key wins is not fixed.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String key = (String) entry.getKey();
                            if (((Boolean) ((Function2) entry.getValue()).invoke(packageName, intent)).booleanValue()) {
                                matched = key;
                            }
                        }
                    }
                    Timber.d("------------ " + intent);
                    String targetPackage = intent.getPackage();
                    // no vendor market claimed the intent: try the third-party markets
                    if (targetPackage == null || targetPackage.length() == 0) {
                        for (Map.Entry entry2 : (Set<Map.Entry>) thirdPartyMarkets.entrySet()) {
                            String key = (String) entry2.getKey();
                            if (((Boolean) ((Function2) entry2.getValue()).invoke(packageName, intent)).booleanValue()) {
                                matched = key;
                            }
                        }
                        // matched can still hold a vendor key from above, so this returns null
                        // only when nothing matched at all.
                        if (TextUtils.isEmpty(matched)) {
                            return null;
                        }
                    }
                    Context context3 = AppContext.instance;
                    Intrinsics.checkNotNull(context3);
                    PackageManager packageManager = context3.getPackageManager();
                    List<ResolveInfo> resolveInfos = packageManager != null ? packageManager.queryIntentActivities(intent, 0) : null;
                    if (resolveInfos != null) {
                        for (ResolveInfo info : resolveInfos) {
                            Timber.d(String.valueOf(info));
                        }
                    } else {
                        Timber.d("--------not found !");
                    }
                    // At least one resolving activity is required. A handler that returned true
                    // when no matching activity exists therefore yields null, not an intent that
                    // would fail to start.
                    if (resolveInfos != null && !((Collection) resolveInfos).isEmpty() && CollectionsKt.firstOrNull(resolveInfos) != null) {
                        // setFlags replaces any flags already on the intent; it does not add to
                        // them.
                        intent.setFlags(268435456);
                        return new Pair(matched, intent);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns early when the dialog was already shown for this model or when updateFlow holds
     * false. isShown is set before show(), so a repeated call returns early.
     */
    public static void showUpdateDialog(Context context, UpgradeInfo model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (model.isShown || !((Boolean) model.updateFlow.getValue()).booleanValue()) {
            return;
        }
        model.isShown = true;
        new MultiModeDialog(context, model, new SwitchAction(context, 14, model)).show();
    }

    /** The vendor markets by key (vendorMarkets), under the name the upgrade dialog uses. */
    public static final HashMap romMatchers = vendorMarkets;

    public static Pair buildMarketIntent(Context context, String str) {
        return createMarketIntent(context, str);
    }

    /** Shows the upgrade dialog of [model] (see showUpdateDialog). */
    public static void launch(Context context, UpgradeInfo model) {
        showUpdateDialog(context, model);
    }
}
