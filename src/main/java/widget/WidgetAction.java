package widget;

import com.melnolia.pbzs.AppContext;

import app.sync.CalendarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action the manage tab runs once the user is signed in (kind 4): it opens the account page,
 * as HomeMenuClickHandler 4 does at once for a signed-in user (its logged-out branch and the
 * settings entry, HomeMenuClickHandler 0, run this after the sign-in).
 */
public final class WidgetAction implements Function0<Unit> {
    public final int kind;

    public WidgetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 4) {
            CalendarUtils.openScene(AppContext.application, "my_account", null);
        }
        return Unit.INSTANCE;
    }
}
