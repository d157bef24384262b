/*
 * Immutable holder for a single FlowWrapper reference, assigned once at construction.
 */
package unnamed;

public final class FlowHolder {
    public final FlowWrapper wrapper;

    public FlowHolder(FlowWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
