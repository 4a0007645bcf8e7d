/*
 * A suspend lambda that deletes, through the calendar content provider, every event row whose
 * sync_data5 column equals the captured id. It logs the deleted row count with Timber and
 * completes with Unit without ever suspending. create copies the captured id into a fresh instance
 * bound to a new completion, and invoke runs that copy's body, so the same instance can be started
 * many times. Any Throwable from the delete is caught, and the lambda still returns Unit.
 */
package app.alarm3;

import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAlarmClockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $melnoBexId;

    public DeleteAlarmClockLambda(long melnoBexId, Continuation continuation) {
        super(2, continuation);
        this.$melnoBexId = melnoBexId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAlarmClockLambda(this.$melnoBexId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope before create, so passing any other type fails with
        // ClassCastException.
        return ((DeleteAlarmClockLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no delete runs in that case.
        ResultKt.throwOnFailure(result);
        long melnoBexId = this.$melnoBexId;
        try {
            // removes the calendar events whose sync_data5 holds this shift work id
            Uri contentUri = CalendarManager.addSyncAdapterParams(CalendarManager.getContentUri("events"));
            // The id is bound as its decimal text to the single ? placeholder; for example, 42
            // becomes the argument "42".
            String[] selectionArgs = {String.valueOf(melnoBexId)};
            timber.log.Timber.d("---deleteAlarmClockByShiftId  melnoBexId " + melnoBexId + "   rows:" + CalendarManager.getAppContext().getContentResolver().delete(contentUri, " ( sync_data5 = ? ) ", selectionArgs));
        } catch (Throwable throwable) {
            // The wrapped failure is not kept, so execution falls through to return Unit just as
            // it does on success.
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
