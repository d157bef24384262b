/*
 * Controls a background collection of UI changes. start launches it through kdg.X using the
 * dispatchers bundle and keeps the returned Job2. stop cancels that job, passes every active
 * change to AnalyticsUtils.handle and then clears both maps.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FrustrationInteractionsDetector {
    public final Logger logger;
    public final PluginStateProvider config;
    public final ConcurrentHashMap pendingChanges;
    public final ConcurrentHashMap activeChanges;
    public final DispatchersBundle scope;
    public final float thresholdMillis;
    public Job2 job;

    public FrustrationInteractionsDetector(DispatchersBundle dispatchers, Logger logger, float factor, PluginStateProvider configProvider) {
        this.scope = dispatchers;
        this.logger = logger;
        this.config = configProvider;
        // The threshold scales 50 by the given factor; for example, a factor of 2.0 gives 100.
        this.thresholdMillis = factor * 50.0f;
        this.pendingChanges = new ConcurrentHashMap();
        this.activeChanges = new ConcurrentHashMap();
    }

    public final void start() {
        DispatchersBundle bundle = this.scope;
        this.job = kdg.X(bundle.coroutineScope, bundle.context, null, new InitAction(7, null, this), 2);
        this.logger.log("FrustrationInteractionsDetector started - UI change collection is now active");
    }

    public final void stop() {
        Job2 currentJob = this.job;
        // job stays null until start runs, so calling stop before start only clears the maps and
        // logs.
        if(currentJob != null) {
            currentJob.cancel(null);
        }
        ConcurrentHashMap changes = this.activeChanges;
        // Each active change is passed on before the map is cleared, so clearing does not discard
        // one unhandled.
        for(Object change: ((Iterable)changes.values())) {
            AnalyticsUtils.handle(change);
        }
        changes.clear();
        this.pendingChanges.clear();
        this.logger.log("FrustrationInteractionsDetector stopped - UI change collection is now inactive");
    }
}
