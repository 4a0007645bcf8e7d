/*
 * AppCompat check box that can tint its box from the theme's Material colours.
 * setUseMaterialThemeColors switches the tint between a cached four-state list and no tint.
 * onAttachedToWindow restores the theme tint if the flag is on but the tint has been cleared.
 */
package app.widget2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Order matters because row i of these state sets takes colour i of the array built below. The
     * rows are enabled and checked, enabled and unchecked, then the two disabled states.
     */
    public static final int[][] CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Builds one blended tint per enabled/checked state, cached after the first call.
    private ColorStateList getMaterialThemeColorsTintList() {
        // Theme colours are read only on the first call; every later call returns the same cached
        // list.
        if (this.tintList == null) {
            int iResolveColorAttr = MaterialColors.getColor(this, com.melnolia.pbzs.R.attr.colorControlActivated);
            int iResolveColorAttr2 = MaterialColors.getColor(this, com.melnolia.pbzs.R.attr.colorOnSurface);
            int iResolveColorAttr3 = MaterialColors.getColor(this, com.melnolia.pbzs.R.attr.colorSurface);
            // MaterialColors.layer draws the second colour over colorSurface at the given alpha.
            // The result is colorControlActivated at full strength when checked, colorOnSurface at
            // 0.54 when unchecked, and colorOnSurface at 0.38 for both disabled states.
            int[] iArr = {MaterialColors.layer(iResolveColorAttr3, iResolveColorAttr, 1.0f), MaterialColors.layer(iResolveColorAttr3, iResolveColorAttr2, 0.54f), MaterialColors.layer(iResolveColorAttr3, iResolveColorAttr2, 0.38f), MaterialColors.layer(iResolveColorAttr3, iResolveColorAttr2, 0.38f)};
            this.tintList = new ColorStateList(CHECKED_STATES, iArr);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the tint only when the flag is on and no tint is set, so a tint set by other
        // code is kept.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }
}
