/*
 * Pairs a StateSource with a freshly created StateBuffer built with argument 0.
 */
package unnamed;

public final class ViewStateHolder {
	public final StateSource source;
	public final StateBuffer buffer;

	public ViewStateHolder(StateSource source) {
		this.source = source;
		this.buffer = new StateBuffer(0);
	}
}
