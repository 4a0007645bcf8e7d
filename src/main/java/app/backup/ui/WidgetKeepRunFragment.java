/*
 * Runs the keep-running settings screen. It shows an HTML bullet list of three items, shows
 * whether battery optimisation is being ignored, and sets up the permission row, an action row and
 * a switch. A PermissionHelper2 created in onCreate is shared with the click actions through the
 * public permsFragment field, so onCreate must run before the view is built or any of those
 * actions fires.
 */
package app.backup.ui;

import app.alarm2.PermissionHelper2;
import app.binding.FragmentWidgetKeepRunBinding;
import app.dialog.MultiCallback;
import app.dialog.SettingsSwitchListener;
import app.tasks.PostScrollRunnable;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.SwitchButton;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * 保持运行设置 Fragment
 */
public final class WidgetKeepRunFragment extends BaseBindingFragment {

    /**
     * Index 0 is the binding property reference read in onViewCreated.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Null until onCreate; code that reads it earlier throws an uninitialized-property exception.
     */
    public PermissionHelper2 permsFragment;

    public final app.binding.ViewBindingDelegate viewBinding = setBindingFactory(WidgetKeepRunBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(WidgetKeepRunFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentWidgetKeepRunBinding;", 0);
        delegatedProperties = new KProperty[]{viewBindingProperty};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, not once per view, so it outlives view recreation.
        this.permsFragment = new PermissionHelper2(this);
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131887047);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] permissionItems = new String[]{
                getString(2131887056),
                getString(2131887057),
                getString(2131887058)
        };

        // build an HTML bullet list of the items
        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append("<ul>");

        // Each item becomes an li element; with items a, b and c the final markup is
        // <ul><li>a</li><li>b</li><li>c</li></ul>.
        ArrayList<String> listItems = new ArrayList<>(permissionItems.length);
        int item, length = permissionItems.length;

        for (item = 0; item < length; ++item) {
            listItems.add("<li>" + permissionItems[item] + "</li>");
        }

        // Joined with an empty separator, prefix and postfix and no limit (-1), so the truncation
        // text is never used.
        htmlBuilder.append(CollectionsKt.joinToString(listItems, "", "", "", -1, "...", null));
        htmlBuilder.append("</ul>");
        String htmlString = htmlBuilder.toString();

        KProperty property = delegatedProperties[0];
        FragmentWidgetKeepRunBinding widgetKeepRunBinding = (FragmentWidgetKeepRunBinding) app.binding.ViewBindingDelegate.getValue(this, property);
        Spanned spanned = Html.fromHtml(htmlString, 63);
        widgetKeepRunBinding.descriptionText.setText(spanned);

        PostScrollRunnable viewUpdateRunnable = new PostScrollRunnable(widgetKeepRunBinding, 7, this);
        SwitchButton switchButton = widgetKeepRunBinding.switchButton;
        // Queues the runnable on the switch's message loop, so it runs only after onViewCreated
        // has returned.
        switchButton.post(viewUpdateRunnable);

        PermissionHelper2 permsFragment = this.permsFragment;
        // Guards against reaching view setup before onCreate has set the helper.
        if (permsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
            throw null;
        }

        if (!permsFragment.isIgnoringBatteryOptimizations()) {

            // 权限未开启
            FrameLayout permissionRow = widgetKeepRunBinding.permissionRow;
            // The permission row gets a click action only in this branch; when optimisation is
            // already ignored, no listener is set.
            ViewActionHandler permissionAction = new ViewActionHandler(this, 0, widgetKeepRunBinding);
            AppUtils.setClickAction(permissionAction, permissionRow);
        } else {

            // 权限已开启
            int color = widgetKeepRunBinding.getRoot().getContext().getColor(2131100493);
            TextView statusText = widgetKeepRunBinding.statusText;
            statusText.setTextColor(color);
            statusText.setText(getString(2131887052));
        }

        FrameLayout actionRow = widgetKeepRunBinding.actionRow;
        ActionHandler actionHandler = new ActionHandler(26, this);
        AppUtils.setClickAction(actionHandler, actionRow);
        // Both listeners are registered here, while the runnable posted above has not yet run.
        switchButton.setOnPreCheckedListener(new SettingsSwitchListener(this, 1, widgetKeepRunBinding));
        switchButton.setOnCheckedChangeListener(new MultiCallback(5, this));
    }

}
