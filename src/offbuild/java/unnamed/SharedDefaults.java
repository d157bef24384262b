/*
 * Holds two shared defaults, each created once during class initialization.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final TaskEnvelope defaultBuffer = new TaskEnvelope(22);

    public static final PluginDefinition defaultScheduler =
            new PluginDefinition(7);
}
