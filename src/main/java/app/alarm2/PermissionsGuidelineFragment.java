/*
 * Picks its texts and button action from the "extra.type" argument. texts() maps the type to a
 * title and description pair, used both for the host's title and on the page. onViewCreated puts
 * the button's action in a PermissionCallbackHolder whose callback is run with a permission
 * helper. The calendar type requests the calendar permissions, and every other type opens the
 * app's settings page.
 */
package app.alarm2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.PermissionsGuidelineBinding;
import app.binding.ViewClickUtils;
import app.dialog.DialogClickAction;
import app.ui.base.BaseBindingFragment;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Guide page for one system setting an alarm needs, named by "extra.type": "backgroundstart",
 * "autostart", "recentlock", "lockscreenshow" or "calendaralarm". Its button asks for the calendar
 * permissions on the calendar page and opens the app's system settings on the others.
 */
public final class PermissionsGuidelineFragment extends BaseBindingFragment {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PermissionsGuidelineFragment.class, "binding", "getBinding()Lapp/binding/PermissionsGuidelineBinding;", 0))};
    public PermissionHelper2 permsFragment;

    public PermissionsGuidelineFragment() {
        // The factory passes the host's attach flag unchanged to the binding's inflate.
        setBindingFactory((inflater, parent, attach) -> PermissionsGuidelineBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach));
    }

    private String type() {
        Bundle arguments = getArguments();
        String type = arguments != null ? arguments.getString("extra.type") : null;
        // Missing arguments or a missing key fall back to the calendar page.
        return type != null ? type : "calendaralarm";
    }

    /** Title and description strings of the page type. */
    private int[] texts() {
        // An unrecognized type also lands in default and shows the calendar texts, while its
        // button still opens the settings page, since the calendar check matches the string
        // exactly.
        switch (type()) {
            case "backgroundstart": return new int[]{R.string.permission_guideline_4_title, R.string.permission_guideline_4_desc};
            case "autostart": return new int[]{R.string.permission_guideline_5_title, R.string.permission_guideline_5_desc};
            case "recentlock": return new int[]{R.string.subscribe_lock, R.string.subscribe_lock_desc};
            case "lockscreenshow": return new int[]{R.string.permission_guideline_6_title, R.string.permission_guideline_6_desc};
            default: return new int[]{R.string.permission_guideline_1_title, R.string.permission_guideline_1_desc};
        }
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(texts()[0]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permsFragment = new PermissionHelper2(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PermissionsGuidelineBinding binding = (PermissionsGuidelineBinding) this.binding;
        int[] texts = texts();
        binding.tvTitle.setText(texts[0]);
        // A zero id leaves the layout's own description text in place.
        if (texts[1] != 0) {
            binding.tvDesc.setText(texts[1]);
        }
        PermissionCallbackHolder holder = new PermissionCallbackHolder();
        // Computed once here; the callback below captures this value instead of reading the
        // arguments again.
        boolean calendar = "calendaralarm".equals(type());
        // The argument is cast to PermissionHelper2, so whatever runs the callback must pass one;
        // the completion callbacks do nothing more.
        holder.callback = helper -> {
            if (calendar) {
                ((PermissionHelper2) helper).requestPermissions(PermissionStatusCodes.CALENDAR_PERMISSIONS, () -> Unit.INSTANCE);
            } else {
                ((PermissionHelper2) helper).openAppDetailsSettings(() -> Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        };
        // The holder is passed to DialogClickAction, which the button's click runs.
        ViewClickUtils.setClickAction(new DialogClickAction(holder, 27, this), binding.btnOpen);
    }
}
