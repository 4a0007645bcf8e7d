/*
 * Handles three kinds of fragment callbacks, chosen by kind. Kind 0 saves the note text from the
 * header panel. Kind 1 opens the image picker or shows a membership dialog. Any other kind closes
 * the screen after a successful save message. Each branch casts its argument to its own expected
 * type, and invoke always returns Unit.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ads.NotifyMessage;
import app.binding.ConstraintPanelBinding;
import app.sync.CalendarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditorActionHandler implements Function1 {
    public final int kind;
    public final MonthNotesFragment fragment;

    public EditorActionHandler(MonthNotesFragment monthNotesFragment, int kind) {
        this.kind = kind;
        this.fragment = monthNotesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MonthNotesFragment monthNotesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                KProperty[] kPropertyArr = MonthNotesFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                AttachmentViewModel viewModel = monthNotesFragment.getViewModel();
                ConstraintPanelBinding constraintPanelBinding = monthNotesFragment.headBinding;
                // A header binding that is still null throws an uninitialized-property exception
                // named headViewBinding, so this click must arrive after the binding is assigned.
                if (constraintPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headViewBinding");
                    throw null;
                }
                Editable text = ((EditText) constraintPanelBinding.firstPanel).getText();
                // Calling getClass makes a null view model fail here with a NullPointerException
                // before any work is queued.
                viewModel.getClass();
                // The save is queued through the view model's IO launch and is given the Editable
                // object itself.
                viewModel.launchIO(new SaveNoteCoroutine(viewModel, text));
                break;
            case 1:
                View view2 = (View) obj;
                KProperty[] kPropertyArr2 = MonthNotesFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view2, "it");
                if (CalendarUtils.isVipActive()) {
                    monthNotesFragment.pickImageLauncher.launch("image/*");
                    break;
                } else {
                    Context requireContext = monthNotesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CalendarUtils.showNoVipDialog$default(requireContext, "month_note_add_img", "month_note", monthNotesFragment.getString(2131886983), null, 40);
                    break;
                }
            default:
                NotifyMessage notifyMessage = (NotifyMessage) obj;
                KProperty[] kPropertyArr3 = MonthNotesFragment.$$delegatedProperties;
                // Only a successful message closes the screen. The result code -1 (RESULT_OK) is
                // set only when the fragment still has an activity.
                if (notifyMessage.success) {
                    Activity activity = monthNotesFragment.getActivity();
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    monthNotesFragment.close();
                }
                break;
        }
        return unit;
    }
}
