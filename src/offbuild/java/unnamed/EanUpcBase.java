/*
 * Holds shared barcode pattern tables and the check-digit rule. The static block fills the
 * combined table with the ten L entries followed by a reversed copy of each. isValidChecksum
 * splits off the last digit and compares it with the value that computeChecksum derives from the
 * digits before it.
 */
package unnamed;

public abstract class EanUpcBase extends ComposeUtilsKt {
    public static final int[] START_END_PATTERN = {1, 1, 1};
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    public static final int[] EXTENSION_PATTERN = {1, 1, 1, 1, 1, 1};
    public static final int[][] L_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    /**
     * Twenty entries: indexes 0 to 9 reuse the L entries, and 10 to 19 hold each of them reversed,
     * filled by the static block.
     */
    public static final int[][] L_AND_G_PATTERNS = new int[20][];

    static {
        // Copies array references only, so the first ten entries share their arrays with
        // L_PATTERNS.
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        int index = 10;
        while (index < 20) {
            int[] pattern = L_PATTERNS[index - 10];
            int[] reversed = new int[pattern.length];
            int j = 0;
            while (j < pattern.length) {
                // Reverses the entry, so {3, 2, 1, 1} at index 0 becomes {1, 1, 2, 3} at index 10.
                reversed[j] = pattern[pattern.length - j - 1];
                j++;
            }
            L_AND_G_PATTERNS[index] = reversed;
            index++;
        }
    }

    public static boolean isValidChecksum(CharSequence rawValue) {
        int length = rawValue.length();
        // An empty value has no check digit and is rejected at once.
        if (length == 0) {
            return false;
        }
        // A non-digit last character gives -1 from Character.digit and so never matches.
        return computeChecksum(rawValue.subSequence(0, length - 1)) == Character.digit(rawValue.charAt(length - 1), 10);
    }

    public static int computeChecksum(CharSequence value) {
        try {
            ParseException parseException;
            int length = value.length();
            int sum = 0;
            // Starting from the last digit and stepping two left, these digits are summed and then
            // tripled; for "12", 2 is summed and tripled to 6, then 1 is added for 7, and (1000 -
            // 7) % 10 gives 3.
            for (int position = length - 1; position >= 0; position -= 2) {
                int digit = value.charAt(position) - '0';
                if (digit >= 0 && digit <= 9) {
                    sum += digit;
                } else {
                    ParseException shared = ParseException.INSTANCE;
                    if (DebugFlags.stackTraces) {
                        parseException = new ParseException();
                    } else {
                        parseException = ParseException.INSTANCE;
                    }
                    throw parseException;
                }
            }
            int total = sum * 3;
            for (int position = length - 2; position >= 0; position -= 2) {
                int digit = value.charAt(position) - '0';
                if (digit >= 0 && digit <= 9) {
                    total += digit;
                } else {
                    ParseException shared = ParseException.INSTANCE;
                    if (DebugFlags.stackTraces) {
                        parseException = new ParseException();
                    } else {
                        parseException = ParseException.INSTANCE;
                    }
                    throw parseException;
                }
            }
            // Subtracting from 1000 keeps the result non-negative for totals up to 1000 and gives
            // the digit that brings the total to a multiple of ten.
            return (1000 - total) % 10;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
