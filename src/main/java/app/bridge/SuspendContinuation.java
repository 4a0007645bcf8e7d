/*
 * Continuation that stores the resumed value and re-enters JsBridge.fetchInviteInfo with itself,
 * so a suspended invite lookup carries its label and result across the pause.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final JsBridge owner;

   public SuspendContinuation(JsBridge owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // ORing in the sign bit flags the label for fetchInviteInfo and leaves its lower bits
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return JsBridge.fetchInviteInfo(this.owner, this);
   }
}
