/*
 * A bjd map keyed by nwe with hhk values. A lookup whose key or value is of another type yields
 * null, false or the supplied default without reaching the parent. e caches a yid, and f returns
 * that cache.
 */
package unnamed;

public final class xid extends bjd {
    public yid i;

    @Override
    public final yid e() {
        qwj current = this.c;
        yid result = this.i;
        // The cached yid is reused only while its d is still the current c. Otherwise b is
        // replaced with a new wja(19), and a fresh yid is built from c and f.
        if (result == null || current != result.d) {
            this.b = new wja(19);
            result = new yid(this.c, this.f);
        }
        this.i = result;
        return result;
    }

    @Override
    public final zid f() {
        return e();
    }

    public xid(zid source) {
        super(source);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof nwe)) {
            return null;
        }
        return (hhk) super.get((nwe) obj);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof nwe)) {
            return null;
        }
        return (hhk) super.remove((nwe) obj);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof nwe)) {
            return false;
        }
        return super.containsKey((nwe) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof nwe)) {
            return defaultValue;
        }
        return (hhk) super.getOrDefault((nwe) obj, (hhk) defaultValue);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof hhk)) {
            return false;
        }
        return super.containsValue((hhk) obj);
    }
}
