package app.result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

/** Registers a launcher for an activity result; the result (an ActivityResult) goes to the callback. */
public final class ResultLauncherFactory {
    public static ActivityResultLauncher register(Fragment fragment, Function1 callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback::invoke);
    }
}
