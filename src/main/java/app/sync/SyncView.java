/*
 * Contract for a view that can show progress, content, empty, error or message states, each keyed
 * by an int, and that exposes its activity and container.
 */
package app.sync;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;

public interface SyncView {
    void clearView();

    FragmentActivity getActivity();

    ViewGroup getContainer();

    void setVisibility(int i);

    void showContent(int i);

    void showEmpty(int i);

    void showError(int i);

    void showMessage(String str);

    void showProgress(int i);
}
