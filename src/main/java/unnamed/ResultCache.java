/*
 * Holds one raw HashMap, created empty with each instance and exposed directly as a field.
 */
package unnamed;

import java.util.HashMap;

public final class ResultCache
{
    public final HashMap entries;

    public ResultCache() {
        this.entries = new HashMap();
    }
}
