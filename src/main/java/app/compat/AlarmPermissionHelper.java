/*
 * Forwards the exact-alarm permission query straight to the given AlarmManager.
 */
package app.compat;

import android.app.AlarmManager;

public abstract class AlarmPermissionHelper {
   public static boolean canScheduleExactAlarms(AlarmManager manager) {
      return manager.canScheduleExactAlarms();
   }
}
