/*
 * Format token that pairs a conversion with flags and an argument index; format hands the value,
 * the conversion and the flags to a printer. A static cache holds, for each conversion, ten ready
 * specifiers with no flags, for indexes 0 through 9.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatToken {
    public static final Map CACHE;
    public final Conversion conversion;

    static {
        // EnumMap keeps conversions in enum order. Wrapping it as unmodifiable means no entry can
        // be added or replaced after class initialization.
        EnumMap map = new EnumMap<>(Conversion.class);
        for (Conversion conversion : Conversion.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                specifiers[i] = new FormatSpecifier(i, conversion, Flags.NONE);
            }
            map.put(conversion, specifiers);
        }
        CACHE = Collections.unmodifiableMap(map);
    }

    public FormatSpecifier(int index, Conversion conversion, Flags flags) {
        super(flags, index);
        // A null conversion is rejected here, before any field of this class is set.
        Checks.requireNonNull(conversion, "format char");
        this.conversion = conversion;
        if (!flags.isEmpty()) {
            int character = conversion.character;
            // Clearing bit 0x20 turns an ASCII lowercase letter into its capital when the flags
            // ask for upper case, so 'x' (0x78) becomes 'X' (0x58).
            int formatChar = flags.isUpperCase() ? character & 0xffdf : character;
            StringBuilder builder = new StringBuilder("%");
            flags.appendTo(builder);
            builder.append((char) formatChar);
        }
    }

    @Override
    public final void format(SpecifierPrinter printer, Object value) {
        Flags flags = (Flags) this.flags;
        printer.print(value, conversion, flags);
    }
}
