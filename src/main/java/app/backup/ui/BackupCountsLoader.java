package app.backup.ui;

import android.database.Cursor;

import app.calendar.ActionDispatcher;
import app.db.SqlDatabase;
import app.sync.BackupDataCounts;
import app.util3.AppUtils;
import app.util4.LazyUtils;
import app.util4.Logger2;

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

import O5.a_2;
import O5.b_2;
import O5.c_2;

import u5.j_2;
import u5.l_2;

/**
 * Suspend block that reads every backup count with one SELECT and returns them as
 * BackupDataCounts.
 */
public final class BackupCountsLoader extends SuspendLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupCountsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BackupCountsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupCountsLoader(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        List list = BackupDataCounts.TABLE_NAMES;
        SqlDatabase database = AppUtils.getDatabase().getHelper().getWritableDatabase();
        Intrinsics.checkNotNullParameter(database, "db");
        List list2 = BackupDataCounts.TABLE_NAMES;
        // Joins one expression per entry of TABLE_NAMES with ", ", so result column i lines up
        // with name i.
        Closeable query = (Closeable) database.query("SELECT " + j_2.V(list2, ", ", null, null, new ActionDispatcher(10), 30));
        BackupDataCounts backupDataCounts;
        try {
            Cursor cursor = (Cursor) query;
            // A SELECT without FROM yields one row. An empty cursor is treated as a failure, not
            // as zero counts.
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("Backup data counts unavailable");
            }
            Collection collection = (Collection) list2;
            Intrinsics.checkNotNullParameter(collection, "<this>");
            a_2 intRange = new c_2(0, collection.size() - 1, 1);
            ArrayList arrayList = new ArrayList(l_2.B(intRange, 10));
            Iterator it = intRange.iterator();
            while (((b_2) it).c) {
                // Columns are read in list order. With three table names, columns 0, 1 and 2 are
                // read. An empty list reads none.
                arrayList.add(Long.valueOf(cursor.getLong(((b_2) it).a())));
            }
            backupDataCounts = new BackupDataCounts(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                LazyUtils.closeFinally(query, th);
            }
        }
        LazyUtils.closeFinally(query, null);
        return backupDataCounts;
    }
}
