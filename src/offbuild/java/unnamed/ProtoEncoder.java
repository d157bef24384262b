/*
 * Holds a fixed tag and one untyped payload whose type the tag decides, and each helper casts the
 * payload to the type it needs. The helpers use an IntKeyCache for per-key measured lists, a
 * ConcurrentHashMap for create-once instances, and an EvalArgs reused to pass seven arguments to
 * evaluate. Other helpers finish a ServiceScope, return a State from getType, or read a List of
 * values. Static helpers compute base-128 varint byte counts and ZigZag transforms for the
 * abstract write methods a subclass supplies. A helper called on an object built with a different
 * payload fails at its cast with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoEncoder implements TypeCarrier, ValueListHolder, ScopeAccess {

    /**
     * Fixed at construction and chooses which payload type the helpers may assume, for example 4
     * for EvalArgs, 7 for ConcurrentHashMap and 2 for the List that toString prints.
     */
    public final int tag;
    /**
     * Public and mutable, and every helper reads it through a cast, so storing another type breaks
     * the helpers that go with this tag.
     */
    public Object payload;

    public ProtoEncoder(State state) {
        this.tag = 0;
        // Tag 0 pairs with a State that getType returns, and a null state goes to
        // throwNotNullViolation(0), which never returns, so the throw after it is not reached.
        if (state == null) {
            throwNotNullViolation(0);
            throw null;
        }
        this.payload = state;
    }

    // The kind of payload created depends on the tag.
    public ProtoEncoder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 5:
                return;
            case 4:
                this.payload = new EvalArgs();
                return;
            case 7:
                this.payload = new ConcurrentHashMap();
                return;
            // Any tag other than 4, 5 and 7 gets a fresh empty IntKeyCache, the store
            // getCachedList expects, and tag 5 leaves payload null.
            default:
                IntKeyCache source;
                source = IntKeyCacheDefaults.SHARED;
                this.payload = new IntKeyCache();
                return;
        }
    }

    /**
     * Stores any payload under any tag without checks, while toString relies on tag 2 being paired
     * with a List.
     */
    public ProtoEncoder(Object obj, int tag) {
        this.tag = tag;
        this.payload = obj;
    }

    /**
     * Tag 6 pairs with the ServiceScope that finishNested reads.
     */
    public ProtoEncoder(ServiceScope scope) {
        this.tag = 6;
        ArgumentChecks.verify(scope);
        this.payload = scope;
    }

    /**
     * Adds the size of the field key to the message length through SizeMath.prefixedSize, where
     * the key is the field number shifted left three bits, so field 1 gives key 8 and intSize(8)
     * is 1.
     */
    public static int fieldSize(int i, ByteBlock message) {
        int i2 = intSize(i << 3);
        int c2 = message.size();
        return SizeMath.prefixedSize(c2, c2, i2);
    }

    public static int longSize(long value) {
        // Gives the varint byte count, about ceil(significant bits / 7) with a minimum of 1: 0
        // gives 64>>>6 = 1, and any negative value has no leading zeros and gives 640>>>6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int intSize(int value) {
        // Uses the same formula for 32 bits: 127 has 25 leading zeros, so (352-225)>>>6 = 1, 128
        // has 24, so (352-216)>>>6 = 2, and negatives give 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    // ZigZag encoding maps signed values to unsigned ones.
    public static long zigzag64(long value) {
        // The arithmetic shift turns the sign bit into a mask, so -1 maps to 1, 1 to 2 and -2 to
        // 3, which keeps small magnitudes short as varints.
        return (value >> 63) ^ (value << 1);
    }

    public static int zigzag32(int value) {
        return (value >> 31) ^ (value << 1);
    }

    public abstract ItemHandle newWriter(int i, int i2, int i3, long j);

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeBytes(int i, ByteBlock value) throws IOException;

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeInt32(int v) throws IOException;

    public abstract void writeUInt32(int l) throws IOException;

    public abstract void writeFixed32Field(int i, int i2) throws IOException;

    public abstract void writeInt32Field(int i, int i2) throws IOException;

    public abstract void writeUInt32Field(int i, int i2) throws IOException;

    public abstract void writeRawByte(byte b) throws IOException;

    public abstract void writeInt64(long l) throws IOException;

    public abstract void writeInt64Field(int i, long j) throws IOException;

    public abstract void writeRawVarint64(long l) throws IOException;

    public abstract void writeRawInt(int i) throws IOException;

    public abstract void writeRawLong(int index, long l) throws IOException;

    public abstract void writeRawBytes(byte[] value, int i, int i2) throws IOException;

    public abstract void writeRawIntPair(int i, int i2) throws IOException;

    /**
     * verifyWrittenSize treats this as the count still expected: zero is exact, positive means too
     * little was written and negative means too much.
     */
    public abstract int size();

    public abstract Object newInstance();

    public abstract Object evaluate(EvalArgs env);

    public Object evaluateWith(float val1, float val2, Object val3, Object val4, float val5, float val6, float val7) {

        // Needs an EvalArgs payload (tag 4), and that one object is overwritten on every call
        // before evaluate reads it.
        Object payload = this.payload;
        EvalArgs env = ((EvalArgs) payload);
        env.first = val1;
        env.second = val2;
        env.third = val3;
        env.fourth = val4;
        env.fifth = val5;
        env.sixth = val6;
        env.seventh = val7;
        return evaluate(env);
    }

    // Results are cached per key after the first lookup.
    public List getCachedList(ItemSource source, int key, long universeValue) {

        IntKeyCache source2 = (IntKeyCache) this.payload;
        List arrayList = (List) source2.get(key);
        // A null entry means the key has not been computed yet, and since the stored list is never
        // null, an empty result is cached too.
        if (arrayList == null) {
            List keys = source.itemsAt(key);
            int mapSize = keys.size();
            arrayList = new ArrayList(mapSize);
            for (int i = 0; i < mapSize; i++) {
                // Measures each item from source.itemsAt(key) in order with the same
                // universeValue, and later calls with another universeValue still get this first
                // list.
                arrayList.add(((MeasureTarget) keys.get(i)).measure(universeValue));
            }
            source2.put(key, arrayList);
        }
        return arrayList;
    }

    public Object getOrCreate(CacheKey className, ElementDescriptor fqName) {
        ConcurrentHashMap payload = (ConcurrentHashMap) this.payload;
        Object orDefault = payload.get(className);
        if (orDefault == null) {
            orDefault = newInstance();
            // If another thread stored a value first, putIfAbsent returns it and the instance just
            // built is dropped.
            Object orPut = payload.putIfAbsent(className, orDefault);
            if (orPut == null) {
                // Only the caller whose instance was stored marks the elements of fqName that
                // equal ElementMarkers.TARGET, so marking happens once per key.
                int mapIndex = fqName.elementCount();
                for (int i = 0; i < mapIndex; i++) {
                    if (ElementMarkers.TARGET.equals(fqName.elementAt(i))) {
                        fqName.markElement(i);
                    }
                }
                return orDefault;
            }
            return orPut;
        }
        return orDefault;
    }

    public void verifyWrittenSize() {
        if (size() > 0) {
            StateChecks.report("Did not write as much data as expected.");
        } else if (size() < 0) {
            StateChecks.report("Wrote more data than expected.");
        }
    }

    public void finishNested() {
        // Needs a ServiceScope payload (tag 6), and ensureReady runs on the component before
        // finish.
        ScopeComponent root = ((ServiceScope) this.payload).component;
        ServiceScope.ensureReady(root);
        root.finish();
    }

    /**
     * Never returns normally: code 1 reports getType returning null and code 2 reports
     * getOriginal, both as IllegalStateException, while any other code reports a null receiverType
     * argument to a constructor as IllegalArgumentException.
     */
    public static void throwNotNullViolation(int i) {
        String str;
        Object[] objArr;
        if (i != 1) {
            if (i != 2) {
                str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            } else {
                str = "@NotNull method %s.%s must not return null";
            }
        } else {
            str = "@NotNull method %s.%s must not return null";
        }
        if (i != 1) {
            if (i != 2) {
                objArr = new Object[3];
            } else {
                objArr = new Object[2];
            }
        } else {
            objArr = new Object[2];
        }
        if (i != 1) {
            if (i != 2) {
                objArr[0] = "receiverType";
            } else {
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (i != 1) {
            if (i != 2) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                objArr[1] = "getOriginal";
            }
        } else {
            objArr[1] = "getType";
        }
        if (i != 1) {
            if (i != 2) {
                objArr[2] = "<init>";
            }
        }
        // The argument count matches the placeholders in each format: two for codes 1 and 2, and
        // three otherwise.
        String format = String.format(str, objArr);
        if (i != 1) {
            if (i != 2) {
                throw new IllegalArgumentException(format);
            }
            throw new IllegalStateException(format);
        }
        throw new IllegalStateException(format);
    }

    @Override
    public State getType() {
        // A null payload, such as one from a tag 5 object, is reported through
        // throwNotNullViolation(1).
        State state = (State) this.payload;
        if (state == null) {
            throwNotNullViolation(1);
            throw null;
        }
        return state;
    }

    @Override
    public List getValues() {
        return (List) this.payload;
    }

    @Override
    public boolean isTrivial() {

        // A single empty entry counts as trivial, but two empty entries do not.
        List values = (List) this.payload;
        return values.isEmpty() || (values.size() == 1 && ((ValueEntry) values.get(0)).isEmptyValue());
    }

    @Override
    public String toString() {
        // Only tag 2 prints its List, as values=[...], and an empty list gives an empty string.
        switch (tag) {
            case 2: {
                StringBuilder builder = new StringBuilder();
                List values = (List) this.payload;
                if (!values.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public SchemaInfo getSchema() {
        throw null;
    }

    @Override
    public SourceInfo getSource() {
        throw null;
    }

    @Override
    public ScopeComponent getRoot() {
        throw null;
    }

    @Override
    public DescriptorInfo getDescriptor() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }
}
