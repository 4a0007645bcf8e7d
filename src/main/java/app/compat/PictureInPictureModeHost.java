package app.compat;

import pool.WindowModeListener;

/**
 * Lets callers register and remove a WindowModeListener for picture-in-picture mode changes.
 */
public interface PictureInPictureModeHost {
   void addOnPictureInPictureModeChangedListener(WindowModeListener listener);

   void removeOnPictureInPictureModeChangedListener(WindowModeListener listener);
}
