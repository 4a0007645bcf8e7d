package animation;

public interface StateCallback {
    void onStart();

    void onChanged(ActionCallback transition);

    /**
     * Forwards to onChanged unless an implementation overrides it.
     */
    default void notifyChanged(ActionCallback transition) {
        onChanged(transition);
    }

    void onFinish();

    void onAttach(ActionCallback transition);

    void onDetach(ActionCallback transition);
}
