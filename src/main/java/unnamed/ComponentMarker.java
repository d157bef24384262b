/*
 * Declares an annotation with no members; with no retention policy given, it is kept in class
 * files but not visible through reflection at runtime.
 */
package unnamed;

public @interface ComponentMarker {
}
