package unnamed;

/** Gap written from its caller (NonNullEventForwarder): holds the callback a value is handed to. */
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
