/*
 * a() accepts only an ov7 value of type e0j or pp5, and reports any other type, null included,
 * through ErrorReporter2.unexpectedBranch.
 */
package unnamed;

public final class SupportedTypeChecker implements bvj {
    public final ov7 value;

    public SupportedTypeChecker(t01 source, ov7 value) {
        this.value = value;
    }

    @Override
    public final void a() {
        ov7 value = this.value;
        if (value instanceof e0j) {
            return;
        }
        if (value instanceof pp5) {
            return;
        }
        ErrorReporter2.unexpectedBranch();
    }
}
