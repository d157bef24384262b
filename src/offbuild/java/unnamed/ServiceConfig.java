package unnamed;

/**
 * Serializable configuration type; Companion exposes the shared companion instance.
 */
@SerialModel
public interface ServiceConfig extends BaseConfig {
    ServiceConfigCompanion Companion = ServiceConfigCompanion.INSTANCE;
}
