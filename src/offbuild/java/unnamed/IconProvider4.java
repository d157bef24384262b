/*
 * Picks one of 29 cases (0 to 28) from the integer given at construction and produces that case's
 * result when invoke() runs, for callers that take a no-argument Kotlin Function0. Cases 0, 1, 3,
 * 4 and 5, and the private builders reached from cases 17, 19 and 27, each construct an sv7 from a
 * label and sizes, hand it one or two runs of coordinates through sv7.d, and return builder.e().
 * The remaining cases return fixed values: boxed 1.0f, Boolean.FALSE, Unit.INSTANCE,
 * FeedResponse.createSerializer(), or new ow0 and mz9 objects around static fields. Nothing is
 * cached, so every invoke() call repeats its construction, and any selector outside 0 to 28 falls
 * to the default branch.
 */
package unnamed;

import com.cyrirel.words.courses_component_data.feed.FeedResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke() is typed as returning Object and each caller must cast
 * to whatever its chosen case produces; because the selector is final, one instance always takes
 * the same branch and yields the same kind of result on every call.
 */
public final class IconProvider4 implements Function0 {
    /**
     * Read only by the switch in invoke(), where it picks the branch. Values 0 to 28 have explicit
     * cases; any other value, negatives included, reaches the default branch.
     */
    public final int $arity;

    /**
     * Stores the selector with no range check, so an out-of-range value is accepted here and only
     * shows up later as the default result of invoke().
     */
    public IconProvider4(int i) {
        this.$arity = i;
    }

    /**
     * Dispatches on $arity. For example, selectors 9, 10, 28 and an unlisted value such as 42 all
     * end at new mz9(eti.a, eti.a), while 14, 15 and 22 to 26 all return Unit.INSTANCE. Icon
     * branches build a fresh sv7 each time they run.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                // Every sv7 constructor call in this class passes a label, four equal sizes and
                // the same trailing 0L, 0, false, 224; only the gamepad builder uses 20.0f sizes
                // instead of 24.0f.
                sv7 builder = new sv7("Line.EyeSlash", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // The color comes from ff3.g applied to a fixed long; cases 0, 3, 4 and 5 and the
                // folder and flight builders pass the same constant, while case 1 and the gamepad
                // take their colors elsewhere.
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List emptyPath = gik.a;
                // The first run opens at (10.94, 6.08) and its last D call ends at (10.94, 6.12),
                // just above that start; the helper call that follows passes 6.08 again, matching
                // the start's y.
                rhc pathBuilder = PathHelpers.startPath(10.94f, 6.08f);
                pathBuilder.D(11.291f, 6.026f, 11.645f, 5.999f, 12.0f, 6.0f);
                pathBuilder.D(15.18f, 6.0f, 18.17f, 8.29f, 19.91f, 12.0f);
                pathBuilder.D(19.644f, 12.565f, 19.343f, 13.112f, 19.01f, 13.64f);
                pathBuilder.D(18.904f, 13.804f, 18.849f, 13.995f, 18.85f, 14.19f);
                pathBuilder.D(18.852f, 14.408f, 18.926f, 14.62f, 19.059f, 14.792f);
                pathBuilder.D(19.193f, 14.965f, 19.38f, 15.089f, 19.59f, 15.146f);
                pathBuilder.D(19.801f, 15.202f, 20.025f, 15.188f, 20.227f, 15.106f);
                pathBuilder.D(20.429f, 15.024f, 20.599f, 14.878f, 20.71f, 14.69f);
                pathBuilder.D(21.176f, 13.958f, 21.581f, 13.189f, 21.92f, 12.39f);
                pathBuilder.D(21.974f, 12.265f, 22.001f, 12.131f, 22.001f, 11.995f);
                pathBuilder.D(22.001f, 11.859f, 21.974f, 11.725f, 21.92f, 11.6f);
                pathBuilder.D(19.9f, 6.91f, 16.1f, 4.0f, 12.0f, 4.0f);
                pathBuilder.D(11.531f, 3.998f, 11.062f, 4.038f, 10.6f, 4.12f);
                pathBuilder.D(10.469f, 4.142f, 10.343f, 4.19f, 10.23f, 4.261f);
                pathBuilder.D(10.118f, 4.332f, 10.02f, 4.424f, 9.943f, 4.533f);
                pathBuilder.D(9.866f, 4.642f, 9.811f, 4.765f, 9.781f, 4.894f);
                pathBuilder.D(9.751f, 5.024f, 9.748f, 5.159f, 9.77f, 5.29f);
                pathBuilder.D(9.792f, 5.421f, 9.84f, 5.547f, 9.911f, 5.66f);
                pathBuilder.D(9.982f, 5.773f, 10.075f, 5.87f, 10.183f, 5.947f);
                pathBuilder.D(10.292f, 6.024f, 10.415f, 6.079f, 10.544f, 6.109f);
                pathBuilder.D(10.674f, 6.139f, 10.809f, 6.142f, 10.94f, 6.12f);
                // After the builder, 6.08 repeats the first run's starting y, and (3.71, 2.29) is
                // the point the next D calls continue from; the same pair is passed again to
                // lineCloseAndMoveTo further down.
                PathCloseHelpers.verticalCloseAndMoveTo(pathBuilder, 6.08f, 3.71f, 2.29f);
                pathBuilder.D(3.617f, 2.197f, 3.506f, 2.123f, 3.384f, 2.072f);
                pathBuilder.D(3.262f, 2.022f, 3.132f, 1.996f, 3.0f, 1.996f);
                pathBuilder.D(2.868f, 1.996f, 2.738f, 2.022f, 2.616f, 2.072f);
                pathBuilder.D(2.494f, 2.123f, 2.383f, 2.197f, 2.29f, 2.29f);
                pathBuilder.D(2.102f, 2.478f, 1.996f, 2.734f, 1.996f, 3.0f);
                pathBuilder.D(1.996f, 3.266f, 2.102f, 3.522f, 2.29f, 3.71f);
                pathBuilder.N(5.39f, 6.8f);
                pathBuilder.D(3.976f, 8.162f, 2.85f, 9.794f, 2.08f, 11.6f);
                pathBuilder.D(2.025f, 11.726f, 1.997f, 11.862f, 1.997f, 12.0f);
                pathBuilder.D(1.997f, 12.138f, 2.025f, 12.274f, 2.08f, 12.4f);
                pathBuilder.D(4.1f, 17.09f, 7.9f, 20.0f, 12.0f, 20.0f);
                pathBuilder.D(13.797f, 19.988f, 15.552f, 19.452f, 17.05f, 18.46f);
                pathBuilder.N(20.29f, 21.71f);
                pathBuilder.D(20.383f, 21.804f, 20.494f, 21.878f, 20.615f, 21.929f);
                pathBuilder.D(20.737f, 21.98f, 20.868f, 22.006f, 21.0f, 22.006f);
                pathBuilder.D(21.132f, 22.006f, 21.263f, 21.98f, 21.385f, 21.929f);
                pathBuilder.D(21.506f, 21.878f, 21.617f, 21.804f, 21.71f, 21.71f);
                pathBuilder.D(21.804f, 21.617f, 21.878f, 21.506f, 21.929f, 21.385f);
                pathBuilder.D(21.98f, 21.263f, 22.006f, 21.132f, 22.006f, 21.0f);
                pathBuilder.D(22.006f, 20.868f, 21.98f, 20.737f, 21.929f, 20.615f);
                pathBuilder.D(21.878f, 20.494f, 21.804f, 20.383f, 21.71f, 20.29f);
                // (3.71, 2.29) repeats the point the second run began from, and (10.07, 11.48) is
                // where the third run continues; that run's last D call ends at (10.07, 11.48)
                // before A(), so its start and end coincide.
                PathLineHelpers.lineCloseAndMoveTo(pathBuilder, 3.71f, 2.29f, 10.07f, 11.48f);
                pathBuilder.N(12.52f, 13.93f);
                pathBuilder.D(12.351f, 13.979f, 12.176f, 14.002f, 12.0f, 14.0f);
                pathBuilder.D(11.47f, 14.0f, 10.961f, 13.789f, 10.586f, 13.414f);
                pathBuilder.D(10.211f, 13.039f, 10.0f, 12.53f, 10.0f, 12.0f);
                pathBuilder.D(9.998f, 11.824f, 10.021f, 11.649f, 10.07f, 11.48f);
                // Every run in this class finishes with A() and the next one opens with P(x, y) or
                // a helper call; sv7.d is called only after the last A(), so any run added to this
                // builder has to come before that call.
                pathBuilder.A();
                // This run opens at (12.0, 18.0), and its last D call, after N(15.59, 17.0), ends
                // at (12.0, 18.0) again.
                pathBuilder.P(12.0f, 18.0f);
                pathBuilder.D(8.82f, 18.0f, 5.83f, 15.71f, 4.1f, 12.0f);
                pathBuilder.D(4.746f, 10.574f, 5.663f, 9.287f, 6.8f, 8.21f);
                pathBuilder.N(8.57f, 10.0f);
                pathBuilder.D(8.154f, 10.759f, 7.996f, 11.632f, 8.118f, 12.488f);
                pathBuilder.D(8.241f, 13.345f, 8.638f, 14.139f, 9.25f, 14.75f);
                pathBuilder.D(9.861f, 15.362f, 10.655f, 15.759f, 11.512f, 15.882f);
                pathBuilder.D(12.368f, 16.004f, 13.241f, 15.846f, 14.0f, 15.43f);
                pathBuilder.N(15.59f, 17.0f);
                pathBuilder.D(14.501f, 17.641f, 13.263f, 17.986f, 12.0f, 18.0f);
                pathBuilder.A();
                // The third argument is 0 here; only cases 3 and 4 pass 1. Every sv7.d call in
                // this class passes the same remaining arguments after the color: 1.0f, null,
                // 1.0f, 0.0f, 0, 0, 4.0f. The cast needs pathBuilder.a to hold an ArrayList at
                // runtime, otherwise a ClassCastException is thrown.
                sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // builder.e() comes last, after every run has been handed to sv7.d, and its result
                // is what invoke() returns for this case.
                return builder.e();
            }
            case 1: {
                // Same constructor shape as case 0, only the label differs.
                sv7 builder = new sv7("Facebook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Unlike the other 24-unit icons, the color here comes from y53.b rather than from
                // ff3.g.
                g1i solidColor = new g1i(y53.b);
                List emptyPath = gik.a;
                // Built with new rhc(1, false) followed by P(15.119, 5.32), where the other inline
                // cases call PathHelpers.startPath; the last D call ends back at (15.119, 5.32)
                // before A().
                rhc pathBuilder = new rhc(1, false);
                pathBuilder.P(15.119f, 5.32f);
                pathBuilder.L(16.999f);
                pathBuilder.U(2.14f);
                pathBuilder.D(16.089f, 2.045f, 15.175f, 1.999f, 14.259f, 2.0f);
                pathBuilder.D(11.539f, 2.0f, 9.679f, 3.66f, 9.679f, 6.7f);
                // Each helper call passes four floats after the builder; 9.679 in the first
                // matches the x the preceding D call ended on, and 13.359 in the second matches
                // the value the L call below repeats.
                PathLineHelpers.alternateVerticalHorizontal(pathBuilder, 9.32f, 6.609f, 12.88f, 9.679f);
                PathLineHelpers.alternateVerticalHorizontal(pathBuilder, 22.0f, 13.359f, 12.88f, 16.419f);
                pathBuilder.N(16.879f, 9.32f);
                pathBuilder.L(13.359f);
                pathBuilder.U(7.05f);
                pathBuilder.D(13.359f, 6.0f, 13.639f, 5.32f, 15.119f, 5.32f);
                pathBuilder.A();
                sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.e();
            }
            case 2:
                // Builds no icon: returns whatever FeedResponse.createSerializer() produces,
                // calling it again on each invoke().
                return FeedResponse.createSerializer();
            case 3: {
                // The coordinates form three rows centered at y 4.667, 12.0 and 19.333, each 7.333
                // apart (19.333 - 12.0 = 7.333), and every row reaches from x 1.0 to x 23.0.
                sv7 builder = new sv7("Line.Filter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // builder.a takes an empty label, eight floats and gik.a before any run is built,
                // and builder.f() follows sv7.d below; this is the only case with that pair, so
                // the sv7.d call stays between them as here.
                builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, gik.a);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                // The bottom row's outer run starts at (20.136, 20.243) and its last D call ends
                // there; its extreme points (23.0, 19.333) and (1.0, 19.333) lie on the row's
                // center line.
                rhc pathBuilder = PathHelpers.startPath(20.136f, 20.243f);
                pathBuilder.D(20.173f, 20.247f, 20.212f, 20.25f, 20.25f, 20.25f);
                pathBuilder.L(22.083f);
                pathBuilder.D(22.326f, 20.25f, 22.56f, 20.153f, 22.732f, 19.981f);
                pathBuilder.D(22.903f, 19.809f, 23.0f, 19.576f, 23.0f, 19.333f);
                pathBuilder.D(23.0f, 19.09f, 22.903f, 18.857f, 22.732f, 18.685f);
                pathBuilder.D(22.56f, 18.513f, 22.326f, 18.417f, 22.083f, 18.417f);
                pathBuilder.L(20.25f);
                pathBuilder.D(20.212f, 18.417f, 20.174f, 18.419f, 20.136f, 18.424f);
                pathBuilder.D(19.934f, 17.636f, 19.475f, 16.938f, 18.833f, 16.439f);
                pathBuilder.D(18.19f, 15.94f, 17.4f, 15.669f, 16.587f, 15.668f);
                pathBuilder.D(15.774f, 15.668f, 14.983f, 15.937f, 14.34f, 16.435f);
                pathBuilder.D(13.696f, 16.932f, 13.236f, 17.629f, 13.032f, 18.417f);
                pathBuilder.L(1.917f);
                pathBuilder.D(1.674f, 18.417f, 1.44f, 18.513f, 1.268f, 18.685f);
                pathBuilder.D(1.097f, 18.857f, 1.0f, 19.09f, 1.0f, 19.333f);
                pathBuilder.D(1.0f, 19.576f, 1.097f, 19.809f, 1.268f, 19.981f);
                pathBuilder.D(1.44f, 20.153f, 1.674f, 20.25f, 1.917f, 20.25f);
                pathBuilder.L(13.032f);
                pathBuilder.D(13.236f, 21.037f, 13.696f, 21.734f, 14.34f, 22.232f);
                pathBuilder.D(14.983f, 22.729f, 15.774f, 22.999f, 16.587f, 22.998f);
                pathBuilder.D(17.4f, 22.997f, 18.19f, 22.726f, 18.833f, 22.227f);
                pathBuilder.D(19.475f, 21.728f, 19.934f, 21.03f, 20.136f, 20.243f);
                pathBuilder.A();
                // Points of this run stay about 1.833 from (16.583, 19.333): x spans 14.75 to
                // 18.417 and y spans 17.5 to 21.167, so 18.417 - 16.583 = 1.834 and 21.167 -
                // 19.333 = 1.834 within the rounding of the constants.
                pathBuilder.P(16.583f, 21.167f);
                pathBuilder.D(16.097f, 21.167f, 15.631f, 20.973f, 15.287f, 20.629f);
                pathBuilder.D(14.943f, 20.286f, 14.75f, 19.819f, 14.75f, 19.333f);
                pathBuilder.D(14.75f, 18.847f, 14.943f, 18.381f, 15.287f, 18.037f);
                pathBuilder.D(15.631f, 17.693f, 16.097f, 17.5f, 16.583f, 17.5f);
                pathBuilder.D(17.07f, 17.5f, 17.536f, 17.693f, 17.88f, 18.037f);
                pathBuilder.D(18.223f, 18.381f, 18.417f, 18.847f, 18.417f, 19.333f);
                pathBuilder.D(18.417f, 19.819f, 18.223f, 20.286f, 17.88f, 20.629f);
                pathBuilder.D(17.536f, 20.973f, 17.07f, 21.167f, 16.583f, 21.167f);
                pathBuilder.A();
                // Same run as the one above shifted up by 14.666 in y (19.333 - 4.667), giving the
                // center (16.583, 4.667) on the top row.
                pathBuilder.P(16.583f, 6.5f);
                pathBuilder.D(16.097f, 6.5f, 15.631f, 6.307f, 15.287f, 5.963f);
                pathBuilder.D(14.943f, 5.619f, 14.75f, 5.153f, 14.75f, 4.667f);
                pathBuilder.D(14.75f, 4.18f, 14.943f, 3.714f, 15.287f, 3.37f);
                pathBuilder.D(15.631f, 3.026f, 16.097f, 2.833f, 16.583f, 2.833f);
                pathBuilder.D(17.07f, 2.833f, 17.536f, 3.026f, 17.88f, 3.37f);
                pathBuilder.D(18.223f, 3.714f, 18.417f, 4.18f, 18.417f, 4.667f);
                pathBuilder.D(18.417f, 5.153f, 18.223f, 5.619f, 17.88f, 5.963f);
                pathBuilder.D(17.536f, 6.307f, 17.07f, 6.5f, 16.583f, 6.5f);
                pathBuilder.A();
                // Top row outer run, built like the bottom one: it starts at (13.032, 3.75) and
                // its extreme points (23.0, 4.667) and (1.0, 4.667) lie on the row's center line.
                pathBuilder.P(13.032f, 3.75f);
                pathBuilder.D(13.236f, 2.963f, 13.696f, 2.265f, 14.34f, 1.768f);
                pathBuilder.D(14.983f, 1.27f, 15.774f, 1.001f, 16.587f, 1.002f);
                pathBuilder.D(17.4f, 1.003f, 18.19f, 1.274f, 18.833f, 1.773f);
                pathBuilder.D(19.475f, 2.271f, 19.934f, 2.969f, 20.136f, 3.757f);
                pathBuilder.D(20.174f, 3.752f, 20.212f, 3.75f, 20.25f, 3.75f);
                pathBuilder.L(22.083f);
                pathBuilder.D(22.326f, 3.75f, 22.56f, 3.846f, 22.732f, 4.018f);
                pathBuilder.D(22.903f, 4.19f, 23.0f, 4.423f, 23.0f, 4.667f);
                pathBuilder.D(23.0f, 4.91f, 22.903f, 5.143f, 22.732f, 5.315f);
                pathBuilder.D(22.56f, 5.487f, 22.326f, 5.583f, 22.083f, 5.583f);
                pathBuilder.L(20.25f);
                pathBuilder.D(20.212f, 5.583f, 20.174f, 5.58f, 20.136f, 5.576f);
                pathBuilder.D(19.934f, 6.364f, 19.475f, 7.062f, 18.833f, 7.56f);
                pathBuilder.D(18.19f, 8.059f, 17.4f, 8.33f, 16.587f, 8.331f);
                pathBuilder.D(15.774f, 8.332f, 14.983f, 8.063f, 14.34f, 7.565f);
                pathBuilder.D(13.696f, 7.068f, 13.236f, 6.37f, 13.032f, 5.583f);
                pathBuilder.L(1.917f);
                pathBuilder.D(1.674f, 5.583f, 1.44f, 5.487f, 1.268f, 5.315f);
                pathBuilder.D(1.097f, 5.143f, 1.0f, 4.91f, 1.0f, 4.667f);
                pathBuilder.D(1.0f, 4.423f, 1.097f, 4.19f, 1.268f, 4.018f);
                pathBuilder.D(1.44f, 3.846f, 1.674f, 3.75f, 1.917f, 3.75f);
                // 13.032 repeats the x the top run started on, and (9.25, 12.0) is where the next
                // run continues; that run's last D call returns to (9.25, 12.0). Its points keep
                // about 1.833 from (7.417, 12.0), placing the middle row's ring on the left while
                // the other two sit at x 16.583.
                PathCloseHelpers.horizontalCloseAndMoveTo(pathBuilder, 13.032f, 9.25f, 12.0f);
                pathBuilder.D(9.25f, 12.486f, 9.057f, 12.952f, 8.713f, 13.296f);
                pathBuilder.D(8.369f, 13.64f, 7.903f, 13.833f, 7.417f, 13.833f);
                pathBuilder.D(6.93f, 13.833f, 6.464f, 13.64f, 6.12f, 13.296f);
                pathBuilder.D(5.776f, 12.952f, 5.583f, 12.486f, 5.583f, 12.0f);
                pathBuilder.D(5.583f, 11.514f, 5.776f, 11.047f, 6.12f, 10.703f);
                pathBuilder.D(6.464f, 10.36f, 6.93f, 10.167f, 7.417f, 10.167f);
                pathBuilder.D(7.903f, 10.167f, 8.369f, 10.36f, 8.713f, 10.703f);
                pathBuilder.D(9.057f, 11.047f, 9.25f, 11.514f, 9.25f, 12.0f);
                pathBuilder.A();
                // Middle row outer run: starts at (7.417, 15.667), ends there, and reaches x 23.0
                // and x 1.0 on y 12.0.
                pathBuilder.P(7.417f, 15.667f);
                pathBuilder.D(8.23f, 15.666f, 9.02f, 15.396f, 9.662f, 14.899f);
                pathBuilder.D(10.305f, 14.401f, 10.764f, 13.704f, 10.968f, 12.917f);
                pathBuilder.L(22.083f);
                pathBuilder.D(22.326f, 12.917f, 22.56f, 12.82f, 22.732f, 12.648f);
                pathBuilder.D(22.903f, 12.476f, 23.0f, 12.243f, 23.0f, 12.0f);
                pathBuilder.D(23.0f, 11.757f, 22.903f, 11.524f, 22.732f, 11.352f);
                pathBuilder.D(22.56f, 11.18f, 22.326f, 11.083f, 22.083f, 11.083f);
                pathBuilder.L(10.968f);
                pathBuilder.D(10.764f, 10.296f, 10.304f, 9.599f, 9.66f, 9.101f);
                pathBuilder.D(9.017f, 8.604f, 8.226f, 8.334f, 7.413f, 8.335f);
                pathBuilder.D(6.6f, 8.336f, 5.81f, 8.607f, 5.167f, 9.106f);
                pathBuilder.D(4.525f, 9.605f, 4.066f, 10.303f, 3.864f, 11.09f);
                pathBuilder.D(3.827f, 11.086f, 3.789f, 11.083f, 3.75f, 11.083f);
                pathBuilder.L(1.917f);
                pathBuilder.D(1.674f, 11.083f, 1.44f, 11.18f, 1.268f, 11.352f);
                pathBuilder.D(1.097f, 11.524f, 1.0f, 11.757f, 1.0f, 12.0f);
                pathBuilder.D(1.0f, 12.243f, 1.097f, 12.476f, 1.268f, 12.648f);
                pathBuilder.D(1.44f, 12.82f, 1.674f, 12.917f, 1.917f, 12.917f);
                pathBuilder.L(3.75f);
                pathBuilder.D(3.789f, 12.917f, 3.826f, 12.914f, 3.864f, 12.909f);
                pathBuilder.D(4.066f, 13.698f, 4.525f, 14.397f, 5.168f, 14.896f);
                pathBuilder.D(5.811f, 15.395f, 6.602f, 15.666f, 7.417f, 15.667f);
                pathBuilder.A();
                // Third argument 1, as in case 4; every other icon passes 0.
                sv7.d(builder, (ArrayList) pathBuilder.a, 1, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Pairs with the builder.a call above and runs after sv7.d and before builder.e().
                builder.f();
                return builder.e();
            }
            case 4: {
                sv7 builder = new sv7("Solid.FireAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List emptyPath = gik.a;
                // Two runs: the outer one starts and ends at (20.288, 1.803), and the inner one
                // starts and ends at (16.279, 18.249), inside the outer run's spread of x 2.4 to
                // 20.431 and y 1.783 to 22.2.
                rhc pathBuilder = PathHelpers.startPath(20.288f, 1.803f);
                pathBuilder.D(12.3f, 2.171f, 9.686f, 6.247f, 8.753f, 8.43f);
                pathBuilder.D(8.137f, 8.245f, 8.174f, 7.683f, 8.22f, 6.981f);
                pathBuilder.D(8.252f, 6.49f, 8.289f, 5.93f, 8.109f, 5.383f);
                pathBuilder.D(8.095f, 5.323f, 8.017f, 5.298f, 7.969f, 5.34f);
                pathBuilder.D(7.912f, 5.389f, 7.807f, 5.468f, 7.665f, 5.575f);
                pathBuilder.D(6.434f, 6.502f, 2.4f, 9.542f, 2.4f, 13.905f);
                pathBuilder.D(2.4f, 18.774f, 6.628f, 22.2f, 11.4f, 22.2f);
                pathBuilder.D(16.694f, 22.2f, 20.4f, 18.621f, 20.4f, 14.04f);
                pathBuilder.D(20.4f, 12.711f, 19.92f, 11.074f, 19.341f, 9.96f);
                pathBuilder.D(17.999f, 6.461f, 18.002f, 5.061f, 19.74f, 2.782f);
                pathBuilder.D(19.951f, 2.505f, 20.167f, 2.222f, 20.385f, 1.927f);
                pathBuilder.D(20.431f, 1.864f, 20.365f, 1.783f, 20.288f, 1.803f);
                pathBuilder.A();
                pathBuilder.P(16.279f, 18.249f);
                pathBuilder.D(15.083f, 20.095f, 12.318f, 20.053f, 11.092f, 19.357f);
                pathBuilder.D(10.594f, 19.074f, 10.781f, 19.055f, 11.29f, 19.004f);
                pathBuilder.D(12.339f, 18.899f, 14.753f, 18.657f, 15.323f, 15.671f);
                pathBuilder.D(15.449f, 15.014f, 16.29f, 14.72f, 16.547f, 15.344f);
                pathBuilder.D(16.992f, 16.422f, 16.817f, 17.503f, 16.279f, 18.249f);
                pathBuilder.A();
                // Third argument 1, matching case 3.
                sv7.d(builder, (ArrayList) pathBuilder.a, 1, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.e();
            }
            case 5: {
                sv7 builder = new sv7("Solid.Fire", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                g1i solidColor = new g1i(ff3.g(4278190080L));
                List emptyPath = gik.a;
                // The outer run starts at (20.4, 13.881); near its end a D call reaches (20.4,
                // 14.692) and U(13.881) repeats the start's y.
                rhc pathBuilder = PathHelpers.startPath(20.4f, 13.881f);
                pathBuilder.D(20.12f, 10.637f, 18.627f, 8.655f, 17.227f, 6.853f);
                pathBuilder.D(15.827f, 5.052f, 14.8f, 3.7f, 14.8f, 1.628f);
                pathBuilder.D(14.8f, 1.448f, 14.707f, 1.268f, 14.52f, 1.268f);
                pathBuilder.D(14.333f, 1.177f, 14.147f, 1.177f, 14.053f, 1.268f);
                pathBuilder.D(11.907f, 2.799f, 10.413f, 4.961f, 9.667f, 7.394f);
                pathBuilder.D(9.387f, 8.835f, 9.2f, 10.367f, 9.2f, 11.899f);
                pathBuilder.D(7.333f, 11.538f, 6.867f, 8.745f, 6.867f, 8.745f);
                pathBuilder.D(6.867f, 8.565f, 6.587f, 8.385f, 6.307f, 8.385f);
                pathBuilder.L(6.213f);
                pathBuilder.D(6.12f, 8.475f, 3.787f, 9.646f, 3.6f, 14.241f);
                pathBuilder.U(14.692f);
                pathBuilder.D(3.6f, 19.196f, 7.333f, 22.8f, 12.0f, 22.8f);
                pathBuilder.D(16.667f, 22.8f, 20.4f, 19.196f, 20.4f, 14.692f);
                pathBuilder.U(13.881f);
                pathBuilder.A();
                // The inner run starts at (9.2, 19.016) and its last D call ends there; its
                // coordinates, x about 9.1 to 14.8 and y 14.241 to 21.899, lie within the outer
                // run's x 3.6 to 20.4 and y 1.177 to 22.8.
                pathBuilder.P(9.2f, 19.016f);
                pathBuilder.U(18.836f);
                pathBuilder.D(9.2f, 18.295f, 9.293f, 17.845f, 9.48f, 17.394f);
                pathBuilder.D(9.76f, 18.025f, 10.32f, 18.476f, 11.067f, 18.476f);
                pathBuilder.D(11.347f, 18.476f, 11.533f, 18.295f, 11.533f, 18.025f);
                pathBuilder.D(11.533f, 17.304f, 11.533f, 16.674f, 11.72f, 15.953f);
                pathBuilder.D(11.907f, 15.322f, 12.187f, 14.692f, 12.653f, 14.241f);
                pathBuilder.D(12.84f, 14.872f, 13.213f, 15.412f, 13.587f, 15.953f);
                pathBuilder.D(14.24f, 16.764f, 14.707f, 17.755f, 14.8f, 18.746f);
                pathBuilder.U(19.016f);
                pathBuilder.D(14.8f, 20.548f, 13.587f, 21.809f, 12.0f, 21.899f);
                pathBuilder.D(10.413f, 21.809f, 9.107f, 20.548f, 9.2f, 19.016f);
                pathBuilder.A();
                // Third argument 0 here, although this icon has an inner run as case 4 does and
                // case 4 passes 1.
                sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return builder.e();
            }
            case 6:
                // Cases 6 and 7 are two selectors for equal boxed 1.0f values; compare them with
                // equals or floatValue rather than by reference.
                return Float.valueOf(1.0f);
            case 7:
                return Float.valueOf(1.0f);
            case 8:
                // Case 8, like the private methods for cases 20 and 21, creates a new ow0 around
                // vzd.a on each call.
                return new ow0(vzd.a);
            case 9:
                // Cases 9 and 10, the method for case 28 and the default branch all construct mz9
                // with eti.a in both positions.
                return new mz9(eti.a, eti.a);
            case 10:
                return new mz9(eti.a, eti.a);
            case 11:
                // Cases 11 and 12 wrap eti.a alone in ow0, where 9 and 10 pass it twice to mz9.
                return new ow0(eti.a);
            case 12:
                return new ow0(eti.a);
            case 13:
                // Cases 13 and 16 differ only in the static field they wrap: ud6.a here, qd6.a for
                // case 16.
                return wrapFirstValue();
            case 14:
                // Unit.INSTANCE is Kotlin's single Unit object, so cases 14, 15 and 22 to 26
                // return the identical object every time.
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return wrapSecondValue();
            case 17:
                // From here on most cases delegate to private methods, and each of those methods
                // is reached from exactly one case.
                return buildFlightIcon();
            case 18:
                // Case 18 returns the shared Boolean.FALSE constant.
                return returnFalse();
            case 19:
                return buildFolderIcon();
            case 20:
                return getDefaultWrapperAlt();
            case 21:
                return getDefaultWrapper();
            case 22:
                return emptyAction5();
            case 23:
                return emptyAction4();
            case 24:
                return emptyAction3();
            case 25:
                return emptyAction2();
            case 26:
                return emptyAction1();
            case 27:
                // The only icon with 20.0f sizes and the only one that calls sv7.d twice on the
                // same builder.
                return buildGamepadIcon();
            case 28:
                return wrapPairValue();
            default:
                // Any selector outside 0 to 28, such as -1 or 29, lands here without an error and
                // gets the same kind of object as cases 9, 10 and 28.
                return new mz9(eti.a, eti.a);
        }
    }

    /**
     * Case 28; the same construction as the default branch and cases 9 and 10.
     */
    private final Object wrapPairValue() {
        return new mz9(eti.a, eti.a);
    }

    /**
     * Cases 22 to 26 each have their own method, but all of them return Unit.INSTANCE, so callers
     * cannot tell those results apart.
     */
    private final Object emptyAction5() {
        return Unit.INSTANCE;
    }

    private final Object emptyAction4() {
        return Unit.INSTANCE;
    }

    private final Object emptyAction3() {
        return Unit.INSTANCE;
    }

    private final Object emptyAction2() {
        return Unit.INSTANCE;
    }

    private final Object emptyAction1() {
        return Unit.INSTANCE;
    }

    /**
     * Case 20; returns the same kind of wrapper as cases 8 and 21.
     */
    private final Object getDefaultWrapperAlt() {
        return new ow0(vzd.a);
    }

    private final Object getDefaultWrapper() {
        return new ow0(vzd.a);
    }

    /**
     * Case 19. Two runs: the outer one spans x 1.9248 to 22.0752 and y 3.9248 to 20.0752, the
     * inner one x 4.0752 to 19.9248 and y 6.0752 to 17.9248. Each side is 2.1504 thick (4.0752 -
     * 1.9248), and 1.9248 + 22.0752 = 24 centers the outline across the 24-unit width.
     */
    private final Object buildFolderIcon() {
        sv7 builder = new sv7("Line.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        g1i solidColor = new g1i(ff3.g(4278190080L));
        List emptyPath = gik.a;
        rhc pathBuilder = PathHelpers.startPath(8.92969f, 3.9248f);
        pathBuilder.D(9.89394f, 3.9248f, 10.7996f, 4.37678f, 11.3789f, 5.13379f);
        // The N points come in close pairs, such as (11.4902, 5.28906) and (11.4912, 5.29004),
        // about 0.001 apart; the inner run repeats the pattern at (10.5088, 7.70996) and (9.69824,
        // 6.48828).
        pathBuilder.N(11.4902f, 5.28906f);
        pathBuilder.N(11.4912f, 5.29004f);
        pathBuilder.N(12.3008f, 6.50977f);
        pathBuilder.N(12.3018f, 6.51172f);
        pathBuilder.D(12.4715f, 6.76983f, 12.7594f, 6.9248f, 13.0703f, 6.9248f);
        pathBuilder.L(19.0f);
        pathBuilder.D(20.6995f, 6.9248f, 22.0752f, 8.30051f, 22.0752f, 10.0f);
        pathBuilder.U(17.0f);
        pathBuilder.D(22.0752f, 18.6995f, 20.6995f, 20.0752f, 19.0f, 20.0752f);
        pathBuilder.L(5.0f);
        pathBuilder.D(3.30051f, 20.0752f, 1.9248f, 18.6995f, 1.9248f, 17.0f);
        pathBuilder.U(7.0f);
        pathBuilder.D(1.9248f, 5.30051f, 3.30051f, 3.9248f, 5.0f, 3.9248f);
        // 8.92969 repeats the x of the start point (8.92969, 3.9248), and (5.0, 6.0752) is the
        // inner run's first point; that run finishes with L(5.0) after a D call ending at y
        // 6.0752, which brings it back to that start.
        PathCloseHelpers.horizontalCloseAndMoveTo(pathBuilder, 8.92969f, 5.0f, 6.0752f);
        pathBuilder.D(4.48949f, 6.0752f, 4.0752f, 6.48949f, 4.0752f, 7.0f);
        pathBuilder.U(17.0f);
        pathBuilder.D(4.0752f, 17.5105f, 4.48949f, 17.9248f, 5.0f, 17.9248f);
        pathBuilder.L(19.0f);
        pathBuilder.D(19.5105f, 17.9248f, 19.9248f, 17.5105f, 19.9248f, 17.0f);
        pathBuilder.U(10.0f);
        pathBuilder.D(19.9248f, 9.48949f, 19.5105f, 9.0752f, 19.0f, 9.0752f);
        pathBuilder.L(13.0703f);
        pathBuilder.D(12.042f, 9.0752f, 11.0801f, 8.56085f, 10.5098f, 7.71094f);
        pathBuilder.N(10.5088f, 7.70996f);
        pathBuilder.N(9.69922f, 6.49023f);
        pathBuilder.N(9.69824f, 6.48828f);
        pathBuilder.D(9.52853f, 6.23017f, 9.24055f, 6.0752f, 8.92969f, 6.0752f);
        pathBuilder.L(5.0f);
        pathBuilder.A();
        sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return builder.e();
    }

    /**
     * Case 17. The outer run starts at (22.0, 5.08) and its last D call ends at the same point
     * before the helper call further down.
     */
    private final Object buildFlightIcon() {
        sv7 builder = new sv7("Line.Flight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        g1i solidColor = new g1i(ff3.g(4278190080L));
        List emptyPath = gik.a;
        rhc pathBuilder = PathHelpers.startPath(22.0f, 5.08f);
        pathBuilder.D(22.001f, 4.47f, 21.821f, 3.874f, 21.482f, 3.367f);
        pathBuilder.D(21.144f, 2.859f, 20.663f, 2.464f, 20.099f, 2.23f);
        pathBuilder.D(19.536f, 1.997f, 18.916f, 1.936f, 18.318f, 2.055f);
        pathBuilder.D(17.72f, 2.174f, 17.171f, 2.468f, 16.74f, 2.9f);
        pathBuilder.N(13.93f, 5.71f);
        pathBuilder.N(7.44f, 3.55f);
        pathBuilder.D(7.267f, 3.496f, 7.083f, 3.489f, 6.907f, 3.532f);
        pathBuilder.D(6.731f, 3.574f, 6.569f, 3.663f, 6.44f, 3.79f);
        pathBuilder.N(4.06f, 6.15f);
        pathBuilder.D(3.947f, 6.264f, 3.864f, 6.404f, 3.816f, 6.557f);
        pathBuilder.D(3.769f, 6.71f, 3.759f, 6.872f, 3.787f, 7.03f);
        pathBuilder.D(3.815f, 7.188f, 3.881f, 7.337f, 3.979f, 7.464f);
        pathBuilder.D(4.077f, 7.591f, 4.205f, 7.692f, 4.35f, 7.76f);
        pathBuilder.N(9.53f, 10.11f);
        pathBuilder.N(6.93f, 12.71f);
        pathBuilder.N(5.22f, 11.85f);
        pathBuilder.D(5.035f, 11.75f, 4.824f, 11.711f, 4.616f, 11.738f);
        pathBuilder.D(4.408f, 11.765f, 4.213f, 11.856f, 4.06f, 12.0f);
        pathBuilder.N(2.29f, 13.81f);
        pathBuilder.D(2.104f, 13.997f, 1.999f, 14.251f, 1.999f, 14.515f);
        pathBuilder.D(1.999f, 14.779f, 2.104f, 15.033f, 2.29f, 15.22f);
        pathBuilder.N(8.78f, 21.71f);
        pathBuilder.D(8.967f, 21.896f, 9.221f, 22.001f, 9.485f, 22.001f);
        pathBuilder.D(9.749f, 22.001f, 10.003f, 21.896f, 10.19f, 21.71f);
        pathBuilder.N(12.0f, 19.94f);
        pathBuilder.D(12.15f, 19.792f, 12.249f, 19.599f, 12.283f, 19.391f);
        pathBuilder.D(12.318f, 19.183f, 12.285f, 18.969f, 12.19f, 18.78f);
        pathBuilder.N(11.33f, 17.07f);
        pathBuilder.N(13.93f, 14.47f);
        pathBuilder.N(16.28f, 19.65f);
        pathBuilder.D(16.348f, 19.795f, 16.449f, 19.923f, 16.576f, 20.021f);
        pathBuilder.D(16.703f, 20.119f, 16.852f, 20.185f, 17.01f, 20.213f);
        pathBuilder.D(17.168f, 20.241f, 17.33f, 20.232f, 17.483f, 20.184f);
        pathBuilder.D(17.636f, 20.136f, 17.776f, 20.053f, 17.89f, 19.94f);
        pathBuilder.N(20.25f, 17.58f);
        pathBuilder.D(20.377f, 17.451f, 20.466f, 17.289f, 20.508f, 17.113f);
        pathBuilder.D(20.551f, 16.937f, 20.544f, 16.753f, 20.49f, 16.58f);
        pathBuilder.N(18.33f, 10.09f);
        pathBuilder.N(21.1f, 7.26f);
        pathBuilder.D(21.387f, 6.975f, 21.615f, 6.635f, 21.769f, 6.261f);
        pathBuilder.D(21.924f, 5.886f, 22.002f, 5.485f, 22.0f, 5.08f);
        // Takes (19.68, 5.85) as the inner run's first point and (16.44, 9.09) as the next one;
        // the inner run's final D call ends at (19.68, 5.85) again before A().
        PathHelpers.closeMoveAndLineTo(pathBuilder, 19.68f, 5.85f, 16.44f, 9.09f);
        pathBuilder.D(16.313f, 9.219f, 16.224f, 9.381f, 16.182f, 9.557f);
        pathBuilder.D(16.139f, 9.733f, 16.146f, 9.917f, 16.2f, 10.09f);
        pathBuilder.N(18.36f, 16.57f);
        pathBuilder.N(17.46f, 17.47f);
        pathBuilder.N(15.11f, 12.3f);
        pathBuilder.D(15.043f, 12.153f, 14.942f, 12.025f, 14.815f, 11.925f);
        pathBuilder.D(14.688f, 11.826f, 14.539f, 11.759f, 14.38f, 11.73f);
        pathBuilder.D(14.22f, 11.701f, 14.055f, 11.711f, 13.9f, 11.76f);
        pathBuilder.D(13.745f, 11.809f, 13.604f, 11.894f, 13.49f, 12.01f);
        pathBuilder.N(9.37f, 16.17f);
        pathBuilder.D(9.222f, 16.318f, 9.124f, 16.508f, 9.09f, 16.715f);
        pathBuilder.D(9.056f, 16.921f, 9.087f, 17.132f, 9.18f, 17.32f);
        pathBuilder.N(10.0f, 19.0f);
        pathBuilder.N(9.44f, 19.56f);
        pathBuilder.N(4.41f, 14.52f);
        pathBuilder.N(5.0f, 14.0f);
        pathBuilder.N(6.71f, 14.86f);
        pathBuilder.D(6.897f, 14.953f, 7.109f, 14.984f, 7.316f, 14.95f);
        pathBuilder.D(7.522f, 14.916f, 7.712f, 14.818f, 7.86f, 14.67f);
        pathBuilder.N(12.0f, 10.51f);
        pathBuilder.D(12.115f, 10.396f, 12.2f, 10.256f, 12.249f, 10.101f);
        pathBuilder.D(12.298f, 9.947f, 12.309f, 9.783f, 12.28f, 9.624f);
        pathBuilder.D(12.252f, 9.465f, 12.185f, 9.315f, 12.085f, 9.187f);
        pathBuilder.D(11.986f, 9.059f, 11.857f, 8.957f, 11.71f, 8.89f);
        pathBuilder.N(6.5f, 6.54f);
        pathBuilder.N(7.4f, 5.64f);
        pathBuilder.N(13.88f, 7.8f);
        pathBuilder.D(14.053f, 7.854f, 14.237f, 7.861f, 14.413f, 7.818f);
        pathBuilder.D(14.589f, 7.776f, 14.751f, 7.687f, 14.88f, 7.56f);
        pathBuilder.N(18.12f, 4.32f);
        pathBuilder.D(18.22f, 4.218f, 18.339f, 4.137f, 18.47f, 4.082f);
        pathBuilder.D(18.601f, 4.027f, 18.743f, 3.998f, 18.885f, 3.998f);
        pathBuilder.D(19.028f, 3.998f, 19.169f, 4.027f, 19.3f, 4.082f);
        pathBuilder.D(19.431f, 4.137f, 19.55f, 4.218f, 19.65f, 4.32f);
        pathBuilder.D(19.754f, 4.417f, 19.837f, 4.534f, 19.892f, 4.665f);
        pathBuilder.D(19.947f, 4.797f, 19.974f, 4.938f, 19.97f, 5.08f);
        pathBuilder.D(19.975f, 5.221f, 19.953f, 5.362f, 19.903f, 5.494f);
        pathBuilder.D(19.853f, 5.627f, 19.777f, 5.747f, 19.68f, 5.85f);
        pathBuilder.A();
        sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return builder.e();
    }

    /**
     * Case 18; this method is reached only through that selector.
     */
    private final Object returnFalse() {
        return Boolean.FALSE;
    }

    /**
     * Case 27. Sizes are 20.0f instead of 24.0f, so coordinates run up to about 20, and the body
     * reaches x from -0.00517 to 20.0636, just past both edges.
     */
    private final Object buildGamepadIcon() {
        sv7 builder = new sv7("Line.Gamepad", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        // The body color is ff3.g applied to a constant different from the one the other icons
        // pass.
        g1i solidColor = new g1i(ff3.g(4290551268L));
        List emptyPath = gik.a;
        // The body run starts and ends at (20.005, 14.2101).
        rhc pathBuilder = PathHelpers.startPath(20.005f, 14.2101f);
        pathBuilder.D(19.9581f, 11.6003f, 19.6495f, 8.96206f, 19.1456f, 6.29877f);
        pathBuilder.D(18.7339f, 4.44838f, 17.2526f, 2.80034f, 14.8878f, 2.68002f);
        pathBuilder.D(13.1366f, 2.60776f, 12.7991f, 3.60307f, 10.8202f, 3.58432f);
        pathBuilder.D(10.278f, 3.58067f, 9.73597f, 3.58067f, 9.19405f, 3.58432f);
        pathBuilder.D(7.21397f, 3.60346f, 6.8753f, 2.60776f, 5.12881f, 2.68002f);
        pathBuilder.D(2.76163f, 2.80073f, 1.23428f, 4.44448f, 0.867485f, 6.29916f);
        pathBuilder.D(0.360844f, 8.96206f, 0.0526413f, 11.6015f, 0.00615691f, 14.2097f);
        pathBuilder.D(-0.00517122f, 16.0265f, 1.78858f, 17.2351f, 2.97217f, 17.3179f);
        pathBuilder.D(5.2585f, 17.491f, 7.07374f, 13.4589f, 8.45889f, 13.4585f);
        pathBuilder.D(9.49066f, 13.4643f, 10.5222f, 13.4643f, 11.5534f, 13.4585f);
        pathBuilder.D(12.9378f, 13.4585f, 14.7526f, 17.491f, 17.0405f, 17.3183f);
        pathBuilder.D(18.2233f, 17.2355f, 20.0636f, 16.0191f, 20.005f, 14.2101f);
        pathBuilder.A();
        // The first sv7.d call, for the body; the button runs follow in a second call on the same
        // builder, and both come before builder.e().
        sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The buttons use color y53.d and a separate rhc, so their runs are kept apart from
        // pathBuilder.a and go to sv7.d in their own call.
        g1i buttonColor = new g1i(y53.d);
        rhc buttonsPath = new rhc(1, false);
        // This run starts and ends at (7.47127, 9.1187) and reaches x 2.91138 to 8.26828 and y
        // 5.62561 to 10.9825, around the midpoint (5.58983, 8.30406) that the coordinates also
        // pass through.
        buttonsPath.P(7.47127f, 9.1187f);
        buttonsPath.L(6.40604f);
        buttonsPath.U(10.1855f);
        buttonsPath.D(6.40137f, 10.3985f, 6.3135f, 10.6011f, 6.16123f, 10.7501f);
        buttonsPath.D(6.00896f, 10.8991f, 5.80441f, 10.9825f, 5.59139f, 10.9825f);
        buttonsPath.D(5.37837f, 10.9825f, 5.17382f, 10.8991f, 5.02155f, 10.7501f);
        buttonsPath.D(4.86928f, 10.6011f, 4.7814f, 10.3985f, 4.77674f, 10.1855f);
        buttonsPath.U(9.1187f);
        buttonsPath.L(3.70838f);
        buttonsPath.D(3.49541f, 9.11404f, 3.29274f, 9.02616f, 3.14377f, 8.87389f);
        buttonsPath.D(2.9948f, 8.72163f, 2.91138f, 8.51708f, 2.91138f, 8.30406f);
        buttonsPath.D(2.91138f, 8.09104f, 2.9948f, 7.88648f, 3.14377f, 7.73422f);
        buttonsPath.D(3.29274f, 7.58195f, 3.49541f, 7.49407f, 3.70838f, 7.48941f);
        buttonsPath.L(4.77518f);
        buttonsPath.U(6.42261f);
        buttonsPath.D(4.77984f, 6.20964f, 4.86772f, 6.00697f, 5.01999f, 5.858f);
        buttonsPath.D(5.17226f, 5.70903f, 5.37681f, 5.62561f, 5.58983f, 5.62561f);
        buttonsPath.D(5.80285f, 5.62561f, 6.0074f, 5.70903f, 6.15967f, 5.858f);
        buttonsPath.D(6.31193f, 6.00697f, 6.39981f, 6.20964f, 6.40447f, 6.42261f);
        buttonsPath.U(7.48941f);
        buttonsPath.L(7.47127f);
        buttonsPath.D(7.68424f, 7.49407f, 7.88692f, 7.58195f, 8.03589f, 7.73422f);
        buttonsPath.D(8.18486f, 7.88648f, 8.26828f, 8.09104f, 8.26828f, 8.30406f);
        buttonsPath.D(8.26828f, 8.51708f, 8.18486f, 8.72163f, 8.03589f, 8.87389f);
        buttonsPath.D(7.88692f, 9.02616f, 7.68424f, 9.11404f, 7.47127f, 9.1187f);
        buttonsPath.A();
        // The second button run starts and ends at (14.056, 10.9996).
        buttonsPath.P(14.056f, 10.9996f);
        buttonsPath.D(13.8274f, 11.0056f, 13.6021f, 10.9437f, 13.4087f, 10.8217f);
        buttonsPath.D(13.2153f, 10.6997f, 13.0624f, 10.523f, 12.9693f, 10.3141f);
        buttonsPath.D(12.8763f, 10.1052f, 12.8473f, 9.87336f, 12.886f, 9.64796f);
        buttonsPath.D(12.9247f, 9.42256f, 13.0294f, 9.21371f, 13.1868f, 9.04781f);
        buttonsPath.D(13.3443f, 8.88192f, 13.5474f, 8.76643f, 13.7704f, 8.71597f);
        buttonsPath.D(13.9935f, 8.6655f, 14.2265f, 8.68232f, 14.44f, 8.76429f);
        buttonsPath.D(14.6535f, 8.84627f, 14.8379f, 8.98972f, 14.9699f, 9.1765f);
        buttonsPath.D(15.1019f, 9.36328f, 15.1755f, 9.585f, 15.1814f, 9.81363f);
        buttonsPath.D(15.1855f, 9.96542f, 15.1597f, 10.1165f, 15.1053f, 10.2583f);
        buttonsPath.D(15.051f, 10.4001f, 14.9692f, 10.5298f, 14.8646f, 10.64f);
        buttonsPath.D(14.7601f, 10.7501f, 14.6349f, 10.8386f, 14.4961f, 10.9003f);
        buttonsPath.D(14.3574f, 10.962f, 14.2078f, 10.9957f, 14.056f, 10.9996f);
        buttonsPath.A();
        // The third button run starts and ends at (15.9799, 7.91988).
        buttonsPath.P(15.9799f, 7.91988f);
        buttonsPath.D(15.8265f, 7.92665f, 15.6732f, 7.9028f, 15.5292f, 7.84972f);
        buttonsPath.D(15.3851f, 7.79664f, 15.253f, 7.71539f, 15.1406f, 7.61071f);
        buttonsPath.D(15.0283f, 7.50604f, 14.9379f, 7.38003f, 14.8748f, 7.24005f);
        buttonsPath.D(14.8117f, 7.10007f, 14.7771f, 6.94892f, 14.773f, 6.79542f);
        buttonsPath.D(14.7689f, 6.64192f, 14.7955f, 6.48915f, 14.8511f, 6.34602f);
        buttonsPath.D(14.9067f, 6.20289f, 14.9903f, 6.07226f, 15.0969f, 5.96178f);
        buttonsPath.D(15.2035f, 5.85129f, 15.3311f, 5.76315f, 15.4722f, 5.70251f);
        buttonsPath.D(15.6133f, 5.64186f, 15.765f, 5.60992f, 15.9185f, 5.60855f);
        buttonsPath.D(16.0719f, 5.60177f, 16.2252f, 5.62562f, 16.3692f, 5.6787f);
        buttonsPath.D(16.5133f, 5.73178f, 16.6454f, 5.81303f, 16.7578f, 5.91771f);
        buttonsPath.D(16.8701f, 6.02239f, 16.9605f, 6.14839f, 17.0236f, 6.28837f);
        buttonsPath.D(17.0867f, 6.42835f, 17.1213f, 6.5795f, 17.1254f, 6.733f);
        buttonsPath.D(17.1295f, 6.8865f, 17.1029f, 7.03928f, 17.0473f, 7.18241f);
        buttonsPath.D(16.9917f, 7.32554f, 16.9081f, 7.45616f, 16.8015f, 7.56665f);
        buttonsPath.D(16.6949f, 7.67713f, 16.5673f, 7.76527f, 16.4262f, 7.82592f);
        buttonsPath.D(16.2852f, 7.88656f, 16.1334f, 7.91851f, 15.9799f, 7.91988f);
        buttonsPath.A();
        // The second sv7.d call, for the button runs, with the same third and trailing arguments
        // as the body call.
        sv7.d(builder, (ArrayList) buttonsPath.a, 0, buttonColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return builder.e();
    }

    /**
     * Case 13: wraps ud6.a in a new ow0 on each call.
     */
    private final Object wrapFirstValue() {
        return new ow0(ud6.a);
    }

    /**
     * Case 16: wraps qd6.a in a new ow0 on each call.
     */
    private final Object wrapSecondValue() {
        return new ow0(qd6.a);
    }
}
