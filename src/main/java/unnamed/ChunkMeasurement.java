package unnamed;

/**
 * What a ChunkHost's measure gives back for a width and a height.
 */
public interface ChunkMeasurement {
}
