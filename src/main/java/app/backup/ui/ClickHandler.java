/*
 * Serves as one callback object for three actions of DebugFragment, picked by the kind given at
 * construction. Kind 0 starts a backup from the backup button, kind 1 opens a dialog with a text
 * field, and any other kind writes a CharSequence into the result text. Kinds 0 and 1 expect a
 * View argument and the rest expect a CharSequence; every branch returns Unit.
 */
package app.backup.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.melnolia.pbzs.R;

import app.binding.FragmentDebugBinding;
import app.deferred.SwitchLambda;
import app.dialog.MelnoBexDateAction;
import app.sync.BackupManager;
import androidx.appcompat.app.AlertDialog;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickHandler implements Function1 {
    public final DebugFragment fragment;
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the text-setting branch.
     */
    public final int kind;

    public ClickHandler(DebugFragment debugFragment, int i) {
        this.kind = i;
        this.fragment = debugFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view;
        Unit unit = Unit.INSTANCE;
        DebugFragment debugFragment = this.fragment;
        switch (this.kind) {
            case 0:
                view = (View) obj;
                KProperty[] kPropertyArr = DebugFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentDebugBinding binding = debugFragment.getBinding();
                LifecycleOwner viewLifecycleOwner = debugFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                Button button = binding.backupButton;
                // The button stays disabled with the syncing label until something re-enables it,
                // as StatusTextUpdater does. This keeps a second tap from starting another backup
                // mid-run.
                button.setEnabled(false);
                button.setText(R.string.backup_debug_button_syncing);
                // Clears the previous status so an old message does not linger during the new run.
                binding.statusText.setText("");
                MelnoBexDateAction taskLambda = new MelnoBexDateAction(viewLifecycleOwner, binding, debugFragment, 4);
                // The action built above is passed both directly and wrapped in a SwitchLambda as
                // the Function0 argument.
                BackupManager.INSTANCE.startBackup(taskLambda, true, (kotlin.jvm.functions.Function0) new SwitchLambda(16, taskLambda));
                return unit;
            case 1:
                view = (View) obj;
                KProperty[] kPropertyArr2 = DebugFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The EditText is created here and handed to the positive-button listener, so that
                // listener can reach the typed text.
                EditText editText = new EditText(debugFragment.requireContext());
                AlertDialog.Builder memoryCacheStore = new AlertDialog.Builder(debugFragment.requireContext());
                memoryCacheStore.setTitle("测试");
                memoryCacheStore.setIcon(android.R.drawable.ic_dialog_info);
                memoryCacheStore.setView(editText);
                DialogClickListener dialogClickListener = new DialogClickListener(editText, 1, debugFragment);
                memoryCacheStore.setPositiveButton("确定", dialogClickListener);
                // A null listener means the negative button only dismisses the dialog.
                memoryCacheStore.setNegativeButton("取消", null);
                memoryCacheStore.create().show();
                return unit;
            default:
                // Any kind other than 0 or 1 treats the argument as text and shows it in the
                // result view.
                CharSequence charSequence = (CharSequence) obj;
                KProperty[] kPropertyArr3 = DebugFragment.$$delegatedProperties;
                debugFragment.getBinding().resultText.setText(charSequence);
                return unit;
        }
    }
}
