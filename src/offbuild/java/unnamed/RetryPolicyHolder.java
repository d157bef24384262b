/*
 * Creates one shared ComposeEventHolder at class load and exposes it as defaultRetryPolicy.
 */
package unnamed;

public abstract class RetryPolicyHolder {
    public static final ComposeEventHolder defaultRetryPolicy;

    static {
        ComposeEvent composeEvent = new ComposeEvent(29);
        defaultRetryPolicy = new ComposeEventHolder(0, composeEvent);
    }
}
