/*
 * AppCompatDialog that passes its theme argument through and, on creation, only sets a fixed
 * layout without wiring any views.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

public final class SimpleDialog extends androidx.appcompat.app.AppCompatDialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131492937);
    }

    public SimpleDialog(Context context, int n) {
        super(context, n);
    }
}
