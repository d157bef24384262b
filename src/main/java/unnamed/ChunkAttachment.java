package unnamed;

/**
 * What a ChunkHost is attached to.
 */
public interface ChunkAttachment {
}
