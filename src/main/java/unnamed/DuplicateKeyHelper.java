/*
 * Holds one key and the two values that both claimed it, and turns them into an
 * IllegalArgumentException that names both pairs.
 */
package unnamed;

public final class DuplicateKeyHelper {
	public final Object firstValue;
	public final Object key;
	public final Object secondValue;

	public DuplicateKeyHelper(Object key, Object firstValue, Object secondValue) {
		this.key = key;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	public final IllegalArgumentException duplicateKeyException() {
		Object key = this.key;
		// For key k with values 1 and 2 this gives "Multiple entries with same key: k=1 and k=2 ".
		String message = "Multiple entries with same key: " + key + "=" + firstValue + " and " + key + "=" + secondValue;
		return new IllegalArgumentException(message);
	}
}
