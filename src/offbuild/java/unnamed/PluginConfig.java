/*
 * Defines two typed attribute keys and one plugin definition, all built once in the static block.
 * authNotRequired holds a Boolean and expectedStatuses a Set of Int. applyAuthNotRequired marks a
 * request builder by putting TRUE under the first key in its attributes.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import org.jetbrains.annotations.NotNull;

public abstract class PluginConfig {

    public static final ConfigFieldKey authNotRequired;

    @NotNull
    public static final ConfigFieldKey expectedStatuses;

    @NotNull
    public static final PluginDefinition platformPlugin;

    public static void applyAuthNotRequired(@NotNull RequestBuilder builder) {
        builder.attributes.put(authNotRequired, Boolean.TRUE);
    }

    static {
        // If Reflection.typeOf throws, booleanType is left null and the key is built with only the
        // KClass.
        KClass booleanClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        KType setType = null;
        KType booleanType;

        try {
            booleanType = Reflection.typeOf(boolean.class);
        } catch (Throwable e) {
            booleanType = null;
        }

        authNotRequired = new ConfigFieldKey("AuthNotRequired", new ConfigTypeInfo(booleanClass, booleanType));
        KClass setClass = Reflection.getOrCreateKotlinClass(Set.class);
        // A failure here leaves setType null, so expectedStatuses is built with the raw Set class
        // alone.
        try {
            KType elementType = Reflection.typeOf(int.class);
            setType = Reflection.typeOf(Set.class, KTypeProjection.Companion.a(elementType));
        } catch (Throwable e) {
        }

        expectedStatuses = new ConfigFieldKey("ExpectedStatuses", new ConfigTypeInfo(setClass, setType));
        PluginHost host = PluginHost.instance;
        PluginFactory factory = new PluginFactory(17);

        platformPlugin = new PluginDefinition("DradatorPlatformPlugin", host, factory);
    }
}
