/*
 * Holds a changeable label together with a growable list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public String label;
    public final ArrayList items = new ArrayList();
}
