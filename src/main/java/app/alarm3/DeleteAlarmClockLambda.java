package app.alarm3;

import android.net.Uri;

public final class DeleteAlarmClockLambda extends z5.g_2 implements H5.p_2 {
    public final long $melnoBexId;

    public DeleteAlarmClockLambda(long melnoBexId, x5.c_2 continuation) {
        super(2, continuation);
        this.$melnoBexId = melnoBexId;
    }

    @Override
    public final x5.c_2 create(Object value, x5.c_2 continuation) {
        return new DeleteAlarmClockLambda(this.$melnoBexId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance rather than reusing this one.
        return ((DeleteAlarmClockLambda) create((T5.y_2) scope, (x5.c_2) completion)).invokeSuspend(t5.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y5.a_2 coroutineSingletons = y5.a_2.COROUTINE_SUSPENDED;
        s1.e_2.l(result);
        long melnoBexId = this.$melnoBexId;
        // Any Throwable from the delete goes to s1.e_2.b instead of propagating. The method still
        // returns t5.m_2.a.
        try {
            // removes the calendar events whose sync_data5 holds this shift work id
            Uri contentUri = CalendarManager.addSyncAdapterParams(CalendarManager.getContentUri("events"));
            // The id is bound as a string to the placeholder, not spliced into the selection text.
            String[] selectionArgs = {String.valueOf(melnoBexId)};
            // The deleted row count is only logged, never returned, so zero matches pass silently.
            x6.a_2.a.d("---deleteAlarmClockByShiftId  melnoBexId " + melnoBexId + "   rows:" + CalendarManager.getAppContext().getContentResolver().delete(contentUri, " ( sync_data5 = ? ) ", selectionArgs));
        } catch (Throwable throwable) {
            s1.e_2.b(throwable);
        }
        return t5.m_2.a;
    }
}
