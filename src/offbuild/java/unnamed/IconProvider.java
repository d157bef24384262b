/*
 * Returns one of several values chosen by an integer id fixed at construction, which callers get
 * by calling invoke(). Ids 0 to 17 load .webp drawables from bundled composeResources paths. Id 18
 * makes a main-looper Handler. Ids 19, 23, 24 and 28, and any id with no case, build vector icons
 * from hard-coded path coordinates. The remaining ids return a colour, a zero spacing, the Unit
 * singleton or a pair of string serializers. classId is the only state, so calls can come in any
 * order, and most branches build a new object on each call.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke() returns Object and callers must cast to whatever their
 * id produces, such as DrawableResource for id 3 or Handler for id 18.
 */
public final class IconProvider
        implements Function0 {
    /**
     * Selects the branch in invoke(); being final, it is set once by the constructor and read on
     * every call. Values 0 to 28 each have a case; anything else, negatives included, gets the
     * Line.Eye icon.
     */
    public final int classId;

    /**
     * No range check is made: any int is accepted, and an id outside 0 to 28 only shows its effect
     * when invoke() falls through to the Line.Eye icon.
     */
    public IconProvider(int i) {
        this.classId = i;
    }

    /**
     * Builds the Line.ExternalLinkAlt icon for id 28 and follows the same steps as the inline icon
     * cases. It creates a builder and a fill colour, traces a path from a start point, hands the
     * path list to VectorBuilder.d and returns what e() builds.
     */
    private final Object createExternalLinkIcon() {
        // Every path coordinate below lies between 3.5 and 20.5, inside the four 24.0f values
        // given here.
        VectorBuilder vectorBuilder = new VectorBuilder("Line.ExternalLinkAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The fill comes from ColorFactory.g with the same constant that the
        // Line.ExclamationTriangle and Line.Eye branches pass.
        SolidColor solidColor = new SolidColor(ColorFactory.g(0xFF000000L));
        List object = EmptyList.a;
        // The path starts at (19.5, 14.32), and the step just before the first A() call ends back
        // at (19.5, 14.32), so this first piece closes on its own start.
        Logger3 logger3 = MapBuilder.d(19.5f, 14.32f);
        logger3.D(19.235f, 14.32f, 18.98f, 14.425f, 18.793f, 14.613f);
        logger3.D(18.605f, 14.8f, 18.5f, 15.055f, 18.5f, 15.32f);
        logger3.U(17.5f);
        logger3.D(18.5f, 17.765f, 18.395f, 18.02f, 18.207f, 18.207f);
        logger3.D(18.02f, 18.395f, 17.765f, 18.5f, 17.5f, 18.5f);
        logger3.L(6.5f);
        logger3.D(6.235f, 18.5f, 5.98f, 18.395f, 5.793f, 18.207f);
        logger3.D(5.605f, 18.02f, 5.5f, 17.765f, 5.5f, 17.5f);
        logger3.U(6.5f);
        logger3.D(5.5f, 6.235f, 5.605f, 5.98f, 5.793f, 5.793f);
        logger3.D(5.98f, 5.605f, 6.235f, 5.5f, 6.5f, 5.5f);
        logger3.L(8.68f);
        logger3.D(8.945f, 5.5f, 9.2f, 5.395f, 9.387f, 5.207f);
        logger3.D(9.575f, 5.02f, 9.68f, 4.765f, 9.68f, 4.5f);
        logger3.D(9.68f, 4.235f, 9.575f, 3.98f, 9.387f, 3.793f);
        logger3.D(9.2f, 3.605f, 8.945f, 3.5f, 8.68f, 3.5f);
        logger3.L(6.5f);
        logger3.D(5.704f, 3.5f, 4.941f, 3.816f, 4.379f, 4.379f);
        logger3.D(3.816f, 4.941f, 3.5f, 5.704f, 3.5f, 6.5f);
        logger3.U(17.5f);
        logger3.D(3.5f, 18.296f, 3.816f, 19.059f, 4.379f, 19.621f);
        logger3.D(4.941f, 20.184f, 5.704f, 20.5f, 6.5f, 20.5f);
        logger3.L(17.5f);
        logger3.D(18.296f, 20.5f, 19.059f, 20.184f, 19.621f, 19.621f);
        logger3.D(20.184f, 19.059f, 20.5f, 18.296f, 20.5f, 17.5f);
        logger3.U(15.32f);
        logger3.D(20.5f, 15.055f, 20.395f, 14.8f, 20.207f, 14.613f);
        logger3.D(20.02f, 14.425f, 19.765f, 14.32f, 19.5f, 14.32f);
        logger3.A();
        // A second piece starts at (20.42, 4.12), and its last step before the second A() call
        // also ends at (20.42, 4.12).
        logger3.P(20.42f, 4.12f);
        logger3.D(20.319f, 3.876f, 20.124f, 3.681f, 19.88f, 3.58f);
        logger3.D(19.76f, 3.529f, 19.631f, 3.502f, 19.5f, 3.5f);
        logger3.L(13.5f);
        logger3.D(13.235f, 3.5f, 12.98f, 3.605f, 12.793f, 3.793f);
        logger3.D(12.605f, 3.98f, 12.5f, 4.235f, 12.5f, 4.5f);
        logger3.D(12.5f, 4.765f, 12.605f, 5.02f, 12.793f, 5.207f);
        logger3.D(12.98f, 5.395f, 13.235f, 5.5f, 13.5f, 5.5f);
        logger3.L(17.09f);
        logger3.N(9.79f, 12.79f);
        logger3.D(9.696f, 12.883f, 9.622f, 12.994f, 9.571f, 13.115f);
        logger3.D(9.52f, 13.237f, 9.494f, 13.368f, 9.494f, 13.5f);
        logger3.D(9.494f, 13.632f, 9.52f, 13.763f, 9.571f, 13.885f);
        logger3.D(9.622f, 14.006f, 9.696f, 14.117f, 9.79f, 14.21f);
        logger3.D(9.883f, 14.304f, 9.994f, 14.378f, 10.115f, 14.429f);
        logger3.D(10.237f, 14.48f, 10.368f, 14.506f, 10.5f, 14.506f);
        logger3.D(10.632f, 14.506f, 10.763f, 14.48f, 10.885f, 14.429f);
        logger3.D(11.006f, 14.378f, 11.117f, 14.304f, 11.21f, 14.21f);
        logger3.N(18.5f, 6.91f);
        logger3.U(10.5f);
        logger3.D(18.5f, 10.765f, 18.605f, 11.02f, 18.793f, 11.207f);
        logger3.D(18.98f, 11.395f, 19.235f, 11.5f, 19.5f, 11.5f);
        logger3.D(19.765f, 11.5f, 20.02f, 11.395f, 20.207f, 11.207f);
        logger3.D(20.395f, 11.02f, 20.5f, 10.765f, 20.5f, 10.5f);
        logger3.U(4.5f);
        logger3.D(20.498f, 4.369f, 20.471f, 4.24f, 20.42f, 4.12f);
        logger3.A();
        // The path list is read from logger3.a through a cast, which throws ClassCastException if
        // that field holds some other List type. The remaining arguments are the same for every
        // icon in this class, so icons differ only in builder, path and colour.
        VectorBuilder.d(vectorBuilder, (ArrayList) logger3.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Returns whatever e() builds; the caller receives it as Object through invoke().
        return vectorBuilder.e();
    }

    /**
     * Every case returns directly, so no case falls into the next. Only an id without a case
     * leaves the switch and reaches the Line.Eye code after it.
     */
    @Override
    public final Object invoke() {
        // Declared before the switch so that case 24 and the Line.Eye code after the switch can
        // share vectorBuilder2; vectorBuilder is used only by case 19.
        VectorBuilder vectorBuilder2;
        VectorBuilder vectorBuilder;
        switch (this.classId) {
            case 0: {
                // Ids 0 to 17 repeat one pattern: a ResourceUri built from ResetEvent.a and a
                // composeResources path is passed to ResourceReader.b. Objects.requireNonNull
                // turns a null result into a NullPointerException rather than a DrawableResource
                // holding null. The first string is a drawable: key that matches the file name in
                // the path.
                return new DrawableResource("drawable:sign_in_dialog_image", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/sign_in_dialog_image.webp"))));
            }
            case 1: {
                // Ids 1, 3, 4 and 5 load progress images 3, 4, 5 and 6, so no id in this switch
                // loads progress image 1 or 2.
                return new DrawableResource("drawable:img_ai_assessment_progress_3", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_3.webp"))));
            }
            case 2: {
                // img_speak_1 is id 2, but img_speak_2 to 4 are ids 15 to 17 and img_speak_10 to
                // 14 are ids 10 to 14, so an id does not equal the speak image number.
                return new DrawableResource("drawable:img_speak_1", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_1.webp"))));
            }
            case 3: {
                return new DrawableResource("drawable:img_ai_assessment_progress_4", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_4.webp"))));
            }
            case 4: {
                return new DrawableResource("drawable:img_ai_assessment_progress_5", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_5.webp"))));
            }
            case 5: {
                return new DrawableResource("drawable:img_ai_assessment_progress_6", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_ai_assessment_progress_6.webp"))));
            }
            case 6: {
                return new DrawableResource("drawable:img_free_for_ukraine_title", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_free_for_ukraine_title.webp"))));
            }
            case 7: {
                return new DrawableResource("drawable:img_info", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_info.webp"))));
            }
            case 8: {
                return new DrawableResource("drawable:img_phone_frame", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_phone_frame.webp"))));
            }
            case 9: {
                return new DrawableResource("drawable:img_promo_banner_gift", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_promo_banner_gift.webp"))));
            }
            case 10: {
                return new DrawableResource("drawable:img_speak_10", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_10.webp"))));
            }
            case 11: {
                return new DrawableResource("drawable:img_speak_11", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_11.webp"))));
            }
            case 12: {
                return new DrawableResource("drawable:img_speak_12", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_12.webp"))));
            }
            case 13: {
                return new DrawableResource("drawable:img_speak_13", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_13.webp"))));
            }
            case 14: {
                return new DrawableResource("drawable:img_speak_14", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_14.webp"))));
            }
            case 15: {
                return new DrawableResource("drawable:img_speak_2", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_2.webp"))));
            }
            case 16: {
                return new DrawableResource("drawable:img_speak_3", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_3.webp"))));
            }
            case 17: {
                return new DrawableResource("drawable:img_speak_4", Objects.requireNonNull(ResourceReader.b(new ResourceUri(ResetEvent.a, "composeResources/wordsbooster.feature_payment_flow.ui.generated.resources/drawable/img_speak_4.webp"))));
            }
            case 18: {
                // A new Handler is made on each call, bound to the main looper, so work posted
                // through it runs on the main thread whichever thread calls invoke().
                return new Handler(Looper.getMainLooper());
            }
            case 19: {
                // Line.Ear is filled with ColorPalette.b, whereas the other 24-unit icons take
                // their fill from ColorFactory.g.
                vectorBuilder = new VectorBuilder("Line.Ear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor = new SolidColor(ColorPalette.b);
                List object = EmptyList.a;
                // The first piece starts at (12, 8), and its last step before A() returns to (12,
                // 8).
                Logger3 logger3 = MapBuilder.d(12.0f, 8.0f);
                logger3.D(12.265f, 8.0f, 12.519f, 8.106f, 12.707f, 8.293f);
                logger3.D(12.894f, 8.481f, 13.0f, 8.735f, 13.0f, 9.0f);
                logger3.D(13.0f, 9.265f, 13.105f, 9.52f, 13.293f, 9.707f);
                logger3.D(13.48f, 9.895f, 13.735f, 10.0f, 14.0f, 10.0f);
                logger3.D(14.265f, 10.0f, 14.52f, 9.895f, 14.707f, 9.707f);
                logger3.D(14.895f, 9.52f, 15.0f, 9.265f, 15.0f, 9.0f);
                logger3.D(15.0f, 8.501f, 14.875f, 8.01f, 14.637f, 7.571f);
                logger3.D(14.399f, 7.132f, 14.055f, 6.76f, 13.636f, 6.487f);
                logger3.D(13.218f, 6.215f, 12.738f, 6.052f, 12.24f, 6.012f);
                logger3.D(11.743f, 5.972f, 11.243f, 6.057f, 10.787f, 6.259f);
                logger3.D(10.33f, 6.461f, 9.931f, 6.774f, 9.626f, 7.169f);
                logger3.D(9.321f, 7.564f, 9.119f, 8.029f, 9.04f, 8.522f);
                logger3.D(8.96f, 9.015f, 9.004f, 9.519f, 9.169f, 9.991f);
                logger3.D(9.333f, 10.462f, 9.613f, 10.885f, 9.982f, 11.221f);
                logger3.D(9.992f, 11.23f, 10.144f, 11.391f, 10.176f, 11.436f);
                logger3.D(10.289f, 11.6f, 10.35f, 11.795f, 10.35f, 11.995f);
                logger3.D(10.35f, 12.195f, 10.289f, 12.39f, 10.176f, 12.555f);
                logger3.D(10.101f, 12.663f, 10.049f, 12.785f, 10.022f, 12.913f);
                logger3.D(9.995f, 13.042f, 9.993f, 13.174f, 10.017f, 13.303f);
                logger3.D(10.041f, 13.432f, 10.091f, 13.555f, 10.162f, 13.665f);
                logger3.D(10.234f, 13.775f, 10.326f, 13.87f, 10.435f, 13.944f);
                logger3.D(10.543f, 14.019f, 10.665f, 14.071f, 10.793f, 14.098f);
                logger3.D(10.921f, 14.125f, 11.054f, 14.127f, 11.183f, 14.103f);
                logger3.D(11.312f, 14.079f, 11.435f, 14.03f, 11.545f, 13.958f);
                logger3.D(11.655f, 13.886f, 11.75f, 13.794f, 11.824f, 13.686f);
                logger3.D(12.167f, 13.187f, 12.351f, 12.596f, 12.35f, 11.991f);
                logger3.D(12.349f, 11.385f, 12.164f, 10.795f, 11.819f, 10.297f);
                logger3.D(11.665f, 10.103f, 11.501f, 9.917f, 11.328f, 9.74f);
                logger3.D(11.269f, 9.686f, 11.215f, 9.625f, 11.17f, 9.559f);
                logger3.D(11.069f, 9.408f, 11.01f, 9.233f, 11.001f, 9.052f);
                logger3.D(10.992f, 8.871f, 11.032f, 8.69f, 11.118f, 8.53f);
                logger3.D(11.203f, 8.37f, 11.33f, 8.236f, 11.485f, 8.143f);
                logger3.D(11.641f, 8.05f, 11.819f, 8.0f, 12.0f, 8.0f);
                logger3.A();
                // The second piece starts at (12, 2), and its final step before the second A()
                // call comes back to (12, 2).
                logger3.P(12.0f, 2.0f);
                logger3.D(10.926f, 2.0f, 9.867f, 2.247f, 8.904f, 2.722f);
                logger3.D(7.941f, 3.197f, 7.1f, 3.887f, 6.447f, 4.739f);
                logger3.D(5.793f, 5.591f, 5.344f, 6.581f, 5.135f, 7.634f);
                logger3.D(4.925f, 8.687f, 4.961f, 9.774f, 5.238f, 10.811f);
                logger3.D(5.308f, 11.067f, 5.475f, 11.284f, 5.705f, 11.416f);
                logger3.D(5.934f, 11.548f, 6.206f, 11.583f, 6.462f, 11.515f);
                logger3.D(6.717f, 11.446f, 6.935f, 11.28f, 7.068f, 11.051f);
                logger3.D(7.201f, 10.822f, 7.237f, 10.55f, 7.17f, 10.294f);
                logger3.D(6.986f, 9.607f, 6.951f, 8.888f, 7.066f, 8.185f);
                logger3.D(7.182f, 7.483f, 7.447f, 6.814f, 7.842f, 6.222f);
                logger3.D(8.238f, 5.63f, 8.755f, 5.13f, 9.36f, 4.754f);
                logger3.D(9.964f, 4.378f, 10.642f, 4.136f, 11.347f, 4.043f);
                logger3.D(12.053f, 3.95f, 12.77f, 4.009f, 13.451f, 4.215f);
                logger3.D(14.132f, 4.422f, 14.762f, 4.772f, 15.297f, 5.241f);
                logger3.D(15.832f, 5.71f, 16.26f, 6.288f, 16.554f, 6.936f);
                logger3.D(16.848f, 7.585f, 17.0f, 8.288f, 17.0f, 9.0f);
                logger3.D(16.996f, 9.903f, 16.753f, 10.789f, 16.295f, 11.567f);
                logger3.N(12.731f, 19.0f);
                logger3.D(12.556f, 19.304f, 12.303f, 19.556f, 11.999f, 19.731f);
                logger3.D(11.696f, 19.907f, 11.351f, 19.999f, 11.0f, 20.0f);
                logger3.D(10.472f, 19.993f, 9.967f, 19.78f, 9.594f, 19.406f);
                logger3.D(9.22f, 19.033f, 9.007f, 18.528f, 9.0f, 18.0f);
                logger3.D(9.0f, 17.649f, 9.093f, 17.305f, 9.269f, 17.001f);
                logger3.D(9.401f, 16.771f, 9.438f, 16.498f, 9.369f, 16.242f);
                logger3.D(9.301f, 15.985f, 9.133f, 15.767f, 8.903f, 15.634f);
                logger3.D(8.674f, 15.501f, 8.401f, 15.465f, 8.144f, 15.533f);
                logger3.D(7.888f, 15.602f, 7.669f, 15.769f, 7.536f, 15.999f);
                logger3.D(7.272f, 16.456f, 7.1f, 16.962f, 7.032f, 17.486f);
                logger3.D(6.964f, 18.01f, 7.001f, 18.543f, 7.14f, 19.053f);
                logger3.D(7.279f, 19.563f, 7.517f, 20.04f, 7.842f, 20.457f);
                logger3.D(8.167f, 20.874f, 8.571f, 21.223f, 9.031f, 21.483f);
                logger3.D(9.491f, 21.743f, 9.998f, 21.909f, 10.523f, 21.972f);
                logger3.D(11.048f, 22.034f, 11.58f, 21.992f, 12.088f, 21.848f);
                logger3.D(12.597f, 21.704f, 13.072f, 21.461f, 13.485f, 21.132f);
                logger3.D(13.899f, 20.803f, 14.244f, 20.395f, 14.499f, 19.933f);
                logger3.N(18.063f, 12.5f);
                logger3.D(18.677f, 11.436f, 19.0f, 10.229f, 19.0f, 9.0f);
                logger3.D(19.0f, 7.771f, 18.676f, 6.564f, 18.062f, 5.5f);
                logger3.D(17.448f, 4.436f, 16.564f, 3.552f, 15.5f, 2.938f);
                logger3.D(14.436f, 2.324f, 13.229f, 2.0f, 12.0f, 2.0f);
                logger3.A();
                VectorBuilder.d(vectorBuilder, (ArrayList) logger3.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.e();
            }
            case 20: {
                ColorScheme colorScheme = ColorSchemeHolder.a;
                // Returns the value held in Color2.a at call time rather than building a new
                // object.
                return Color2.a;
            }
            case 21: {
                // A new Spacing of 0.0f is created on each call.
                return new Spacing(0.0f);
            }
            case 22: {
                // Ids 22 and 27 both do nothing but return the Unit singleton.
                return Unit.a;
            }
            case 23: {
                // Solid.EndCall uses 38-unit sizes instead of 24, and some path points go slightly
                // past that range, such as x = -0.253 and x = 38.032.
                VectorBuilder vectorBuilder3 = new VectorBuilder("Solid.EndCall", 38.0f, 38.0f, 38.0f, 38.0f, 0L, 0, false, 224);
                // Before the filled shape, a first segment list is built by hand and passed to
                // vectorBuilder3.a with an empty name. It starts at (0, 0), and its horizontal
                // steps of 38 and then -38 bring x back to 0 before CloseSegment.c.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new MoveToSegment(0.0f, 0.0f));
                arrayList.add(new HorizontalLineToNode(38.0f));
                arrayList.add(new ArcCorner(38.0f));
                arrayList.add(new HorizontalLineToNode(-38.0f));
                arrayList.add(CloseSegment.c);
                vectorBuilder3.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayList);
                // The fill comes from ColorPalette.d, which only this icon uses.
                SolidColor solidColor = new SolidColor(ColorPalette.d);
                List object = EmptyList.a;
                // This path starts through HashCombineKt.f with four values rather than
                // MapBuilder.d. The final step before A() ends at (7.141, 24.51), the first pair
                // given here.
                Logger3 logger3 = HashCombineKt.f(7.141f, 24.51f, 10.307f, 21.993f);
                logger3.D(11.068f, 21.391f, 11.511f, 20.472f, 11.511f, 19.507f);
                logger3.U(15.39f);
                logger3.D(16.292f, 13.838f, 21.47f, 13.823f, 26.267f, 15.39f);
                logger3.U(19.522f);
                logger3.D(26.267f, 20.488f, 26.711f, 21.407f, 27.471f, 22.008f);
                logger3.N(30.622f, 24.51f);
                logger3.D(31.888f, 25.507f, 33.693f, 25.413f, 34.833f, 24.272f);
                logger3.N(36.765f, 22.341f);
                logger3.D(38.032f, 21.074f, 38.032f, 18.968f, 36.686f, 17.781f);
                logger3.D(26.537f, 8.819f, 11.242f, 8.819f, 1.092f, 17.781f);
                logger3.D(-0.253f, 18.968f, -0.253f, 21.074f, 1.013f, 22.341f);
                logger3.N(2.945f, 24.272f);
                logger3.D(4.069f, 25.413f, 5.874f, 25.507f, 7.141f, 24.51f);
                logger3.A();
                VectorBuilder.d(vectorBuilder3, (ArrayList) logger3.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // f() is called only in this branch, after VectorBuilder.d and before e(); the
                // other icons go straight from VectorBuilder.d to e().
                vectorBuilder3.f();
                return vectorBuilder3.e();
            }
            case 24: {
                // Line.ExclamationTriangle shares vectorBuilder2 with the fallback Line.Eye code,
                // since each of them returns before the other can run.
                vectorBuilder2 = new VectorBuilder("Line.ExclamationTriangle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor = new SolidColor(ColorFactory.g(0xFF000000L));
                List object = EmptyList.a;
                // The first piece traces a ring around (12, 17). It starts at (12, 16), passes
                // (13, 17) and (11.019, 17.195), all about 1 unit from that centre, and returns to
                // (12, 16) before MapBuilder.z.
                Logger3 logger3 = MapBuilder.d(12.0f, 16.0f);
                logger3.D(11.802f, 16.0f, 11.609f, 16.059f, 11.444f, 16.169f);
                logger3.D(11.28f, 16.278f, 11.152f, 16.435f, 11.076f, 16.617f);
                logger3.D(11.0f, 16.8f, 10.981f, 17.001f, 11.019f, 17.195f);
                logger3.D(11.058f, 17.389f, 11.153f, 17.567f, 11.293f, 17.707f);
                logger3.D(11.433f, 17.847f, 11.611f, 17.942f, 11.805f, 17.981f);
                logger3.D(11.999f, 18.019f, 12.2f, 18.0f, 12.383f, 17.924f);
                logger3.D(12.565f, 17.848f, 12.722f, 17.72f, 12.832f, 17.556f);
                logger3.D(12.941f, 17.391f, 13.0f, 17.198f, 13.0f, 17.0f);
                logger3.D(13.0f, 16.735f, 12.895f, 16.48f, 12.707f, 16.293f);
                logger3.D(12.52f, 16.105f, 12.265f, 16.0f, 12.0f, 16.0f);
                // MapBuilder.z takes logger3 along with two points and sits between its own calls.
                // The piece that follows ends at (22.67, 17.47), the first point passed here,
                // before the next A() call.
                MapBuilder.z(logger3, 22.67f, 17.47f, 14.62f, 3.47f);
                logger3.D(14.36f, 3.004f, 13.98f, 2.615f, 13.519f, 2.344f);
                logger3.D(13.059f, 2.074f, 12.534f, 1.931f, 12.0f, 1.931f);
                logger3.D(11.466f, 1.931f, 10.941f, 2.074f, 10.481f, 2.344f);
                logger3.D(10.02f, 2.615f, 9.64f, 3.004f, 9.38f, 3.47f);
                logger3.N(1.38f, 17.47f);
                logger3.D(1.111f, 17.924f, 0.966f, 18.441f, 0.961f, 18.969f);
                logger3.D(0.955f, 19.497f, 1.089f, 20.017f, 1.349f, 20.476f);
                logger3.D(1.608f, 20.936f, 1.985f, 21.319f, 2.44f, 21.586f);
                logger3.D(2.895f, 21.854f, 3.412f, 21.996f, 3.94f, 22.0f);
                logger3.L(20.06f);
                logger3.D(20.592f, 22.005f, 21.116f, 21.869f, 21.578f, 21.605f);
                logger3.D(22.04f, 21.341f, 22.423f, 20.959f, 22.689f, 20.498f);
                logger3.D(22.955f, 20.037f, 23.093f, 19.513f, 23.09f, 18.981f);
                logger3.D(23.086f, 18.449f, 22.941f, 17.928f, 22.67f, 17.47f);
                logger3.A();
                // A further piece starts at (20.94, 19.47), and HashUtil.r later receives 19.47
                // followed by (12, 8), the start of the last piece.
                logger3.P(20.94f, 19.47f);
                logger3.D(20.852f, 19.626f, 20.725f, 19.756f, 20.57f, 19.845f);
                logger3.D(20.415f, 19.935f, 20.239f, 19.982f, 20.06f, 19.98f);
                logger3.L(3.94f);
                logger3.D(3.761f, 19.982f, 3.585f, 19.935f, 3.43f, 19.845f);
                logger3.D(3.276f, 19.756f, 3.148f, 19.626f, 3.06f, 19.47f);
                logger3.D(2.972f, 19.318f, 2.926f, 19.146f, 2.926f, 18.97f);
                logger3.D(2.926f, 18.795f, 2.972f, 18.622f, 3.06f, 18.47f);
                logger3.N(11.06f, 4.47f);
                logger3.D(11.144f, 4.306f, 11.271f, 4.169f, 11.428f, 4.073f);
                logger3.D(11.585f, 3.977f, 11.766f, 3.926f, 11.95f, 3.926f);
                logger3.D(12.134f, 3.926f, 12.314f, 3.977f, 12.472f, 4.073f);
                logger3.D(12.629f, 4.169f, 12.756f, 4.306f, 12.84f, 4.47f);
                logger3.N(20.89f, 18.47f);
                logger3.D(20.989f, 18.62f, 21.046f, 18.794f, 21.055f, 18.973f);
                logger3.D(21.064f, 19.153f, 21.024f, 19.331f, 20.94f, 19.49f);
                // The steps that follow run from (12, 8) to (12, 14) between x = 11 and x = 13,
                // giving a piece 2 units wide that ends back at (12, 8) before A().
                HashUtil.r(logger3, 19.47f, 12.0f, 8.0f);
                logger3.D(11.735f, 8.0f, 11.48f, 8.105f, 11.293f, 8.293f);
                logger3.D(11.105f, 8.48f, 11.0f, 8.735f, 11.0f, 9.0f);
                logger3.U(13.0f);
                logger3.D(11.0f, 13.265f, 11.105f, 13.52f, 11.293f, 13.707f);
                logger3.D(11.48f, 13.895f, 11.735f, 14.0f, 12.0f, 14.0f);
                logger3.D(12.265f, 14.0f, 12.52f, 13.895f, 12.707f, 13.707f);
                logger3.D(12.895f, 13.52f, 13.0f, 13.265f, 13.0f, 13.0f);
                logger3.U(9.0f);
                logger3.D(13.0f, 8.735f, 12.895f, 8.48f, 12.707f, 8.293f);
                logger3.D(12.52f, 8.105f, 12.265f, 8.0f, 12.0f, 8.0f);
                logger3.A();
                VectorBuilder.d(vectorBuilder2, (ArrayList) logger3.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder2.e();
            }
            case 25: {
                // Ids 25 and 26 build separate Pair2 objects in the same way, each holding
                // StringSerializer.a as both of its parts.
                StringSerializer serializer = StringSerializer.a;
                return new Pair2(serializer, serializer);
            }
            case 26: {
                StringSerializer serializer = StringSerializer.a;
                return new Pair2(serializer, serializer);
            }
            case 27: {
                return Unit.a;
            }
            case 28: {
                // Delegates to createExternalLinkIcon(), which builds a new icon on every call
                // like the inline icon cases.
                return createExternalLinkIcon();
            }
        }
        // Reached for every classId without a case, such as 29 or -1, so an unexpected id yields
        // the Line.Eye icon rather than an exception.
        vectorBuilder2 = new VectorBuilder("Line.Eye", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorFactory.g(0xFF000000L));
        List object = EmptyList.a;
        // The outer piece starts at (21.92, 11.6) and is mirrored about x = 12, since its leftmost
        // point 2.08 plus 21.92 gives 24. Its last step returns to (21.92, 11.6) before A().
        Logger3 logger3 = MapBuilder.d(21.92f, 11.6f);
        logger3.D(19.9f, 6.91f, 16.1f, 4.0f, 12.0f, 4.0f);
        logger3.D(7.9f, 4.0f, 4.1f, 6.91f, 2.08f, 11.6f);
        logger3.D(2.025f, 11.726f, 1.997f, 11.862f, 1.997f, 12.0f);
        logger3.D(1.997f, 12.138f, 2.025f, 12.274f, 2.08f, 12.4f);
        logger3.D(4.1f, 17.09f, 7.9f, 20.0f, 12.0f, 20.0f);
        logger3.D(16.1f, 20.0f, 19.9f, 17.09f, 21.92f, 12.4f);
        logger3.D(21.975f, 12.274f, 22.003f, 12.138f, 22.003f, 12.0f);
        logger3.D(22.003f, 11.862f, 21.975f, 11.726f, 21.92f, 11.6f);
        logger3.A();
        // The second piece runs through (12, 18), (4.1, 12), (12, 6) and (19.9, 12), so it lies
        // inside the outer one.
        logger3.P(12.0f, 18.0f);
        logger3.D(8.83f, 18.0f, 5.83f, 15.71f, 4.1f, 12.0f);
        logger3.D(5.83f, 8.29f, 8.83f, 6.0f, 12.0f, 6.0f);
        logger3.D(15.17f, 6.0f, 18.17f, 8.29f, 19.9f, 12.0f);
        logger3.D(18.17f, 15.71f, 15.17f, 18.0f, 12.0f, 18.0f);
        logger3.A();
        // Points of the third piece, such as (12, 8), (16, 12) and (8.077, 12.78), each lie about
        // 4 units from (12, 12).
        logger3.P(12.0f, 8.0f);
        logger3.D(11.209f, 8.0f, 10.436f, 8.235f, 9.778f, 8.674f);
        logger3.D(9.12f, 9.114f, 8.607f, 9.738f, 8.304f, 10.469f);
        logger3.D(8.002f, 11.2f, 7.923f, 12.004f, 8.077f, 12.78f);
        logger3.D(8.231f, 13.556f, 8.612f, 14.269f, 9.172f, 14.828f);
        logger3.D(9.731f, 15.388f, 10.444f, 15.769f, 11.22f, 15.923f);
        logger3.D(11.996f, 16.077f, 12.8f, 15.998f, 13.531f, 15.696f);
        logger3.D(14.262f, 15.393f, 14.886f, 14.88f, 15.326f, 14.222f);
        logger3.D(15.765f, 13.564f, 16.0f, 12.791f, 16.0f, 12.0f);
        logger3.D(16.0f, 10.939f, 15.579f, 9.922f, 14.828f, 9.172f);
        logger3.D(14.078f, 8.421f, 13.061f, 8.0f, 12.0f, 8.0f);
        logger3.A();
        // Points of the fourth piece, such as (12, 14), (14, 12) and (10.038, 11.61), lie about 2
        // units from (12, 12), inside the third.
        logger3.P(12.0f, 14.0f);
        logger3.D(11.604f, 14.0f, 11.218f, 13.883f, 10.889f, 13.663f);
        logger3.D(10.56f, 13.443f, 10.304f, 13.131f, 10.152f, 12.765f);
        logger3.D(10.001f, 12.4f, 9.961f, 11.998f, 10.038f, 11.61f);
        logger3.D(10.116f, 11.222f, 10.306f, 10.866f, 10.586f, 10.586f);
        logger3.D(10.866f, 10.306f, 11.222f, 10.116f, 11.61f, 10.038f);
        logger3.D(11.998f, 9.961f, 12.4f, 10.001f, 12.765f, 10.152f);
        logger3.D(13.131f, 10.304f, 13.443f, 10.56f, 13.663f, 10.889f);
        logger3.D(13.883f, 11.218f, 14.0f, 11.604f, 14.0f, 12.0f);
        logger3.D(14.0f, 12.53f, 13.789f, 13.039f, 13.414f, 13.414f);
        logger3.D(13.039f, 13.789f, 12.53f, 14.0f, 12.0f, 14.0f);
        logger3.A();
        // This is the same call as for the other icons; only the builder, path and colour change.
        VectorBuilder.d(vectorBuilder2, (ArrayList) logger3.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return vectorBuilder2.e();
    }
}
