/*
 * Serves as a one-argument callback bound to MainActivity, whose kind chooses how a result
 * delivered to the main screen is handled. Kind 0 opens the market when an upgrade asks to prompt,
 * and kind 1 queues a recommendation task dialog. Kind 2 shows a message dialog when a number
 * arrives, and kind 3 chooses at most one coupon to announce. Any other kind opens a route as a
 * web page or a scene. Dialogs go through the activity's enqueueDialog, exceptions inside the try
 * blocks go to ErrorHandler instead of propagating, and every branch returns Unit.
 */
package app.home;

import android.graphics.drawable.Drawable;

import com.melnolia.pbzs.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.deferred.SwitchLambda;
import app.bridge.WebPageParams;
import app.commerce.CouponInfo;
import app.commerce.RecommendTask;
import app.commerce.UpgradeInfo;
import app.dialog.CouponDialog;
import app.dialog.MessageDialog2;
import app.dialog.TaskDialog;
import app.model.UserModel;
import app.share.MarketLauncher;
import app.sync.CalendarUtils;
import app.sync.ComparatorByKey;
import app.sync.SessionManager;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import errors.ErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.blankj.utilcode.util.SPUtils;
import kotlin.text.StringsKt;

public final class MainActivityAction implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 3 fills these. A non-null found marks that a coupon was picked for display.
        CouponInfo coupon = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                UpgradeInfo upgradeInfo = (UpgradeInfo) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                if (upgradeInfo != null) {
                    try {
                        // Only a true shouldPrompt value launches the market. An exception from
                        // reading the value or launching is handled rather than thrown.
                        if (((Boolean) upgradeInfo.shouldPrompt.getValue()).booleanValue()) {
                            MarketLauncher.launch(mainActivity, upgradeInfo);
                        }
                    } catch (Throwable th) {
                        ErrorHandler.handle(th);
                    }
                }
                return unit;
            }
            case 1: {
                Pair pair2 = (Pair) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                if (pair2 != null) {
                    try {
                        RecommendTask recommendTask = (RecommendTask) pair2.getFirst();
                        Drawable drawable = (Drawable) pair2.getSecond();
                        // Kind 4 is passed as the dialog's callback, so any route it reports goes
                        // to the default branch below.
                        mainActivity.enqueueDialog(new TaskDialog(mainActivity, recommendTask, drawable, new MainActivityAction(mainActivity, 4)));
                    } catch (Throwable th) {
                        ErrorHandler.handle(th);
                    }
                }
                return unit;
            }
            case 2: {
                Integer num = (Integer) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // Only the presence of a value matters here; the number itself is never read.
                if (num != null) {
                    String string = mainActivity.getString(2131886434);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    MessageDialog2 messageDialog2 = new MessageDialog2(mainActivity, null, string, "", null, null, new SwitchLambda(10, mainActivity), 98);
                    messageDialog2.show();
                }
                return unit;
            }
            case 3: {
                // Shows each available coupon at most once per user
                List list = (List) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // This runs only for a logged-in user, and only while this activity has not yet
                // shown a coupon dialog.
                if (SessionManager.userModel.isLoggedIn() && !mainActivity.couponDialogShown) {
                    UserModel user = SessionManager.userModel;
                    search: {
                        if (user.isLoggedIn()) {
                            Collection collection = (Collection) list;
                            if (collection != null && !collection.isEmpty()) {
                                // The alerted set is stored under a key that includes the user id,
                                // so each account keeps its own record of alerted coupons.
                                String key = "user_coupon_alerted_" + user.getUserId();
                                Iterable iterable = (Iterable) list;
                                ArrayList available = new ArrayList();
                                for (Object item : iterable) {
                                    if (((CouponInfo) item).isAvailable()) {
                                        available.add(item);
                                    }
                                }
                                // Only available coupons take part, in the order
                                // ComparatorByKey(0) gives. The first coupon not yet alerted is
                                // the one chosen.
                                List sorted = CollectionsKt.sortedWith(available, new ComparatorByKey(0));
                                SPUtils prefs = SPUtils.getInstance("");
                                Set<String> alerted = prefs.getStringSet(key, Collections.EMPTY_SET);
                                // With a stored set, coupons with a null id or an id already in
                                // the set are skipped. The chosen id is added to a copy of the
                                // set, which is written back. If every coupon is skipped, the
                                // search block is left and nothing shows.
                                if (alerted != null && !alerted.isEmpty()) {
                                    Iterator iterator = sorted.iterator();
                                    CouponInfo candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                        candidate = (CouponInfo) iterator.next();
                                    } while (candidate.getCouponId() == null || alerted.contains(candidate.getCouponId().toString()));
                                    Set<String> updated = new HashSet<>(alerted);
                                    updated.add(candidate.getCouponId().toString());
                                    SPUtils.getInstance("").put(key, updated);
                                    coupon = candidate;
                                    found = coupon;
                                } else {
                                    // With nothing stored yet, the first sorted coupon is chosen
                                    // and its id is saved as a one-element set.
                                    CouponInfo first = (CouponInfo) CollectionsKt.firstOrNull(sorted);
                                    if (first != null) {
                                        SPUtils firstPrefs = SPUtils.getInstance("");
                                        Long couponId = first.getCouponId();
                                        if (couponId != null) {
                                            found = couponId.toString();
                                        }
                                        Set singleton = AppUtils.singletonSet(found);
                                        firstPrefs.put(key, singleton);
                                        coupon = first;
                                        found = coupon;
                                    }
                                }
                            }
                        }
                    }
                    if (found != null) {
                        // Dialog types 0 and 1 each show a CouponDialog of that type and set
                        // couponDialogShown. A null or other type shows nothing, even though the
                        // id has already been recorded as alerted.
                        Integer dialogType = coupon.getDialogType();
                        if (dialogType == null || dialogType.intValue() != 0) {
                            if (dialogType != null && dialogType.intValue() == 1) {
                                mainActivity.couponDialogShown = true;
                                try {
                                    mainActivity.enqueueDialog(new CouponDialog(mainActivity, coupon, 1));
                                } catch (Throwable th) {
                                    ErrorHandler.handle(th);
                                }
                            }
                        } else {
                            mainActivity.couponDialogShown = true;
                            try {
                                mainActivity.enqueueDialog(new CouponDialog(mainActivity, coupon, 0));
                            } catch (Throwable th) {
                                ErrorHandler.handle(th);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                String route = (String) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                try {
                    Timber.d("----RecommendTaskDialog----to ---  " + route);
                    // Null or empty routes are ignored. A route starting with "http" (which
                    // includes https) opens as a web page, and any other route opens as a scene.
                    if (route != null && route.length() != 0) {
                        if (StringsKt.startsWith(route, "http", false)) {
                            CalendarUtils.openWebPage(mainActivity, new WebPageParams(route, null, null, 14));
                        } else {
                            CalendarUtils.openScene(mainActivity, route, null);
                        }
                    }
                } catch (Throwable th) {
                    ErrorHandler.handle(th);
                }
                return unit;
            }
        }
    }
}
