/*
 * Acts as a single no-argument function whose result depends on the integer index fixed at
 * construction. invoke switches on that index and either builds a vector icon, returns a
 * navigation route entry pairing a route name with its serializer, assembles a text or charge
 * format value, looks up a registered config, creates a coroutine scope, returns a shared
 * constant, or throws. Icon branches create a fresh ImageVectorBuilder on each call, feed it path
 * node lists through drawPath and return build(), so nothing is cached between calls. The only
 * state is the final index. Four private helpers hold the larger icon builders and two route
 * entries, each reached from exactly one switch case.
 */
package unnamed;

import com.cyrirel.words.user_component_impl.data.api.models.ListOfAvatarsResponse;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lazily produces icons, route serializers, format values and scopes, chosen by {@link #index}.
 */
public final class LazyIconRouteFactory implements Function0 {
    /**
     * Selects the branch taken in invoke; it is assigned once in a constructor and never changes,
     * so a given instance always produces the same kind of value.
     */
    public final int index;

    /**
     * Indices 0 through 28 pick a specific branch; any other value, negative included, reaches the
     * default branch and yields the MyBooks route entry rather than failing.
     */
    public LazyIconRouteFactory(int i) {
        this.index = i;
    }

    /**
     * Fixes the index at 6 whatever owner is passed, so invoke on this instance creates a new
     * coroutine scope.
     */
    public LazyIconRouteFactory(ScopeOwner owner) {
        this.index = 6;
    }

    /**
     * Builds the outlined lock returned by case 16. The single path holds three closed subpaths:
     * the outer silhouette (shackle rising to y 2, body spanning x 4..20 and y 9..22 with rounded
     * corners), the shackle opening (x 9..15, y 4..9) and the body interior (x 6..18, y 11..20),
     * each inner edge sitting two units inside the matching outer edge.
     */
    private final Object lockIcon() {
        // The four 24.0f sizes match the 0..24 range that every coordinate below stays within.
        ImageVectorBuilder builder = new ImageVectorBuilder("Line.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidBrush fill = new SolidBrush(Colors.black);
        List paths = EmptyPaths.EMPTY;
        // Path nodes accumulate in path.nodes in call order, so the call order is the drawing
        // order; each close() ends a subpath and the following moveTo starts the next one.
        Logger path = new Logger(1, false);
        path.moveTo(17.0f, 9.0f);
        path.verticalTo(7.0f);
        path.curveTo(17.0f, 5.674f, 16.473f, 4.402f, 15.535f, 3.464f);
        path.curveTo(14.598f, 2.527f, 13.326f, 2.0f, 12.0f, 2.0f);
        path.curveTo(10.674f, 2.0f, 9.402f, 2.527f, 8.464f, 3.464f);
        path.curveTo(7.527f, 4.402f, 7.0f, 5.674f, 7.0f, 7.0f);
        path.verticalTo(9.0f);
        path.curveTo(6.204f, 9.0f, 5.441f, 9.316f, 4.879f, 9.879f);
        path.curveTo(4.316f, 10.441f, 4.0f, 11.204f, 4.0f, 12.0f);
        path.lineTo(4.0f, 19.0f);
        path.curveTo(4.0f, 19.796f, 4.316f, 20.559f, 4.879f, 21.121f);
        path.curveTo(5.441f, 21.684f, 6.204f, 22.0f, 7.0f, 22.0f);
        path.horizontalTo(17.0f);
        path.curveTo(17.796f, 22.0f, 18.559f, 21.684f, 19.121f, 21.121f);
        path.curveTo(19.684f, 20.559f, 20.0f, 19.796f, 20.0f, 19.0f);
        path.verticalTo(12.0f);
        path.curveTo(20.0f, 11.204f, 19.684f, 10.441f, 19.121f, 9.879f);
        path.curveTo(18.559f, 9.316f, 17.796f, 9.0f, 17.0f, 9.0f);
        path.close();
        path.moveTo(9.0f, 7.0f);
        path.curveTo(9.0f, 6.204f, 9.316f, 5.441f, 9.879f, 4.879f);
        path.curveTo(10.441f, 4.316f, 11.204f, 4.0f, 12.0f, 4.0f);
        path.curveTo(12.796f, 4.0f, 13.559f, 4.316f, 14.121f, 4.879f);
        path.curveTo(14.684f, 5.441f, 15.0f, 6.204f, 15.0f, 7.0f);
        path.verticalTo(9.0f);
        path.horizontalTo(9.0f);
        path.verticalTo(7.0f);
        path.close();
        path.moveTo(18.0f, 19.0f);
        path.curveTo(18.0f, 19.265f, 17.895f, 19.52f, 17.707f, 19.707f);
        path.curveTo(17.52f, 19.895f, 17.265f, 20.0f, 17.0f, 20.0f);
        path.horizontalTo(7.0f);
        path.curveTo(6.735f, 20.0f, 6.48f, 19.895f, 6.293f, 19.707f);
        path.curveTo(6.105f, 19.52f, 6.0f, 19.265f, 6.0f, 19.0f);
        path.lineTo(6.0f, 12.0f);
        path.curveTo(6.0f, 11.735f, 6.105f, 11.48f, 6.293f, 11.293f);
        path.curveTo(6.48f, 11.105f, 6.735f, 11.0f, 7.0f, 11.0f);
        path.horizontalTo(17.0f);
        path.curveTo(17.265f, 11.0f, 17.52f, 11.105f, 17.707f, 11.293f);
        path.curveTo(17.895f, 11.48f, 18.0f, 11.735f, 18.0f, 12.0f);
        path.verticalTo(19.0f);
        path.close();
        // Passes the accumulated node list with the fill brush and null in the second brush slot,
        // the pattern every filled shape in this class uses; the cast relies on nodes being an
        // ArrayList.
        ImageVectorBuilder.drawPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return builder.build();
    }

    /**
     * Builds the outlined envelope returned by case 18. A group is opened before drawing and
     * closed with endGroup before build, so the single drawPath lands inside it. The path has
     * three subpaths: the outer rectangle (x 2..22, y 4..20, corners rounded over three units),
     * the closed flap, and the inner area (x 4..20, y 7.41..18) whose top edge dips to y 14.167 at
     * x 12.
     */
    private final Object mailIcon() {
        ImageVectorBuilder builder = new ImageVectorBuilder("Line.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The group gets the empty list as its clip, unlike case 1, which passes a node list it
        // built itself.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyPaths.EMPTY);
        SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
        Logger path = PathBuilders.createPath3(19.0f, 4.0f, 5.0f);
        path.curveTo(4.204f, 4.0f, 3.441f, 4.316f, 2.879f, 4.879f);
        path.curveTo(2.316f, 5.441f, 2.0f, 6.204f, 2.0f, 7.0f);
        path.verticalTo(17.0f);
        path.curveTo(2.0f, 17.796f, 2.316f, 18.559f, 2.879f, 19.121f);
        path.curveTo(3.441f, 19.684f, 4.204f, 20.0f, 5.0f, 20.0f);
        path.horizontalTo(19.0f);
        path.curveTo(19.796f, 20.0f, 20.559f, 19.684f, 21.121f, 19.121f);
        path.curveTo(21.684f, 18.559f, 22.0f, 17.796f, 22.0f, 17.0f);
        path.verticalTo(7.0f);
        path.curveTo(22.0f, 6.204f, 21.684f, 5.441f, 21.121f, 4.879f);
        path.curveTo(20.559f, 4.316f, 19.796f, 4.0f, 19.0f, 4.0f);
        // The flap subpath runs from (18.59, 6) down to a rounded tip near (12, 12.176) and back
        // to (5.41, 6) before closing.
        PathBuilders.addRoundedCorner(path, 18.59f, 6.0f, 12.71f, 11.88f);
        path.curveTo(12.617f, 11.974f, 12.506f, 12.048f, 12.385f, 12.099f);
        path.curveTo(12.263f, 12.15f, 12.132f, 12.176f, 12.0f, 12.176f);
        path.curveTo(11.868f, 12.176f, 11.737f, 12.15f, 11.615f, 12.099f);
        path.curveTo(11.494f, 12.048f, 11.383f, 11.974f, 11.29f, 11.88f);
        path.lineTo(5.41f, 6.0f);
        path.horizontalTo(18.59f);
        path.close();
        path.moveTo(20.0f, 17.0f);
        path.curveTo(20.0f, 17.265f, 19.895f, 17.52f, 19.707f, 17.707f);
        path.curveTo(19.52f, 17.895f, 19.265f, 18.0f, 19.0f, 18.0f);
        path.horizontalTo(5.0f);
        path.curveTo(4.735f, 18.0f, 4.48f, 17.895f, 4.293f, 17.707f);
        path.curveTo(4.105f, 17.52f, 4.0f, 17.265f, 4.0f, 17.0f);
        path.verticalTo(7.41f);
        path.lineTo(9.88f, 13.29f);
        path.curveTo(10.443f, 13.852f, 11.205f, 14.167f, 12.0f, 14.167f);
        path.curveTo(12.795f, 14.167f, 13.557f, 13.852f, 14.12f, 13.29f);
        path.lineTo(20.0f, 7.41f);
        path.verticalTo(17.0f);
        path.close();
        ImageVectorBuilder.drawPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Closes the group opened at the start of the method; it follows drawPath so the path
        // belongs to the group, and precedes build.
        builder.endGroup();
        return builder.build();
    }

    /**
     * Route entries pair a fully qualified route name with its serializer singleton and an empty
     * annotation array; this helper and the next are reached only from cases 27 and 28.
     */
    private final Object letterHuntArchiveRoute() {
        return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.LetterHuntArchive", LetterHuntArchiveSerializer.INSTANCE, new Annotation[0]);
    }

    private final Object letterHuntGameRoute() {
        return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.LetterHuntGame", LetterHuntGameSerializer.INSTANCE, new Annotation[0]);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Wraps the shared Empty instance in a new ConstantResult on each call.
                return new ConstantResult(Empty.instance);
            case 1: {
                // A 20-by-20 icon: a clip group, then a rounded square filled with one brush, then
                // a three-part shape filled with the white brush; the second path is drawn after
                // the square so it appears on top of it.
                ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Linkedin", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                // Clip nodes for the group: a move to the origin, edges along the 20-unit sides,
                // and a close.
                ArrayList clipNodes = new ArrayList(32);
                clipNodes.add(new MoveToCommand(0.0f, 0.0f));
                clipNodes.add(new HorizontalToCommand(20.0f));
                clipNodes.add(new VerticalToCommand(20.0f));
                clipNodes.add(new HorizontalToCommand(-20.0f));
                clipNodes.add(PathCommands.close);
                builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes);
                SolidBrush squareFill = new SolidBrush(ColorFactory.fromArgb(4278871746L));
                List paths = EmptyPaths.EMPTY;
                // The square covers 0..20 on both axes with each corner rounded over 4.688 units;
                // the bottom edge, for example, runs straight from x 4.688 to 15.313.
                Logger square = PathBuilders.createPath3(15.313f, 0.0f, 4.688f);
                square.curveTo(2.099f, 0.0f, 0.0f, 2.099f, 0.0f, 4.688f);
                square.verticalTo(15.313f);
                square.curveTo(0.0f, 17.901f, 2.099f, 20.0f, 4.688f, 20.0f);
                square.horizontalTo(15.313f);
                square.curveTo(17.901f, 20.0f, 20.0f, 17.901f, 20.0f, 15.313f);
                square.verticalTo(4.688f);
                square.curveTo(20.0f, 2.099f, 17.901f, 0.0f, 15.313f, 0.0f);
                square.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) square.nodes, 0, squareFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush lettersFill = new SolidBrush(Colors.white);
                // Three closed subpaths share this path and brush: a shape ending at (14.431,
                // 17.007), a round dot centred near (4.658, 4.658) with radius about 1.69 (6.348 −
                // 4.658), and a bar spanning x 3.2..6.115 and y 7.63..17.007.
                Logger letters = PathBuilders.createPath3(14.431f, 17.007f, 16.718f);
                letters.curveTo(16.8f, 17.007f, 16.88f, 16.974f, 16.938f, 16.915f);
                letters.curveTo(16.997f, 16.857f, 17.03f, 16.777f, 17.03f, 16.694f);
                letters.lineTo(17.031f, 11.863f);
                letters.curveTo(17.031f, 9.338f, 16.487f, 7.397f, 13.536f, 7.397f);
                letters.curveTo(12.414f, 7.355f, 11.356f, 7.933f, 10.785f, 8.899f);
                letters.curveTo(10.783f, 8.903f, 10.778f, 8.907f, 10.773f, 8.909f);
                letters.curveTo(10.768f, 8.911f, 10.763f, 8.912f, 10.757f, 8.91f);
                letters.curveTo(10.752f, 8.909f, 10.748f, 8.906f, 10.744f, 8.901f);
                letters.curveTo(10.741f, 8.897f, 10.739f, 8.892f, 10.739f, 8.886f);
                letters.verticalTo(7.942f);
                letters.curveTo(10.739f, 7.859f, 10.706f, 7.78f, 10.648f, 7.721f);
                letters.curveTo(10.589f, 7.663f, 10.509f, 7.63f, 10.427f, 7.63f);
                letters.horizontalTo(8.256f);
                letters.curveTo(8.174f, 7.63f, 8.094f, 7.663f, 8.036f, 7.721f);
                letters.curveTo(7.977f, 7.78f, 7.944f, 7.859f, 7.944f, 7.942f);
                letters.verticalTo(16.694f);
                letters.curveTo(7.944f, 16.777f, 7.977f, 16.856f, 8.036f, 16.915f);
                letters.curveTo(8.094f, 16.973f, 8.174f, 17.006f, 8.256f, 17.006f);
                letters.horizontalTo(10.543f);
                letters.curveTo(10.626f, 17.006f, 10.705f, 16.973f, 10.764f, 16.915f);
                letters.curveTo(10.823f, 16.856f, 10.856f, 16.777f, 10.856f, 16.694f);
                letters.verticalTo(12.368f);
                letters.curveTo(10.856f, 11.144f, 11.088f, 9.96f, 12.604f, 9.96f);
                letters.curveTo(14.099f, 9.96f, 14.118f, 11.36f, 14.118f, 12.447f);
                letters.verticalTo(16.694f);
                letters.curveTo(14.118f, 16.777f, 14.151f, 16.857f, 14.21f, 16.915f);
                letters.curveTo(14.269f, 16.974f, 14.348f, 17.007f, 14.431f, 17.007f);
                letters.close();
                letters.moveTo(2.969f, 4.658f);
                letters.curveTo(2.969f, 5.585f, 3.732f, 6.348f, 4.659f, 6.348f);
                letters.curveTo(5.585f, 6.348f, 6.348f, 5.585f, 6.348f, 4.658f);
                letters.curveTo(6.348f, 3.731f, 5.585f, 2.969f, 4.658f, 2.969f);
                letters.curveTo(3.731f, 2.969f, 2.969f, 3.732f, 2.969f, 4.658f);
                letters.close();
                letters.moveTo(3.512f, 17.007f);
                letters.horizontalTo(5.802f);
                letters.curveTo(5.885f, 17.007f, 5.964f, 16.974f, 6.023f, 16.915f);
                letters.curveTo(6.082f, 16.857f, 6.115f, 16.777f, 6.115f, 16.694f);
                letters.verticalTo(7.942f);
                letters.curveTo(6.115f, 7.859f, 6.082f, 7.78f, 6.023f, 7.721f);
                letters.curveTo(5.964f, 7.663f, 5.885f, 7.63f, 5.802f, 7.63f);
                letters.horizontalTo(3.512f);
                letters.curveTo(3.43f, 7.63f, 3.35f, 7.663f, 3.291f, 7.721f);
                letters.curveTo(3.233f, 7.78f, 3.2f, 7.859f, 3.2f, 7.942f);
                letters.verticalTo(16.694f);
                letters.curveTo(3.2f, 16.777f, 3.233f, 16.857f, 3.291f, 16.915f);
                letters.curveTo(3.35f, 16.974f, 3.43f, 17.007f, 3.512f, 17.007f);
                letters.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) letters.nodes, 0, lettersFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Ends the clip group opened before the square, so both paths are drawn inside it.
                builder.endGroup();
                return builder.build();
            }
            case 2:
                // Returns the shared Unit singleton, the Kotlin value meaning no meaningful
                // result.
                return Unit.INSTANCE;
            case 3:
                // Delegates to the imported response model's createListSerializer.
                return ListOfAvatarsResponse.createListSerializer();
            case 4: {
                // An 8-by-8 icon of a filled centre dot and a stroked ring, both around (4, 4) and
                // both using the color value from Colors.black through separate brushes.
                ImageVectorBuilder builder = new ImageVectorBuilder("Line.Live", 8.0f, 8.0f, 8.0f, 8.0f, 0L, 0, false, 224);
                long liveColor = Colors.black;
                SolidBrush innerFill = new SolidBrush(liveColor);
                List paths = EmptyPaths.EMPTY;
                // The dot moves to (4, 4), steps 2 left to (2, 4), then adds two radius-2 arcs
                // whose x offsets, +4 and −4, equal the diameter.
                ArrayList innerDot = new ArrayList(32);
                innerDot.add(new MoveToCommand(4.0f, 4.0f));
                innerDot.add(new RelativeLineTo(-2.0f, 0.0f));
                innerDot.add(new ArcTo(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                innerDot.add(new ArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                ImageVectorBuilder.drawPath(builder, innerDot, 0, innerFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush outerStroke = new SolidBrush(liveColor);
                ArrayList outerRing = new ArrayList(32);
                outerRing.add(new MoveToCommand(4.0f, 4.0f));
                outerRing.add(new MoveToCommand(0.5f, 4.0f));
                outerRing.add(new ArcTo(3.5f, 3.5f, 0.0f, true, true, 7.0f, 0.0f));
                outerRing.add(new ArcTo(3.5f, 3.5f, 0.0f, true, true, -7.0f, 0.0f));
                // The ring passes null where the dot passed its fill, puts the brush in the second
                // slot and gives 1.0f where filled shapes give 0.0f; its two radius-3.5 arcs start
                // at x 0.5 with offsets ±7, again the diameter.
                ImageVectorBuilder.drawPath(builder, outerRing, 0, null, 1.0f, outerStroke, 1.0f, 1.0f, 0, 0, 4.0f);
                return builder.build();
            }
            case 5: {
                // Registered instance by class name, looked up first in the main map, then in the fallback map
                Registry registry = ServiceLocator.registry;
                Object found = ((ConcurrentHashMap) registry.instances).get(AnalyticsConfig.class.getName());
                // An entry of another type is treated the same as a missing one, so the fallback
                // map is also consulted in that case.
                AnalyticsConfig config = found instanceof AnalyticsConfig ? (AnalyticsConfig) found : null;
                if (config == null) {
                    Object fallback = ((ConcurrentHashMap) registry.fallbackInstances).get(AnalyticsConfig.class.getName());
                    config = fallback instanceof AnalyticsConfig ? (AnalyticsConfig) fallback : null;
                }
                // Null when neither map holds an AnalyticsConfig under the class name, so callers
                // of this index must handle a null result.
                return config;
            }
            case 6: {
                // Each call creates a new job and therefore a new scope; successive invocations
                // share nothing except the registry.
                ScopeJob job = CoroutineScopes.newScope();
                // The registry is initialized on every call to this branch, before the scope is
                // created.
                ServiceLocator.registry.initialize();
                DispatcherRef dispatcherRef = DispatcherRefs.instance;
                // The scope's context joins the new job with the default dispatcher through
                // kotlin.coroutines.e.c.
                Object scope = AnimationSpecs.createScope(kotlin.coroutines.e.c(job, DispatcherDefault.instance));
                return scope;
            }
            case 7: {
                // A 24-by-24 icon of nine separately drawn dots around the centre, each with its
                // own brush built from the same color value. Their heights grow steadily around
                // the ring: top-right about 3.18 (y 4.787..7.966), right 3.37, bottom-right 3.57,
                // bottom 3.76, bottom-left 3.95, lower-left 4.15, left 4.34, top-left 4.53 and top
                // 4.93.
                ImageVectorBuilder builder = new ImageVectorBuilder("Line.Loader", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidBrush topRightFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                List paths = EmptyPaths.EMPTY;
                // Dots are built either as explicit command lists or through the path helper; both
                // forms end as a node list handed to drawPath, so the two styles mix freely.
                ArrayList topRightDot = new ArrayList(32);
                topRightDot.add(new MoveToCommand(16.346f, 7.594f));
                topRightDot.add(new CurveTo(16.631f, 7.834f, 16.993f, 7.966f, 17.365f, 7.966f));
                topRightDot.add(new CurveTo(17.837f, 7.966f, 18.281f, 7.759f, 18.584f, 7.398f));
                topRightDot.add(new CurveTo(19.147f, 6.727f, 19.06f, 5.722f, 18.388f, 5.159f));
                topRightDot.add(new CurveTo(18.103f, 4.919f, 17.74f, 4.787f, 17.368f, 4.787f));
                topRightDot.add(new CurveTo(16.896f, 4.787f, 16.452f, 4.994f, 16.149f, 5.355f));
                topRightDot.add(new CurveTo(15.586f, 6.026f, 15.674f, 7.03f, 16.346f, 7.594f));
                topRightDot.add(PathCommands.close);
                ImageVectorBuilder.drawPath(builder, topRightDot, 0, topRightFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush rightFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                ArrayList rightDot = new ArrayList(32);
                rightDot.add(new MoveToCommand(20.097f, 9.414f));
                rightDot.add(new CurveTo(19.998f, 9.414f, 19.899f, 9.422f, 19.801f, 9.44f));
                rightDot.add(new CurveTo(18.886f, 9.601f, 18.272f, 10.477f, 18.434f, 11.393f));
                rightDot.add(new CurveTo(18.576f, 12.2f, 19.273f, 12.786f, 20.09f, 12.786f));
                rightDot.add(new CurveTo(20.189f, 12.786f, 20.289f, 12.777f, 20.387f, 12.76f));
                rightDot.add(new CurveTo(21.302f, 12.599f, 21.916f, 11.722f, 21.754f, 10.807f));
                rightDot.add(new CurveTo(21.612f, 10.0f, 20.915f, 9.414f, 20.097f, 9.414f));
                rightDot.add(PathCommands.close);
                ImageVectorBuilder.drawPath(builder, rightDot, 0, rightFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush bottomRightFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger bottomRightDot = PathBuilders.createPath(20.038f, 14.927f);
                bottomRightDot.curveTo(19.767f, 14.77f, 19.46f, 14.688f, 19.15f, 14.688f);
                bottomRightDot.curveTo(18.513f, 14.688f, 17.921f, 15.029f, 17.603f, 15.58f);
                bottomRightDot.curveTo(17.365f, 15.992f, 17.302f, 16.472f, 17.425f, 16.932f);
                bottomRightDot.curveTo(17.549f, 17.392f, 17.844f, 17.776f, 18.256f, 18.014f);
                bottomRightDot.curveTo(18.527f, 18.171f, 18.834f, 18.254f, 19.145f, 18.254f);
                bottomRightDot.curveTo(19.781f, 18.254f, 20.373f, 17.912f, 20.691f, 17.362f);
                bottomRightDot.curveTo(21.182f, 16.511f, 20.889f, 15.418f, 20.038f, 14.927f);
                bottomRightDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) bottomRightDot.nodes, 0, bottomRightFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush bottomFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger bottomDot = PathBuilders.createPath(14.969f, 18.097f);
                bottomDot.curveTo(14.75f, 18.097f, 14.534f, 18.135f, 14.326f, 18.211f);
                bottomDot.curveTo(13.854f, 18.383f, 13.478f, 18.728f, 13.266f, 19.183f);
                bottomDot.curveTo(13.054f, 19.638f, 13.032f, 20.148f, 13.203f, 20.619f);
                bottomDot.curveTo(13.472f, 21.359f, 14.182f, 21.857f, 14.969f, 21.857f);
                bottomDot.curveTo(15.188f, 21.857f, 15.404f, 21.818f, 15.611f, 21.743f);
                bottomDot.curveTo(16.082f, 21.571f, 16.458f, 21.226f, 16.671f, 20.77f);
                bottomDot.curveTo(16.883f, 20.315f, 16.906f, 19.805f, 16.735f, 19.334f);
                bottomDot.curveTo(16.465f, 18.594f, 15.755f, 18.097f, 14.969f, 18.097f);
                bottomDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) bottomDot.nodes, 0, bottomFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush bottomLeftFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger bottomLeftDot = PathBuilders.createPath(10.19f, 18.12f);
                bottomLeftDot.curveTo(9.971f, 18.04f, 9.744f, 18.0f, 9.515f, 18.0f);
                bottomLeftDot.curveTo(8.687f, 18.0f, 7.941f, 18.523f, 7.658f, 19.301f);
                bottomLeftDot.curveTo(7.477f, 19.797f, 7.501f, 20.333f, 7.724f, 20.812f);
                bottomLeftDot.curveTo(7.947f, 21.29f, 8.343f, 21.653f, 8.839f, 21.833f);
                bottomLeftDot.curveTo(9.057f, 21.913f, 9.285f, 21.953f, 9.515f, 21.953f);
                bottomLeftDot.curveTo(10.342f, 21.953f, 11.088f, 21.43f, 11.371f, 20.653f);
                bottomLeftDot.curveTo(11.552f, 20.158f, 11.528f, 19.621f, 11.305f, 19.142f);
                bottomLeftDot.curveTo(11.081f, 18.663f, 10.686f, 18.3f, 10.19f, 18.12f);
                bottomLeftDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) bottomLeftDot.nodes, 0, bottomLeftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush lowerLeftFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger lowerLeftDot = PathBuilders.createPath(7.132f, 15.434f);
                lowerLeftDot.curveTo(6.762f, 14.795f, 6.074f, 14.398f, 5.335f, 14.398f);
                lowerLeftDot.curveTo(4.973f, 14.398f, 4.616f, 14.494f, 4.301f, 14.676f);
                lowerLeftDot.curveTo(3.821f, 14.953f, 3.478f, 15.4f, 3.335f, 15.934f);
                lowerLeftDot.curveTo(3.192f, 16.469f, 3.265f, 17.028f, 3.542f, 17.507f);
                lowerLeftDot.curveTo(3.912f, 18.146f, 4.6f, 18.544f, 5.339f, 18.544f);
                lowerLeftDot.curveTo(5.701f, 18.544f, 6.058f, 18.447f, 6.373f, 18.266f);
                lowerLeftDot.curveTo(7.362f, 17.694f, 7.703f, 16.424f, 7.132f, 15.434f);
                lowerLeftDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) lowerLeftDot.nodes, 0, lowerLeftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush leftFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger leftDot = PathBuilders.createPath(4.393f, 13.269f);
                leftDot.curveTo(5.445f, 13.269f, 6.343f, 12.515f, 6.526f, 11.476f);
                leftDot.curveTo(6.627f, 10.906f, 6.499f, 10.33f, 6.167f, 9.856f);
                leftDot.curveTo(5.834f, 9.381f, 5.337f, 9.065f, 4.766f, 8.964f);
                leftDot.curveTo(4.64f, 8.942f, 4.512f, 8.931f, 4.387f, 8.931f);
                leftDot.curveTo(3.334f, 8.931f, 2.437f, 9.684f, 2.253f, 10.723f);
                leftDot.curveTo(2.153f, 11.294f, 2.281f, 11.869f, 2.613f, 12.344f);
                leftDot.curveTo(2.945f, 12.818f, 3.443f, 13.135f, 4.013f, 13.236f);
                leftDot.curveTo(4.139f, 13.258f, 4.267f, 13.269f, 4.393f, 13.269f);
                leftDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) leftDot.nodes, 0, leftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush topLeftFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                Logger topLeftDot = PathBuilders.createPath(7.118f, 8.643f);
                topLeftDot.curveTo(7.649f, 8.643f, 8.165f, 8.454f, 8.573f, 8.112f);
                topLeftDot.curveTo(9.036f, 7.724f, 9.32f, 7.178f, 9.373f, 6.574f);
                topLeftDot.curveTo(9.426f, 5.97f, 9.241f, 5.383f, 8.852f, 4.92f);
                topLeftDot.curveTo(8.421f, 4.406f, 7.788f, 4.111f, 7.115f, 4.111f);
                topLeftDot.curveTo(6.584f, 4.111f, 6.067f, 4.299f, 5.66f, 4.641f);
                topLeftDot.curveTo(5.197f, 5.03f, 4.912f, 5.576f, 4.859f, 6.179f);
                topLeftDot.curveTo(4.807f, 6.782f, 4.992f, 7.369f, 5.381f, 7.833f);
                topLeftDot.curveTo(5.813f, 8.347f, 6.446f, 8.643f, 7.118f, 8.643f);
                topLeftDot.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) topLeftDot.nodes, 0, topLeftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                SolidBrush topFill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                ArrayList topDot = new ArrayList(32);
                // The top dot repeats the live icon's pattern: start at (12.242, 4.511), step
                // 2.464 left, then arc by +4.929 and −4.929, twice the radius.
                topDot.add(new MoveToCommand(12.242f, 4.511f));
                topDot.add(new RelativeLineTo(-2.464f, 0.0f));
                topDot.add(new ArcTo(2.464f, 2.464f, 0.0f, true, true, 4.929f, 0.0f));
                topDot.add(new ArcTo(2.464f, 2.464f, 0.0f, true, true, -4.929f, 0.0f));
                ImageVectorBuilder.drawPath(builder, topDot, 0, topFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.build();
            }
            case 8:
                // Returns a shared sentinel instance rather than building a value.
                return Sentinel.instance;
            case 9: {
                // Builds a format of three fields separated by '-', giving the shape
                // leading-middle-trailing; case 10 appends the same three fields with no
                // separators.
                TextBuilder builder = new TextBuilder(new BuilderOptions(7));
                BuilderUtils.appendLeadingField(builder);
                StringUtils2.appendChar(builder, '-');
                BuilderUtils.appendMiddleField(builder);
                StringUtils2.appendChar(builder, '-');
                BuilderExtras.appendTrailingField(builder);
                return new TextValue(builder.build());
            }
            case 10: {
                TextBuilder builder = new TextBuilder(new BuilderOptions(7));
                BuilderUtils.appendLeadingField(builder);
                BuilderUtils.appendMiddleField(builder);
                BuilderExtras.appendTrailingField(builder);
                return new TextValue(builder.build());
            }
            case 11: {
                ValueBuilder builder = new ValueBuilder(new BuilderOptions(7));
                // The holder's value is cast to Coordinator and then to TextValue, so it must be a
                // TextValue, the type cases 9 and 10 return, or the cast throws; its text becomes
                // the amount part.
                Coordinator value = (Coordinator) CoordinatorHolder.instance.getValue();
                builder.setAmount(((TextValue) value).text);
                // Adds two alternatives built from RangeFunction(25) and RangeFunction(26) between
                // the amount and the charge.
                StringUtils2.appendAll(builder, new Function1[]{new RangeFunction(25)}, new RangeFunction(26));
                // The charge holder must yield a ChargeValue, the type case 14 returns, or this
                // cast throws.
                ChargeValue charge = (ChargeValue) ChargeHolder.instance.getValue();
                builder.setCharge(charge.value);
                return new ValueResult(builder.build());
            }
            case 12:
                // Cases 12 and 13 never return a value: invoking either always throws
                // IllegalStateException with the message shown.
                throw new IllegalStateException("No PaymentFlowCoordinator provided. Ensure LocalPaymentFlowCoordinator is provided in MainActivity's setContent.");
            case 13:
                throw new IllegalStateException("tts not initialized");
            case 14: {
                BuilderOptions options;
                // The options object is kept in a local so fields can be added to it after it is
                // handed to the builder; parts are added in order: amount leaf, ':', currency
                // part, then two alternatives.
                Builder builder = new MoneyBuilder(options = new BuilderOptions(7));
                // Both amount parts are seeded from Amount.ZERO.
                Amount zero = Amount.ZERO;
                options.addField(new AmountPart(new AmountLeaf(zero)));
                StringUtils2.appendChar(builder, ':');
                options.addField(new AmountPart(new CurrencyPart(zero)));
                StringUtils2.appendAll(builder, new Function1[]{new RangeFunction(27)}, new RangeFunction(28));
                return new ChargeValue(builder.build());
            }
            case 15: {
                // Solid lock: the same outer silhouette and shackle opening as lockIcon, with
                // coarser control points, but without lockIcon's third subpath tracing the body
                // interior (x 6..18, y 11..20).
                ImageVectorBuilder builder = new ImageVectorBuilder("Solid.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                List paths = EmptyPaths.EMPTY;
                Logger path = new Logger(1, false);
                path.moveTo(17.0f, 9.0f);
                path.verticalTo(7.0f);
                path.curveTo(17.0f, 4.2f, 14.8f, 2.0f, 12.0f, 2.0f);
                path.curveTo(9.2f, 2.0f, 7.0f, 4.2f, 7.0f, 7.0f);
                path.verticalTo(9.0f);
                path.curveTo(5.3f, 9.0f, 4.0f, 10.3f, 4.0f, 12.0f);
                path.lineTo(4.0f, 19.0f);
                path.curveTo(4.0f, 20.7f, 5.3f, 22.0f, 7.0f, 22.0f);
                path.horizontalTo(17.0f);
                path.curveTo(18.7f, 22.0f, 20.0f, 20.7f, 20.0f, 19.0f);
                path.verticalTo(12.0f);
                path.curveTo(20.0f, 10.3f, 18.7f, 9.0f, 17.0f, 9.0f);
                path.close();
                path.moveTo(9.0f, 7.0f);
                path.curveTo(9.0f, 5.3f, 10.3f, 4.0f, 12.0f, 4.0f);
                path.curveTo(13.7f, 4.0f, 15.0f, 5.3f, 15.0f, 7.0f);
                path.verticalTo(9.0f);
                path.horizontalTo(9.0f);
                path.verticalTo(7.0f);
                path.close();
                ImageVectorBuilder.drawPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.build();
            }
            case 16:
                return lockIcon();
            case 17: {
                // A 40-by-40 shape drawn as one closed path of eight curves through points such as
                // (36.218, 26.719) and (13.284, 3.782), whose control points reach outside the
                // viewport, down to about −1.263 and up to 41.263.
                ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Union", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4290693375L));
                List paths = EmptyPaths.EMPTY;
                Logger path = PathBuilders.createPath(36.218f, 26.719f);
                path.curveTo(41.263f, 22.758f, 41.258f, 17.242f, 36.219f, 13.283f);
                path.curveTo(36.986f, 6.916f, 33.083f, 3.018f, 26.719f, 3.782f);
                path.curveTo(22.759f, -1.263f, 17.243f, -1.259f, 13.284f, 3.782f);
                path.curveTo(6.916f, 3.014f, 3.017f, 6.918f, 3.782f, 13.282f);
                path.curveTo(-1.263f, 17.242f, -1.259f, 22.758f, 3.782f, 26.718f);
                path.curveTo(3.016f, 33.085f, 6.92f, 36.983f, 13.282f, 36.219f);
                path.curveTo(17.243f, 41.263f, 22.76f, 41.258f, 26.718f, 36.219f);
                path.curveTo(33.085f, 36.985f, 36.982f, 33.081f, 36.218f, 26.719f);
                path.close();
                // The only drawPath call in this class that passes 1 rather than 0 as its third
                // argument.
                ImageVectorBuilder.drawPath(builder, (ArrayList) path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.build();
            }
            case 18:
                return mailIcon();
            case 19:
                // Cases 19 through 26 and the default build route entries inline, each pairing the
                // route's qualified name with its serializer singleton and no annotations.
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.Achievements", AchievementsSerializer.INSTANCE, new Annotation[0]);
            case 20:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.ForYouFeedback", ForYouFeedbackSerializer.INSTANCE, new Annotation[0]);
            case 21:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.FreeForUkraine", FreeForUkraineSerializer.INSTANCE, new Annotation[0]);
            case 22:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.GoogleReview", GoogleReviewSerializer.INSTANCE, new Annotation[0]);
            case 23:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.JoinFamilyBottomSheet", JoinFamilyBottomSheetSerializer.INSTANCE, new Annotation[0]);
            case 24:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.LearnWithSongsIntro", LearnWithSongsIntroSerializer.INSTANCE, new Annotation[0]);
            case 25:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.LearnWithSongsList", LearnWithSongsListSerializer.INSTANCE, new Annotation[0]);
            case 26:
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.LessonFeedbackBottomSheet", LessonFeedbackBottomSheetSerializer.INSTANCE, new Annotation[0]);
            case 27:
                return letterHuntArchiveRoute();
            case 28:
                return letterHuntGameRoute();
            default:
                // Any index not listed above, including negatives and values over 28, lands here
                // and yields the MyBooks route, so an out-of-range index never throws.
                return new RouteEntry("com.cyrirel.words.navigation.routes.MainRoute.MyBooks", MyBooksSerializer.INSTANCE, new Annotation[0]);
        }
    }
}
