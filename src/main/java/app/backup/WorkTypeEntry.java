package app.backup;

/** A work type as a backup restore returns it: the same JSON as the sync uploads (FeedbackViewModelFactory). */
public final class WorkTypeEntry extends FeedbackViewModelFactory {
    public WorkTypeEntry() {
        super(0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
