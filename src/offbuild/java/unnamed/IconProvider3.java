/*
 * Implements a zero-argument function whose result is chosen by an index fixed at construction, so
 * one class can serve many unrelated suppliers. Depending on the index, invoke returns the Unit
 * singleton, null or a boxed float; throws an IllegalStateException with a fixed message; builds a
 * vector image from path commands; or returns serializer wrappers, pairs and descriptors built
 * from shared serializer fields. The only state is the final index. The image, pair, wrapper and
 * descriptor cases build new objects on every call. Callers get back Object and must know which
 * type their index yields.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconProvider3 implements Function0 {
    /**
     * Set once in the constructor and never changed, so an instance returns the same kind of value
     * on every call; any int is accepted, and values below 0 or above 28 reach the default branch
     * and quietly return Unit.
     */
    public final int index;

    /**
     * No range check is made here; the index is only examined by the switch when invoke runs.
     */
    public IconProvider3(int i) {
        this.index = i;
    }

    // The index picks which value this shared supplier produces.
    @Override
    public final Object invoke() {
        // Several indices give equal results: 0, 1, 8, 15, 26 and default return Unit, 6, 13 and
        // 14 build the same string pair, and 11 and 12 the same list wrapper.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // A caller holding index 2 never gets a value; every call throws.
                throw new IllegalStateException("Uninitialized");
            case 3:
                // Returns null rather than Unit, so a caller using index 3 has to handle a null
                // result.
                return null;
            case 4:
                // Same throwing behaviour as index 2; only the message differs.
                throw new IllegalStateException("tts not initialized");
            case 5:
                // Each call rebuilds the whole image and nothing is cached, so callers that reuse
                // it have to keep the returned object themselves.
                VectorBuilder builder = new VectorBuilder("Line.CompressV", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                SolidColor solidColor = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyList = PathDefaults.empty;
                // The outline is symmetric about x = 12: the start point 12.71 on the right pairs
                // with 11.29 on the left, and 8.496 pairs with 15.506.
                Logger3 pathBuilder = MapBuilder.start(12.71f, 13.29f);
                pathBuilder.curveTo(12.615f, 13.199f, 12.503f, 13.128f, 12.38f, 13.08f);
                pathBuilder.curveTo(12.137f, 12.98f, 11.863f, 12.98f, 11.62f, 13.08f);
                pathBuilder.curveTo(11.497f, 13.128f, 11.385f, 13.199f, 11.29f, 13.29f);
                // Lower half: from 11.29,13.29 a straight line runs down-left to 8.79,15.79,
                // rounds a tip around 8.5,16.5, comes back to 10.21,17.21, then steps in to x =
                // 11.
                pathBuilder.lineTo(8.79f, 15.79f);
                pathBuilder.curveTo(8.602f, 15.978f, 8.496f, 16.234f, 8.496f, 16.5f);
                pathBuilder.curveTo(8.496f, 16.766f, 8.602f, 17.022f, 8.79f, 17.21f);
                pathBuilder.curveTo(8.978f, 17.398f, 9.234f, 17.504f, 9.5f, 17.504f);
                pathBuilder.curveTo(9.766f, 17.504f, 10.022f, 17.398f, 10.21f, 17.21f);
                pathBuilder.lineTo(11.0f, 16.41f);
                // The stem runs down x = 11 to y = 21, is capped by curves bottoming out at 12,22,
                // and climbs back up x = 13 to 16.41, so it is 2 units wide.
                pathBuilder.verticalTo(21.0f);
                pathBuilder.curveTo(11.0f, 21.265f, 11.105f, 21.52f, 11.293f, 21.707f);
                pathBuilder.curveTo(11.48f, 21.895f, 11.735f, 22.0f, 12.0f, 22.0f);
                pathBuilder.curveTo(12.265f, 22.0f, 12.52f, 21.895f, 12.707f, 21.707f);
                pathBuilder.curveTo(12.895f, 21.52f, 13.0f, 21.265f, 13.0f, 21.0f);
                pathBuilder.verticalTo(16.41f);
                pathBuilder.lineTo(13.79f, 17.21f);
                pathBuilder.curveTo(13.883f, 17.304f, 13.994f, 17.378f, 14.115f, 17.429f);
                pathBuilder.curveTo(14.237f, 17.48f, 14.368f, 17.506f, 14.5f, 17.506f);
                pathBuilder.curveTo(14.632f, 17.506f, 14.763f, 17.48f, 14.885f, 17.429f);
                pathBuilder.curveTo(15.006f, 17.378f, 15.117f, 17.304f, 15.21f, 17.21f);
                pathBuilder.curveTo(15.304f, 17.117f, 15.378f, 17.006f, 15.429f, 16.885f);
                pathBuilder.curveTo(15.48f, 16.763f, 15.506f, 16.632f, 15.506f, 16.5f);
                pathBuilder.curveTo(15.506f, 16.368f, 15.48f, 16.237f, 15.429f, 16.115f);
                pathBuilder.curveTo(15.378f, 15.994f, 15.304f, 15.883f, 15.21f, 15.79f);
                // The upper half that follows mirrors the lower half across y = 12, with each y
                // becoming 24 minus itself: 13.29 becomes 10.71, 16.5 becomes 7.5, 16.41 becomes
                // 7.59 and 22 becomes 2.
                CircleArcExtensions.arcTo(pathBuilder, 12.71f, 13.29f, 11.29f, 10.71f);
                pathBuilder.curveTo(11.385f, 10.801f, 11.497f, 10.872f, 11.62f, 10.92f);
                pathBuilder.curveTo(11.74f, 10.973f, 11.869f, 11.0f, 12.0f, 11.0f);
                pathBuilder.curveTo(12.131f, 11.0f, 12.26f, 10.973f, 12.38f, 10.92f);
                pathBuilder.curveTo(12.503f, 10.872f, 12.615f, 10.801f, 12.71f, 10.71f);
                pathBuilder.lineTo(15.21f, 8.21f);
                pathBuilder.curveTo(15.303f, 8.117f, 15.377f, 8.006f, 15.428f, 7.884f);
                pathBuilder.curveTo(15.478f, 7.762f, 15.504f, 7.632f, 15.504f, 7.5f);
                pathBuilder.curveTo(15.504f, 7.368f, 15.478f, 7.238f, 15.428f, 7.116f);
                pathBuilder.curveTo(15.377f, 6.994f, 15.303f, 6.883f, 15.21f, 6.79f);
                pathBuilder.curveTo(15.117f, 6.697f, 15.006f, 6.623f, 14.884f, 6.572f);
                pathBuilder.curveTo(14.762f, 6.522f, 14.632f, 6.496f, 14.5f, 6.496f);
                pathBuilder.curveTo(14.368f, 6.496f, 14.238f, 6.522f, 14.116f, 6.572f);
                pathBuilder.curveTo(13.994f, 6.623f, 13.883f, 6.697f, 13.79f, 6.79f);
                pathBuilder.lineTo(13.0f, 7.59f);
                pathBuilder.verticalTo(3.0f);
                pathBuilder.curveTo(13.0f, 2.735f, 12.895f, 2.48f, 12.707f, 2.293f);
                pathBuilder.curveTo(12.52f, 2.105f, 12.265f, 2.0f, 12.0f, 2.0f);
                pathBuilder.curveTo(11.735f, 2.0f, 11.48f, 2.105f, 11.293f, 2.293f);
                pathBuilder.curveTo(11.105f, 2.48f, 11.0f, 2.735f, 11.0f, 3.0f);
                pathBuilder.verticalTo(7.59f);
                pathBuilder.lineTo(10.21f, 6.79f);
                pathBuilder.curveTo(10.117f, 6.697f, 10.006f, 6.623f, 9.884f, 6.572f);
                pathBuilder.curveTo(9.762f, 6.522f, 9.632f, 6.496f, 9.5f, 6.496f);
                pathBuilder.curveTo(9.234f, 6.496f, 8.978f, 6.602f, 8.79f, 6.79f);
                pathBuilder.curveTo(8.697f, 6.883f, 8.623f, 6.994f, 8.572f, 7.116f);
                pathBuilder.curveTo(8.522f, 7.238f, 8.496f, 7.368f, 8.496f, 7.5f);
                pathBuilder.curveTo(8.496f, 7.766f, 8.602f, 8.022f, 8.79f, 8.21f);
                pathBuilder.lineTo(11.29f, 10.71f);
                // The single closed subpath supplies the only node list added to this builder.
                pathBuilder.close();
                VectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.build();
            case 6:
                return new Pair2(StringSerializer.serializer, StringSerializer.serializer);
            case 7:
                return 1.0f;
            case 8:
                return Unit.INSTANCE;
            case 9:
                VectorBuilder builder2 = new VectorBuilder("Copy", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                // The primary value is read once, so both shapes of this image use the same colour
                // value, each wrapped in its own SolidColor.
                long primary = ColorPalette.primary;
                SolidColor solidColor2 = new SolidColor(primary);
                List emptyList2 = PathDefaults.empty;
                // First shape: a rounded square spanning 9.3 to 21 on both axes, whose corners are
                // 1.8-unit curves (11.1 - 9.3 = 1.8 and 21 - 19.2 = 1.8).
                Logger3 pathBuilder2 = MapBuilder.startRelative(19.2f, 9.3f, 11.1f);
                pathBuilder2.curveTo(10.106f, 9.3f, 9.3f, 10.106f, 9.3f, 11.1f);
                pathBuilder2.verticalTo(19.2f);
                pathBuilder2.curveTo(9.3f, 20.194f, 10.106f, 21.0f, 11.1f, 21.0f);
                pathBuilder2.horizontalTo(19.2f);
                pathBuilder2.curveTo(20.194f, 21.0f, 21.0f, 20.194f, 21.0f, 19.2f);
                pathBuilder2.verticalTo(11.1f);
                pathBuilder2.curveTo(21.0f, 10.106f, 20.194f, 9.3f, 19.2f, 9.3f);
                pathBuilder2.close();
                // Here the colour goes in the sixth argument, with null fourth and 2.0f, 1, 1
                // after it; case 5 and case 27 instead pass their colour fourth, with null sixth
                // and 0.0f, 0, 0 after it.
                VectorBuilder.addPath(builder2, (ArrayList) pathBuilder2.nodes, 0, null, 1.0f, solidColor2, 1.0f, 2.0f, 1, 1, 4.0f);
                SolidColor solidColor3 = new SolidColor(primary);
                // Second shape: a square whose corners sit at 3 and 14.7, again with 1.8-unit
                // corners (4.8 - 3 = 1.8); it has no close() call, so this subpath ends at x 14.7,
                // y 5.7.
                Logger3 pathBuilder3 = MapBuilder.startRelative(5.7f, 14.7f, 4.8f);
                pathBuilder3.curveTo(4.323f, 14.7f, 3.865f, 14.51f, 3.527f, 14.173f);
                pathBuilder3.curveTo(3.19f, 13.835f, 3.0f, 13.377f, 3.0f, 12.9f);
                pathBuilder3.verticalTo(4.8f);
                pathBuilder3.curveTo(3.0f, 4.323f, 3.19f, 3.865f, 3.527f, 3.527f);
                pathBuilder3.curveTo(3.865f, 3.19f, 4.323f, 3.0f, 4.8f, 3.0f);
                pathBuilder3.horizontalTo(12.9f);
                pathBuilder3.curveTo(13.377f, 3.0f, 13.835f, 3.19f, 14.173f, 3.527f);
                pathBuilder3.curveTo(14.51f, 3.865f, 14.7f, 4.323f, 14.7f, 4.8f);
                pathBuilder3.verticalTo(5.7f);
                // Added to the same builder2 after the first shape, with identical trailing
                // arguments; only the node list and colour object differ.
                VectorBuilder.addPath(builder2, (ArrayList) pathBuilder3.nodes, 0, null, 1.0f, solidColor3, 1.0f, 2.0f, 1, 1, 4.0f);
                return builder2.build();
            case 10:
                // Indices 10, 21 and 22 all wrap SerializerHolderA.serializer; each call creates a
                // new wrapper around the same holder field.
                return new ListSerializerWrapper(SerializerHolderA.serializer);
            case 11:
                return new ListSerializerWrapper(StringSerializer.serializer);
            case 12:
                return new ListSerializerWrapper(StringSerializer.serializer);
            case 13:
                return new Pair2(StringSerializer.serializer, StringSerializer.serializer);
            case 14:
                return new Pair2(StringSerializer.serializer, StringSerializer.serializer);
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Delegates to the request type's own static factory instead of assembling a
                // wrapper here.
                return CourseSwitcherRequest.createSerializer();
            case 17:
                // Cases 17 to 19 each pass a qualified name string, a different singleton and an
                // empty annotation array; the three differ only in the name's last segment (Other,
                // Skill, Special) and in the singleton.
                return new RouteDescriptor("com.cyrirel.words.courses_component_api.models.CourseType.Other", ScreenTypeTwo.INSTANCE, new Annotation[0]);
            case 18:
                return new RouteDescriptor("com.cyrirel.words.courses_component_api.models.CourseType.Skill", ScreenTypeFour.INSTANCE, new Annotation[0]);
            case 19:
                return new RouteDescriptor("com.cyrirel.words.courses_component_api.models.CourseType.Special", ScreenTypeThree.INSTANCE, new Annotation[0]);
            case 20:
                // Index 20 is the only one using SerializerHolderB, while 23, 24 and 25 all use
                // SerializerHolderC.
                return new ListSerializerWrapper(SerializerHolderB.serializer);
            case 21:
                return new ListSerializerWrapper(SerializerHolderA.serializer);
            case 22:
                return new ListSerializerWrapper(SerializerHolderA.serializer);
            case 23:
                return new ListSerializerWrapper(SerializerHolderC.serializer);
            case 24:
                return new ListSerializerWrapper(SerializerHolderC.serializer);
            case 25:
                return new ListSerializerWrapper(SerializerHolderC.serializer);
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Unlike cases 5 and 9, the path builder is constructed directly with new
                // Logger3(1, false), and each of the three subpaths starts with an explicit
                // moveTo.
                VectorBuilder builder3 = new VectorBuilder("Line.Cup", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                SolidColor solidColor4 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyList3 = PathDefaults.empty;
                Logger3 pathBuilder4 = new Logger3(1, false);
                // First subpath, the outer outline: from 21,4 it crosses a top edge at y = 2
                // between x 6 and 18, extends out to x 2 and x 22 down to y 8, and ends at a base
                // between x 7 and 17 spanning y 16 to 22.
                pathBuilder4.moveTo(21.0f, 4.0f);
                pathBuilder4.horizontalTo(18.0f);
                pathBuilder4.verticalTo(3.0f);
                pathBuilder4.curveTo(18.0f, 2.735f, 17.895f, 2.48f, 17.707f, 2.293f);
                pathBuilder4.curveTo(17.52f, 2.105f, 17.265f, 2.0f, 17.0f, 2.0f);
                pathBuilder4.horizontalTo(7.0f);
                pathBuilder4.curveTo(6.735f, 2.0f, 6.48f, 2.105f, 6.293f, 2.293f);
                pathBuilder4.curveTo(6.105f, 2.48f, 6.0f, 2.735f, 6.0f, 3.0f);
                pathBuilder4.verticalTo(4.0f);
                pathBuilder4.horizontalTo(3.0f);
                pathBuilder4.curveTo(2.735f, 4.0f, 2.48f, 4.105f, 2.293f, 4.293f);
                pathBuilder4.curveTo(2.105f, 4.48f, 2.0f, 4.735f, 2.0f, 5.0f);
                pathBuilder4.verticalTo(8.0f);
                pathBuilder4.curveTo(2.0f, 9.061f, 2.421f, 10.078f, 3.172f, 10.828f);
                pathBuilder4.curveTo(3.922f, 11.579f, 4.939f, 12.0f, 6.0f, 12.0f);
                pathBuilder4.horizontalTo(7.54f);
                // This curve leads into the narrowest part: between x 11 and 13 the outline is 2
                // units wide from y 13.91 down to 16, matched on the way back up by the steps to
                // 13 and 13.91.
                pathBuilder4.curveTo(8.445f, 13.009f, 9.664f, 13.682f, 11.0f, 13.91f);
                pathBuilder4.verticalTo(16.0f);
                pathBuilder4.horizontalTo(10.0f);
                pathBuilder4.curveTo(9.204f, 16.0f, 8.441f, 16.316f, 7.879f, 16.879f);
                pathBuilder4.curveTo(7.316f, 17.441f, 7.0f, 18.204f, 7.0f, 19.0f);
                pathBuilder4.verticalTo(21.0f);
                pathBuilder4.curveTo(7.0f, 21.265f, 7.105f, 21.52f, 7.293f, 21.707f);
                pathBuilder4.curveTo(7.48f, 21.895f, 7.735f, 22.0f, 8.0f, 22.0f);
                pathBuilder4.horizontalTo(16.0f);
                pathBuilder4.curveTo(16.265f, 22.0f, 16.52f, 21.895f, 16.707f, 21.707f);
                pathBuilder4.curveTo(16.895f, 21.52f, 17.0f, 21.265f, 17.0f, 21.0f);
                pathBuilder4.verticalTo(19.0f);
                pathBuilder4.curveTo(17.0f, 18.204f, 16.684f, 17.441f, 16.121f, 16.879f);
                pathBuilder4.curveTo(15.559f, 16.316f, 14.796f, 16.0f, 14.0f, 16.0f);
                pathBuilder4.horizontalTo(13.0f);
                pathBuilder4.verticalTo(13.91f);
                pathBuilder4.curveTo(14.336f, 13.682f, 15.556f, 13.009f, 16.46f, 12.0f);
                pathBuilder4.horizontalTo(18.0f);
                pathBuilder4.curveTo(19.061f, 12.0f, 20.078f, 11.579f, 20.828f, 10.828f);
                pathBuilder4.curveTo(21.579f, 10.078f, 22.0f, 9.061f, 22.0f, 8.0f);
                pathBuilder4.verticalTo(5.0f);
                pathBuilder4.curveTo(22.0f, 4.735f, 21.895f, 4.48f, 21.707f, 4.293f);
                pathBuilder4.curveTo(21.52f, 4.105f, 21.265f, 4.0f, 21.0f, 4.0f);
                pathBuilder4.close();
                // Second subpath, starting at 6,10: it passes its coordinates straight to
                // AnalyticsUtils.roundedArc and HashUtil.smoothArc, then finishes by going up x =
                // 8 to y 4, across to x 16 and down to y 8 before close().
                pathBuilder4.moveTo(6.0f, 10.0f);
                pathBuilder4.curveTo(5.47f, 10.0f, 4.961f, 9.789f, 4.586f, 9.414f);
                pathBuilder4.curveTo(4.211f, 9.039f, 4.0f, 8.53f, 4.0f, 8.0f);
                AnalyticsUtils.roundedArc(pathBuilder4, 6.0f, 6.0f, 8.0f);
                pathBuilder4.curveTo(6.002f, 8.682f, 6.121f, 9.358f, 6.35f, 10.0f);
                HashUtil.smoothArc(pathBuilder4, 6.0f, 14.0f, 18.0f);
                pathBuilder4.curveTo(14.265f, 18.0f, 14.52f, 18.105f, 14.707f, 18.293f);
                pathBuilder4.curveTo(14.895f, 18.48f, 15.0f, 18.735f, 15.0f, 19.0f);
                AnalyticsUtils.roundedArc(pathBuilder4, 20.0f, 9.0f, 19.0f);
                pathBuilder4.curveTo(9.0f, 18.735f, 9.105f, 18.48f, 9.293f, 18.293f);
                pathBuilder4.curveTo(9.48f, 18.105f, 9.735f, 18.0f, 10.0f, 18.0f);
                HashUtil.smoothArc(pathBuilder4, 14.0f, 16.0f, 8.0f);
                pathBuilder4.curveTo(16.0f, 9.061f, 15.579f, 10.078f, 14.828f, 10.828f);
                pathBuilder4.curveTo(14.078f, 11.579f, 13.061f, 12.0f, 12.0f, 12.0f);
                pathBuilder4.curveTo(10.939f, 12.0f, 9.922f, 11.579f, 9.172f, 10.828f);
                pathBuilder4.curveTo(8.421f, 10.078f, 8.0f, 9.061f, 8.0f, 8.0f);
                pathBuilder4.verticalTo(4.0f);
                pathBuilder4.horizontalTo(16.0f);
                pathBuilder4.verticalTo(8.0f);
                pathBuilder4.close();
                // Third subpath: it mirrors the part of the second subpath near 6,10 across x =
                // 12, so 6.35 on the left pairs with 17.65 here and 6 with 18.
                pathBuilder4.moveTo(20.0f, 8.0f);
                pathBuilder4.curveTo(20.0f, 8.53f, 19.789f, 9.039f, 19.414f, 9.414f);
                pathBuilder4.curveTo(19.039f, 9.789f, 18.53f, 10.0f, 18.0f, 10.0f);
                pathBuilder4.horizontalTo(17.65f);
                pathBuilder4.curveTo(17.879f, 9.358f, 17.998f, 8.682f, 18.0f, 8.0f);
                pathBuilder4.verticalTo(6.0f);
                pathBuilder4.horizontalTo(20.0f);
                pathBuilder4.verticalTo(8.0f);
                pathBuilder4.close();
                // All three subpaths share one node list, so they are added as a single path with
                // one colour.
                VectorBuilder.addPath(builder3, (ArrayList) pathBuilder4.nodes, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder3.build();
            case 28:
                // Index 28 is the highest explicit case; anything above it, or any negative index,
                // falls through to default.
                return CourseType.Companion.serializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
