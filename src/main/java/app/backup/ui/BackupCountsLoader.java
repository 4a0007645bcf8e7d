/*
 * Runs as a coroutine body that reads one row of per-table counts from the app database and wraps
 * them in a BackupDataCounts. It builds a single SELECT whose column list joins the
 * BackupDataCounts.TABLE_NAMES entries, each passed through an ActionDispatcher(10) transform. It
 * then reads column i of the first row as a long for each index i, and closes the cursor on both
 * success and failure. The body never suspends, so it returns its result on the first resume.
 */
package app.backup.ui;

import android.database.Cursor;

import app.calendar.ActionDispatcher;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.sync.BackupDataCounts;
import app.util3.AppUtils;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class BackupCountsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupCountsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BackupCountsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each run; the scope argument is not kept, since the body
        // reads no captured state.
        return new BackupCountsLoader(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = BackupDataCounts.TABLE_NAMES;
        // Takes the writable handle of the app-wide database, though the statement below only
        // reads.
        SupportSQLiteDatabase database = AppUtils.getDatabase().getOpenHelper().getWritableDatabase();
        Intrinsics.checkNotNullParameter(database, "db");
        List list2 = BackupDataCounts.TABLE_NAMES;
        // With three names the statement is SELECT followed by three comma-separated terms, each
        // being what the transform returns for that name. There is no FROM clause, so exactly one
        // row comes back, with columns in TABLE_NAMES order. The -1 limit turns off truncation.
        Closeable query = (Closeable) database.query("SELECT " + CollectionsKt.joinToString(list2, ", ", "", "", -1, "...", new ActionDispatcher(10)));
        BackupDataCounts backupDataCounts;
        try {
            Cursor cursor = (Cursor) query;
            // No first row means the counts cannot be read, so the call fails instead of returning
            // zeros.
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("Backup data counts unavailable");
            }
            Collection collection = (Collection) list2;
            Intrinsics.checkNotNullParameter(collection, "<this>");
            // Indexes 0..size-1 line up one-to-one with the SELECT columns; for three tables the
            // range is 0, 1, 2.
            IntProgression intRange = new IntRange(0, collection.size() - 1);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            Iterator it = intRange.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                // Each column is read as a long, so the list holds one count per table in
                // TABLE_NAMES order.
                arrayList.add(Long.valueOf(cursor.getLong(((IntProgressionIterator) it).nextInt())));
            }
            backupDataCounts = new BackupDataCounts(arrayList);
        } catch (Throwable th) {
            // Rethrows the original error after closing the cursor; closeFinally attaches any
            // failure from close as suppressed.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        // Closes the cursor on the success path, where there is no error to pair with.
        CloseableKt.closeFinally(query, null);
        return backupDataCounts;
    }
}
