/*
 * Predicate that matches a NoteVo against a fixed target by noteEntity id and returns a Boolean.
 * Kind 0 skips the non-null check on the argument; every other kind runs that check first.
 */
package app.dialog;

import app.vo.NoteVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SameItemPredicate implements Function1 {
    public final int kind;
    public final NoteVo target;

    public SameItemPredicate(int i, NoteVo noteVo) {
        this.kind = i;
        this.target = noteVo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NoteVo it = (NoteVo) obj;
                // Two notes with equal ids match even when they are different objects.
                return Boolean.valueOf(it.noteEntity.getId() == this.target.noteEntity.getId());

            default:
                NoteVo it2 = (NoteVo) obj;
                Intrinsics.checkNotNullParameter(it2, "it");

                return Boolean.valueOf(it2.noteEntity.getId() == this.target.noteEntity.getId());
        }
    }
}
