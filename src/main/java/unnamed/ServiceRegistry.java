package unnamed;

/**
 * The part of the app's graph that lives as long as one scope ({@link ScopeHandle}): it reaches
 * the app-wide members through {@link #component}.
 */
public final class ServiceRegistry {
    public final AppComponent component;
    public final ScopeHandle handle;
    /** This registry, as the parent that an activity's component is built on. */
    public final ServiceRegistry self;

    public ServiceRegistry(AppComponent component, ScopeHandle handle) {
        this.component = component;
        this.handle = handle;
        this.self = this;
    }
}
