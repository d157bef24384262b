/*
 * Produces one of many values on demand, chosen by the index fixed at construction: serializers
 * for the close-button models, vector icons assembled from path commands, wrapped serializers, and
 * a twelve-argument x63 built from fixed long values. Every case except 1, 2 and the Unit cases
 * constructs new objects on each call. The icon cases follow one pattern: create an sv7 with a
 * name and four 24.0 values, accumulate commands into an rhc, pass its list path.a with a fill to
 * sv7.d, then return builder.e(). Indices 18 and up, and any negative index, yield Unit.INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaseIconSupplier implements Function0 {
    /**
     * Set once at construction, so a given instance always returns the same kind of value. It is
     * read only by the switch in invoke.
     */
    public final int caseIndex;

    public CaseIconSupplier(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Indices map to results as follows: 0 to 3 are serializers for two models, 4 and 15 to 17
        // are icons, 5 to 13 are wrapped serializers, and 14 is the x63.
        switch (this.caseIndex) {
            case 0:
                // Builds the behavior model's serializer from its fully qualified name, values()
                // and an array of three serial names. The annotation array holds one null slot per
                // name, so the two arrays have three entries each and are kept in step.
                return um4.k("com.cyrirel.words.payment_flow_component_impl.rabbit.common.CloseButtonBehaviorModel", CloseButtonBehaviorModel.values(), new String[]{"all_screens", "only_first_screen", "back_after_first"}, new Annotation[][]{null, null, null});
            case 1:
                // Case 1 returns the position model's companion serializer and case 2 the behavior
                // model's, the reverse of the order used by cases 0 and 3.
                return CloseButtonPositionModel.Companion.serializer();
            case 2:
                return CloseButtonBehaviorModel.Companion.serializer();
            case 3:
                // Follows the same pattern as case 0 for the position model, with two names and
                // two null annotation slots.
                return um4.k("com.cyrirel.words.payment_flow_component_impl.rabbit.common.CloseButtonPositionModel", CloseButtonPositionModel.values(), new String[]{"left", "right"}, new Annotation[][]{null, null});
            case 4:
                {
                    // Every coordinate in this icon and in the other icon cases lies between 0 and
                    // 24, within the four 24.0 values passed here.
                    sv7 builder = new sv7("Line.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List defaultNodes = gik.a;
                    // The outline is point-symmetric about (12, 12): each anchor pairs with one at
                    // 24 minus its coordinates, for example (13.4, 12) with (10.6, 12) and (19.7,
                    // 5.7) with (4.3, 18.3). An edit to one arm therefore needs a matching edit to
                    // the opposite arm.
                    rhc path = PathShortcuts.startWithLine(13.4f, 12.0f, 19.7f, 5.7f);
                    path.D(20.1f, 5.3f, 20.1f, 4.7f, 19.7f, 4.3f);
                    path.D(19.3f, 3.9f, 18.7f, 3.9f, 18.3f, 4.3f);
                    path.N(12.0f, 10.6f);
                    path.N(5.7f, 4.3f);
                    path.D(5.3f, 3.9f, 4.7f, 3.9f, 4.3f, 4.3f);
                    path.D(3.9f, 4.7f, 3.9f, 5.3f, 4.3f, 5.7f);
                    path.N(10.6f, 12.0f);
                    path.N(4.3f, 18.3f);
                    path.D(4.1f, 18.5f, 4.0f, 18.7f, 4.0f, 19.0f);
                    path.D(4.0f, 19.6f, 4.4f, 20.0f, 5.0f, 20.0f);
                    path.D(5.3f, 20.0f, 5.5f, 19.9f, 5.7f, 19.7f);
                    path.N(12.0f, 13.4f);
                    path.N(18.3f, 19.7f);
                    path.D(18.5f, 19.9f, 18.7f, 20.0f, 19.0f, 20.0f);
                    path.D(19.3f, 20.0f, 19.5f, 19.9f, 19.7f, 19.7f);
                    path.D(20.1f, 19.3f, 20.1f, 18.7f, 19.7f, 18.3f);
                    path.N(13.4f, 12.0f);
                    path.A();
                    // path.a is cast to ArrayList before it is handed to sv7.d with the fill, so
                    // if the rhc's list were any other type this line would throw
                    // ClassCastException.
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    // builder.e() is called only after every path has been added, and its result
                    // is what invoke returns.
                    return builder.e();
                }
            case 5:
                // A new IndexedSerializer(5) and a new ow0 wrapper are created on each call. Cases
                // 6, 7 and 11 to 13 wrap shared instances (jwi.a, jek.a, eti.a) instead.
                return new ow0(new IndexedSerializer(5));
            case 6:
                return new ow0(jwi.a);
            case 7:
                return new ow0(jek.a);
            case 8:
                {
                    eti serializer;
                    // The assignment is evaluated as the first argument, so both arguments to mz9
                    // are the same eti.a reference. Cases 9 and 10 repeat this exactly, and each
                    // returns a distinct mz9.
                    return new mz9(serializer = eti.a, serializer);
                }
            case 9:
                {
                    eti serializer;
                    return new mz9(serializer = eti.a, serializer);
                }
            case 10:
                {
                    eti serializer;
                    return new mz9(serializer = eti.a, serializer);
                }
            case 11:
                // Cases 11, 12 and 13 are identical: each wraps the shared eti.a in a fresh ow0.
                return new ow0(eti.a);
            case 12:
                return new ow0(eti.a);
            case 13:
                return new ow0(eti.a);
            case 14:
                {
                    long purple = ff3.g(4284612846L);
                    long darkPurple = ff3.g(4281794739L);
                    long teal = ff3.g(4278442694L);
                    long darkTeal = ff3.g(4278290310L);
                    long baseColor = y53.d;
                    long red = ff3.g(4289724448L);
                    long contrastColor = y53.b;
                    // x63 takes twelve values by position. baseColor fills slots 5, 6, 8 and 12,
                    // contrastColor fills slots 9 to 11, and the five ff3.g results fill slots 1
                    // to 4 and 7, so reordering the arguments changes which slot gets which value.
                    return new x63(purple, darkPurple, teal, darkTeal, baseColor, baseColor, red, baseColor, contrastColor, contrastColor, contrastColor, baseColor);
                }
            case 15:
                {
                    // The builder arguments match case 4, and only the name string differs among
                    // the icon cases.
                    sv7 builder = new sv7("Line.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List defaultNodes = gik.a;
                    // The first run's anchors (12, 2), (2, 12) and (22, 12) lie 10 units from (12,
                    // 12). The run after path.P(12.0, 20.0) has anchors such as (12, 20) and
                    // (4.033, 12.789) about 8 units from the same centre.
                    rhc path = PathSteps.startAt(12.0f, 2.0f);
                    path.D(10.687f, 2.0f, 9.386f, 2.259f, 8.173f, 2.761f);
                    path.D(6.96f, 3.264f, 5.858f, 4.0f, 4.929f, 4.929f);
                    path.D(3.054f, 6.804f, 2.0f, 9.348f, 2.0f, 12.0f);
                    path.D(1.991f, 14.309f, 2.791f, 16.549f, 4.26f, 18.33f);
                    // This tail, from (4.26, 18.33) out to (2.26, 20.33) and round to (3.0, 22.0),
                    // lies outside the 10-unit ring at the lower left.
                    path.N(2.26f, 20.33f);
                    path.D(2.121f, 20.471f, 2.027f, 20.649f, 1.99f, 20.843f);
                    path.D(1.952f, 21.037f, 1.973f, 21.238f, 2.05f, 21.42f);
                    path.D(2.133f, 21.6f, 2.268f, 21.751f, 2.437f, 21.854f);
                    path.D(2.606f, 21.958f, 2.802f, 22.008f, 3.0f, 22.0f);
                    path.L(12.0f);
                    path.D(14.652f, 22.0f, 17.196f, 20.946f, 19.071f, 19.071f);
                    path.D(20.946f, 17.196f, 22.0f, 14.652f, 22.0f, 12.0f);
                    path.D(22.0f, 9.348f, 20.946f, 6.804f, 19.071f, 4.929f);
                    path.D(17.196f, 3.054f, 14.652f, 2.0f, 12.0f, 2.0f);
                    path.A();
                    path.P(12.0f, 20.0f);
                    path.L(5.41f);
                    path.N(6.34f, 19.07f);
                    path.D(6.526f, 18.883f, 6.631f, 18.629f, 6.631f, 18.365f);
                    path.D(6.631f, 18.101f, 6.526f, 17.847f, 6.34f, 17.66f);
                    path.D(5.031f, 16.352f, 4.215f, 14.63f, 4.033f, 12.789f);
                    path.D(3.85f, 10.947f, 4.312f, 9.099f, 5.339f, 7.56f);
                    path.D(6.367f, 6.02f, 7.896f, 4.884f, 9.667f, 4.346f);
                    path.D(11.437f, 3.808f, 13.34f, 3.9f, 15.05f, 4.607f);
                    path.D(16.761f, 5.314f, 18.173f, 6.592f, 19.046f, 8.224f);
                    path.D(19.92f, 9.856f, 20.201f, 11.74f, 19.841f, 13.555f);
                    path.D(19.481f, 15.37f, 18.503f, 17.005f, 17.073f, 18.18f);
                    path.D(15.644f, 19.355f, 13.851f, 19.999f, 12.0f, 20.0f);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    return builder.e();
                }
            case 16:
                {
                    sv7 builder = new sv7("Line.Comments", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List defaultNodes = gik.a;
                    // The first run starts at (20.61, 19.19) and comes back to that point through
                    // PathJoins.closeThenMove, which also receives (8.0, 15.0), where the next run
                    // begins.
                    rhc path = PathSteps.startAt(20.61f, 19.19f);
                    path.D(21.237f, 18.35f, 21.667f, 17.38f, 21.868f, 16.351f);
                    path.D(22.07f, 15.323f, 22.038f, 14.262f, 21.775f, 13.248f);
                    path.D(21.512f, 12.233f, 21.025f, 11.291f, 20.349f, 10.49f);
                    path.D(19.673f, 9.689f, 18.826f, 9.05f, 17.87f, 8.62f);
                    path.D(17.662f, 7.422f, 17.183f, 6.287f, 16.471f, 5.302f);
                    path.D(15.758f, 4.317f, 14.831f, 3.507f, 13.758f, 2.934f);
                    path.D(12.686f, 2.361f, 11.497f, 2.04f, 10.282f, 1.995f);
                    path.D(9.067f, 1.951f, 7.858f, 2.184f, 6.746f, 2.676f);
                    path.D(5.635f, 3.169f, 4.65f, 3.909f, 3.867f, 4.839f);
                    path.D(3.084f, 5.769f, 2.524f, 6.866f, 2.228f, 8.045f);
                    path.D(1.933f, 9.224f, 1.91f, 10.456f, 2.161f, 11.645f);
                    path.D(2.413f, 12.835f, 2.932f, 13.951f, 3.68f, 14.91f);
                    path.N(2.29f, 16.29f);
                    path.D(2.151f, 16.431f, 2.057f, 16.609f, 2.02f, 16.803f);
                    path.D(1.982f, 16.997f, 2.003f, 17.198f, 2.08f, 17.38f);
                    path.D(2.155f, 17.563f, 2.282f, 17.719f, 2.446f, 17.829f);
                    path.D(2.61f, 17.94f, 2.803f, 17.999f, 3.0f, 18.0f);
                    path.L(8.69f);
                    path.D(9.257f, 19.195f, 10.15f, 20.204f, 11.267f, 20.912f);
                    path.D(12.384f, 21.62f, 13.678f, 21.997f, 15.0f, 22.0f);
                    path.L(21.0f);
                    path.D(21.197f, 21.999f, 21.39f, 21.94f, 21.554f, 21.829f);
                    path.D(21.718f, 21.719f, 21.845f, 21.563f, 21.92f, 21.38f);
                    path.D(21.997f, 21.198f, 22.017f, 20.997f, 21.98f, 20.803f);
                    path.D(21.943f, 20.609f, 21.849f, 20.431f, 21.71f, 20.29f);
                    PathJoins.closeThenMove(path, 20.61f, 19.19f, 8.0f, 15.0f);
                    path.D(8.001f, 15.335f, 8.028f, 15.669f, 8.08f, 16.0f);
                    path.L(5.41f);
                    path.N(5.76f, 15.66f);
                    path.D(5.854f, 15.567f, 5.928f, 15.456f, 5.979f, 15.335f);
                    path.D(6.03f, 15.213f, 6.056f, 15.082f, 6.056f, 14.95f);
                    path.D(6.056f, 14.818f, 6.03f, 14.687f, 5.979f, 14.565f);
                    path.D(5.928f, 14.444f, 5.854f, 14.333f, 5.76f, 14.24f);
                    path.D(5.2f, 13.686f, 4.755f, 13.025f, 4.453f, 12.297f);
                    path.D(4.151f, 11.569f, 3.997f, 10.788f, 4.0f, 10.0f);
                    path.D(4.0f, 8.409f, 4.632f, 6.883f, 5.757f, 5.757f);
                    path.D(6.883f, 4.632f, 8.409f, 4.0f, 10.0f, 4.0f);
                    path.D(11.242f, 3.993f, 12.455f, 4.374f, 13.468f, 5.092f);
                    path.D(14.481f, 5.809f, 15.245f, 6.826f, 15.65f, 8.0f);
                    path.D(15.43f, 8.0f, 15.22f, 8.0f, 15.0f, 8.0f);
                    // The anchors (15, 8), (10.05, 10.05) and (8, 15) lie 7 units from (15, 15).
                    path.D(13.144f, 8.0f, 11.363f, 8.737f, 10.05f, 10.05f);
                    path.D(8.738f, 11.363f, 8.0f, 13.144f, 8.0f, 15.0f);
                    PathSteps.closeThenLine(path, 18.54f, 20.0f, 18.59f, 20.05f);
                    path.L(15.0f);
                    // The last run's anchors, such as (10.103, 16.017) and (19.984, 15.547), lie
                    // about 5 units from (15, 15), inside the 7-unit arc around the same point.
                    // The run ends at (18.54, 20.0), the point passed to PathSteps.closeThenLine.
                    path.D(13.843f, 20.048f, 12.723f, 19.645f, 11.83f, 18.91f);
                    path.D(10.938f, 18.174f, 10.327f, 17.152f, 10.103f, 16.017f);
                    path.D(9.88f, 14.882f, 10.056f, 13.705f, 10.603f, 12.686f);
                    path.D(11.15f, 11.667f, 12.033f, 10.869f, 13.103f, 10.428f);
                    path.D(14.172f, 9.987f, 15.361f, 9.93f, 16.467f, 10.267f);
                    path.D(17.574f, 10.605f, 18.529f, 11.315f, 19.17f, 12.278f);
                    path.D(19.811f, 13.241f, 20.099f, 14.396f, 19.984f, 15.547f);
                    path.D(19.869f, 16.698f, 19.359f, 17.773f, 18.54f, 18.59f);
                    path.D(18.352f, 18.775f, 18.244f, 19.026f, 18.24f, 19.29f);
                    path.D(18.24f, 19.422f, 18.267f, 19.553f, 18.319f, 19.675f);
                    path.D(18.37f, 19.797f, 18.445f, 19.907f, 18.54f, 20.0f);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    return builder.e();
                }
            case 17:
                {
                    sv7 builder = new sv7("Line.Compass", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List defaultNodes = gik.a;
                    // The first path stays near the centre, and its points mirror through (12,
                    // 12): (15.586, 7.09) pairs with (8.414, 16.91).
                    rhc path = PathShortcuts.startWithLine(15.586f, 7.09f, 10.086f, 9.59f);
                    path.D(9.864f, 9.689f, 9.686f, 9.868f, 9.586f, 10.09f);
                    path.N(7.086f, 15.59f);
                    path.D(7.002f, 15.776f, 6.977f, 15.982f, 7.014f, 16.182f);
                    path.D(7.051f, 16.382f, 7.148f, 16.566f, 7.293f, 16.71f);
                    path.D(7.437f, 16.853f, 7.622f, 16.949f, 7.822f, 16.985f);
                    path.D(8.022f, 17.021f, 8.229f, 16.995f, 8.414f, 16.91f);
                    path.N(13.914f, 14.41f);
                    path.D(14.137f, 14.311f, 14.314f, 14.132f, 14.414f, 13.91f);
                    path.N(16.914f, 8.41f);
                    path.D(16.998f, 8.224f, 17.023f, 8.018f, 16.986f, 7.818f);
                    path.D(16.949f, 7.618f, 16.852f, 7.433f, 16.707f, 7.29f);
                    path.D(16.563f, 7.147f, 16.378f, 7.051f, 16.178f, 7.015f);
                    path.D(15.977f, 6.979f, 15.771f, 7.005f, 15.586f, 7.09f);
                    // The inner points (12.745, 12.745) and (10.014, 13.986) here, with (11.255,
                    // 11.255) and (13.986, 10.014) below, keep the same mirroring through (12,
                    // 12).
                    PathSteps.closeThenLine(path, 12.745f, 12.745f, 10.014f, 13.986f);
                    path.N(11.255f, 11.255f);
                    PathShortcuts.linesThenClose(path, 13.986f, 10.014f, 12.745f, 12.745f);
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    // A second fill and a second rhc let the outer ring reach sv7.d as its own
                    // list after the first. Both lists go into the same builder before
                    // builder.e().
                    g1i outerFill = new g1i(ff3.g(4278190080L));
                    rhc outerPath = PathSteps.startAt(12.0f, 1.0f);
                    outerPath.D(9.824f, 1.0f, 7.698f, 1.645f, 5.889f, 2.854f);
                    outerPath.D(4.08f, 4.063f, 2.67f, 5.78f, 1.837f, 7.79f);
                    outerPath.D(1.005f, 9.8f, 0.787f, 12.012f, 1.211f, 14.146f);
                    outerPath.D(1.636f, 16.28f, 2.683f, 18.24f, 4.222f, 19.778f);
                    outerPath.D(5.76f, 21.317f, 7.72f, 22.364f, 9.854f, 22.789f);
                    outerPath.D(11.988f, 23.213f, 14.2f, 22.995f, 16.209f, 22.163f);
                    outerPath.D(18.219f, 21.33f, 19.938f, 19.92f, 21.146f, 18.111f);
                    outerPath.D(22.355f, 16.302f, 23.0f, 14.176f, 23.0f, 12.0f);
                    outerPath.D(22.997f, 9.084f, 21.837f, 6.288f, 19.774f, 4.226f);
                    outerPath.D(17.712f, 2.163f, 14.916f, 1.003f, 12.0f, 1.0f);
                    outerPath.A();
                    // The first run's anchors, such as (12, 1) and (23, 12), lie 11 units from
                    // (12, 12), and this run's, such as (12, 21) and (21, 12), lie 9 units away.
                    outerPath.P(12.0f, 21.0f);
                    outerPath.D(10.22f, 21.0f, 8.48f, 20.472f, 7.0f, 19.483f);
                    outerPath.D(5.52f, 18.494f, 4.366f, 17.089f, 3.685f, 15.444f);
                    outerPath.D(3.004f, 13.8f, 2.826f, 11.99f, 3.173f, 10.244f);
                    outerPath.D(3.52f, 8.498f, 4.377f, 6.895f, 5.636f, 5.636f);
                    outerPath.D(6.895f, 4.377f, 8.498f, 3.52f, 10.244f, 3.173f);
                    outerPath.D(11.99f, 2.826f, 13.8f, 3.004f, 15.444f, 3.685f);
                    outerPath.D(17.089f, 4.366f, 18.494f, 5.52f, 19.483f, 7.0f);
                    outerPath.D(20.472f, 8.48f, 21.0f, 10.22f, 21.0f, 12.0f);
                    outerPath.D(20.997f, 14.386f, 20.048f, 16.674f, 18.361f, 18.361f);
                    outerPath.D(16.674f, 20.048f, 14.386f, 20.997f, 12.0f, 21.0f);
                    outerPath.A();
                    sv7.d(builder, (ArrayList) outerPath.a, 0, outerFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    return builder.e();
                }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // Indices 18 to 28 share the default's result, so any index other than 0 to 17
                // yields Unit.INSTANCE.
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
