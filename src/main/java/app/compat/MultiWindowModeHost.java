package app.compat;

import pool.WindowModeListener;

/**
 * Lets callers register and remove a WindowModeListener for multi-window mode changes.
 */
public interface MultiWindowModeHost {
   void addOnMultiWindowModeChangedListener(WindowModeListener listener);

   void removeOnMultiWindowModeChangedListener(WindowModeListener listener);
}
