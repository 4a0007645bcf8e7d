/*
 * Wraps a deferred action that is chosen by kind when run. Only kind 9 does anything: it applies
 * the Integer arg as the soft input mode of the Activity held in payload.
 */
package app.compat;

import android.app.Activity;
import android.util.Log;
import android.view.Window;

public final class DeferredTask implements Runnable {
   public final int kind;
   public Object payload;
   public final Object arg;

   public DeferredTask(Object payload, int kind, Object arg) {
      this.kind = kind;
      this.payload = payload;
      this.arg = arg;
   }

   /**
    * Takes arg before payload, and the boolean only tells this signature apart, since it is never
    * stored.
    */
   public DeferredTask(Object arg, Object payload, int kind, boolean unused) {
      this.kind = kind;
      this.arg = arg;
      this.payload = payload;
   }

   @Override
   public void run() {
      int index = 0;
      switch(this.kind) {
      case 9:
         try {
            Window window = ((Activity)this.payload).getWindow();
            if (window != null) {
               window.setSoftInputMode((Integer)this.arg);
            }
         } catch (Exception ignored) {
         }

         return;
      }
   }
}
