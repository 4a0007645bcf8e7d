/*
 * Click handler for one permission panel built by PermsCheckClickHandler: classId picks which
 * permission to ask for through the fragment's permsFragment, and each request is given a
 * TextResetLambda with the same id, fragment and panel binding so the panel's status text can
 * change once the request succeeds. Ids 0, 1 and 3 and above delegate to PermissionHelper2
 * methods, while id 2 runs the background-start flow inline. Every case throws the
 * uninitialized-property exception when permsFragment has not been set.
 */
package app.alarm2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.lang.ref.SoftReference;

import app.binding.ConstraintPanelBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.reflect.KProperty;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PermissionActionLambda implements Function1 {
    /**
     * Selects the branch: 0 notification, 1 overlay, 2 background start, any other value battery
     * optimization.
     */
    public final int classId;
    public final AlarmCheckFragment2 fragment;
    public final ConstraintPanelBinding binding;

    public PermissionActionLambda(int i, AlarmCheckFragment2 alarmCheckFragment2, ConstraintPanelBinding constraintPanelBinding) {
        this.classId = i;
        this.fragment = alarmCheckFragment2;
        this.binding = constraintPanelBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConstraintPanelBinding constraintPanelBinding = this.binding;
        AlarmCheckFragment2 alarmCheckFragment2 = this.fragment;
        int i = this.classId;
        // Each branch reads permsFragment at click time instead of capturing it earlier, so it
        // must be set before any panel is clicked.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PermissionHelper2 permissionHelper2 = alarmCheckFragment2.permsFragment;
                if (permissionHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                permissionHelper2.requestNotificationPermission(null, new TextResetLambda(0, alarmCheckFragment2, constraintPanelBinding));
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PermissionHelper2 permissionHelper22 = alarmCheckFragment2.permsFragment;
                if (permissionHelper22 != null) {
                    permissionHelper22.requestOverlayPermission(new TextResetLambda(1, alarmCheckFragment2, constraintPanelBinding));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            case 2:
                KProperty[] kPropertyArr3 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PermissionHelper2 permissionHelper23 = alarmCheckFragment2.permsFragment;
                if (permissionHelper23 != null) {
                    TextResetLambda callback = new TextResetLambda(2, alarmCheckFragment2, constraintPanelBinding);
                    ActivityResultLauncher activityResultLauncher = permissionHelper23.storageLauncher;
                    // Drops any callback stored by an earlier attempt before deciding whether a
                    // new one is needed.
                    permissionHelper23.pendingCallback = null;
                    // When the permission is already present the panel is updated at once and no
                    // settings screen is opened.
                    if (permissionHelper23.hasBackgroundStartPermission()) {
                        callback.invoke();
                    } else {
                        Context requireContext = permissionHelper23.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // On API level 33 and higher, USE_EXACT_ALARM is requested through the
                        // permission launcher first when its check result is not 0; any exception
                        // is swallowed so the settings intent below is still sent.
                        if (Build.VERSION.SDK_INT >= 33) {
                            try {
                                if (ContextCompat.checkSelfPermission(requireContext, "android.permission.USE_EXACT_ALARM") != 0) {
                                    permissionHelper23.permissionLauncher.launch(new String[]{"android.permission.USE_EXACT_ALARM"});
                                }
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        // Points the settings action at this app through a package: URI built from
                        // the context's package name.
                        intent.setData(Uri.parse("package:" + requireContext.getPackageName()));
                        Object launchResult;
                        try {
                            // launchResult holds Unit on success or a Result failure wrapping the
                            // thrown exception, which the check below inspects.
                            activityResultLauncher.launch(intent);
                            launchResult = unit;
                        } catch (Throwable th) {
                            launchResult = ResultKt.createFailure(th);
                        }
                        // Retry as a new task when the settings screen could not be opened
                        if (launchResult instanceof Failure) {
                            Timber.e((launchResult instanceof Result.Failure ? ((Result.Failure) launchResult).exception : null));
                            // The flag is added before the single retry; a second failure is
                            // swallowed and not logged.
                            intent.addFlags(268435456);
                            try {
                                activityResultLauncher.launch(intent);
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                        // The callback is stored after either launch attempt and is held only
                        // through a SoftReference, so the garbage collector may clear it before
                        // the user comes back.
                        permissionHelper23.pendingCallback = new SoftReference<>(callback);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            default:
                KProperty[] kPropertyArr4 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PermissionHelper2 permissionHelper24 = alarmCheckFragment2.permsFragment;
                if (permissionHelper24 != null) {
                    // Every id above 2 lands here and resets the panel through id 3.
                    permissionHelper24.requestBatteryOptimization(new TextResetLambda(3, alarmCheckFragment2, constraintPanelBinding));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
        }
    }
}
