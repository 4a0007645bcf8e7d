/*
 * Single-argument callback whose behaviour is picked by kind. Kind 0 treats the argument as a
 * clicked View and shows a MessageDialog2 that is given a ContactAction for that view. Every other
 * kind treats the argument as an UpgradeInfo and shows either an update dialog or a toast. Both
 * branches return Unit so the object fits a Kotlin function type.
 */
package app.backup.ui;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import app.commerce.UpgradeInfo;
import kotlin.Unit;
import app.dialog.MessageDialog2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.share.MarketLauncher;
import app.share.ToastUtils;
import kotlin.ResultKt;

public final class ClickAction implements Function1 {
    public final int kind;
    public final AboutFragment fragment;

    public ClickAction(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final View it = (View) x;
                KProperty[] delegatedProperties = AboutFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                final Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final String string = this.fragment.getString(2131886256, "QQ");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog receives ContactAction kind 0 together with the clicked view, whose
                // context that action later uses. The nulls and 122 are passed through as they
                // are.
                new MessageDialog2(context, null, string, null, null, null, new ContactAction(0, it),
                        122).show();
                return unit;
            }
            default: {
                final UpgradeInfo upgradeInfo = (UpgradeInfo) x;
                KProperty[] delegatedProperties = AboutFragment.delegatedProperties;
                // A null UpgradeInfo skips all work and simply returns Unit.
                if (upgradeInfo != null) {
                    try {
                        // The update dialog needs both a true value from updateFlow and a non-null
                        // jumpMarket; if either condition fails, a toast is shown instead. A null
                        // flow value throws on unboxing and is caught below.
                        if ((Boolean) upgradeInfo.updateFlow.getValue() && upgradeInfo.jumpMarket != null) {
                            HashMap romMatchers = MarketLauncher.vendorMarkets;
                            final Context requireContext = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            MarketLauncher.showUpdateDialog(requireContext, upgradeInfo);
                        } else {
                            ToastUtils.showToast(2131886415);
                        }
                    } catch (Throwable t) {
                        // Any throwable from the dialog or toast is turned into a failure value
                        // that is not kept, so the callback still returns Unit.
                        ResultKt.createFailure(t);
                    }
                }
                return unit;
            }
        }
    }
}
