/*
 * Event that carries the option side that was clicked; equality and hash code depend only on that
 * side.
 */
package unnamed;

public final class SideOptionClicked implements SideOptionEvent {
	public final OptionSide side;

	public SideOptionClicked(OptionSide side) {
		this.side = side;
	}

	@Override
   public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SideOptionClicked) {
				SideOptionClicked that = (SideOptionClicked) other;
				if (side == that.side) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
   public final int hashCode() {
		// A null side makes hashCode throw NullPointerException, while equals still treats two
		// null sides as equal.
		return side.hashCode();
	}

	@Override
	public final String toString() {
		return "OptionClicked(side=" + side + ")";
	}
}
