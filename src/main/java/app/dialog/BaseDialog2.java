package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's own-layout dialogs: a transparent window placed by {@link #getGravity()}
 * (centred unless a subclass asks for another gravity, e.g. 80 for the bottom).
 */
public class BaseDialog2 extends AppCompatDialog {
    public BaseDialog2(Context context) {
        super(context);
    }

    public int getGravity() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(getGravity());
        }
    }
}
