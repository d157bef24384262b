/*
 * Three play modes, each paired with a lowercase string kept in value.
 */
package unnamed;

public enum PlayMode {
    Daily("daily"),
    Archive("archive"),
    Practice("practice");

    public final String value;

    PlayMode(String value) {
        this.value = value;
    }
}
