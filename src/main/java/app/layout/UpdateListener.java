package app.layout;

/** Told of an update with three int values and whether it is done. */
public interface UpdateListener {
    void onUpdate(int first, int second, int third, boolean done);
}
