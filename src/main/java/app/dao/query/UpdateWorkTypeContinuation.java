/*
 * Holds the suspended state of WorkRepository.updateWorkType. When resumed, it stores the result,
 * sets label's sign bit and re-enters updateWorkType with this object instead of the argument.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateWorkTypeContinuation extends ContinuationImpl {
  public Object L$0;
  public int label;
  public final WorkRepository owner;
  public Object result;

  public UpdateWorkTypeContinuation(WorkRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.updateWorkType(null, this);
  }
}
