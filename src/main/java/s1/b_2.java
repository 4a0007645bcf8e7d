package s1;

import android.content.Intent;
import android.os.Bundle;

import com.melnolia.pbzs.AppContext;

/** Intent helpers (R8-merged static holder). */
public final class b_2 {
    /** An explicit intent for activityClass in the app, with the extras and the action when given. */
    public static Intent h(Class<?> activityClass, Bundle extras, String action) {
        Intent intent = new Intent(AppContext.application, activityClass);
        if (extras != null) intent.putExtras(extras);
        if (action != null) intent.setAction(action);
        return intent;
    }
}
