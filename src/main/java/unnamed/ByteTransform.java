/*
 * Declares one operation that maps a byte range of an array to new bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] original, int off, int len);
}
