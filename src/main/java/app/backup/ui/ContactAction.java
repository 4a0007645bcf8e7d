/*
 * No-argument action that works through the context of the view it holds. Kind 0 tries to open
 * another app via a fixed deep-link intent, and if that fails it copies a fixed number to the
 * clipboard and shows a toast. Every other kind opens the "feedback_list" scene through
 * SceneLauncher with no extra data. Every branch returns Unit.
 */
package app.backup.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.random.ThreadLocalHolder;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.scene.SceneLauncher;
import app.share.AppUtils;
import app.share.ToastUtils;
import kotlin.ResultKt;

public final class ContactAction implements Function0 {
    public final int kind;
    public final View view;

    public ContactAction(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final View view = this.view;
        switch (this.kind) {
            case 0: {
                KProperty[] delegatedProperties = AboutFragment.delegatedProperties;
                ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent intent;
                Object result;
                try {
                    intent = new Intent();
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). This flag lets
                    // startActivity be called from a context that is not an Activity.
                    intent.addFlags(268435456);
                    intent.setData(Uri.parse(
                            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq" + ".com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k" + "%3DEXAMPLEGROUPKEY"));
                    // startActivity throws when no installed app handles the URI. The catch turns
                    // that, or any other throwable, into a Failure, which sends control to the
                    // fallback below.
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }

                // QQ could not be opened: copy the number and tell the user instead
                if (result instanceof Failure) {
                    ThreadLocalHolder holder = AppUtils.dateFormatHolder;
                    AppUtils.copyToClipboard(context, "100000001");
                    ToastUtils.showToast(2131886437);
                }

                return unit;
            }
            // Case 1 and the default branch make the same call, so every kind other than 0 behaves
            // identically at run time.
            case 1: {
                KProperty[] bindingProperties = FeedbackFragment2.bindingProperties;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SceneLauncher.open(context, "feedback_list", null);
                return unit;
            }
            default: {
                KProperty[] helpBindingProperties = HelpFragment.helpBindingProperties;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SceneLauncher.open(context, "feedback_list", null);
                return unit;
            }
        }
    }

}
