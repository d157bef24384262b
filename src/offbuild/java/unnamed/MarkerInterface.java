/*
 * Declares no members of its own; it only extends wdf.
 */
package unnamed;

public interface MarkerInterface extends wdf {
}
