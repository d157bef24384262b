/*
 * Converts an em multiplier into a size relative to a font size, where both are packed longs whose
 * upper bits carry the unit type. The result takes the font size's unit type, or the 14-unit
 * default's type when the font size has no type.
 */
package unnamed;

public abstract class EmUnits {
    public static final long DEFAULT_FONT_SIZE = SerializationUtils.fromInt(14);

    public static final long multiplyEm(long fontSize, long multiplier) {
        if (TextUnitValues.isEm(multiplier)) {
            if (!TextUnitValues.isEm(fontSize)) {
                // the upper bits of a packed text unit hold its type
                long fontSizeType = fontSize & 0xff00000000L;
                // An unspecified font size, with zero type bits, falls back to DEFAULT_FONT_SIZE:
                // a multiplier of 2 em gives 2 × 14 = 28 in the default's unit.
                if (fontSizeType == 0L) {
                    float value = TextUnitValues.value(multiplier);
                    long defaultSize = DEFAULT_FONT_SIZE;
                    SerializationUtils.checkSpecified(defaultSize);
                    return SerializationUtils.packFloats(TextUnitValues.value(defaultSize) * value, 0xff00000000L & defaultSize);
                }
                float value = TextUnitValues.value(multiplier);
                SerializationUtils.checkSpecified(fontSize);
                // The multiplier's float value scales the font size, and the font size's type bits
                // are reused, so 1.5 em on a size of 16 gives 24 in that unit.
                return SerializationUtils.packFloats(TextUnitValues.value(fontSize) * value, fontSizeType);
            }
            // An em font size cannot anchor an em multiplier. The check helper receives the
            // message, and 0 is returned if that call returns.
            IllegalStateHelper.check(StringFormatter.format("Cannot convert Em to Px when style.fontSize is Em (", TextUnitValues.toDisplayString(multiplier), "). Please declare the style.fontSize with Sp units instead."));
            return 0L;
        }
        // A multiplier that is not in em is handed to the require helper with its display string,
        // and 0 is returned if that call returns.
        IllegalStateHelper.require(StringFormatter.format("The multiplier must be in em, but was ", TextUnitValues.toDisplayString(multiplier), "."));
        return 0L;
    }
}
