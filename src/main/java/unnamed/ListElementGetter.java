/*
 * Function object that treats its argument as a Number, converts it to an int index and reads that
 * position of the stored list. The kind value picks a switch branch, but every branch, default
 * included, does the same read, and invoke returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementGetter implements Function1 {

    public final int kind;
    public final List elements;

    public ListElementGetter(int kind, List elements) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object argument) {

        // A non-Number argument throws ClassCastException here; a fractional Number is truncated
        // by intValue, so 2.9 reads index 2.
        int index = ((Number) argument).intValue();

        // Whatever kind is, an index outside 0 to size-1 makes elements.get throw
        // IndexOutOfBoundsException.
        switch (this.kind) {

            case 0 -> elements.get(index);
            case 1 -> elements.get(index);
            case 2 -> elements.get(index);
            case 3 -> elements.get(index);
            case 4 -> elements.get(index);
            case 5 -> elements.get(index);
            case 6 -> elements.get(index);
            case 7 -> elements.get(index);
            case 8 -> elements.get(index);
            case 9 -> elements.get(index);
            case 10 -> elements.get(index);
            case 11 -> elements.get(index);
            case 12 -> elements.get(index);
            case 13 -> elements.get(index);
            case 14 -> elements.get(index);
            case 15 -> elements.get(index);
            case 16 -> elements.get(index);
            case 17 -> elements.get(index);
            default -> elements.get(index);
        }
        return null;
    }
}
