package unnamed;

/** Written from EmptyAnimator, its only implementation in the first commit, which uses no member of it. */
public interface AnimatorSpec {
}
