/*
 * Builds one object per call, chosen by the index fixed when the instance is made, so one
 * Function0 class can back many lazily initialised values. Indices 0 to 5 and 9 to 14 wrap an
 * object serializer and a fully qualified name in a RouteDescriptor. Indices 6 and 7 build
 * sealed-class serializers over date-time unit subclasses, and 8 builds a class descriptor with
 * one integer element. Indices 15 to 19 trace vector icons path by path into a VectorBuilder, 20
 * returns Unit, and 21 upward plus the default load image resources. Calls share no state beyond
 * the final index, so invoke can be called in any order and any number of times.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Lazily creates serializers, serial descriptors, vector icons and drawable resources, selected by index.
 */
public final class LazyDefinitionFactory implements Function0 {
    /**
     * Selector read by invoke. It is final, so a given instance always yields the same kind of
     * object. Values 0 to 28 have their own case, and any other value, negatives included, falls
     * to the default branch.
     */
    public final int index;

    /**
     * Takes any int without a range check. An out-of-range index is not rejected here; invoke
     * sends it to the default case when it runs.
     */
    public LazyDefinitionFactory(int index) {
        this.index = index;
    }

    /**
     * Returns Object because the branches produce unrelated types, so each caller must cast to
     * what its index yields: for example, index 6 gives a SealedClassSerializer and index 21 a
     * DrawableResource. Nothing is built until invoke is called.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through between cases and the case
        // order does not matter.
        switch (this.index) {
            case 0:
                // Object-route pattern: a serializer singleton plus an empty annotation array, so
                // no annotations are supplied for the named type. Cases 1 to 5 and 9 to 14 repeat
                // it with another name and serializer.
                MyPlanSourceSerializer serializer = MyPlanSourceSerializer.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // The string is the full dotted name of the type the serializer handles, and each
                // route case keeps that pairing.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.DailyGoalSource.MyPlan", serializer, annotations);
            case 1:
                ProfileSourceSerializer serializer1 = ProfileSourceSerializer.INSTANCE;
                Annotation[] annotations1 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.DailyGoalSource.Profile", serializer1, annotations1);
            // Index order does not follow the numbers in the variant names. Indices 2, 3 and 4
            // take Duration10, Duration15 and Duration20, and index 5 takes Duration5, so an index
            // must be looked up rather than derived from the number.
            case 2:
                Duration10Serializer serializer2 = Duration10Serializer.INSTANCE;
                Annotation[] annotations2 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.DailyGoalVariant.Duration10", serializer2, annotations2);
            case 3:
                Duration15Serializer serializer3 = Duration15Serializer.INSTANCE;
                Annotation[] annotations3 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.DailyGoalVariant.Duration15", serializer3, annotations3);
            case 4:
                Duration20Serializer serializer4 = Duration20Serializer.INSTANCE;
                Annotation[] annotations4 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.DailyGoalVariant.Duration20", serializer4, annotations4);
            case 5:
                Duration5Serializer serializer5 = Duration5Serializer.INSTANCE;
                Annotation[] annotations5 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.models.DailyGoalVariant.Duration5", serializer5, annotations5);
            case 6:
                // Date-based branch of the unit hierarchy. Only the day-based and month-based
                // subclasses are registered here; case 7 adds the time-based one for the full
                // hierarchy.
                KClass baseClass = Reflection.getOrCreateKotlinClass(DateBasedUnit.class);
                // The subclass and serializer arrays are parallel: position i of one must match
                // position i of the other, and both must be the same length. Reordering one
                // without the other would pair a subclass with the wrong serializer.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DayBasedUnit.class), Reflection.getOrCreateKotlinClass(MonthBasedUnit.class)};
                KSerializer[] serializers = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE};
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers);
            case 7:
                KClass baseClass1 = Reflection.getOrCreateKotlinClass(DateTimeUnit.class);
                // Three entries in each array. Adding a subclass means extending both arrays at
                // the same position, as in case 6.
                KClass[] subclasses1 = {Reflection.getOrCreateKotlinClass(DayBasedUnit.class), Reflection.getOrCreateKotlinClass(MonthBasedUnit.class), Reflection.getOrCreateKotlinClass(TimeBasedUnit.class)};
                KSerializer[] serializers1 = {DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE};
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", baseClass1, subclasses1, serializers1);
            case 8:
                // The class has no type parameters, so the descriptor receives an empty list built
                // from this array.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                MonthBasedDescriptor descriptor;
                // Serial names must not be blank. This literal is not blank, so the builder branch
                // is the one taken; the else branch runs only if the name is edited to be blank.
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    SerialDescriptorBuilder builder = new SerialDescriptorBuilder("kotlinx.datetime.DayBased");
                    List annotations6 = kotlin.collections.CollectionsKt.emptyList();
                    IntSerializer serializer6 = IntSerializer.INSTANCE;
                    // Declares one element named days with the integer descriptor and no
                    // annotations. Elements are indexed in the order they are added, so days is
                    // element 0.
                    builder.element("days", IntSerializer.DESCRIPTOR, annotations6);
                    ClassStructureKind kind = ClassStructureKind.INSTANCE;
                    // Read after every element has been added, so the count is 1 here. Reading it
                    // before the element call would give 0.
                    int elementsCount = builder.elements.size();
                    List typeParameters1 = LongArrays.asList(typeParameters);
                    descriptor = new MonthBasedDescriptor("kotlinx.datetime.DayBased", kind, elementsCount, typeParameters1, builder);
                } else {
                    // Reached only for a blank name. The null assignment gives descriptor a value
                    // on every path so that the return below compiles.
                    Preconditions.fail("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            case 9:
                // Cases 9 to 14 apply the same object-route pattern as cases 0 to 5 to another
                // group of entries.
                GrowthbookDataSerializer serializer9 = GrowthbookDataSerializer.INSTANCE;
                Annotation[] annotations9 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.GrowthbookData", serializer9, annotations9);
            case 10:
                HomeSerializer serializer10 = HomeSerializer.INSTANCE;
                Annotation[] annotations10 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.Home", serializer10, annotations10);
            case 11:
                PaymentFlowSourcesSerializer serializer11 = PaymentFlowSourcesSerializer.INSTANCE;
                Annotation[] annotations11 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.PaymentFlowSources", serializer11, annotations11);
            case 12:
                PaymentScreensSerializer serializer12 = PaymentScreensSerializer.INSTANCE;
                Annotation[] annotations12 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.PaymentScreens", serializer12, annotations12);
            case 13:
                RemoteConfigSerializer serializer13 = RemoteConfigSerializer.INSTANCE;
                Annotation[] annotations13 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.RemoteConfig", serializer13, annotations13);
            case 14:
                TestLessonSerializer serializer14 = TestLessonSerializer.INSTANCE;
                Annotation[] annotations14 = new Annotation[0];
                return new RouteDescriptor("com.cyrirel.words.debug_config.navigation.DebugEntry.TestLesson", serializer14, annotations14);
            case 15:
                // Every coordinate in this icon lies between 0 and 32, which matches the 32.0f
                // values passed here. For example, the background circle below spans x 0 to 32.
                VectorBuilder builder15 = new VectorBuilder("Solid.DiamondCircle", 32.0f, 32.0f, 32.0f, 32.0f, 0L, 0, false, 224);
                long color = ColorFactory.create(4292862975L);
                SolidColor solid = new SolidColor(color);
                List pathData = EmptyList.INSTANCE;
                // Background disc drawn as two half arcs. Start at the centre (16,16), move 16
                // left to (0,16), arc with radius 16 by +32 in x to (32,16), then by -32 back to
                // (0,16). A single arc cannot draw the full circle because its start and end
                // points would coincide.
                ArrayList circleNodes = new ArrayList(32);
                circleNodes.add(new MoveToSegment(16.0f, 16.0f));
                circleNodes.add(new RelativeMoveTo(-16.0f, 0.0f));
                circleNodes.add(new ArcSegment(16.0f, 16.0f, 0.0f, true, true, 32.0f, 0.0f));
                circleNodes.add(new ArcSegment(16.0f, 16.0f, 0.0f, true, true, -32.0f, 0.0f));
                // Added first, so the glyph paths added afterwards are painted over this disc. The
                // disc passes 0 in the slot where the glyph passes 1.
                VectorBuilder.addPath$default(builder15, circleNodes, 0, solid, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // The glyph takes its colour from its own literal, separate from the disc colour
                // above.
                long color3 = ColorFactory.create(4278190080L);
                SolidColor solid1 = new SolidColor(color3);
                // Outer outline of the diamond. Short cubic curves round the corners between
                // straight edges: from the top-left corner it runs down to the bottom tip at (16,
                // 23.917), which sits on the centre line x = 16, and back up to the top-right
                // corner.
                Logger3 p = MapBuilder.createPath(11.417f, 8.083f);
                p.curveTo(11.181f, 8.083f, 10.955f, 8.184f, 10.797f, 8.359f);
                p.lineTo(7.047f, 12.526f);
                p.curveTo(6.77f, 12.834f, 6.761f, 13.299f, 7.027f, 13.617f);
                p.lineTo(15.36f, 23.617f);
                p.curveTo(15.518f, 23.807f, 15.753f, 23.917f, 16.0f, 23.917f);
                p.curveTo(16.247f, 23.917f, 16.482f, 23.807f, 16.64f, 23.617f);
                p.lineTo(24.974f, 13.617f);
                p.curveTo(25.239f, 13.299f, 25.23f, 12.834f, 24.953f, 12.526f);
                p.lineTo(21.203f, 8.359f);
                p.curveTo(21.045f, 8.184f, 20.82f, 8.083f, 20.583f, 8.083f);
                HashUtil.addArc(p, 11.417f, 9.538f, 12.25f);
                p.lineTo(11.788f, 9.75f);
                p.horizontalLineTo(13.849f);
                p.lineTo(11.849f, 12.25f);
                p.horizontalLineTo(9.538f);
                p.close();
                // Each facet begins with moveTo and ends with close, so the facets are separate
                // sub-paths within one filled path. This middle facet spans x 13.984 to 18.016,
                // which centres it on x = 16.
                p.moveTo(13.984f, 12.25f);
                p.lineTo(15.984f, 9.75f);
                p.horizontalLineTo(16.016f);
                p.lineTo(18.016f, 12.25f);
                p.horizontalLineTo(13.984f);
                p.close();
                // Lower facet: its top edge runs from 18.486 back to 13.514 at y 13.917. The curve
                // helper that follows finishes it through the point at (16, 19.718).
                p.moveTo(18.486f, 13.917f);
                p.horizontalLineTo(13.514f);
                HashCombineKt.addCurve(p, 16.0f, 19.718f, 18.486f, 13.917f);
                // Right-hand lower facet, ending back at its own start point (17.912, 19.487)
                // before close.
                p.moveTo(17.912f, 19.487f);
                p.lineTo(20.299f, 13.917f);
                p.horizontalLineTo(22.554f);
                p.lineTo(17.912f, 19.487f);
                p.close();
                p.moveTo(20.151f, 12.25f);
                p.lineTo(18.151f, 9.75f);
                p.horizontalLineTo(20.212f);
                p.lineTo(22.462f, 12.25f);
                p.horizontalLineTo(20.151f);
                p.close();
                p.moveTo(9.446f, 13.917f);
                p.horizontalLineTo(11.701f);
                HashCombineKt.addCurve(p, 14.088f, 19.487f, 9.446f, 13.917f);
                // Added after the disc with the glyph colour, which makes this the top layer of
                // the icon.
                VectorBuilder.addPath$default(builder15, (ArrayList) p.nodes, 1, solid1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder15.build();
            case 16:
                // Same diamond design as case 15, on a 24-unit grid and without the background
                // disc. The bottom tip lies at (12, 21.5), on the centre line x = 12 of the
                // 24-unit space.
                VectorBuilder builder16 = new VectorBuilder("Line.Diamond", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color2 = ColorFactory.create(4278190080L);
                SolidColor solid2 = new SolidColor(color2);
                List pathData1 = EmptyList.INSTANCE;
                Logger3 p1 = MapBuilder.createPath(6.5f, 2.5f);
                p1.curveTo(6.217f, 2.5f, 5.946f, 2.62f, 5.757f, 2.831f);
                p1.lineTo(1.257f, 7.831f);
                p1.curveTo(0.924f, 8.201f, 0.914f, 8.758f, 1.232f, 9.14f);
                p1.lineTo(11.232f, 21.14f);
                p1.curveTo(11.422f, 21.368f, 11.703f, 21.5f, 12.0f, 21.5f);
                p1.curveTo(12.297f, 21.5f, 12.578f, 21.368f, 12.768f, 21.14f);
                p1.lineTo(22.768f, 9.14f);
                p1.curveTo(23.087f, 8.758f, 23.076f, 8.201f, 22.743f, 7.831f);
                p1.lineTo(18.243f, 2.831f);
                p1.curveTo(18.054f, 2.62f, 17.784f, 2.5f, 17.5f, 2.5f);
                HashUtil.addArc(p1, 6.5f, 4.245f, 7.5f);
                p1.lineTo(6.945f, 4.5f);
                p1.horizontalLineTo(9.419f);
                p1.lineTo(7.019f, 7.5f);
                p1.horizontalLineTo(4.245f);
                p1.close();
                // Middle facet spanning x 9.581 to 14.419, which again centres it on x = 12.
                p1.moveTo(9.581f, 7.5f);
                p1.lineTo(11.981f, 4.5f);
                p1.horizontalLineTo(12.019f);
                p1.lineTo(14.419f, 7.5f);
                p1.horizontalLineTo(9.581f);
                p1.close();
                p1.moveTo(14.983f, 9.5f);
                p1.horizontalLineTo(9.017f);
                HashCombineKt.addCurve(p1, 12.0f, 16.461f, 14.983f, 9.5f);
                p1.moveTo(14.295f, 16.184f);
                p1.lineTo(17.159f, 9.5f);
                p1.horizontalLineTo(19.865f);
                p1.lineTo(14.295f, 16.184f);
                p1.close();
                p1.moveTo(16.981f, 7.5f);
                p1.lineTo(14.581f, 4.5f);
                p1.horizontalLineTo(17.055f);
                p1.lineTo(19.755f, 7.5f);
                p1.horizontalLineTo(16.981f);
                p1.close();
                p1.moveTo(4.135f, 9.5f);
                p1.horizontalLineTo(6.841f);
                HashCombineKt.addCurve(p1, 9.705f, 16.184f, 4.135f, 9.5f);
                VectorBuilder.addPath$default(builder16, (ArrayList) p1.nodes, 1, solid2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder16.build();
            case 17:
                // Two filled layers, each with its own colour literal: a letter shape first, then
                // the book drawn around it.
                VectorBuilder builder17 = new VectorBuilder("Line.Dictionary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color4 = ColorFactory.create(4278190080L);
                SolidColor solid3 = new SolidColor(color4);
                List pathData2 = EmptyList.INSTANCE;
                // Letter outline. From the apex near (12, 5.8) it runs down the right leg to about
                // (15, 12.7) and in to the crossbar gap between x 13.113 and 10.892 at y 12.108.
                // It then runs down and back up the left leg and closes at the start point.
                Logger3 letterPath = MapBuilder.createPath(12.03f, 5.801f);
                letterPath.curveTo(12.389f, 5.813f, 12.735f, 5.944f, 13.019f, 6.176f);
                letterPath.curveTo(13.317f, 6.42f, 13.528f, 6.762f, 13.62f, 7.147f);
                letterPath.lineTo(14.976f, 12.732f);
                letterPath.curveTo(15.028f, 12.953f, 14.995f, 13.187f, 14.883f, 13.383f);
                letterPath.curveTo(14.771f, 13.578f, 14.59f, 13.719f, 14.38f, 13.774f);
                letterPath.curveTo(14.169f, 13.83f, 13.946f, 13.795f, 13.759f, 13.678f);
                letterPath.curveTo(13.573f, 13.56f, 13.439f, 13.37f, 13.386f, 13.149f);
                letterPath.lineTo(13.113f, 12.108f);
                letterPath.horizontalLineTo(10.892f);
                letterPath.lineTo(10.614f, 13.149f);
                letterPath.curveTo(10.561f, 13.37f, 10.427f, 13.56f, 10.241f, 13.678f);
                letterPath.curveTo(10.054f, 13.795f, 9.831f, 13.83f, 9.621f, 13.774f);
                letterPath.curveTo(9.41f, 13.719f, 9.229f, 13.578f, 9.117f, 13.383f);
                letterPath.curveTo(9.005f, 13.187f, 8.972f, 12.953f, 9.024f, 12.732f);
                letterPath.lineTo(10.386f, 7.147f);
                letterPath.curveTo(10.477f, 6.762f, 10.689f, 6.42f, 10.986f, 6.176f);
                letterPath.curveTo(11.27f, 5.944f, 11.617f, 5.813f, 11.975f, 5.801f);
                letterPath.lineTo(11.979f, 5.8f);
                letterPath.horizontalLineTo(12.026f);
                letterPath.lineTo(12.03f, 5.801f);
                letterPath.close();
                // Second closed sub-path inside the letter, spanning x 11.302 to 12.703 and y
                // 7.526 to 10.389, above the crossbar gap.
                letterPath.moveTo(12.003f, 7.526f);
                letterPath.curveTo(12.0f, 7.527f, 11.998f, 7.529f, 11.995f, 7.531f);
                letterPath.curveTo(11.986f, 7.539f, 11.979f, 7.55f, 11.976f, 7.563f);
                letterPath.lineTo(11.302f, 10.389f);
                letterPath.horizontalLineTo(12.703f);
                letterPath.lineTo(12.03f, 7.563f);
                letterPath.curveTo(12.027f, 7.551f, 12.02f, 7.539f, 12.01f, 7.531f);
                letterPath.curveTo(12.008f, 7.529f, 12.005f, 7.527f, 12.003f, 7.526f);
                letterPath.close();
                VectorBuilder.addPath$default(builder17, (ArrayList) letterPath.nodes, 1, solid3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                long color5 = ColorFactory.create(4278190080L);
                SolidColor solid4 = new SolidColor(color5);
                // Book outline: a rounded rectangle from (4,2) to (20,22). The two vertical steps
                // on the right edge, to y 15 and then y 4, both lie on x = 20.
                Logger3 bookPath = MapBuilder.createPath(7.7f, 2.0f);
                bookPath.curveTo(5.657f, 2.0f, 4.0f, 3.657f, 4.0f, 5.7f);
                bookPath.verticalLineTo(18.5f);
                bookPath.curveTo(4.0f, 20.433f, 5.567f, 22.0f, 7.5f, 22.0f);
                bookPath.horizontalLineTo(18.0f);
                bookPath.curveTo(19.105f, 22.0f, 20.0f, 21.105f, 20.0f, 20.0f);
                bookPath.verticalLineTo(15.0f);
                bookPath.verticalLineTo(4.0f);
                bookPath.curveTo(20.0f, 2.895f, 19.105f, 2.0f, 18.0f, 2.0f);
                bookPath.horizontalLineTo(7.7f);
                bookPath.close();
                // Inner page sub-path. It starts at (18,15), rises to y 4 and runs along the top
                // to x 7.7. The lower band between y 17 and y 20 forms the strip across the bottom
                // of the book.
                bookPath.moveTo(18.0f, 15.0f);
                bookPath.verticalLineTo(4.0f);
                bookPath.horizontalLineTo(7.7f);
                bookPath.curveTo(6.761f, 4.0f, 6.0f, 4.761f, 6.0f, 5.7f);
                bookPath.verticalLineTo(15.337f);
                bookPath.curveTo(6.455f, 15.121f, 6.963f, 15.0f, 7.5f, 15.0f);
                HashUtil.addArc(bookPath, 18.0f, 6.0f, 18.5f);
                bookPath.curveTo(6.0f, 19.328f, 6.672f, 20.0f, 7.5f, 20.0f);
                bookPath.horizontalLineTo(18.0f);
                bookPath.verticalLineTo(17.0f);
                bookPath.horizontalLineTo(7.5f);
                bookPath.curveTo(6.672f, 17.0f, 6.0f, 17.672f, 6.0f, 18.5f);
                bookPath.close();
                VectorBuilder.addPath$default(builder17, (ArrayList) bookPath.nodes, 1, solid4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder17.build();
            case 18:
                // Both shapes of this icon sit in a group opened by addGroup and closed by
                // endGroup. The group's node list starts at the origin and runs 24 units
                // horizontally, matching the 24-unit size. Paths added between the two calls are
                // nested in the group, so the order of these calls matters.
                VectorBuilder builder18 = new VectorBuilder("Line.DocumentAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                ArrayList clipNodes = new ArrayList(32);
                clipNodes.add(new MoveToSegment(0.0f, 0.0f));
                clipNodes.add(new HorizontalLineToNode(24.0f));
                clipNodes.add(new ArcCorner(24.0f));
                clipNodes.add(new HorizontalLineToNode(-24.0f));
                clipNodes.add(CloseSegment.INSTANCE);
                builder18.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes);
                long color6 = ColorPalette.DEFAULT;
                SolidColor solid5 = new SolidColor(color6);
                List pathData3 = EmptyList.INSTANCE;
                ArrayList cornerNodes = new ArrayList(32);
                // Folded corner: from (14,3) down to y 7, curving round to (15,8) and then across
                // to x 19. This meets the diagonal edge of the outline below.
                cornerNodes.add(new MoveToSegment(14.0f, 3.0f));
                cornerNodes.add(new VerticalLineSegment(7.0f));
                cornerNodes.add(new CurveSegment(14.0f, 7.265f, 14.105f, 7.52f, 14.293f, 7.707f));
                cornerNodes.add(new CurveSegment(14.48f, 7.895f, 14.735f, 8.0f, 15.0f, 8.0f));
                cornerNodes.add(new HorizontalLineSegment(19.0f));
                // The colour goes in the later slot, beside 1.5, and the earlier slot is null. The
                // filled icons do the reverse; both paths of this icon use the same argument set.
                VectorBuilder.addPath$default(builder18, cornerNodes, 0, null, 1.0f, solid5, 1.0f, 1.5f, 1, 1, 4.0f);
                SolidColor solid6 = new SolidColor(color6);
                // Page outline. It starts on the bottom edge at y 21, rounds the bottom-left and
                // top-left corners, runs along the top to (14,3), then goes diagonally to (19,8),
                // where the fold cuts the corner.
                Logger3 outlinePath = MapBuilder.createPath(17.0f, 21.0f, 7.0f);
                outlinePath.curveTo(6.47f, 21.0f, 5.961f, 20.789f, 5.586f, 20.414f);
                outlinePath.curveTo(5.211f, 20.039f, 5.0f, 19.53f, 5.0f, 19.0f);
                outlinePath.verticalLineTo(5.0f);
                outlinePath.curveTo(5.0f, 4.47f, 5.211f, 3.961f, 5.586f, 3.586f);
                outlinePath.curveTo(5.961f, 3.211f, 6.47f, 3.0f, 7.0f, 3.0f);
                outlinePath.horizontalLineTo(14.0f);
                outlinePath.lineTo(19.0f, 8.0f);
                outlinePath.verticalLineTo(19.0f);
                outlinePath.curveTo(19.0f, 19.53f, 18.789f, 20.039f, 18.414f, 20.414f);
                outlinePath.curveTo(18.039f, 20.789f, 17.53f, 21.0f, 17.0f, 21.0f);
                outlinePath.close();
                VectorBuilder.addPath$default(builder18, (ArrayList) outlinePath.nodes, 0, null, 1.0f, solid6, 1.0f, 1.5f, 1, 1, 4.0f);
                // Closes the group opened above. It comes after the last path and before build.
                builder18.endGroup();
                return builder18.build();
            case 19:
                // 20-unit document icon with four parts drawn in one colour, all with the same
                // 0.7, 0.7 and 1.5 values: a folded corner, a page outline, a circle and a ribbon.
                VectorBuilder builder19 = new VectorBuilder("Line.Document", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                long color7 = ColorPalette.DEFAULT;
                SolidColor solid7 = new SolidColor(color7);
                List pathData4 = EmptyList.INSTANCE;
                ArrayList foldNodes = new ArrayList(32);
                foldNodes.add(new MoveToSegment(11.667f, 2.5f));
                foldNodes.add(new VerticalLineSegment(5.833f));
                foldNodes.add(new CurveSegment(11.667f, 6.054f, 11.754f, 6.266f, 11.911f, 6.423f));
                foldNodes.add(new CurveSegment(12.067f, 6.579f, 12.279f, 6.667f, 12.5f, 6.667f));
                foldNodes.add(new HorizontalLineSegment(15.833f));
                VectorBuilder.addPath$default(builder19, foldNodes, 0, null, 0.7f, solid7, 0.7f, 1.5f, 1, 1, 4.0f);
                SolidColor solid8 = new SolidColor(color7);
                // Built from the constructor plus an explicit moveTo rather than createPath. It is
                // never closed, so the outline stops at (10, 17.5) and leaves the lower-left area
                // free for the circle and ribbon.
                Logger3 pagePath = new Logger3(1, false);
                pagePath.moveTo(4.167f, 6.667f);
                pagePath.verticalLineTo(4.167f);
                pagePath.curveTo(4.167f, 3.725f, 4.342f, 3.301f, 4.655f, 2.988f);
                pagePath.curveTo(4.967f, 2.676f, 5.391f, 2.5f, 5.833f, 2.5f);
                pagePath.horizontalLineTo(11.667f);
                pagePath.lineTo(15.833f, 6.667f);
                pagePath.verticalLineTo(15.833f);
                pagePath.curveTo(15.833f, 16.275f, 15.658f, 16.699f, 15.345f, 17.012f);
                pagePath.curveTo(15.033f, 17.324f, 14.608f, 17.5f, 14.167f, 17.5f);
                pagePath.horizontalLineTo(10.0f);
                VectorBuilder.addPath$default(builder19, (ArrayList) pagePath.nodes, 0, null, 0.7f, solid8, 0.7f, 1.5f, 1, 1, 4.0f);
                SolidColor solid9 = new SolidColor(color7);
                // Circle centred at (5, 11.667) with radius 2.5, made of eight cubic curves, two
                // per quarter. For example, the first two run from (2.5, 11.667) through (3.232,
                // 13.434) to (5, 14.167).
                Logger3 circlePath = MapBuilder.createPath(2.5f, 11.667f);
                circlePath.curveTo(2.5f, 12.33f, 2.763f, 12.966f, 3.232f, 13.434f);
                circlePath.curveTo(3.701f, 13.903f, 4.337f, 14.167f, 5.0f, 14.167f);
                circlePath.curveTo(5.663f, 14.167f, 6.299f, 13.903f, 6.768f, 13.434f);
                circlePath.curveTo(7.237f, 12.966f, 7.5f, 12.33f, 7.5f, 11.667f);
                circlePath.curveTo(7.5f, 11.004f, 7.237f, 10.368f, 6.768f, 9.899f);
                circlePath.curveTo(6.299f, 9.43f, 5.663f, 9.167f, 5.0f, 9.167f);
                circlePath.curveTo(4.337f, 9.167f, 3.701f, 9.43f, 3.232f, 9.899f);
                circlePath.curveTo(2.763f, 10.368f, 2.5f, 11.004f, 2.5f, 11.667f);
                circlePath.close();
                VectorBuilder.addPath$default(builder19, (ArrayList) circlePath.nodes, 0, null, 0.7f, solid9, 0.7f, 1.5f, 1, 1, 4.0f);
                SolidColor solid10 = new SolidColor(color7);
                // Ribbon hanging from the circle's bottom level at y 14.167. It goes down to (2.5,
                // 18.333), in to the notch at (5, 17.083), out to (7.5, 18.333) and back up to
                // (6.25, 14.167). It is left open at the top, where the circle sits.
                ArrayList ribbonNodes = new ArrayList(32);
                ribbonNodes.add(new MoveToSegment(3.75f, 14.167f));
                ribbonNodes.add(new LineSegment(2.5f, 18.333f));
                ribbonNodes.add(new LineSegment(5.0f, 17.083f));
                ribbonNodes.add(new LineSegment(7.5f, 18.333f));
                ribbonNodes.add(new LineSegment(6.25f, 14.167f));
                VectorBuilder.addPath$default(builder19, ribbonNodes, 0, null, 0.7f, solid10, 0.7f, 1.5f, 1, 1, 4.0f);
                return builder19.build();
            case 20:
                // Returns the Unit singleton without building anything.
                return Unit.INSTANCE;
            case 21:
                // Resource cases pair a key of the form drawable: plus the file name without its
                // extension with the file path it wraps. For example, img_star pairs with
                // drawable/img_star.webp. ResourceReader.read is called inside the case, so its
                // work happens only when that index is invoked.
                return new DrawableResource("drawable:img_ai_assessment_progress_1", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_1.webp")));
            case 22:
                return new DrawableResource("drawable:img_speak_5", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_5.webp")));
            case 23:
                return new DrawableResource("drawable:img_ai_assessment_progress_2", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_2.webp")));
            case 24:
                return new DrawableResource("drawable:img_speak_6", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_6.webp")));
            case 25:
                return new DrawableResource("drawable:img_speak_7", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_7.webp")));
            case 26:
                return new DrawableResource("drawable:img_speak_8", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_8.webp")));
            case 27:
                return new DrawableResource("drawable:img_speak_9", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_9.webp")));
            case 28:
                return new DrawableResource("drawable:img_star", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_star.webp")));
            default:
                // Serves every index outside 0 to 28, negatives included. It is the only resource
                // here read from a .png file rather than a .webp file.
                return new DrawableResource("drawable:img_star_2", ResourceReader.read(new ResourceUri(ResetEvent.INSTANCE, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_star_2.png")));
        }
    }
}
