/*
 * Batches measurement entries that fall in the same hour as the batch's first entry, keeping a
 * running total of their sizes under a configured cap and reporting when the batch has reached its
 * configured entry count. The first constructor fills the same fields with track-selection arrays
 * and a time, so tryRecord only works on objects built with the MeasurementHost constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class HourlyQuota {
    // Depending on the constructor, these fields hold either track-selection arrays or batching state.
    public Object events;
    public Object timestamps;
    public long lastTimeMs;
    public final Object owner;
    public Object session;

    public HourlyQuota(TrackSelection[] trackGroupArray, boolean[] mappedTrackInfo, RendererConfiguration[] rendererConfigurations,
                       boolean[] rendererDisabledFlags, long analyticsTimeMs) {
        this.session = trackGroupArray;
        this.timestamps = mappedTrackInfo;
        this.owner = rendererConfigurations;
        this.events = rendererDisabledFlags;
        this.lastTimeMs = analyticsTimeMs;
    }

    public HourlyQuota(MeasurementHost owner) {
        this.owner = owner;
    }

    /**
     * Returns false both when the entry is rejected and when it was added but filled the batch;
     * with MAX_BATCH_COUNT 3, the third add leaves size 3, and 3 < 3 is false.
     */
    public boolean tryRecord(long nowMs, BatchEntry recordEntry) {
        ArrayList eventsBatch = (ArrayList) this.events;
        if (eventsBatch == null) {
            eventsBatch = new ArrayList();
            this.events = eventsBatch;
        }
        ArrayList timestampsBatch = (ArrayList) this.timestamps;
        if (timestampsBatch == null) {
            timestampsBatch = new ArrayList();
            this.timestamps = timestampsBatch;
        }

        boolean shouldAdd = true;

        if (!eventsBatch.isEmpty()) {
            // Hours are milliseconds divided by 3,600,000: 3,600,000 and 7,199,999 are both hour
            // 1, while 7,200,000 is hour 2 and is rejected.
            long recordHour = (recordEntry.getTimestampMs() / 1000) / 60 / 60;
            long firstEventHour = (((BatchEntry) eventsBatch.get(0)).getTimestampMs() / 1000) / 60 / 60;
            if (recordHour != firstEventHour) shouldAdd = false;
        }

        if (shouldAdd) {
            long newTotal = this.lastTimeMs + recordEntry.getSize();
            MeasurementHost appMeasurementService = (MeasurementHost) this.owner;
            boolean exemptFirstEntry = appMeasurementService.getSettings().isEnabled(null, SettingFlags.EXEMPT_FIRST_ENTRY);
            int maxLimit;
            // With the exemption on, an empty batch accepts its first entry whatever its size;
            // otherwise the new total must stay below MAX_BATCH_TOTAL, clamped to at least 0.
            if (exemptFirstEntry) {
                if (!eventsBatch.isEmpty()) {
                    appMeasurementService.getSettings();
                    int maxSize = Math.max(0, ((Integer) SettingFlags.MAX_BATCH_TOTAL.get(null)).intValue());
                    if (newTotal >= maxSize) {
                        return false;
                    }
                }
            } else {
                appMeasurementService.getSettings();
                maxLimit = Math.max(0, ((Integer) SettingFlags.MAX_BATCH_TOTAL.get(null)).intValue());
                if (newTotal >= maxLimit) {
                    return false;
                }
            }
            // In this path lastTimeMs holds the running sum of entry sizes, and nowMs is stored at
            // the same index as its entry.
            this.lastTimeMs = newTotal;
            eventsBatch.add(recordEntry);
            timestampsBatch.add(Long.valueOf(nowMs));

            String sessionName = null;
            SessionInfo currentSession = (SessionInfo) this.session;
            if (currentSession != null) {
                sessionName = currentSession.getName();
            }
            return eventsBatch.size() < Math.max(1, appMeasurementService.getSettings().getInt(sessionName, SettingFlags.MAX_BATCH_COUNT));
        }
        return false;
    }
}
