package app.receiver;

/** Told of every broadcast a ScreenOffReceiver of a kind other than 0 gets. */
public interface ReceiverCallback {
    void onBroadcast();
}
