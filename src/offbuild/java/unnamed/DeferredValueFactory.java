/*
 * Supplies, on each invoke, the value of one of 30 branches chosen by kind: serializers and ow0 or
 * vo5 wrappers, a serial descriptor, two icon vectors, a random UUID, Unit, or small holder
 * objects. Nothing is cached, so kinds that construct objects give a fresh one per call, while the
 * companion serializer() calls return whatever those companions give. Several kinds repeat another
 * kind's result, and every kind outside 0 to 28, negative ones included, falls to the default
 * branch.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeferredValueFactory implements Function0 {
    /**
     * Selects the branch of invoke. It is fixed at construction and is never range-checked.
     */
    public final int kind;

    public DeferredValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MonthBasedSerializerOwner.Companion.serializer();
            case 1:
                // Kinds 1, 3 and 28 all return ConfigCompanion's serializer, and kind 4 gives the
                // same result as the default branch.
                return ConfigCompanion.Companion.serializer();
            case 2:
                return TimeSerializerOwner.Companion.serializer();
            case 3:
                return ConfigCompanion.Companion.serializer();
            case 4:
                return FallbackSerializerOwner.Companion.serializer();
            case 5:
                // Kinds 5 and 15 both wrap NullValues in a new ow0; kinds 13, 14, 20 and 21 wrap
                // other singletons the same way.
                return new ow0(NullValues.INSTANCE);
            case 6:
                // Each call makes a new random UUID, so a caller that needs one stable id must
                // keep the first result.
                return UUID.randomUUID();
            case 7:
                // Kind 7 builds a descriptor named kotlinx.datetime.MonthBased with type
                // parameters taken from this empty array and a single element, months, added with
                // g68.b and no annotations.
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                t0h monthBased;
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    tx2 builder = new tx2("kotlinx.datetime.MonthBased");
                    List elementAnnotations = CollectionsKt.emptyList();
                    g68 intSerializer = g68.a;
                    builder.a("months", g68.b, elementAnnotations);
                    cui classKind = cui.j;
                    // The size is read from builder.c after the single builder.a call. t0h then
                    // receives the name, class kind, size, type parameters and builder, in that
                    // order.
                    int size = builder.c.size();
                    List typeParameters = lx0.R(descriptors);
                    monthBased = new t0h("kotlinx.datetime.MonthBased", classKind, size, typeParameters, builder);
                } else {
                    sc5.q("Blank serial names are prohibited");
                    monthBased = null;
                }
                return monthBased;
            case 8:
                // Kind 8 builds the Line.More vector as one path filled by a SolidBrush with the
                // color from ColorFactory.fromArgb.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Line.More", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
                List emptyList = EmptyPathNodes.EMPTY;
                // The sequence that follows P(5.0, 10.0), and the one that follows P(19.0, 10.0),
                // repeat this first one shifted by −7 and +7 on x. Each starts at y 10, keeps
                // within about 2 units of its start's x and between y 10 and 14, and ends on its
                // start point before A is called.
                rhc pathBuilder = StringFormatter.newPathAt(12.0f, 10.0f);
                pathBuilder.D(11.604f, 10.0f, 11.218f, 10.117f, 10.889f, 10.337f);
                pathBuilder.D(10.56f, 10.557f, 10.304f, 10.869f, 10.152f, 11.235f);
                pathBuilder.D(10.001f, 11.6f, 9.961f, 12.002f, 10.038f, 12.39f);
                pathBuilder.D(10.116f, 12.778f, 10.306f, 13.134f, 10.586f, 13.414f);
                pathBuilder.D(10.866f, 13.694f, 11.222f, 13.884f, 11.61f, 13.962f);
                pathBuilder.D(11.998f, 14.039f, 12.4f, 13.999f, 12.765f, 13.848f);
                pathBuilder.D(13.131f, 13.696f, 13.443f, 13.44f, 13.663f, 13.111f);
                pathBuilder.D(13.883f, 12.782f, 14.0f, 12.396f, 14.0f, 12.0f);
                pathBuilder.D(14.0f, 11.47f, 13.789f, 10.961f, 13.414f, 10.586f);
                pathBuilder.D(13.039f, 10.211f, 12.53f, 10.0f, 12.0f, 10.0f);
                pathBuilder.A();
                pathBuilder.P(5.0f, 10.0f);
                pathBuilder.D(4.604f, 10.0f, 4.218f, 10.117f, 3.889f, 10.337f);
                pathBuilder.D(3.56f, 10.557f, 3.304f, 10.869f, 3.152f, 11.235f);
                pathBuilder.D(3.001f, 11.6f, 2.961f, 12.002f, 3.038f, 12.39f);
                pathBuilder.D(3.116f, 12.778f, 3.306f, 13.134f, 3.586f, 13.414f);
                pathBuilder.D(3.865f, 13.694f, 4.222f, 13.884f, 4.61f, 13.962f);
                pathBuilder.D(4.998f, 14.039f, 5.4f, 13.999f, 5.765f, 13.848f);
                pathBuilder.D(6.131f, 13.696f, 6.443f, 13.44f, 6.663f, 13.111f);
                pathBuilder.D(6.883f, 12.782f, 7.0f, 12.396f, 7.0f, 12.0f);
                pathBuilder.D(7.0f, 11.47f, 6.789f, 10.961f, 6.414f, 10.586f);
                pathBuilder.D(6.039f, 10.211f, 5.53f, 10.0f, 5.0f, 10.0f);
                pathBuilder.A();
                pathBuilder.P(19.0f, 10.0f);
                pathBuilder.D(18.604f, 10.0f, 18.218f, 10.117f, 17.889f, 10.337f);
                pathBuilder.D(17.56f, 10.557f, 17.304f, 10.869f, 17.152f, 11.235f);
                pathBuilder.D(17.001f, 11.6f, 16.961f, 12.002f, 17.038f, 12.39f);
                pathBuilder.D(17.116f, 12.778f, 17.306f, 13.134f, 17.586f, 13.414f);
                pathBuilder.D(17.865f, 13.694f, 18.222f, 13.884f, 18.61f, 13.962f);
                pathBuilder.D(18.998f, 14.039f, 19.4f, 13.999f, 19.765f, 13.848f);
                pathBuilder.D(20.131f, 13.696f, 20.443f, 13.44f, 20.663f, 13.111f);
                pathBuilder.D(20.883f, 12.782f, 21.0f, 12.396f, 21.0f, 12.0f);
                pathBuilder.D(21.0f, 11.47f, 20.789f, 10.961f, 20.414f, 10.586f);
                pathBuilder.D(20.039f, 10.211f, 19.53f, 10.0f, 19.0f, 10.0f);
                pathBuilder.A();
                // pathBuilder.a is cast to ArrayList, so the builder's list must be an ArrayList
                // or this line throws ClassCastException.
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return imageVectorBuilder.build();
            case 9:
                // Kinds 9 to 11 each put a fully qualified MotivationVariant name, its singleton
                // object and no annotations into a new vo5; kinds 18 and 19 do the same for two
                // MyFamilyRoute objects.
                return new vo5("com.cyrirel.words.onboarding_presentation.navigation.models.MotivationVariant.Other", OnboardingMotivationOtherObject.INSTANCE, new Annotation[0]);
            case 10:
                return new vo5("com.cyrirel.words.onboarding_presentation.navigation.models.MotivationVariant.Study", OnboardingMotivationStudyObject.INSTANCE, new Annotation[0]);
            case 11:
                return new vo5("com.cyrirel.words.onboarding_presentation.navigation.models.MotivationVariant.Work", OnboardingMotivationWorkObject.INSTANCE, new Annotation[0]);
            case 12:
                // Kind 12 builds Line.MusicNote the same way but fills with
                // ColorConstants.ICON_COLOR. It uses three sequences, each ended by A: one from
                // (21.952, 2.955), one after P(9.284, 8.249) and one after P(19.301, 17.578).
                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Line.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long iconColor = ColorConstants.ICON_COLOR;
                SolidBrush fill2 = new SolidBrush(iconColor);
                List emptyList2 = EmptyPathNodes.EMPTY;
                rhc pathBuilder2 = StringFormatter.newPathAt(21.952f, 2.955f);
                pathBuilder2.D(21.954f, 2.825f, 21.927f, 2.696f, 21.874f, 2.577f);
                pathBuilder2.D(21.82f, 2.458f, 21.742f, 2.352f, 21.644f, 2.266f);
                pathBuilder2.D(21.546f, 2.18f, 21.431f, 2.116f, 21.306f, 2.079f);
                pathBuilder2.D(21.181f, 2.042f, 21.05f, 2.032f, 20.921f, 2.05f);
                pathBuilder2.D(7.592f, 3.96f, 7.619f, 3.697f, 7.474f, 4.647f);
                pathBuilder2.D(7.474f, 4.919f, 7.474f, 7.054f, 7.474f, 14.972f);
                pathBuilder2.D(4.108f, 13.814f, 0.317f, 18.709f, 2.842f, 21.234f);
                pathBuilder2.D(4.977f, 23.387f, 9.284f, 20.899f, 9.284f, 17.614f);
                pathBuilder2.U(10.077f);
                pathBuilder2.N(20.142f, 8.52f);
                pathBuilder2.U(13.162f);
                pathBuilder2.D(19.421f, 12.962f, 18.659f, 12.968f, 17.941f, 13.179f);
                pathBuilder2.D(17.222f, 13.39f, 16.578f, 13.798f, 16.08f, 14.357f);
                pathBuilder2.D(13.6f, 16.827f, 14.713f, 20.229f, 17.528f, 20.229f);
                pathBuilder2.D(18.103f, 20.215f, 18.67f, 20.086f, 19.195f, 19.85f);
                pathBuilder2.D(19.721f, 19.614f, 20.193f, 19.275f, 20.586f, 18.854f);
                pathBuilder2.D(21.012f, 18.468f, 21.353f, 17.997f, 21.588f, 17.472f);
                pathBuilder2.D(21.824f, 16.947f, 21.948f, 16.379f, 21.952f, 15.804f);
                // finishSubpath receives 2.955, the y of the opening point, and (4.868, 20.229),
                // which is also the last pair in the third D call below.
                PathArcExtensions.finishSubpath(pathBuilder2, 2.955f, 4.868f, 20.229f);
                pathBuilder2.D(3.656f, 20.302f, 3.466f, 18.673f, 4.687f, 17.442f);
                pathBuilder2.D(5.375f, 16.764f, 6.615f, 16.284f, 7.212f, 16.872f);
                pathBuilder2.D(8.126f, 17.786f, 6.57f, 20.229f, 4.868f, 20.229f);
                pathBuilder2.A();
                pathBuilder2.P(9.284f, 8.249f);
                pathBuilder2.U(5.534f);
                pathBuilder2.N(20.142f, 3.996f);
                pathBuilder2.U(6.71f);
                pathBuilder2.N(9.284f, 8.249f);
                pathBuilder2.A();
                pathBuilder2.P(19.301f, 17.578f);
                pathBuilder2.D(18.577f, 18.293f, 17.374f, 18.736f, 16.785f, 18.148f);
                pathBuilder2.D(15.881f, 17.243f, 17.374f, 14.8f, 19.138f, 14.8f);
                pathBuilder2.D(20.504f, 14.8f, 20.396f, 16.528f, 19.301f, 17.578f);
                pathBuilder2.A();
                ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder2.a, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return imageVectorBuilder2.build();
            case 13:
                return new ow0(EmptyValue.INSTANCE);
            case 14:
                return new ow0(EmptyListValue.INSTANCE);
            case 15:
                return new ow0(NullValues.INSTANCE);
            case 16:
                NullValues nullValues = NullValues.INSTANCE;
                // Kinds 16, 17 and 24 build a PairHolder with the same NullValues instance in both
                // places.
                return new PairHolder(nullValues, nullValues);
            case 17:
                NullValues nullValues2 = NullValues.INSTANCE;
                return new PairHolder(nullValues2, nullValues2);
            case 18:
                return new vo5("com.cyrirel.words.my_family_presentation.navigation.MyFamilyRoute.CancelSubscriptionContactSupport", CancelSubscriptionContactSupportObject.INSTANCE, new Annotation[0]);
            case 19:
                return new vo5("com.cyrirel.words.my_family_presentation.navigation.MyFamilyRoute.ContactUs", ContactUsObject.INSTANCE, new Annotation[0]);
            case 20:
                return new ow0(com.cyrirel.words.courses_component_data.feed.FeedSerializer.INSTANCE);
            case 21:
                return new ow0(com.cyrirel.words.courses_component_data.feed.FeedSerializer.INSTANCE);
            case 22:
                // Kind 22 returns Unit itself, and kind 23 a new ArrayProvider(1).
                return Unit.INSTANCE;
            case 23:
                return new ArrayProvider(1);
            case 24:
                NullValues nullValues3 = NullValues.INSTANCE;
                return new PairHolder(nullValues3, nullValues3);
            case 25:
                // Kind 25 builds an org_2 over MyPurchasesSource whose subclass and serializer
                // arrays line up by index: Deeplink sits at index 0 in both and Widget at index 1.
                // Kinds 26 and 27 return new copies of those two vo5 values on their own.
                return new org_2("com.cyrirel.words.purchases_presentation.my_purchases.analytics.MyPurchasesSource", Reflection.getOrCreateKotlinClass(MyPurchasesSource.class), new KClass[]{Reflection.getOrCreateKotlinClass(MyPurchasesDeeplinkObject.class), Reflection.getOrCreateKotlinClass(MyPurchasesWidgetObject.class)}, new KSerializer[]{new vo5("com.cyrirel.words.purchases_presentation.my_purchases.analytics.MyPurchasesSource.Deeplink", MyPurchasesDeeplinkObject.INSTANCE, new Annotation[0]), new vo5("com.cyrirel.words.purchases_presentation.my_purchases.analytics.MyPurchasesSource.Widget", MyPurchasesWidgetObject.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 26:
                return new vo5("com.cyrirel.words.purchases_presentation.my_purchases.analytics.MyPurchasesSource.Deeplink", MyPurchasesDeeplinkObject.INSTANCE, new Annotation[0]);
            case 27:
                return new vo5("com.cyrirel.words.purchases_presentation.my_purchases.analytics.MyPurchasesSource.Widget", MyPurchasesWidgetObject.INSTANCE, new Annotation[0]);
            case 28:
                return ConfigCompanion.Companion.serializer();
            default:
                // Reached for kind 29 and above and for any negative kind, and gives the same
                // result as kind 4.
                return FallbackSerializerOwner.Companion.serializer();
        }
    }
}
