/*
 * Maps an integer selector, fixed at construction, to one of several objects returned when this
 * Kotlin Function0 is invoked with no arguments. Indices 0 to 7 and 9 to 22 yield serializer
 * objects built from shared singleton serializers. Indices 23 and 24 yield Unit. Index 8, indices
 * 25 to 28 and every other value build vector icons. Each icon follows the same order: create a
 * VectorBuilder with a name and sizes, create a SolidFill, trace one or more subpaths, hand the
 * segments to VectorBuilder.addPath one or more times, then call build(). The two private helpers
 * hold the icon bodies for indices 27 and 28 and are reached only through invoke.
 */
package unnamed;

import com.cyrirel.words.learn_with_songs_component_impl.data.api.models.SongLessonResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Factory lambda whose result depends on {@link #index}: serializers for song lesson data
 * or vector icons.
 */
public final class IconLambda implements Function0 {
    /**
     * Selector read by invoke. It is final and assigned only in the constructor, so one instance
     * yields the same kind of result on every call. Values 0 to 28 pick explicit cases; any other
     * value, including negatives, selects the default icon.
     */
    public final int index;

    /**
     * Stores the selector without a range check. An out-of-range value such as 29 or -1 is
     * accepted and later produces the default stroked icon instead of an exception.
     */
    public IconLambda(int i) {
        this.index = i;
    }

    /**
     * Builds the 22 by 22 icon for index 27: two four-point stars in one path, each with an outer
     * outline followed by a smaller inner outline. The small star is centred at (5.5, 16.5) with a
     * reach of 5.5, spanning x 0 to 11 and y 11 to 22. The large one is centred at (14, 8) with a
     * reach of 8, spanning x 6 to 22 and y 0 to 16, so both touch the edges of the 22-unit extent.
     */
    private final Object createLineStars2Icon() {
        VectorBuilder vectorBuilder = new VectorBuilder("Line.Stars2", 22.0f, 22.0f, 22.0f, 22.0f, 0L, 0, false, 224);
        // Unlike the other icons, which take their colour from ColorFactory.ofLong with a literal,
        // this one uses ColorPalette.PRIMARY.
        SolidFill solidColor = new SolidFill(ColorPalette.PRIMARY);
        List emptyList = PathDefaults.EMPTY;
        // First subpath: outer outline of the small star, starting at its top point (5.5, 11) and
        // passing the right point (11, 16.5), the bottom point (5.5, 22) and the left point (0,
        // 16.5).
        IconPathBuilder startPath = PathFactory.startPath(5.5f, 11.0f);
        startPath.curveTo(5.879f, 11.0f, 6.225f, 11.214f, 6.395f, 11.553f);
        startPath.lineTo(7.178f, 13.12f);
        startPath.curveTo(7.46f, 13.684f, 7.547f, 13.848f, 7.651f, 13.984f);
        startPath.curveTo(7.756f, 14.121f, 7.879f, 14.243f, 8.016f, 14.348f);
        // Moves the current point by 0.001 units, from x 8.016 to 8.015, before the next curve;
        // steps this small recur throughout the outlines in this class.
        startPath.horizontalLineTo(8.015f);
        startPath.curveTo(8.151f, 14.452f, 8.315f, 14.539f, 8.878f, 14.82f);
        startPath.horizontalLineTo(8.879f);
        startPath.lineTo(10.447f, 15.606f);
        startPath.curveTo(10.786f, 15.775f, 11.0f, 16.121f, 11.0f, 16.5f);
        startPath.curveTo(11.0f, 16.879f, 10.786f, 17.225f, 10.447f, 17.395f);
        startPath.lineTo(8.879f, 18.18f);
        startPath.horizontalLineTo(8.878f);
        startPath.curveTo(8.315f, 18.461f, 8.15f, 18.547f, 8.015f, 18.651f);
        startPath.curveTo(7.878f, 18.756f, 7.757f, 18.879f, 7.652f, 19.016f);
        startPath.lineTo(7.651f, 19.015f);
        startPath.curveTo(7.547f, 19.151f, 7.461f, 19.315f, 7.179f, 19.878f);
        startPath.lineTo(6.395f, 21.447f);
        startPath.curveTo(6.225f, 21.786f, 5.879f, 22.0f, 5.5f, 22.0f);
        startPath.curveTo(5.121f, 22.0f, 4.775f, 21.786f, 4.605f, 21.447f);
        startPath.lineTo(3.822f, 19.88f);
        startPath.lineTo(3.518f, 19.286f);
        startPath.curveTo(3.448f, 19.158f, 3.4f, 19.083f, 3.348f, 19.015f);
        startPath.curveTo(3.243f, 18.879f, 3.12f, 18.757f, 2.984f, 18.652f);
        startPath.verticalLineTo(18.651f);
        startPath.curveTo(2.849f, 18.547f, 2.684f, 18.46f, 2.122f, 18.18f);
        startPath.horizontalLineTo(2.121f);
        startPath.lineTo(0.553f, 17.395f);
        startPath.curveTo(0.214f, 17.225f, 0.0f, 16.879f, 0.0f, 16.5f);
        startPath.curveTo(0.0f, 16.121f, 0.214f, 15.775f, 0.553f, 15.606f);
        startPath.lineTo(2.121f, 14.82f);
        startPath.horizontalLineTo(2.122f);
        startPath.curveTo(2.685f, 14.539f, 2.849f, 14.452f, 2.984f, 14.348f);
        startPath.curveTo(3.121f, 14.243f, 3.243f, 14.121f, 3.348f, 13.984f);
        startPath.curveTo(3.452f, 13.848f, 3.539f, 13.685f, 3.821f, 13.122f);
        startPath.lineTo(4.605f, 11.553f);
        startPath.lineTo(4.677f, 11.432f);
        startPath.curveTo(4.862f, 11.164f, 5.169f, 11.0f, 5.5f, 11.0f);
        startPath.close();
        // After close() ends the outer outline, a separate subpath starts at (5.5, 14.231), 3.231
        // units below the top point. It traces the small star's inner outline down to (5.499,
        // 18.769) and back.
        startPath.moveTo(5.5f, 14.231f);
        startPath.curveTo(5.303f, 14.622f, 5.144f, 14.93f, 4.933f, 15.205f);
        startPath.horizontalLineTo(4.932f);
        startPath.curveTo(4.722f, 15.477f, 4.478f, 15.722f, 4.205f, 15.932f);
        startPath.verticalLineTo(15.933f);
        startPath.curveTo(3.929f, 16.145f, 3.62f, 16.304f, 3.229f, 16.5f);
        startPath.curveTo(3.506f, 16.639f, 3.741f, 16.758f, 3.952f, 16.892f);
        startPath.lineTo(4.205f, 17.067f);
        startPath.verticalLineTo(17.068f);
        startPath.curveTo(4.478f, 17.278f, 4.722f, 17.522f, 4.932f, 17.795f);
        startPath.horizontalLineTo(4.933f);
        startPath.curveTo(5.144f, 18.07f, 5.303f, 18.379f, 5.499f, 18.769f);
        startPath.curveTo(5.696f, 18.377f, 5.856f, 18.07f, 6.067f, 17.795f);
        startPath.horizontalLineTo(6.068f);
        startPath.curveTo(6.278f, 17.522f, 6.522f, 17.278f, 6.795f, 17.068f);
        startPath.verticalLineTo(17.067f);
        startPath.curveTo(7.071f, 16.855f, 7.379f, 16.695f, 7.771f, 16.499f);
        startPath.curveTo(7.378f, 16.302f, 7.07f, 16.145f, 6.795f, 15.933f);
        startPath.verticalLineTo(15.932f);
        startPath.curveTo(6.522f, 15.722f, 6.278f, 15.477f, 6.068f, 15.205f);
        startPath.horizontalLineTo(6.067f);
        startPath.curveTo(5.856f, 14.93f, 5.696f, 14.621f, 5.5f, 14.231f);
        startPath.close();
        // Third subpath: outer outline of the large star from its top point (14, 0), passing the
        // right point (22, 8), the bottom (14, 16) and the left (6, 8).
        startPath.moveTo(14.0f, 0.0f);
        startPath.curveTo(14.414f, -0.0f, 14.785f, 0.255f, 14.934f, 0.641f);
        startPath.lineTo(16.112f, 3.705f);
        startPath.curveTo(16.412f, 4.484f, 16.507f, 4.711f, 16.636f, 4.894f);
        startPath.lineTo(16.738f, 5.025f);
        startPath.curveTo(16.846f, 5.153f, 16.97f, 5.267f, 17.106f, 5.364f);
        startPath.horizontalLineTo(17.107f);
        startPath.curveTo(17.289f, 5.493f, 17.512f, 5.587f, 18.295f, 5.888f);
        startPath.lineTo(21.359f, 7.066f);
        startPath.curveTo(21.745f, 7.215f, 22.0f, 7.586f, 22.0f, 8.0f);
        startPath.curveTo(22.0f, 8.414f, 21.745f, 8.785f, 21.359f, 8.934f);
        startPath.lineTo(18.295f, 10.112f);
        startPath.curveTo(17.514f, 10.412f, 17.288f, 10.507f, 17.105f, 10.637f);
        startPath.curveTo(16.924f, 10.766f, 16.765f, 10.925f, 16.636f, 11.106f);
        startPath.verticalLineTo(11.107f);
        startPath.curveTo(16.539f, 11.244f, 16.462f, 11.403f, 16.303f, 11.805f);
        startPath.lineTo(16.112f, 12.295f);
        startPath.lineTo(14.934f, 15.359f);
        startPath.curveTo(14.785f, 15.745f, 14.414f, 16.0f, 14.0f, 16.0f);
        startPath.curveTo(13.586f, 16.0f, 13.215f, 15.745f, 13.066f, 15.359f);
        startPath.lineTo(11.888f, 12.295f);
        startPath.curveTo(11.588f, 11.514f, 11.493f, 11.288f, 11.363f, 11.106f);
        startPath.verticalLineTo(11.104f);
        startPath.curveTo(11.234f, 10.923f, 11.075f, 10.765f, 10.894f, 10.636f);
        startPath.horizontalLineTo(10.893f);
        startPath.curveTo(10.756f, 10.539f, 10.597f, 10.462f, 10.195f, 10.303f);
        startPath.lineTo(9.705f, 10.112f);
        startPath.lineTo(6.641f, 8.934f);
        startPath.curveTo(6.255f, 8.785f, 6.0f, 8.414f, 6.0f, 8.0f);
        startPath.curveTo(6.0f, 7.586f, 6.255f, 7.215f, 6.641f, 7.066f);
        startPath.lineTo(9.705f, 5.888f);
        startPath.lineTo(10.195f, 5.697f);
        startPath.curveTo(10.596f, 5.538f, 10.757f, 5.46f, 10.894f, 5.363f);
        startPath.curveTo(11.076f, 5.234f, 11.235f, 5.075f, 11.364f, 4.894f);
        startPath.verticalLineTo(4.893f);
        startPath.curveTo(11.493f, 4.711f, 11.587f, 4.488f, 11.888f, 3.705f);
        startPath.lineTo(13.066f, 0.641f);
        startPath.lineTo(13.133f, 0.503f);
        startPath.curveTo(13.309f, 0.195f, 13.638f, 0.0f, 14.0f, 0.0f);
        startPath.close();
        // Fourth subpath: the large star's inner outline. Its side points at x 9.783 and 18.216
        // and its bottom point at y 12.216 each sit about 3.784 units inside the outer points at
        // 6, 22 and 16.
        startPath.moveTo(13.754f, 4.422f);
        startPath.curveTo(13.491f, 5.107f, 13.304f, 5.615f, 12.993f, 6.052f);
        startPath.curveTo(12.734f, 6.416f, 12.417f, 6.735f, 12.053f, 6.994f);
        startPath.lineTo(12.051f, 6.995f);
        startPath.curveTo(11.616f, 7.303f, 11.11f, 7.491f, 10.423f, 7.755f);
        startPath.verticalLineTo(7.754f);
        startPath.lineTo(9.783f, 8.0f);
        startPath.lineTo(10.422f, 8.245f);
        startPath.curveTo(11.106f, 8.508f, 11.616f, 8.696f, 12.052f, 9.006f);
        startPath.curveTo(12.325f, 9.2f, 12.573f, 9.428f, 12.789f, 9.684f);
        startPath.lineTo(12.994f, 9.947f);
        startPath.lineTo(12.995f, 9.949f);
        startPath.curveTo(13.303f, 10.384f, 13.491f, 10.89f, 13.755f, 11.577f);
        startPath.horizontalLineTo(13.754f);
        startPath.lineTo(14.0f, 12.216f);
        startPath.lineTo(14.245f, 11.577f);
        startPath.curveTo(14.508f, 10.892f, 14.695f, 10.384f, 15.006f, 9.947f);
        startPath.curveTo(15.265f, 9.583f, 15.583f, 9.265f, 15.947f, 9.006f);
        startPath.lineTo(15.949f, 9.005f);
        startPath.curveTo(16.384f, 8.697f, 16.89f, 8.509f, 17.577f, 8.245f);
        startPath.lineTo(18.216f, 8.0f);
        startPath.lineTo(17.577f, 7.754f);
        startPath.verticalLineTo(7.755f);
        startPath.curveTo(16.892f, 7.492f, 16.384f, 7.304f, 15.947f, 6.993f);
        startPath.curveTo(15.583f, 6.734f, 15.265f, 6.417f, 15.006f, 6.053f);
        startPath.lineTo(15.005f, 6.051f);
        startPath.curveTo(14.697f, 5.616f, 14.509f, 5.11f, 14.245f, 4.423f);
        startPath.verticalLineTo(4.422f);
        // HashCombineKt.quadTo is passed (14, 3.783) and (13.754, 4.422). The second pair is the
        // point this subpath began at, so the inner outline ends where it started. The first pair
        // sits 3.783 units below the outer top (14, 0), matching the inset of the other three
        // sides.
        HashCombineKt.quadTo(startPath, 14.0f, 3.783f, 13.754f, 4.422f);
        // All four subpaths go into a single addPath call with one fill and fill type 0.
        VectorBuilder.addPath(vectorBuilder, startPath.segments, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A new VectorBuilder is created on every call, so each invoke with index 27 returns the
        // result of a separate build().
        return vectorBuilder.build();
    }

    /**
     * Builds the 15 by 15 icon for index 28. Its two outlines equal the outer outlines of
     * createLineStars2Icon scaled by 0.625 and shifted by 0.625 on both axes. For example, the
     * small star's top (5.5, 11) becomes (5.5 × 0.625 + 0.625, 11 × 0.625 + 0.625) = (4.063, 7.5).
     * The 22-unit span becomes 13.75, leaving a 0.625 margin on each side of 15. No inner outlines
     * are traced here.
     */
    private final Object createStarsIcon() {
        VectorBuilder vectorBuilder = new VectorBuilder("Stars", 15.0f, 15.0f, 15.0f, 15.0f, 0L, 0, false, 224);
        SolidFill solidColor = new SolidFill(ColorFactory.ofLong(4278190080L));
        List emptyList = PathDefaults.EMPTY;
        // Small star: top (4.063, 7.5), right (7.5, 10.938), bottom (4.063, 14.375), left (0.625,
        // 10.938).
        IconPathBuilder startPath = PathFactory.startPath(4.063f, 7.5f);
        startPath.curveTo(4.299f, 7.5f, 4.516f, 7.634f, 4.622f, 7.845f);
        startPath.lineTo(5.111f, 8.825f);
        startPath.curveTo(5.288f, 9.177f, 5.342f, 9.28f, 5.407f, 9.365f);
        startPath.curveTo(5.473f, 9.45f, 5.55f, 9.527f, 5.635f, 9.592f);
        startPath.curveTo(5.72f, 9.658f, 5.822f, 9.712f, 6.174f, 9.888f);
        startPath.lineTo(7.155f, 10.378f);
        startPath.curveTo(7.366f, 10.484f, 7.5f, 10.701f, 7.5f, 10.938f);
        startPath.curveTo(7.5f, 11.174f, 7.366f, 11.391f, 7.155f, 11.497f);
        startPath.lineTo(6.174f, 11.987f);
        startPath.curveTo(5.822f, 12.163f, 5.719f, 12.217f, 5.634f, 12.282f);
        startPath.curveTo(5.549f, 12.348f, 5.473f, 12.425f, 5.408f, 12.51f);
        startPath.lineTo(5.407f, 12.509f);
        startPath.curveTo(5.342f, 12.594f, 5.288f, 12.697f, 5.112f, 13.049f);
        startPath.lineTo(4.622f, 14.03f);
        startPath.curveTo(4.516f, 14.241f, 4.299f, 14.375f, 4.063f, 14.375f);
        startPath.curveTo(3.826f, 14.375f, 3.609f, 14.241f, 3.503f, 14.03f);
        startPath.lineTo(3.014f, 13.05f);
        startPath.lineTo(2.823f, 12.679f);
        startPath.curveTo(2.78f, 12.599f, 2.75f, 12.552f, 2.717f, 12.509f);
        startPath.curveTo(2.652f, 12.424f, 2.575f, 12.348f, 2.49f, 12.283f);
        startPath.curveTo(2.405f, 12.217f, 2.302f, 12.163f, 1.951f, 11.987f);
        startPath.lineTo(0.97f, 11.497f);
        startPath.curveTo(0.759f, 11.391f, 0.625f, 11.174f, 0.625f, 10.938f);
        startPath.curveTo(0.625f, 10.701f, 0.759f, 10.484f, 0.97f, 10.378f);
        startPath.lineTo(1.951f, 9.888f);
        startPath.curveTo(2.302f, 9.712f, 2.405f, 9.658f, 2.49f, 9.592f);
        startPath.curveTo(2.575f, 9.527f, 2.652f, 9.45f, 2.717f, 9.365f);
        startPath.curveTo(2.783f, 9.28f, 2.837f, 9.178f, 3.013f, 8.826f);
        startPath.lineTo(3.503f, 7.845f);
        startPath.lineTo(3.548f, 7.77f);
        startPath.curveTo(3.664f, 7.602f, 3.855f, 7.5f, 4.063f, 7.5f);
        startPath.close();
        // Large star: top (9.375, 0.625), right (14.375, 5.625), bottom (9.375, 10.625), left
        // (4.375, 5.625); it is centred at (9.375, 5.625) with a reach of 5.
        startPath.moveTo(9.375f, 0.625f);
        startPath.curveTo(9.634f, 0.625f, 9.866f, 0.784f, 9.958f, 1.025f);
        startPath.lineTo(10.695f, 2.941f);
        startPath.curveTo(10.882f, 3.427f, 10.942f, 3.569f, 11.022f, 3.683f);
        startPath.lineTo(11.086f, 3.766f);
        startPath.curveTo(11.154f, 3.846f, 11.231f, 3.917f, 11.316f, 3.978f);
        startPath.curveTo(11.43f, 4.058f, 11.57f, 4.117f, 12.059f, 4.305f);
        startPath.lineTo(13.975f, 5.042f);
        startPath.curveTo(14.216f, 5.134f, 14.375f, 5.366f, 14.375f, 5.625f);
        startPath.curveTo(14.375f, 5.884f, 14.216f, 6.116f, 13.975f, 6.208f);
        startPath.lineTo(12.059f, 6.945f);
        startPath.curveTo(11.572f, 7.133f, 11.43f, 7.192f, 11.316f, 7.273f);
        startPath.curveTo(11.202f, 7.354f, 11.103f, 7.453f, 11.022f, 7.567f);
        startPath.curveTo(10.962f, 7.652f, 10.914f, 7.752f, 10.814f, 8.003f);
        startPath.lineTo(10.695f, 8.309f);
        startPath.lineTo(9.958f, 10.225f);
        startPath.curveTo(9.866f, 10.466f, 9.634f, 10.625f, 9.375f, 10.625f);
        startPath.curveTo(9.116f, 10.625f, 8.884f, 10.466f, 8.792f, 10.225f);
        startPath.lineTo(8.055f, 8.309f);
        startPath.curveTo(7.867f, 7.822f, 7.808f, 7.68f, 7.727f, 7.566f);
        startPath.curveTo(7.646f, 7.453f, 7.547f, 7.353f, 7.433f, 7.272f);
        startPath.curveTo(7.348f, 7.212f, 7.248f, 7.164f, 6.997f, 7.064f);
        startPath.lineTo(6.691f, 6.945f);
        startPath.lineTo(4.775f, 6.208f);
        startPath.curveTo(4.534f, 6.116f, 4.375f, 5.884f, 4.375f, 5.625f);
        startPath.curveTo(4.375f, 5.366f, 4.534f, 5.134f, 4.775f, 5.042f);
        startPath.lineTo(6.691f, 4.305f);
        startPath.lineTo(6.997f, 4.186f);
        startPath.curveTo(7.248f, 4.086f, 7.348f, 4.038f, 7.434f, 3.977f);
        startPath.curveTo(7.548f, 3.896f, 7.647f, 3.797f, 7.728f, 3.683f);
        startPath.curveTo(7.808f, 3.57f, 7.867f, 3.43f, 8.055f, 2.941f);
        startPath.lineTo(8.792f, 1.025f);
        startPath.lineTo(8.833f, 0.939f);
        startPath.curveTo(8.943f, 0.747f, 9.149f, 0.625f, 9.375f, 0.625f);
        startPath.close();
        // Both closed outlines are handed to addPath in one call with fill type 0.
        VectorBuilder.addPath(vectorBuilder, startPath.segments, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return vectorBuilder.build();
    }

    /**
     * Dispatches on index with no caching. Serializer cases construct a new pair or list wrapper
     * on each call; cases 4 and 5 return whatever the SongLessonResponse static methods give.
     * Cases 23 and 24 return the Unit singleton. Icon cases create a new VectorBuilder and rebuild
     * every path on each call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several indices give equal results. Cases 0, 1, 2, 15, 16, 19 and 20 all pair two
        // StringValueSerializer instances. Cases 9, 11 and 12 pair StringValueSerializer with
        // LessonStyleSerializer. Cases 10 and 21 wrap StringValueSerializer in a list. Cases 17
        // and 18 wrap a string pair in a list.
        switch (this.index) {
            case 0:
                // SerializerPair takes two serializers; here both slots receive the same
                // StringValueSerializer.INSTANCE singleton.
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 1:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 2:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 3:
                // ListSerializerWrapper takes one element serializer. Cases 3, 6, 7, 14 and 22
                // each supply a different lesson element serializer: line, word, exercise, topic
                // and tag.
                return new ListSerializerWrapper(LessonLineSerializer.INSTANCE);
            case 4:
                // Cases 4 and 5 are the only ones that call static accessors on SongLessonResponse
                // instead of composing serializers here.
                return SongLessonResponse.lyricsSerializer();
            case 5:
                return SongLessonResponse.wordsSerializer();
            case 6:
                return new ListSerializerWrapper(LessonWordSerializer.INSTANCE);
            case 7:
                return new ListSerializerWrapper(LessonExerciseSerializer.INSTANCE);
            case 8: {
                // Builds the 25 by 25 icon for index 8 through five separate addPath calls on the
                // same builder. The first four are rounded bars, each given as a closed node list;
                // the last is a two-lobed outline drawn with fill type 1.
                VectorBuilder soundWaveBuilder = new VectorBuilder("Line.SoundWave", 25.0f, 25.0f, 25.0f, 25.0f, 0L, 0, false, 224);
                SolidFill fill1 = new SolidFill(ColorFactory.ofLong(4278190080L));
                List emptyList0 = PathDefaults.EMPTY;
                // Nodes are listed directly instead of going through IconPathBuilder. This bar is
                // 2 units wide (x 6.985 to 8.985) and runs from y 10.489 to 18.489. Each end is
                // rounded by two curves with a reach of 1, so the straight vertical sides cover
                // only y 11.489 to 17.489.
                ArrayList bar1 = new ArrayList<>(32);
                bar1.add(new MoveToNode(7.985f, 10.489f));
                bar1.add(new CurveToNode(8.538f, 10.489f, 8.985f, 10.937f, 8.985f, 11.489f));
                bar1.add(new VerticalToNode(17.489f));
                bar1.add(new CurveToNode(8.985f, 18.041f, 8.537f, 18.489f, 7.985f, 18.489f));
                bar1.add(new CurveToNode(7.433f, 18.489f, 6.986f, 18.041f, 6.985f, 17.489f));
                bar1.add(new VerticalToNode(11.489f));
                bar1.add(new CurveToNode(6.985f, 10.937f, 7.433f, 10.489f, 7.985f, 10.489f));
                // The same CloseNode.INSTANCE object is appended to all four bar lists.
                CloseNode close = CloseNode.INSTANCE;
                bar1.add(close);
                // There is one addPath call per bar, each with its own SolidFill built from the
                // same colour literal.
                VectorBuilder.addPath(soundWaveBuilder, bar1, 0, fill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidFill fill2 = new SolidFill(ColorFactory.ofLong(4278190080L));
                // Second bar: centred at x 13.985, spanning y 11.489 to 17.489, 6 units tall. Bars
                // are added in the order of centres 7.985, 13.985, 4.985, 10.985, not left to
                // right.
                ArrayList bar2 = new ArrayList<>(32);
                bar2.add(new MoveToNode(13.985f, 11.489f));
                bar2.add(new CurveToNode(14.538f, 11.489f, 14.985f, 11.937f, 14.985f, 12.489f));
                bar2.add(new VerticalToNode(16.489f));
                bar2.add(new CurveToNode(14.985f, 17.041f, 14.537f, 17.489f, 13.985f, 17.489f));
                bar2.add(new CurveToNode(13.433f, 17.489f, 12.986f, 17.041f, 12.985f, 16.489f));
                bar2.add(new VerticalToNode(12.489f));
                bar2.add(new CurveToNode(12.985f, 11.937f, 13.433f, 11.489f, 13.985f, 11.489f));
                bar2.add(close);
                VectorBuilder.addPath(soundWaveBuilder, bar2, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidFill fill3 = new SolidFill(ColorFactory.ofLong(4278190080L));
                // Third bar: centred at x 4.985 and the shortest at 3 units (y 13.489 to 16.489),
                // leaving 1 unit of straight side between its rounded ends.
                ArrayList bar3 = new ArrayList<>(32);
                bar3.add(new MoveToNode(4.985f, 13.489f));
                bar3.add(new CurveToNode(5.538f, 13.489f, 5.985f, 13.937f, 5.985f, 14.489f));
                bar3.add(new VerticalToNode(15.489f));
                bar3.add(new CurveToNode(5.985f, 16.041f, 5.537f, 16.489f, 4.985f, 16.489f));
                bar3.add(new CurveToNode(4.433f, 16.489f, 3.986f, 16.041f, 3.985f, 15.489f));
                bar3.add(new VerticalToNode(14.489f));
                bar3.add(new CurveToNode(3.985f, 13.937f, 4.433f, 13.489f, 4.985f, 13.489f));
                bar3.add(close);
                VectorBuilder.addPath(soundWaveBuilder, bar3, 0, fill3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidFill fill4 = new SolidFill(ColorFactory.ofLong(4278190080L));
                // Fourth bar: centred at x 10.985, 4 units tall (y 12.489 to 16.489). Read left to
                // right, the four bar heights are 3, 8, 4 and 6 units.
                ArrayList bar4 = new ArrayList<>(32);
                bar4.add(new MoveToNode(10.985f, 12.489f));
                bar4.add(new CurveToNode(11.538f, 12.489f, 11.985f, 12.937f, 11.985f, 13.489f));
                bar4.add(new VerticalToNode(15.489f));
                bar4.add(new CurveToNode(11.985f, 16.041f, 11.537f, 16.489f, 10.985f, 16.489f));
                bar4.add(new CurveToNode(10.433f, 16.489f, 9.986f, 16.041f, 9.985f, 15.489f));
                bar4.add(new VerticalToNode(13.489f));
                bar4.add(new CurveToNode(9.985f, 12.937f, 10.433f, 12.489f, 10.985f, 12.489f));
                bar4.add(close);
                VectorBuilder.addPath(soundWaveBuilder, bar4, 0, fill4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidFill fill5 = new SolidFill(ColorFactory.ofLong(4278190080L));
                // Outer outline of the backdrop: two overlapping round lobes, each with a reach of
                // about 9.5. One runs through (15.188, 1.226) and (24.695, 10.734) around (15.188,
                // 10.734). The other runs through (0.304, 14.266) and (9.813, 23.773) around
                // (9.813, 14.266). They join near (17.411, 19.976) and (7.586, 5.022).
                IconPathBuilder bubblePath = PathFactory.startPath(15.188f, 1.226f);
                bubblePath.curveTo(17.709f, 1.226f, 20.127f, 2.228f, 21.91f, 4.011f);
                bubblePath.curveTo(23.693f, 5.794f, 24.695f, 8.213f, 24.695f, 10.734f);
                bubblePath.curveTo(24.695f, 13.256f, 23.693f, 15.674f, 21.91f, 17.457f);
                bubblePath.curveTo(20.661f, 18.706f, 19.1f, 19.569f, 17.411f, 19.976f);
                bubblePath.curveTo(17.144f, 20.331f, 16.853f, 20.67f, 16.535f, 20.988f);
                bubblePath.curveTo(14.752f, 22.771f, 12.334f, 23.773f, 9.813f, 23.773f);
                bubblePath.curveTo(7.291f, 23.773f, 4.872f, 22.771f, 3.089f, 20.988f);
                bubblePath.curveTo(1.306f, 19.205f, 0.304f, 16.787f, 0.304f, 14.266f);
                bubblePath.curveTo(0.304f, 11.744f, 1.306f, 9.325f, 3.089f, 7.542f);
                bubblePath.curveTo(4.337f, 6.294f, 5.897f, 5.429f, 7.586f, 5.022f);
                bubblePath.curveTo(7.853f, 4.667f, 8.146f, 4.329f, 8.464f, 4.011f);
                bubblePath.curveTo(10.247f, 2.228f, 12.666f, 1.226f, 15.188f, 1.226f);
                bubblePath.close();
                // Inner outline of the lower-left lobe, 2 units inside it. It passes (2.304,
                // 14.266) and (9.813, 21.773), each 2 units in from the outer points (0.304,
                // 14.266) and (9.813, 23.773).
                bubblePath.moveTo(9.813f, 6.757f);
                bubblePath.curveTo(9.463f, 6.757f, 9.116f, 6.782f, 8.773f, 6.83f);
                bubblePath.curveTo(7.422f, 7.139f, 6.794f, 7.303f, 6.18f, 7.695f);
                bubblePath.curveTo(5.57f, 8.032f, 5.004f, 8.455f, 4.503f, 8.956f);
                bubblePath.lineTo(4.246f, 9.226f);
                bubblePath.curveTo(2.999f, 10.603f, 2.304f, 12.399f, 2.304f, 14.266f);
                bubblePath.lineTo(2.313f, 14.638f);
                bubblePath.curveTo(2.405f, 16.493f, 3.183f, 18.254f, 4.503f, 19.574f);
                bubblePath.curveTo(5.823f, 20.894f, 7.584f, 21.673f, 9.439f, 21.765f);
                bubblePath.lineTo(9.813f, 21.773f);
                bubblePath.curveTo(11.482f, 21.773f, 13.091f, 21.215f, 14.398f, 20.206f);
                bubblePath.curveTo(15.269f, 19.475f, 15.667f, 19.028f, 16.224f, 18.169f);
                bubblePath.curveTo(16.871f, 17.107f, 17.249f, 15.895f, 17.312f, 14.638f);
                bubblePath.lineTo(17.32f, 14.266f);
                bubblePath.curveTo(17.32f, 12.399f, 16.625f, 10.603f, 15.378f, 9.226f);
                bubblePath.lineTo(15.121f, 8.956f);
                bubblePath.curveTo(13.801f, 7.636f, 12.04f, 6.858f, 10.185f, 6.766f);
                // StringConcat.arcTo receives (9.813, 6.757), the point this inner outline started
                // from, and (15.188, 3.226), where the next curves continue. The second point is 2
                // units below the upper lobe's outer top (15.188, 1.226).
                StringConcat.arcTo(bubblePath, 9.813f, 6.757f, 15.188f, 3.226f);
                // The remaining curves trace the inner edge of the upper-right lobe, 2 units
                // inside the outer edge. For example, (22.695, 10.734) pairs with the outer
                // (24.695, 10.734). The trace returns to (15.188, 3.226) before close().
                bubblePath.curveTo(13.518f, 3.226f, 11.907f, 3.783f, 10.6f, 4.792f);
                bubblePath.curveTo(12.833f, 4.978f, 14.939f, 5.945f, 16.535f, 7.542f);
                bubblePath.curveTo(18.318f, 9.325f, 19.32f, 11.744f, 19.32f, 14.266f);
                bubblePath.curveTo(19.32f, 15.308f, 19.146f, 16.332f, 18.819f, 17.302f);
                bubblePath.curveTo(19.429f, 16.965f, 19.995f, 16.544f, 20.496f, 16.043f);
                bubblePath.curveTo(21.816f, 14.723f, 22.594f, 12.962f, 22.687f, 11.106f);
                bubblePath.lineTo(22.695f, 10.734f);
                bubblePath.curveTo(22.695f, 8.867f, 22.0f, 7.072f, 20.753f, 5.694f);
                bubblePath.lineTo(20.496f, 5.425f);
                bubblePath.curveTo(19.176f, 4.105f, 17.415f, 3.326f, 15.56f, 3.234f);
                bubblePath.lineTo(15.188f, 3.226f);
                bubblePath.close();
                // fill type 1: the inner outline cuts a hole into the bubble
                VectorBuilder.addPath(soundWaveBuilder, bubblePath.segments, 1, fill5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // All five addPath calls target soundWaveBuilder, so this single build() returns
                // one vector holding the four bars and the lobed outline.
                return soundWaveBuilder.build();
            }
            case 9:
                // Cases 9, 11 and 12 share this pairing; case 13 is the only one that pairs
                // StringValueSerializer with LessonMetadataSerializer.
                return new SerializerPair(StringValueSerializer.INSTANCE, LessonStyleSerializer.INSTANCE);
            case 10:
                return new ListSerializerWrapper(StringValueSerializer.INSTANCE);
            case 11:
                return new SerializerPair(StringValueSerializer.INSTANCE, LessonStyleSerializer.INSTANCE);
            case 12:
                return new SerializerPair(StringValueSerializer.INSTANCE, LessonStyleSerializer.INSTANCE);
            case 13:
                return new SerializerPair(StringValueSerializer.INSTANCE, LessonMetadataSerializer.INSTANCE);
            case 14:
                return new ListSerializerWrapper(LessonTopicSerializer.INSTANCE);
            case 15:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 16:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 17:
                // Cases 17 and 18 nest one wrapper in another: the list wrapper's element
                // serializer is itself a new pair of two StringValueSerializer instances.
                return new ListSerializerWrapper(new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE));
            case 18:
                return new ListSerializerWrapper(new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE));
            case 19:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 20:
                return new SerializerPair(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE);
            case 21:
                return new ListSerializerWrapper(StringValueSerializer.INSTANCE);
            case 22:
                return new ListSerializerWrapper(LessonTagSerializer.INSTANCE);
            case 23:
                // Cases 23 and 24 construct nothing and hand back the Unit singleton, so these
                // indices yield neither a serializer nor an icon.
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Builds the 24 by 24 filled star for index 25 as one closed outline. Its outer
                // points lie at the top near (12, 2.5), the right at (22, 10.1), the left near (2,
                // 10) and two bottom corners near y 21.5. Its inner corners are (15.5, 8.2), (8.6,
                // 8.2), (6.4, 14.7), (12, 18.7) and (17.6, 14.6).
                VectorBuilder vectorBuilder = new VectorBuilder("Solid.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor = new SolidFill(ColorFactory.ofLong(4278190080L));
                List emptyList = PathDefaults.EMPTY;
                IconPathBuilder startPath = PathFactory.startPath(22.0f, 10.1f);
                startPath.curveTo(22.1f, 9.6f, 21.7f, 9.0f, 21.2f, 9.0f);
                startPath.lineTo(15.5f, 8.2f);
                startPath.lineTo(12.9f, 3.0f);
                startPath.curveTo(12.8f, 2.8f, 12.7f, 2.7f, 12.5f, 2.6f);
                startPath.curveTo(12.0f, 2.3f, 11.4f, 2.5f, 11.1f, 3.0f);
                startPath.lineTo(8.6f, 8.2f);
                startPath.lineTo(2.9f, 9.0f);
                startPath.curveTo(2.6f, 9.0f, 2.4f, 9.1f, 2.3f, 9.3f);
                startPath.curveTo(1.9f, 9.7f, 1.9f, 10.3f, 2.3f, 10.7f);
                startPath.lineTo(6.4f, 14.7f);
                startPath.lineTo(5.4f, 20.4f);
                startPath.curveTo(5.4f, 20.6f, 5.4f, 20.8f, 5.5f, 21.0f);
                startPath.curveTo(5.8f, 21.5f, 6.4f, 21.7f, 6.9f, 21.4f);
                startPath.lineTo(12.0f, 18.7f);
                startPath.lineTo(17.1f, 21.4f);
                startPath.curveTo(17.2f, 21.5f, 17.4f, 21.5f, 17.6f, 21.5f);
                startPath.curveTo(17.7f, 21.5f, 17.7f, 21.5f, 17.8f, 21.5f);
                startPath.curveTo(18.3f, 21.4f, 18.7f, 20.9f, 18.6f, 20.3f);
                startPath.lineTo(17.6f, 14.6f);
                startPath.lineTo(21.7f, 10.6f);
                startPath.curveTo(21.9f, 10.5f, 22.0f, 10.3f, 22.0f, 10.1f);
                // This star has a single closed subpath and no inner outline, unlike index 26.
                startPath.close();
                VectorBuilder.addPath(vectorBuilder, startPath.segments, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.build();
            case 26:
                // Builds the 24 by 24 outline star for index 26. Its outer outline follows nearly
                // the same corners as index 25; for example, (15.45, 8.17) here against (15.5,
                // 8.2) there. A second subpath then traces a smaller star inside it.
                VectorBuilder vectorBuilder2 = new VectorBuilder("Line.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor2 = new SolidFill(ColorFactory.ofLong(4278190080L));
                List emptyList2 = PathDefaults.EMPTY;
                IconPathBuilder startPath2 = PathFactory.startPath(22.0f, 9.67f);
                startPath2.curveTo(21.937f, 9.487f, 21.822f, 9.326f, 21.669f, 9.208f);
                startPath2.curveTo(21.517f, 9.089f, 21.333f, 9.017f, 21.14f, 9.0f);
                startPath2.lineTo(15.45f, 8.17f);
                startPath2.lineTo(12.9f, 3.0f);
                startPath2.curveTo(12.818f, 2.831f, 12.69f, 2.688f, 12.531f, 2.589f);
                startPath2.curveTo(12.372f, 2.489f, 12.188f, 2.436f, 12.0f, 2.436f);
                startPath2.curveTo(11.812f, 2.436f, 11.628f, 2.489f, 11.469f, 2.589f);
                startPath2.curveTo(11.31f, 2.688f, 11.182f, 2.831f, 11.1f, 3.0f);
                startPath2.lineTo(8.55f, 8.16f);
                startPath2.lineTo(2.86f, 9.0f);
                startPath2.curveTo(2.675f, 9.026f, 2.501f, 9.104f, 2.358f, 9.224f);
                startPath2.curveTo(2.215f, 9.344f, 2.108f, 9.502f, 2.05f, 9.68f);
                startPath2.curveTo(1.997f, 9.854f, 1.992f, 10.038f, 2.036f, 10.215f);
                startPath2.curveTo(2.08f, 10.391f, 2.171f, 10.552f, 2.3f, 10.68f);
                startPath2.lineTo(6.43f, 14.68f);
                startPath2.lineTo(5.43f, 20.36f);
                startPath2.curveTo(5.394f, 20.548f, 5.413f, 20.741f, 5.484f, 20.919f);
                startPath2.curveTo(5.555f, 21.096f, 5.675f, 21.249f, 5.83f, 21.36f);
                startPath2.curveTo(5.981f, 21.468f, 6.16f, 21.532f, 6.345f, 21.544f);
                startPath2.curveTo(6.531f, 21.557f, 6.716f, 21.517f, 6.88f, 21.43f);
                startPath2.lineTo(12.0f, 18.76f);
                startPath2.lineTo(17.1f, 21.44f);
                startPath2.curveTo(17.24f, 21.519f, 17.399f, 21.56f, 17.56f, 21.56f);
                startPath2.curveTo(17.772f, 21.561f, 17.978f, 21.494f, 18.15f, 21.37f);
                startPath2.curveTo(18.305f, 21.259f, 18.425f, 21.106f, 18.496f, 20.928f);
                startPath2.curveTo(18.567f, 20.751f, 18.586f, 20.558f, 18.55f, 20.37f);
                startPath2.lineTo(17.55f, 14.69f);
                startPath2.lineTo(21.68f, 10.69f);
                startPath2.curveTo(21.824f, 10.568f, 21.931f, 10.407f, 21.988f, 10.226f);
                startPath2.curveTo(22.044f, 10.046f, 22.049f, 9.853f, 22.0f, 9.67f);
                startPath2.close();
                // Inner star subpath from (15.85, 13.67). Its lower tips are (16.28, 18.75) and
                // (7.82, 18.75), its left tip (5.25, 10.67) and its top (12.0, 5.7). The matching
                // outer tips are near (18.55, 20.37), (5.43, 20.36), (2.05, 9.68) and (12.0,
                // 2.44).
                startPath2.moveTo(15.85f, 13.67f);
                startPath2.curveTo(15.733f, 13.783f, 15.645f, 13.924f, 15.594f, 14.079f);
                startPath2.curveTo(15.544f, 14.234f, 15.532f, 14.399f, 15.56f, 14.56f);
                startPath2.lineTo(16.28f, 18.75f);
                startPath2.lineTo(12.52f, 16.75f);
                startPath2.curveTo(12.375f, 16.673f, 12.214f, 16.633f, 12.05f, 16.633f);
                startPath2.curveTo(11.886f, 16.633f, 11.725f, 16.673f, 11.58f, 16.75f);
                startPath2.lineTo(7.82f, 18.75f);
                startPath2.lineTo(8.54f, 14.56f);
                startPath2.curveTo(8.568f, 14.399f, 8.556f, 14.234f, 8.506f, 14.079f);
                startPath2.curveTo(8.455f, 13.924f, 8.367f, 13.783f, 8.25f, 13.67f);
                startPath2.lineTo(5.25f, 10.67f);
                startPath2.lineTo(9.46f, 10.06f);
                startPath2.curveTo(9.622f, 10.038f, 9.776f, 9.976f, 9.908f, 9.88f);
                startPath2.curveTo(10.041f, 9.784f, 10.148f, 9.657f, 10.22f, 9.51f);
                startPath2.lineTo(12.0f, 5.7f);
                startPath2.lineTo(13.88f, 9.52f);
                startPath2.curveTo(13.952f, 9.667f, 14.059f, 9.794f, 14.191f, 9.89f);
                startPath2.curveTo(14.324f, 9.986f, 14.478f, 10.047f, 14.64f, 10.07f);
                // HashCombineKt.quadTo is given (18.85, 10.68) and (15.85, 13.67). The second pair
                // equals the inner subpath's start, so the inner outline ends where it began. The
                // first pair mirrors the left tip (5.25, 10.67) about x 12.05, since 12.05 − 5.25
                // = 18.85 − 12.05 = 6.8.
                HashCombineKt.quadTo(startPath2, 18.85f, 10.68f, 15.85f, 13.67f);
                // Both subpaths share one addPath call with fill type 0.
                VectorBuilder.addPath(vectorBuilder2, startPath2.segments, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder2.build();
            case 27:
                // Cases 27 and 28 delegate to the private helpers, which follow the same build
                // order as the inline icon cases.
                return createLineStars2Icon();
            case 28:
                return createStarsIcon();
            default:
                // Every index not matched above, including 29 and any negative value, ends here.
                // It builds a 24 by 24 icon of two four-point stars traced as one path. The small
                // star is centred at (6.5, 17.5) with tips 4.5 units out at (6.5, 13), (11, 17.5),
                // (6.5, 22) and (2, 17.5). The large star is centred at (15, 9) with tips 7 units
                // out at (15, 2), (22, 9), (15, 16) and (8, 9).
                VectorBuilder vectorBuilder5 = new VectorBuilder("Line.Stars", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor5 = new SolidFill(ColorFactory.ofLong(4278190080L));
                List emptyList5 = PathDefaults.EMPTY;
                // HashCombineKt.startPathWithControl is given the small star's top tip (6.5, 13)
                // and (7.284, 14.569). The latter mirrors (5.716, 14.569) about x 6.5, the last
                // point traced on the left side before StringConcat.arcTo.
                IconPathBuilder startPathWithControl = HashCombineKt.startPathWithControl(6.5f, 13.0f, 7.284f, 14.569f);
                startPathWithControl.curveTo(7.55f, 15.099f, 7.683f, 15.365f, 7.86f, 15.595f);
                startPathWithControl.curveTo(8.017f, 15.799f, 8.201f, 15.983f, 8.405f, 16.14f);
                startPathWithControl.curveTo(8.635f, 16.317f, 8.9f, 16.45f, 9.431f, 16.715f);
                startPathWithControl.lineTo(11.0f, 17.5f);
                startPathWithControl.lineTo(9.431f, 18.285f);
                startPathWithControl.curveTo(8.901f, 18.55f, 8.635f, 18.683f, 8.405f, 18.86f);
                startPathWithControl.curveTo(8.201f, 19.017f, 8.017f, 19.201f, 7.86f, 19.405f);
                startPathWithControl.curveTo(7.683f, 19.635f, 7.55f, 19.9f, 7.284f, 20.431f);
                startPathWithControl.lineTo(6.5f, 22.0f);
                startPathWithControl.lineTo(5.716f, 20.431f);
                startPathWithControl.curveTo(5.45f, 19.901f, 5.317f, 19.635f, 5.14f, 19.405f);
                startPathWithControl.curveTo(4.983f, 19.201f, 4.799f, 19.017f, 4.595f, 18.86f);
                startPathWithControl.curveTo(4.365f, 18.683f, 4.1f, 18.55f, 3.569f, 18.285f);
                startPathWithControl.lineTo(2.0f, 17.5f);
                startPathWithControl.lineTo(3.569f, 16.715f);
                startPathWithControl.curveTo(4.099f, 16.45f, 4.365f, 16.317f, 4.595f, 16.14f);
                startPathWithControl.curveTo(4.799f, 15.983f, 4.983f, 15.799f, 5.14f, 15.595f);
                startPathWithControl.curveTo(5.317f, 15.365f, 5.45f, 15.1f, 5.716f, 14.569f);
                // StringConcat.arcTo receives the small star's top tip (6.5, 13) and the large
                // star's top tip (15, 2). The calls after it trace the large star from (16.179,
                // 5.064) round to (15, 2) again before close().
                StringConcat.arcTo(startPathWithControl, 6.5f, 13.0f, 15.0f, 2.0f);
                startPathWithControl.lineTo(16.179f, 5.064f);
                startPathWithControl.curveTo(16.461f, 5.798f, 16.602f, 6.164f, 16.821f, 6.473f);
                startPathWithControl.curveTo(17.015f, 6.746f, 17.254f, 6.985f, 17.527f, 7.179f);
                startPathWithControl.curveTo(17.836f, 7.399f, 18.202f, 7.539f, 18.936f, 7.821f);
                startPathWithControl.lineTo(22.0f, 9.0f);
                startPathWithControl.lineTo(18.936f, 10.179f);
                startPathWithControl.curveTo(18.202f, 10.461f, 17.836f, 10.602f, 17.527f, 10.821f);
                startPathWithControl.curveTo(17.254f, 11.015f, 17.015f, 11.254f, 16.821f, 11.527f);
                startPathWithControl.curveTo(16.601f, 11.836f, 16.461f, 12.202f, 16.179f, 12.936f);
                startPathWithControl.lineTo(15.0f, 16.0f);
                startPathWithControl.lineTo(13.821f, 12.936f);
                startPathWithControl.curveTo(13.539f, 12.202f, 13.398f, 11.836f, 13.179f, 11.527f);
                startPathWithControl.curveTo(12.985f, 11.254f, 12.746f, 11.015f, 12.473f, 10.821f);
                startPathWithControl.curveTo(12.164f, 10.601f, 11.798f, 10.461f, 11.064f, 10.179f);
                startPathWithControl.lineTo(8.0f, 9.0f);
                startPathWithControl.lineTo(11.064f, 7.821f);
                startPathWithControl.curveTo(11.798f, 7.539f, 12.164f, 7.398f, 12.473f, 7.179f);
                startPathWithControl.curveTo(12.746f, 6.985f, 12.985f, 6.746f, 13.179f, 6.473f);
                startPathWithControl.curveTo(13.399f, 6.164f, 13.539f, 5.798f, 13.821f, 5.064f);
                startPathWithControl.lineTo(15.0f, 2.0f);
                startPathWithControl.close();
                // stroked outline instead of a fill
                VectorBuilder.addPath(vectorBuilder5, startPathWithControl.segments, 0, null, 1.0f, solidColor5, 1.0f, 2.0f, 1, 1, 4.0f);
                return vectorBuilder5.build();
        }
    }
}
