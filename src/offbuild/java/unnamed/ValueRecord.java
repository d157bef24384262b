package unnamed;

public final class ValueRecord extends oki {

    public Object value;

    public ValueRecord(Object value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public final void a(oki record) {
        // Copies only the value, and this record keeps its own id.
        this.value = ((ValueRecord) record).value;
    }

    @Override
    public final oki b() {
        // b() takes a fresh id from yyh.h().g(), while c() uses the id it is given.
        long id = yyh.h().g();
        return new ValueRecord(this.value, id);
    }

    @Override
    public final oki c(long id) {
        return new ValueRecord(this.value, id);
    }
}
