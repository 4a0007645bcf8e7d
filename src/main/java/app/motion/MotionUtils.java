/*
 * Holds shared interpolator instances, which MotionSpec reuses when it maps platform
 * interpolators, plus small float and int interpolation helpers.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import mathutil.MathHelper;

public abstract class MotionUtils
{
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final FastOutSlowInInterpolator accelerateDecelerate = new FastOutSlowInInterpolator();

    public static final FastOutLinearInInterpolator accelerate = new FastOutLinearInInterpolator();

    public static final LinearOutSlowInInterpolator decelerate;

    public static final DecelerateInterpolator decelerateInterpolator;

    public static float lerp(float f, float f1, float f2)
    {
        return MathHelper.diffScaleAdd(f1, f, f2, f);
    }

    /**
     * Turns f4 into a fraction of the range f2..f3 and passes it with f and f1 to the
     * three-argument lerp. Outside the range it returns the end values directly. With f2 100, f3
     * 200 and f4 150 the fraction is 0.5. If f2 equals f3, every f4 hits one of the two checks, so
     * the division never sees a zero width.
     */
    public static float lerp(float f, float f1, float f2, float f3, float f4)
    {
        if(f4 <= f2)
            return f;
        if(f4 >= f3)
            return f1;
        else
            return lerp(f, f1, (f4 - f2) / (f3 - f2));
    }

    /**
     * Rounds the scaled difference before adding the start. For example, f 0.25, i 10 and j 30
     * gives round(5.0) + 10 = 15.
     */
    public static int lerpInt(float f, int i, int j)
    {
        return Math.round(f * (j - i)) + i;
    }

    static 
    {
        decelerate = new LinearOutSlowInInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }
}
