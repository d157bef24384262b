/*
 * Writes a non-null value's toString() to the builder together with the fixed flag, and writes
 * nothing for a null value.
 */
package unnamed;

public final class ToStringWriter extends at0 {
    public final boolean flag;

    public ToStringWriter(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void e(k5g builder, Object value) {
        if(value == null) {
            return;
        }
        builder.b(value.toString(), null, this.flag);
    }
}
