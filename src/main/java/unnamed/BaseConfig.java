package unnamed;

/** Gap written from its caller (ServiceConfig): the configuration type it extends. */
public interface BaseConfig {
}
