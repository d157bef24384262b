/*
 * Keeps one static ObjectPool built from five short key strings in a fixed order.
 */
package unnamed;

public abstract class PathKeys {
   public static final ObjectPool KEYS = ObjectPool.of("nm", "c", "o", "tr", "hd");
}
