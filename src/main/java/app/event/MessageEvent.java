package app.event;

/** A server message for the home screen: [code] says what it is (100015 a record to confirm), [data] its payload. */
public final class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
