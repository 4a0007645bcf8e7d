/*
 * Serves three unrelated callbacks, chosen by the interface method that is called and by kind.
 * target and extra are plain Objects that are cast per branch, so a caller must pass the types
 * that branch expects or a ClassCastException follows. onCheckedChange animates a layout's height
 * between zero and a height saved in a Ref.IntRef. shouldIntercept returns false whenever it shows
 * a MessageDialog2, and true otherwise. onItemClick either asks to delete a work type or opens it,
 * depending on the adapter's selectedType.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melnolia.pbzs.widget.SwitchButton;

import app.adapter.ItemClickListener;
import animation.LayoutHeightProperty;
import app.binding.ConfirmDialogBinding;
import app.binding.FragmentWidgetKeepRunBinding;
import app.binding.SwitchRowBinding;
import app.alarm.entity.BaseEntity;
import app.alarm2.PermissionHelper2;
import app.backup.ui.KeepRunPermissionAction;
import app.backup.ui.ViewActionHandler;
import app.backup.ui.WidgetKeepRunFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.widget4.SwitchCheckListener;
import app.widget4.SwitchInterceptor;
import app.sync.CalendarUtils;
import app.calendar.SettingsFragment;
import app.vo.WorkTypeVo;
import app.worktype.AddWorkTypeFragment;
import app.worktype.AddWorkVo;
import app.worktype.WorkTypeAdapter;
import app.worktype.WorkTypeSettingsFragment;

public final class SettingsSwitchListener
implements SwitchCheckListener, SwitchInterceptor, ItemClickListener {
    /**
     * arg0 becomes target and view becomes extra. Their real types depend on kind and on which
     * callback is invoked.
     */
    public SettingsSwitchListener(Object arg0, int type, Object view) {
        this.kind = type;
        this.target = arg0;
        this.extra = view;
    }

    @Override
    public void onCheckedChange(SwitchButton switchButton, boolean isChecked) {
        Object obj = this.extra;
        Object target = this.target;
        // Only kind 0 treats target as a plain LinearLayout. Every other kind treats it as an
        // AddWorkTypeFragment.
        switch (this.kind) {
            case 0:
                // collapse the row when checked, expand it back otherwise
                if (isChecked) {
                    // The saved height in the IntRef is both the start and the end point of the
                    // animation, so it must be measured before the first toggle. If 0 is stored,
                    // neither direction changes the height. With 240 stored, checking animates 240
                    // to 0.
                    ObjectAnimator.ofInt((LinearLayout) target,
                            new LayoutHeightProperty(), new int[]{((Ref.IntRef) obj).element, 0}).start();
                } else
                    ObjectAnimator.ofInt((LinearLayout) target,
                            new LayoutHeightProperty(), new int[]{0, ((Ref.IntRef) obj).element}).start();
                break;
            default:
                AddWorkTypeFragment fragment = (AddWorkTypeFragment) target;
                AddWorkVo vo;
                if (isChecked) {
                    SwitchRowBinding binding = fragment.getBinding();
                    // The same height animation, applied to the fragment's content view.
                    ObjectAnimator.ofInt(binding.contentView,
                            new LayoutHeightProperty(), new int[]{((Ref.IntRef) obj).element, 0}).start();
                } else {
                    SwitchRowBinding binding = fragment.getBinding();
                    ObjectAnimator.ofInt(binding.contentView,
                            new LayoutHeightProperty(), new int[]{0, ((Ref.IntRef) obj).element}).start();
                }
                // If the view model holds no AddWorkVo yet, the animation still runs but the
                // full-day flag is not stored.
                if ((vo = (AddWorkVo) fragment.getViewModel().workVoLiveData.getValue()) == null) break;
                // The checked state maps straight onto isFullDay, with the content collapsed while
                // it is true.
                vo.isFullDay = isChecked;
        }
    }

    @Override
    public boolean shouldIntercept(SwitchButton switchButton, boolean isChecked) {
        Object obj = this.extra;
        Object target = this.target;
        switch (this.kind) {
            // Kind 1 checks only a switch being turned on. Turning it off returns true at once.
            case 1:
                if (!isChecked) {
                    return true;
                }
                WidgetKeepRunFragment keepRunFragment = (WidgetKeepRunFragment) target;
                PermissionHelper2 permsFragment = keepRunFragment.permsFragment;
                // Reading permsFragment before it is set throws
                // UninitializedPropertyAccessException. The throw null that follows is never
                // reached, because the call above always throws.
                if (permsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                // turning on needs the overlay permission first
                if (!permsFragment.hasOverlayPermission()) {
                    Context context = keepRunFragment.requireContext();
                    String title = keepRunFragment.getString(2131886743);
                    String message = keepRunFragment.getString(2131886533);
                    // The dialog's action gets the fragment and the FragmentWidgetKeepRunBinding
                    // held in extra.
                    MessageDialog2 messageDialog2 = new MessageDialog2(context, message, title, null, null, null, new KeepRunPermissionAction(keepRunFragment, (FragmentWidgetKeepRunBinding) obj), 120);
                    messageDialog2.show();
                    return false;
                }
                // With the permission already granted, break leads to the final return true.
                break;
            // Any kind other than 1 is read as a SettingsFragment. Turning the switch on returns
            // true without a dialog.
            default:
                if (isChecked) {
                    return true;
                }
                // turning off asks for confirmation first
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Context context = settingsFragment.requireContext();
                String title = settingsFragment.getString(2131886257);
                // The confirm dialog carries a kind-11 SwitchAction built from the
                // ConfirmDialogBinding in extra and the fragment. No message string is passed.
                MessageDialog2 messageDialog2 = new MessageDialog2(context, null, title, null, null, null, new SwitchAction((ConfirmDialogBinding) obj, 11, settingsFragment), 122);
                messageDialog2.show();
                // false is returned as soon as the dialog is shown, without waiting for the user's
                // answer.
                return false;
        }
        return true;
    }

    @Override
    public void onItemClick(View view, int position, Object viewModel) {
        // A null item, or an item without a workTypeEntity, is ignored.
        WorkTypeVo vo = (WorkTypeVo) viewModel;
        if (vo == null) return;
        BaseEntity workTypeEntity = vo.workTypeEntity;
        if (workTypeEntity == null) return;
        // For this callback, extra must be the WorkTypeSettingsFragment and target must be the
        // WorkTypeAdapter.
        WorkTypeSettingsFragment fragment = (WorkTypeSettingsFragment) this.extra;
        // in delete mode a click asks to delete the work type, otherwise it opens it for editing
        if (((WorkTypeAdapter) this.target).selectedType == 1) {
            Context context = fragment.requireContext();
            String dialogTitle = fragment.getString(2131886251);
            String message = fragment.getString(2131886250);
            String dialogBtn = fragment.getString(2131886252);
            // ViewActionHandler of kind 22 receives the fragment and the entity.
            ViewActionHandler viewActionHandler = new ViewActionHandler(fragment, 22, workTypeEntity);
            MessageDialog messageDialog = new MessageDialog(context, dialogTitle, message, dialogBtn, viewActionHandler);
            messageDialog.show();
            return;
        }
        // The entity id is passed as extra.data.id to the add_work_type scene. For example, id 5
        // gives a bundle with extra.data.id = 5.
        long id = workTypeEntity.getId();
        Context context = fragment.requireContext();
        String scene = "add_work_type";
        Bundle args = new Bundle();
        args.putLong("extra.data.id", id);
        CalendarUtils.openScene(context, scene, args);
    }

    /**
     * Chooses the branch in each callback. The same number can mean different things in different
     * interface methods.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
}
