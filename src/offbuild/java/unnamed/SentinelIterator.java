/*
 * Iterator over exactly one value. pending holds that value until next returns it and puts a
 * shared marker in its place.
 */
package unnamed;

public final class SentinelIterator extends ImmutableIteratorBase {
	public static final Object emptyMarker = new Object();
	public Object pending;

	public SentinelIterator(Object obj) {
		this.pending = obj;
	}

	@Override
	public final boolean hasNext() {
		// Only the marker means empty, so a null value is still returned once.
		return this.pending != emptyMarker;
	}

	@Override
	public final Object next() {
		Object obj = this.pending;
		Object obj2 = emptyMarker;
		if (obj != obj2) {
			this.pending = obj2;
			return obj;
		}
		// Calling next again goes to exhausted; null is returned only if that call returns.
		IterationErrors.exhausted();
		return null;
	}
}
