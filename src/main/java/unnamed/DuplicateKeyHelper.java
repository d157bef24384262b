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

	/**
	 * Builds the exception without throwing it, so the caller throws it. For key a with values 1
	 * and 2 the message is "Multiple entries with same key: a=1 and a=2".
	 */
	public final IllegalArgumentException duplicateKeyException() {
		Object key = this.key;
		String str = String.valueOf(key);
		String str2 = String.valueOf(firstValue);
		String str3 = String.valueOf(key);
		String str4 = String.valueOf(secondValue);
		String message = "Multiple entries with same key: " + str + "=" + str2 + " and " + str3 + "=" + str4;
		return new IllegalArgumentException(message);
	}
}
