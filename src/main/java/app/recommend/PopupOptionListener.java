/*
 * Does the same two-mode popup-row handling as PopupActionListener, but for a Function3 callback.
 * Mode 0 dismisses the popup and invokes the callback with the view, the note and 3. Mode 1
 * dismisses it and asks for confirmation through MessageDialog2, whose mode-1 DeferredTask invokes
 * the callback with code 2.
 */
package app.recommend;

import app.dialog.MessageDialog2;
import app.vo.MonthNoteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.functions.Function3;

public final class PopupOptionListener implements Function1 {
    public final int mode;
    public final PopupWindow popup;
    public final Function3 callback;
    public final MonthNoteVo info;

    public PopupOptionListener(PopupWindow popupWindow, Function3 callback, MonthNoteVo info) {
        this.mode = 0;
        this.popup = popupWindow;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.mode) {
            case 0: {
                View view = (View)obj;
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();
                Function3 cb1 = this.callback;
                // A null callback still dismisses the popup but does nothing else.
                if(cb1 != null) {
                    cb1.invoke(view, this.info, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                View view1 = (View)obj;
                Intrinsics.checkNotNullParameter(view1, "it");
                this.popup.dismiss();
                Context context = view1.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String msg = view1.getContext().getString(0x7F1200A2, new Object[]{this.info.year, this.info.month});
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                // The callback is captured now, and the task skips the call when it is null.
                DeferredTask deferredMsg1 = new DeferredTask(this.callback, view1, this.info, 1);
                new MessageDialog2(context, null, msg, null, null, null, deferredMsg1, 122).show();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the note before the callback selects mode 1, the confirmation path.
     */
    public PopupOptionListener(PopupWindow popupWindow, MonthNoteVo info, Function3 callback) {
        this.mode = 1;
        this.popup = popupWindow;
        this.info = info;
        this.callback = callback;
    }
}
