package widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action the manage tab runs once the user is signed in (kind 4): the sign-in itself is what
 * the row asks for, so nothing more runs.
 */
public final class WidgetAction implements Function0<Unit> {
    public final int kind;

    public WidgetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
