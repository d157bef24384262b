/*
 * Bundles an insertion-ordered raw set and an insertion-ordered raw map, along with a fixed UTF-8
 * charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;

public final class OrderedTable {
    public final LinkedHashSet uniqueItems = new LinkedHashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Charset charset = Charsets.UTF_8;
}
