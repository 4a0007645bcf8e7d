package app.backup.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.model.UserModel;
import kotlin.reflect.KProperty;

/**
 * kind 0 expects target to be a BackupFragment and extra a UserModel. Any other kind expects an
 * EditText and a DebugFragment: a non-empty input is shown on the debug page (ClickHandler's text
 * kind).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                KProperty[] properties = BackupFragment.delegatedProperties;
                BackupFragment backupFragment = (BackupFragment) target;
                // Confirming starts a restore with the uid and token held when the listener was
                // built.
                backupFragment.getViewModel().startRestore(((UserModel) extra).getUid(), ((UserModel) extra).getToken());
                break;
            default:
                KProperty[] debugProperties = DebugFragment.$$delegatedProperties;
                if (!TextUtils.isEmpty(((EditText) target).getText().toString())) {
                    new ClickHandler((DebugFragment) extra, 2).invoke(((EditText) target).getText().toString());
                }
                break;
        }
    }
}
