/*
 * Lists the four game results, each holding its lowercase text form in value.
 */
package unnamed;

/**
 * Possible game outcomes.
 */
public enum GameOutcome {
    Win("win"),
    Continue("continue"),
    Loss("loss"),
    Invalid("invalid");

    public final String value;

    GameOutcome(String value) {
        this.value = value;
    }
}
