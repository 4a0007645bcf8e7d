/*
 * Turns a tapped work type into a pick result for an EventPickDialog and then closes that dialog.
 * WorkTypeAdapter holds instances as its select and deselect listeners, so a row tap reaches
 * invoke with that row's WorkTypeVo. Type 0 reports the pick to onPick with code 1, and any other
 * type with code 2. Closing is posted to the row's root view rather than done inline, so the
 * dialog stays open until onPick has returned and the current event has finished.
 */
package app.dialog;

import android.widget.LinearLayout;

import app.binding.LinearRowBinding;
import app.vo.WorkTypeVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickHandler implements Function1 {
    /**
     * 0 selects the code-1 branch, and every other value falls to the default branch.
     */
    public final int type;
    public final EventPickDialog dialog;
    public final LinearRowBinding binding;

    public ButtonClickHandler(EventPickDialog eventPickDialog, LinearRowBinding linearRowBinding, int i) {
        this.type = i;
        this.dialog = eventPickDialog;
        this.binding = linearRowBinding;
    }

    @Override
    public final Object invoke(Object object) {
        WorkTypeVo vo = (WorkTypeVo) object;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(vo, "vo");
                Function2 function2 = this.dialog.onPick;
                if (function2 != null) {
                    function2.invoke(1, vo);
                }
                LinearRowBinding linearRowBinding = this.binding;
                DismissTask task = new DismissTask(this.dialog, 1);
                ((LinearLayout) linearRowBinding.root).post(task);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(vo, "vo");
                Function2 function22 = this.dialog.onPick;
                if (function22 != null) {
                    function22.invoke(2, vo);
                }
                LinearRowBinding linearRowBinding = this.binding;
                DismissTask task = new DismissTask(this.dialog, 0);
                ((LinearLayout) linearRowBinding.root).post(task);
                return Unit.INSTANCE;
            }
        }
    }
}
