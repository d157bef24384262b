/*
 * Holds either a ViewState2 or a Throwable. Each constructor fills one field and leaves the other
 * null.
 */
package unnamed;

import java.util.Arrays;

public final class ValueOrError {

	public final ViewState2 value;
	public final Throwable error;

	public ValueOrError(ViewState2 value) {
		this.value = value;
		this.error = null;
	}

	public ValueOrError(Throwable error) {
		this.error = error;
		this.value = null;
	}

	/**
	 * Values match only by identity, while errors match by their toString text, so two errors with
	 * the same type and message are equal. An instance that holds neither equals only itself, and
	 * hashCode uses the same identity hash and string.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ValueOrError) {
			ValueOrError other = (ValueOrError) obj;
			ViewState2 value = this.value;
			if (value != null && value == other.value) {
				return true;
			}
			Throwable error = this.error;
			if (error != null && other.error != null) {
				return error.toString().equals(other.error.toString());
			}
		}
		return false;
	}

	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.value == null ? null : System.identityHashCode(this.value),
				this.error == null ? null : this.error.toString()});
	}
}
