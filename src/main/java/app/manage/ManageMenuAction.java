package app.manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melnolia.pbzs.R;

import app.deferred.SwitchLambda;
import app.sync.CalendarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.ProfileScreen;

/**
 * The rows of the manage tab that need no fragment: 3 opens the account page, 4 signs out
 * (SwitchLambda's logout branch), 5 shares the app through the system chooser, 6 opens the help page.
 */
public final class ManageMenuAction implements Function1<View, Unit> {
    public final int kind;

    public ManageMenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 3:
                CalendarUtils.openScene(context, "my_account", null);
                break;
            case 4:
                ProfileScreen screen = () -> { };
                new SwitchLambda(29, screen).invoke();
                break;
            case 5:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name));
                context.startActivity(Intent.createChooser(send, null));
                break;
            case 6:
                CalendarUtils.openScene(context, "help", null);
                break;
        }
        return Unit.INSTANCE;
    }
}
