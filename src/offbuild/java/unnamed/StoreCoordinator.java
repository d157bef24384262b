/*
 * Holds a UI state flow that starts as IdleUiState. The constructor creates it, then launches two
 * BooleanStateCollector coroutines (variants 0 and 1) in the given scope. Each startCollecting
 * call launches another CoordinatorTask, variant 11.
 */
package unnamed;

public final class StoreCoordinator {
    public final RawResourcePlayer repository;
    public final CoordinatorEvents events;
    public final StateFlowHolder uiState;
    public final CoroutineScope4 scope;

    public final void startCollecting() {
        BuildersKt.launch(this.scope, null, null, new CoordinatorTask(this, null, 11), 3);
    }

    public StoreCoordinator(RawResourcePlayer repository, CoordinatorEvents events, CoroutineScope4 scope) {
        super();
        this.repository = repository;
        this.events = events;
        this.scope = scope;
        this.uiState = ComposeKoinScope.create(IdleUiState.INSTANCE);
        BuildersKt.launch(this.scope, null, null, new BooleanStateCollector(this, null, 0), 3);
        BuildersKt.launch(this.scope, null, null, new BooleanStateCollector(this, null, 1), 3);
    }

}
