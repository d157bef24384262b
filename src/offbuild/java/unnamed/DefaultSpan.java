/*
 * Holds one shared zml built from two wol.STRING values and an empty string.
 */
package unnamed;

public abstract class DefaultSpan {

    public static final zml EMPTY = new zml(wol.STRING, wol.STRING, "");
}
