/*
 * Reads and writes a single Object value on a given v7g instance.
 */
package unnamed;

public interface StateAccessor {
    Object read(v7g instance);
    void write(v7g instance, Object value);
}
