/*
 * Gives a view the context it should inflate with: when its attributes or default style set
 * materialThemeOverlay, the context is wrapped with that overlay and the view's explicit theme
 * attribute is reapplied on top; otherwise the given context comes back unchanged.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class StyleUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, com.melnolia.pbzs.R.attr.theme};
    public static final int[] styleAttrs = {com.melnolia.pbzs.R.attr.materialThemeOverlay};

    public static Context obtainThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context contextWrapper;
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int resId = ta.getResourceId(0, 0);
        ta.recycle();
        // Skips wrapping when the context already is a wrapper for this overlay, so nested calls
        // do not stack duplicate wrappers.
        boolean isSelf = (context instanceof androidx.appcompat.view.ContextThemeWrapper) && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == resId;
        if (resId != 0 && !isSelf) {
            contextWrapper = new androidx.appcompat.view.ContextThemeWrapper(context, resId);
        } else {
            contextWrapper = context;
        }
        if (resId != 0 && !isSelf) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int baseResId = typedArray.getResourceId(0, 0);
            int fallbackResId = typedArray.getResourceId(1, 0);
            typedArray.recycle();
            // The platform theme attribute wins: with both set, index 0 is used; with neither set,
            // nothing is applied.
            int themeResId = baseResId != 0 ? baseResId : fallbackResId;
            if (themeResId != 0) {
                contextWrapper.getTheme().applyStyle(themeResId, true);
            }
        }
        return contextWrapper;
    }
}
