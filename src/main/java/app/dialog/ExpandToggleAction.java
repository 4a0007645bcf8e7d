/*
 * Click callback that animates a container's height and rotates an arrow for a TaskListDialog
 * section. Its state lives in Ref holders shared with the code that built it: the boolean chooses
 * the direction, and the two IntRef heights are read at click time, so later updates to them take
 * effect. The flag is not flipped here; it is passed to an AnimatorCallbacks listener together
 * with the dialog.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import animation.LayoutHeightProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class ExpandToggleAction implements Function1 {
    public final TaskListDialog host;
    public final BooleanRef expanded;
    public final ImageView arrow;
    public final ViewGroup container;
    public final IntRef collapsedHeight;
    public final IntRef expandedHeight;

    public ExpandToggleAction(TaskListDialog taskListDialog, BooleanRef booleanRef, ImageView imageView, ViewGroup viewGroup, IntRef intRef, IntRef intRef2) {
        this.host = taskListDialog;
        this.expanded = booleanRef;
        this.arrow = imageView;
        this.container = viewGroup;
        this.collapsedHeight = intRef;
        this.expandedHeight = intRef2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        TaskListDialog taskListDialog = this.host;
        taskListDialog.getClass();
        BooleanRef booleanRef = this.expanded;
        boolean z = booleanRef.element;
        ImageView imageView = this.arrow;
        ViewGroup viewGroup = this.container;
        IntRef intRef = this.collapsedHeight;
        IntRef intRef2 = this.expandedHeight;
        // When the flag is true, the arrow returns to 0° and the height runs from collapsedHeight
        // to expandedHeight. Otherwise, the arrow turns to 90° and the height runs back the other
        // way.
        if (z) {
            imageView.animate().rotation(0.0f).start();

            ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(viewGroup,
                    new LayoutHeightProperty(), intRef.element, intRef2.element);

            Intrinsics.checkNotNull(objectAnimatorOfInt);
            // The listener gets the same dialog and shared flag, with index 0 for this direction
            // and 1 for the other, so both animations report through one class.
            objectAnimatorOfInt.addListener(new AnimatorCallbacks(taskListDialog, booleanRef, 0));
            objectAnimatorOfInt.start();
        } else {
            imageView.animate().rotation(90.0f).start();

            ObjectAnimator objectAnimatorOfInt2 = ObjectAnimator.ofInt(viewGroup,
                    new LayoutHeightProperty(), intRef2.element, intRef.element);

            Intrinsics.checkNotNull(objectAnimatorOfInt2);
            objectAnimatorOfInt2.addListener(new AnimatorCallbacks(taskListDialog, booleanRef, 1));
            objectAnimatorOfInt2.start();
        }
        return Unit.INSTANCE;
    }
}
