/*
 * Maps Android view state sets to shape models, built from an XML selector resource.
 * fromAttributes reads a resource reference and parses its selector with parseItems, which adds
 * one state-spec and ShapeModel pair per item to a builder, then builds the instance from that
 * builder. withStates picks the shape of the first spec matching the given states, falls back to a
 * spec matching the wildcard set and then to the default shape. Any non-null corner spec then
 * overrides its corner for the same states. Normalising and corner-size changes start from the
 * default shape only.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlColorStateList implements ShapeProvider {

    /**
     * withStates reads only the entries of stateSpecs and shapes below this count.
     */
    public final int stateCount;

    public final ShapeModel defaultShape;

    /**
     * Parallel to shapes, so stateSpecs[i] selects shapes[i]. A negative ID means that state must
     * be absent.
     */
    public final int[][] stateSpecs;

    public final ShapeModel[] shapes;

    /**
     * Optional per-corner specs; when one is non-null it replaces that corner of whichever shape
     * is chosen.
     */
    public final ColorStateSpec topLeftSpec;

    public final ColorStateSpec topRightSpec;

    public final ColorStateSpec bottomRightSpec;

    public final ColorStateSpec bottomLeftSpec;

    public XmlColorStateList(XmlColorStateListBuilder builder) {
        this.stateCount = builder.stateCount;
        this.defaultShape = builder.defaultShape;
        this.stateSpecs = builder.stateSpecs;
        this.shapes = builder.shapes;
        this.topLeftSpec = builder.topLeftSpec;
        this.topRightSpec = builder.topRightSpec;
        this.bottomRightSpec = builder.bottomRightSpec;
        this.bottomLeftSpec = builder.bottomLeftSpec;
    }

    public final ShapeModel getDefaultShape() {
        ShapeModel defaultShape = this.defaultShape;
        ColorStateSpec bottomLeft = this.bottomLeftSpec;
        ColorStateSpec bottomRight = this.bottomRightSpec;
        ColorStateSpec topRight = this.topRightSpec;
        ColorStateSpec topLeft = this.topLeftSpec;
        // With no corner spec, the stored default shape itself is returned, without building a
        // copy.
        if (topLeft == null && topRight == null && bottomRight == null && bottomLeft == null) {
            return defaultShape;
        }
        ShapeModelBuilder builder = defaultShape.toBuilder();
        if (topLeft != null) {
            // Each non-null corner spec supplies its default value; the other corners keep the
            // default shape's values.
            builder.topLeftCorner = topLeft.defaultValue;
        }
        if (topRight != null) {
            builder.topRightCorner = topRight.defaultValue;
        }
        if (bottomRight != null) {
            builder.bottomRightCorner = bottomRight.defaultValue;
        }
        if (bottomLeft != null) {
            builder.bottomLeftCorner = bottomLeft.defaultValue;
        }
        return builder.build();
    }

    @Override
    public final boolean isEmpty() {
        // Returns true as soon as the list or any corner spec has more than one state, and a null
        // corner spec counts as single. For example, stateCount 1 with a two-state top-left spec
        // gives true; everything at 1 or fewer gives false.
        if (stateCount <= 1) {
            ColorStateSpec topLeft = this.topLeftSpec;
            if (topLeft == null || topLeft.stateCount <= 1) {
                ColorStateSpec topRight = this.topRightSpec;
                if (topRight == null || topRight.stateCount <= 1) {
                    ColorStateSpec bottomRight = this.bottomRightSpec;
                    if (bottomRight == null || bottomRight.stateCount <= 1) {
                        ColorStateSpec bottomLeft = this.bottomLeftSpec;
                        if (bottomLeft == null || bottomLeft.stateCount <= 1) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final ShapeModel normalized() {
        // Normalising, like the corner-size methods below, starts from the default shape, so
        // state-specific shapes do not reach the result.
        return getDefaultShape();
    }

    @Override
    public final ShapeModel withCornerSize(float size) {
        return getDefaultShape().withCornerSize(size);
    }

    @Override
    public final ShapeModel withCornerSizes(CornerSizeMapper mapper) {
        return getDefaultShape().withCornerSizes(mapper);
    }

    @Override
    public final ShapeModel withStates(int[] states) {
        int count = this.stateCount;
        int[][] specs = this.stateSpecs;
        int index = -1;
        // First pass: the earliest spec matching the given states wins, so item order sets
        // priority.
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(specs[i], states)) {
                index = i;
                break;
            }
        }
        // Second pass, run only when nothing matched: the earliest spec that matches
        // StateSet.WILD_CARD.
        if (index < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(specs[i], wildCard)) {
                    index = i;
                    break;
                }
            }
        }
        ShapeModel[] shapes = this.shapes;
        ColorStateSpec bottomLeft = this.bottomLeftSpec;
        ColorStateSpec bottomRight = this.bottomRightSpec;
        ColorStateSpec topRight = this.topRightSpec;
        ColorStateSpec topLeft = this.topLeftSpec;
        if (topLeft == null && topRight == null && bottomRight == null && bottomLeft == null) {
            // index -1 means no spec matched, so defaultShape is used.
            return index < 0 ? defaultShape : shapes[index];
        }
        ShapeModelBuilder builder = (index < 0 ? defaultShape : shapes[index]).toBuilder();
        if (topLeft != null) {
            // Corner specs are looked up with the caller's states, not with the spec that was
            // chosen.
            builder.topLeftCorner = topLeft.valueForState(states);
        }
        if (topRight != null) {
            builder.topRightCorner = topRight.valueForState(states);
        }
        if (bottomRight != null) {
            builder.bottomRightCorner = bottomRight.valueForState(states);
        }
        if (bottomLeft != null) {
            builder.bottomLeftCorner = bottomLeft.valueForState(states);
        }
        return builder.build();
    }

    public static XmlColorStateList fromAttributes(Context context, TypedArray typedArray, int index) {
        // 0 means no resource is referenced; a reference whose type is not xml also returns null.
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId == 0 || !Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }
        XmlColorStateListBuilder builder = new XmlColorStateListBuilder();
        builder.reset();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            AttributeSet attrs = Xml.asAttributeSet(xml);
            int next;
            // skip to the first start tag or the end of the document
            while ((next = xml.next()) != 2 && next != 1) {
            }
            // In XmlPullParser, 2 is START_TAG and 1 is END_DOCUMENT. Reaching the end first
            // throws, and the catch below turns that into a reset builder.
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // Only a root named selector is parsed; any other root leaves the builder without
            // states.
            if (xml.getName().equals("selector")) {
                parseItems(builder, context, xml, attrs, context.getTheme());
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            // Any parse or lookup error discards the items read so far, so the method builds from
            // a reset builder instead of throwing.
            builder.reset();
        }
        return builder.build();
    }

    public static void parseItems(
            XmlColorStateListBuilder builder,
            Context context,
            XmlResourceParser parser,
            AttributeSet attrs,
            Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items must sit exactly one level below the current tag; deeper tags are ignored.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            // The loop stops at END_DOCUMENT (1) or at an END_TAG (3) shallower than the items,
            // which is the enclosing tag's close.
            if (next == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] itemAttrs = StyleableAttrs.itemShapeAttrs;
                // With a theme, attribute references resolve against it; without one, only raw
                // resource values are read.
                TypedArray typedArray =
                        theme == null
                                ? resources.obtainAttributes(attrs, itemAttrs)
                                : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                // Index 0 is the shape appearance style and index 1 its overlay; 0 means unset.
                int styleId = typedArray.getResourceId(0, 0);
                int overlayId = typedArray.getResourceId(1, 0);
                FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0F);
                // The item's shape is read from a theme built on the item's style. The overlay is
                // applied on top with force true, so its values win.
                Context themedContext = new ContextThemeWrapper(context, styleId);
                if (overlayId != 0) {
                    themedContext.getTheme().applyStyle(overlayId, true);
                }
                // Corners the style does not set fall back to a fixed size of 0.
                ShapeModel shape =
                        ShapeModel.fromTypedArray(
                                        themedContext.obtainStyledAttributes(
                                                StyleableAttrs.shapeAppearanceAttrs),
                                        defaultCornerSize)
                                .build();
                // Recycled once both IDs are read; the shape values come from themedContext's own
                // attributes.
                typedArray.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specLength = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = attrs.getAttributeNameResource(i);
                    // the two style attributes are not part of the state spec
                    if (attributeNameResource != 2130969850
                            && attributeNameResource != 2130969861) {
                        // Android state specs store false states as negative IDs, so an item with
                        // one state true and another false gives [a, -b].
                        if (!attrs.getAttributeBooleanValue(i, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specLength] = attributeNameResource;
                        specLength++;
                    }
                }
                // trimStateSet cuts the array to the specLength entries actually filled.
                builder.addState(StateSet.trimStateSet(stateSpec, specLength), shape);
            }
        }
    }

    public final XmlColorStateListBuilder toBuilder() {
        XmlColorStateListBuilder builder = new XmlColorStateListBuilder();
        // Copies only the first stateCount entries into new arrays as long as the originals, so
        // the builder can add states without writing to this instance's arrays. The inner int
        // arrays and the corner specs are shared.
        int count = builder.stateCount = this.stateCount;
        builder.defaultShape = this.defaultShape;
        int[][] specs = this.stateSpecs;
        int[][] specsCopy = builder.stateSpecs = new int[specs.length][];
        ShapeModel[] shapes = this.shapes;
        builder.shapes = new ShapeModel[shapes.length];
        System.arraycopy(specs, 0, specsCopy, 0, count);
        System.arraycopy(shapes, 0, builder.shapes, 0, builder.stateCount);
        builder.topLeftSpec = this.topLeftSpec;
        builder.topRightSpec = this.topRightSpec;
        builder.bottomRightSpec = this.bottomRightSpec;
        builder.bottomLeftSpec = this.bottomLeftSpec;
        return builder;
    }
}
