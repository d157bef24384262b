/*
 * Ties a callback, a KClass and a dispatcher to a target that is held only weakly, and gives each
 * binding a sequential id.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class WeakBinding {

    /**
     * Shared by all instances; ids start at 1 and rise by one with each construction.
     */
    public static int idCounter = 1;

    @NotNull
    public final WeakReference<Lifecycled> targetRef;

    @NotNull
    public final Function2 callback;

    @NotNull
    public final KClass type;

    @NotNull
    public final CoroutineDispatcherBase handler;

    public final int instanceId;

    public WeakBinding(
            @NotNull Lifecycled target,
            @NotNull Function2 callback,
            @NotNull KClass type,
            @NotNull CoroutineDispatcherBase handler
    ) {
        this.callback = callback;
        this.type = type;
        this.handler = handler;
        this.instanceId = idCounter++;
        // The WeakReference does not keep the target alive, so targetRef.get() returns null once
        // the target is collected.
        this.targetRef = new WeakReference<>(target);
    }
}
