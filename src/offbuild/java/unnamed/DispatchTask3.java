/*
 * Runnable that carries one of three unrelated jobs, chosen by the tag each constructor sets. Tag
 * 0 computes a list diff and posts the result to the differ's main executor, tag 1 reports an
 * upload result to the request's listener, and tag 2 finishes a measurement-service start id. The
 * generic fields hold different types for each tag, so the casts in run() are valid only for the
 * constructor that built the object.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.List;
import java.util.Map;

public final class DispatchTask3 implements Runnable {
    public final int tag;
    public final int code;
    /**
     * Holds the measurement helper (tag 2), the old list (tag 0) or the upload request (tag 1).
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchTask3(MeasurementServiceHelper helper, int startId, MeasurementLog log, Intent intent) {
        this.tag = 2;
        this.target = helper;
        this.code = startId;
        this.payload = log;
        this.extra = intent;
    }

    public DispatchTask3(ListDiffer differ, List oldList, List newList, int generation) {
        this.tag = 0;
        this.extra = differ;
        this.target = oldList;
        this.payload = newList;
        this.code = generation;
    }

    /**
     * Status goes to code, the exception to payload and the body to extra; headers are not stored.
     */
    public DispatchTask3(UploadRequest request, int status, Exception error, byte[] body, Map headers) {
        this.tag = 1;
        this.target = request;
        this.code = status;
        this.payload = error;
        this.extra = body;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        Object payload = this.payload;
        int code = this.code;
        Object target = this.target;
        Object extra = this.extra;
        switch (tag) {
            case 0:
                // The callback receives this task, whose target and payload hold the old and new
                // lists.
                ListDiff diff = ComposeScreensKt.calculateDiff(new ListDiffCallback(this));
                ((ListDiffer) extra).mainExecutor.execute(new DeferredTask(1, this, diff, false));
                break;
            case 1:
                UploadRequest request = (UploadRequest) target;
                ((UploadListener) request.listener).onComplete(code, (Exception) payload, (byte[]) extra);
                break;
            default:
                MeasurementServiceHelper helper = (MeasurementServiceHelper) target;
                MeasurementLog log = (MeasurementLog) payload;
                Intent intent = (Intent) extra;
                Service service = (Service) helper.service;
                MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks) service;
                // The logging and wakeful-intent completion run only when finishStartId returns
                // true for this start id; otherwise the task does nothing.
                if (callbacks.finishStartId(code)) {
                    log.trace.logValue(code, "Local AppMeasurementService processed last upload request. StartId");
                    MeasurementLog hostLog = AppMeasurementHost.getInstance(service, null, null, null).log;
                    // The host log passes through checkInitialized before it is written to.
                    AppMeasurementHost.checkInitialized(hostLog);
                    hostLog.trace.log("Completed wakeful intent.");
                    callbacks.completeWakefulIntent(intent);
                    break;
                }
                break;
        }
    }
}
