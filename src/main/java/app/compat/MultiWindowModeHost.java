/*
 * Declares adding and removing consumers that are told of multi-window mode changes.
 */
package app.compat;

import androidx.core.util.Consumer;

public interface MultiWindowModeHost {
   void addOnMultiWindowModeChangedListener(Consumer listener);

   void removeOnMultiWindowModeChangedListener(Consumer listener);
}
