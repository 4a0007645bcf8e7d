package app.backup.ui;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import app.commerce.UpgradeInfo;
import app.core.UnitValue;
import app.dialog.MessageDialog2;
import app.functions.OneArgFunction;
import app.reflect.PropertyHandle;
import app.runtime.Checks;
import app.share.MarketLauncher;
import app.share.ToastUtils;
import app.util4.ResultUtils;

/**
 * Kind 0 takes a View and shows the contact dialog. Any other kind takes an UpgradeInfo, which may
 * be null.
 */
public final class ClickAction implements OneArgFunction {
    public final int kind;
    public final AboutFragment fragment;

    public ClickAction(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                final View it = (View) x;
                PropertyHandle[] delegatedProperties = AboutFragment.delegatedProperties;
                Checks.checkParameter(it, "it");
                final Context context = it.getContext();
                Checks.checkValue(context, "getContext(...)");
                final String string = this.fragment.getString(2131886256, "QQ");
                Checks.checkValue(string, "getString(...)");
                new MessageDialog2(context, null, string, null, null, null, new ContactAction(0, it),
                        122).show();
                return unit;
            }
            default: {
                final UpgradeInfo upgradeInfo = (UpgradeInfo) x;
                PropertyHandle[] delegatedProperties = AboutFragment.delegatedProperties;
                // A null upgrade info does nothing but still returns unit.
                if (upgradeInfo != null) {
                    try {
                        // The market is opened only when jumping is enabled and a market is set.
                        // Otherwise the user gets a toast.
                        if ((Boolean) upgradeInfo.jumpEnabled.getValue() && upgradeInfo.jumpMarket != null) {
                            HashMap romMatchers = MarketLauncher.romMatchers;
                            final Context requireContext = this.fragment.requireContext();
                            Checks.checkValue(requireContext, "requireContext(...)");
                            MarketLauncher.launch(requireContext, upgradeInfo);
                        } else {
                            ToastUtils.showToast(2131886415);
                        }
                    } catch (Throwable t) {
                        ResultUtils.createFailure(t);
                    }
                }
                return unit;
            }
        }
    }
}
