/*
 * A callback that takes an Integer, changes a PreWorksContainer's content layout and scrolls the
 * container to the bottom. The constructor that was used decides which change runs. Mode 0 ignores
 * the value, posts a scroll and removes the container's header. Mode 1 adds the action layout when
 * it is detached and the value is not -1, then posts a scroll. Scrolls are posted on the layout
 * view rather than run directly, so they run on a later turn of its message queue.
 */
package app.melnobex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.melnolia.pbzs.widget.melnobex.PreWorksContainer;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

public final class PreWorksAction implements Function1 {
    public final PreWorksContainer container;
    public final PreWorksLayout layout;
    public final int switchIndex;

    /**
     * Argument order picks the mode: layout first gives mode 0.
     */
    public PreWorksAction(PreWorksLayout layout, PreWorksContainer container) {
        this.switchIndex = 0;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        View view = layout;
        PreWorksContainer container = this.container;
        int index = switchIndex;
        // The argument must be an Integer; both branches unbox it, so a null throws.
        Integer num = (Integer) obj;
        switch (index) {
            case 0: {
                num.intValue();
                ScrollToBottomTask scrollToBottomTask = new ScrollToBottomTask(container, 1);
                view.post(scrollToBottomTask);
                ViewGroup contentLayout = container.contentLayout;
                if (contentLayout == null) {
                    // Throws when the container's content layout has not been assigned yet.
                    Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                    throw null;
                }
                contentLayout.removeView(container.header);
                return unit;
            }
            default: {
                int action = num.intValue();
                View preWorksLayout = container.actionLayout;
                // The parent check stops the action layout from being added twice, which Android
                // rejects because a view can have only one parent.
                if (preWorksLayout.getParent() == null && action != -1) {
                    ViewGroup contentLayout = container.contentLayout;
                    if (contentLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                        throw null;
                    }
                    contentLayout.addView(preWorksLayout);
                    ScrollToBottomTask scrollToBottomTask = new ScrollToBottomTask(container, 0);
                    view.post(scrollToBottomTask);
                }
                return unit;
            }
        }
    }

    /**
     * Container first gives mode 1.
     */
    public PreWorksAction(PreWorksContainer preWorksContainer, PreWorksLayout preWorksLayout) {
        this.switchIndex = 1;
        this.container = preWorksContainer;
        this.layout = preWorksLayout;
    }
}
