package unnamed;

/** Gap written from its caller (NonNullEventForwarder.onEvent): the event an EventSubscriber receives. */
public class Event3 {
}
