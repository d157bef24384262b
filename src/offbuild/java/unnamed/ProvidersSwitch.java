/*
 * Acts as a zero-argument factory whose variant, fixed at construction, picks one of 29 numbered
 * results or a default. The results are list serializer wrappers around element serializers, route
 * descriptors that pair a qualified name with a singleton, five vector icons built path by path,
 * spacing and time-span values, singletons, two nulls, and a serial descriptor. Cases that
 * construct with new return a separate object on every call. Cases that return an INSTANCE hand
 * back the same object each time.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProvidersSwitch implements Function0 {
    /**
     * Read on every invoke and never reassigned, so one instance always takes the same branch.
     */
    public final int variant;

    public ProvidersSwitch(int i) {
        this.variant = i;
    }

    /**
     * Takes no input, so the result depends only on variant and on the static values each case
     * reads.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 match a case. Any other int, negatives included, falls through to the
        // default descriptor branch.
        switch (this.variant) {
            case 0:
                // Cases 0, 19 and 20 wrap the nullable form of their element serializer. Cases 7
                // to 10, 21 and 22 wrap the element serializer directly.
                return new ListSerializerWrapper(BuiltinSerializers.nullable(QuizSerializerSelector.INSTANCE));
            case 1:
                // Both size pairs are 24 by 24, and the path's outline spans 2 to 22 on each axis.
                VectorBuilder vectorBuilder = new VectorBuilder("Solid.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Cases 1, 2 and 13 use this same literal color value. Case 3 uses a different
                // literal, and case 11 reads ColorPalette.iconColor instead.
                g1i solidColor = new g1i(ColorFactory.color(4278190080L));
                List list = gik.items;
                Logger3 pathOf = MapBuilder.pathOfHorizontal(19.0f, 2.0f, 5.0f);
                // This corner curve reaches (2, 5) through controls (3.3, 2) and (2, 3.3), each
                // 1.7 units from the corner point (2, 2). The other three corners repeat the
                // pattern, giving a square with rounded corners.
                pathOf.curveTo(3.3f, 2.0f, 2.0f, 3.3f, 2.0f, 5.0f);
                pathOf.verticalTo(19.0f);
                pathOf.curveTo(2.0f, 20.7f, 3.3f, 22.0f, 5.0f, 22.0f);
                pathOf.lineTo(19.0f);
                pathOf.curveTo(20.7f, 22.0f, 22.0f, 20.7f, 22.0f, 19.0f);
                pathOf.verticalTo(5.0f);
                pathOf.curveTo(22.0f, 3.3f, 20.7f, 2.0f, 19.0f, 2.0f);
                // Ends the single subpath, whose node list is what addPath receives next.
                pathOf.close();
                // The second argument is 0 here and in cases 11 and 13, and 1 in cases 2 and 3.
                // All other arguments are identical across the five icon cases.
                VectorBuilder.addPath$default(vectorBuilder, (ArrayList) pathOf.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.build();
            case 2:
                // Both size pairs are 228 by 253. The path extent matches them: x runs from 0 to
                // about 228.38, and y from about -0.22 to 253.
                VectorBuilder vectorBuilder2 = new VectorBuilder("Unguided.StreakFire", 228.0f, 253.0f, 228.0f, 253.0f, 0L, 0, false, 224);
                g1i solidColor2 = new g1i(ColorFactory.color(4278190080L));
                List list2 = gik.items;
                // Ten curves trace one closed outline that starts and ends at (73.7, 84.87). Case
                // 3 repeats these nodes exactly.
                Logger3 pathOf2 = MapBuilder.pathOf(73.7f, 84.87f);
                pathOf2.curveTo(84.0f, 66.26f, 96.0f, 6.02f, 226.64f, 0.04f);
                pathOf2.curveTo(227.57f, -0.22f, 228.38f, 0.79f, 227.82f, 1.56f);
                pathOf2.curveTo(225.18f, 5.19f, 222.55f, 8.68f, 220.0f, 12.09f);
                pathOf2.curveTo(198.93f, 40.14f, 182.26f, 62.34f, 198.53f, 105.39f);
                pathOf2.curveTo(204.5f, 120.5f, 209.49f, 134.56f, 209.49f, 150.92f);
                pathOf2.curveTo(209.49f, 207.3f, 162.6f, 253.0f, 104.75f, 253.0f);
                // The -0.0f control point compares equal to 0.0f, so the endpoint (0, 150.92) is
                // the outline's leftmost point.
                pathOf2.curveTo(46.91f, 253.0f, -0.0f, 210.83f, 0.0f, 150.92f);
                pathOf2.curveTo(0.0f, 91.0f, 65.38f, 42.01f, 72.0f, 36.14f);
                pathOf2.curveTo(72.58f, 35.63f, 73.53f, 35.93f, 73.7f, 36.68f);
                pathOf2.curveTo(76.61f, 49.53f, 75.31f, 75.45f, 73.7f, 84.87f);
                pathOf2.close();
                VectorBuilder.addPath$default(vectorBuilder2, (ArrayList) pathOf2.nodes, 1, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder2.build();
            case 3:
                // Builds the same path as case 2, but the first size pair is 72 by 80 while the
                // second stays 228 by 253, the range the coordinates span.
                VectorBuilder vectorBuilder3 = new VectorBuilder("Solid.StreakFlame", 72.0f, 80.0f, 228.0f, 253.0f, 0L, 0, false, 224);
                g1i solidColor3 = new g1i(ColorFactory.color(4294930544L));
                List list3 = gik.items;
                Logger3 pathOf3 = MapBuilder.pathOf(73.7f, 84.87f);
                pathOf3.curveTo(84.0f, 66.26f, 96.0f, 6.02f, 226.64f, 0.04f);
                pathOf3.curveTo(227.57f, -0.22f, 228.38f, 0.79f, 227.82f, 1.56f);
                pathOf3.curveTo(225.18f, 5.19f, 222.55f, 8.68f, 220.0f, 12.09f);
                pathOf3.curveTo(198.93f, 40.14f, 182.26f, 62.34f, 198.53f, 105.39f);
                pathOf3.curveTo(204.5f, 120.5f, 209.49f, 134.56f, 209.49f, 150.92f);
                pathOf3.curveTo(209.49f, 207.3f, 162.6f, 253.0f, 104.75f, 253.0f);
                pathOf3.curveTo(46.91f, 253.0f, -0.0f, 210.83f, 0.0f, 150.92f);
                pathOf3.curveTo(0.0f, 91.0f, 65.38f, 42.01f, 72.0f, 36.14f);
                pathOf3.curveTo(72.58f, 35.63f, 73.53f, 35.93f, 73.7f, 36.68f);
                pathOf3.curveTo(76.61f, 49.53f, 75.31f, 75.45f, 73.7f, 84.87f);
                pathOf3.close();
                VectorBuilder.addPath$default(vectorBuilder3, (ArrayList) pathOf3.nodes, 1, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder3.build();
            case 4:
                return kdg.Y(Boolean.FALSE);
            case 5:
                // Cases 5, 6 and 14 to 18 each pair a fully qualified name string with the
                // singleton beside it. The empty Annotation array attaches no annotations.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.StreakInfoSource.ForYou", StreakFormatter.INSTANCE, new Annotation[0]);
            case 6:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.StreakInfoSource.MyPlan", MyPlanStreakFormatter.INSTANCE, new Annotation[0]);
            case 7:
                // Cases 7, 8 and 9 build identical wrappers around ItemSerializer. Each call
                // returns a new wrapper.
                return new ListSerializerWrapper(ItemSerializer.INSTANCE);
            case 8:
                return new ListSerializerWrapper(ItemSerializer.INSTANCE);
            case 9:
                return new ListSerializerWrapper(ItemSerializer.INSTANCE);
            case 10:
                // Cases 10 and 20 wrap the same eti element serializer, case 20 in nullable form.
                return new ListSerializerWrapper(eti.INSTANCE);
            case 11:
                // A 24 by 24 icon whose color is read from ColorPalette.iconColor each time this
                // case runs, not from a literal.
                VectorBuilder vectorBuilder4 = new VectorBuilder("Line.Sunglasses", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor4 = new g1i(ColorPalette.iconColor);
                List list4 = gik.items;
                // The first subpath traces the outer outline, starting at (5.975, 6.027) and
                // returning there before close.
                Logger3 pathOf4 = MapBuilder.pathOf(5.975f, 6.027f);
                pathOf4.curveTo(7.059f, 5.863f, 8.152f, 6.43f, 8.638f, 7.404f);
                pathOf4.curveTo(8.805f, 7.74f, 8.663f, 8.145f, 8.32f, 8.31f);
                pathOf4.curveTo(7.978f, 8.474f, 7.563f, 8.335f, 7.395f, 7.998f);
                pathOf4.curveTo(7.18f, 7.567f, 6.66f, 7.294f, 6.185f, 7.366f);
                pathOf4.curveTo(5.556f, 7.46f, 4.573f, 8.644f, 3.777f, 9.802f);
                pathOf4.curveTo(4.557f, 9.45f, 5.764f, 9.241f, 7.035f, 9.241f);
                pathOf4.curveTo(7.532f, 9.241f, 7.998f, 9.27f, 8.429f, 9.326f);
                pathOf4.curveTo(8.546f, 9.118f, 8.771f, 8.976f, 9.031f, 8.976f);
                pathOf4.lineTo(11.931f);
                pathOf4.curveTo(11.953f, 8.974f, 11.976f, 8.969f, 12.0f, 8.969f);
                pathOf4.lineTo(14.968f);
                pathOf4.curveTo(15.231f, 8.969f, 15.456f, 9.115f, 15.573f, 9.326f);
                pathOf4.curveTo(16.003f, 9.27f, 16.468f, 9.241f, 16.965f, 9.241f);
                pathOf4.curveTo(18.242f, 9.241f, 19.455f, 9.453f, 20.234f, 9.808f);
                pathOf4.curveTo(19.441f, 8.648f, 18.459f, 7.463f, 17.815f, 7.367f);
                pathOf4.curveTo(17.341f, 7.295f, 16.82f, 7.566f, 16.605f, 7.998f);
                pathOf4.curveTo(16.438f, 8.335f, 16.024f, 8.474f, 15.681f, 8.31f);
                pathOf4.curveTo(15.338f, 8.146f, 15.196f, 7.74f, 15.363f, 7.404f);
                pathOf4.curveTo(15.848f, 6.43f, 16.944f, 5.864f, 18.024f, 6.027f);
                // The outline is symmetric about x = 12. For example, (22.744, 11.36) here mirrors
                // (1.256, 11.36) further on, and 22.744 + 1.256 = 24.
                pathOf4.curveTo(20.229f, 6.357f, 22.723f, 11.31f, 22.744f, 11.36f);
                pathOf4.curveTo(22.894f, 11.704f, 22.731f, 12.102f, 22.381f, 12.249f);
                pathOf4.curveTo(22.35f, 12.262f, 22.317f, 12.269f, 22.285f, 12.278f);
                pathOf4.curveTo(22.536f, 13.306f, 22.402f, 14.434f, 22.082f, 15.379f);
                pathOf4.curveTo(21.469f, 17.183f, 19.713f, 18.509f, 17.86f, 18.59f);
                pathOf4.relativeLineTo(17.681f, 18.594f);
                pathOf4.relativeLineTo(17.39f, 18.583f);
                pathOf4.curveTo(17.101f, 18.563f, 16.813f, 18.514f, 16.531f, 18.437f);
                pathOf4.curveTo(14.659f, 17.921f, 12.858f, 15.333f, 12.32f, 13.228f);
                pathOf4.curveTo(12.314f, 13.224f, 12.307f, 13.221f, 12.302f, 13.217f);
                pathOf4.curveTo(12.246f, 13.185f, 12.073f, 13.157f, 11.992f, 13.156f);
                pathOf4.curveTo(11.991f, 13.156f, 11.989f, 13.155f, 11.988f, 13.155f);
                pathOf4.curveTo(11.883f, 13.16f, 11.743f, 13.189f, 11.697f, 13.216f);
                pathOf4.curveTo(11.692f, 13.22f, 11.686f, 13.222f, 11.681f, 13.226f);
                pathOf4.curveTo(11.143f, 15.332f, 9.342f, 17.921f, 7.47f, 18.437f);
                pathOf4.curveTo(7.092f, 18.541f, 6.706f, 18.594f, 6.32f, 18.594f);
                pathOf4.curveTo(4.402f, 18.594f, 2.551f, 17.242f, 1.919f, 15.379f);
                pathOf4.curveTo(1.598f, 14.434f, 1.464f, 13.306f, 1.715f, 12.278f);
                pathOf4.curveTo(1.683f, 12.269f, 1.65f, 12.262f, 1.619f, 12.249f);
                pathOf4.curveTo(1.268f, 12.102f, 1.106f, 11.704f, 1.256f, 11.36f);
                pathOf4.curveTo(1.277f, 11.31f, 3.768f, 6.358f, 5.975f, 6.027f);
                pathOf4.close();
                // The two lens subpaths mirror each other about x = 12. This one starts at (7.035,
                // 10.595) and the next at (16.965, 10.595), and 7.035 + 16.965 = 24.
                pathOf4.moveTo(7.035f, 10.595f);
                pathOf4.curveTo(5.956f, 10.595f, 4.885f, 10.775f, 4.307f, 11.053f);
                pathOf4.curveTo(2.345f, 11.998f, 3.066f, 14.467f, 3.23f, 14.952f);
                pathOf4.curveTo(3.616f, 16.088f, 4.801f, 17.238f, 6.319f, 17.239f);
                pathOf4.curveTo(6.579f, 17.239f, 6.84f, 17.203f, 7.095f, 17.132f);
                pathOf4.curveTo(8.859f, 16.646f, 10.68f, 13.133f, 10.44f, 11.822f);
                pathOf4.curveTo(10.309f, 11.1f, 8.908f, 10.595f, 7.035f, 10.595f);
                pathOf4.close();
                pathOf4.moveTo(16.965f, 10.595f);
                pathOf4.curveTo(15.092f, 10.595f, 13.692f, 11.099f, 13.559f, 11.821f);
                pathOf4.curveTo(13.319f, 13.132f, 15.14f, 16.645f, 16.904f, 17.132f);
                pathOf4.curveTo(17.159f, 17.202f, 17.42f, 17.239f, 17.68f, 17.239f);
                pathOf4.curveTo(19.198f, 17.239f, 20.384f, 16.088f, 20.769f, 14.951f);
                pathOf4.curveTo(20.934f, 14.467f, 21.655f, 11.999f, 19.692f, 11.053f);
                pathOf4.curveTo(19.115f, 10.775f, 18.044f, 10.595f, 16.965f, 10.595f);
                pathOf4.close();
                // The last subpath is the small piece between the lenses. It spans x from about
                // 11.06 to 12.95 and y from about 10.33 to 11.81.
                pathOf4.moveTo(12.059f, 10.325f);
                pathOf4.curveTo(12.04f, 10.326f, 12.02f, 10.33f, 12.0f, 10.33f);
                pathOf4.lineTo(11.057f);
                pathOf4.curveTo(11.457f, 10.676f, 11.713f, 11.096f, 11.802f, 11.582f);
                pathOf4.curveTo(11.815f, 11.655f, 11.823f, 11.729f, 11.83f, 11.806f);
                pathOf4.curveTo(11.906f, 11.799f, 11.964f, 11.799f, 11.992f, 11.798f);
                pathOf4.lineTo(12.0f);
                pathOf4.curveTo(12.012f, 11.798f, 12.025f, 11.8f, 12.037f, 11.801f);
                pathOf4.curveTo(12.068f, 11.802f, 12.113f, 11.804f, 12.169f, 11.809f);
                pathOf4.curveTo(12.176f, 11.731f, 12.186f, 11.655f, 12.199f, 11.582f);
                pathOf4.curveTo(12.288f, 11.094f, 12.546f, 10.671f, 12.95f, 10.325f);
                pathOf4.lineTo(12.059f);
                pathOf4.close();
                VectorBuilder.addPath$default(vectorBuilder4, (ArrayList) pathOf4.nodes, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder4.build();
            case 12:
                return new Spacing(0.0f);
            case 13:
                // Like case 1, a 24 by 24 icon in the same literal color. Its path has two
                // subpaths, one for each arrow arc.
                VectorBuilder vectorBuilder5 = new VectorBuilder("Line.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor5 = new g1i(ColorFactory.color(4278190080L));
                List list5 = gik.items;
                // The first subpath is the lower-left arc with its arrow, starting and ending at
                // (4.09, 15.51).
                Logger3 pathOf5 = MapBuilder.pathOfHorizontal(4.09f, 15.51f, 8.62f);
                // These four curves round the bar end with radius 1 around (8.62, 16.51). They run
                // from (8.62, 15.51) through (9.62, 16.51) to (8.62, 17.51).
                pathOf5.curveTo(8.885f, 15.51f, 9.14f, 15.615f, 9.327f, 15.803f);
                pathOf5.curveTo(9.515f, 15.99f, 9.62f, 16.245f, 9.62f, 16.51f);
                pathOf5.curveTo(9.62f, 16.775f, 9.515f, 17.03f, 9.327f, 17.217f);
                pathOf5.curveTo(9.14f, 17.405f, 8.885f, 17.51f, 8.62f, 17.51f);
                pathOf5.lineTo(6.22f);
                pathOf5.curveTo(7.323f, 18.663f, 8.746f, 19.459f, 10.305f, 19.797f);
                pathOf5.curveTo(11.864f, 20.135f, 13.489f, 20.0f, 14.97f, 19.407f);
                pathOf5.curveTo(16.452f, 18.815f, 17.722f, 17.793f, 18.618f, 16.473f);
                // The arc reaches (20, 12). The next four curves cap it with a half circle of
                // radius 1 centred on (21, 12), passing (21, 11) and ending at (22, 12).
                pathOf5.curveTo(19.515f, 15.153f, 19.996f, 13.595f, 20.0f, 12.0f);
                pathOf5.curveTo(20.0f, 11.735f, 20.105f, 11.48f, 20.293f, 11.293f);
                pathOf5.curveTo(20.48f, 11.105f, 20.735f, 11.0f, 21.0f, 11.0f);
                pathOf5.curveTo(21.265f, 11.0f, 21.52f, 11.105f, 21.707f, 11.293f);
                pathOf5.curveTo(21.895f, 11.48f, 22.0f, 11.735f, 22.0f, 12.0f);
                pathOf5.curveTo(21.995f, 13.953f, 21.418f, 15.861f, 20.34f, 17.49f);
                pathOf5.curveTo(19.263f, 19.119f, 17.732f, 20.396f, 15.937f, 21.165f);
                pathOf5.curveTo(14.142f, 21.934f, 12.161f, 22.16f, 10.239f, 21.817f);
                pathOf5.curveTo(8.317f, 21.473f, 6.537f, 20.573f, 5.12f, 19.23f);
                pathOf5.verticalTo(21.0f);
                pathOf5.curveTo(5.12f, 21.265f, 5.015f, 21.52f, 4.827f, 21.707f);
                pathOf5.curveTo(4.64f, 21.895f, 4.385f, 22.0f, 4.12f, 22.0f);
                pathOf5.curveTo(3.855f, 22.0f, 3.6f, 21.895f, 3.413f, 21.707f);
                pathOf5.curveTo(3.225f, 21.52f, 3.12f, 21.265f, 3.12f, 21.0f);
                pathOf5.verticalTo(16.5f);
                pathOf5.curveTo(3.122f, 16.242f, 3.225f, 15.994f, 3.406f, 15.81f);
                pathOf5.curveTo(3.586f, 15.625f, 3.832f, 15.518f, 4.09f, 15.51f);
                pathOf5.close();
                // The second subpath starts at (12, 2), the top of the upper arc. It carries the
                // upper-right arrow, which spans x 14.38 to 20.88 and y 2 to 8.5.
                pathOf5.moveTo(12.0f, 2.0f);
                pathOf5.curveTo(14.564f, 2.007f, 17.027f, 2.999f, 18.88f, 4.77f);
                pathOf5.verticalTo(3.0f);
                pathOf5.curveTo(18.88f, 2.735f, 18.985f, 2.48f, 19.173f, 2.293f);
                pathOf5.curveTo(19.36f, 2.105f, 19.615f, 2.0f, 19.88f, 2.0f);
                pathOf5.curveTo(20.145f, 2.0f, 20.4f, 2.105f, 20.587f, 2.293f);
                pathOf5.curveTo(20.775f, 2.48f, 20.88f, 2.735f, 20.88f, 3.0f);
                pathOf5.verticalTo(7.5f);
                pathOf5.curveTo(20.88f, 7.765f, 20.775f, 8.02f, 20.587f, 8.207f);
                pathOf5.curveTo(20.4f, 8.395f, 20.145f, 8.5f, 19.88f, 8.5f);
                pathOf5.lineTo(15.38f);
                pathOf5.curveTo(15.115f, 8.5f, 14.86f, 8.395f, 14.673f, 8.207f);
                pathOf5.curveTo(14.485f, 8.02f, 14.38f, 7.765f, 14.38f, 7.5f);
                pathOf5.curveTo(14.38f, 7.235f, 14.485f, 6.98f, 14.673f, 6.793f);
                pathOf5.curveTo(14.86f, 6.605f, 15.115f, 6.5f, 15.38f, 6.5f);
                pathOf5.lineTo(17.78f);
                pathOf5.curveTo(16.677f, 5.348f, 15.256f, 4.551f, 13.698f, 4.213f);
                pathOf5.curveTo(12.139f, 3.875f, 10.515f, 4.01f, 9.034f, 4.601f);
                pathOf5.curveTo(7.553f, 5.192f, 6.283f, 6.212f, 5.386f, 7.531f);
                // The upper arc ends at (4, 12), the point reflection of the lower arc's (20, 12)
                // through the centre (12, 12).
                pathOf5.curveTo(4.489f, 8.849f, 4.006f, 10.405f, 4.0f, 12.0f);
                pathOf5.curveTo(4.0f, 12.265f, 3.895f, 12.52f, 3.707f, 12.707f);
                pathOf5.curveTo(3.52f, 12.895f, 3.265f, 13.0f, 3.0f, 13.0f);
                pathOf5.curveTo(2.735f, 13.0f, 2.48f, 12.895f, 2.293f, 12.707f);
                pathOf5.curveTo(2.105f, 12.52f, 2.0f, 12.265f, 2.0f, 12.0f);
                pathOf5.curveTo(2.0f, 10.687f, 2.259f, 9.386f, 2.761f, 8.173f);
                pathOf5.curveTo(3.264f, 6.96f, 4.0f, 5.858f, 4.929f, 4.929f);
                pathOf5.curveTo(5.858f, 4.0f, 6.96f, 3.264f, 8.173f, 2.761f);
                pathOf5.curveTo(9.386f, 2.259f, 10.687f, 2.0f, 12.0f, 2.0f);
                pathOf5.close();
                VectorBuilder.addPath$default(vectorBuilder5, (ArrayList) pathOf5.nodes, 0, solidColor5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder5.build();
            case 14:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.TabRoute.AiTutor", AiTutorRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.TabRoute.ForYou", ForYou.INSTANCE, new Annotation[0]);
            case 16:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.TabRoute.Profile", NavRoute.INSTANCE, new Annotation[0]);
            case 17:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.TabRoute.Progress", ProgressRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.TabRoute.Shorts", ShortsRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new ListSerializerWrapper(BuiltinSerializers.nullable(CaptionSerializer.INSTANCE));
            case 20:
                return new ListSerializerWrapper(BuiltinSerializers.nullable(eti.INSTANCE));
            case 21:
                return new ListSerializerWrapper(WordSerializer.INSTANCE);
            case 22:
                return new ListSerializerWrapper(qx1.INSTANCE);
            case 23:
                // Cases 23 and 24 return null, so callers must handle a null result for these
                // variants.
                return null;
            case 24:
                return null;
            case 25:
                // Cases 25 and 28 return an existing singleton instead of building a value.
                return c4k.INSTANCE;
            case 26:
                // Cases 26 and 27 each build a new zero TimeSpan.
                return new TimeSpan(0L);
            case 27:
                return new TimeSpan(0L);
            case 28:
                return ku4.INSTANCE;
            default:
                // Any variant outside 0 to 28 lands here. monthBasedDescriptor stays null only if
                // the builder branch is skipped.
                MonthBasedDescriptor monthBasedDescriptor = null;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                String str = "kotlinx.datetime.TimeBased";
                // The name is a non-empty literal, so this check passes and the builder branch
                // runs.
                if (!StringsKt.isBlank(str)) {
                    SerialDescriptorBuilder builderAction = new SerialDescriptorBuilder(str);
                    List list6 = kotlin.collections.CollectionsKt.emptyList();
                    gga longSerializer = gga.INSTANCE;
                    // Adds a single element named nanoseconds, described by gga.descriptor, with
                    // an empty annotation list. No other elements follow.
                    builderAction.element("nanoseconds", gga.descriptor, list6);
                    // The element count is read from the builder after that single element call.
                    // The empty SerialDescriptor array is passed on as a list through lx0.asList.
                    monthBasedDescriptor = new MonthBasedDescriptor(str, TimeBasedKind.INSTANCE, builderAction.elements.size(), lx0.asList(serialDescriptorArr), builderAction);
                } else {
                    sc5.require("Blank serial names are prohibited");
                }
                // This branch builds a new descriptor on every call.
                return monthBasedDescriptor;
        }
    }
}
