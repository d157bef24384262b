/*
 * Event that carries the clicked option's index; equality and hash code use only that index.
 */
package unnamed;

public final class OptionIndexClicked implements OptionIndexEvent {
	public final int optionIndex;

	public OptionIndexClicked(int optionIndex) {
		this.optionIndex = optionIndex;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OptionIndexClicked)) {
			return false;
		}
		OptionIndexClicked that = (OptionIndexClicked) other;
		return this.optionIndex == that.optionIndex;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the index itself, so equal indexes always give equal hashes.
		return Integer.hashCode(this.optionIndex);
	}

	@Override
	public final String toString() {
		return StringBuilderKt.surround(this.optionIndex, "OptionClicked(optionIndex=", ")");
	}
}
