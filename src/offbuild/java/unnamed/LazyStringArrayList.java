/*
 * A list of strings backed by an ArrayList whose elements may be String, ByteString or byte[]. get
 * decodes an element to a String and caches the result back only when the bytes are valid UTF-8.
 * getByteString converts the other way and caches the converted element each time it differs from
 * the stored one. Changes in size bump modCount so that AbstractList iterators detect concurrent
 * changes. EMPTY wraps a fresh empty instance in an unmodifiable view.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList
extends AbstractList
implements RandomAccess,
LazyStringList {
    public static final UnmodifiableLazyStringList EMPTY;
    public final ArrayList list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        EMPTY = new UnmodifiableLazyStringList(lazyStringArrayList);
    }

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    public LazyStringArrayList(LazyStringList lazyStringList) {
        int n2 = lazyStringList.size();
        // The backing list is presized to the source's size; addAll then copies the raw elements.
        this.list = new ArrayList(n2);
        this.addAll(lazyStringList);
    }

    public final void add(int n2, Object object) {
        ArrayList arrayList = this.list;
        // The cast makes any non-String argument throw ClassCastException; byte forms enter only
        // through addByteString or addAll.
        String string2 = (String)object;
        arrayList.add(n2, string2);
        ++this.modCount;
    }

    public final boolean addAll(int n2, Collection collection) {
        Collection collection2 = collection;
        if (collection instanceof LazyStringList) {
            // take the raw elements so byte forms are not decoded
            collection2 = ((LazyStringList)collection).asUnmodifiableList();
        }
        boolean added = this.list.addAll(n2, collection2);
        ++this.modCount;
        return added;
    }

    public final boolean addAll(Collection collection) {
        // Appending is an insert at the current end of the backing list.
        return this.addAll(this.list.size(), collection);
    }

    @Override
    public final void addByteString(LiteralByteString literalByteString) {
        // The byte form is stored as-is and decoded only when get reads it.
        this.list.add(literalByteString);
        ++this.modCount;
    }

    @Override
    public final List asUnmodifiableList() {
        ArrayList arrayList = this.list;
        // The view exposes the raw stored elements, so callers may see ByteString or byte[] rather
        // than String.
        return Collections.unmodifiableList(arrayList);
    }

    public final void clear() {
        this.list.clear();
        ++this.modCount;
    }

    @Override
    public final UnmodifiableLazyStringList getUnmodifiableView() {
        LazyStringArrayList lazyStringArrayList = this;
        // Each call builds a new wrapper over this list, so later changes show through it.
        UnmodifiableLazyStringList unmodifiableView = new UnmodifiableLazyStringList(lazyStringArrayList);
        return unmodifiableView;
    }

    public final Object get(int n2) {
        ArrayList arrayList = this.list;
        Object object = arrayList.get(n2);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteString) {
            ByteString byteString = (ByteString)object;
            String string2 = byteString.toStringUtf8();
            // Invalid bytes keep their original form, because storing the decoded string in their
            // place would lose them.
            if (byteString.isValidUtf8()) {
                arrayList.set(n2, string2);
            }
            return string2;
        }
        // Any element that is neither a String nor a ByteString is taken as byte[]; anything else
        // throws ClassCastException.
        byte[] byArray = (byte[])object;
        String string3 = Utf8Bytes.toStringUtf8(byArray);
        if (Utf8Bytes.isValidUtf8(byArray)) {
            arrayList.set(n2, string3);
        }
        return string3;
    }

    @Override
    public final ByteString getByteString(int n2) {
        ArrayList arrayList = this.list;
        Object object = arrayList.get(n2);
        ByteString byteString;
        if (object instanceof ByteString) {
            byteString = (ByteString)object;
        } else if (object instanceof String) {
            String string2 = (String)object;
            try {
                byteString = new LiteralByteString(string2.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                // UTF-8 is a charset that every Java platform must support, so this branch is not
                // expected to run.
                Errors.rethrow("UTF-8 not supported?", unsupportedEncodingException);
                return null;
            }
        } else {
            byte[] byArray = (byte[])object;
            int n3 = byArray.length;
            // The ByteString gets its own copy, so later writes to the stored array cannot change
            // it.
            byte[] copy = new byte[n3];
            System.arraycopy(byArray, 0, copy, 0, n3);
            byteString = new LiteralByteString(copy);
        }
        // Storing the converted form means repeat calls return the same ByteString instance.
        if (byteString != object) {
            arrayList.set(n2, byteString);
        }
        return byteString;
    }

    public final Object remove(int n2) {
        ArrayList arrayList = this.list;
        // The removed element is decoded for the caller, whatever form it was stored in.
        Object object = arrayList.remove(n2);
        ++this.modCount;
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteString) {
            return ((ByteString)object).toStringUtf8();
        }
        return Utf8Bytes.toStringUtf8((byte[])object);
    }

    public final Object set(int n2, Object object) {
        ArrayList arrayList = this.list;
        String string2 = (String)object;
        // set does not change the size, so modCount is left alone. The previous element is
        // returned decoded to a String.
        object = arrayList.set(n2, string2);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteString) {
            return ((ByteString)object).toStringUtf8();
        }
        return Utf8Bytes.toStringUtf8((byte[])object);
    }

    public final int size() {
        return this.list.size();
    }
}
