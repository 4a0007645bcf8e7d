/*
 * Dispatches a one-argument function reference by kind: kind 4 hands its Throwable argument to a
 * method of the JobSupport receiver, and every other kind treats the argument as a set of
 * invalidated table ids for a Room InvalidationTracker. On that path it copies the tracker's
 * observer wrappers under observerMapLock, then, outside the lock, turns each wrapper's matching
 * table ids into table names. Where any match, the wrapper's MultiInstanceInvalidationClient
 * broadcasts those names through its service.
 */
package app.dialog;

import android.os.RemoteException;
import android.util.Log;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Library internals that R8 had merged into CallbackWrapper, moved here unchanged (this file stays
 * out of the build) so that the app's own kinds 0 to 3 compile; no app code builds these kinds.
 * Kind 4 is a function reference to a JobSupport member taking a Throwable that can't be told
 * (kotlinx-coroutines); the default kind is Room's multi-instance invalidation observer, on private
 * members of InvalidationTracker, ObserverWrapper and MultiInstanceInvalidationClient.
 */
final class CallbackWrapperInternals extends FunctionReferenceImpl implements Function1 {
   public final int kind;

   /**
    * kind alone selects the branch that invoke takes; the other arguments go unchanged to
    * FunctionReferenceImpl.
    */
   CallbackWrapperInternals(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 4:
            ((kotlinx.coroutines.JobSupport)this.b).k((Throwable)o);
            return Unit.INSTANCE;
         default:
            Set set = (Set)o;
            Intrinsics.checkNotNullParameter(set, "p0");
            androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker)this.b;
            ReentrantLock lock = tracker.observerMapLock;
            lock.lock();

            List observers;
            try {
               // Copying the values into a list lets the loop below run after the lock is
               // released, so no remote call happens while the tracker's map is locked.
               observers = CollectionsKt.toList((Iterable)tracker.observerMap.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = observers.iterator();

            while(iterator.hasNext()) {
               androidx.room.ObserverWrapper observer = (androidx.room.ObserverWrapper)iterator.next();
               int[] tableIds = observer.tableIds;
               int count = tableIds.length;
               // An empty tableIds leaves the empty set. A single id reuses the wrapper's prebuilt
               // singleTableSet when that id is in the set. Several ids collect the names at
               // matching positions: ids {3, 5} with names {a, b} and set {5} give {b}.
               Collection invalidated = EmptySet.INSTANCE;
               if (count != 0) {
                  if (count != 1) {
                     SetBuilder builder = new SetBuilder();
                     int index = 0;

                     // index runs in step with tableIds, because tableNames[index] is the name for
                     // tableIds[index].
                     for(int tableId : tableIds) {
                        int next = index + 1;
                        if (set.contains(tableId)) {
                           builder.add(observer.tableNames[index]);
                        }

                        index = next;
                     }

                     invalidated = SetsKt.build(builder);
                  } else if (set.contains(tableIds[0])) {
                     invalidated = observer.singleTableSet;
                  }
               }

               // Only wrappers with at least one invalidated table broadcast. The cast requires
               // every such observer to be a MultiInstanceInvalidationClient observer.
               if (!invalidated.isEmpty()) {
                  androidx.room.InvalidationTracker.Observer listener = observer.observer;
                  androidx.room.MultiInstanceInvalidationClient client = ((androidx.room.MultiInstanceInvalidationClient$observer$1)listener).this$0;
                  if (!client.stopped.get()) {
                     try {
                        androidx.room.IMultiInstanceInvalidationService service = client.invalidationService;
                        if (service != null) {
                           service.broadcastInvalidation(client.clientId, (String[])invalidated.toArray(new String[0]));
                        }
                     } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot broadcast invalidation", e);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
      }
   }
}
