/*
 * Starts constraint tracking by launching a SearchLambda built from the source, controller and
 * listener with variant 26. It runs in a coroutine scope made from the given dispatcher, and the
 * resulting Job2 is returned.
 */
package unnamed;

public abstract class WorkConstraintsTrackers {
    public static final String TAG = LogTags.withPrefix("WorkConstraintsTracker");

    public static final Job2 launchConstraintsTracking(
            TrackerScope source,
            RemoteConfig controller,
            CoroutineDispatcherBase dispatcher,
            ConstraintsListener consumer) {
        return CoroutineLaunchers.launch(
                CoroutineScopes.toScope(dispatcher),
                null,
                null,
                new SearchLambda(source, controller, consumer, null, 26),
                3);
    }
}
