/*
 * Two navigation callbacks: onReset takes no arguments and onUserShow receives a Bundle;
 * UserShowListener implements them.
 */
package app.ads;

import android.os.Bundle;

public interface NavListener {
    void onReset();

    void onUserShow(Bundle bundle);
}
