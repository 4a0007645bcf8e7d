package app.ui;

import app.alarm.support.ShapeDrawableState;
import app.binding.ViewBindingDelegate;
import app.graphics.FontInfoHolder;
import com.google.android.material.color.MaterialColors;
import app.view.AgreementView;
import app.view.CalendarRequest;
import app.view.InsetsControllerApi30;
import app.view.InsetsControllerApi35;
import app.view.InsetsSnapshot;
import app.view.LifecycleOwner2;
import app.view.ViewTagStore;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

/**
 * Keeps a sheet's content below the top inset and switches the bar icon appearance while the sheet
 * overlaps that inset.
 */
public final class EdgeToEdgeCallback extends BaseFeedbackFragmentFactory {
    public Window window;
    public boolean lightNavigationBars;
    public final InsetsSnapshot insetsHelper;
    public final Boolean lightStatusBars;

    /**
     * lightStatusBars comes from the sheet's color: the shape fill color first, then the
     * background tint, then the background drawable's colors. It stays null when none gives a
     * color, and the appearance saved from the window is used instead.
     */
    public EdgeToEdgeCallback(View view, InsetsSnapshot insetsSnapshot) {
        ColorStateList colorStateList;
        this.insetsHelper = insetsSnapshot;
        ShapeDrawableState shapeDrawableState = BottomSheetBehavior.j(view).i;
        if (shapeDrawableState != null) {
            colorStateList = shapeDrawableState.drawableState.fillColor;
        } else {
            WeakHashMap weakHashMap = ViewTagStore.views;
            colorStateList = LifecycleOwner2.getBackgroundTintList(view);
        }
        if (colorStateList != null) {
            this.lightStatusBars = MaterialColors.isColorLight(colorStateList.getDefaultColor());
            return;
        }
        ColorStateList backgroundColors = FontInfoHolder.getColorStateList(view.getBackground());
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
        // While the sheet's top is above the inset, the difference becomes top padding. Example:
        // inset 48 and top 20 give padding 28; at top 48 this branch no longer applies.
        if (view.getTop() < this.insetsHelper.getTopInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightStatusBars;
                boolean light = bool == null ? this.lightNavigationBars : bool.booleanValue();
                View decorView = window.getDecorView();
                ViewBindingDelegate delegate = new ViewBindingDelegate(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, delegate) : sdk >= 30 ? new InsetsControllerApi30(window, delegate) : sdk >= 26 ? new CalendarRequest(window, delegate) : new AgreementView(window, delegate))
                        .setAppearanceLight(light);
            }
            view.setPadding(view.getPaddingLeft(), this.insetsHelper.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // Once the top is at or below the inset, the saved window appearance is restored and the
        // top padding removed. A top of exactly 0 changes nothing here.
        if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean light = this.lightNavigationBars;
                View decorView = window2.getDecorView();
                ViewBindingDelegate delegate = new ViewBindingDelegate(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window2, delegate) : sdk >= 30 ? new InsetsControllerApi30(window2, delegate) : sdk >= 26 ? new CalendarRequest(window2, delegate) : new AgreementView(window2, delegate))
                        .setAppearanceLight(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Setting the same window again does nothing, so the saved appearance is not replaced by one
     * this class already changed. With a null window the appearance calls are skipped.
     */
    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                ViewBindingDelegate delegate = new ViewBindingDelegate(decorView);
                int sdk = Build.VERSION.SDK_INT;
                // Remember the window's current appearance before it gets changed
                this.lightNavigationBars = (sdk >= 35 ? new InsetsControllerApi35(window, delegate) : sdk >= 30 ? new InsetsControllerApi30(window, delegate) : sdk >= 26 ? new CalendarRequest(window, delegate) : new AgreementView(window, delegate))
                        .isAppearanceLight();
            }
        }
    }
}
