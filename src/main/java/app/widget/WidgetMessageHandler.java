/*
 * Handler callback that launches a WidgetUpdateAction for message 11122 and consumes it; other
 * messages return false, so the Handler goes on to process them.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import async.Launcher;

public final class WidgetMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message it) {
        // 11122: update all widgets
        if (it.what == 11122) {
            timber.log.Timber.d("-----MSG_UPDATE_ALL-----");
            Launcher.launch(new WidgetUpdateAction(2, null), 3);
            return true;
        } else {
            return false;
        }
    }
}
