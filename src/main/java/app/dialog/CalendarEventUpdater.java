package app.dialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.LoginEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two inputs of the account dialog (CouponDialog variant 2): kind 0 signs in with account and
 * password, posted as a LoginEvent of type 8 (password login) on "user_login_event"; the password
 * travels as the event's token and the account as its openId.
 */
public final class CalendarEventUpdater implements Function2<String, String, Unit> {
    public final int kind;

    public CalendarEventUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(String account, String password) {
        LiveEventBus.get("user_login_event", LoginEvent.class).post(new LoginEvent(8, password, account));
        return Unit.INSTANCE;
    }
}
