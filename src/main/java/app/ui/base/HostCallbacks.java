/*
 * Host-side callbacks that BaseFragment forwards its calls to.
 */
package app.ui.base;

import android.view.View;

public interface HostCallbacks {

    void showMessage(String msg);

    void setStatusBarColor(int color);

    void invalidateMenu(View view);
}
