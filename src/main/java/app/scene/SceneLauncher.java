package app.scene;

import android.content.Context;
import android.os.Bundle;

/** Opens the ScenesActivity page for a path (see app.sync.CalendarUtils.openScene). */
public final class SceneLauncher {
    public static void open(Context context, String path, Bundle data) {
        app.sync.CalendarUtils.openScene(context, path, data);
    }
}
