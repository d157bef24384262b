/*
 * Enum with two constants, CACHE and REMOTE, with no fields or behavior.
 */
package unnamed;

public enum CacheSource {
	CACHE,
	REMOTE;
}
