/*
 * Animator listener that flips a shared boolean flag when an animation ends. Kind 0 clears the
 * flag and kind 1 sets it, so the code holding the same Ref.BooleanRef can tell which state the
 * last finished animation left. The start, repeat and cancel callbacks change nothing.
 */
package app.dialog;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Selects the branch in each callback; with any value other than 0 or 1, onAnimationEnd
     * returns without touching the flag.
     */
    public final int kind;
    /**
     * The caller's own Ref.BooleanRef object, so a write to its element here is seen by whoever
     * created this listener.
     */
    public final Object state;

    public final Object target;

    private final void collapseCancelled(Animator animator) {
    }

    private final void collapseRepeated(Animator animator) {
    }

    private final void collapseStarted(Animator animator) {
    }

    private final void expandCancelled(Animator animator) {
    }

    private final void expandRepeated(Animator animator) {
    }

    private final void expandStarted(Animator animator) {
    }

    private final void ringCancelled(Animator animator) {
    }

    private final void ringEnded(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((TaskListDialog) this.target).getClass();
                ((Ref.BooleanRef) this.state).element = false;
                return;
            case 1:
                ((TaskListDialog) this.target).getClass();
                ((Ref.BooleanRef) this.state).element = true;
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
        }
    }

    public AnimatorCallbacks(TaskListDialog taskListDialog, Ref.BooleanRef booleanRef, int i) {
        this.kind = i;
        this.target = taskListDialog;
        this.state = booleanRef;
    }
}
