/*
 * Two-valued marker that names either a start or an end side.
 */
package unnamed;

public enum Boundary {
    Start,
    End;
}
