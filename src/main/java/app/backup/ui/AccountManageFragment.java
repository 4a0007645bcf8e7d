/*
 * Shows the account-management screen; its only behaviour is a click action on the side pane, set
 * once the view exists.
 */
package app.backup.ui;

import app.binding.FragmentAccountManageBinding;
import app.ui.actions.ActionHandler;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.melnolia.pbzs.ui.ScenesActivity;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * 账号管理页面
 */
public final class AccountManageFragment extends BaseBindingFragment {

    private static final String TITLE_UNUSED_GUARD = null;

    /**
     * Index 0 holds the binding property reference that onViewCreated passes to the delegate.
     */
    public static final KProperty[] delegatedProperties;

    // 数据绑定
    public final app.binding.ViewBindingDelegate accountManageBinding = setBindingFactory(AccountManageBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl accountManageBindingProperty = new PropertyReference1Impl(AccountManageFragment.class, "accountManageBinding", "getAccountManageBinding()Lcom/melnolia/pbzs/databinding/FragmentAccountManageBinding;", 0);
        delegatedProperties = new KProperty[]{accountManageBindingProperty};
    }

    // 标题
    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(2131886115);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read after super.onViewCreated, so the view is already inflated when the
        // side pane is accessed.
        KProperty property = delegatedProperties[0];
        FragmentAccountManageBinding binding = (FragmentAccountManageBinding) app.binding.ViewBindingDelegate.getValue(this, property);
        ActionHandler clickAction = new ActionHandler(24, this);
        RelativeLayout sidePane = binding.sidePane;
        AppUtils.setClickAction(clickAction, sidePane);
    }

}
