/*
 * Keeps a sheet view clear of the top inset and keeps the status-bar icons readable. The
 * constructor decides once whether the sheet background is light, and setWindow records the
 * window's current appearance. Every layout, move and state callback runs updatePadding, which
 * pads the view and sets the sheet-based appearance while its top is above the inset, and restores
 * the recorded appearance once it moves below.
 */
package app.ui;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.drawable.DrawableUtils;
import com.google.android.material.color.MaterialColors;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.view.InsetsSnapshot;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


public final class EdgeToEdgeCallback extends BaseFeedbackFragmentFactory {
    public Window window;
    /**
     * Holds the window's status-bar appearance as read in setWindow, used to restore it and as the
     * fallback when the sheet colour is unknown.
     */
    public boolean lightNavigationBars;
    public final InsetsSnapshot insetsHelper;
    /**
     * Null when no background colour could be found; updatePadding then falls back to
     * lightNavigationBars.
     */
    public final Boolean lightStatusBars;

    public EdgeToEdgeCallback(View view, InsetsSnapshot insetsSnapshot) {
        ColorStateList colorStateList;
        this.insetsHelper = insetsSnapshot;
        // Colour sources are tried in order: the behaviour's shape fill colour, then the view's
        // background tint, then the colour of its background drawable.
        MaterialShapeDrawable shapeDrawableState = BottomSheetBehavior.from(view).materialShapeDrawable;
        if (shapeDrawableState != null) {
            colorStateList = shapeDrawableState.drawableState.fillColor;
        } else {
            colorStateList = ViewCompat.getBackgroundTintList(view);
        }
        if (colorStateList != null) {
            this.lightStatusBars = MaterialColors.isColorLight(colorStateList.getDefaultColor());
            return;
        }
        ColorStateList backgroundColors = DrawableUtils.getColorStateListOrNull(view.getBackground());
        Integer valueOf = backgroundColors != null ? Integer.valueOf(backgroundColors.getDefaultColor()) : null;
        if (valueOf != null) {
            this.lightStatusBars = MaterialColors.isColorLight(valueOf.intValue());
        } else {
            this.lightStatusBars = null;
        }
    }

    @Override // app.ui.BaseFeedbackFragmentFactory
    public final void onViewLaidOut(View view) {
        updatePadding(view);
    }

    @Override // app.ui.BaseFeedbackFragmentFactory
    public final void onViewMoved(View view) {
        updatePadding(view);
    }

    @Override // app.ui.BaseFeedbackFragmentFactory
    public final void onStateChanged(int state, View view) {
        updatePadding(view);
    }

    public final void updatePadding(View view) {
        // Above the inset the top padding fills the gap; for example an inset of 80 and a top of
        // 30 give a top padding of 50.
        if (view.getTop() < this.insetsHelper.getTopInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightStatusBars;
                boolean light = bool == null ? this.lightNavigationBars : bool.booleanValue();
                View decorView = window.getDecorView();
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), this.insetsHelper.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // Below the inset with a nonzero top, the recorded appearance is restored and the top
        // padding reset to 0; a top of exactly 0 leaves both unchanged.
        if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean light = this.lightNavigationBars;
                View decorView = window2.getDecorView();
                new WindowInsetsControllerCompat(window2, decorView).setAppearanceLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again skips the read, so the recorded appearance is not replaced
        // by one this class set; a null window leaves the recorded value as it was.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                // Remember the window's current appearance before it gets changed
                this.lightNavigationBars = new WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars();
            }
        }
    }
}
