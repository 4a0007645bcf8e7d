package app.dialog;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;


/**
 * kind selects how state and target are cast. Kinds 0 and 1 come from the TaskListDialog
 * constructor and kind 2 from the d_2 constructor, so a kind that does not match its constructor
 * fails with ClassCastException.
 */
public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final int kind;
    public final Object state;

    public final Object target;

    public AnimatorCallbacks(CircularProgressDrawable progressDrawable, CircularProgressDrawable.Ring ringState) {
        this.kind = 2;
        this.state = progressDrawable;
        this.target = ringState;
    }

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
            default: {
                // Move the ring on to its next color, restarting the animation if a finish was requested.
                CircularProgressDrawable progressDrawable = (CircularProgressDrawable) this.state;
                CircularProgressDrawable.Ring ringState = (CircularProgressDrawable.Ring) this.target;
                progressDrawable.applyTransformation(1.0F, ringState, true);
                ringState.mStartingStartTrim = ringState.mStartTrim;
                ringState.mStartingEndTrim = ringState.mEndTrim;
                ringState.mStartingRotation = ringState.mRotation;
                // The index wraps around: with 4 entries in i, index 3 becomes 0.
                ringState.setColorIndex((ringState.mColorIndex + 1) % ringState.mColors.length);
                if (progressDrawable.mFinishing) {
                    progressDrawable.mFinishing = false;
                    // Cancelling fires onAnimationCancel and onAnimationEnd, which do nothing for
                    // kind 2. The animation then restarts with a fixed duration.
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ringState.mShowArrow) {
                        ringState.mShowArrow = false;
                    }
                    break;
                }
                // With no restart requested, e counts one more completed repeat. onAnimationStart
                // resets it to 0.
                progressDrawable.mRotationCount += 1.0F;
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                ((CircularProgressDrawable) this.state).mRotationCount = 0.0F;
                break;
        }
    }

    public AnimatorCallbacks(TaskListDialog taskListDialog, Ref.BooleanRef booleanRef, int i) {
        this.kind = i;
        this.target = taskListDialog;
        this.state = booleanRef;
    }
}
