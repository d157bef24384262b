/*
 * Subclass of StringUtils2 that only adds an immutable label string.
 */
package unnamed;

public final class NamedWrapper extends StringUtils2 {
	public final String label;

	public NamedWrapper(String label) {
		super();
		this.label = label;
	}
}
