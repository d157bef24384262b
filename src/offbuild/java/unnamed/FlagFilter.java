/*
 * Filter that reads one of three boolean settings from a RemoteConfig, chosen by selector: 0 gives
 * primary, 1 gives secondary and any other value tertiary. It can also expose itself as a Flow.
 */
package unnamed;

public final class FlagFilter implements FlowFilter {
    public final int selector;
    public final FlowSource source;

    public FlagFilter(FlowSource source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final boolean matches(RemoteConfig config) {
        switch (this.selector) {
            case 0:
                return config.settings.primary;
            case 1:
                return config.settings.secondary;
            default:
                return config.settings.tertiary;
        }
    }

    @Override
    public final Flow toFlow(FlowCollector2 collector) {
        return FlowBuilders.build(new SuspendFunction(2, null, this));
    }
}
