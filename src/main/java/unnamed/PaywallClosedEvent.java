/*
 * A paywall-closed event whose only state is whether a purchase was made; equality, hash and text
 * all come from that one flag.
 */
package unnamed;

public final class PaywallClosedEvent implements PaywallEvent {
    public final boolean isPurchased;

    public PaywallClosedEvent(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other PaywallEvent type, so only two closed events with the same
        // flag compare equal.
        if (!(obj instanceof PaywallClosedEvent)) {
            return false;
        }
        return this.isPurchased == ((PaywallClosedEvent) obj).isPurchased;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPurchased);
    }

    @Override
    public final String toString() {
        return "PaywallClosed(isPurchased=" + this.isPurchased + ")";
    }
}
