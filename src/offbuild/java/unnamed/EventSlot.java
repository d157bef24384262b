/*
 * Final class with one int field, index, which the constructor always sets to 0.
 */
package unnamed;

public final class EventSlot {
	public final int index;

	public EventSlot() {
		index = 0;
	}

	private final void handleEvent(zxm target, Object value, czm extras) {
	}
}
