/*
 * Declares adding and removing consumers that are told of picture-in-picture mode changes.
 */
package app.compat;

import androidx.core.util.Consumer;

public interface PictureInPictureModeHost {
   void addOnPictureInPictureModeChangedListener(Consumer listener);

   void removeOnPictureInPictureModeChangedListener(Consumer listener);
}
