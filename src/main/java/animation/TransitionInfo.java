/*
 * Plain holder grouping a view, its transition name, values, window, owning transition and
 * animator for one transition run.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String transitionName;
    public androidx.transition.TransitionValues transition;
    public WindowId windowId;
    public androidx.transition.Transition transitionSet;
    public Animator animator;
}
