/*
 * State with a fixed active flag and no descriptor; getDescriptor always returns null.
 */
package unnamed;

public final class EmptyState implements StateSource {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final Descriptor getDescriptor() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        // Text is Empty{ followed by Active or New and a closing brace.
        return BuilderStrings.appendClosing(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
