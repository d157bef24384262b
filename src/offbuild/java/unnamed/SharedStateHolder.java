package unnamed;

public final class SharedStateHolder {
    public final CoroutineScope4 scope;
    public final MutableEventFlow events;
    public final EventFlow state;

    public SharedStateHolder(CoroutineScope4 scope, DeepLinkParser parser) {
        this.scope = scope;
        this.events = FlowFactory.mutableEventFlow(0, 0, null, 7);
        // state is built from events, so events must be assigned first.
        this.state = ScopeUtils.asEventFlow(this.events);
    }
}
