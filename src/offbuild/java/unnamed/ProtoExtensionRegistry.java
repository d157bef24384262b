/*
 * Provides one process-wide extension registry, resolved lazily on the first request with
 * double-checked locking on the volatile globalInstance. It prefers the registry returned by a
 * reflective static getEmptyRegistry call on ExtensionRegistryClasses.fullRegistryClass. If that
 * class is null or the call fails, it falls back to the shared emptyInstance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProtoExtensionRegistry {

    public static final ProtoExtensionRegistry emptyInstance;
    public static volatile ProtoExtensionRegistry globalInstance;

    static {
        emptyInstance = new ProtoExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
    }

    public static ProtoExtensionRegistry getInstance() {
        ExtensionSchemas lite = ExtensionSchemas.LITE_SCHEMA;
        ProtoExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ProtoExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    Class registryClass = ExtensionRegistryClasses.fullRegistryClass;
                    ProtoExtensionRegistry loadedRegistry = null;
                    if (registryClass != null) {
                        try {
                            // Any exception from the reflective lookup or call is swallowed, so
                            // resolution falls through to emptyInstance instead of throwing.
                            loadedRegistry = (ProtoExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception ignored) {
                        }
                    }
                    if (loadedRegistry != null) {
                        extensionRegistry = loadedRegistry;
                    } else {
                        extensionRegistry = emptyInstance;
                    }
                    // Because the result is cached, the reflective lookup runs only on the first
                    // call that resolves the registry.
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
