/*
 * Runs one of two measurement tasks chosen by kind, each using the callback given at construction
 * and objects reached through service.a. Kind 0 builds metadata and submits a task carrying the
 * callback to the measurement service. Any other kind registers the callback with the event
 * service, together with whether measurement is enabled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementRunnable implements Runnable {
    public final int kind;

    public final Callback callback;

    public final AppMeasurementDynamiteService service;

    public MeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, Callback callback, int i2) {
        this.kind = i2;
        this.callback = callback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = this.service.a.getMeasurementService();
                Callback callback = this.callback;
                // Both checks run before any metadata is built or any task is submitted.
                measurementService.assertInitialized();
                measurementService.assertNotOnMainThread();
                Metadata2 metadata = measurementService.buildMetadata(false);
                measurementService.submit(new Task2(measurementService, metadata, callback, 16));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                EventService eventService = appMeasurementDynamiteService.a.eventService;
                AppMeasurementHost.checkNotNull(eventService);
                AppMeasurementHost appMeasurementHost = appMeasurementDynamiteService.a;
                // True only when measurementEnabled is set and true; a null value counts as false.
                boolean enabled = (appMeasurementHost.measurementEnabled == null || !appMeasurementHost.measurementEnabled.booleanValue()) ? false : true;
                Callback callback2 = this.callback;
                eventService.registerCallback(callback2, enabled);
                return;
        }
    }
}
