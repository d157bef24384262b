/*
 * Wraps one HolderConfig in a public field that the constructor sets once.
 */
package unnamed;

public final class ConfigHolder2 {

    public final HolderConfig config;

    public ConfigHolder2(HolderConfig config) {
        this.config = config;
    }
}
