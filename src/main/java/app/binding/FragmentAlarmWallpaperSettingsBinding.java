/*
 * Holds the alarm wallpaper settings screen's root ConstraintLayout together with a frame, a
 * preview image and a RecyclerView, all fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentAlarmWallpaperSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frame;
    public final ImageView previewImage;
    public final RecyclerView recyclerView;

    /**
     * Nothing is looked up here: the caller supplies every view already found, and each is stored
     * unchecked, so a null argument stays null in its field.
     */
    public FragmentAlarmWallpaperSettingsBinding(ConstraintLayout rootView, FrameLayout frame, ImageView previewImage, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frame = frame;
        this.previewImage = previewImage;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
