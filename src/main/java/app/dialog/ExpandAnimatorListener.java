package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Ref;

/**
 * End of TaskListDialog's expand/collapse animation: kind 0 (it expanded back) clears the shared
 * flag, kind 1 (it collapsed) sets it, so the next tap runs the other way.
 */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final TaskListDialog dialog;
    public final Ref.BooleanRef collapsed;
    public final int kind;

    public ExpandAnimatorListener(TaskListDialog dialog, Ref.BooleanRef collapsed, int kind) {
        this.dialog = dialog;
        this.collapsed = collapsed;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        collapsed.element = kind != 0;
    }
}
