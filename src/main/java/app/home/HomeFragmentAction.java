/*
 * Runs one home-screen action, chosen by kind, when invoked as a no-argument function, and returns
 * Unit. Kind 0 requests the HOME permission group and passes a new action of kind 2 as the
 * callback, so the permission flow ends with the calendar being re-applied. Kind 1 launches the
 * alarm permission route through the fragment's result launcher, and kinds 3 and above navigate to
 * fixed routes.
 */
package app.home;

import app.alarm2.PermissionGroups;
import app.alarm2.PermissionHelper;
import app.alarm2.PermissionHelper2;
import app.sync.AlarmSource;
import app.sync.CalendarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// 首页片段操作
// kind:
// 0=请求权限
// 1=打开闹钟权限页
// 2=重新应用日历
// 3=导航到排班设置
// 4=导航到添加工作类型
public final class HomeFragmentAction implements Function0 {
    /**
     * 0 requests permissions, 1 opens the alarm permission route, 2 re-applies the calendar, 3
     * navigates to shift_works, and any other value navigates to add_work_type.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

        @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                PermissionHelper2 permsFragment = fragment.helper;
                // helper must be set before kind 0 runs; otherwise an uninitialized-property
                // exception is thrown.
                if (permsFragment != null) {
                    PermissionHelper.INSTANCE.getClass();
                    permsFragment.requestPermissions(PermissionGroups.HOME, new HomeFragmentAction(fragment, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                return unit;
            case 1:
                ActivityResultLauncher resultLauncher = fragment.resultLauncher;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The bundle carries extra.data.id = 3 into the alarm_perms route intent, launched
                // through resultLauncher so the outcome returns to that launcher's callback.
                Bundle bundle = new Bundle();
                bundle.putInt("extra.data.id", 3);
                AlarmSource alarmSource = AlarmSource.NONE;
                Intent routeIntent = CalendarUtils.createRouteIntent(requireContext, "alarm_perms", bundle);
                resultLauncher.launch(routeIntent);
                return unit;
            case 2:
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                // false is passed here, which is also what runs at the end of the kind 0
                // permission chain.
                fragment.reApplyCalendar(false);
                return unit;
            case 3:
                KProperty[] delegatedProps2 = HomeFragment.delegatedProperties;
                fragment.navigateTo(null, "shift_works");
                return unit;
            default:
                KProperty[] delegatedProps3 = HomeFragment.delegatedProperties;
                fragment.navigateTo(null, "add_work_type");
                return unit;
        }
    }
}
