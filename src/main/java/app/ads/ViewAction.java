/*
 * Deferred view operation chosen by kind. Kind 0 detaches the target ViewGroup from its parent,
 * kind 1 removes all children of the target ViewGroup, and any other kind executes a PendingAction
 * wrapped in an ObjectWrapper. Calling run performs the chosen operation.
 */
package app.ads;

import actions.PendingAction;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.compat.ObjectWrapper;

public final class ViewAction {
    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        ViewGroup viewGroup = null;
        switch (kind) {
            case 0:
                Object obj = this.target;
                ViewGroup viewGroup2 = (ViewGroup) obj;
                ViewParent parent = viewGroup2.getParent();
                // If the parent is not a ViewGroup, or there is none, the view is left where it
                // is.
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView((ViewGroup) obj);
                    return;
                }
                return;
            case 1:
                Object obj2 = this.target;
                viewGroup = (ViewGroup) obj2;
                viewGroup.removeAllViews();
                return;
            default:
                ((PendingAction) ((ObjectWrapper) this.target).delegate).execute();
                return;
        }
    }
}
