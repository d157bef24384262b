/*
 * Immutable holder for a single ModifierClient reference, assigned once at construction.
 */
package unnamed;

public final class ModifierHolder {
    public final ModifierClient client;

    public ModifierHolder(ModifierClient client) {
        this.client = client;
    }
}
