package actions;

/** A deferred step that app/ads/ViewAction runs (kind 2) through the wrapper's delegate. */
public interface PendingAction {
    void execute();
}
