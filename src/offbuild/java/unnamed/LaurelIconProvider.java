/*
 * Turns a stored integer into one of twenty-nine fixed results, or a default, so one Function0
 * class can stand in for many zero-argument lambdas. The constructor only records the index.
 * invoke() then switches on it and takes one of several routes: it pairs a singleton with its
 * qualified model name, wraps an element singleton in ListSerializerWrapper, returns
 * Unit.INSTANCE, or calls one of six private builders that assemble vector images from path
 * commands on a VectorBuilder. Each builder makes its own VectorBuilder, adds groups and paths in
 * a fixed order and returns build(). Nothing is cached here, so the image cases build a new image
 * on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda body: the index picks which vector icon or serializer is produced.
 */
public final class LaurelIconProvider implements Function0 {
    /**
     * Chooses the branch of invoke(). It is set once by the constructor and never changed, so one
     * instance always takes the same branch. Values 0 to 28 have their own cases; any other value,
     * negative ones included, falls to the default lightbulb image.
     */
    public final int index;

    /**
     * Stores the index without checking its range. An out-of-range value is not an error here; it
     * only shows up later as the default branch of invoke().
     */
    public LaurelIconProvider(int index) {
        this.index = index;
    }

    /**
     * Called with no arguments through the Function0 interface, which returns Object. Callers must
     * cast the result to whatever their index implies: a route descriptor, a list wrapper, a pair,
     * an image from build(), or Unit.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cases form a dense table from 0 to 28, and the switch only reads the final field.
        // Repeated calls on one instance therefore take the same branch; the only thing that
        // differs between calls is that a fresh object is built.
        switch (this.index) {
            case 0:
                // Pairs the B2 serializer singleton with its fully qualified name and a new
                // zero-length Annotation array. A new RouteDescriptor is allocated on every call,
                // so two calls return distinct objects that carry the same values.
                return new RouteDescriptor("com.cyrirel.words.courses_component_api.models.LanguageLevel.B2", LanguageLevelB2Serializer.INSTANCE, new Annotation[0]);
            case 1:
                // Same shape as case 0, for the C2 level with its own singleton. Only the name
                // string and the INSTANCE differ between these two cases.
                return new RouteDescriptor("com.cyrirel.words.courses_component_api.models.LanguageLevel.C2", LanguageLevelC2Serializer.INSTANCE, new Annotation[0]);
            case 2:
                // Cases 2 to 5 each build a laurel image from scratch. The "2" variants are 38 or
                // 39 units wide by 77 high and are made of twelve separate closed shapes. The
                // other two are 43 or 44 by 100 and are one long path inside a clip group.
                return buildLaurelsLeft2();
            case 3:
                return buildLaurelsLeft();
            case 4:
                return buildLaurelsRight2();
            case 5:
                return buildLaurelsRight();
            case 6:
                // A new ViewStateOwner with both constructor arguments 0 is made on every call.
                // Nothing here keeps a reference to it, so each invocation hands out a separate
                // object.
                return new ViewStateOwner(0, 0);
            case 7:
                // Wraps ItemSerializer.INSTANCE in a new ListSerializerWrapper. Cases 11, 23 and
                // 26 follow the same pattern with OptionSerializer, EntrySerializer and
                // ValueSerializer, so the list-wrapping cases differ only in the element
                // singleton.
                return new ListSerializerWrapper(ItemSerializer.INSTANCE);
            case 8:
                // Builds the 28 by 28 Line.Learn image. Its fill color is read from
                // ColorPalette.iconColor at call time rather than taken from a constant.
                return buildLearn();
            case 9:
                // Index 9, like 10, 12, 13, 14, 22 and 28, returns the shared Unit.INSTANCE. For
                // these seven indices invoke() does no work and allocates nothing, and a caller
                // using such an instance as a no-op callback gets Unit back.
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new ListSerializerWrapper(OptionSerializer.INSTANCE);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Delegates to the serializer() function on LearningSource's companion instead of
                // wrapping a singleton. Cases 16 to 21 then cover six nested LearningSource names
                // one by one.
                return LearningSource.Companion.serializer();
            case 16:
                // Cases 16 to 21 repeat the three-argument RouteDescriptor pattern from cases 0
                // and 1, each pairing a nested LearningSource name with an INSTANCE. The pairing
                // of string and singleton is purely positional, so swapping two arguments would
                // attach a name to a different object without any compile error.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.AiTutor", AiTutorSerializer.INSTANCE, new Annotation[0]);
            case 17:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.AutoTransition", AutoTransitionSerializer.INSTANCE, new Annotation[0]);
            case 18:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.Categories", CategoriesSerializer.INSTANCE, new Annotation[0]);
            case 19:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.DeepLink", LessonDefaultFormat.INSTANCE, new Annotation[0]);
            case 20:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.ForYou", EmptyMeta.INSTANCE, new Annotation[0]);
            case 21:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.LearningSource.MyPlan", MyPlanSerializer.INSTANCE, new Annotation[0]);
            case 22:
                return Unit.INSTANCE;
            case 23:
                return new ListSerializerWrapper(EntrySerializer.INSTANCE);
            case 24:
                // Reads the static fields eti.a and g68.a when invoke() runs and passes them, in
                // that order, to a new Pair2.
                return new Pair2(eti.a, g68.a);
            case 25:
                // Unlike the other RouteDescriptor cases, this one uses the two-argument
                // constructor with the LetterFeedback enum constants. values() returns a fresh
                // copy of the constant array on each call, so this descriptor never shares its
                // array with another call's result.
                return new RouteDescriptor("com.cyrirel.words.letterhunt_component_api.domain.LetterFeedback", LetterFeedback.values());
            case 26:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 27:
                // Passes Boolean.FALSE to kdg.Y and returns whatever that gives. kdg.Y is called
                // again on every invoke() with this index, because nothing is stored here.
                return kdg.Y(Boolean.FALSE);
            case 28:
                return Unit.INSTANCE;
            default:
                // Every index outside 0 to 28 ends here and gets the 24 by 24 lightbulb image. An
                // unexpected index therefore yields this icon instead of an exception from the
                // switch.
                return Light();
        }
    }

    /**
     * Draws the left laurel as a single path made of many closed subpaths: pairs of leaf outlines,
     * then a long stem outline at the end. The order of calls matters. The clip group is opened
     * first, every leaf is appended to one path builder, the path is added once with its nodes,
     * and only then does clearGroup() close the group before build().
     */
    private final Object buildLaurelsLeft() {
        List emptyList;
        // Both size pairs are 43 by 100, and the coordinates below stay within that box: x runs
        // from about 0.45 to 43 and y from about 0.03 to 99.25.
        VectorBuilder builder = new VectorBuilder("Unguided.ImgLaurelsLeft", 43.0f, 100.0f, 43.0f, 100.0f, 0L, 0, false, 224);
        // Clip group covering the whole viewport
        ArrayList arrayList = new ArrayList(32);
        // The clip outline starts at the top-left corner (0, 0). Only this small list, not the
        // leaves, is handed to addGroup.
        arrayList.add(new MoveToSegment(0.0f, 0.0f));
        arrayList.add(new HorizontalLineToNode(43.0f));
        arrayList.add(new ArcCorner(100.0f));
        arrayList.add(new HorizontalLineToNode(-43.0f));
        arrayList.add(CloseSegment.INSTANCE);
        // Opens a group with an empty name whose numeric arguments are all 0 except two 1s, with
        // the clip list last. Every path added until clearGroup() below belongs to this group.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayList);
        // The fill is built from a fixed color constant rather than from ColorPalette.iconColor,
        // so unlike Line.Learn this image does not follow that shared value.
        SolidColor solidColor = new SolidColor(ColorFactory.color(4278190080L));
        emptyList = gik.a;
        // startPath returns a path builder positioned at (22.33, 14.05). Each curveTo appends a
        // cubic segment given by six numbers: two control points and an end point. close() ends
        // the current subpath at its start.
        Logger3 path = MapBuilder.startPath(22.33f, 14.05f);
        // The first leaf is a thin sliver. One curve goes out to (28.67, 13.13) and the next
        // returns to the start point by a slightly different route, so the filled area lies
        // between the two curves.
        path.curveTo(24.31f, 13.24f, 26.41f, 12.92f, 28.67f, 13.13f);
        path.curveTo(28.06f, 13.47f, 23.2f, 14.13f, 22.33f, 14.05f);
        path.close();
        // Each later leaf begins with a moveTo, which starts a new closed subpath in the same node
        // list; nothing is reset between leaves.
        path.moveTo(29.12f, 14.88f);
        path.curveTo(29.12f, 14.88f, 29.49f, 14.65f, 29.66f, 14.54f);
        path.curveTo(30.01f, 14.33f, 29.92f, 14.39f, 30.29f, 14.13f);
        path.curveTo(30.83f, 13.76f, 31.21f, 13.62f, 31.49f, 13.07f);
        path.curveTo(29.16f, 11.51f, 30.81f, 12.29f, 27.98f, 11.11f);
        path.curveTo(25.56f, 10.77f, 22.4f, 11.28f, 21.58f, 14.25f);
        path.curveTo(23.7f, 16.69f, 27.18f, 15.43f, 29.14f, 14.85f);
        // This helper takes two points. The first, (29.12, 14.88), repeats where the current
        // subpath began, so the outline is drawn back to its start and closed. The second, (17.46,
        // 20.87), is where the next leaf starts, as the curves after it show. The same four-number
        // pattern joins most of the leaves below.
        StringConcat.lineToCloseMoveTo(path, 29.12f, 14.88f, 17.46f, 20.87f);
        path.curveTo(18.7f, 19.83f, 21.88f, 18.65f, 23.67f, 18.62f);
        path.curveTo(22.97f, 19.02f, 18.35f, 20.75f, 17.46f, 20.87f);
        path.close();
        // Leaves come in pairs: a thin sliver subpath, then a fuller outline around it. The sliver
        // above reaches (23.67, 18.62), and this outline starting at (20, 22.05) reaches out past
        // it to (26.36, 18.08).
        path.moveTo(20.0f, 22.05f);
        path.curveTo(21.2f, 21.84f, 21.96f, 21.56f, 22.97f, 21.04f);
        path.curveTo(23.77f, 20.61f, 25.02f, 19.49f, 25.46f, 19.34f);
        path.curveTo(25.84f, 18.45f, 26.05f, 18.94f, 26.36f, 18.08f);
        path.curveTo(23.09f, 15.34f, 17.2f, 17.07f, 16.56f, 21.41f);
        path.curveTo(18.0f, 21.84f, 18.23f, 22.1f, 20.0f, 22.05f);
        path.close();
        path.moveTo(25.61f, 8.75f);
        path.curveTo(25.96f, 8.44f, 26.27f, 8.0f, 26.78f, 7.54f);
        path.curveTo(27.82f, 6.62f, 30.01f, 5.1f, 31.24f, 4.72f);
        path.curveTo(30.41f, 5.5f, 29.28f, 6.16f, 28.39f, 6.85f);
        path.curveTo(27.42f, 7.57f, 26.55f, 8.15f, 25.63f, 8.78f);
        StringConcat.lineToCloseMoveTo(path, 25.61f, 8.75f, 26.36f, 5.47f);
        path.curveTo(26.08f, 6.19f, 24.57f, 8.03f, 24.99f, 9.36f);
        path.curveTo(26.67f, 9.99f, 28.01f, 9.13f, 29.37f, 8.61f);
        path.curveTo(29.47f, 8.49f, 30.34f, 7.83f, 30.69f, 7.54f);
        path.curveTo(31.16f, 7.14f, 31.59f, 6.71f, 31.97f, 6.28f);
        path.curveTo(32.48f, 5.73f, 33.76f, 4.03f, 34.06f, 3.23f);
        path.curveTo(32.53f, 2.22f, 28.88f, 3.23f, 27.14f, 4.84f);
        path.curveTo(27.0f, 4.95f, 26.92f, 5.07f, 26.76f, 5.21f);
        StringConcat.lineToCloseMoveTo(path, 26.36f, 5.47f, 13.52f, 28.81f);
        path.curveTo(14.84f, 27.43f, 17.36f, 25.64f, 19.53f, 25.27f);
        path.curveTo(18.8f, 25.59f, 17.36f, 26.59f, 16.51f, 27.08f);
        path.curveTo(15.6f, 27.63f, 14.42f, 28.43f, 13.5f, 28.78f);
        StringConcat.lineToCloseMoveTo(path, 13.52f, 28.81f, 19.95f, 27.25f);
        path.curveTo(20.12f, 26.74f, 21.63f, 25.38f, 22.1f, 24.23f);
        path.lineTo(20.68f, 23.74f);
        path.curveTo(17.08f, 23.37f, 12.86f, 25.04f, 12.82f, 29.53f);
        path.curveTo(17.17f, 30.39f, 18.23f, 28.03f, 19.98f, 27.28f);
        StringConcat.lineToCloseMoveTo(path, 19.95f, 27.25f, 10.89f, 37.84f);
        path.curveTo(11.95f, 36.03f, 14.65f, 33.53f, 16.47f, 32.72f);
        StringConcat.lineToCloseMoveTo(path, 10.89f, 37.84f, 10.3f, 38.56f);
        path.curveTo(12.58f, 38.68f, 14.32f, 37.56f, 15.67f, 36.26f);
        path.curveTo(16.4f, 35.57f, 18.78f, 32.61f, 18.8f, 31.05f);
        path.curveTo(16.26f, 30.94f, 14.75f, 31.2f, 12.82f, 32.63f);
        path.curveTo(11.59f, 33.56f, 9.99f, 35.71f, 10.27f, 38.56f);
        // This variant closes subpaths whose last curve ends level with the start. The curve above
        // ends at (10.27, 38.56), and the subpath began at (10.3, 38.56), so only the x value 10.3
        // is needed before the close. (9.9, 47.51) then starts the next leaf.
        HashUtil.horizontalLineToCloseMoveTo(path, 10.3f, 9.9f, 47.51f);
        path.curveTo(10.44f, 45.76f, 13.33f, 41.84f, 14.39f, 41.3f);
        path.curveTo(14.06f, 41.87f, 13.64f, 42.48f, 13.26f, 42.94f);
        path.lineTo(11.57f, 45.32f);
        path.curveTo(11.33f, 45.64f, 11.19f, 45.76f, 10.98f, 46.1f);
        path.curveTo(10.65f, 46.65f, 10.27f, 47.11f, 9.9f, 47.54f);
        // The vertical counterpart. The last curve ended at (9.9, 47.54) and the subpath began at
        // (9.9, 47.51), so one y value finishes it before the move to (9.24, 48.52).
        HashUtil.verticalLineToCloseMoveTo(path, 47.51f, 9.24f, 48.52f);
        path.curveTo(11.31f, 48.72f, 13.33f, 46.19f, 14.14f, 45.12f);
        path.curveTo(15.08f, 43.91f, 16.44f, 41.04f, 16.8f, 38.85f);
        path.curveTo(12.44f, 38.97f, 8.51f, 42.88f, 9.24f, 48.52f);
        path.close();
        path.moveTo(20.57f, 11.4f);
        path.curveTo(20.8f, 8.29f, 23.56f, 3.29f, 23.58f, 3.17f);
        path.curveTo(23.11f, 4.58f, 21.15f, 10.54f, 20.57f, 11.4f);
        path.close();
        path.moveTo(19.74f, 7.23f);
        path.curveTo(19.46f, 9.07f, 19.25f, 11.43f, 20.31f, 12.67f);
        path.curveTo(24.66f, 10.54f, 24.83f, 2.74f, 25.23f, 2.02f);
        path.lineTo(25.18f, 0.03f);
        path.curveTo(23.06f, 1.44f, 21.88f, 2.6f, 20.68f, 4.9f);
        path.curveTo(20.24f, 5.73f, 20.07f, 6.54f, 19.74f, 7.23f);
        path.close();
        path.moveTo(13.01f, 67.28f);
        path.curveTo(12.93f, 67.11f, 12.7f, 67.54f, 12.98f, 66.01f);
        path.curveTo(13.55f, 63.02f, 14.06f, 61.73f, 15.24f, 59.11f);
        StringConcat.lineToCloseMoveTo(path, 13.01f, 67.28f, 12.58f, 68.66f);
        path.curveTo(13.31f, 68.46f, 14.23f, 67.22f, 14.63f, 66.67f);
        path.curveTo(15.15f, 65.93f, 15.6f, 64.92f, 15.95f, 63.83f);
        path.curveTo(16.68f, 61.64f, 17.01f, 58.56f, 16.63f, 55.94f);
        path.curveTo(15.03f, 56.63f, 13.19f, 59.05f, 12.39f, 60.78f);
        path.curveTo(11.33f, 63.11f, 11.1f, 66.47f, 12.6f, 68.63f);
        // The leaves are not listed from top to bottom. After the leaf near y 68 the next subpath
        // jumps back up to (15.1, 19.0). Because they all sit in one path, their order in that
        // path has no effect on which area is filled.
        StringConcat.lineToCloseMoveTo(path, 12.58f, 68.66f, 15.1f, 19.0f);
        path.curveTo(14.94f, 17.61f, 15.31f, 15.31f, 15.57f, 14.02f);
        path.curveTo(15.88f, 12.58f, 16.49f, 10.88f, 16.7f, 9.76f);
        path.curveTo(16.63f, 10.94f, 16.16f, 13.04f, 15.93f, 14.45f);
        path.curveTo(15.81f, 15.2f, 15.08f, 18.82f, 15.1f, 19.0f);
        path.close();
        path.moveTo(13.62f, 16.29f);
        path.curveTo(13.76f, 17.85f, 14.28f, 19.34f, 15.03f, 19.95f);
        path.curveTo(16.04f, 19.31f, 17.1f, 17.27f, 17.55f, 15.6f);
        path.curveTo(18.19f, 13.24f, 18.26f, 11.2f, 18.16f, 8.55f);
        path.curveTo(18.05f, 7.75f, 18.09f, 6.77f, 17.74f, 6.19f);
        path.curveTo(15.95f, 7.43f, 13.22f, 12.52f, 13.64f, 16.32f);
        StringConcat.lineToCloseMoveTo(path, 13.62f, 16.29f, 10.56f, 57.58f);
        path.curveTo(10.84f, 55.31f, 12.93f, 51.8f, 14.06f, 50.19f);
        path.curveTo(13.76f, 51.05f, 10.98f, 57.12f, 10.56f, 57.58f);
        path.close();
        path.moveTo(10.25f, 52.32f);
        path.curveTo(10.11f, 54.16f, 8.88f, 54.36f, 10.04f, 58.91f);
        path.curveTo(12.93f, 58.56f, 14.94f, 52.95f, 15.05f, 52.81f);
        path.curveTo(15.38f, 51.22f, 16.11f, 49.06f, 16.0f, 47.25f);
        path.curveTo(13.95f, 47.83f, 11.99f, 49.47f, 10.86f, 51.48f);
        path.curveTo(10.58f, 52.0f, 10.63f, 52.0f, 10.27f, 52.34f);
        StringConcat.lineToCloseMoveTo(path, 10.25f, 52.32f, 16.82f, 76.46f);
        path.curveTo(16.73f, 74.73f, 16.82f, 73.15f, 17.06f, 71.48f);
        path.curveTo(17.27f, 69.9f, 17.72f, 68.66f, 17.95f, 67.39f);
        path.curveTo(17.88f, 68.57f, 17.1f, 75.74f, 16.82f, 76.49f);
        HashUtil.verticalLineToCloseMoveTo(path, 76.46f, 16.82f, 77.69f);
        path.curveTo(17.9f, 77.03f, 19.01f, 74.3f, 19.36f, 72.14f);
        path.curveTo(19.72f, 70.01f, 19.6f, 66.07f, 18.82f, 64.23f);
        path.curveTo(16.8f, 65.12f, 12.58f, 73.23f, 16.82f, 77.69f);
        path.close();
        path.moveTo(10.96f, 27.23f);
        path.curveTo(10.16f, 25.04f, 10.58f, 20.26f, 10.96f, 17.82f);
        HashUtil.verticalLineToCloseMoveTo(path, 27.23f, 9.31f, 26.39f);
        path.curveTo(10.01f, 27.02f, 10.13f, 27.86f, 10.98f, 28.35f);
        path.curveTo(12.04f, 27.25f, 12.75f, 24.72f, 12.82f, 22.39f);
        path.curveTo(12.91f, 19.51f, 12.32f, 17.67f, 11.85f, 15.23f);
        path.lineTo(11.4f, 13.99f);
        path.curveTo(10.51f, 14.74f, 9.38f, 17.61f, 8.98f, 19.31f);
        path.curveTo(8.04f, 23.4f, 9.14f, 24.92f, 9.28f, 26.39f);
        HashUtil.horizontalLineToCloseMoveTo(path, 9.31f, 22.03f, 74.96f);
        // Straight and curved segments mix freely within a subpath. Here a straight segment drops
        // from (22.03, 74.96) to (22.52, 84.08) before curves bring the outline back up to its
        // start.
        path.lineTo(22.52f, 84.08f);
        path.curveTo(22.19f, 83.65f, 22.12f, 82.64f, 22.03f, 82.04f);
        path.curveTo(21.77f, 80.17f, 21.67f, 76.66f, 22.03f, 74.93f);
        HashUtil.verticalLineToCloseMoveTo(path, 74.96f, 22.76f, 85.49f);
        path.curveTo(23.72f, 83.25f, 24.4f, 81.75f, 24.17f, 78.47f);
        path.curveTo(24.0f, 76.28f, 23.27f, 72.89f, 22.33f, 71.59f);
        path.lineTo(20.64f, 74.67f);
        path.curveTo(19.67f, 77.23f, 19.34f, 80.37f, 20.52f, 82.93f);
        path.curveTo(20.97f, 83.91f, 21.88f, 85.23f, 22.73f, 85.49f);
        HashUtil.horizontalLineToCloseMoveTo(path, 22.76f, 6.46f, 27.4f);
        path.lineTo(8.08f, 36.78f);
        path.curveTo(7.07f, 35.11f, 6.41f, 29.87f, 6.46f, 27.4f);
        path.close();
        path.moveTo(8.04f, 37.96f);
        path.curveTo(9.14f, 37.87f, 9.28f, 33.53f, 9.24f, 32.66f);
        path.curveTo(9.12f, 30.33f, 8.53f, 29.07f, 8.11f, 27.14f);
        path.curveTo(7.63f, 26.51f, 6.98f, 24.38f, 6.25f, 23.4f);
        path.lineTo(5.84f, 24.12f);
        path.curveTo(5.73f, 24.43f, 5.61f, 24.75f, 5.52f, 25.04f);
        path.curveTo(4.53f, 28.32f, 4.24f, 32.58f, 5.84f, 35.6f);
        path.curveTo(6.72f, 37.24f, 7.63f, 37.5f, 7.96f, 37.96f);
        HashUtil.horizontalLineToCloseMoveTo(path, 8.04f, 27.51f, 81.69f);
        path.curveTo(27.73f, 82.27f, 29.59f, 90.12f, 29.59f, 90.7f);
        path.curveTo(29.21f, 89.49f, 29.02f, 89.72f, 28.24f, 86.73f);
        path.curveTo(27.82f, 85.12f, 27.51f, 83.42f, 27.51f, 81.69f);
        path.close();
        path.moveTo(30.13f, 91.74f);
        path.curveTo(30.22f, 90.53f, 31.42f, 88.46f, 30.08f, 83.68f);
        path.curveTo(29.63f, 82.13f, 28.2f, 78.53f, 27.09f, 77.87f);
        path.curveTo(26.55f, 80.14f, 25.28f, 82.27f, 26.05f, 86.44f);
        path.curveTo(26.5f, 88.86f, 28.17f, 91.42f, 30.13f, 91.74f);
        path.close();
        path.moveTo(3.49f, 38.07f);
        path.curveTo(4.05f, 39.77f, 6.62f, 46.24f, 6.74f, 47.51f);
        path.curveTo(6.74f, 47.48f, 3.91f, 42.33f, 3.49f, 38.07f);
        path.close();
        path.moveTo(7.23f, 48.46f);
        path.curveTo(7.94f, 45.21f, 7.33f, 42.5f, 6.27f, 39.91f);
        path.curveTo(5.59f, 38.22f, 3.51f, 34.62f, 2.5f, 34.1f);
        path.curveTo(1.98f, 37.56f, 1.68f, 40.09f, 2.71f, 43.42f);
        path.curveTo(3.44f, 45.78f, 4.93f, 48.17f, 7.23f, 48.49f);
        HashUtil.verticalLineToCloseMoveTo(path, 48.46f, 2.38f, 50.13f);
        path.curveTo(3.16f, 51.45f, 3.96f, 52.89f, 4.71f, 54.16f);
        path.curveTo(5.35f, 55.19f, 6.72f, 57.21f, 7.07f, 58.24f);
        path.curveTo(5.52f, 56.92f, 3.3f, 52.83f, 2.38f, 50.13f);
        path.close();
        path.moveTo(7.99f, 59.42f);
        path.curveTo(7.94f, 54.47f, 5.89f, 51.22f, 3.32f, 48.46f);
        path.curveTo(2.76f, 47.86f, 1.44f, 46.39f, 0.66f, 46.19f);
        path.curveTo(0.45f, 51.83f, 2.5f, 59.51f, 8.01f, 59.45f);
        StringConcat.lineToCloseMoveTo(path, 7.99f, 59.42f, 9.64f, 69.06f);
        path.curveTo(8.06f, 68.29f, 4.36f, 64.49f, 3.77f, 62.99f);
        path.curveTo(4.34f, 63.28f, 4.69f, 63.85f, 5.33f, 64.49f);
        path.lineTo(9.66f, 69.06f);
        path.horizontalLineTo(9.64f);
        path.close();
        path.moveTo(10.56f, 69.75f);
        path.curveTo(10.37f, 66.79f, 8.27f, 64.23f, 7.0f, 62.93f);
        path.curveTo(5.89f, 61.78f, 2.81f, 59.42f, 0.88f, 59.02f);
        path.curveTo(1.23f, 62.27f, 2.57f, 65.01f, 3.84f, 66.93f);
        path.curveTo(5.35f, 69.15f, 8.65f, 71.16f, 10.53f, 69.75f);
        HashUtil.horizontalLineToCloseMoveTo(path, 10.56f, 13.83f, 78.85f);
        path.curveTo(12.32f, 78.59f, 8.25f, 76.05f, 7.12f, 74.82f);
        path.lineTo(6.98f, 74.62f);
        path.curveTo(6.95f, 74.56f, 6.93f, 74.53f, 6.9f, 74.5f);
        path.curveTo(7.54f, 74.73f, 13.5f, 78.47f, 13.85f, 78.85f);
        HashUtil.horizontalLineToCloseMoveTo(path, 13.83f, 14.94f, 79.39f);
        path.curveTo(14.11f, 74.87f, 7.54f, 71.62f, 3.42f, 71.51f);
        path.curveTo(4.43f, 75.77f, 9.52f, 82.53f, 14.94f, 79.39f);
        path.close();
        path.moveTo(20.12f, 87.51f);
        path.curveTo(17.74f, 88.02f, 13.24f, 85.81f, 11.43f, 84.86f);
        StringConcat.lineToCloseMoveTo(path, 20.12f, 87.51f, 8.13f, 83.13f);
        path.curveTo(8.44f, 84.14f, 9.85f, 85.69f, 10.44f, 86.3f);
        path.curveTo(13.45f, 89.38f, 18.28f, 91.16f, 20.99f, 87.77f);
        path.curveTo(20.49f, 86.15f, 17.9f, 84.23f, 15.93f, 83.56f);
        path.curveTo(13.43f, 82.73f, 10.72f, 82.67f, 8.13f, 83.13f);
        path.close();
        path.moveTo(27.73f, 94.61f);
        path.curveTo(25.32f, 95.45f, 21.13f, 95.1f, 18.73f, 94.41f);
        StringConcat.lineToCloseMoveTo(path, 27.73f, 94.61f, 14.98f, 93.49f);
        path.curveTo(15.2f, 94.12f, 15.22f, 93.98f, 15.69f, 94.38f);
        path.curveTo(18.59f, 96.92f, 22.64f, 98.93f, 26.08f, 97.15f);
        path.curveTo(27.11f, 96.6f, 28.43f, 95.42f, 28.69f, 94.33f);
        path.curveTo(27.8f, 93.69f, 27.16f, 93.0f, 25.89f, 92.48f);
        path.curveTo(21.67f, 90.82f, 18.52f, 92.23f, 14.96f, 93.46f);
        // The last helper call starts the stem at (8.74, 38.73). The following curves sweep down
        // through the lower left to (41.9, 99.25) near the bottom right. The inner edge then
        // climbs back to about (19.81, 14.74) and returns, which gives the branch its width.
        StringConcat.lineToCloseMoveTo(path, 14.98f, 93.49f, 8.74f, 38.73f);
        path.curveTo(8.79f, 39.31f, 7.73f, 46.36f, 7.85f, 50.45f);
        path.curveTo(8.15f, 61.55f, 10.58f, 70.88f, 15.78f, 79.39f);
        path.curveTo(20.42f, 86.99f, 26.29f, 92.77f, 33.54f, 96.34f);
        path.curveTo(35.62f, 97.35f, 39.5f, 98.93f, 41.9f, 99.25f);
        path.curveTo(42.12f, 98.81f, 42.19f, 98.38f, 42.12f, 97.78f);
        path.curveTo(34.51f, 95.62f, 29.75f, 93.49f, 24.05f, 87.97f);
        path.curveTo(23.2f, 87.16f, 22.5f, 86.33f, 21.72f, 85.52f);
        path.curveTo(19.6f, 83.33f, 17.34f, 79.85f, 15.64f, 76.92f);
        path.curveTo(13.15f, 72.57f, 11.19f, 67.57f, 10.04f, 62.27f);
        path.curveTo(9.61f, 60.34f, 8.65f, 54.91f, 8.86f, 52.98f);
        path.curveTo(8.15f, 51.71f, 8.93f, 42.71f, 9.19f, 40.81f);
        path.curveTo(9.66f, 37.27f, 10.46f, 33.67f, 11.52f, 30.62f);
        path.curveTo(12.65f, 27.37f, 13.81f, 24.84f, 15.2f, 22.05f);
        path.curveTo(16.18f, 20.09f, 19.81f, 14.77f, 19.81f, 14.74f);
        path.curveTo(19.01f, 15.23f, 16.91f, 18.51f, 16.14f, 19.74f);
        path.curveTo(14.09f, 22.97f, 11.9f, 27.8f, 10.63f, 31.69f);
        path.curveTo(9.85f, 34.07f, 9.54f, 35.48f, 9.05f, 37.84f);
        // Two straight segments end at (8.74, 38.73), the stem's starting point, before the close,
        // so the final subpath is sealed exactly where it began.
        HashCombineKt.lineToLineToClose(path, 8.77f, 38.71f, 8.74f, 38.73f);
        // All subpaths go in as one path, using the builder's node list cast to ArrayList. The
        // fifth argument is 0.5f here and in ImgLaurelsRight, while every other addPath call in
        // this class passes 1f.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, solidColor, 0.5f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // clearGroup() must come after the addPath call so the leaves sit inside the clip group
        // opened above; calling it earlier would leave the path outside the group.
        builder.clearGroup();
        // build() turns the groups and paths gathered so far into the returned image. A new
        // builder is made on every call, so results are never shared between callers.
        return builder.build();
    }

    /**
     * Draws a smaller left laurel as twelve leaf shapes, each in its own node list and its own
     * addPath call. There is no clip group, so nothing has to be closed before build(). The shapes
     * are independent: removing or reordering one changes only the draw order, not the other
     * outlines.
     */
    private final Object buildLaurelsLeft2() {
        List emptyList;
        // Both size pairs are 38 by 77. The coordinates below run from about 4.6 to 32.6 in x and
        // 1.1 to 75.7 in y, so they stay inside that box.
        VectorBuilder builder = new VectorBuilder("Unguided.ImgLaurelsLeft2", 38.0f, 77.0f, 38.0f, 77.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorFactory.color(4278190080L));
        emptyList = gik.a;
        // Each shape is written straight into an ArrayList of segment objects instead of through a
        // path builder. 32 is only the starting capacity; each list here ends up with four to six
        // segments.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToSegment(16.6746f, 46.7465f));
        arrayList.add(new CurveSegment(15.0213f, 49.6085f, 14.6656f, 52.2649f, 14.6216f, 54.9647f));
        arrayList.add(new CurveSegment(16.5426f, 54.8459f, 19.0802f, 52.4937f, 20.9944f, 50.0547f));
        arrayList.add(new CurveSegment(22.6477f, 47.1926f, 23.0034f, 44.5363f, 22.9966f, 42.216f));
        arrayList.add(new CurveSegment(21.4381f, 41.9987f, 18.2771f, 44.264f, 16.6746f, 46.7465f));
        // The CloseSegment singleton is fetched once and reused to end all twelve lists; it
        // carries no coordinates of its own.
        CloseSegment closeSegment = CloseSegment.INSTANCE;
        arrayList.add(closeSegment);
        // Each shape is added as a separate path with its own SolidColor object. All twelve are
        // built from the same constant, but editing one constant leaves the others unchanged.
        VectorBuilder.addPath(builder, arrayList, 1, solidColor, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor2 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveToSegment(13.8854f, 28.9921f));
        arrayList2.add(new CurveSegment(14.2919f, 25.9562f, 15.4302f, 24.5687f, 14.6916f, 20.6001f));
        arrayList2.add(new CurveSegment(14.4239f, 17.8568f, 12.8585f, 15.3192f, 10.619f, 13.0742f));
        arrayList2.add(new CurveSegment(9.95161f, 15.6871f, 9.07414f, 17.4976f, 9.81281f, 21.4662f));
        arrayList2.add(new CurveSegment(10.0805f, 24.2095f, 11.0733f, 26.2807f, 13.8854f, 28.9921f));
        arrayList2.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList2, 1, solidColor2, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor3 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList3 = new ArrayList(32);
        // The third shape has only two curves, out from (16.239, 29.0093) to (26.281, 18.0392) and
        // back, which makes a single pointed leaf.
        arrayList3.add(new MoveToSegment(16.239f, 29.0093f));
        arrayList3.add(new CurveSegment(21.277f, 29.325f, 25.2071f, 23.6879f, 26.281f, 18.0392f));
        arrayList3.add(new CurveSegment(24.5124f, 17.0195f, 17.7702f, 19.9452f, 16.239f, 29.0093f));
        arrayList3.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList3, 1, solidColor3, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor4 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new MoveToSegment(16.0325f, 34.9117f));
        arrayList4.add(new CurveSegment(14.7925f, 37.0582f, 14.0743f, 40.0506f, 13.8202f, 41.948f));
        arrayList4.add(new CurveSegment(16.9881f, 42.003f, 20.5624f, 39.0222f, 22.419f, 34.6423f));
        arrayList4.add(new CurveSegment(22.9847f, 32.7884f, 23.0863f, 32.0294f, 23.6013f, 30.5549f));
        arrayList4.add(new CurveSegment(21.521f, 29.4918f, 17.2217f, 33.1446f, 16.0325f, 34.9117f));
        arrayList4.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList4, 1, solidColor4, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor5 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList5 = new ArrayList(32);
        arrayList5.add(new MoveToSegment(5.44073f, 54.1027f));
        arrayList5.add(new CurveSegment(6.22339f, 55.3715f, 6.708f, 61.2375f, 12.4271f, 63.5811f));
        arrayList5.add(new CurveSegment(13.3114f, 64.0909f, 13.9856f, 63.7983f, 15.1307f, 64.7311f));
        arrayList5.add(new CurveSegment(15.7473f, 62.4977f, 13.7042f, 56.4144f, 8.60855f, 54.1578f));
        arrayList5.add(new CurveSegment(7.41256f, 53.6045f, 6.52827f, 53.0946f, 5.44073f, 54.1027f));
        arrayList5.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList5, 1, solidColor5, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor6 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new MoveToSegment(23.2305f, 11.3561f));
        // The only straight segment in this image. The sixth shape runs straight from (23.2305,
        // 11.3561) to (20.7505, 15.6491) before its two curves.
        arrayList6.add(new LineSegment(20.7505f, 15.6491f));
        arrayList6.add(new CurveSegment(26.622f, 16.8542f, 31.6972f, 12.1498f, 32.6187f, 7.63953f));
        arrayList6.add(new CurveSegment(29.8134f, 7.24845f, 25.6088f, 7.82199f, 23.2305f, 11.3561f));
        arrayList6.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList6, 1, solidColor6, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor7 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new MoveToSegment(5.2399f, 38.9963f));
        arrayList7.add(new CurveSegment(4.62332f, 41.2298f, 6.09384f, 46.8466f, 8.64508f, 49.1351f));
        arrayList7.add(new CurveSegment(10.0003f, 50.8703f, 10.8338f, 51.7596f, 13.0157f, 52.0638f));
        arrayList7.add(new CurveSegment(13.4662f, 46.3281f, 11.5892f, 43.7471f, 8.20447f, 40.5693f));
        arrayList7.add(new CurveSegment(7.05929f, 39.6365f, 6.43589f, 39.5496f, 5.2399f, 38.9963f));
        arrayList7.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList7, 1, solidColor7, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor8 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList8 = new ArrayList(32);
        arrayList8.add(new MoveToSegment(16.3077f, 17.5362f));
        arrayList8.add(new CurveSegment(18.7369f, 13.6226f, 19.5127f, 12.5711f, 19.7092f, 8.73284f));
        arrayList8.add(new CurveSegment(19.9632f, 6.83544f, 19.2754f, 2.48736f, 17.8693f, 1.13165f));
        arrayList8.add(new CurveSegment(13.4751f, 7.86377f, 13.9529f, 11.4094f, 16.3077f, 17.5362f));
        arrayList8.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList8, 1, solidColor8, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor9 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList9 = new ArrayList(32);
        arrayList9.add(new MoveToSegment(8.4415f, 67.2769f));
        arrayList9.add(new CurveSegment(10.4778f, 71.0399f, 11.5282f, 75.0519f, 18.1755f, 75.2055f));
        arrayList9.add(new CurveSegment(18.7989f, 75.2924f, 19.4223f, 75.3793f, 20.1473f, 74.7073f));
        arrayList9.add(new CurveSegment(19.2562f, 71.8771f, 18.4228f, 70.9878f, 16.4441f, 69.1657f));
        arrayList9.add(new CurveSegment(14.2046f, 66.9207f, 10.4641f, 66.3992f, 8.4415f, 67.2769f));
        arrayList9.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList9, 1, solidColor9, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor10 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList10 = new ArrayList(32);
        arrayList10.add(new MoveToSegment(10.1708f, 37.7549f));
        arrayList10.add(new CurveSegment(11.5769f, 39.1106f, 11.316f, 38.6877f, 12.1495f, 39.577f));
        arrayList10.add(new CurveSegment(13.5791f, 31.2719f, 11.0278f, 28.9835f, 6.49795f, 24.8729f));
        arrayList10.add(new CurveSegment(5.98299f, 26.3474f, 6.14907f, 29.8496f, 6.56922f, 31.4544f));
        arrayList10.add(new CurveSegment(6.88774f, 33.8182f, 8.19218f, 35.9328f, 10.1708f, 37.7549f));
        arrayList10.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList10, 1, solidColor10, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor11 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList11 = new ArrayList(32);
        arrayList11.add(new MoveToSegment(20.8149f, 54.6054f));
        arrayList11.add(new CurveSegment(18.3857f, 58.519f, 17.5659f, 62.2703f, 19.1888f, 66.7487f));
        arrayList11.add(new CurveSegment(23.2781f, 62.2935f, 25.0331f, 58.6725f, 23.0916f, 51.8303f));
        arrayList11.add(new CurveSegment(22.4174f, 52.1229f, 21.5907f, 53.5539f, 20.8149f, 54.6054f));
        arrayList11.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList11, 1, solidColor11, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor12 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList12 = new ArrayList(32);
        arrayList12.add(new MoveToSegment(24.8662f, 63.4981f));
        arrayList12.add(new CurveSegment(22.7915f, 67.6986f, 22.311f, 71.5172f, 24.3384f, 75.7175f));
        arrayList12.add(new CurveSegment(28.0238f, 70.7533f, 29.4509f, 66.9346f, 26.8914f, 60.4432f));
        arrayList12.add(new CurveSegment(26.2439f, 60.8251f, 25.5468f, 62.3525f, 24.8662f, 63.4981f));
        arrayList12.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList12, 1, solidColor12, 1f, null, 1f, 0f, 0, 0, 4f);
        return builder.build();
    }

    /**
     * Builds the right laurel with the same structure as ImgLaurelsLeft: a clip group, one fill
     * from a constant color, and a single path of leaf subpaths ending with the stem, followed by
     * clearGroup() and build(). The coordinates are roughly a horizontal mirror of the left ones.
     * The first start point (21.15, 14.05) pairs with (22.33, 14.05) on the left: the x values sum
     * to about 43.5 and the y values match. Editing one side does not update the other.
     */
    private final Object buildLaurelsRight() {
        List emptyList;
        // Declared 44 by 100, one unit wider than the left image; the coordinates reach about 43.5
        // in x.
        VectorBuilder builder = new VectorBuilder("Unguided.ImgLaurelsRight", 44.0f, 100.0f, 44.0f, 100.0f, 0L, 0, false, 224);
        // Clip group covering the whole viewport
        ArrayList arrayList = new ArrayList(32);
        // Starting at (44, 0), the three steps (-44, 0), (0, 100) and (44, 0) form a closed loop.
        // Taken as offsets, they visit (0, 0), (0, 100) and (44, 100), the corners of the 44 by
        // 100 box.
        arrayList.add(new MoveToSegment(44.0f, 0.0f));
        arrayList.add(new RelativeLineToNode(-44.0f, 0.0f));
        arrayList.add(new RelativeLineToNode(-0.0f, 100.0f));
        arrayList.add(new RelativeLineToNode(44.0f, 0.0f));
        arrayList.add(CloseSegment.INSTANCE);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayList);
        SolidColor solidColor = new SolidColor(ColorFactory.color(4278190080L));
        emptyList = gik.a;
        // Starts at (21.15, 14.05), the mirror of the left image's first point; the curves that
        // follow trace the same sliver leaf facing the other way.
        Logger3 path = MapBuilder.startPath(21.15f, 14.05f);
        path.curveTo(19.12f, 13.24f, 16.98f, 12.92f, 14.66f, 13.13f);
        path.curveTo(15.29f, 13.47f, 20.26f, 14.13f, 21.15f, 14.05f);
        path.close();
        path.moveTo(14.21f, 14.88f);
        path.curveTo(14.21f, 14.88f, 13.82f, 14.65f, 13.65f, 14.54f);
        path.curveTo(13.29f, 14.33f, 13.39f, 14.39f, 13.0f, 14.13f);
        path.curveTo(12.45f, 13.76f, 12.06f, 13.62f, 11.77f, 13.07f);
        path.curveTo(14.16f, 11.51f, 12.47f, 12.29f, 15.36f, 11.11f);
        path.curveTo(17.85f, 10.77f, 21.08f, 11.28f, 21.92f, 14.25f);
        path.curveTo(19.75f, 16.69f, 16.18f, 15.43f, 14.18f, 14.85f);
        // Same helper pattern as in the left image. (14.21, 14.88) is this subpath's own start, so
        // the outline is drawn back to it and closed, and (26.14, 20.87) begins the next leaf.
        StringConcat.lineToCloseMoveTo(path, 14.21f, 14.88f, 26.14f, 20.87f);
        path.curveTo(24.86f, 19.83f, 21.61f, 18.65f, 19.77f, 18.62f);
        path.curveTo(20.5f, 19.02f, 25.22f, 20.75f, 26.14f, 20.87f);
        path.close();
        path.moveTo(23.53f, 22.05f);
        path.curveTo(22.3f, 21.84f, 21.53f, 21.56f, 20.5f, 21.04f);
        path.curveTo(19.68f, 20.61f, 18.4f, 19.49f, 17.94f, 19.34f);
        path.curveTo(17.56f, 18.45f, 17.34f, 18.94f, 17.03f, 18.08f);
        path.curveTo(20.38f, 15.34f, 26.4f, 17.07f, 27.05f, 21.41f);
        path.curveTo(25.58f, 21.84f, 25.34f, 22.1f, 23.53f, 22.05f);
        path.close();
        path.moveTo(17.8f, 8.75f);
        path.curveTo(17.44f, 8.44f, 17.12f, 8.0f, 16.59f, 7.54f);
        path.curveTo(15.53f, 6.62f, 13.29f, 5.1f, 12.04f, 4.72f);
        path.curveTo(12.88f, 5.5f, 14.04f, 6.16f, 14.95f, 6.85f);
        path.curveTo(15.94f, 7.57f, 16.83f, 8.15f, 17.77f, 8.78f);
        StringConcat.lineToCloseMoveTo(path, 17.8f, 8.75f, 17.03f, 5.47f);
        path.curveTo(17.32f, 6.19f, 18.86f, 8.03f, 18.42f, 9.36f);
        path.curveTo(16.71f, 9.99f, 15.34f, 9.13f, 13.94f, 8.61f);
        path.curveTo(13.85f, 8.49f, 12.95f, 7.83f, 12.59f, 7.54f);
        path.curveTo(12.11f, 7.14f, 11.68f, 6.71f, 11.29f, 6.28f);
        path.curveTo(10.76f, 5.73f, 9.46f, 4.03f, 9.15f, 3.23f);
        path.curveTo(10.71f, 2.22f, 14.45f, 3.23f, 16.23f, 4.84f);
        path.curveTo(16.38f, 4.95f, 16.45f, 5.07f, 16.62f, 5.21f);
        StringConcat.lineToCloseMoveTo(path, 17.03f, 5.47f, 30.16f, 28.81f);
        path.curveTo(28.81f, 27.43f, 26.23f, 25.64f, 24.02f, 25.27f);
        path.curveTo(24.76f, 25.59f, 26.23f, 26.59f, 27.1f, 27.08f);
        path.curveTo(28.04f, 27.63f, 29.25f, 28.43f, 30.19f, 28.78f);
        StringConcat.lineToCloseMoveTo(path, 30.16f, 28.81f, 23.58f, 27.25f);
        path.curveTo(23.41f, 26.74f, 21.87f, 25.38f, 21.39f, 24.23f);
        path.lineTo(22.84f, 23.74f);
        path.curveTo(26.52f, 23.37f, 30.84f, 25.04f, 30.88f, 29.53f);
        path.curveTo(26.43f, 30.39f, 25.34f, 28.03f, 23.56f, 27.28f);
        StringConcat.lineToCloseMoveTo(path, 23.58f, 27.25f, 32.86f, 37.84f);
        path.curveTo(31.78f, 36.03f, 29.0f, 33.53f, 27.15f, 32.72f);
        StringConcat.lineToCloseMoveTo(path, 32.86f, 37.84f, 33.46f, 38.56f);
        path.curveTo(31.13f, 38.68f, 29.34f, 37.56f, 27.97f, 36.26f);
        path.curveTo(27.22f, 35.57f, 24.79f, 32.61f, 24.76f, 31.05f);
        path.curveTo(27.37f, 30.94f, 28.91f, 31.2f, 30.88f, 32.63f);
        path.curveTo(32.14f, 33.56f, 33.78f, 35.71f, 33.49f, 38.56f);
        // Horizontal close, as on the left. The curve ends at (33.49, 38.56) and the subpath began
        // at (33.46, 38.56), so x 33.46 finishes it before the move to (33.87, 47.51).
        HashUtil.horizontalLineToCloseMoveTo(path, 33.46f, 33.87f, 47.51f);
        path.curveTo(33.32f, 45.76f, 30.35f, 41.84f, 29.27f, 41.3f);
        path.curveTo(29.61f, 41.87f, 30.04f, 42.48f, 30.43f, 42.94f);
        path.lineTo(32.16f, 45.32f);
        path.curveTo(32.4f, 45.64f, 32.55f, 45.76f, 32.76f, 46.1f);
        path.curveTo(33.1f, 46.65f, 33.49f, 47.11f, 33.87f, 47.54f);
        HashUtil.verticalLineToCloseMoveTo(path, 47.51f, 34.55f, 48.52f);
        path.curveTo(32.43f, 48.72f, 30.35f, 46.19f, 29.54f, 45.12f);
        path.curveTo(28.57f, 43.91f, 27.17f, 41.04f, 26.81f, 38.85f);
        path.curveTo(31.27f, 38.97f, 35.3f, 42.88f, 34.55f, 48.52f);
        path.close();
        path.moveTo(22.96f, 11.4f);
        path.curveTo(22.71f, 8.29f, 19.89f, 3.29f, 19.87f, 3.17f);
        path.curveTo(20.35f, 4.58f, 22.35f, 10.54f, 22.96f, 11.4f);
        path.close();
        path.moveTo(23.8f, 7.23f);
        path.curveTo(24.09f, 9.07f, 24.31f, 11.43f, 23.22f, 12.67f);
        path.curveTo(18.76f, 10.54f, 18.59f, 2.74f, 18.18f, 2.02f);
        path.lineTo(18.23f, 0.03f);
        path.curveTo(20.4f, 1.44f, 21.61f, 2.6f, 22.84f, 4.9f);
        path.curveTo(23.29f, 5.73f, 23.46f, 6.54f, 23.8f, 7.23f);
        path.close();
        path.moveTo(30.69f, 67.28f);
        path.curveTo(30.76f, 67.11f, 31.01f, 67.54f, 30.72f, 66.01f);
        path.curveTo(30.14f, 63.02f, 29.61f, 61.73f, 28.4f, 59.11f);
        StringConcat.lineToCloseMoveTo(path, 30.69f, 67.28f, 31.13f, 68.66f);
        path.curveTo(30.38f, 68.46f, 29.44f, 67.22f, 29.03f, 66.67f);
        path.curveTo(28.5f, 65.93f, 28.04f, 64.92f, 27.68f, 63.83f);
        path.curveTo(26.93f, 61.64f, 26.59f, 58.56f, 26.98f, 55.94f);
        path.curveTo(28.62f, 56.63f, 30.5f, 59.05f, 31.32f, 60.78f);
        path.curveTo(32.4f, 63.11f, 32.64f, 66.47f, 31.1f, 68.63f);
        StringConcat.lineToCloseMoveTo(path, 31.13f, 68.66f, 28.55f, 19.0f);
        path.curveTo(28.72f, 17.61f, 28.33f, 15.31f, 28.07f, 14.02f);
        path.curveTo(27.75f, 12.58f, 27.13f, 10.88f, 26.91f, 9.76f);
        path.curveTo(26.98f, 10.94f, 27.46f, 13.04f, 27.7f, 14.45f);
        path.curveTo(27.82f, 15.2f, 28.57f, 18.82f, 28.55f, 19.0f);
        path.close();
        path.moveTo(30.07f, 16.29f);
        path.curveTo(29.92f, 17.85f, 29.39f, 19.34f, 28.62f, 19.95f);
        path.curveTo(27.58f, 19.31f, 26.5f, 17.27f, 26.04f, 15.6f);
        path.curveTo(25.39f, 13.24f, 25.32f, 11.2f, 25.41f, 8.55f);
        path.curveTo(25.53f, 7.75f, 25.49f, 6.77f, 25.85f, 6.19f);
        path.curveTo(27.68f, 7.43f, 30.48f, 12.52f, 30.04f, 16.32f);
        StringConcat.lineToCloseMoveTo(path, 30.07f, 16.29f, 33.2f, 57.58f);
        path.curveTo(32.91f, 55.31f, 30.76f, 51.8f, 29.61f, 50.19f);
        path.curveTo(29.92f, 51.05f, 32.76f, 57.12f, 33.2f, 57.58f);
        path.close();
        path.moveTo(33.51f, 52.32f);
        path.curveTo(33.66f, 54.16f, 34.91f, 54.36f, 33.73f, 58.91f);
        path.curveTo(30.76f, 58.56f, 28.72f, 52.95f, 28.6f, 52.81f);
        path.curveTo(28.26f, 51.22f, 27.51f, 49.06f, 27.63f, 47.25f);
        path.curveTo(29.73f, 47.83f, 31.73f, 49.47f, 32.89f, 51.48f);
        path.curveTo(33.17f, 52.0f, 33.13f, 52.0f, 33.49f, 52.34f);
        StringConcat.lineToCloseMoveTo(path, 33.51f, 52.32f, 26.79f, 76.46f);
        path.curveTo(26.88f, 74.73f, 26.79f, 73.15f, 26.55f, 71.48f);
        path.curveTo(26.33f, 69.9f, 25.87f, 68.66f, 25.63f, 67.39f);
        path.curveTo(25.7f, 68.57f, 26.5f, 75.74f, 26.79f, 76.49f);
        HashUtil.verticalLineToCloseMoveTo(path, 76.46f, 26.79f, 77.69f);
        path.curveTo(25.68f, 77.03f, 24.55f, 74.3f, 24.18f, 72.14f);
        path.curveTo(23.82f, 70.01f, 23.94f, 66.07f, 24.74f, 64.23f);
        path.curveTo(26.81f, 65.12f, 31.13f, 73.23f, 26.79f, 77.69f);
        path.close();
        path.moveTo(32.79f, 27.23f);
        path.curveTo(33.61f, 25.04f, 33.17f, 20.26f, 32.79f, 17.82f);
        HashUtil.verticalLineToCloseMoveTo(path, 27.23f, 34.48f, 26.39f);
        path.curveTo(33.75f, 27.02f, 33.63f, 27.86f, 32.76f, 28.35f);
        path.curveTo(31.68f, 27.25f, 30.96f, 24.72f, 30.88f, 22.39f);
        path.curveTo(30.79f, 19.51f, 31.39f, 17.67f, 31.87f, 15.23f);
        path.lineTo(32.33f, 13.99f);
        path.curveTo(33.25f, 14.74f, 34.4f, 17.61f, 34.81f, 19.31f);
        path.curveTo(35.78f, 23.4f, 34.64f, 24.92f, 34.5f, 26.39f);
        HashUtil.horizontalLineToCloseMoveTo(path, 34.48f, 21.46f, 74.96f);
        path.lineTo(20.96f, 84.08f);
        path.curveTo(21.29f, 83.65f, 21.36f, 82.64f, 21.46f, 82.04f);
        path.curveTo(21.73f, 80.17f, 21.82f, 76.66f, 21.46f, 74.93f);
        HashUtil.verticalLineToCloseMoveTo(path, 74.96f, 20.71f, 85.49f);
        path.curveTo(19.73f, 83.25f, 19.03f, 81.75f, 19.27f, 78.47f);
        path.curveTo(19.44f, 76.28f, 20.18f, 72.89f, 21.15f, 71.59f);
        path.lineTo(22.88f, 74.67f);
        path.curveTo(23.87f, 77.23f, 24.21f, 80.37f, 23.0f, 82.93f);
        path.curveTo(22.55f, 83.91f, 21.61f, 85.23f, 20.74f, 85.49f);
        HashUtil.horizontalLineToCloseMoveTo(path, 20.71f, 37.39f, 27.4f);
        path.lineTo(35.73f, 36.78f);
        path.curveTo(36.77f, 35.11f, 37.44f, 29.87f, 37.39f, 27.4f);
        path.close();
        path.moveTo(35.78f, 37.96f);
        path.curveTo(34.64f, 37.87f, 34.5f, 33.53f, 34.55f, 32.66f);
        path.curveTo(34.67f, 30.33f, 35.27f, 29.07f, 35.71f, 27.14f);
        path.curveTo(36.19f, 26.51f, 36.86f, 24.38f, 37.61f, 23.4f);
        path.lineTo(38.02f, 24.12f);
        path.curveTo(38.14f, 24.43f, 38.26f, 24.75f, 38.36f, 25.04f);
        path.curveTo(39.37f, 28.32f, 39.66f, 32.58f, 38.02f, 35.6f);
        path.curveTo(37.13f, 37.24f, 36.19f, 37.5f, 35.85f, 37.96f);
        HashUtil.horizontalLineToCloseMoveTo(path, 35.78f, 15.85f, 81.69f);
        path.curveTo(15.63f, 82.27f, 13.73f, 90.12f, 13.73f, 90.7f);
        path.curveTo(14.11f, 89.49f, 14.3f, 89.72f, 15.1f, 86.73f);
        path.curveTo(15.53f, 85.12f, 15.85f, 83.42f, 15.85f, 81.69f);
        path.close();
        path.moveTo(13.17f, 91.74f);
        path.curveTo(13.07f, 90.53f, 11.85f, 88.46f, 13.22f, 83.68f);
        path.curveTo(13.68f, 82.13f, 15.15f, 78.53f, 16.28f, 77.87f);
        path.curveTo(16.83f, 80.14f, 18.14f, 82.27f, 17.34f, 86.44f);
        path.curveTo(16.88f, 88.86f, 15.17f, 91.42f, 13.17f, 91.74f);
        path.close();
        path.moveTo(40.43f, 38.07f);
        path.curveTo(39.85f, 39.77f, 37.22f, 46.24f, 37.1f, 47.51f);
        path.curveTo(37.1f, 47.48f, 39.99f, 42.33f, 40.43f, 38.07f);
        path.close();
        path.moveTo(36.6f, 48.46f);
        path.curveTo(35.87f, 45.21f, 36.5f, 42.5f, 37.58f, 39.91f);
        path.curveTo(38.28f, 38.22f, 40.4f, 34.62f, 41.44f, 34.1f);
        path.curveTo(41.97f, 37.56f, 42.28f, 40.09f, 41.22f, 43.42f);
        path.curveTo(40.48f, 45.78f, 38.96f, 48.17f, 36.6f, 48.49f);
        HashUtil.verticalLineToCloseMoveTo(path, 48.46f, 41.56f, 50.13f);
        path.curveTo(40.77f, 51.45f, 39.95f, 52.89f, 39.18f, 54.16f);
        path.curveTo(38.52f, 55.19f, 37.13f, 57.21f, 36.77f, 58.24f);
        path.curveTo(38.36f, 56.92f, 40.62f, 52.83f, 41.56f, 50.13f);
        path.close();
        path.moveTo(35.83f, 59.42f);
        path.curveTo(35.87f, 54.47f, 37.97f, 51.22f, 40.6f, 48.46f);
        path.curveTo(41.18f, 47.86f, 42.53f, 46.39f, 43.32f, 46.19f);
        path.curveTo(43.54f, 51.83f, 41.44f, 59.51f, 35.8f, 59.45f);
        StringConcat.lineToCloseMoveTo(path, 35.83f, 59.42f, 34.14f, 69.06f);
        path.curveTo(35.75f, 68.29f, 39.54f, 64.49f, 40.14f, 62.99f);
        path.curveTo(39.56f, 63.28f, 39.2f, 63.85f, 38.55f, 64.49f);
        path.lineTo(34.11f, 69.06f);
        path.horizontalLineTo(34.14f);
        path.close();
        path.moveTo(33.2f, 69.75f);
        path.curveTo(33.39f, 66.79f, 35.54f, 64.23f, 36.84f, 62.93f);
        path.curveTo(37.97f, 61.78f, 41.13f, 59.42f, 43.1f, 59.02f);
        path.curveTo(42.74f, 62.27f, 41.37f, 65.01f, 40.07f, 66.93f);
        path.curveTo(38.52f, 69.15f, 35.15f, 71.16f, 33.22f, 69.75f);
        HashUtil.horizontalLineToCloseMoveTo(path, 33.2f, 29.85f, 78.85f);
        path.curveTo(31.39f, 78.59f, 35.56f, 76.05f, 36.72f, 74.82f);
        path.lineTo(36.86f, 74.62f);
        path.curveTo(36.89f, 74.56f, 36.91f, 74.53f, 36.93f, 74.5f);
        path.curveTo(36.28f, 74.73f, 30.19f, 78.47f, 29.82f, 78.85f);
        HashUtil.horizontalLineToCloseMoveTo(path, 29.85f, 28.72f, 79.39f);
        path.curveTo(29.56f, 74.87f, 36.28f, 71.62f, 40.5f, 71.51f);
        path.curveTo(39.46f, 75.77f, 34.26f, 82.53f, 28.72f, 79.39f);
        path.close();
        path.moveTo(23.41f, 87.51f);
        path.curveTo(25.85f, 88.02f, 30.45f, 85.81f, 32.31f, 84.86f);
        StringConcat.lineToCloseMoveTo(path, 23.41f, 87.51f, 35.68f, 83.13f);
        path.curveTo(35.37f, 84.14f, 33.92f, 85.69f, 33.32f, 86.3f);
        path.curveTo(30.23f, 89.38f, 25.29f, 91.16f, 22.52f, 87.77f);
        path.curveTo(23.03f, 86.15f, 25.68f, 84.23f, 27.7f, 83.56f);
        path.curveTo(30.26f, 82.73f, 33.03f, 82.67f, 35.68f, 83.13f);
        path.close();
        path.moveTo(15.63f, 94.61f);
        path.curveTo(18.09f, 95.45f, 22.38f, 95.1f, 24.84f, 94.41f);
        StringConcat.lineToCloseMoveTo(path, 15.63f, 94.61f, 28.67f, 93.49f);
        path.curveTo(28.45f, 94.12f, 28.43f, 93.98f, 27.94f, 94.38f);
        path.curveTo(24.98f, 96.92f, 20.83f, 98.93f, 17.32f, 97.15f);
        path.curveTo(16.26f, 96.6f, 14.91f, 95.42f, 14.64f, 94.33f);
        path.curveTo(15.56f, 93.69f, 16.21f, 93.0f, 17.51f, 92.48f);
        path.curveTo(21.82f, 90.82f, 25.05f, 92.23f, 28.69f, 93.46f);
        // Starts the stem at (35.05, 38.73). It sweeps down to (1.12, 99.25) near the bottom left,
        // climbs back along an inner edge to about (23.73, 14.74) and returns, mirroring the left
        // stem.
        StringConcat.lineToCloseMoveTo(path, 28.67f, 93.49f, 35.05f, 38.73f);
        path.curveTo(35.01f, 39.31f, 36.09f, 46.36f, 35.97f, 50.45f);
        path.curveTo(35.66f, 61.55f, 33.17f, 70.88f, 27.85f, 79.39f);
        path.curveTo(23.1f, 86.99f, 17.1f, 92.77f, 9.68f, 96.34f);
        path.curveTo(7.56f, 97.35f, 3.58f, 98.93f, 1.12f, 99.25f);
        path.curveTo(0.9f, 98.81f, 0.83f, 98.38f, 0.9f, 97.78f);
        path.curveTo(8.69f, 95.62f, 13.56f, 93.49f, 19.39f, 87.97f);
        path.curveTo(20.26f, 87.16f, 20.98f, 86.33f, 21.77f, 85.52f);
        path.curveTo(23.94f, 83.33f, 26.26f, 79.85f, 27.99f, 76.92f);
        path.curveTo(30.55f, 72.57f, 32.55f, 67.57f, 33.73f, 62.27f);
        path.curveTo(34.16f, 60.34f, 35.15f, 54.91f, 34.93f, 52.98f);
        path.curveTo(35.66f, 51.71f, 34.86f, 42.71f, 34.6f, 40.81f);
        path.curveTo(34.11f, 37.27f, 33.29f, 33.67f, 32.21f, 30.62f);
        path.curveTo(31.05f, 27.37f, 29.87f, 24.84f, 28.45f, 22.05f);
        path.curveTo(27.44f, 20.09f, 23.73f, 14.77f, 23.73f, 14.74f);
        path.curveTo(24.55f, 15.23f, 26.69f, 18.51f, 27.49f, 19.74f);
        path.curveTo(29.58f, 22.97f, 31.82f, 27.8f, 33.13f, 31.69f);
        path.curveTo(33.92f, 34.07f, 34.23f, 35.48f, 34.74f, 37.84f);
        // Closes the stem at its own start point (35.05, 38.73), just as the left image closes at
        // (8.74, 38.73).
        HashCombineKt.lineToLineToClose(path, 35.03f, 38.71f, 35.05f, 38.73f);
        // One addPath covers every subpath, with 0.5f in the fifth position as in the left image.
        // The clearGroup() that follows keeps this path inside the clip group.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, solidColor, 0.5f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        builder.clearGroup();
        return builder.build();
    }

    /**
     * Builds the right counterpart of ImgLaurelsLeft2: the same twelve shapes in the same order,
     * each in its own list and addPath call, and no clip group. Each x here is about 38.4 minus
     * the matching x on the left; in the first shape, for example, 16.6746 becomes 21.7276. The y
     * values differ from the left ones by at most about 0.006.
     */
    private final Object buildLaurelsRight2() {
        List emptyList;
        // Declared 39 by 77, one unit wider than the left version, while the x values here reach
        // only about 33.8.
        VectorBuilder builder = new VectorBuilder("Unguided.ImgLaurelsRight2", 39.0f, 77.0f, 39.0f, 77.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorFactory.color(4278190080L));
        emptyList = gik.a;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveToSegment(21.7276f, 46.7504f));
        arrayList.add(new CurveSegment(23.3809f, 49.6124f, 23.7366f, 52.2688f, 23.7806f, 54.9686f));
        arrayList.add(new CurveSegment(21.8596f, 54.8498f, 19.322f, 52.4977f, 17.4078f, 50.0586f));
        arrayList.add(new CurveSegment(15.7545f, 47.1965f, 15.3988f, 44.5402f, 15.4056f, 42.2199f));
        arrayList.add(new CurveSegment(16.9641f, 42.0026f, 20.1251f, 44.2679f, 21.7276f, 46.7504f));
        // As in the left version, one CloseSegment reference ends all twelve lists.
        CloseSegment closeSegment = CloseSegment.INSTANCE;
        arrayList.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList, 1, solidColor, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor2 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveToSegment(24.5149f, 28.996f));
        arrayList2.add(new CurveSegment(24.1084f, 25.9602f, 22.97f, 24.5726f, 23.7087f, 20.604f));
        arrayList2.add(new CurveSegment(23.9764f, 17.8607f, 25.5417f, 15.3231f, 27.7813f, 13.0781f));
        arrayList2.add(new CurveSegment(28.4487f, 15.691f, 29.3261f, 17.5015f, 28.5875f, 21.4701f));
        arrayList2.add(new CurveSegment(28.3198f, 24.2134f, 27.327f, 26.2846f, 24.5149f, 28.996f));
        arrayList2.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList2, 1, solidColor2, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor3 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new MoveToSegment(22.1613f, 29.0132f));
        arrayList3.add(new CurveSegment(17.1232f, 29.3289f, 13.1932f, 23.6918f, 12.1193f, 18.0431f));
        arrayList3.add(new CurveSegment(13.8879f, 17.0234f, 20.63f, 19.9491f, 22.1613f, 29.0132f));
        arrayList3.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList3, 1, solidColor3, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor4 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new MoveToSegment(22.3678f, 34.9156f));
        arrayList4.add(new CurveSegment(23.6078f, 37.0621f, 24.326f, 40.0545f, 24.58f, 41.9519f));
        arrayList4.add(new CurveSegment(21.4122f, 42.0069f, 17.8379f, 39.0261f, 15.9813f, 34.6462f));
        arrayList4.add(new CurveSegment(15.4155f, 32.7923f, 15.3139f, 32.0333f, 14.799f, 30.5588f));
        arrayList4.add(new CurveSegment(16.8792f, 29.4957f, 21.1786f, 33.1485f, 22.3678f, 34.9156f));
        arrayList4.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList4, 1, solidColor4, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor5 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList5 = new ArrayList(32);
        arrayList5.add(new MoveToSegment(32.9576f, 54.1027f));
        arrayList5.add(new CurveSegment(32.1749f, 55.3715f, 31.6903f, 61.2375f, 25.9713f, 63.5811f));
        arrayList5.add(new CurveSegment(25.087f, 64.0909f, 24.4127f, 63.7983f, 23.2676f, 64.7311f));
        arrayList5.add(new CurveSegment(22.651f, 62.4977f, 24.6941f, 56.4144f, 29.7898f, 54.1578f));
        arrayList5.add(new CurveSegment(30.9858f, 53.6045f, 31.87f, 53.0946f, 32.9576f, 54.1027f));
        arrayList5.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList5, 1, solidColor5, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor6 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new MoveToSegment(15.1698f, 11.3619f));
        // The sixth shape again holds the image's only straight segment, mirrored from the left:
        // (15.1698, 11.3619) to (17.6497, 15.655).
        arrayList6.add(new LineSegment(17.6497f, 15.655f));
        arrayList6.add(new CurveSegment(11.7782f, 16.86f, 6.70302f, 12.1557f, 5.78156f, 7.64539f));
        arrayList6.add(new CurveSegment(8.58687f, 7.2543f, 12.7914f, 7.82785f, 15.1698f, 11.3619f));
        arrayList6.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList6, 1, solidColor6, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor7 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new MoveToSegment(33.1604f, 39.0002f));
        arrayList7.add(new CurveSegment(33.7769f, 41.2337f, 32.3064f, 46.8505f, 29.7552f, 49.139f));
        arrayList7.add(new CurveSegment(28.3999f, 50.8742f, 27.5665f, 51.7635f, 25.3846f, 52.0677f));
        arrayList7.add(new CurveSegment(24.9341f, 46.3321f, 26.8111f, 43.751f, 30.1958f, 40.5732f));
        arrayList7.add(new CurveSegment(31.341f, 39.6404f, 31.9644f, 39.5535f, 33.1604f, 39.0002f));
        arrayList7.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList7, 1, solidColor7, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor8 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList8 = new ArrayList(32);
        arrayList8.add(new MoveToSegment(22.0925f, 17.5401f));
        arrayList8.add(new CurveSegment(19.6634f, 13.6265f, 18.8875f, 12.575f, 18.6911f, 8.73675f));
        arrayList8.add(new CurveSegment(18.437f, 6.83935f, 19.1249f, 2.49127f, 20.531f, 1.13556f));
        arrayList8.add(new CurveSegment(24.9251f, 7.86768f, 24.4473f, 11.4134f, 22.0925f, 17.5401f));
        arrayList8.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList8, 1, solidColor8, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor9 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList9 = new ArrayList(32);
        arrayList9.add(new MoveToSegment(29.9588f, 67.2808f));
        arrayList9.add(new CurveSegment(27.9225f, 71.0438f, 26.8721f, 75.0559f, 20.2248f, 75.2094f));
        arrayList9.add(new CurveSegment(19.6014f, 75.2963f, 18.978f, 75.3832f, 18.2529f, 74.7112f));
        arrayList9.add(new CurveSegment(19.144f, 71.881f, 19.9775f, 70.9917f, 21.9562f, 69.1696f));
        arrayList9.add(new CurveSegment(24.1957f, 66.9246f, 27.9361f, 66.4031f, 29.9588f, 67.2808f));
        arrayList9.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList9, 1, solidColor9, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor10 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList10 = new ArrayList(32);
        arrayList10.add(new MoveToSegment(28.2294f, 37.7588f));
        arrayList10.add(new CurveSegment(26.8234f, 39.1146f, 27.0843f, 38.6916f, 26.2508f, 39.5809f));
        arrayList10.add(new CurveSegment(24.8212f, 31.2758f, 27.3724f, 28.9874f, 31.9023f, 24.8768f));
        arrayList10.add(new CurveSegment(32.4173f, 26.3513f, 32.2512f, 29.8535f, 31.831f, 31.4583f));
        arrayList10.add(new CurveSegment(31.5125f, 33.8221f, 30.2081f, 35.9368f, 28.2294f, 37.7588f));
        arrayList10.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList10, 1, solidColor10, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor11 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList11 = new ArrayList(32);
        arrayList11.add(new MoveToSegment(17.5854f, 54.6093f));
        arrayList11.add(new CurveSegment(20.0146f, 58.5229f, 20.8344f, 62.2742f, 19.2114f, 66.7526f));
        arrayList11.add(new CurveSegment(15.1221f, 62.2974f, 13.3672f, 58.6764f, 15.3087f, 51.8342f));
        arrayList11.add(new CurveSegment(15.9829f, 52.1268f, 16.8096f, 53.5578f, 17.5854f, 54.6093f));
        arrayList11.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList11, 1, solidColor11, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor12 = new SolidColor(ColorFactory.color(4278190080L));
        ArrayList arrayList12 = new ArrayList(32);
        // Here and in the fifth shape the y values equal the left version's exactly (63.4981 and
        // 54.1027). The other shapes are shifted by a few thousandths.
        arrayList12.add(new MoveToSegment(13.5321f, 63.4981f));
        arrayList12.add(new CurveSegment(15.6068f, 67.6986f, 16.0873f, 71.5172f, 14.0599f, 75.7175f));
        arrayList12.add(new CurveSegment(10.3745f, 70.7533f, 8.94738f, 66.9346f, 11.5069f, 60.4432f));
        arrayList12.add(new CurveSegment(12.1544f, 60.8251f, 12.8515f, 62.3525f, 13.5321f, 63.4981f));
        arrayList12.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList12, 1, solidColor12, 1f, null, 1f, 0f, 0, 0, 4f);
        return builder.build();
    }

    /**
     * Draws two rings joined by an S-shaped band, with a dot inside each ring, on a 28 by 28 box.
     * The first addPath carries the whole outline, both dots included. The two later calls add the
     * dots again as separate paths, passing 0 rather than 1 as the third argument. All three fills
     * share the color read once into the local variable.
     */
    private final Object buildLearn() {
        long color;
        List emptyList;
        VectorBuilder builder = new VectorBuilder("Line.Learn", 28.0f, 28.0f, 28.0f, 28.0f, 0L, 0, false, 224);
        // Read once from the static ColorPalette.iconColor when the image is built, then reused
        // for all three fills. Because SolidColor receives a primitive long, an image built
        // earlier keeps the value that was in force at that time.
        color = ColorPalette.iconColor;
        SolidColor solidColor = new SolidColor(color);
        emptyList = gik.a;
        // The first subpath is a circle of radius 1.5 around (18.5, 6.5). It starts at its left
        // point (17, 6.5), and four quarter curves pass through (18.5, 5), (20, 6.5) and (18.5,
        // 8).
        Logger3 path = MapBuilder.startPath(17.0f, 6.5f);
        path.curveTo(17.0f, 5.672f, 17.672f, 5.0f, 18.5f, 5.0f);
        path.curveTo(19.329f, 5.0f, 20.0f, 5.672f, 20.0f, 6.5f);
        path.curveTo(20.0f, 7.328f, 19.329f, 8.0f, 18.5f, 8.0f);
        path.curveTo(17.672f, 8.0f, 17.0f, 7.328f, 17.0f, 6.5f);
        path.close();
        // The second subpath outlines both rings and the band. Starting at (15.145, 7.5), it
        // curves around a circle of radius 3.5 about (18.5, 6.5), reaches (22, 6.5) on the far
        // side and comes back to (15.145, 5.5). The band leaving the ring is therefore 2 units
        // thick, from y 5.5 to 7.5.
        path.moveTo(15.145f, 7.5f);
        path.curveTo(15.575f, 8.946f, 16.915f, 10.0f, 18.5f, 10.0f);
        path.curveTo(20.433f, 10.0f, 22.0f, 8.433f, 22.0f, 6.5f);
        path.curveTo(22.0f, 4.567f, 20.433f, 3.0f, 18.5f, 3.0f);
        path.curveTo(16.915f, 3.0f, 15.575f, 4.054f, 15.145f, 5.5f);
        // From the ring, the band runs left along y 5.5 to x 9.736, bends down and right to
        // (17.265, 20.5), and then heads left to the lower ring at x 11.855.
        path.horizontalLineTo(9.736f);
        path.curveTo(7.979f, 5.5f, 6.392f, 6.547f, 5.7f, 8.161f);
        path.curveTo(5.19f, 9.351f, 5.239f, 10.713f, 5.814f, 11.865f);
        path.curveTo(6.449f, 13.133f, 7.659f, 14.04f, 9.067f, 14.275f);
        path.lineTo(13.336f, 14.986f);
        path.lineTo(17.604f, 15.698f);
        path.curveTo(18.372f, 15.826f, 19.045f, 16.326f, 19.397f, 17.03f);
        path.curveTo(19.713f, 17.662f, 19.737f, 18.409f, 19.462f, 19.051f);
        path.curveTo(19.085f, 19.93f, 18.221f, 20.5f, 17.265f, 20.5f);
        path.horizontalLineTo(11.855f);
        // Around the lower ring, the outline circles (8.5, 21.5) with radius 3.5 from (11.855,
        // 20.5), passes (5, 21.5) on the far left and leaves at (11.855, 22.5). This again gives a
        // band 2 units thick.
        path.curveTo(11.425f, 19.054f, 10.086f, 18.0f, 8.5f, 18.0f);
        path.curveTo(6.567f, 18.0f, 5.0f, 19.567f, 5.0f, 21.5f);
        path.curveTo(5.0f, 23.433f, 6.567f, 25.0f, 8.5f, 25.0f);
        path.curveTo(10.086f, 25.0f, 11.425f, 23.946f, 11.855f, 22.5f);
        path.horizontalLineTo(17.265f);
        path.curveTo(19.021f, 22.5f, 20.608f, 21.453f, 21.3f, 19.839f);
        path.curveTo(21.81f, 18.649f, 21.761f, 17.287f, 21.186f, 16.135f);
        path.curveTo(20.551f, 14.867f, 19.341f, 13.96f, 17.933f, 13.725f);
        path.lineTo(13.665f, 13.014f);
        path.lineTo(9.396f, 12.302f);
        path.curveTo(8.628f, 12.174f, 7.955f, 11.675f, 7.603f, 10.97f);
        path.curveTo(7.287f, 10.338f, 7.263f, 9.591f, 7.539f, 8.949f);
        path.curveTo(7.915f, 8.07f, 8.779f, 7.5f, 9.736f, 7.5f);
        // Closes the outer outline by returning along y 7.5 to its start x 15.145. It then moves
        // to (7, 21.5) to draw the lower dot, a radius-1.5 circle around (8.5, 21.5) that matches
        // the upper one.
        HashUtil.horizontalLineToCloseMoveTo(path, 15.145f, 7.0f, 21.5f);
        path.curveTo(7.0f, 20.672f, 7.672f, 20.0f, 8.5f, 20.0f);
        path.curveTo(9.329f, 20.0f, 10.0f, 20.672f, 10.0f, 21.5f);
        path.curveTo(10.0f, 22.328f, 9.329f, 23.0f, 8.5f, 23.0f);
        path.curveTo(7.672f, 23.0f, 7.0f, 22.328f, 7.0f, 21.5f);
        path.close();
        // Adds all three subpaths (two dots and the outline) as one path, with 1 as the third
        // argument.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, solidColor, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor2 = new SolidColor(color);
        ArrayList arrayList = new ArrayList(32);
        // Redraws the upper dot as its own path. It is the same radius-1.5 circle, but it starts
        // from its top point (18.5, 5) rather than the left point used above and is traced in the
        // opposite direction.
        arrayList.add(new MoveToSegment(18.5f, 5.0f));
        arrayList.add(new CurveSegment(17.672f, 5.0f, 17.0f, 5.672f, 17.0f, 6.5f));
        arrayList.add(new CurveSegment(17.0f, 7.328f, 17.672f, 8.0f, 18.5f, 8.0f));
        arrayList.add(new CurveSegment(19.329f, 8.0f, 20.0f, 7.328f, 20.0f, 6.5f));
        arrayList.add(new CurveSegment(20.0f, 5.672f, 19.329f, 5.0f, 18.5f, 5.0f));
        CloseSegment closeSegment = CloseSegment.INSTANCE;
        arrayList.add(closeSegment);
        // Added with 0 as the third argument, unlike the combined path above; the lower dot below
        // is treated the same way.
        VectorBuilder.addPath(builder, arrayList, 0, solidColor2, 1f, null, 1f, 0f, 0, 0, 4f);
        SolidColor solidColor3 = new SolidColor(color);
        ArrayList arrayList2 = new ArrayList(32);
        // The lower dot starts at its top point (8.5, 20) and runs left first, in the same order
        // as the upper dot's separate path.
        arrayList2.add(new MoveToSegment(8.5f, 20.0f));
        arrayList2.add(new CurveSegment(7.672f, 20.0f, 7.0f, 20.672f, 7.0f, 21.5f));
        arrayList2.add(new CurveSegment(7.0f, 22.328f, 7.672f, 23.0f, 8.5f, 23.0f));
        arrayList2.add(new CurveSegment(9.329f, 23.0f, 10.0f, 22.328f, 10.0f, 21.5f));
        arrayList2.add(new CurveSegment(10.0f, 20.672f, 9.329f, 20.0f, 8.5f, 20.0f));
        arrayList2.add(closeSegment);
        VectorBuilder.addPath(builder, arrayList2, 0, solidColor3, 1f, null, 1f, 0f, 0, 0, 4f);
        return builder.build();
    }

    /**
     * Builds the 24 by 24 Line.Lightbulb image that invoke() returns for any unlisted index. It is
     * one path of three closed subpaths, added with 0 as the third argument. Its fill comes from a
     * fixed color constant, so it does not follow ColorPalette.iconColor the way Line.Learn does.
     */
    private final Object Light() {
        List emptyList;
        VectorBuilder builder = new VectorBuilder("Line.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorFactory.color(4278190080L));
        emptyList = gik.a;
        // The outer contour starts at (17.09, 2.82) on the upper right. It sweeps over the top and
        // down the left side to (7, 17), drops straight to y 20, and rounds the base corners
        // toward (10, 23) and (14, 23) before climbing to (17, 17.19).
        Logger3 path = MapBuilder.startPath(17.09f, 2.82f);
        path.curveTo(16.17f, 2.064f, 15.093f, 1.522f, 13.938f, 1.235f);
        path.curveTo(12.782f, 0.948f, 11.577f, 0.922f, 10.41f, 1.16f);
        path.curveTo(8.856f, 1.474f, 7.431f, 2.242f, 6.315f, 3.367f);
        path.curveTo(5.198f, 4.492f, 4.441f, 5.924f, 4.14f, 7.48f);
        path.curveTo(3.92f, 8.647f, 3.96f, 9.848f, 4.257f, 10.997f);
        path.curveTo(4.554f, 12.147f, 5.102f, 13.216f, 5.86f, 14.13f);
        path.curveTo(6.564f, 14.924f, 6.967f, 15.939f, 7.0f, 17.0f);
        path.verticalLineTo(20.0f);
        path.curveTo(7.0f, 20.796f, 7.316f, 21.559f, 7.879f, 22.121f);
        path.curveTo(8.441f, 22.684f, 9.204f, 23.0f, 10.0f, 23.0f);
        path.horizontalLineTo(14.0f);
        path.curveTo(14.796f, 23.0f, 15.559f, 22.684f, 16.121f, 22.121f);
        path.curveTo(16.684f, 21.559f, 17.0f, 20.796f, 17.0f, 20.0f);
        path.verticalLineTo(17.19f);
        // From (17, 17.19), the right side curves out through (18.22, 14) and back up to (17.09,
        // 2.8). The helper call that follows moves y from 2.8 to the start's 2.82, so the contour
        // closes exactly on its own start point.
        path.curveTo(17.034f, 16.019f, 17.464f, 14.894f, 18.22f, 14.0f);
        path.curveTo(19.545f, 12.361f, 20.17f, 10.265f, 19.958f, 8.168f);
        path.curveTo(19.747f, 6.07f, 18.716f, 4.141f, 17.09f, 2.8f);
        // After closing, the path moves to (15, 20) to begin the second subpath: a band from x 9
        // to 15 between y 19 and 21, whose lower corners are rounded with radius 1.
        HashUtil.verticalLineToCloseMoveTo(path, 2.82f, 15.0f, 20.0f);
        path.curveTo(15.0f, 20.265f, 14.895f, 20.52f, 14.707f, 20.707f);
        path.curveTo(14.52f, 20.895f, 14.265f, 21.0f, 14.0f, 21.0f);
        path.horizontalLineTo(10.0f);
        path.curveTo(9.735f, 21.0f, 9.48f, 20.895f, 9.293f, 20.707f);
        path.curveTo(9.105f, 20.52f, 9.0f, 20.265f, 9.0f, 20.0f);
        path.verticalLineTo(19.0f);
        path.horizontalLineTo(15.0f);
        path.verticalLineTo(20.0f);
        path.close();
        // The third subpath traces the inside of the bulb. From (16.67, 12.76) it comes down to
        // (15, 17), runs left to x 13 and up to y 14, and goes over a half-circle of radius 1
        // centered at (12, 14). It then drops to (11, 17), runs left to x 9 and curves up around
        // the globe back to the start.
        path.moveTo(16.67f, 12.76f);
        path.curveTo(15.665f, 13.953f, 15.078f, 15.442f, 15.0f, 17.0f);
        path.horizontalLineTo(13.0f);
        path.verticalLineTo(14.0f);
        path.curveTo(13.0f, 13.735f, 12.895f, 13.48f, 12.707f, 13.293f);
        path.curveTo(12.52f, 13.105f, 12.265f, 13.0f, 12.0f, 13.0f);
        path.curveTo(11.735f, 13.0f, 11.48f, 13.105f, 11.293f, 13.293f);
        path.curveTo(11.105f, 13.48f, 11.0f, 13.735f, 11.0f, 14.0f);
        path.verticalLineTo(17.0f);
        path.horizontalLineTo(9.0f);
        path.curveTo(8.974f, 15.468f, 8.407f, 13.995f, 7.4f, 12.84f);
        path.curveTo(6.736f, 12.044f, 6.289f, 11.089f, 6.103f, 10.069f);
        path.curveTo(5.918f, 9.049f, 6.0f, 7.999f, 6.341f, 7.02f);
        path.curveTo(6.683f, 6.041f, 7.272f, 5.167f, 8.052f, 4.483f);
        path.curveTo(8.831f, 3.8f, 9.775f, 3.33f, 10.79f, 3.12f);
        path.curveTo(11.663f, 2.94f, 12.564f, 2.957f, 13.429f, 3.169f);
        path.curveTo(14.295f, 3.382f, 15.102f, 3.784f, 15.792f, 4.347f);
        path.curveTo(16.482f, 4.91f, 17.039f, 5.62f, 17.421f, 6.425f);
        path.curveTo(17.803f, 7.229f, 18.0f, 8.109f, 18.0f, 9.0f);
        path.curveTo(18.007f, 10.37f, 17.537f, 11.7f, 16.67f, 12.76f);
        path.close();
        // A single addPath takes the builder's node list with all three subpaths, so they are
        // filled together under one set of arguments.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidColor, 1f, null, 1f, 0f, 0, 0, 4f);
        return builder.build();
    }
}
