/*
 * Supplies a value chosen by a fixed index, so one Function0 class can serve as many different
 * default factories. invoke switches on index. Some cases return shared constants, some build a
 * fresh object, some throw IllegalStateException naming what was not provided, and case 16 builds
 * a vector icon contour by contour. Indices outside 0 to 28 fall through to default and yield
 * null. Cases that construct objects do so on every call, so repeated invocations return distinct
 * instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import okhttp3.OkHttpClient;

public final class ProvidedValueFactory implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction. Defined cases run from 0 to 28,
     * and any other value returns null.
     */
    public final int index;

    public ProvidedValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalDefaults.VALUE;
            case 1:
                return Boolean.FALSE;
            // Indices 2, 3, 7, 8 and 9 have no usable value. Invoking them always throws, so
            // reaching one means nothing was supplied for that slot.
            case 2:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            // Indices 4, 5 and 15 return null, the same result as an index outside 0 to 28.
            case 4:
            case 5:
                return null;
            // Reading ContentLocals.LOCAL initializes ContentLocals if it has not been loaded yet.
            // EmptyValue.VALUE is returned either way.
            case 6:
                Logger2 logger2 = ContentLocals.LOCAL;
                return EmptyValue.VALUE;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8:
                throw new IllegalStateException("SharedTransitionScope not present");
            case 9:
                throw new IllegalStateException("No LocaleHandler provided");
            case 10:
                // Indices 10, 17, 23, 27 and 28 construct a new object on each call, so callers
                // never share those instances.
                return new ColorScheme2(2);
            case 11:
                return Boolean.FALSE;
            // Different indices can give equal results: 12, 13 and 14 all return Unit.INSTANCE,
            // and 1 and 11 both return Boolean.FALSE.
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return null;
            case 16:
                // Builds the 24x24 "no connection" line icon
                IconBuilder builder = new IconBuilder("Line.NoConnection", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Every path added before endGroup belongs to this group. endGroup runs before
                // build, so the group is closed when the icon is built.
                builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, PathDefaults.EMPTY);
                // Packs a fixed color constant into the long form that SolidFill takes. All four
                // contours share this fill.
                long color = Colors.pack(4278190080L);
                SolidFill fill = new SolidFill(color);
                // Starts the first contour at (6.92, 5.51). The curves that follow form rounded
                // ends around (3, 3) and (21, 21), with three widening arcs on the lower left
                // between them.
                PathNodes path = PathStart.begin(6.92F, 5.51F, 3.71F, 2.29F);
                path.curveTo(3.617F, 2.197F, 3.506F, 2.123F, 3.384F, 2.072F);
                path.curveTo(3.262F, 2.022F, 3.132F, 1.996F, 3.0F, 1.996F);
                path.curveTo(2.868F, 1.996F, 2.738F, 2.022F, 2.616F, 2.072F);
                path.curveTo(2.494F, 2.123F, 2.383F, 2.197F, 2.29F, 2.29F);
                path.curveTo(2.102F, 2.478F, 1.996F, 2.734F, 1.996F, 3.0F);
                path.curveTo(1.996F, 3.266F, 2.102F, 3.522F, 2.29F, 3.71F);
                path.lineTo(4.56F, 6.0F);
                path.curveTo(3.407F, 6.655F, 2.345F, 7.459F, 1.4F, 8.39F);
                path.curveTo(1.214F, 8.577F, 1.109F, 8.831F, 1.109F, 9.095F);
                path.curveTo(1.109F, 9.359F, 1.214F, 9.613F, 1.4F, 9.8F);
                path.curveTo(1.493F, 9.894F, 1.603F, 9.97F, 1.725F, 10.021F);
                path.curveTo(1.847F, 10.073F, 1.978F, 10.099F, 2.11F, 10.1F);
                path.curveTo(2.372F, 10.099F, 2.624F, 9.995F, 2.81F, 9.81F);
                path.curveTo(3.763F, 8.865F, 4.856F, 8.072F, 6.05F, 7.46F);
                path.lineTo(7.54F, 9.0F);
                path.curveTo(6.301F, 9.542F, 5.174F, 10.312F, 4.22F, 11.27F);
                path.curveTo(4.116F, 11.36F, 4.032F, 11.471F, 3.973F, 11.596F);
                path.curveTo(3.914F, 11.72F, 3.881F, 11.856F, 3.877F, 11.993F);
                path.curveTo(3.872F, 12.131F, 3.896F, 12.268F, 3.948F, 12.396F);
                path.curveTo(3.999F, 12.524F, 4.076F, 12.64F, 4.174F, 12.737F);
                path.curveTo(4.272F, 12.833F, 4.389F, 12.909F, 4.518F, 12.958F);
                path.curveTo(4.646F, 13.008F, 4.784F, 13.03F, 4.922F, 13.024F);
                path.curveTo(5.059F, 13.017F, 5.194F, 12.983F, 5.318F, 12.922F);
                path.curveTo(5.441F, 12.861F, 5.551F, 12.775F, 5.64F, 12.67F);
                path.curveTo(6.61F, 11.705F, 7.791F, 10.979F, 9.09F, 10.55F);
                path.lineTo(10.71F, 12.16F);
                path.curveTo(9.324F, 12.427F, 8.049F, 13.102F, 7.05F, 14.1F);
                path.curveTo(6.946F, 14.19F, 6.862F, 14.301F, 6.803F, 14.426F);
                path.curveTo(6.744F, 14.55F, 6.711F, 14.686F, 6.707F, 14.823F);
                path.curveTo(6.702F, 14.961F, 6.726F, 15.098F, 6.778F, 15.226F);
                path.curveTo(6.829F, 15.354F, 6.906F, 15.47F, 7.004F, 15.567F);
                path.curveTo(7.102F, 15.663F, 7.219F, 15.739F, 7.348F, 15.788F);
                path.curveTo(7.476F, 15.838F, 7.614F, 15.86F, 7.752F, 15.854F);
                path.curveTo(7.889F, 15.847F, 8.024F, 15.813F, 8.148F, 15.752F);
                path.curveTo(8.271F, 15.691F, 8.381F, 15.605F, 8.47F, 15.5F);
                path.curveTo(8.931F, 15.03F, 9.48F, 14.656F, 10.085F, 14.398F);
                path.curveTo(10.691F, 14.141F, 11.342F, 14.005F, 12.0F, 14.0F);
                path.curveTo(12.211F, 14.001F, 12.422F, 14.017F, 12.63F, 14.05F);
                path.lineTo(20.29F, 21.71F);
                path.curveTo(20.383F, 21.804F, 20.494F, 21.878F, 20.615F, 21.929F);
                path.curveTo(20.737F, 21.98F, 20.868F, 22.006F, 21.0F, 22.006F);
                path.curveTo(21.132F, 22.006F, 21.263F, 21.98F, 21.385F, 21.929F);
                path.curveTo(21.506F, 21.878F, 21.617F, 21.804F, 21.71F, 21.71F);
                path.curveTo(21.804F, 21.617F, 21.878F, 21.506F, 21.929F, 21.385F);
                path.curveTo(21.98F, 21.263F, 22.006F, 21.132F, 22.006F, 21.0F);
                path.curveTo(22.006F, 20.868F, 21.98F, 20.737F, 21.929F, 20.615F);
                path.curveTo(21.878F, 20.494F, 21.804F, 20.383F, 21.71F, 20.29F);
                // join receives the first contour's start (6.92, 5.51) and (12, 16). (12, 16) is
                // the top of the circle of radius 3 centred at (12, 19) that the next curves
                // trace.
                PathSteps.join(path, 6.92F, 5.51F, 12.0F, 16.0F);
                path.curveTo(11.407F, 16.0F, 10.827F, 16.176F, 10.333F, 16.506F);
                path.curveTo(9.84F, 16.835F, 9.455F, 17.304F, 9.228F, 17.852F);
                path.curveTo(9.001F, 18.4F, 8.942F, 19.003F, 9.058F, 19.585F);
                path.curveTo(9.173F, 20.167F, 9.459F, 20.702F, 9.879F, 21.121F);
                path.curveTo(10.298F, 21.541F, 10.833F, 21.827F, 11.415F, 21.942F);
                path.curveTo(11.997F, 22.058F, 12.6F, 21.999F, 13.148F, 21.772F);
                path.curveTo(13.696F, 21.545F, 14.165F, 21.16F, 14.494F, 20.667F);
                path.curveTo(14.824F, 20.173F, 15.0F, 19.593F, 15.0F, 19.0F);
                path.curveTo(15.0F, 18.204F, 14.684F, 17.441F, 14.121F, 16.879F);
                path.curveTo(13.559F, 16.316F, 12.796F, 16.0F, 12.0F, 16.0F);
                // Closes the radius-3 circle. The next contour is a radius-1 circle centred at
                // (12, 19), lying inside it.
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveTo(11.802F, 20.0F, 11.609F, 19.941F, 11.444F, 19.831F);
                path.curveTo(11.28F, 19.722F, 11.152F, 19.565F, 11.076F, 19.383F);
                path.curveTo(11.0F, 19.2F, 10.981F, 18.999F, 11.019F, 18.805F);
                path.curveTo(11.058F, 18.611F, 11.153F, 18.433F, 11.293F, 18.293F);
                path.curveTo(11.433F, 18.153F, 11.611F, 18.058F, 11.805F, 18.019F);
                path.curveTo(11.999F, 17.981F, 12.2F, 18.0F, 12.383F, 18.076F);
                path.curveTo(12.565F, 18.152F, 12.722F, 18.28F, 12.832F, 18.444F);
                path.curveTo(12.941F, 18.609F, 13.0F, 18.802F, 13.0F, 19.0F);
                path.curveTo(13.0F, 19.265F, 12.895F, 19.52F, 12.707F, 19.707F);
                path.curveTo(12.52F, 19.895F, 12.265F, 20.0F, 12.0F, 20.0F);
                path.close();
                // The last two contours are arcs in the upper right. The outer one starts at
                // (22.61, 8.39) and the inner one at (18.36, 12.63).
                path.moveTo(22.61F, 8.39F);
                path.curveTo(21.012F, 6.793F, 19.074F, 5.578F, 16.941F, 4.836F);
                path.curveTo(14.807F, 4.093F, 12.534F, 3.841F, 10.29F, 4.1F);
                path.curveTo(10.159F, 4.114F, 10.031F, 4.155F, 9.916F, 4.218F);
                path.curveTo(9.8F, 4.282F, 9.698F, 4.368F, 9.615F, 4.471F);
                path.curveTo(9.448F, 4.679F, 9.371F, 4.945F, 9.4F, 5.21F);
                path.curveTo(9.429F, 5.475F, 9.563F, 5.718F, 9.771F, 5.885F);
                path.curveTo(9.979F, 6.052F, 10.245F, 6.129F, 10.51F, 6.1F);
                path.curveTo(12.456F, 5.878F, 14.427F, 6.096F, 16.277F, 6.738F);
                path.curveTo(18.128F, 7.38F, 19.81F, 8.43F, 21.2F, 9.81F);
                path.curveTo(21.388F, 9.997F, 21.643F, 10.101F, 21.909F, 10.101F);
                path.curveTo(22.174F, 10.1F, 22.428F, 9.993F, 22.615F, 9.805F);
                path.curveTo(22.802F, 9.617F, 22.906F, 9.362F, 22.906F, 9.096F);
                path.curveTo(22.905F, 8.831F, 22.798F, 8.577F, 22.61F, 8.39F);
                path.close();
                path.moveTo(18.36F, 12.63F);
                path.curveTo(18.55F, 12.795F, 18.796F, 12.883F, 19.047F, 12.875F);
                path.curveTo(19.299F, 12.867F, 19.539F, 12.764F, 19.718F, 12.587F);
                path.curveTo(19.897F, 12.41F, 20.004F, 12.172F, 20.015F, 11.921F);
                path.curveTo(20.027F, 11.669F, 19.943F, 11.422F, 19.78F, 11.23F);
                path.curveTo(18.444F, 9.879F, 16.774F, 8.906F, 14.94F, 8.41F);
                path.curveTo(14.809F, 8.36F, 14.67F, 8.337F, 14.53F, 8.344F);
                path.curveTo(14.39F, 8.351F, 14.253F, 8.387F, 14.128F, 8.451F);
                path.curveTo(14.003F, 8.514F, 13.893F, 8.603F, 13.804F, 8.712F);
                path.curveTo(13.716F, 8.82F, 13.651F, 8.946F, 13.615F, 9.081F);
                path.curveTo(13.578F, 9.217F, 13.57F, 9.358F, 13.592F, 9.496F);
                path.curveTo(13.613F, 9.635F, 13.663F, 9.767F, 13.739F, 9.885F);
                path.curveTo(13.815F, 10.003F, 13.915F, 10.103F, 14.032F, 10.18F);
                path.curveTo(14.15F, 10.257F, 14.282F, 10.308F, 14.42F, 10.33F);
                path.curveTo(15.91F, 10.743F, 17.268F, 11.535F, 18.36F, 12.63F);
                path.close();
                // All contours so far are added as one path with the shared fill, so they render
                // in the same color.
                IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                builder.endGroup();
                return builder.build();
            case 17:
                // Each call builds a fresh OkHttpClient with the library's default settings.
                return new OkHttpClient.Builder().build();
            case 18:
                // Serializer for the DeepLink4 hierarchy. The subclass array and the descriptor
                // array both list FromWeb, None and Palm in the same order, one descriptor per
                // subclass.
                final SealedRouteSerializer serializer = new SealedRouteSerializer("com.cyrirel.words.core_routing.OnboardingDeepLink", Reflection.getOrCreateKotlinClass(DeepLink4.class), new KClass[]{Reflection.getOrCreateKotlinClass(FromWebDeepLink.class), Reflection.getOrCreateKotlinClass(NoneDeepLink.class), Reflection.getOrCreateKotlinClass(PalmDeepLink.class)}, new KSerializer[]{new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.FromWeb", FromWebDeepLink.INSTANCE, new Annotation[0]), new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.None", NoneDeepLink.INSTANCE, new Annotation[0]), new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.Palm", PalmDeepLink.INSTANCE, new Annotation[0])}, new Annotation[0]);
                return serializer;
            case 19:
                // Indices 19 to 21 each build one of the descriptors that index 18 embeds, pairing
                // a serial name with its singleton object.
                return new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.FromWeb", FromWebDeepLink.INSTANCE, new Annotation[0]);
            case 20:
                return new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.None", NoneDeepLink.INSTANCE, new Annotation[0]);
            case 21:
                return new RouteDescriptor("com.cyrirel.words.core_routing.OnboardingDeepLink.Palm", PalmDeepLink.INSTANCE, new Annotation[0]);
            case 22:
                // Returns the serializer provided by the DeepLink4 companion instead of
                // constructing one here.
                return DeepLink4.Companion.serializer();
            case 23:
                // Starting value whose deep link is NoneDeepLink, with null as the second argument
                // and both flags false.
                return new OnboardingSource(NoneDeepLink.INSTANCE, null, false, false);
            case 24:
                return ObjectStrings.create();
            case 25:
                return ImageType.Companion.serializer();
            case 26:
                Logger2 logger22 = ScopeLocals.LOCAL;
                return FadeEffect.DEFAULT;
            case 27:
                return new DefaultEntry();
            case 28:
                return new MapStore(new LinkedHashMap());
            // Reached for any index not listed, including negative values and values above 28.
            default:
                return null;
        }
    }
}
