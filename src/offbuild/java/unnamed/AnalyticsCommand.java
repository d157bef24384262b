/*
 * Runs one of three measurement service calls with the stored Bundle, chosen by kind: 0 sets a
 * conditional user property, 1 sets third-party consent, and any other value sets default event
 * parameters. The first two also pass the timestamp inherited from MeasurementTask.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsCommand extends MeasurementTask {
    public final int kind;
    public final AnalyticsConnector connector;
    public final Bundle params;

    public AnalyticsCommand(AnalyticsConnector connector, Bundle params, int kind) {
        super(connector, true);
        this.kind = kind;
        this.params = params;
        this.connector = connector;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MeasurementService service = this.connector.service;
                // Each branch reads the connector's service when the task runs rather than at
                // construction, so it must be set by then.
                BuildersKt.checkNotNull(service);
                service.setConditionalUserProperty(this.params, timestamp);
                return;
            }
            case 1: {
                MeasurementService service = this.connector.service;
                BuildersKt.checkNotNull(service);
                service.setConsentThirdParty(this.params, timestamp);
                return;
            }
            default: {
                MeasurementService service = this.connector.service;
                BuildersKt.checkNotNull(service);
                service.setDefaultEventParameters(this.params);
                return;
            }
        }
    }
}
