/*
 * A message class with an optional int pageIndex, whose presence is tracked by bit 0 of
 * bitField0_, and a repeated list of long values. q dispatches on a method number to return the
 * default instance, a new instance, a builder or a lazily built parser. All of these are tied to
 * the single DEFAULT_INSTANCE created in the static block. addAllValues swaps in a new list before
 * appending when the current one's flag a is false.
 */
package unnamed;

import java.util.List;

public final class PageValues extends eml {
    private static final PageValues DEFAULT_INSTANCE;
    private static volatile wnl PARSER;
    private int bitField0_;
    private int pageIndex_;
    /**
     * Starts as the static vml.e, so every new instance begins with the same list reference until
     * addAllValues replaces it.
     */
    private oml values_ = vml.e;

    static {
        PageValues instance = new PageValues();
        DEFAULT_INSTANCE = instance;
        eml.m(PageValues.class, instance);
    }

    public static PageValuesBuilder newBuilder() {
        return (PageValuesBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object q(int method) {
        // Cases are keyed by method minus one; for example, method 7 reaches case 6 and returns
        // the parser. Method 2 and any unlisted number hit default, where throw null raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new bol(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PageValues();
            case 4:
                return new PageValuesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the second read under the lock keeps two threads from each
                // creating one.
                wnl parser = PARSER;
                if (parser == null) {
                    synchronized (PageValues.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new cml(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final boolean hasPageIndex() {
        // True only after setPageIndex has run, because a pageIndex of 0 alone can't tell a set
        // value from an unset one.
        return (this.bitField0_ & 1) != 0;
    }

    public final int getPageIndex() {
        return this.pageIndex_;
    }

    public final List getValuesList() {
        return this.values_;
    }

    public final int getValuesCount() {
        return ((vml) this.values_).size();
    }

    public final long getValues(int index) {
        return ((vml) this.values_).c(index);
    }

    public final void setPageIndex(int pageIndex) {
        // The bit is set before the value is stored, so hasPageIndex reports true even when the
        // index is 0.
        this.bitField0_ |= 1;
        this.pageIndex_ = pageIndex;
    }

    public final void addAllValues(List values) {
        oml current = this.values_;
        // If flag a is false, the list is replaced by zzg(size + size), for example 10 for a
        // 5-element list. bml.b then copies the values into whichever list is current.
        if (!((ykl) current).a) {
            vml list = (vml) current;
            int size = list.c;
            current = list.zzg(size + size);
            this.values_ = current;
        }

        bml.b(values, current);
    }
}
