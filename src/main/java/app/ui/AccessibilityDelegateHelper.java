/*
 * Gives several widgets their accessibility behaviour from one delegate class, where kind decides
 * how target is cast: 0 a BaseDialog, 1 a MaterialButtonToggleGroup, 2 a CheckableImageButton, 3 a
 * NavigationMenuItemView, and any other value a MaterialCalendar. Each override first lets the
 * default delegate fill in the event or node, then adds the target's state. Only kind 0 changes
 * action handling, and it does so consistently: the dismiss action is advertised and performed
 * under the same cancelable flag.
 */
package app.ui;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.compat.ObjectWrapper;
import app.dialog.BaseDialog;
import androidx.core.view.AccessibilityDelegateCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateHelper extends AccessibilityDelegateCompat {
    /**
     * Must match the real type of target; a mismatch fails with a ClassCastException on the first
     * callback.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateHelper(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // For kind 2 the event also carries the button's checked state; every other kind
                // keeps the default event.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat renderer) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // unwrap gives the platform node, which is needed to call setDismissable.
                AccessibilityNodeInfo accessibilityNodeInfo = renderer.unwrap();
                super.onInitializeAccessibilityNodeInfo(view, renderer);
                // 1048576 is the framework's dismiss action id; only a cancelable dialog
                // advertises it and is marked dismissable, matching the check in
                // performAccessibilityAction.
                if (((BaseDialog) obj).cancelable) {
                    renderer.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                }
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, renderer);
                int toggleGroupConstant = MaterialButtonToggleGroup.DEF_STYLE_RES;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // The index counts only visible MaterialButton children before this view; for
                // children [button, hidden button, text view, this button], the loop yields 1.
                int index = -1;
                if (view instanceof MaterialButton) {
                    int position = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            index = position;
                            break;
                        } else {
                            if (materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton && materialButtonToggleGroup.isChildVisible(child)) {
                                position++;
                            }
                        }
                    }
                } else {
                    index = -1;
                }
                // The computed position and the button's checked state are passed to
                // ObjectWrapper.collectionItemInfo to describe the button as an item of the group.
                renderer.setCollectionItemInfo(ObjectWrapper.collectionItemInfo(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                return;
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo2 = renderer.unwrap();
                super.onInitializeAccessibilityNodeInfo(view, renderer);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo2.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo2.setChecked(checkableImageButton.isChecked());
                return;
            case 3:
                AccessibilityNodeInfo accessibilityNodeInfo3 = renderer.unwrap();
                super.onInitializeAccessibilityNodeInfo(view, renderer);
                // The checkable flag is read from the item view's own field rather than from the
                // node.
                accessibilityNodeInfo3.setCheckable(((NavigationMenuItemView) obj).checkable);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, renderer);
                MaterialCalendar calendar = (MaterialCalendar) obj;
                // The hint depends on whether calendar.dayFrame is visible (0 is View.VISIBLE),
                // choosing one of two string resources.
                renderer.setHintText(calendar.dayFrame.getVisibility() == 0 ? calendar.getString(2131886689) : calendar.getString(2131886687));
                return;
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The dismiss action cancels the dialog and reports it handled only while the
                // dialog is cancelable; any other action or state goes to the default handling.
                if (action == 1048576 && ((BaseDialog) this.target).cancelable) {
                    ((BaseDialog) this.target).cancel();
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
