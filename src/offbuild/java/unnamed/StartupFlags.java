package unnamed;

public interface StartupFlags {
    /**
     * Always 0. Interface fields initialize in textual order, so this runs before the startup
     * initializer.
     */
    int R = initR();

    static int initR() {
        return 0;
    }

    // Runs the startup initializer when this interface is loaded.
    public static final boolean enabled = initEnabled();

    static boolean initEnabled() {
        StartupInitializer.run();
        return true;
    }

}
