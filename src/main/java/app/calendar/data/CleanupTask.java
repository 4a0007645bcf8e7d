package app.calendar.data;

import com.melnolia.pbzs.widget.calendar.CalenderLayout;

import app.ads.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CleanupTask extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, bound receiver, owner class,
     * name, signature and flags; the last one selects the action.
     */
    public CleanupTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((AdController) getBoundReceiver()).showDialog();
                return unit;
            case 1:
                ((AdController) getBoundReceiver()).showDialog();
                return unit;
            case 2:
                ((AdController) getBoundReceiver()).showDialog();
                return unit;
            case 5:
                return CalenderLayout.getNoteTodoItemOf((CalenderLayout) this.receiver);
            default:
                // Kinds 3 and 4 and the Room close step are AndroidX copies, kept in CleanupTaskInternals.java.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
