/*
 * Immutable holder that keeps six component providers in fixed slots, set once in the constructor
 * and read through public final fields; the order of the constructor arguments decides which
 * provider lands in which slot, so callers must pass them in the intended sequence.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ComponentBundle {

    @NotNull
    public final ComponentProvider2 first;

    @NotNull
    public final ComponentProvider2 second;

    @NotNull
    public final ComponentProvider2 third;

    @NotNull
    public final ComponentProvider2 fourth;

    @NotNull
    public final ComponentProvider2 fifth;

    @NotNull
    public final ComponentProvider2 sixth;

    public ComponentBundle(@NotNull ComponentRegistry first,
                           @NotNull ComponentProvider2 second,
                           @NotNull ComponentProvider2 third,
                           @NotNull ComponentProvider2 fourth,
                           @NotNull ComponentProvider2 fifth,
                           @NotNull ComponentProvider2 sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
