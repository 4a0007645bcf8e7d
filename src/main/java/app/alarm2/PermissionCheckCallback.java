/*
 * Receives activity results for PermissionHelper2 and decides whether to run the helper's pending
 * callback, with mode choosing what to check. Almost every path ends by clearing pendingCallback.
 * The exception is a multi-permission result that successfully opens the app details settings. In
 * that case the callback is kept and the denied names are copied into permissionList, so
 * PermissionRecheckContinuation can check them again later. The callback is held through a
 * SoftReference, so one that has been collected is skipped without error.
 */
package app.alarm2;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import timber.log.Timber;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionCheckCallback implements ActivityResultCallback {
    /**
     * Selects the check in onActivityResult. Mode 0 handles a map from permission name to grant
     * result. Modes 1 to 6 and any other value handle an ActivityResult by re-querying the helper
     * or the device state.
     */
    public final int mode;
    public final PermissionHelper2 helper;

    public PermissionCheckCallback(PermissionHelper2 helper, int i) {
        this.mode = i;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0: {
                // Keeps only the entries whose grant result is false, in the same order the
                // incoming map iterates, because LinkedHashMap preserves insertion order.
                Map map = (Map) obj;
                Intrinsics.checkNotNull(map);
                Map deniedMap = new LinkedHashMap();
                for (Object entry : map.entrySet()) {
                    if (!((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                        deniedMap.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                    }
                }
                Set deniedPermissions = deniedMap.keySet();
                boolean allGranted = deniedPermissions.isEmpty();
                PermissionHelper2 currentHelper = this.helper;
                // When nothing is denied, the callback runs once and is then cleared.
                if (allGranted) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    currentHelper.pendingCallback = null;
                } else {
                    // Example: results {A=true, B=false, C=false} leave B and C. If B would show a
                    // rationale and C would not, the loop stops at index 1 and the settings screen
                    // opens. If both would show a rationale, i becomes -1 and the callback is
                    // dropped.
                    Fragment fragment = currentHelper.fragment;
                    Iterator it = deniedPermissions.iterator();
                    int i = 0;
                    // index of the first denied permission without a rationale prompt, or -1
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // Throws if the counter has wrapped to a negative value.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), (String) next)) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    if (i != -1) {
                        Object result;
                        try {
                            // Opens this app's details settings in a new task, addressed by a
                            // package URI built from the app's package name.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                            fragment.startActivity(intent);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // If the settings screen started, the denied names replace permissionList
                        // and pendingCallback is kept for the later recheck. If starting it threw,
                        // the failure is discarded and the callback is dropped with it.
                        if (!(result instanceof Failure)) {
                            ArrayList permissionList = currentHelper.permissionList;
                            permissionList.clear();
                            permissionList.addAll(deniedPermissions);
                        } else {
                            currentHelper.pendingCallback = null;
                        }
                    } else {
                        currentHelper.pendingCallback = null;
                    }
                }
                break;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                Timber.Forest logger = Timber.Forest;
                StringBuilder builder = new StringBuilder("----------reqNotifyPermissions  ");
                PermissionHelper2 currentHelper = this.helper;
                SoftReference loggedCallback = currentHelper.pendingCallback;
                // Logs the pending callback (or null) and the current overlay permission state
                // before the check.
                logger.d(builder.append(loggedCallback != null ? (Function0) loggedCallback.get() : null).append("  ").append(currentHelper.hasOverlayPermission()).toString());
                // Mode 1 runs the callback only if hasOverlayPermission now returns true.
                if (currentHelper.hasOverlayPermission()) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                // Mode 2 gates on canDrawOverlays, and mode 3 below gates on
                // isIgnoringBatteryOptimizations.
                if (currentHelper.canDrawOverlays()) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            case 3: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                if (currentHelper.isIgnoringBatteryOptimizations()) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            case 4: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                // Modes 4 and 5 run the callback without checking anything, so any return from
                // these screens counts as success.
                SoftReference pendingCallback = currentHelper.pendingCallback;
                if (pendingCallback != null) {
                    Function0 callback = (Function0) pendingCallback.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            case 5: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                SoftReference pendingCallback = currentHelper.pendingCallback;
                if (pendingCallback != null) {
                    Function0 callback = (Function0) pendingCallback.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            case 6: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                // Mode 6 gates on hasBackgroundStartPermission.
                if (currentHelper.hasBackgroundStartPermission()) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                currentHelper.pendingCallback = null;
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionHelper2 currentHelper = this.helper;
                // Other modes check whether full-screen intents are allowed. Below API 29 this is
                // taken as true. From API 34, NotificationManagerCompat answers. In between,
                // USE_FULL_SCREEN_INTENT must be granted, which checkSelfPermission reports as 0.
                Context context = currentHelper.fragment.requireContext();
                NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                int sdkInt = Build.VERSION.SDK_INT;
                boolean fullScreenAllowed;
                if (sdkInt >= 29) {
                    if (sdkInt >= 34) {
                        fullScreenAllowed = notificationHelper.canUseFullScreenIntent();
                    } else if (context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT") != 0) {
                        fullScreenAllowed = false;
                    } else {
                        fullScreenAllowed = true;
                    }
                } else {
                    fullScreenAllowed = true;
                }
                if (fullScreenAllowed) {
                    SoftReference pendingCallback = currentHelper.pendingCallback;
                    if (pendingCallback != null) {
                        Function0 callback = (Function0) pendingCallback.get();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                // Cleared whether or not the check passed, so a later result cannot run a stale
                // callback.
                currentHelper.pendingCallback = null;
                break;
            }
        }
    }
}
