/*
 * Resolves the protobuf ExtensionRegistry class by name once, at class load.
 * EXTENSION_REGISTRY_CLASS is null when that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
