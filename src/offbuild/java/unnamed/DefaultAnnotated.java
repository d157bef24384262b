/*
 * Holds one shared vya built from two t6l.STRING values and empty strings.
 */
package unnamed;

public abstract class DefaultAnnotated {

    public static final vya EMPTY = new vya(t6l.STRING, "", t6l.STRING, "");
}
