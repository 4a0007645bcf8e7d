/*
 * Handles a click on one row of a month-note popup: the popup is always dismissed first, then
 * either the ActionHandler is called at once with the view, the note and code 3, or a
 * MessageDialog2 is shown. That dialog's confirm task is a mode-0 DeferredTask, which later calls
 * the handler with code 2. The constructor's argument order sets the mode, with handler before
 * note giving the direct path and note before handler the confirmed one.
 */
package app.recommend;

import app.dialog.MessageDialog2;
import app.notes.ActionHandler;
import app.vo.MonthNoteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupActionListener implements Function1 {
    public final int mode;
    public final PopupWindow popup;
    public final ActionHandler callback;
    public final MonthNoteVo info;

    // 构造函数1：点击后直接回调
    public PopupActionListener(PopupWindow popupWindow, ActionHandler callback, MonthNoteVo info) {
        this.mode = 0;
        this.popup = popupWindow;
        this.callback = callback;
        this.info = info;
    }

    // 构造函数2：点击后先弹出确认对话框
    public PopupActionListener(PopupWindow popupWindow, MonthNoteVo info, ActionHandler callback) {
        this.mode = 1;
        this.popup = popupWindow;
        this.info = info;
        this.callback = callback;
    }

    // 点击事件处理函数
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: { // 直接回调
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();
                ActionHandler handler1 = this.callback;
                // A null handler still dismisses the popup but does nothing else.
                if (handler1 != null) {
                    handler1.invoke(view, this.info, 3);
                }
                return Unit.INSTANCE;
            }

            default: { // 弹出确认对话框，确认后回调
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();

                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                // The note's year and month are the two format arguments of the confirmation
                // message.
                String message = view.getContext().getString(0x7F1200A2,
                        new Object[]{this.info.year, this.info.month});

                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                // The handler is captured into the DeferredTask now, and a null handler makes the
                // confirmation a no-op.
                DeferredTask task = new DeferredTask(this.callback, view, this.info, 0);
                new MessageDialog2(context, null, message, null, null, null, task, 122).show();
                return Unit.INSTANCE;
            }
        }
    }
}
