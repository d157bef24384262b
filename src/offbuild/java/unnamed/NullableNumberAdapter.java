/*
 * A null Number is written through writer.k0(), and any other Number through t0 as its toString().
 * Reading yields null when reader.z0() returns 9 and otherwise returns reader.s0().
 */
package unnamed;

public class NullableNumberAdapter extends szj {
    @Override
    public final Object read(kj8 reader) {
        if(reader.z0() == 9) {
            reader.v0();
            return null;
        }
        return reader.s0();
    }

    @Override
    public final void write(fk8 writer, Object value) {
        Number number = (Number)value;
        if(number == null) {
            writer.k0();
            return;
        }
        writer.t0(number.toString());
    }
}
