/*
 * ShieldState variant that holds one int, current. Two instances are equal when their counts
 * match, and hashCode uses that same int, so equal states hash alike.
 */
package unnamed;

public final class FreeHasShieldState implements ShieldState {
    public final int current;

    public FreeHasShieldState(int current) {
        this.current = current;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeHasShieldState)) {
            return false;
        }
        return this.current == ((FreeHasShieldState) obj).current;
    }

    public final int hashCode() {
        return Integer.hashCode(this.current);
    }

    public final String toString() {
        return "FreeHasShield(current=" + this.current + ")";
    }
}
