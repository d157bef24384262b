/*
 * Reads the item children of a state list element from an XML parser into parallel arrays of state
 * specs and entries. Each item gets a value from its first styled attribute, either a pixel
 * dimension or a fraction, and a state spec built from its other attributes. The arrays grow by
 * ten slots when full, and size counts the filled slots. defaultState holds the first item, or a
 * later item with an empty spec. stateSpecs and stateDrawables must be non-null before the first
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    public int size;
    public RecaptchaContinuation defaultState;
    public int[][] stateSpecs;
    public RecaptchaContinuation[] stateDrawables;

    public final void inflateItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // Only items exactly one level below the starting element are taken; deeper elements are
        // passed over.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // 1 = END_DOCUMENT
            if (type == 1) {
                // A document that ends early returns without error and keeps the items read so
                // far.
                return;
            }
            int depth = parser.getDepth();
            // 3 = END_TAG
            if (depth < innerDepth && type == 3) {
                // Reaching the end tag of the starting element ends the scan.
                break;
            }
            // 2 = START_TAG
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attributes = StateListAttrs.ATTRIBUTES;
                TypedArray array;
                // Without a theme, attributes are resolved from resources only; with a theme,
                // theme attributes are resolved as well.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, attributes);
                } else {
                    array = theme.obtainStyledAttributes(attrs, attributes, 0, 0);
                }

                TypedValue value = array.peekValue(0);
                TypedItemValue itemValue;
                if (value != null) {
                    int valueType = value.type;
                    // 5 = TYPE_DIMENSION, 6 = TYPE_FRACTION
                    if (valueType == 5) {
                        // Dimensions are converted to whole pixels using the display metrics of
                        // the typed array's resources.
                        itemValue = new TypedItemValue(2,
                                TypedValue.complexToDimensionPixelSize(value.data,
                                array.getResources().getDisplayMetrics()));
                    } else if (valueType == 6) {
                        // Fractions are read with base and parent base 1, so 50% gives 0.5.
                        itemValue = new TypedItemValue(1, value.getFraction(1.0F, 1.0F));
                    } else {
                        // Any other value type, or an absent value, leaves the entry's value null.
                        itemValue = null;
                    }
                } else {
                    itemValue = null;
                }

                // The typed array is recycled once its value has been read, before the raw
                // attributes are scanned.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] states = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int nameResource = attrs.getAttributeNameResource(index);
                    // One attribute resource id is excluded; every other attribute on the item
                    // becomes a state entry.
                    if (nameResource != 2130970251) {
                        int nextCount = stateCount + 1;
                        // states set to false are stored negated
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            nameResource = -nameResource;
                        }
                        states[stateCount] = nameResource;
                        stateCount = nextCount;
                    }
                }

                // trimStateSet cuts the array to its stateCount filled entries. An item with no
                // state attributes gets an empty spec, which matches any state.
                int[] stateSpec = StateSet.trimStateSet(states, stateCount);
                RecaptchaContinuation entry = new RecaptchaContinuation();
                entry.value = itemValue;
                int size = this.size;
                // The first item, or any item with an empty spec, becomes defaultState, so a later
                // catch-all item replaces an earlier default.
                if (size == 0 || stateSpec.length == 0) {
                    this.defaultState = entry;
                }

                int[][] specs = this.stateSpecs;
                // Growth example: with size 10 and arrays of length 10, both arrays are copied
                // into new arrays of length 20.
                if (size >= specs.length) {
                    int newLength = size + 10;
                    int[][] grownSpecs = new int[newLength][];
                    System.arraycopy(specs, 0, grownSpecs, 0, size);
                    this.stateSpecs = grownSpecs;
                    RecaptchaContinuation[] grownDrawables = new RecaptchaContinuation[newLength];
                    System.arraycopy(this.stateDrawables, 0, grownDrawables, 0, size);
                    this.stateDrawables = grownDrawables;
                }

                int[][] currentSpecs = this.stateSpecs;
                int position = this.size;
                // Both arrays are written at the same position, so each spec and its entry stay
                // paired by index.
                currentSpecs[position] = stateSpec;
                this.stateDrawables[position] = entry;
                this.size = position + 1;
            }
        }
    }
}
