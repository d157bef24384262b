package unnamed;

/** Gap written from its caller (ServiceConfig.Companion): the one shared companion instance. */
public final class ServiceConfigCompanion {
    public static final ServiceConfigCompanion INSTANCE = new ServiceConfigCompanion();

    private ServiceConfigCompanion() {
    }
}
