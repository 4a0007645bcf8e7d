package handlers;

import app.event.UserEvent;
import app.share.ToastUtils;
import app.ui.UiState;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks chosen by kind. Kind 19 takes the account-delete state of UserDeleteJob (4 error,
 * 7 done): done is announced and the "user changed" event posted, an error shows its message.
 */
public final class ResultHandler implements Function1<Object, Unit> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        UiState state = (UiState) obj;
        if (state.status == 7) {
            ToastUtils.showToast(R.string.opt_done);
            LiveEventBus.get("user_event", UserEvent.class).post(new UserEvent(2));
        } else {
            ToastUtils.showToast(state.message);
        }
        return Unit.INSTANCE;
    }
}
