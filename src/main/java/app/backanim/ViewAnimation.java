/*
 * Base for back-gesture view animations: holds the animated view, the last BackEventCompat, and an
 * interpolator and three durations resolved once from theme attributes when constructed.
 */
package app.backanim;

import com.google.android.material.motion.MotionUtils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;

/** View 动画基类 */
public abstract class ViewAnimation {
    /**
     * backEvent is public and mutable, while the other fields are fixed at construction;
     * subclasses pass gesture progress through interpolator before applying it.
     */
    public BackEventCompat backEvent;
    public final View view;
    public final TimeInterpolator interpolator;
    public final int longDuration;
    public final int mediumDuration;
    public final int shortDuration;

    public ViewAnimation(View view) {
        this.view = view;
        Context context = view.getContext();
        // 从主题属性读取插值器与时长，缺省时使用给定值
        interpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        com.melnolia.pbzs.R.attr.motionEasingStandardDecelerateInterpolator,
                        new PathInterpolator(0f, 0f, 0f, 1f));
        // If the theme lacks these attributes, the durations fall back to 300, 150 and 100, and
        // the interpolator falls back to PathInterpolator(0, 0, 0, 1).
        longDuration =
                MotionUtils.resolveThemeDuration(context, com.melnolia.pbzs.R.attr.motionDurationMedium2, 300);
        mediumDuration =
                MotionUtils.resolveThemeDuration(context, com.melnolia.pbzs.R.attr.motionDurationShort3, 150);
        shortDuration =
                MotionUtils.resolveThemeDuration(context, com.melnolia.pbzs.R.attr.motionDurationShort2, 100);
    }
}
