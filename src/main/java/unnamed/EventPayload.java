package unnamed;

/** Gap written from its caller (NonNullEventForwarder): an event's value, which may be null. */
public class EventPayload {
    public final String value;

    public EventPayload(String value) {
        this.value = value;
    }
}
