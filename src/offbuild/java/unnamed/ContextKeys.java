/*
 * Creates two static keys once, when the class loads. One is a string key named call-context. The
 * other is a config key for ClientConfig, whose type info carries its Kotlin class plus a
 * star-projected type when one can be built.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class ContextKeys {
    public static final StringKey CALL_CONTEXT_KEY = new StringKey("call-context");
    public static final ConfigFieldKey CLIENT_CONFIG_KEY;

    static {
        KClass clientConfigClass = Reflection.getOrCreateKotlinClass(ClientConfig.class);
        KType clientConfigType = null;
        try {
            clientConfigType = Reflection.typeOf(ClientConfig.class, KTypeProjection.Companion.getSTAR());
        } catch (Throwable e) {
            // the type stays unset when it can't be built
        }
        // This runs after the try, so the key is created even when the type is null.
        CLIENT_CONFIG_KEY =
                new ConfigFieldKey(
                        "client-config",
                        new ConfigTypeInfo(clientConfigClass, clientConfigType)
                );
    }
}
