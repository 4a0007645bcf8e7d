package app.backup.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.Failure;
import app.core.UnitValue;
import app.functions.NoArgFunction;
import app.random.ThreadLocalHolder;
import app.reflect.PropertyHandle;
import app.runtime.Checks;
import app.scene.SceneLauncher;
import app.share.AppUtils;
import app.share.ToastUtils;
import app.util4.ResultUtils;

/**
 * Kind 0 tries to open an external chat app. Kind 1 and every other kind open the "feedback_list"
 * scene.
 */
public final class ContactAction implements NoArgFunction {
    public final int kind;
    public final View view;

    public ContactAction(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        final View view = this.view;
        switch (this.kind) {
            case 0: {
                PropertyHandle[] delegatedProperties = AboutFragment.delegatedProperties;
                ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
                Context context = view.getContext();
                Checks.checkValue(context, "getContext(...)");
                Intent intent;
                Object result;
                try {
                    // Any failure building or starting the intent, including having no app to
                    // handle it, becomes a Failure instead of propagating.
                    intent = new Intent();
                    intent.addFlags(268435456);
                    intent.setData(Uri.parse(
                            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq" + ".com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k" + "%3DEXAMPLEGROUPKEY"));
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable throwable) {
                    result = ResultUtils.createFailure(throwable);
                }

                // QQ could not be opened: copy the number and tell the user instead
                if (result instanceof Failure) {
                    ThreadLocalHolder holder = AppUtils.dateFormatHolder;
                    // The fallback runs only after a failed launch, so a successful launch never
                    // touches the clipboard.
                    AppUtils.copyToClipboard(context, "100000001");
                    ToastUtils.showToast(2131886437);
                }

                return unit;
            }
            case 1: {
                PropertyHandle[] bindingProperties = FeedbackFragment2.bindingProperties;
                Context context = view.getContext();
                Checks.checkValue(context, "getContext(...)");
                SceneLauncher.open(context, "feedback_list", null);
                return unit;
            }
            default: {
                PropertyHandle[] helpBindingProperties = HelpFragment.helpBindingProperties;
                Context context = view.getContext();
                Checks.checkValue(context, "getContext(...)");
                // Same scene and the same null argument as kind 1.
                SceneLauncher.open(context, "feedback_list", null);
                return unit;
            }
        }
    }

}
