package unnamed;

/** The callback a {@link StepRunner} step is run with. Written from StepRunner, which calls no member of it. */
public interface StepCallback {
}
