package unnamed;

/** Gap written from its caller (NonNullEventForwarder): receives events. */
public interface EventSubscriber {
    void onEvent(Event3 event);
}
