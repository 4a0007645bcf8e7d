/*
 * Adapts ConflictDialog.postErrorMessage into a one-argument Kotlin function, so backup and
 * restore code can send an error string back to a dialog. The dialog is the receiver stored by the
 * function-reference superclass, and kind picks the branch.
 */
package app.dialog;

import androidx.room.EntityDeleteOrUpdateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackWrapper extends FunctionReferenceImpl implements Function1 {
   public final int kind;

   public CallbackWrapper(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0:
            ConflictDialog.postErrorMessage((ConflictDialog)this.receiver, (String)o);
            return Unit.INSTANCE;
         case 1:
            ConflictDialog.postErrorMessage((ConflictDialog)this.receiver, (String)o);
            return Unit.INSTANCE;
         case 2:
            ConflictDialog.postErrorMessage((ConflictDialog)this.receiver, (String)o);
            return Unit.INSTANCE;
         case 3:
            ConflictDialog.postErrorMessage((ConflictDialog)this.receiver, (String)o);
            return Unit.INSTANCE;
      }
      // Kinds outside 0 to 3 reach this line and return Unit without posting anything.
      return Unit.INSTANCE;
   }
}
