/*
 * Acts as a zero-argument factory whose result depends only on the kind fixed at construction.
 * invoke switches on that kind and, for many kinds, builds a new object on every call, while kinds
 * 5, 6, 8 and 9 hand back shared singletons. No state is kept between calls, so one instance can
 * be invoked any number of times. Results include list serializers, route descriptors, a one-entry
 * factory map, an already cancelled scope, a network client and two vector images drawn step by
 * step with a path builder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

/**
 * Creates the value selected by {@code kind}: serializers, icons, a cancelled scope and other defaults.
 */
public final class ComponentProvider implements Function0 {
    /**
     * Selects the branch in invoke, and because it is final one instance always yields the same
     * kind of value. For example, kind 27 yields the pause image, while kind 29 or -1 yields
     * Unit.INSTANCE.
     */
    public final int kind;

    /**
     * Any int is accepted here without checking; an unknown value only shows up in invoke, where
     * it reaches the default branch.
     */
    public ComponentProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Read once before the switch, so kinds 6 and 9 both return this same
        // DefaultResult.INSTANCE.
        DefaultResult defaultResult = DefaultResult.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass through whatever the companion serializer() calls return,
                // unchanged.
                return ConfigCompanion.Companion.serializer();
            case 1:
                return PlanTarget.Companion.serializer();
            case 2:
                // A new ComponentState is made per call, so two invocations give two separate
                // objects.
                return new ComponentState();
            case 3:
                FactoryMapBuilder factoryMapBuilder = new FactoryMapBuilder(0);
                IndexedLambda factory = new IndexedLambda(28);
                // The map gets exactly one entry: the Kotlin class object for NavViewModel,
                // obtained through Reflection, mapped to an IndexedLambda created with index 28.
                factoryMapBuilder.add(Reflection.getOrCreateKotlinClass(NavViewModel.class), factory);
                return factoryMapBuilder.build();
            case 4:
                // A scope that is cancelled right away.
                ScopeHandle scope = AnimationSpecsKt.scopeOf(EmptyCoroutineContext.INSTANCE);
                AnimationSpecsKt.cancel(scope, null);
                return scope;
            case 5:
                // Kinds 5 and 8 both return the StaticResult singleton, so either kind gives the
                // identical object.
                return StaticResult.INSTANCE;
            case 6:
                return defaultResult;
            case 7:
                // Starts the image named Line.OfficeBag; every coordinate used below lies between
                // 2 and 22, inside the 24.0 values passed here.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Line.OfficeBag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // The fill is built from a fixed packed value and used for the single path added
                // below.
                SolidColor solidColor = new SolidColor(ColorFactory.colorOf(4278190080L));
                List emptyPath = VectorDefaults.emptyPath;
                // Collects path commands into its nodes list; each moveTo starts a subpath and
                // each close ends one, giving four closed subpaths in this case.
                Logger3 pathBuilder = new Logger3(1, false);
                pathBuilder.moveTo(19.0f, 6.5f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.verticalLineTo(5.5f);
                pathBuilder.curveTo(16.0f, 4.704f, 15.684f, 3.941f, 15.121f, 3.379f);
                pathBuilder.curveTo(14.559f, 2.816f, 13.796f, 2.5f, 13.0f, 2.5f);
                pathBuilder.horizontalLineTo(11.0f);
                pathBuilder.curveTo(10.204f, 2.5f, 9.441f, 2.816f, 8.879f, 3.379f);
                pathBuilder.curveTo(8.316f, 3.941f, 8.0f, 4.704f, 8.0f, 5.5f);
                pathBuilder.verticalLineTo(6.5f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.curveTo(4.204f, 6.5f, 3.441f, 6.816f, 2.879f, 7.379f);
                pathBuilder.curveTo(2.316f, 7.941f, 2.0f, 8.704f, 2.0f, 9.5f);
                pathBuilder.verticalLineTo(18.5f);
                pathBuilder.curveTo(2.0f, 19.296f, 2.316f, 20.059f, 2.879f, 20.621f);
                pathBuilder.curveTo(3.441f, 21.184f, 4.204f, 21.5f, 5.0f, 21.5f);
                pathBuilder.horizontalLineTo(19.0f);
                pathBuilder.curveTo(19.796f, 21.5f, 20.559f, 21.184f, 21.121f, 20.621f);
                pathBuilder.curveTo(21.684f, 20.059f, 22.0f, 19.296f, 22.0f, 18.5f);
                pathBuilder.verticalLineTo(9.5f);
                pathBuilder.curveTo(22.0f, 8.704f, 21.684f, 7.941f, 21.121f, 7.379f);
                pathBuilder.curveTo(20.559f, 6.816f, 19.796f, 6.5f, 19.0f, 6.5f);
                pathBuilder.close();
                pathBuilder.moveTo(10.0f, 5.5f);
                pathBuilder.curveTo(10.0f, 5.235f, 10.105f, 4.98f, 10.293f, 4.793f);
                pathBuilder.curveTo(10.48f, 4.605f, 10.735f, 4.5f, 11.0f, 4.5f);
                pathBuilder.horizontalLineTo(13.0f);
                pathBuilder.curveTo(13.265f, 4.5f, 13.52f, 4.605f, 13.707f, 4.793f);
                pathBuilder.curveTo(13.895f, 4.98f, 14.0f, 5.235f, 14.0f, 5.5f);
                pathBuilder.verticalLineTo(6.5f);
                pathBuilder.horizontalLineTo(10.0f);
                pathBuilder.verticalLineTo(5.5f);
                pathBuilder.close();
                // The third subpath starts at (20, 18.5) and mixes curves with two helper calls,
                // each of which takes the builder and three coordinates.
                pathBuilder.moveTo(20.0f, 18.5f);
                pathBuilder.curveTo(20.0f, 18.765f, 19.895f, 19.02f, 19.707f, 19.207f);
                pathBuilder.curveTo(19.52f, 19.395f, 19.265f, 19.5f, 19.0f, 19.5f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.curveTo(4.735f, 19.5f, 4.48f, 19.395f, 4.293f, 19.207f);
                pathBuilder.curveTo(4.105f, 19.02f, 4.0f, 18.765f, 4.0f, 18.5f);
                InlineHelpers.verticalHorizontalVerticalTo(pathBuilder, 13.45f, 7.0f, 14.5f);
                pathBuilder.curveTo(7.0f, 14.765f, 7.105f, 15.02f, 7.293f, 15.207f);
                pathBuilder.curveTo(7.48f, 15.395f, 7.735f, 15.5f, 8.0f, 15.5f);
                pathBuilder.curveTo(8.265f, 15.5f, 8.52f, 15.395f, 8.707f, 15.207f);
                pathBuilder.curveTo(8.895f, 15.02f, 9.0f, 14.765f, 9.0f, 14.5f);
                InlineHelpers.verticalHorizontalVerticalTo(pathBuilder, 13.45f, 15.0f, 14.5f);
                pathBuilder.curveTo(15.0f, 14.765f, 15.105f, 15.02f, 15.293f, 15.207f);
                pathBuilder.curveTo(15.48f, 15.395f, 15.735f, 15.5f, 16.0f, 15.5f);
                pathBuilder.curveTo(16.265f, 15.5f, 16.52f, 15.395f, 16.707f, 15.207f);
                pathBuilder.curveTo(16.895f, 15.02f, 17.0f, 14.765f, 17.0f, 14.5f);
                pathBuilder.verticalLineTo(13.45f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.verticalLineTo(18.5f);
                pathBuilder.close();
                // The fourth subpath spans x from 4 to 20 between y 8.5 and 11.5.
                pathBuilder.moveTo(20.0f, 11.5f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineTo(9.5f);
                pathBuilder.curveTo(4.0f, 9.235f, 4.105f, 8.98f, 4.293f, 8.793f);
                pathBuilder.curveTo(4.48f, 8.605f, 4.735f, 8.5f, 5.0f, 8.5f);
                pathBuilder.horizontalLineTo(19.0f);
                pathBuilder.curveTo(19.265f, 8.5f, 19.52f, 8.605f, 19.707f, 8.793f);
                pathBuilder.curveTo(19.895f, 8.98f, 20.0f, 9.235f, 20.0f, 9.5f);
                pathBuilder.verticalLineTo(11.5f);
                pathBuilder.close();
                // Only the builder's nodes list is passed on, so every path command must be issued
                // before this call; the arguments after the colour are the same fixed values used
                // for the pause image.
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // The whole image is rebuilt on each invocation, since nothing here is cached.
                return imageVectorBuilder.build();
            case 8:
                return StaticResult.INSTANCE;
            case 9:
                obj = defaultResult;
                return obj;
            case 10:
                // A new OkHttpClient is created and wrapped on each invocation, so results of
                // separate calls never share a client.
                OkHttpClient okHttpClient = new OkHttpClient();
                obj = new CallFactoryNetworkClient(okHttpClient);
                return obj;
            case 11:
                // Kinds 11 to 20 each pair a fully qualified route name with its singleton entry
                // or mode object and an empty annotation array, building a new descriptor per
                // call.
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.CreatingUser", CreatingUserEntry.INSTANCE, new Annotation[0]);
            case 12:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.LanguageLab", LanguageLabEntry.INSTANCE, new Annotation[0]);
            case 13:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.LearningStyle", LearningStyleEntry.INSTANCE, new Annotation[0]);
            case 14:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.MascotEnding", MascotEndingEntry.INSTANCE, new Annotation[0]);
            case 15:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.Promise", PromiseEntry.INSTANCE, new Annotation[0]);
            case 16:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.SaveProgress", SaveProgressEntry.INSTANCE, new Annotation[0]);
            case 17:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.SettingExperience", SettingExperienceEntry.INSTANCE, new Annotation[0]);
            case 18:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingEntry.StudyTime", StudyTimeEntry.INSTANCE, new Annotation[0]);
            case 19:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingMode.Default", DefaultMode.INSTANCE, new Annotation[0]);
            case 20:
                return new RouteDescriptor("com.cyrirel.words.onboarding_presentation.navigation.OnboardingMode.Mascot", MascotMode.INSTANCE, new Annotation[0]);
            case 21:
                // Kinds 21, 23 to 26 and 28 wrap an element serializer in ListSerializerWrapper;
                // kinds 23, 24 and 25 all wrap the same StringElementSerializer instance.
                return new ListSerializerWrapper(EntrySerializer.INSTANCE);
            case 22:
                return new ValueSerializer();
            case 23:
                return new ListSerializerWrapper(StringElementSerializer.INSTANCE);
            case 24:
                return new ListSerializerWrapper(StringElementSerializer.INSTANCE);
            case 25:
                return new ListSerializerWrapper(StringElementSerializer.INSTANCE);
            case 26:
                return new ListSerializerWrapper(ItemSerializer.INSTANCE);
            case 27:
                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Solid.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor2 = new SolidColor(ColorFactory.colorOf(4278190080L));
                List emptyPath2 = VectorDefaults.emptyPath;
                // The first subpath's final curve returns to (7.5, 2), the point handed to
                // pathStartingAt, before it is closed.
                Logger3 pauseBuilder = MapBuilder.pathStartingAt(7.5f, 2.0f);
                pauseBuilder.curveTo(5.6f, 2.0f, 4.0f, 3.6f, 4.0f, 5.5f);
                pauseBuilder.verticalLineTo(18.5f);
                pauseBuilder.curveTo(4.0f, 20.4f, 5.6f, 22.0f, 7.5f, 22.0f);
                pauseBuilder.curveTo(9.4f, 22.0f, 11.0f, 20.4f, 11.0f, 18.5f);
                pauseBuilder.verticalLineTo(5.5f);
                pauseBuilder.curveTo(11.0f, 3.6f, 9.4f, 2.0f, 7.5f, 2.0f);
                pauseBuilder.close();
                // The second subpath is the first one moved 9 units along x: 7.5 becomes 16.5, 4
                // becomes 13 and 11 becomes 20, while every y value stays the same.
                pauseBuilder.moveTo(16.5f, 2.0f);
                pauseBuilder.curveTo(14.6f, 2.0f, 13.0f, 3.6f, 13.0f, 5.5f);
                pauseBuilder.verticalLineTo(18.5f);
                pauseBuilder.curveTo(13.0f, 20.4f, 14.6f, 22.0f, 16.5f, 22.0f);
                pauseBuilder.curveTo(18.4f, 22.0f, 20.0f, 20.4f, 20.0f, 18.5f);
                pauseBuilder.verticalLineTo(5.5f);
                pauseBuilder.curveTo(20.0f, 3.6f, 18.4f, 2.0f, 16.5f, 2.0f);
                pauseBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pauseBuilder.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                obj = imageVectorBuilder2.build();
                return obj;
            case 28:
                return new ListSerializerWrapper(RecordSerializer.INSTANCE);
            default:
                // Reached for any kind other than 0 to 28, including negative values.
                return Unit.INSTANCE;
        }
    }
}
