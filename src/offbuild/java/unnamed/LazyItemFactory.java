/*
 * Builds one of many unrelated objects on demand, chosen by an integer fixed when the factory is
 * created. The results include vector icons assembled from path commands, route descriptors that
 * pair a fully qualified name with a serializer, serializer instances and list wrappers, fresh
 * state and handler objects, boolean state holders, and read-only provider lists. A caller creates
 * the factory with a selector and passes it wherever a no-argument function is expected. Each
 * invoke call then dispatches on that selector through one switch. The class keeps no state
 * besides the selector, so which branch runs depends only on that value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared lazy factory: the selector picks which value (icon, serializer, state, ...) is produced.
 */
public final class LazyItemFactory implements Function0 {
    /**
     * Read on every invoke to pick the branch. Values 0 through 28 have their own cases, and every
     * other value, including negatives, falls to the default pair. Because the field is final, a
     * given instance always takes the same branch.
     */
    public final int selector;

    /**
     * Accepts any int without checking it. An out-of-range selector is not rejected here; it only
     * shows up later, when invoke returns the default pair instead of the value the caller
     * expected.
     */
    public LazyItemFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Implements the raw Function0 contract, so the declared return type is Object. Each caller
     * must cast to the type its selector produces, for example the built icon for 1 or a route
     * descriptor for 2. Most branches construct new objects on each call, so repeated invocations
     * share a result only where a helper or singleton is returned.
     */
    @Override
    public final Object invoke() {
        // Every case ends in a return, so no case falls through into the next. A new case added
        // without a return would run on into the case below it.
        switch (this.selector) {
            case 0:
                // The only branch that returns a plain no-argument construction with nothing else
                // built around it.
                return new PlaceholderComposable();
            case 1:
                VectorIconBuilder vec;
                // Builder named Line.Search with a 24 by 24 size and a matching 24 by 24 viewport,
                // so the path coordinates below use the same units as the icon size. The trailing
                // constants are identical in every icon case of this switch.
                vec = new VectorIconBuilder("Line.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor;
                // The fill color comes from a packed ARGB long. The same literal is used in cases
                // 1, 8, 9, 15 and 27, while case 17 takes its color from a palette field instead.
                solidColor = new SolidFill(ColorFactory.fromArgb(4278190080L));
                List emptyList;
                emptyList = VectorDefaults.emptyPath;
                VectorPathBuilder path;
                // The starter receives the points (21.71, 20.29) and (18.0, 16.61). The last curve
                // of this subpath ends back on (21.71, 20.29) just before close, so the outline
                // finishes on its opening point.
                path = PathStarters.startWithLine(21.71f, 20.29f, 18.0f, 16.61f);
                // Each curveTo takes six floats: two control points, then the end point. Every
                // call's end point is where the next segment starts, so editing one end point also
                // moves the start of the following segment.
                path.curveTo(19.44f, 14.814f, 20.138f, 12.535f, 19.949f, 10.241f);
                path.curveTo(19.76f, 7.947f, 18.7f, 5.813f, 16.986f, 4.277f);
                path.curveTo(15.271f, 2.74f, 13.034f, 1.92f, 10.733f, 1.982f);
                path.curveTo(8.432f, 2.045f, 6.243f, 2.988f, 4.615f, 4.615f);
                path.curveTo(2.988f, 6.243f, 2.045f, 8.432f, 1.982f, 10.733f);
                path.curveTo(1.92f, 13.034f, 2.74f, 15.271f, 4.277f, 16.986f);
                path.curveTo(5.813f, 18.7f, 7.947f, 19.76f, 10.241f, 19.949f);
                path.curveTo(12.535f, 20.138f, 14.814f, 19.44f, 16.61f, 18.0f);
                path.lineTo(20.29f, 21.68f);
                path.curveTo(20.383f, 21.774f, 20.494f, 21.848f, 20.615f, 21.899f);
                path.curveTo(20.737f, 21.95f, 20.868f, 21.976f, 21.0f, 21.976f);
                path.curveTo(21.132f, 21.976f, 21.263f, 21.95f, 21.385f, 21.899f);
                path.curveTo(21.506f, 21.848f, 21.617f, 21.774f, 21.71f, 21.68f);
                path.curveTo(21.89f, 21.493f, 21.991f, 21.244f, 21.991f, 20.985f);
                path.curveTo(21.991f, 20.726f, 21.89f, 20.476f, 21.71f, 20.29f);
                path.close();
                // After the close above, moveTo begins a separate subpath at (11.0, 18.0) instead
                // of drawing a connecting segment. Its curves run around and end again at (11.0,
                // 18.0) before the second close.
                path.moveTo(11.0f, 18.0f);
                path.curveTo(9.616f, 18.0f, 8.262f, 17.59f, 7.111f, 16.82f);
                path.curveTo(5.96f, 16.051f, 5.063f, 14.958f, 4.533f, 13.679f);
                path.curveTo(4.003f, 12.4f, 3.864f, 10.992f, 4.135f, 9.634f);
                path.curveTo(4.405f, 8.276f, 5.071f, 7.029f, 6.05f, 6.05f);
                path.curveTo(7.029f, 5.071f, 8.276f, 4.405f, 9.634f, 4.135f);
                path.curveTo(10.992f, 3.864f, 12.4f, 4.003f, 13.679f, 4.533f);
                path.curveTo(14.958f, 5.063f, 16.051f, 5.96f, 16.82f, 7.111f);
                path.curveTo(17.59f, 8.262f, 18.0f, 9.616f, 18.0f, 11.0f);
                path.curveTo(18.0f, 12.856f, 17.263f, 14.637f, 15.95f, 15.95f);
                path.curveTo(14.637f, 17.263f, 12.856f, 18.0f, 11.0f, 18.0f);
                path.close();
                // Hands all collected nodes to the builder as one path. The cast requires the
                // nodes list to really be an ArrayList; any other list type throws
                // ClassCastException here. The remaining arguments repeat across every icon case,
                // which differ only in builder, nodes and fill.
                VectorIconBuilder.addPath(vec, (ArrayList) path.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Only one addPath call comes before build, so every subpath of this icon shares
                // the single fill created above.
                return vec.build();
            case 2:
                // Cases 2 through 5 each pair a fully qualified route name with that route's
                // serializer singleton and an empty annotation array. A new descriptor and a new
                // zero-length array are allocated on each invoke.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SelectCourseSource.Courses", CoursesSourceSerializer.INSTANCE, new Annotation[0]);
            case 3:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SelectCourseSource.DeepLink", DeepLinkSourceSerializer.INSTANCE, new Annotation[0]);
            case 4:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SelectCourseSource.ExploreAnotherCourse", ExploreSourceSerializer.INSTANCE, new Annotation[0]);
            case 5:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SelectCourseSource.Profile", ProfileSourceSerializer.INSTANCE, new Annotation[0]);
            // Cases 6 and 7 produce provider lists. The providers are instantiated inside the try
            // block, and any Throwable raised while constructing them or the backing list is
            // rethrown as ServiceConfigurationError carrying the original message and cause.
            case 6:
                Iterator it2;
                try {
                    // A one-element array, so the iterator yields exactly one provider.
                    it2 = Arrays.asList(new SimpleServiceProvider[]{new SimpleServiceProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is turned into a sequence, drained into a list and exposed
                // read-only. This step sits outside the try, so a failure here is not converted
                // into ServiceConfigurationError.
                return QuizUiComponents.toReadOnlyList(SequenceBuilder.toList(IteratorWrapper.asSequence(it2)));
            case 7:
                Iterator it3;
                try {
                    // Two providers, with the locale one first, because the array literal fixes
                    // the iteration order. The array's element type is EntityTest, so both classes
                    // must be assignable to it for this line to compile.
                    it3 = Arrays.asList(new EntityTest[]{new LocaleServiceProvider(), new SecondServiceProvider()}).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                // Same pipeline as case 6: sequence, then list, then read-only view, all outside
                // the try.
                return QuizUiComponents.toReadOnlyList(SequenceBuilder.toList(IteratorWrapper.asSequence(it3)));
            case 8:
                VectorIconBuilder vec2;
                // Same 24 by 24 builder setup as case 1, registered under the name Solid.Setting.
                vec2 = new VectorIconBuilder("Solid.Setting", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill settingFill;
                settingFill = new SolidFill(ColorFactory.fromArgb(4278190080L));
                List emptyList2;
                emptyList2 = VectorDefaults.emptyPath;
                VectorPathBuilder path2;
                // Starts from the single point (20.3, 12.7), unlike the two-point starter in case
                // 1. The outer outline then alternates curves and straight lines until the helper
                // call below.
                path2 = MapBuilder.startPath(20.3f, 12.7f);
                path2.curveTo(20.0f, 12.3f, 20.0f, 11.8f, 20.3f, 11.4f);
                path2.lineTo(21.6f, 10.0f);
                path2.curveTo(21.9f, 9.7f, 21.9f, 9.2f, 21.7f, 8.8f);
                path2.lineTo(19.7f, 5.3f);
                path2.curveTo(19.5f, 4.9f, 19.1f, 4.7f, 18.6f, 4.8f);
                path2.lineTo(16.7f, 5.2f);
                path2.curveTo(16.2f, 5.3f, 15.7f, 5.0f, 15.6f, 4.5f);
                path2.lineTo(15.0f, 2.7f);
                path2.curveTo(14.8f, 2.3f, 14.4f, 2.0f, 14.0f, 2.0f);
                // horizontalLineTo changes only x and keeps the current y. The previous curve
                // ended at (14.0, 2.0), so this segment runs to (10.0, 2.0).
                path2.horizontalLineTo(10.0f);
                path2.curveTo(9.6f, 2.0f, 9.2f, 2.3f, 9.1f, 2.7f);
                path2.lineTo(8.4f, 4.5f);
                path2.curveTo(8.3f, 5.0f, 7.8f, 5.3f, 7.3f, 5.2f);
                path2.lineTo(5.4f, 4.8f);
                path2.curveTo(5.0f, 4.7f, 4.6f, 4.9f, 4.3f, 5.3f);
                path2.lineTo(2.3f, 8.8f);
                path2.curveTo(2.1f, 9.1f, 2.2f, 9.6f, 2.5f, 9.9f);
                path2.lineTo(3.8f, 11.3f);
                path2.curveTo(4.1f, 11.7f, 4.1f, 12.2f, 3.8f, 12.6f);
                path2.lineTo(2.5f, 14.0f);
                path2.curveTo(2.2f, 14.3f, 2.2f, 14.8f, 2.4f, 15.2f);
                path2.lineTo(4.4f, 18.7f);
                path2.curveTo(4.6f, 19.1f, 5.0f, 19.3f, 5.5f, 19.2f);
                path2.lineTo(7.4f, 18.8f);
                path2.curveTo(7.9f, 18.7f, 8.4f, 19.0f, 8.5f, 19.5f);
                path2.lineTo(9.1f, 21.3f);
                path2.curveTo(9.2f, 21.7f, 9.6f, 22.0f, 10.0f, 22.0f);
                path2.horizontalLineTo(14.0f);
                path2.curveTo(14.4f, 22.0f, 14.8f, 21.7f, 14.9f, 21.3f);
                path2.lineTo(15.5f, 19.5f);
                path2.curveTo(15.7f, 19.0f, 16.2f, 18.7f, 16.6f, 18.8f);
                path2.lineTo(18.5f, 19.2f);
                path2.curveTo(18.9f, 19.3f, 19.4f, 19.1f, 19.6f, 18.7f);
                path2.lineTo(21.6f, 15.2f);
                path2.curveTo(21.8f, 14.8f, 21.8f, 14.4f, 21.5f, 14.0f);
                // The helper receives the outline's opening point (20.3, 12.7) followed by (12.0,
                // 15.0). The four curves after it end back at (12.0, 15.0), so the inner subpath
                // finishes on the helper's second point before close.
                PathJoins.lineCloseMove(path2, 20.3f, 12.7f, 12.0f, 15.0f);
                path2.curveTo(10.3f, 15.0f, 9.0f, 13.7f, 9.0f, 12.0f);
                path2.curveTo(9.0f, 10.3f, 10.3f, 9.0f, 12.0f, 9.0f);
                path2.curveTo(13.7f, 9.0f, 15.0f, 10.3f, 15.0f, 12.0f);
                path2.curveTo(15.0f, 13.7f, 13.7f, 15.0f, 12.0f, 15.0f);
                path2.close();
                VectorIconBuilder.addPath(vec2, (ArrayList) path2.nodes, 0, settingFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vec2.build();
            case 9:
                VectorIconBuilder vec3;
                // Builder named Line.Setting, with the same size, viewport and trailing constants
                // as the other icons.
                vec3 = new VectorIconBuilder("Line.Setting", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor2;
                solidColor2 = new SolidFill(ColorFactory.fromArgb(4278190080L));
                List emptyList3;
                emptyList3 = VectorDefaults.emptyPath;
                VectorPathBuilder path3;
                // Opens at (19.9, 12.66). The outer ring's last curve ends at (21.25, 14.1), and
                // the helper below receives (19.9, 12.66) again together with (18.41, 14.0).
                path3 = MapBuilder.startPath(19.9f, 12.66f);
                path3.curveTo(19.74f, 12.477f, 19.651f, 12.243f, 19.651f, 12.0f);
                path3.curveTo(19.651f, 11.757f, 19.74f, 11.523f, 19.9f, 11.34f);
                path3.lineTo(21.18f, 9.9f);
                path3.curveTo(21.321f, 9.743f, 21.409f, 9.545f, 21.43f, 9.334f);
                path3.curveTo(21.452f, 9.124f, 21.406f, 8.913f, 21.3f, 8.73f);
                path3.lineTo(19.3f, 5.27f);
                path3.curveTo(19.195f, 5.088f, 19.035f, 4.943f, 18.843f, 4.857f);
                path3.curveTo(18.65f, 4.77f, 18.436f, 4.747f, 18.23f, 4.79f);
                path3.lineTo(16.35f, 5.17f);
                path3.curveTo(16.111f, 5.219f, 15.862f, 5.18f, 15.65f, 5.058f);
                path3.curveTo(15.438f, 4.936f, 15.278f, 4.741f, 15.2f, 4.51f);
                path3.lineTo(14.59f, 2.68f);
                path3.curveTo(14.523f, 2.481f, 14.395f, 2.309f, 14.224f, 2.187f);
                path3.curveTo(14.054f, 2.065f, 13.849f, 1.999f, 13.64f, 2.0f);
                // Only x changes here: from the curve's end at (13.64, 2.0) the segment runs to
                // (9.64, 2.0).
                path3.horizontalLineTo(9.64f);
                path3.curveTo(9.422f, 1.989f, 9.206f, 2.049f, 9.025f, 2.172f);
                path3.curveTo(8.845f, 2.294f, 8.709f, 2.473f, 8.64f, 2.68f);
                path3.lineTo(8.08f, 4.51f);
                path3.curveTo(8.002f, 4.741f, 7.842f, 4.936f, 7.63f, 5.058f);
                path3.curveTo(7.418f, 5.18f, 7.169f, 5.219f, 6.93f, 5.17f);
                path3.lineTo(5.0f, 4.79f);
                path3.curveTo(4.804f, 4.762f, 4.605f, 4.793f, 4.427f, 4.879f);
                path3.curveTo(4.249f, 4.964f, 4.101f, 5.1f, 4.0f, 5.27f);
                path3.lineTo(2.0f, 8.73f);
                path3.curveTo(1.891f, 8.911f, 1.842f, 9.121f, 1.86f, 9.331f);
                path3.curveTo(1.878f, 9.541f, 1.962f, 9.74f, 2.1f, 9.9f);
                path3.lineTo(3.37f, 11.34f);
                path3.curveTo(3.53f, 11.523f, 3.619f, 11.757f, 3.619f, 12.0f);
                path3.curveTo(3.619f, 12.243f, 3.53f, 12.477f, 3.37f, 12.66f);
                path3.lineTo(2.1f, 14.1f);
                path3.curveTo(1.962f, 14.259f, 1.878f, 14.459f, 1.86f, 14.669f);
                path3.curveTo(1.842f, 14.879f, 1.891f, 15.089f, 2.0f, 15.27f);
                path3.lineTo(4.0f, 18.73f);
                path3.curveTo(4.105f, 18.913f, 4.265f, 19.057f, 4.457f, 19.143f);
                path3.curveTo(4.649f, 19.229f, 4.864f, 19.253f, 5.07f, 19.21f);
                path3.lineTo(6.95f, 18.83f);
                path3.curveTo(7.189f, 18.781f, 7.438f, 18.82f, 7.65f, 18.942f);
                path3.curveTo(7.862f, 19.064f, 8.022f, 19.258f, 8.1f, 19.49f);
                path3.lineTo(8.71f, 21.32f);
                path3.curveTo(8.779f, 21.527f, 8.915f, 21.705f, 9.095f, 21.828f);
                path3.curveTo(9.276f, 21.951f, 9.492f, 22.011f, 9.71f, 22.0f);
                path3.horizontalLineTo(13.71f);
                path3.curveTo(13.92f, 22.0f, 14.124f, 21.935f, 14.295f, 21.813f);
                path3.curveTo(14.465f, 21.691f, 14.593f, 21.519f, 14.66f, 21.32f);
                path3.lineTo(15.27f, 19.49f);
                path3.curveTo(15.348f, 19.258f, 15.508f, 19.064f, 15.72f, 18.942f);
                path3.curveTo(15.932f, 18.82f, 16.181f, 18.781f, 16.42f, 18.83f);
                path3.lineTo(18.3f, 19.21f);
                path3.curveTo(18.506f, 19.253f, 18.721f, 19.229f, 18.913f, 19.143f);
                path3.curveTo(19.105f, 19.057f, 19.265f, 18.913f, 19.37f, 18.73f);
                path3.lineTo(21.37f, 15.27f);
                path3.curveTo(21.476f, 15.087f, 21.522f, 14.876f, 21.5f, 14.665f);
                path3.curveTo(21.479f, 14.455f, 21.391f, 14.257f, 21.25f, 14.1f);
                // The second point passed here, (18.41, 14.0), is also where the inner ring's last
                // curve ends before its close, so that ring finishes on the point the helper
                // supplies.
                PathJoins.lineCloseMove(path3, 19.9f, 12.66f, 18.41f, 14.0f);
                path3.lineTo(19.21f, 14.9f);
                path3.lineTo(17.93f, 17.12f);
                path3.lineTo(16.75f, 16.88f);
                path3.curveTo(16.03f, 16.733f, 15.281f, 16.855f, 14.644f, 17.224f);
                path3.curveTo(14.009f, 17.593f, 13.53f, 18.182f, 13.3f, 18.88f);
                path3.lineTo(12.92f, 20.0f);
                path3.horizontalLineTo(10.36f);
                path3.lineTo(10.0f, 18.86f);
                path3.curveTo(9.77f, 18.162f, 9.291f, 17.573f, 8.655f, 17.204f);
                path3.curveTo(8.019f, 16.835f, 7.27f, 16.713f, 6.55f, 16.86f);
                path3.lineTo(5.37f, 17.1f);
                path3.lineTo(4.07f, 14.89f);
                path3.lineTo(4.87f, 13.99f);
                path3.curveTo(5.362f, 13.44f, 5.634f, 12.728f, 5.634f, 11.99f);
                path3.curveTo(5.634f, 11.252f, 5.362f, 10.54f, 4.87f, 9.99f);
                path3.lineTo(4.07f, 9.09f);
                path3.lineTo(5.35f, 6.89f);
                path3.lineTo(6.53f, 7.13f);
                path3.curveTo(7.25f, 7.277f, 7.999f, 7.155f, 8.635f, 6.786f);
                path3.curveTo(9.271f, 6.418f, 9.75f, 5.828f, 9.98f, 5.13f);
                path3.lineTo(10.36f, 4.0f);
                path3.horizontalLineTo(12.92f);
                path3.lineTo(13.3f, 5.14f);
                path3.curveTo(13.53f, 5.838f, 14.009f, 6.427f, 14.644f, 6.796f);
                path3.curveTo(15.281f, 7.165f, 16.03f, 7.287f, 16.75f, 7.14f);
                path3.lineTo(17.93f, 6.9f);
                path3.lineTo(19.21f, 9.12f);
                path3.lineTo(18.41f, 10.02f);
                path3.curveTo(17.924f, 10.569f, 17.655f, 11.277f, 17.655f, 12.01f);
                path3.curveTo(17.655f, 12.743f, 17.924f, 13.451f, 18.41f, 14.0f);
                path3.close();
                // Third subpath, beginning at (11.64, 8.0). Its final curve returns to (11.64,
                // 8.0) before close.
                path3.moveTo(11.64f, 8.0f);
                path3.curveTo(10.849f, 8.0f, 10.075f, 8.235f, 9.418f, 8.674f);
                path3.curveTo(8.76f, 9.114f, 8.247f, 9.738f, 7.944f, 10.469f);
                path3.curveTo(7.642f, 11.2f, 7.562f, 12.004f, 7.717f, 12.78f);
                path3.curveTo(7.871f, 13.556f, 8.252f, 14.269f, 8.811f, 14.828f);
                path3.curveTo(9.371f, 15.388f, 10.084f, 15.769f, 10.859f, 15.923f);
                path3.curveTo(11.635f, 16.077f, 12.44f, 15.998f, 13.171f, 15.696f);
                path3.curveTo(13.901f, 15.393f, 14.526f, 14.88f, 14.966f, 14.222f);
                path3.curveTo(15.405f, 13.564f, 15.64f, 12.791f, 15.64f, 12.0f);
                path3.curveTo(15.64f, 10.939f, 15.219f, 9.922f, 14.468f, 9.172f);
                path3.curveTo(13.718f, 8.421f, 12.701f, 8.0f, 11.64f, 8.0f);
                path3.close();
                // Fourth subpath, starting at (11.64, 14.0), the same x as the third. Its last
                // curve ends on (11.64, 14.0) before close.
                path3.moveTo(11.64f, 14.0f);
                path3.curveTo(11.244f, 14.0f, 10.858f, 13.883f, 10.529f, 13.663f);
                path3.curveTo(10.2f, 13.443f, 9.944f, 13.131f, 9.792f, 12.765f);
                path3.curveTo(9.641f, 12.4f, 9.601f, 11.998f, 9.678f, 11.61f);
                path3.curveTo(9.755f, 11.222f, 9.946f, 10.866f, 10.226f, 10.586f);
                path3.curveTo(10.505f, 10.306f, 10.862f, 10.116f, 11.25f, 10.038f);
                path3.curveTo(11.638f, 9.961f, 12.04f, 10.001f, 12.405f, 10.152f);
                path3.curveTo(12.771f, 10.304f, 13.083f, 10.56f, 13.303f, 10.889f);
                path3.curveTo(13.523f, 11.218f, 13.64f, 11.604f, 13.64f, 12.0f);
                path3.curveTo(13.64f, 12.53f, 13.429f, 13.039f, 13.054f, 13.414f);
                path3.curveTo(12.679f, 13.789f, 12.17f, 14.0f, 11.64f, 14.0f);
                path3.close();
                VectorIconBuilder.addPath(vec3, (ArrayList) path3.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vec3.build();
            case 10:
                // Cases 10 and 11 follow the same pattern as cases 2 through 5: a qualified name,
                // the matching serializer singleton and an empty annotation array, all new on each
                // call.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SettingsAuthorizationVariant.Authorized", AuthorizedSerializer.INSTANCE, new Annotation[0]);
            case 11:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.SettingsAuthorizationVariant.NotAuthorized", NotAuthorizedSerializer.INSTANCE, new Annotation[0]);
            case 12:
                // Delegates to the companion's serializer() instead of building a descriptor here.
                // Whether repeated calls get the same object depends on that method.
                return AuthorizationVariant.Companion.serializer();
            case 13:
                // Cases 13 and 14 construct a fresh default holder or handler on each call, so
                // nothing carries over between invocations.
                return new DefaultStateHolder();
            case 14:
                return new DefaultEventHandler();
            case 15:
                VectorIconBuilder vec4;
                // Builder named Line.ShieldCheck, configured like the other icon cases.
                vec4 = new VectorIconBuilder("Line.ShieldCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill shieldFill;
                shieldFill = new SolidFill(ColorFactory.fromArgb(4278190080L));
                List emptyList4;
                emptyList4 = VectorDefaults.emptyPath;
                VectorPathBuilder path4;
                path4 = MapBuilder.startPath(19.63f, 3.65f);
                path4.curveTo(19.514f, 3.556f, 19.378f, 3.489f, 19.233f, 3.455f);
                path4.curveTo(19.087f, 3.42f, 18.936f, 3.418f, 18.79f, 3.45f);
                path4.curveTo(17.721f, 3.674f, 16.618f, 3.677f, 15.549f, 3.458f);
                path4.curveTo(14.479f, 3.24f, 13.465f, 2.805f, 12.57f, 2.18f);
                path4.curveTo(12.403f, 2.064f, 12.204f, 2.002f, 12.0f, 2.002f);
                path4.curveTo(11.796f, 2.002f, 11.597f, 2.064f, 11.43f, 2.18f);
                path4.curveTo(10.535f, 2.805f, 9.521f, 3.24f, 8.451f, 3.458f);
                path4.curveTo(7.382f, 3.677f, 6.279f, 3.674f, 5.21f, 3.45f);
                path4.curveTo(5.064f, 3.418f, 4.913f, 3.42f, 4.767f, 3.455f);
                path4.curveTo(4.622f, 3.489f, 4.486f, 3.556f, 4.37f, 3.65f);
                path4.curveTo(4.254f, 3.744f, 4.161f, 3.863f, 4.096f, 3.998f);
                path4.curveTo(4.032f, 4.133f, 4.0f, 4.281f, 4.0f, 4.43f);
                // verticalLineTo keeps x and changes only y. The curve before it ended at (4.0,
                // 4.43), so this segment runs to (4.0, 11.88).
                path4.verticalLineTo(11.88f);
                path4.curveTo(3.999f, 13.314f, 4.341f, 14.727f, 4.997f, 16.002f);
                path4.curveTo(5.652f, 17.277f, 6.603f, 18.377f, 7.77f, 19.21f);
                path4.lineTo(11.42f, 21.81f);
                path4.curveTo(11.589f, 21.931f, 11.792f, 21.995f, 12.0f, 21.995f);
                path4.curveTo(12.208f, 21.995f, 12.411f, 21.931f, 12.58f, 21.81f);
                path4.lineTo(16.23f, 19.21f);
                path4.curveTo(17.397f, 18.377f, 18.348f, 17.277f, 19.003f, 16.002f);
                path4.curveTo(19.659f, 14.727f, 20.001f, 13.314f, 20.0f, 11.88f);
                path4.verticalLineTo(4.43f);
                path4.curveTo(20.0f, 4.281f, 19.968f, 4.133f, 19.903f, 3.998f);
                path4.curveTo(19.84f, 3.863f, 19.746f, 3.744f, 19.63f, 3.65f);
                // Closes the outer outline after the final curve returns to (19.63, 3.65), the
                // point where the path opened.
                path4.close();
                path4.moveTo(18.0f, 11.88f);
                path4.curveTo(18.001f, 12.995f, 17.735f, 14.094f, 17.226f, 15.085f);
                path4.curveTo(16.716f, 16.076f, 15.977f, 16.932f, 15.07f, 17.58f);
                path4.lineTo(12.0f, 19.77f);
                path4.lineTo(8.93f, 17.58f);
                path4.curveTo(8.023f, 16.932f, 7.284f, 16.076f, 6.774f, 15.085f);
                path4.curveTo(6.265f, 14.094f, 5.999f, 12.995f, 6.0f, 11.88f);
                path4.verticalLineTo(5.58f);
                path4.curveTo(8.096f, 5.759f, 10.196f, 5.273f, 12.0f, 4.19f);
                path4.curveTo(13.804f, 5.273f, 15.904f, 5.759f, 18.0f, 5.58f);
                // The first value, 11.88, equals the y of (18.0, 11.88) where this subpath began.
                // The last two values, (13.54, 9.59), are also the target of the explicit lineTo
                // just before the final close, so the last subpath ends on that point.
                PathCloses.verticalCloseMove(path4, 11.88f, 13.54f, 9.59f);
                path4.lineTo(10.85f, 12.29f);
                path4.lineTo(9.96f, 11.39f);
                path4.curveTo(9.772f, 11.202f, 9.516f, 11.096f, 9.25f, 11.096f);
                path4.curveTo(8.984f, 11.096f, 8.728f, 11.202f, 8.54f, 11.39f);
                path4.curveTo(8.352f, 11.578f, 8.246f, 11.834f, 8.246f, 12.1f);
                path4.curveTo(8.246f, 12.366f, 8.352f, 12.622f, 8.54f, 12.81f);
                path4.lineTo(10.14f, 14.41f);
                path4.curveTo(10.233f, 14.504f, 10.344f, 14.578f, 10.465f, 14.629f);
                path4.curveTo(10.587f, 14.68f, 10.718f, 14.706f, 10.85f, 14.706f);
                path4.curveTo(10.982f, 14.706f, 11.113f, 14.68f, 11.235f, 14.629f);
                path4.curveTo(11.356f, 14.578f, 11.467f, 14.504f, 11.56f, 14.41f);
                path4.lineTo(15.0f, 11.0f);
                path4.curveTo(15.188f, 10.812f, 15.294f, 10.556f, 15.294f, 10.29f);
                path4.curveTo(15.294f, 10.024f, 15.188f, 9.768f, 15.0f, 9.58f);
                path4.curveTo(14.812f, 9.392f, 14.556f, 9.286f, 14.29f, 9.286f);
                path4.curveTo(14.024f, 9.286f, 13.768f, 9.392f, 13.58f, 9.58f);
                path4.lineTo(13.54f, 9.59f);
                path4.close();
                VectorIconBuilder.addPath(vec4, (ArrayList) path4.nodes, 0, shieldFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vec4.build();
            case 16:
                // Returns the shared Unit singleton, so every call for this selector yields the
                // identical object and no new allocation.
                return Unit.INSTANCE;
            case 17:
                VectorIconBuilder vec5;
                // Builder named Line.ShoppingCart, with the same size and viewport as the other
                // icons.
                vec5 = new VectorIconBuilder("Line.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill solidColor3;
                // Unlike the other icon cases, the fill uses the palette's default color rather
                // than a packed ARGB literal, so a change to that palette field changes this
                // icon's fill.
                solidColor3 = new SolidFill(ColorPalette.defaultColor);
                List emptyList5;
                emptyList5 = VectorDefaults.emptyPath;
                VectorPathBuilder path5;
                // First subpath, starting at (8.5, 19.0). Its last curve returns to (8.5, 19.0)
                // before close.
                path5 = MapBuilder.startPath(8.5f, 19.0f);
                path5.curveTo(8.203f, 19.0f, 7.913f, 19.088f, 7.667f, 19.253f);
                path5.curveTo(7.42f, 19.418f, 7.228f, 19.652f, 7.114f, 19.926f);
                path5.curveTo(7.001f, 20.2f, 6.971f, 20.502f, 7.029f, 20.793f);
                path5.curveTo(7.087f, 21.084f, 7.23f, 21.351f, 7.439f, 21.561f);
                path5.curveTo(7.649f, 21.77f, 7.916f, 21.913f, 8.207f, 21.971f);
                path5.curveTo(8.498f, 22.029f, 8.8f, 21.999f, 9.074f, 21.886f);
                path5.curveTo(9.348f, 21.772f, 9.582f, 21.58f, 9.747f, 21.333f);
                path5.curveTo(9.912f, 21.087f, 10.0f, 20.797f, 10.0f, 20.5f);
                path5.curveTo(10.0f, 20.102f, 9.842f, 19.721f, 9.561f, 19.439f);
                path5.curveTo(9.279f, 19.158f, 8.898f, 19.0f, 8.5f, 19.0f);
                path5.close();
                // Second subpath, starting at (19.0, 16.0). Its last curve before the helper call
                // ends at that same point.
                path5.moveTo(19.0f, 16.0f);
                path5.horizontalLineTo(7.0f);
                path5.curveTo(6.735f, 16.0f, 6.48f, 15.895f, 6.293f, 15.707f);
                path5.curveTo(6.105f, 15.52f, 6.0f, 15.265f, 6.0f, 15.0f);
                path5.curveTo(6.0f, 14.735f, 6.105f, 14.48f, 6.293f, 14.293f);
                path5.curveTo(6.48f, 14.105f, 6.735f, 14.0f, 7.0f, 14.0f);
                path5.horizontalLineTo(15.491f);
                path5.curveTo(16.143f, 13.998f, 16.776f, 13.785f, 17.296f, 13.392f);
                path5.curveTo(17.816f, 13.0f, 18.195f, 12.45f, 18.376f, 11.824f);
                path5.lineTo(19.961f, 6.275f);
                path5.curveTo(20.004f, 6.126f, 20.011f, 5.969f, 19.983f, 5.817f);
                path5.curveTo(19.955f, 5.665f, 19.892f, 5.522f, 19.798f, 5.398f);
                path5.curveTo(19.705f, 5.274f, 19.584f, 5.174f, 19.446f, 5.105f);
                path5.curveTo(19.308f, 5.036f, 19.155f, 5.0f, 19.0f, 5.0f);
                path5.horizontalLineTo(6.739f);
                path5.curveTo(6.532f, 4.417f, 6.15f, 3.913f, 5.646f, 3.555f);
                path5.curveTo(5.142f, 3.197f, 4.54f, 3.003f, 3.921f, 3.0f);
                path5.horizontalLineTo(3.0f);
                path5.curveTo(2.735f, 3.0f, 2.48f, 3.105f, 2.293f, 3.293f);
                path5.curveTo(2.105f, 3.48f, 2.0f, 3.735f, 2.0f, 4.0f);
                path5.curveTo(2.0f, 4.265f, 2.105f, 4.52f, 2.293f, 4.707f);
                path5.curveTo(2.48f, 4.895f, 2.735f, 5.0f, 3.0f, 5.0f);
                path5.horizontalLineTo(3.921f);
                path5.curveTo(4.138f, 5.001f, 4.349f, 5.072f, 4.523f, 5.203f);
                path5.curveTo(4.696f, 5.333f, 4.822f, 5.517f, 4.883f, 5.725f);
                path5.lineTo(5.038f, 6.27f);
                path5.lineTo(5.039f, 6.275f);
                path5.lineTo(6.679f, 12.017f);
                path5.curveTo(5.916f, 12.099f, 5.213f, 12.471f, 4.715f, 13.056f);
                path5.curveTo(4.218f, 13.641f, 3.963f, 14.394f, 4.004f, 15.161f);
                path5.curveTo(4.045f, 15.927f, 4.379f, 16.649f, 4.936f, 17.177f);
                path5.curveTo(5.494f, 17.705f, 6.232f, 18.0f, 7.0f, 18.0f);
                path5.horizontalLineTo(19.0f);
                path5.curveTo(19.265f, 18.0f, 19.52f, 17.895f, 19.707f, 17.707f);
                path5.curveTo(19.895f, 17.52f, 20.0f, 17.265f, 20.0f, 17.0f);
                path5.curveTo(20.0f, 16.735f, 19.895f, 16.48f, 19.707f, 16.293f);
                path5.curveTo(19.52f, 16.105f, 19.265f, 16.0f, 19.0f, 16.0f);
                // The helper receives (17.674, 7.0) and (16.453, 11.274). Later, lineTo(7.326,
                // 7.0) followed by horizontalLineTo(17.674) lands on (17.674, 7.0), the helper's
                // first pair, just before close.
                MapBuilder.closeMoveLine(path5, 17.674f, 7.0f, 16.453f, 11.274f);
                path5.curveTo(16.393f, 11.483f, 16.266f, 11.667f, 16.093f, 11.797f);
                path5.curveTo(15.92f, 11.928f, 15.708f, 11.999f, 15.491f, 12.0f);
                path5.horizontalLineTo(8.754f);
                path5.lineTo(8.499f, 11.108f);
                path5.lineTo(7.326f, 7.0f);
                path5.horizontalLineTo(17.674f);
                path5.close();
                // Last subpath, using the first subpath's offsets shifted by 8 in x. For example,
                // 8.5 becomes 16.5 and 7.667 becomes 15.667, while every y value stays the same.
                path5.moveTo(16.5f, 19.0f);
                path5.curveTo(16.203f, 19.0f, 15.913f, 19.088f, 15.667f, 19.253f);
                path5.curveTo(15.42f, 19.418f, 15.228f, 19.652f, 15.114f, 19.926f);
                path5.curveTo(15.001f, 20.2f, 14.971f, 20.502f, 15.029f, 20.793f);
                path5.curveTo(15.087f, 21.084f, 15.23f, 21.351f, 15.439f, 21.561f);
                path5.curveTo(15.649f, 21.77f, 15.916f, 21.913f, 16.207f, 21.971f);
                path5.curveTo(16.498f, 22.029f, 16.8f, 21.999f, 17.074f, 21.886f);
                path5.curveTo(17.348f, 21.772f, 17.582f, 21.58f, 17.747f, 21.333f);
                path5.curveTo(17.912f, 21.087f, 18.0f, 20.797f, 18.0f, 20.5f);
                path5.curveTo(18.0f, 20.102f, 17.842f, 19.721f, 17.561f, 19.439f);
                path5.curveTo(17.279f, 19.158f, 16.898f, 19.0f, 16.5f, 19.0f);
                path5.close();
                VectorIconBuilder.addPath(vec5, (ArrayList) path5.nodes, 0, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vec5.build();
            case 18:
                // Wraps the string value serializer in a list wrapper, with a new wrapper built on
                // each call.
                return new ListSerializerWrapper(StringValueSerializer.INSTANCE);
            case 19:
                // A companion serializer factory call, handled the same way as case 12.
                return ConfigCompanion.Companion.serializer();
            case 20:
                // Cases 20 through 23 build four descriptors the same way as cases 2 through 5,
                // each naming its qualified type beside that type's serializer singleton.
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.SkillsVariant.Grammar", GrammarSerializer.INSTANCE, new Annotation[0]);
            case 21:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.SkillsVariant.Reading", ReadingSerializer.INSTANCE, new Annotation[0]);
            case 22:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.SkillsVariant.Speaking", SpeakingSerializer.INSTANCE, new Annotation[0]);
            case 23:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.SkillsVariant.Vocabulary", VocabularySerializer.INSTANCE, new Annotation[0]);
            case 24:
                // Each call asks the state factory for a holder that starts at Boolean.FALSE.
                // Cases 24 and 25 run the same code, so both selectors yield holders with the same
                // starting value.
                return StateFactory.createState(Boolean.FALSE);
            case 25:
                return StateFactory.createState(Boolean.FALSE);
            case 26:
                // List wrapper around the DefaultKey singleton, built anew on each invoke.
                return new ListSerializerWrapper(DefaultKey.INSTANCE);
            case 27:
                VectorIconBuilder vec6;
                // Builder named Line.Smile, configured like the other icons.
                vec6 = new VectorIconBuilder("Line.Smile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill smileFill;
                smileFill = new SolidFill(ColorFactory.fromArgb(4278190080L));
                List emptyList6;
                emptyList6 = VectorDefaults.emptyPath;
                VectorPathBuilder path6;
                // First subpath, from (14.36, 14.23). Its final curve returns to (14.36, 14.23)
                // before close.
                path6 = MapBuilder.startPath(14.36f, 14.23f);
                path6.curveTo(13.691f, 14.769f, 12.859f, 15.063f, 12.0f, 15.063f);
                path6.curveTo(11.141f, 15.063f, 10.309f, 14.769f, 9.64f, 14.23f);
                path6.curveTo(9.436f, 14.06f, 9.173f, 13.979f, 8.908f, 14.003f);
                path6.curveTo(8.644f, 14.027f, 8.4f, 14.156f, 8.23f, 14.36f);
                path6.curveTo(8.06f, 14.564f, 7.979f, 14.828f, 8.003f, 15.092f);
                path6.curveTo(8.027f, 15.356f, 8.156f, 15.6f, 8.36f, 15.77f);
                path6.curveTo(9.381f, 16.623f, 10.67f, 17.09f, 12.0f, 17.09f);
                path6.curveTo(13.33f, 17.09f, 14.619f, 16.623f, 15.64f, 15.77f);
                path6.curveTo(15.844f, 15.6f, 15.973f, 15.356f, 15.997f, 15.092f);
                path6.curveTo(16.021f, 14.828f, 15.94f, 14.564f, 15.77f, 14.36f);
                path6.curveTo(15.686f, 14.259f, 15.583f, 14.175f, 15.467f, 14.114f);
                path6.curveTo(15.35f, 14.053f, 15.223f, 14.015f, 15.092f, 14.003f);
                path6.curveTo(14.828f, 13.979f, 14.564f, 14.06f, 14.36f, 14.23f);
                path6.close();
                // Two small subpaths follow, one from (9.0, 11.0) and one from (15.0, 9.0). Each
                // ends back on its own start before close.
                path6.moveTo(9.0f, 11.0f);
                path6.curveTo(9.198f, 11.0f, 9.391f, 10.941f, 9.556f, 10.832f);
                path6.curveTo(9.72f, 10.722f, 9.848f, 10.565f, 9.924f, 10.383f);
                path6.curveTo(10.0f, 10.2f, 10.019f, 9.999f, 9.981f, 9.805f);
                path6.curveTo(9.942f, 9.611f, 9.847f, 9.433f, 9.707f, 9.293f);
                path6.curveTo(9.567f, 9.153f, 9.389f, 9.058f, 9.195f, 9.019f);
                path6.curveTo(9.001f, 8.981f, 8.8f, 9.0f, 8.617f, 9.076f);
                path6.curveTo(8.435f, 9.152f, 8.278f, 9.28f, 8.169f, 9.444f);
                path6.curveTo(8.059f, 9.609f, 8.0f, 9.802f, 8.0f, 10.0f);
                path6.curveTo(8.0f, 10.265f, 8.105f, 10.52f, 8.293f, 10.707f);
                path6.curveTo(8.48f, 10.895f, 8.735f, 11.0f, 9.0f, 11.0f);
                path6.close();
                path6.moveTo(15.0f, 9.0f);
                path6.curveTo(14.802f, 9.0f, 14.609f, 9.059f, 14.444f, 9.169f);
                path6.curveTo(14.28f, 9.278f, 14.152f, 9.435f, 14.076f, 9.617f);
                path6.curveTo(14.0f, 9.8f, 13.981f, 10.001f, 14.019f, 10.195f);
                path6.curveTo(14.058f, 10.389f, 14.153f, 10.567f, 14.293f, 10.707f);
                path6.curveTo(14.433f, 10.847f, 14.611f, 10.942f, 14.805f, 10.981f);
                path6.curveTo(14.999f, 11.019f, 15.2f, 11.0f, 15.383f, 10.924f);
                path6.curveTo(15.565f, 10.848f, 15.722f, 10.72f, 15.832f, 10.556f);
                path6.curveTo(15.941f, 10.391f, 16.0f, 10.198f, 16.0f, 10.0f);
                path6.curveTo(16.0f, 9.735f, 15.895f, 9.48f, 15.707f, 9.293f);
                path6.curveTo(15.52f, 9.105f, 15.265f, 9.0f, 15.0f, 9.0f);
                path6.close();
                // An outer ring runs from (12.0, 2.0) back to (12.0, 2.0). Then an inner ring runs
                // from (12.0, 20.0) back to (12.0, 20.0), giving two separate closed outlines
                // around the same area.
                path6.moveTo(12.0f, 2.0f);
                path6.curveTo(10.022f, 2.0f, 8.089f, 2.586f, 6.444f, 3.685f);
                path6.curveTo(4.8f, 4.784f, 3.518f, 6.346f, 2.761f, 8.173f);
                path6.curveTo(2.004f, 10.0f, 1.806f, 12.011f, 2.192f, 13.951f);
                path6.curveTo(2.578f, 15.891f, 3.53f, 17.673f, 4.929f, 19.071f);
                path6.curveTo(6.327f, 20.47f, 8.109f, 21.422f, 10.049f, 21.808f);
                path6.curveTo(11.989f, 22.194f, 14.0f, 21.996f, 15.827f, 21.239f);
                path6.curveTo(17.654f, 20.482f, 19.216f, 19.2f, 20.315f, 17.556f);
                path6.curveTo(21.413f, 15.911f, 22.0f, 13.978f, 22.0f, 12.0f);
                path6.curveTo(22.0f, 10.687f, 21.741f, 9.386f, 21.239f, 8.173f);
                path6.curveTo(20.736f, 6.96f, 20.0f, 5.858f, 19.071f, 4.929f);
                path6.curveTo(18.142f, 4.0f, 17.04f, 3.264f, 15.827f, 2.761f);
                path6.curveTo(14.614f, 2.259f, 13.313f, 2.0f, 12.0f, 2.0f);
                path6.close();
                path6.moveTo(12.0f, 20.0f);
                path6.curveTo(10.418f, 20.0f, 8.871f, 19.531f, 7.555f, 18.652f);
                path6.curveTo(6.24f, 17.773f, 5.214f, 16.523f, 4.609f, 15.061f);
                path6.curveTo(4.003f, 13.6f, 3.845f, 11.991f, 4.154f, 10.439f);
                path6.curveTo(4.462f, 8.887f, 5.224f, 7.462f, 6.343f, 6.343f);
                path6.curveTo(7.462f, 5.224f, 8.887f, 4.462f, 10.439f, 4.154f);
                path6.curveTo(11.991f, 3.845f, 13.6f, 4.003f, 15.061f, 4.609f);
                path6.curveTo(16.523f, 5.214f, 17.773f, 6.24f, 18.652f, 7.555f);
                path6.curveTo(19.531f, 8.871f, 20.0f, 10.418f, 20.0f, 12.0f);
                path6.curveTo(20.0f, 14.122f, 19.157f, 16.157f, 17.657f, 17.657f);
                path6.curveTo(16.157f, 19.157f, 14.122f, 20.0f, 12.0f, 20.0f);
                path6.close();
                VectorIconBuilder.addPath(vec6, (ArrayList) path6.nodes, 0, smileFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vec6.build();
            case 28:
                // List wrapper around the DefaultUnitValue singleton, allocated on each call.
                return new ListSerializerWrapper(DefaultUnitValue.INSTANCE);
            // Any selector the cases above do not match, such as 29 or -1, lands here. No
            // exception is raised, so a wrong selector yields this pair instead of failing, and a
            // caller notices the mistake only through the type it receives.
            default:
                StringValueSerializer serializer;
                serializer = StringValueSerializer.INSTANCE;
                // Both halves of the pair hold the same serializer instance, read once into the
                // local above.
                return new Pair2(serializer, serializer);
        }
    }
}
