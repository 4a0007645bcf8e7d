/*
 * Turns ObjectAnimators, given directly or inflated from an animator resource, into two maps keyed
 * by animated property name. One map holds each animator's PropertyValuesHolder array. The other
 * holds a ClickAction timing record with delay, duration, interpolator and repeat settings.
 * fromResource inflates the resource and hands either the set's child animators or the single
 * animator to fromAnimators, which does all the conversion. Equality, hashing and toString look
 * only at the timings map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.ArrayMap;

public final class MotionSpec
{
    /**
     * Keys are property name strings and values are ClickAction timing records. If two animators
     * target the same property, the later one in the list replaces the earlier entry, both here
     * and in propertyValues.
     */
    public final ArrayMap timings;

    public final ArrayMap propertyValues;

    public MotionSpec()
    {
        timings = new ArrayMap(0);
        propertyValues = new ArrayMap(0);
    }

    public static MotionSpec fromAnimators(ArrayList arraylist)
    {
        MotionSpec motionspec = new MotionSpec();
        int j = arraylist.size();
        for(int i = 0; i < j; i++)
        {
            Animator animator = (Animator)arraylist.get(i);
            // Any child that is not an ObjectAnimator, including a nested AnimatorSet, stops the
            // whole conversion. When reached through fromResource, the exception is caught there
            // and becomes a null result.
            if(!(animator instanceof ObjectAnimator))
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            ObjectAnimator objectanimator = (ObjectAnimator)animator;
            String s1 = objectanimator.getPropertyName();
            PropertyValuesHolder apropertyvaluesholder[] = objectanimator.getValues();
            motionspec.propertyValues.put(s1, apropertyvaluesholder);
            String s = objectanimator.getPropertyName();
            long l = objectanimator.getStartDelay();
            long l1 = objectanimator.getDuration();
            TimeInterpolator timeinterpolator = objectanimator.getInterpolator();
            // Platform interpolators, and a missing one, are swapped for the shared MotionUtils
            // instances. AccelerateDecelerate or null becomes accelerateDecelerate, Accelerate
            // becomes accelerate, and Decelerate becomes decelerate. Any other interpolator is
            // kept as it is.
            if(timeinterpolator instanceof AccelerateDecelerateInterpolator || timeinterpolator == null)
                timeinterpolator = MotionUtils.accelerateDecelerate;
            else
            if(timeinterpolator instanceof AccelerateInterpolator)
                timeinterpolator = MotionUtils.accelerate;
            else
            if(timeinterpolator instanceof DecelerateInterpolator)
                timeinterpolator = MotionUtils.decelerate;
            ClickAction timing = new ClickAction();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = l;
            timing.duration = l1;
            timing.interpolator = timeinterpolator;
            timing.repeatCount = objectanimator.getRepeatCount();
            timing.repeatMode = objectanimator.getRepeatMode();
            motionspec.timings.put(s, timing);
        }
        return motionspec;
    }

    public static MotionSpec fromResource(Context context, int i)
    {
        try
        {
            Animator animator = AnimatorInflater.loadAnimator(context, i);
            // getChildAnimations gives only the set's direct children, so the conversion covers
            // one level of nesting.
            if(animator instanceof AnimatorSet)
                return fromAnimators(((AnimatorSet)animator).getChildAnimations());
            if(animator != null)
            {
                ArrayList arraylist = new ArrayList();
                arraylist.add(animator);
                return fromAnimators(arraylist);
            }
        }
        catch(Exception exception)
        {
            // The resource id is logged in hex, so id 255 reads as #0xff in the warning.
            Log.w("MotionSpec", (new StringBuilder()).append("Can't load animation resource ID #0x").append(Integer.toHexString(i)).toString(), exception);
            return null;
        }
        return null;
    }

    public final boolean equals(Object obj)
    {
label0:
        {
            if(this != obj)
            {
                if(!(obj instanceof MotionSpec))
                    return false;
                obj = (MotionSpec)obj;
                if(timings.equals(((MotionSpec) (obj)).timings))
                    break label0;
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        return timings.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder()).append("\n").append(MotionSpec.class.getName()).append("{").append(Integer.toHexString(System.identityHashCode(this))).append(" timings: ").append(timings).append("}\n").toString();
    }
}
