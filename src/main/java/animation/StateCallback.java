/*
 * Callbacks for a transition's lifecycle: start, change, finish, attach and detach. notifyChanged
 * simply forwards to onChanged.
 */
package animation;

public interface StateCallback {
    void onStart();

    void onChanged(androidx.transition.Transition transition);

    default void notifyChanged(androidx.transition.Transition transition) {
        onChanged(transition);
    }

    void onFinish();

    void onAttach(androidx.transition.Transition transition);

    void onDetach(androidx.transition.Transition transition);
}
