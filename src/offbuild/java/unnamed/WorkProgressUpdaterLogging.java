/*
 * Calls Logs.tag with WorkProgressUpdater once, when the class is initialized, and discards any
 * result.
 */
package unnamed;

public final class WorkProgressUpdaterLogging {
    static {
        Logs.tag("WorkProgressUpdater");
    }
}
