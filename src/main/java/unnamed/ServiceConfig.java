/*
 * Serializable config type extending BaseConfig and exposing its companion singleton.
 */
package unnamed;

@kotlinx.serialization.Serializable
public interface ServiceConfig extends BaseConfig {
    ServiceConfigCompanion Companion = ServiceConfigCompanion.INSTANCE;
}
