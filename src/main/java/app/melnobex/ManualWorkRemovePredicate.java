package app.melnobex;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/** The removeIf test of the manual-work lists: true where the wrapped matcher returns true. */
public final class ManualWorkRemovePredicate implements Predicate {
    public final Function1 matcher;
    public final int kind;

    public ManualWorkRemovePredicate(Function1 matcher, int kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return (Boolean) matcher.invoke(item);
    }
}
