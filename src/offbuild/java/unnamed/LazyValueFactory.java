/*
 * Builds one of many unrelated values on demand, picked once by the integer selector given to the
 * constructor and switched on in invoke. Most cases return right away: a list-wrapping or route
 * descriptor serializer, a companion serializer, a fresh holder, Unit, null, a dispatcher, or an
 * exception. Selectors 5, 11, 27, 28 and every value outside 0 to 28 instead trace a vector path
 * into a Logger3, pass its commands to an sv7 builder and fall through to one shared return. The
 * object keeps no state other than selector, so each call builds its value again.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

/**
 * Implements the raw Function0, so invoke is typed as Object and each caller must know which
 * selector it built and cast the result to match.
 */
public final class LazyValueFactory implements Function0 {
    /**
     * Fixed at construction and never changed, so one instance always yields the same kind of
     * value; every int is accepted, and anything outside 0 to 28 reaches the default icon.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        // Left unassigned at declaration; Java's definite-assignment check accepts the final
        // return because every path that reaches it has assigned this variable.
        Object imageVector;
        switch (selector) {
            case 9:
                // Each call wraps SettingsIcon.INSTANCE in a new ListSerializerWrapper, so two
                // calls give separate wrapper objects around the same element.
                return new ListSerializerWrapper(SettingsIcon.INSTANCE);
            case 10:
                // Null here is the real result for this selector, not a failure, so callers of
                // selector 10 must accept a null value.
                return null;
            case 1: {
                // Selectors 1 and 2 build the same thing, a new IntHolder starting at 0; separate
                // calls never share a holder.
                return new IntHolder(0);
            }
            case 2: {
                return new IntHolder(0);
            }
            case 4: {
                // Pairs eti.a with ValueSerializer.INSTANCE in a new Pair2 on every call.
                return new Pair2(eti.a, ValueSerializer.INSTANCE);
            }
            case 26: {
                // Like selector 10, this selector yields null as its value.
                return null;
            }
            case 3: {
                // Selectors 3, 6 and 7 all build a ListSerializerWrapper around eti.a, so any one
                // of them gives an equal-shaped but distinct wrapper.
                return new ListSerializerWrapper(eti.a);
            }
            case 21: {
                // The serial name and INSTANCE here match the second entry of selector 19's
                // serializer array, so the descriptor this builds alone is shaped like the one
                // used inside the sealed serializer.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Onboarding", PlacementTestSourceOnboarding.INSTANCE, new Annotation[0]);
            }
            case 20: {
                // Matches the first serializer entry built by selector 19, with the same name
                // string and the PlacementTestSourceDefault instance.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Default", PlacementTestSourceDefault.INSTANCE, new Annotation[0]);
            }
            case 17: {
                // Selectors 13 and 17 both return whatever the companion's serializer() gives;
                // whether the two calls share one object depends on that method.
                return PlacementTestSource.Companion.serializer();
            }
            case 6: {
                return new ListSerializerWrapper(eti.a);
            }
            case 16: {
                // Selectors 14 and 16 both delegate to
                // PlacementTestFeedbackFrom.Companion.serializer().
                return PlacementTestFeedbackFrom.Companion.serializer();
            }
            case 22: {
                return new ListSerializerWrapper(PlacementUserSkillsResponseSerializer.INSTANCE);
            }
            case 0: {
                return new ListSerializerWrapper(ArrowIcon.INSTANCE);
            }
            case 7: {
                return new ListSerializerWrapper(eti.a);
            }
            case 5: {
                // Selector 5 traces a single-colour outline icon; the path coordinates stay
                // between about 2 and 22, inside the 24 by 24 values passed here.
                sv7 builder = new sv7("Line.Pen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // The fill is built from ff3.g applied to a long constant, the same call as in
                // selectors 27, 28 and the default icon.
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List list = gik.a;
                // Starts at (22, 7.24) and walks the outer outline; the moves that follow only
                // make sense on the Logger3 returned here, since each one extends the path from
                // wherever the previous command ended.
                Logger3 logger3 = MapBuilder.start(22.0f, 7.24f);
                logger3.curveTo(22.001f, 7.108f, 21.976f, 6.978f, 21.926f, 6.856f);
                logger3.curveTo(21.876f, 6.734f, 21.803f, 6.623f, 21.71f, 6.53f);
                logger3.lineTo(17.47f, 2.29f);
                logger3.curveTo(17.376f, 2.197f, 17.266f, 2.124f, 17.144f, 2.074f);
                logger3.curveTo(17.022f, 2.024f, 16.892f, 1.999f, 16.76f, 2.0f);
                logger3.curveTo(16.628f, 1.999f, 16.498f, 2.024f, 16.376f, 2.074f);
                logger3.curveTo(16.254f, 2.124f, 16.143f, 2.197f, 16.05f, 2.29f);
                logger3.lineTo(13.22f, 5.12f);
                logger3.lineTo(2.29f, 16.05f);
                logger3.curveTo(2.197f, 16.143f, 2.124f, 16.254f, 2.074f, 16.376f);
                logger3.curveTo(2.024f, 16.498f, 1.999f, 16.628f, 2.0f, 16.76f);
                logger3.verticalLineTo(21.0f);
                logger3.curveTo(2.0f, 21.265f, 2.105f, 21.52f, 2.293f, 21.707f);
                logger3.curveTo(2.48f, 21.895f, 2.735f, 22.0f, 3.0f, 22.0f);
                logger3.horizontalLineTo(7.24f);
                logger3.curveTo(7.38f, 22.008f, 7.52f, 21.986f, 7.651f, 21.936f);
                logger3.curveTo(7.782f, 21.886f, 7.901f, 21.809f, 8.0f, 21.71f);
                logger3.lineTo(18.87f, 10.78f);
                logger3.lineTo(21.71f, 8.0f);
                logger3.curveTo(21.801f, 7.903f, 21.876f, 7.792f, 21.93f, 7.67f);
                logger3.curveTo(21.94f, 7.59f, 21.94f, 7.51f, 21.93f, 7.43f);
                logger3.curveTo(21.935f, 7.383f, 21.935f, 7.337f, 21.93f, 7.29f);
                // Two arc helpers on different helper classes close the outer shape and the inner
                // cut-out; both take the Logger3 first and append to the same command list.
                StringConcat.addCircleArc(logger3, 22.0f, 7.24f, 6.83f, 20.0f);
                logger3.horizontalLineTo(4.0f);
                logger3.verticalLineTo(17.17f);
                logger3.lineTo(13.93f, 7.24f);
                HashCombineKt.addCornerArc(logger3, 16.76f, 10.07f, 6.83f, 20.0f);
                // Begins a second subpath at (18.17, 8.66) without closing the first; it runs
                // through (15.34, 5.83) and (16.76, 4.42) and an arc then brings it back to
                // (18.17, 8.66), forming a small separate piece.
                logger3.moveTo(18.17f, 8.66f);
                logger3.lineTo(15.34f, 5.83f);
                logger3.lineTo(16.76f, 4.42f);
                HashCombineKt.addCornerArc(logger3, 19.58f, 7.24f, 18.17f, 8.66f);
                // The commands list is cast to ArrayList, so this line throws ClassCastException
                // if Logger3 ever stores them in another List type; the path must be complete
                // before this call, since later Logger3 moves would not reach the builder.
                sv7.d(builder, (ArrayList) logger3.commands, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // builder.e() is called only after every path has been handed to sv7.d; its result
                // becomes the value returned after the switch.
                imageVector = builder.e();
                break;
            }
            case 11: {
                // Selector 11 builds a filled icon from four closed subpaths followed by a fifth
                // outline.
                sv7 builder = new sv7("Line.PizzaSlice", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Unlike the other icon cases, this fill uses IconTints.DEFAULT rather than a
                // value built through ff3.g.
                g1i solidColor = new g1i(IconTints.DEFAULT);
                List list = gik.a;
                // First subpath, traced with ten curves: it starts at (8.51, 12.48), reaches x
                // 7.51 on the left and x 9.51 on the right, and returns to its start, a round dot
                // of radius 1 centred on (8.51, 13.48).
                Logger3 logger3 = MapBuilder.start(8.51f, 12.48f);
                logger3.curveTo(8.312f, 12.48f, 8.119f, 12.539f, 7.954f, 12.649f);
                logger3.curveTo(7.79f, 12.758f, 7.662f, 12.915f, 7.586f, 13.097f);
                logger3.curveTo(7.51f, 13.28f, 7.491f, 13.481f, 7.529f, 13.675f);
                logger3.curveTo(7.568f, 13.869f, 7.663f, 14.047f, 7.803f, 14.187f);
                logger3.curveTo(7.943f, 14.327f, 8.121f, 14.422f, 8.315f, 14.461f);
                logger3.curveTo(8.509f, 14.499f, 8.71f, 14.48f, 8.893f, 14.404f);
                logger3.curveTo(9.075f, 14.328f, 9.232f, 14.2f, 9.341f, 14.036f);
                logger3.curveTo(9.451f, 13.871f, 9.51f, 13.678f, 9.51f, 13.48f);
                logger3.curveTo(9.51f, 13.215f, 9.405f, 12.96f, 9.217f, 12.773f);
                logger3.curveTo(9.03f, 12.585f, 8.775f, 12.48f, 8.51f, 12.48f);
                logger3.close();
                // The same dot shifted up by 4.48, centred on (8.51, 9.0).
                logger3.moveTo(8.51f, 8.0f);
                logger3.curveTo(8.312f, 8.0f, 8.119f, 8.059f, 7.954f, 8.169f);
                logger3.curveTo(7.79f, 8.278f, 7.662f, 8.435f, 7.586f, 8.617f);
                logger3.curveTo(7.51f, 8.8f, 7.491f, 9.001f, 7.529f, 9.195f);
                logger3.curveTo(7.568f, 9.389f, 7.663f, 9.567f, 7.803f, 9.707f);
                logger3.curveTo(7.943f, 9.847f, 8.121f, 9.942f, 8.315f, 9.981f);
                logger3.curveTo(8.509f, 10.019f, 8.71f, 10.0f, 8.893f, 9.924f);
                logger3.curveTo(9.075f, 9.848f, 9.232f, 9.72f, 9.341f, 9.556f);
                logger3.curveTo(9.451f, 9.391f, 9.51f, 9.198f, 9.51f, 9.0f);
                logger3.curveTo(9.51f, 8.735f, 9.405f, 8.48f, 9.217f, 8.293f);
                logger3.curveTo(9.03f, 8.105f, 8.775f, 8.0f, 8.51f, 8.0f);
                logger3.close();
                // A vertical capsule from (11, 10) to (13, 13): rounded ends of radius 1 joined by
                // straight sides from y 11 to 12.
                logger3.moveTo(12.0f, 10.0f);
                logger3.curveTo(11.735f, 10.0f, 11.48f, 10.105f, 11.293f, 10.293f);
                logger3.curveTo(11.105f, 10.48f, 11.0f, 10.735f, 11.0f, 11.0f);
                logger3.verticalLineTo(12.0f);
                logger3.curveTo(11.0f, 12.265f, 11.105f, 12.52f, 11.293f, 12.707f);
                logger3.curveTo(11.48f, 12.895f, 11.735f, 13.0f, 12.0f, 13.0f);
                logger3.curveTo(12.265f, 13.0f, 12.52f, 12.895f, 12.707f, 12.707f);
                logger3.curveTo(12.895f, 12.52f, 13.0f, 12.265f, 13.0f, 12.0f);
                logger3.verticalLineTo(11.0f);
                logger3.curveTo(13.0f, 10.735f, 12.895f, 10.48f, 12.707f, 10.293f);
                logger3.curveTo(12.52f, 10.105f, 12.265f, 10.0f, 12.0f, 10.0f);
                logger3.close();
                // The last subpath is the slice outline; it mixes long curves with EllipseArc
                // calls, so it must stay in this order for each segment to start where the
                // previous one ended.
                logger3.moveTo(20.5f, 8.57f);
                logger3.curveTo(20.155f, 8.372f, 19.774f, 8.244f, 19.379f, 8.194f);
                logger3.curveTo(18.984f, 8.144f, 18.583f, 8.173f, 18.2f, 8.28f);
                logger3.curveTo(17.801f, 8.387f, 17.429f, 8.578f, 17.11f, 8.84f);
                logger3.lineTo(5.51f, 2.13f);
                logger3.curveTo(5.358f, 2.042f, 5.186f, 1.996f, 5.01f, 1.996f);
                logger3.curveTo(4.834f, 1.996f, 4.662f, 2.042f, 4.51f, 2.13f);
                logger3.curveTo(4.356f, 2.217f, 4.227f, 2.343f, 4.137f, 2.496f);
                logger3.curveTo(4.048f, 2.649f, 4.0f, 2.823f, 4.0f, 3.0f);
                logger3.verticalLineTo(16.17f);
                logger3.curveTo(3.41f, 16.369f, 2.898f, 16.75f, 2.539f, 17.259f);
                logger3.curveTo(2.179f, 17.768f, 1.991f, 18.377f, 2.0f, 19.0f);
                logger3.curveTo(2.0f, 19.782f, 2.305f, 20.533f, 2.85f, 21.094f);
                logger3.curveTo(3.396f, 21.654f, 4.138f, 21.979f, 4.92f, 22.0f);
                logger3.horizontalLineTo(5.5f);
                logger3.curveTo(8.777f, 21.992f, 11.993f, 21.118f, 14.823f, 19.465f);
                logger3.curveTo(17.652f, 17.812f, 19.994f, 15.44f, 21.61f, 12.59f);
                logger3.curveTo(21.983f, 11.908f, 22.077f, 11.108f, 21.872f, 10.358f);
                logger3.curveTo(21.667f, 9.608f, 21.178f, 8.967f, 20.51f, 8.57f);
                EllipseArc.arcTo(logger3, 20.5f, 6.0f, 4.73f);
                logger3.lineTo(15.89f, 10.44f);
                logger3.curveTo(14.793f, 12.077f, 13.326f, 13.434f, 11.608f, 14.399f);
                logger3.curveTo(9.89f, 15.365f, 7.969f, 15.913f, 6.0f, 16.0f);
                EllipseArc.arcBy(logger3, 4.73f, 19.87f, 11.61f);
                logger3.curveTo(18.385f, 14.226f, 16.217f, 16.388f, 13.598f, 17.866f);
                logger3.curveTo(10.979f, 19.344f, 8.006f, 20.082f, 5.0f, 20.0f);
                logger3.curveTo(4.735f, 20.0f, 4.48f, 19.895f, 4.293f, 19.707f);
                logger3.curveTo(4.105f, 19.52f, 4.0f, 19.265f, 4.0f, 19.0f);
                logger3.curveTo(3.999f, 18.866f, 4.025f, 18.733f, 4.077f, 18.61f);
                logger3.curveTo(4.128f, 18.486f, 4.204f, 18.374f, 4.3f, 18.28f);
                logger3.curveTo(4.488f, 18.099f, 4.739f, 17.998f, 5.0f, 18.0f);
                logger3.horizontalLineTo(5.51f);
                logger3.curveTo(8.078f, 17.999f, 10.599f, 17.316f, 12.816f, 16.021f);
                logger3.curveTo(15.034f, 14.726f, 16.867f, 12.866f, 18.13f, 10.63f);
                logger3.curveTo(18.191f, 10.52f, 18.274f, 10.425f, 18.374f, 10.349f);
                logger3.curveTo(18.473f, 10.273f, 18.588f, 10.219f, 18.71f, 10.19f);
                logger3.curveTo(18.962f, 10.121f, 19.231f, 10.153f, 19.46f, 10.28f);
                logger3.curveTo(19.689f, 10.403f, 19.862f, 10.611f, 19.94f, 10.86f);
                logger3.curveTo(20.019f, 11.108f, 19.997f, 11.377f, 19.88f, 11.61f);
                logger3.horizontalLineTo(19.87f);
                logger3.close();
                // Same hand-off as selector 5: the whole command list, with its five subpaths,
                // goes to sv7.d once.
                sv7.d(builder, (ArrayList) logger3.commands, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                imageVector = builder.e();
                break;
            }
            case 12: {
                // Wraps PlaceholderModelSerializer.INSTANCE in a new ListSerializerWrapper.
                return new ListSerializerWrapper(PlaceholderModelSerializer.INSTANCE);
            }
            case 8: {
                // Uses the RouteDescriptor form that takes enum values; ImageType.values() returns
                // a fresh array copy on each call.
                return new RouteDescriptor("com.cyrirel.words.core_routing.PersonalizedWelcomeImage", ImageType.values());
            }
            case 18: {
                // Returns Kotlin's Unit singleton, so every call for this selector gives the
                // identical object.
                return Unit.INSTANCE;
            }
            case 25: {
                // the holder is read first so that it is initialised before the value is handed out
                DispatcherSource dispatchers = DispatcherDefaults.INSTANCE;
                return CoroutineScope5.IO;
            }
            case 13: {
                return PlacementTestSource.Companion.serializer();
            }
            case 14: {
                return PlacementTestFeedbackFrom.Companion.serializer();
            }
            case 19: {
                // Builds a SealedSerializer for PlacementTestSource; the subclass array and the
                // serializer array both list Default first and Onboarding second, so each position
                // pairs a subclass with the descriptor built for it.
                return new SealedSerializer("com.cyrirel.words.navigation.routes.models.PlacementTestSource", Reflection.getOrCreateKotlinClass(PlacementTestSource.class), new KotlinClassRef[]{Reflection.getOrCreateKotlinClass(PlacementTestSourceDefault.class), Reflection.getOrCreateKotlinClass(PlacementTestSourceOnboarding.class)}, new KSerializer[]{new RouteDescriptor("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Default", PlacementTestSourceDefault.INSTANCE, new Annotation[0]), new RouteDescriptor("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Onboarding", PlacementTestSourceOnboarding.INSTANCE, new Annotation[0])}, new Annotation[0]);
            }
            case 24: {
                // Every call with selector 24 throws instead of returning, so reading this value
                // fails until a caller replaces it with a real one.
                throw new IllegalStateException("markdown not initialized");
            }
            case 15: {
                // A route descriptor for PlacementTestFeedbackFromCall, built the same way as
                // selectors 20 and 21.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.PlacementTestFeedbackFrom.Call", PlacementTestFeedbackFromCall.INSTANCE, new Annotation[0]);
            }
            case 23: {
                // Wraps CloseIcon.INSTANCE in a new ListSerializerWrapper, following the pattern
                // of selectors 0, 9 and 22.
                return new ListSerializerWrapper(CloseIcon.INSTANCE);
            }
            case 27: {
                // Selector 27 builds a filled play triangle with rounded corners as one closed
                // subpath.
                sv7 builder = new sv7("Solid.Play", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List list = gik.a;
                // Unlike the other icon cases, the path begins through HashCombineKt.startCircle
                // with four coordinates rather than MapBuilder.start.
                Logger3 logger3 = HashCombineKt.startCircle(18.5f, 9.0f, 8.9f, 3.5f);
                logger3.curveTo(8.4f, 3.2f, 7.8f, 3.0f, 7.2f, 3.0f);
                logger3.curveTo(5.3f, 3.0f, 3.8f, 4.5f, 3.8f, 6.4f);
                logger3.verticalLineTo(17.6f);
                logger3.curveTo(3.8f, 19.5f, 5.3f, 21.0f, 7.2f, 21.0f);
                logger3.curveTo(7.8f, 21.0f, 8.4f, 20.8f, 8.9f, 20.5f);
                logger3.lineTo(18.6f, 14.9f);
                logger3.curveTo(19.1f, 14.6f, 19.5f, 14.2f, 19.8f, 13.7f);
                logger3.curveTo(20.7f, 12.1f, 20.2f, 10.0f, 18.5f, 9.0f);
                logger3.close();
                sv7.d(builder, (ArrayList) logger3.commands, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                imageVector = builder.e();
                break;
            }
            case 28: {
                // Selector 28 is the outline form of the play icon: the outer rounded triangle
                // followed by an inner one, both in a single command list.
                sv7 builder = new sv7("Line.Play", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List list = gik.a;
                Logger3 logger3 = HashCombineKt.startCircle(18.54f, 9.0f, 8.88f, 3.46f);
                logger3.curveTo(8.357f, 3.158f, 7.764f, 3.0f, 7.16f, 3.002f);
                logger3.curveTo(6.557f, 3.003f, 5.964f, 3.165f, 5.443f, 3.469f);
                logger3.curveTo(4.922f, 3.774f, 4.491f, 4.211f, 4.194f, 4.737f);
                logger3.curveTo(3.896f, 5.262f, 3.743f, 5.856f, 3.75f, 6.46f);
                logger3.verticalLineTo(17.58f);
                logger3.curveTo(3.75f, 18.487f, 4.11f, 19.357f, 4.752f, 19.998f);
                logger3.curveTo(5.393f, 20.64f, 6.263f, 21.0f, 7.17f, 21.0f);
                logger3.curveTo(7.77f, 20.999f, 8.36f, 20.84f, 8.88f, 20.54f);
                logger3.lineTo(18.54f, 15.0f);
                logger3.curveTo(19.059f, 14.7f, 19.49f, 14.268f, 19.79f, 13.748f);
                logger3.curveTo(20.089f, 13.229f, 20.247f, 12.64f, 20.247f, 12.04f);
                logger3.curveTo(20.247f, 11.44f, 20.089f, 10.851f, 19.79f, 10.332f);
                logger3.curveTo(19.49f, 9.812f, 19.059f, 9.38f, 18.54f, 9.08f);
                // After the outer edge returns near (18.54, 9.08), an arc leads into the inner
                // outline, which runs from about 5.75 to 18.25 across, leaving a band roughly 2
                // units thick.
                EllipseArc.arcBy(logger3, 9.0f, 17.54f, 13.19f);
                logger3.lineTo(7.88f, 18.81f);
                logger3.curveTo(7.663f, 18.933f, 7.419f, 18.997f, 7.17f, 18.997f);
                logger3.curveTo(6.921f, 18.997f, 6.677f, 18.933f, 6.46f, 18.81f);
                logger3.curveTo(6.244f, 18.685f, 6.065f, 18.506f, 5.94f, 18.29f);
                logger3.curveTo(5.816f, 18.074f, 5.75f, 17.829f, 5.75f, 17.58f);
                logger3.verticalLineTo(6.42f);
                logger3.curveTo(5.75f, 6.171f, 5.816f, 5.926f, 5.94f, 5.71f);
                logger3.curveTo(6.065f, 5.494f, 6.244f, 5.315f, 6.46f, 5.19f);
                logger3.curveTo(6.677f, 5.069f, 6.921f, 5.004f, 7.17f, 5.0f);
                logger3.curveTo(7.419f, 5.005f, 7.662f, 5.07f, 7.88f, 5.19f);
                logger3.lineTo(17.54f, 10.77f);
                logger3.curveTo(17.756f, 10.895f, 17.935f, 11.074f, 18.06f, 11.29f);
                logger3.curveTo(18.185f, 11.506f, 18.25f, 11.751f, 18.25f, 12.0f);
                logger3.curveTo(18.25f, 12.249f, 18.185f, 12.494f, 18.06f, 12.71f);
                logger3.curveTo(17.935f, 12.926f, 17.756f, 13.105f, 17.54f, 13.23f);
                logger3.verticalLineTo(13.19f);
                logger3.close();
                sv7.d(builder, (ArrayList) logger3.commands, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                imageVector = builder.e();
                break;
            }
            default: {
                // The default covers every selector outside 0 to 28, including negative ones, and
                // draws a filled circle with a plus shape.
                sv7 builder = new sv7("Solid.PlusCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List list = gik.a;
                // Four curves from (12, 2) through (2, 12), (12, 22) and (22, 12) trace a circle
                // of radius 10 centred on (12, 12).
                Logger3 logger3 = MapBuilder.start(12.0f, 2.0f);
                logger3.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
                logger3.curveTo(2.0f, 17.5f, 6.5f, 22.0f, 12.0f, 22.0f);
                logger3.curveTo(17.5f, 22.0f, 22.0f, 17.5f, 22.0f, 12.0f);
                logger3.curveTo(22.0f, 6.5f, 17.5f, 2.0f, 12.0f, 2.0f);
                logger3.close();
                // The plus is traced as a second closed subpath: arms 2 units wide, spanning 7 to
                // 17 in both x and y, with corners rounded by short curves.
                logger3.moveTo(16.0f, 13.0f);
                logger3.horizontalLineTo(13.0f);
                logger3.verticalLineTo(16.0f);
                logger3.curveTo(13.0f, 16.6f, 12.6f, 17.0f, 12.0f, 17.0f);
                logger3.curveTo(11.4f, 17.0f, 11.0f, 16.6f, 11.0f, 16.0f);
                logger3.verticalLineTo(13.0f);
                logger3.horizontalLineTo(8.0f);
                logger3.curveTo(7.4f, 13.0f, 7.0f, 12.6f, 7.0f, 12.0f);
                logger3.curveTo(7.0f, 11.4f, 7.4f, 11.0f, 8.0f, 11.0f);
                logger3.horizontalLineTo(11.0f);
                logger3.verticalLineTo(8.0f);
                logger3.curveTo(11.0f, 7.4f, 11.4f, 7.0f, 12.0f, 7.0f);
                logger3.curveTo(12.6f, 7.0f, 13.0f, 7.4f, 13.0f, 8.0f);
                logger3.verticalLineTo(11.0f);
                logger3.horizontalLineTo(16.0f);
                logger3.curveTo(16.6f, 11.0f, 17.0f, 11.4f, 17.0f, 12.0f);
                logger3.curveTo(17.0f, 12.6f, 16.6f, 13.0f, 16.0f, 13.0f);
                logger3.close();
                sv7.d(builder, (ArrayList) logger3.commands, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                imageVector = builder.e();
            }
        }
        // Reached only from the four icon cases and the default; all other selectors have already
        // returned or thrown.
        return imageVector;
    }

    /**
     * Stores the selector without any range check; no work happens until invoke is called.
     */
    public LazyValueFactory(int i) {
        this.selector = i;
    }
}
