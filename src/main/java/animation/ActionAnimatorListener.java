/*
 * Forwards animator callbacks to one of several UI objects held in target, picking the action by
 * the integer kind given at construction. Each kind expects target to be a particular type, and a
 * mismatched pair fails with a ClassCastException on the first callback that casts it. Most kinds
 * act only when the animation ends. Kind 1 also retints a drawable when the animation starts, and
 * kind 9 also resets its layout on cancel.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import checkbox.TintCallback;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.chart.WorkTypeChartView;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.backanim.ScaleAnimation;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Its behaviour is set entirely by kind and target. Neither changes after construction, so one
 * instance can serve repeated runs of the same animator.
 */
public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ActionAnimatorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Kind 9 runs the same reset as the end branch's default. Android calls onAnimationEnd
        // after onAnimationCancel, so that reset runs twice on a cancel, and setting the same two
        // values again changes nothing.
        switch (this.kind) {
            case 9:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ActionCallback) this.target).end();
                // Removing itself after calling end stops a later restart of the same animator
                // from calling end again through this listener.
                animator.removeListener(this);
                break;
            case 1:
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                // Iterating over a copy means callbacks added or removed during the loop do not
                // disturb the index range fixed by size.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // Each callback with a non-null tint list reapplies the whole list, so the
                    // last such callback wins. The drawable then follows state changes again
                    // instead of keeping the single colour fixed at start.
                    ColorStateList colorStateList = ((TintCallback) arrayList.get(i)).checkBox.buttonTintList;
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                }
                break;
            case 2:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                break;
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // The referenced view is relaid out only while the weak reference still holds it.
                // When the reference is null or its view has been collected, the layout request is
                // skipped.
                bottomSheetBehavior.r(5);
                Reference weakReference = bottomSheetBehavior.U;
                if (weakReference != null && weakReference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    break;
                }
                break;
            case 4:
                ScaleAnimation scaleAnimation = (ScaleAnimation) this.target;
                // Zero translation and zero progress put the view back at its starting pose once
                // the animation finishes.
                scaleAnimation.view.setTranslationY(0.0f);
                scaleAnimation.applyProgress(0.0f);
                break;
            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.f(5);
                Reference weakReference2 = sideSheetBehavior.p;
                if (weakReference2 != null && weakReference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    break;
                }
                break;
            case 6:
                DropdownMenuEndIconDelegate dropdownMenuView = (DropdownMenuEndIconDelegate) this.target;
                // The icon state is refreshed before the fade-in starts, so the fade shows the
                // updated icon.
                dropdownMenuView.refreshIconState();
                dropdownMenuView.fadeInAnim.start();
                break;
            default:
                // Kinds 7 and up, and any other value without a case, land here.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox checkBox = ((TintCallback) arrayList.get(i)).checkBox;
                    ColorStateList colorStateList = checkBox.buttonTintList;
                    if (colorStateList != null) {
                        // It uses the colour that the checkbox's tint list gives for its
                        // currentStateChecked state, falling back to the list's default colour.
                        // This pins the drawable to one colour while the animation plays.
                        drawable.setTint(colorStateList.getColorForState(checkBox.currentStateChecked, colorStateList.getDefaultColor()));
                    }
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
