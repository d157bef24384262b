/*
 * Single-method interface that turns a TimestampBundle and an index into a long.
 */
package unnamed;

public interface TimestampResolver {
    long resolve(TimestampBundle bundle, int index);
}
