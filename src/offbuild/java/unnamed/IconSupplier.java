/*
 * Maps an integer fixed at construction to a value that invoke() produces when called, so one
 * class can act as many different Kotlin zero-argument functions. invoke() switches on the id.
 * Twelve branches build named shapes: they feed coordinate lists into an sv7 builder and return
 * builder.e(). The other branches wrap shared static elements, return companion serializers or
 * Unit.INSTANCE, construct small objects, or assemble a wi7 value from y53 constants. The instance
 * holds only its id and this class caches nothing, so every invoke() runs its branch again from
 * the start, and ids without a case fall into the default branch instead of throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 type, so invoke() is declared to return Object and callers must
 * cast the result to the type their id produces; the result types differ between ids (mz9, ow0,
 * serializers, Unit, builder.e() results, wi7 and others).
 */
public final class IconSupplier implements Function0 {
    /**
     * The selector read by every invoke(); it is public and final, so it is set once in the
     * constructor and then identifies the branch for the whole life of the instance.
     */
    public final int id;

    /**
     * Accepts any int without checking it; ids outside 0 to 28, negative ones included, are only
     * noticed later, when invoke() routes them to the default branch.
     */
    public IconSupplier(int i) {
        this.id = i;
    }

    /**
     * Returns a value built on demand; the branches that construct objects make new ones on each
     * call, so two calls with the same id repeat all of the construction work.
     */
    @Override
    public final Object invoke() {
        // Each case returns directly, so there is no fall-through between ids; adding an id means
        // adding a case that ends in its own return.
        switch (this.id) {
            case 0:
                {
                    // Ids 0, 1 and 2 run identical code: each passes the same eti.a element as
                    // both mz9 constructor arguments, so the stored id is the only difference
                    // between these three suppliers.
                    eti element = eti.a;
                    return new mz9(element, element);
                }
            case 1:
                {
                    eti element = eti.a;
                    return new mz9(element, element);
                }
            case 2:
                {
                    eti element = eti.a;
                    return new mz9(element, element);
                }
            case 3:
                {
                    // Ids 3 and 4 are also identical to each other, wrapping eti.a in a new ow0;
                    // ids 14 and 15 follow the same pattern with yf7.a and fp5.a.
                    eti element = eti.a;
                    return new ow0(element);
                }
            case 4:
                {
                    eti element = eti.a;
                    return new ow0(element);
                }
            case 5:
                {
                    // Starts the builder for the shape labelled "Line.Globe" with four 24.0F
                    // sizes. Every builder in this class ends with 0L, 0, false, 224, and the
                    // coordinates below stay between 1.843 and 22.197, inside the 24 range.
                    sv7 builder = new sv7("Line.Globe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // This colour constant is shared by cases 5, 10, 11, 21 and 23 to 28; case 22
                    // takes y53.b instead and case 8 uses a different constant for each layer.
                    long color = ff3.g(4278190080L);
                    g1i fill = new g1i(color);
                    List emptyPath = gik.a;
                    // The outer outline is mirrored around x of about 12.02: the extreme points
                    // 21.41 and 2.63 average (21.41 + 2.63) / 2 = 12.02, which is also the x of
                    // the top and bottom points 2.029 and 21.971.
                    rhc path = of7.d(21.41F, 8.64F);
                    // The first two coordinate pairs here equal the current point (21.41, 8.64),
                    // and only the last pair moves, by 0.05 in y to 8.59; the same pattern recurs
                    // at the other three side points.
                    path.D(21.41F, 8.64F, 21.41F, 8.64F, 21.41F, 8.59F);
                    path.D(20.705F, 6.666F, 19.427F, 5.005F, 17.747F, 3.832F);
                    path.D(16.068F, 2.658F, 14.069F, 2.029F, 12.02F, 2.029F);
                    path.D(9.971F, 2.029F, 7.972F, 2.658F, 6.293F, 3.832F);
                    path.D(4.613F, 5.005F, 3.335F, 6.666F, 2.63F, 8.59F);
                    path.D(2.63F, 8.59F, 2.63F, 8.59F, 2.63F, 8.64F);
                    path.D(1.843F, 10.811F, 1.843F, 13.189F, 2.63F, 15.36F);
                    path.D(2.63F, 15.36F, 2.63F, 15.36F, 2.63F, 15.41F);
                    path.D(3.335F, 17.334F, 4.613F, 18.995F, 6.293F, 20.168F);
                    path.D(7.972F, 21.342F, 9.971F, 21.971F, 12.02F, 21.971F);
                    path.D(14.069F, 21.971F, 16.068F, 21.342F, 17.747F, 20.168F);
                    path.D(19.427F, 18.995F, 20.705F, 17.334F, 21.41F, 15.41F);
                    path.D(21.41F, 15.41F, 21.41F, 15.41F, 21.41F, 15.36F);
                    path.D(22.197F, 13.189F, 22.197F, 10.811F, 21.41F, 8.64F);
                    // All twelve pieces of this shape go into the one path list and get one fill:
                    // the closed outline plus eleven more pieces, each opened by a P call and
                    // ended by an A call.
                    path.A();
                    // The inner pieces come in mirrored pairs around x = 12. For example, this
                    // left piece spans x 4.26 to 6.12 and the right one at (19.74, 14.0) spans
                    // 17.88 to 19.74, and 4.26 + 19.74 = 24.
                    path.P(4.26F, 14.0F);
                    path.D(3.913F, 12.689F, 3.913F, 11.311F, 4.26F, 10.0F);
                    path.L(6.12F);
                    path.D(5.96F, 11.328F, 5.96F, 12.672F, 6.12F, 14.0F);
                    px2.q(path, 4.26F, 5.08F, 16.0F, 6.48F);
                    path.D(6.715F, 16.892F, 7.05F, 17.754F, 7.48F, 18.57F);
                    path.D(6.499F, 17.902F, 5.679F, 17.024F, 5.08F, 16.0F);
                    path.A();
                    path.P(6.48F, 8.0F);
                    path.L(5.08F);
                    path.D(5.671F, 6.979F, 6.48F, 6.101F, 7.45F, 5.43F);
                    path.D(7.031F, 6.247F, 6.705F, 7.109F, 6.48F, 8.0F);
                    path.A();
                    // The columns of x 11.0 here and 13.0 further down sit one unit either side of
                    // the centre, leaving a gap 2 wide between the left and right pieces.
                    path.P(11.0F, 19.7F);
                    path.D(9.772F, 18.799F, 8.909F, 17.485F, 8.57F, 16.0F);
                    path.L(11.0F);
                    path.U(19.7F);
                    path.A();
                    path.P(11.0F, 14.0F);
                    path.L(8.14F);
                    path.D(7.953F, 12.673F, 7.953F, 11.327F, 8.14F, 10.0F);
                    path.L(11.0F);
                    path.U(14.0F);
                    path.A();
                    path.P(11.0F, 8.0F);
                    path.L(8.57F);
                    path.D(8.909F, 6.515F, 9.772F, 5.201F, 11.0F, 4.3F);
                    path.U(8.0F);
                    path.A();
                    path.P(18.92F, 8.0F);
                    path.L(17.52F);
                    path.D(17.285F, 7.108F, 16.95F, 6.246F, 16.52F, 5.43F);
                    path.D(17.501F, 6.098F, 18.32F, 6.976F, 18.92F, 8.0F);
                    path.A();
                    path.P(13.0F, 4.3F);
                    path.D(14.228F, 5.201F, 15.091F, 6.515F, 15.43F, 8.0F);
                    path.L(13.0F);
                    path.U(4.3F);
                    path.A();
                    path.P(13.0F, 19.7F);
                    path.U(16.0F);
                    path.L(15.43F);
                    path.D(15.091F, 17.485F, 14.228F, 18.799F, 13.0F, 19.7F);
                    path.A();
                    path.P(15.86F, 14.0F);
                    path.L(13.0F);
                    path.U(10.0F);
                    path.L(15.86F);
                    path.D(16.047F, 11.327F, 16.047F, 12.673F, 15.86F, 14.0F);
                    path.A();
                    path.P(16.55F, 18.57F);
                    path.D(16.98F, 17.754F, 17.315F, 16.892F, 17.55F, 16.0F);
                    path.L(18.95F);
                    path.D(18.351F, 17.024F, 17.531F, 17.902F, 16.55F, 18.57F);
                    path.A();
                    path.P(19.74F, 14.0F);
                    path.L(17.88F);
                    path.D(17.961F, 13.337F, 18.001F, 12.668F, 18.0F, 12.0F);
                    path.D(18.001F, 11.332F, 17.961F, 10.664F, 17.88F, 10.0F);
                    path.L(19.74F);
                    path.D(20.087F, 11.311F, 20.087F, 12.689F, 19.74F, 14.0F);
                    path.A();
                    // Hands the finished coordinate list and fill to the builder. Across this file
                    // every sv7.d call passes the same 0, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, so
                    // only the list and the fill vary between layers.
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    // e() is called once, after all sv7.d calls for this builder, and its result
                    // is what invoke() returns for this id.
                    return builder.e();
                }
            case 6:
                // Returns the serializer exposed by mpc's companion object, obtained fresh from
                // the companion on each call; id 7 does the same for xv8.
                return mpc.Companion.serializer();
            case 7:
                return xv8.Companion.serializer();
            case 8:
                {
                    // Builder for "Unguided.GoogleColored". Its size pairs are 25 and 24, not
                    // equal as in the other cases, and the first layer's points run from x 0.5 to
                    // 24.5 and y 0 to 24, inside those numbers.
                    sv7 builder = new sv7("Unguided.GoogleColored", 25.0F, 24.0F, 25.0F, 24.0F, 0L, 0, false, 224);
                    // Each of the five layers in this case uses its own colour constant, and each
                    // constant gets its own g1i, so every layer is filled separately.
                    long color = ff3.g(4294967295L);
                    g1i fill = new g1i(color);
                    List emptyPath = gik.a;
                    // The four points this first layer passes through, (12.5, 0), (24.5, 12),
                    // (12.5, 24) and (0.5, 12), all lie 12 from (12.5, 12), which matches the
                    // 12.0F values given to each y call.
                    rhc path = ehh.f(12.5F, 0.0F, 12.5F, 0.0F);
                    path.y(12.0F, 12.0F, 0.0F, true, 24.5F, 12.0F);
                    path.N(24.5F, 12.0F);
                    path.y(12.0F, 12.0F, 0.0F, true, 12.5F, 24.0F);
                    path.N(12.5F, 24.0F);
                    path.y(12.0F, 12.0F, 0.0F, true, 0.5F, 12.0F);
                    path.N(0.5F, 12.0F);
                    path.y(12.0F, 12.0F, 0.0F, true, 12.5F, 0.0F);
                    path.A();
                    // The first layer goes to the builder before the other four; the later layers'
                    // points all fall between x 4.362 and 20.638, inside this layer's outline.
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color2 = ff3.g(4282549748L);
                    g1i fill2 = new g1i(color2);
                    // The second layer starts at (20.638, 12.189). The third layer starts at
                    // (15.502, 16.196), the point where this one turns, so the two outlines share
                    // that corner.
                    rhc path2 = of7.d(20.638F, 12.189F);
                    path2.D(20.638F, 11.586F, 20.583F, 11.008F, 20.482F, 10.453F);
                    path2.L(12.673F);
                    path2.U(13.634F);
                    path2.N(17.171F, 13.634F);
                    path2.D(16.988F, 14.693F, 16.401F, 15.595F, 15.502F, 16.196F);
                    path2.U(18.26F);
                    path2.L(18.179F);
                    path2.D(19.742F, 16.823F, 20.638F, 14.699F, 20.638F, 12.189F);
                    path2.A();
                    sv7.d(builder, (ArrayList) path2.a, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color3 = ff3.g(4281641043L);
                    g1i fill3 = new g1i(color3);
                    rhc path3 = of7.d(15.502F, 16.196F);
                    path3.D(14.757F, 16.695F, 13.798F, 16.987F, 12.675F, 16.987F);
                    path3.D(10.506F, 16.987F, 8.667F, 15.536F, 8.008F, 13.579F);
                    path3.L(5.246F);
                    path3.U(15.707F);
                    path3.D(6.614F, 18.404F, 9.426F, 20.254F, 12.675F, 20.254F);
                    path3.D(14.92F, 20.254F, 16.806F, 19.521F, 18.18F, 18.258F);
                    path3.N(15.502F, 16.196F);
                    path3.A();
                    sv7.d(builder, (ArrayList) path3.a, 0, fill3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color4 = ff3.g(4294621957L);
                    g1i fill4 = new g1i(color4);
                    rhc path4 = of7.d(7.748F, 12.001F);
                    path4.D(7.748F, 11.451F, 7.84F, 10.92F, 8.008F, 10.421F);
                    path4.U(8.293F);
                    path4.L(5.246F);
                    path4.D(4.681F, 9.408F, 4.362F, 10.667F, 4.362F, 12.001F);
                    path4.D(4.362F, 13.335F, 4.682F, 14.593F, 5.246F, 15.708F);
                    path4.N(8.008F, 13.58F);
                    path4.D(7.84F, 13.081F, 7.748F, 12.55F, 7.748F, 12.001F);
                    path4.A();
                    sv7.d(builder, (ArrayList) path4.a, 0, fill4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color5 = ff3.g(4293476917L);
                    g1i fill5 = new g1i(color5);
                    // Builds the fifth layer's node list by hand and does not go through an rhc.
                    // The capacity of 32 is only an initial size; this list gets eight entries and
                    // ArrayList would grow past 32 if needed.
                    ArrayList arrayList = new ArrayList<>(32);
                    arrayList.add(new g4d(12.675F, 7.013F));
                    arrayList.add(new d4d(13.9F, 7.013F, 14.998F, 7.433F, 15.864F, 8.252F));
                    arrayList.add(new f4d(18.237F, 5.897F));
                    arrayList.add(new d4d(16.796F, 4.564F, 14.917F, 3.746F, 12.675F, 3.746F));
                    arrayList.add(new d4d(9.427F, 3.746F, 6.614F, 5.597F, 5.246F, 8.293F));
                    arrayList.add(new f4d(8.008F, 10.421F));
                    arrayList.add(new d4d(8.667F, 8.465F, 10.506F, 7.013F, 12.675F, 7.013F));
                    // c4d.c is a single shared static instance, so every list that ends with it
                    // holds a reference to the same object.
                    arrayList.add(c4d.c);
                    sv7.d(builder, arrayList, 0, fill5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 9:
                {
                    // Builder for "Unguided.GoogleOld" at 24 by 24. This case adds six layers,
                    // each with its own colour constant, mixing hand-built node lists with
                    // rhc-built ones.
                    sv7 builder = new sv7("Unguided.GoogleOld", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    long color = ff3.g(4294688000L);
                    g1i fill = new g1i(color);
                    List emptyPath = gik.a;
                    ArrayList arrayList2 = new ArrayList<>(32);
                    arrayList2.add(new g4d(6.156F, 12.0F));
                    // In this case the l4d, n4d, s4d and m4d entries carry values that can be
                    // negative, such as -2.985, while every g4d, f4d, d4d, t4d and e4d value stays
                    // positive.
                    arrayList2.add(new l4d(0.0F, -1.09F, 0.3F, -2.111F, 0.822F, -2.985F));
                    arrayList2.add(new t4d(5.306F));
                    arrayList2.add(new e4d(3.27F));
                    arrayList2.add(new d4d(1.798F, 7.218F, 1.0F, 9.547F, 1.0F, 12.0F));
                    arrayList2.add(new l4d(0.0F, 2.453F, 0.798F, 4.782F, 2.27F, 6.694F));
                    arrayList2.add(new m4d(3.708F));
                    arrayList2.add(new s4d(-3.709F));
                    arrayList2.add(new l4d(-0.521F, -0.874F, -0.822F, -1.895F, -0.822F, -2.985F));
                    arrayList2.add(c4d.c);
                    sv7.d(builder, arrayList2, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color2 = ff3.g(4279213400L);
                    g1i fill2 = new g1i(color2);
                    ArrayList arrayList3 = new ArrayList<>(32);
                    arrayList3.add(new g4d(12.0F, 17.844F));
                    arrayList3.add(new n4d(-2.578F, 2.578F));
                    arrayList3.add(new f4d(12.0F, 23.0F));
                    arrayList3.add(new l4d(2.453F, 0.0F, 4.782F, -0.798F, 6.694F, -2.27F));
                    arrayList3.add(new s4d(-3.704F));
                    arrayList3.add(new m4d(-3.705F));
                    arrayList3.add(new l4d(-0.882F, 0.523F, -1.907F, 0.818F, -2.989F, 0.818F));
                    // The same close instance ends this list and, later, the fourth and sixth
                    // hand-built lists of this case.
                    c4d close = c4d.c;
                    arrayList3.add(close);
                    sv7.d(builder, arrayList3, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color3 = ff3.g(4281444946L);
                    g1i fill3 = new g1i(color3);
                    ArrayList arrayList4 = new ArrayList<>(32);
                    arrayList4.add(new g4d(6.978F, 14.985F));
                    arrayList4.add(new f4d(3.27F, 18.694F));
                    arrayList4.add(new l4d(0.291F, 0.378F, 0.608F, 0.74F, 0.952F, 1.084F));
                    arrayList4.add(new d4d(6.299F, 21.856F, 9.062F, 23.0F, 12.0F, 23.0F));
                    arrayList4.add(new s4d(-5.156F));
                    arrayList4.add(new l4d(-2.132F, 0.0F, -4.001F, -1.148F, -5.022F, -2.859F));
                    arrayList4.add(close);
                    sv7.d(builder, arrayList4, 0, fill3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color4 = ff3.g(4282153446L);
                    g1i fill4 = new g1i(color4);
                    // Mixes rhc calls with direct additions to the rhc's own list: the nodes added
                    // on the lines after path.L(12.0F) land in the same ArrayList that is later
                    // passed to sv7.d.
                    rhc path = of7.d(23.0F, 12.0F);
                    path.E(0.0F, -0.67F, -0.06F, -1.34F, -0.18F, -1.993F);
                    path.O(-0.097F, -0.528F);
                    path.L(12.0F);
                    // nodes refers to path.a itself and is not a copy, so the two nodes added next
                    // sit in the order they are added, after whatever the earlier calls stored and
                    // before what path.E adds next.
                    ArrayList nodes = (ArrayList) path.a;
                    nodes.add(new s4d(5.156F));
                    nodes.add(new m4d(5.219F));
                    path.E(-0.507F, 1.008F, -1.286F, 1.83F, -2.23F, 2.39F);
                    path.O(3.705F, 3.705F);
                    path.E(0.378F, -0.291F, 0.74F, -0.608F, 1.084F, -0.952F);
                    path.D(21.856F, 17.701F, 23.0F, 14.938F, 23.0F, 12.0F);
                    path.A();
                    // Passes nodes, which is the same list as path.a, so it includes both the
                    // entries from the rhc calls and the s4d and m4d nodes added directly.
                    sv7.d(builder, nodes, 0, fill4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color5 = ff3.g(4291767624L);
                    g1i fill5 = new g1i(color5);
                    // Unlike the other paths here, this one is made with the rhc constructor (1,
                    // false) and then given its start with P(16.132, 7.868), not through a static
                    // helper.
                    rhc path2 = new rhc(1, false);
                    path2.P(16.132F, 7.868F);
                    path2.O(0.456F, 0.456F);
                    path2.O(3.646F, -3.646F);
                    path2.O(-0.456F, -0.456F);
                    path2.D(17.701F, 2.144F, 14.938F, 1.0F, 12.0F, 1.0F);
                    path2.N(9.422F, 3.578F);
                    path2.N(12.0F, 6.156F);
                    path2.E(1.56F, 0.0F, 3.028F, 0.608F, 4.132F, 1.712F);
                    path2.A();
                    sv7.d(builder, (ArrayList) path2.a, 0, fill5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    long color6 = ff3.g(4293607730L);
                    g1i fill6 = new g1i(color6);
                    ArrayList arrayList5 = new ArrayList<>(32);
                    arrayList5.add(new g4d(12.0F, 6.156F));
                    arrayList5.add(new t4d(1.0F));
                    arrayList5.add(new d4d(9.062F, 1.0F, 6.3F, 2.144F, 4.222F, 4.222F));
                    arrayList5.add(new l4d(-0.344F, 0.343F, -0.66F, 0.706F, -0.952F, 1.084F));
                    arrayList5.add(new n4d(3.708F, 3.709F));
                    arrayList5.add(new l4d(1.02F, -1.71F, 2.89F, -2.859F, 5.022F, -2.859F));
                    arrayList5.add(close);
                    // Last of the six layers; the builder receives them in the order of these
                    // sv7.d calls, and reordering the calls changes that order.
                    sv7.d(builder, arrayList5, 0, fill6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 10:
                {
                    // Builder for "Unguided.GooglePlay" with all four sizes at 30.0F; the shape is
                    // one layer of four pieces, opened at (8.467, 3.61), (5.954, 3.0), (24.367,
                    // 13.594) and (8.467, 26.39).
                    sv7 builder = new sv7("Unguided.GooglePlay", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
                    long color = ff3.g(4278190080L);
                    g1i fill = new g1i(color);
                    List emptyPath = gik.a;
                    // The top and bottom pieces mirror each other around y = 15: (8.467, 3.61)
                    // pairs with (8.467, 26.39), and 3.61 + 26.39 = 30, as 11.156 + 18.844 = 30
                    // for the second point.
                    rhc path = ehh.f(8.467F, 3.61F, 20.597F, 11.156F);
                    ehh.p(path, 17.997F, 13.969F, 8.467F, 3.61F);
                    path.P(5.954F, 3.0F);
                    path.N(17.088F, 15.0F);
                    path.N(5.955F, 27.0F);
                    path.D(5.388F, 26.729F, 5.0F, 26.126F, 5.0F, 25.425F);
                    path.D(5.0F, 25.402F, 5.0F, 25.379F, 5.001F, 25.357F);
                    path.U(25.36F);
                    path.U(4.641F);
                    path.D(5.0F, 4.622F, 5.0F, 4.599F, 5.0F, 4.576F);
                    path.D(5.0F, 3.875F, 5.388F, 3.272F, 5.945F, 3.005F);
                    ehh.p(path, 5.955F, 3.001F, 5.954F, 3.0F);
                    path.P(24.367F, 13.594F);
                    path.D(24.75F, 13.901F, 24.994F, 14.389F, 24.994F, 14.938F);
                    path.D(24.994F, 14.96F, 24.994F, 14.981F, 24.993F, 15.003F);
                    path.U(15.0F);
                    path.D(24.997F, 15.043F, 25.0F, 15.094F, 25.0F, 15.145F);
                    path.D(25.0F, 15.661F, 24.769F, 16.119F, 24.412F, 16.403F);
                    path.N(24.409F, 16.406F);
                    path.N(21.809F, 17.999F);
                    path.N(18.993F, 15.0F);
                    ehh.p(path, 21.809F, 11.953F, 24.367F, 13.594F);
                    path.P(8.467F, 26.39F);
                    path.N(17.998F, 16.031F);
                    ehh.p(path, 20.598F, 18.844F, 8.467F, 26.39F);
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 11:
                {
                    // Builder for "Line.GraduationCap" at 24 by 24; one fill and one list holding
                    // three pieces, opened at (21.49, 10.19), (16.0, 17.5) and (11.0, 14.36).
                    sv7 builder = new sv7("Line.GraduationCap", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    long color = ff3.g(4278190080L);
                    g1i fill = new g1i(color);
                    List emptyPath = gik.a;
                    rhc path = ehh.f(21.49F, 10.19F, 20.49F, 9.64F);
                    path.N(11.49F, 4.64F);
                    path.L(11.38F);
                    path.D(11.319F, 4.614F, 11.255F, 4.594F, 11.19F, 4.58F);
                    path.L(11.0F);
                    path.L(10.82F);
                    path.D(10.752F, 4.594F, 10.685F, 4.614F, 10.62F, 4.64F);
                    path.L(10.51F);
                    path.N(1.51F, 9.64F);
                    path.D(1.356F, 9.727F, 1.228F, 9.854F, 1.139F, 10.007F);
                    path.D(1.05F, 10.159F, 1.003F, 10.333F, 1.003F, 10.51F);
                    path.D(1.003F, 10.687F, 1.05F, 10.861F, 1.139F, 11.013F);
                    path.D(1.228F, 11.166F, 1.356F, 11.293F, 1.51F, 11.38F);
                    path.N(4.0F, 12.76F);
                    path.U(17.5F);
                    path.D(4.0F, 18.296F, 4.316F, 19.059F, 4.879F, 19.621F);
                    path.D(5.441F, 20.184F, 6.204F, 20.5F, 7.0F, 20.5F);
                    path.L(15.0F);
                    path.D(15.796F, 20.5F, 16.559F, 20.184F, 17.121F, 19.621F);
                    path.D(17.684F, 19.059F, 18.0F, 18.296F, 18.0F, 17.5F);
                    path.U(12.76F);
                    path.N(20.0F, 11.64F);
                    path.U(14.5F);
                    path.D(20.0F, 14.765F, 20.105F, 15.02F, 20.293F, 15.207F);
                    path.D(20.48F, 15.395F, 20.735F, 15.5F, 21.0F, 15.5F);
                    path.D(21.265F, 15.5F, 21.52F, 15.395F, 21.707F, 15.207F);
                    path.D(21.895F, 15.02F, 22.0F, 14.765F, 22.0F, 14.5F);
                    path.U(11.06F);
                    path.D(22.0F, 10.883F, 21.952F, 10.709F, 21.863F, 10.556F);
                    path.D(21.773F, 10.403F, 21.645F, 10.277F, 21.49F, 10.19F);
                    path.A();
                    // The second piece is an inner contour; its corners at 6.0 and 16.0 sit one
                    // unit inside the outer corners at 4.0 and 18.0 traced above.
                    path.P(16.0F, 17.5F);
                    path.D(16.0F, 17.765F, 15.895F, 18.02F, 15.707F, 18.207F);
                    path.D(15.52F, 18.395F, 15.265F, 18.5F, 15.0F, 18.5F);
                    path.L(7.0F);
                    path.D(6.735F, 18.5F, 6.48F, 18.395F, 6.293F, 18.207F);
                    path.D(6.105F, 18.02F, 6.0F, 17.765F, 6.0F, 17.5F);
                    path.U(13.87F);
                    path.N(10.51F, 16.37F);
                    path.N(10.66F, 16.43F);
                    path.L(10.75F);
                    path.D(10.833F, 16.44F, 10.917F, 16.44F, 11.0F, 16.43F);
                    path.D(11.083F, 16.44F, 11.167F, 16.44F, 11.25F, 16.43F);
                    path.L(11.34F);
                    path.D(11.393F, 16.419F, 11.444F, 16.399F, 11.49F, 16.37F);
                    path.N(16.0F, 13.87F);
                    path.U(17.5F);
                    path.A();
                    // The third piece runs through four points, (11.0, 14.36), (4.06, 10.5),
                    // (11.0, 6.64) and (17.94, 10.5), mirrored around x = 11 because 4.06 + 17.94
                    // = 22.
                    path.P(11.0F, 14.36F);
                    path.N(4.06F, 10.5F);
                    path.N(11.0F, 6.64F);
                    ehh.p(path, 17.94F, 10.5F, 11.0F, 14.36F);
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                {
                    // Same wrapping as ids 3 and 4, but the ow0 here holds yf7.a; id 15 below
                    // wraps fp5.a.
                    yf7 element = yf7.a;
                    return new ow0(element);
                }
            case 15:
                {
                    fp5 element = fp5.a;
                    return new ow0(element);
                }
            case 16:
                // Constructs a new hi7 with no arguments on each call, so every call returns a
                // separate instance.
                return new hi7();
            case 17:
                // Constructs a new fja with the argument 50 on each call.
                return new fja(50);
            case 18:
                // Ids 18 and 19 call the same si7.a factory and differ only in the boolean, true
                // here and false for id 19.
                return si7.a(true);
            case 19:
                return si7.a(false);
            case 20:
                {
                    mtf defaultValue = ii7.a;
                    // j is read once and used twice: the adjusted value goes into the single list
                    // element, while wi7 below gets the unadjusted j as its first argument.
                    long j = y53.j;
                    Object unusedDefault = yi7.d;
                    // 16L marks an unspecified colour, which is passed on unchanged
                    long adjusted = j != 16L ? y53.b(y53.c(j) * 0.7F, j) : j;
                    // For any j other than 16L, the value returned by y53.c(j) is multiplied by
                    // 0.7 before going to y53.b together with j; for example, a y53.c result of
                    // 0.5 would pass 0.35.
                    yi7 first = new yi7(adjusted);
                    Object unusedConfig = wi7.f;
                    yi7 fallback = yi7.d;
                    // first comes from a new expression and so is never null; listOfNotNull
                    // therefore always returns a list holding exactly that one yi7.
                    List list = kotlin.collections.CollectionsKt.listOfNotNull(first);
                    // Builds the result from the original j, the one-element list, the constants
                    // 20.0F and 0.15F, and yi7.d as the last argument.
                    return new wi7(j, list, 20.0F, 0.15F, fallback);
                }
            case 21:
                {
                    // Builder for "AppIcons.Solid.Heart" at 24 by 24: a single closed outline from
                    // (20.16, 5.0) around to itself, with one fill.
                    sv7 builder = new sv7("AppIcons.Solid.Heart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    rhc path = of7.d(20.16F, 5.0F);
                    path.D(19.1F, 3.937F, 17.695F, 3.289F, 16.198F, 3.171F);
                    path.D(14.702F, 3.054F, 13.213F, 3.475F, 12.0F, 4.36F);
                    path.D(10.728F, 3.414F, 9.144F, 2.985F, 7.568F, 3.159F);
                    path.D(5.992F, 3.334F, 4.54F, 4.099F, 3.506F, 5.301F);
                    path.D(2.472F, 6.502F, 1.931F, 8.052F, 1.993F, 9.636F);
                    path.D(2.055F, 11.22F, 2.715F, 12.723F, 3.84F, 13.84F);
                    // The lower point of the outline is (12.0, 20.859), reached between (10.05,
                    // 20.06) and (13.95, 20.06), which lie 1.95 either side of x = 12.
                    path.N(10.05F, 20.06F);
                    path.D(10.57F, 20.572F, 11.27F, 20.859F, 12.0F, 20.859F);
                    path.D(12.73F, 20.859F, 13.43F, 20.572F, 13.95F, 20.06F);
                    path.N(20.16F, 13.84F);
                    path.D(21.328F, 12.665F, 21.983F, 11.076F, 21.983F, 9.42F);
                    path.D(21.983F, 7.764F, 21.328F, 6.175F, 20.16F, 5.0F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 22:
                {
                    // Builder for "Line.Heart". Its outer outline repeats the coordinates of id 21
                    // exactly, but the fill comes from y53.b, and an inner contour is added to the
                    // same list.
                    sv7 builder = new sv7("Line.Heart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(y53.b);
                    List emptyPath = gik.a;
                    rhc path = of7.d(20.16F, 5.0F);
                    path.D(19.1F, 3.937F, 17.695F, 3.289F, 16.198F, 3.171F);
                    path.D(14.702F, 3.054F, 13.213F, 3.475F, 12.0F, 4.36F);
                    path.D(10.728F, 3.414F, 9.144F, 2.985F, 7.568F, 3.159F);
                    path.D(5.992F, 3.334F, 4.54F, 4.099F, 3.506F, 5.301F);
                    path.D(2.472F, 6.502F, 1.931F, 8.052F, 1.993F, 9.636F);
                    path.D(2.055F, 11.22F, 2.715F, 12.723F, 3.84F, 13.84F);
                    path.N(10.05F, 20.06F);
                    path.D(10.57F, 20.572F, 11.27F, 20.859F, 12.0F, 20.859F);
                    path.D(12.73F, 20.859F, 13.43F, 20.572F, 13.95F, 20.06F);
                    path.N(20.16F, 13.84F);
                    path.D(21.328F, 12.665F, 21.983F, 11.076F, 21.983F, 9.42F);
                    path.D(21.983F, 7.764F, 21.328F, 6.175F, 20.16F, 5.0F);
                    // Instead of the A call that ends id 21's path, the path goes on through of7.z
                    // into an inner contour between x 4.027 and 19.948, lying inside the outer
                    // outline's range of 1.931 to 21.983.
                    of7.z(path, 18.75F, 12.46F, 12.54F, 18.67F);
                    path.D(12.469F, 18.741F, 12.385F, 18.798F, 12.292F, 18.837F);
                    path.D(12.2F, 18.875F, 12.1F, 18.895F, 12.0F, 18.895F);
                    path.D(11.9F, 18.895F, 11.8F, 18.875F, 11.708F, 18.837F);
                    path.D(11.615F, 18.798F, 11.531F, 18.741F, 11.46F, 18.67F);
                    path.N(5.25F, 12.43F);
                    path.D(4.466F, 11.628F, 4.027F, 10.552F, 4.027F, 9.43F);
                    path.D(4.027F, 8.309F, 4.466F, 7.232F, 5.25F, 6.43F);
                    path.D(6.049F, 5.641F, 7.127F, 5.199F, 8.25F, 5.199F);
                    path.D(9.373F, 5.199F, 10.451F, 5.641F, 11.25F, 6.43F);
                    path.D(11.343F, 6.524F, 11.454F, 6.598F, 11.575F, 6.649F);
                    path.D(11.697F, 6.7F, 11.828F, 6.726F, 11.96F, 6.726F);
                    path.D(12.092F, 6.726F, 12.223F, 6.7F, 12.345F, 6.649F);
                    path.D(12.466F, 6.598F, 12.577F, 6.524F, 12.67F, 6.43F);
                    path.D(13.469F, 5.641F, 14.547F, 5.199F, 15.67F, 5.199F);
                    path.D(16.793F, 5.199F, 17.871F, 5.641F, 18.67F, 6.43F);
                    path.D(19.465F, 7.221F, 19.919F, 8.292F, 19.934F, 9.414F);
                    path.D(19.948F, 10.535F, 19.524F, 11.618F, 18.75F, 12.43F);
                    // The inner contour ends at y 12.46, the y given to of7.z above, so it closes
                    // on the point where it began.
                    path.U(12.46F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 23:
                {
                    // Builder for "Unguided.Hourglass1" at 30 by 30. Ids 23 to 26 share the exact
                    // outline built below, and only ids 24 to 26 add a second layer after it.
                    sv7 builder = new sv7("Unguided.Hourglass1", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    // The outer contour of the frame; its points run from x 4.935 to 25.176 and y
                    // 1.21 to 28.765.
                    rhc path = of7.d(5.401F, 1.572F);
                    path.D(5.767F, 1.21F, 6.315F, 1.258F, 6.788F, 1.259F);
                    path.D(12.446F, 1.267F, 18.104F, 1.257F, 23.761F, 1.263F);
                    path.D(24.288F, 1.242F, 24.763F, 1.628F, 24.927F, 2.114F);
                    path.D(25.176F, 2.795F, 24.693F, 3.62F, 23.974F, 3.725F);
                    path.D(23.48F, 3.784F, 22.981F, 3.734F, 22.485F, 3.757F);
                    path.D(22.437F, 5.227F, 22.626F, 6.723F, 22.29F, 8.17F);
                    path.D(22.023F, 9.304F, 21.425F, 10.36F, 20.587F, 11.171F);
                    path.D(20.171F, 11.596F, 19.711F, 11.987F, 19.377F, 12.484F);
                    path.D(18.939F, 13.121F, 18.734F, 13.899F, 18.737F, 14.667F);
                    path.D(18.747F, 15.441F, 18.667F, 16.242F, 18.921F, 16.988F);
                    path.D(19.057F, 17.431F, 19.296F, 17.831F, 19.573F, 18.199F);
                    path.D(20.089F, 18.889F, 20.607F, 19.577F, 21.125F, 20.264F);
                    path.D(22.012F, 21.408F, 22.513F, 22.856F, 22.488F, 24.305F);
                    path.D(22.488F, 24.952F, 22.483F, 25.598F, 22.484F, 26.244F);
                    path.D(23.153F, 26.306F, 23.923F, 26.079F, 24.504F, 26.515F);
                    path.D(25.061F, 26.916F, 25.154F, 27.796F, 24.693F, 28.305F);
                    path.D(24.444F, 28.616F, 24.043F, 28.765F, 23.652F, 28.755F);
                    path.D(17.847F, 28.753F, 12.04F, 28.757F, 6.235F, 28.753F);
                    path.D(5.605F, 28.763F, 5.02F, 28.227F, 4.994F, 27.592F);
                    path.D(4.935F, 26.973F, 5.405F, 26.361F, 6.024F, 26.274F);
                    path.D(6.499F, 26.219F, 6.979F, 26.26F, 7.455F, 26.25F);
                    path.D(7.544F, 25.336F, 7.423F, 24.414F, 7.526F, 23.501F);
                    path.D(7.662F, 22.374F, 8.091F, 21.281F, 8.773F, 20.373F);
                    path.D(9.319F, 19.641F, 9.868F, 18.912F, 10.417F, 18.184F);
                    path.D(10.712F, 17.794F, 10.953F, 17.361F, 11.088F, 16.889F);
                    path.D(11.311F, 16.169F, 11.219F, 15.408F, 11.239F, 14.668F);
                    path.D(11.262F, 13.823F, 10.984F, 12.977F, 10.473F, 12.305F);
                    path.D(10.082F, 11.82F, 9.595F, 11.425F, 9.184F, 10.958F);
                    path.D(8.5F, 10.226F, 7.992F, 9.33F, 7.735F, 8.361F);
                    path.D(7.308F, 6.857F, 7.576F, 5.283F, 7.456F, 3.749F);
                    path.D(6.8F, 3.697F, 6.047F, 3.919F, 5.477F, 3.497F);
                    path.D(4.867F, 3.058F, 4.828F, 2.058F, 5.401F, 1.572F);
                    path.A();
                    // The inner contour starts at (9.995, 3.754) and returns there through the
                    // last D call, tracing the hollow inside the outer contour.
                    path.P(9.995F, 3.754F);
                    path.D(9.98F, 4.581F, 10.009F, 5.41F, 9.978F, 6.236F);
                    path.D(9.926F, 7.151F, 10.153F, 7.962F, 10.72F, 8.866F);
                    path.D(11.092F, 9.459F, 11.524F, 9.75F, 11.934F, 10.184F);
                    path.D(12.753F, 10.982F, 13.292F, 12.027F, 13.589F, 13.125F);
                    path.D(13.852F, 14.535F, 13.953F, 16.014F, 13.55F, 17.408F);
                    path.D(13.419F, 17.831F, 13.272F, 18.253F, 13.066F, 18.648F);
                    path.D(12.597F, 19.593F, 11.899F, 20.175F, 11.281F, 21.235F);
                    path.D(10.723F, 22.192F, 10.026F, 23.239F, 10.026F, 24.389F);
                    path.D(9.956F, 25.209F, 10.003F, 25.423F, 9.995F, 26.246F);
                    path.D(13.329F, 26.249F, 16.663F, 26.254F, 19.996F, 26.242F);
                    path.D(19.999F, 25.419F, 19.995F, 24.596F, 19.992F, 23.772F);
                    path.D(19.992F, 22.844F, 19.167F, 21.827F, 18.601F, 21.147F);
                    path.D(18.601F, 21.147F, 17.587F, 19.808F, 17.155F, 19.087F);
                    path.D(16.804F, 18.541F, 16.589F, 17.923F, 16.41F, 17.304F);
                    path.D(16.107F, 15.892F, 16.083F, 14.405F, 16.464F, 13.006F);
                    path.D(16.698F, 11.876F, 17.34F, 10.857F, 18.166F, 10.064F);
                    path.D(18.551F, 9.646F, 18.938F, 9.344F, 19.288F, 8.776F);
                    path.D(19.741F, 8.038F, 19.975F, 7.068F, 20.018F, 6.682F);
                    path.D(20.085F, 5.726F, 19.998F, 4.728F, 19.998F, 3.757F);
                    path.D(16.664F, 3.747F, 13.329F, 3.751F, 9.995F, 3.754F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 24:
                {
                    // Same frame as id 23, followed by a second layer whose corner points lie in
                    // the lower part only, between y 21.0 and 26.875.
                    sv7 builder = new sv7("Unguided.Hourglass2", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    rhc path = of7.d(5.401F, 1.572F);
                    path.D(5.767F, 1.21F, 6.315F, 1.258F, 6.788F, 1.259F);
                    path.D(12.446F, 1.267F, 18.104F, 1.257F, 23.761F, 1.263F);
                    path.D(24.288F, 1.242F, 24.763F, 1.628F, 24.927F, 2.114F);
                    path.D(25.176F, 2.795F, 24.693F, 3.62F, 23.974F, 3.725F);
                    path.D(23.48F, 3.784F, 22.981F, 3.734F, 22.485F, 3.757F);
                    path.D(22.437F, 5.227F, 22.626F, 6.723F, 22.29F, 8.17F);
                    path.D(22.023F, 9.304F, 21.425F, 10.36F, 20.587F, 11.171F);
                    path.D(20.171F, 11.596F, 19.711F, 11.987F, 19.377F, 12.484F);
                    path.D(18.939F, 13.121F, 18.734F, 13.899F, 18.737F, 14.667F);
                    path.D(18.747F, 15.441F, 18.667F, 16.242F, 18.921F, 16.988F);
                    path.D(19.057F, 17.431F, 19.296F, 17.831F, 19.573F, 18.199F);
                    path.D(20.089F, 18.889F, 20.607F, 19.577F, 21.125F, 20.264F);
                    path.D(22.012F, 21.408F, 22.513F, 22.856F, 22.488F, 24.305F);
                    path.D(22.488F, 24.952F, 22.483F, 25.598F, 22.484F, 26.244F);
                    path.D(23.153F, 26.306F, 23.923F, 26.079F, 24.504F, 26.515F);
                    path.D(25.061F, 26.916F, 25.154F, 27.796F, 24.693F, 28.305F);
                    path.D(24.444F, 28.616F, 24.043F, 28.765F, 23.652F, 28.755F);
                    path.D(17.847F, 28.753F, 12.04F, 28.757F, 6.235F, 28.753F);
                    path.D(5.605F, 28.763F, 5.02F, 28.227F, 4.994F, 27.592F);
                    path.D(4.935F, 26.973F, 5.405F, 26.361F, 6.024F, 26.274F);
                    path.D(6.499F, 26.219F, 6.979F, 26.26F, 7.455F, 26.25F);
                    path.D(7.544F, 25.336F, 7.423F, 24.414F, 7.526F, 23.501F);
                    path.D(7.662F, 22.374F, 8.091F, 21.281F, 8.773F, 20.373F);
                    path.D(9.319F, 19.641F, 9.868F, 18.912F, 10.417F, 18.184F);
                    path.D(10.712F, 17.794F, 10.953F, 17.361F, 11.088F, 16.889F);
                    path.D(11.311F, 16.169F, 11.219F, 15.408F, 11.239F, 14.668F);
                    path.D(11.262F, 13.823F, 10.984F, 12.977F, 10.473F, 12.305F);
                    path.D(10.082F, 11.82F, 9.595F, 11.425F, 9.184F, 10.958F);
                    path.D(8.5F, 10.226F, 7.992F, 9.33F, 7.735F, 8.361F);
                    path.D(7.308F, 6.857F, 7.576F, 5.283F, 7.456F, 3.749F);
                    path.D(6.8F, 3.697F, 6.047F, 3.919F, 5.477F, 3.497F);
                    path.D(4.867F, 3.058F, 4.828F, 2.058F, 5.401F, 1.572F);
                    path.A();
                    path.P(9.995F, 3.754F);
                    path.D(9.98F, 4.581F, 10.009F, 5.41F, 9.978F, 6.236F);
                    path.D(9.926F, 7.151F, 10.153F, 7.962F, 10.72F, 8.866F);
                    path.D(11.092F, 9.459F, 11.524F, 9.75F, 11.934F, 10.184F);
                    path.D(12.753F, 10.982F, 13.292F, 12.027F, 13.589F, 13.125F);
                    path.D(13.852F, 14.535F, 13.953F, 16.014F, 13.55F, 17.408F);
                    path.D(13.419F, 17.831F, 13.272F, 18.253F, 13.066F, 18.648F);
                    path.D(12.597F, 19.593F, 11.899F, 20.175F, 11.281F, 21.235F);
                    path.D(10.723F, 22.192F, 10.026F, 23.239F, 10.026F, 24.389F);
                    path.D(9.956F, 25.209F, 10.003F, 25.423F, 9.995F, 26.246F);
                    path.D(13.329F, 26.249F, 16.663F, 26.254F, 19.996F, 26.242F);
                    path.D(19.999F, 25.419F, 19.995F, 24.596F, 19.992F, 23.772F);
                    path.D(19.992F, 22.844F, 19.167F, 21.827F, 18.601F, 21.147F);
                    path.D(18.601F, 21.147F, 17.587F, 19.808F, 17.155F, 19.087F);
                    path.D(16.804F, 18.541F, 16.589F, 17.923F, 16.41F, 17.304F);
                    path.D(16.107F, 15.892F, 16.083F, 14.405F, 16.464F, 13.006F);
                    path.D(16.698F, 11.876F, 17.34F, 10.857F, 18.166F, 10.064F);
                    path.D(18.551F, 9.646F, 18.938F, 9.344F, 19.288F, 8.776F);
                    path.D(19.741F, 8.038F, 19.975F, 7.068F, 20.018F, 6.682F);
                    path.D(20.085F, 5.726F, 19.998F, 4.728F, 19.998F, 3.757F);
                    path.D(16.664F, 3.747F, 13.329F, 3.751F, 9.995F, 3.754F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    // A separate g1i made from the same colour constant as the frame fill, so both
                    // layers get equal colour values through two distinct objects.
                    g1i sandFill = new g1i(ff3.g(4278190080L));
                    ArrayList arrayList8 = new ArrayList<>(32);
                    // The corner points given as pairs are (20.625, 21.25), (21.25, 26.875),
                    // (8.125, 23.75) and (10.0, 21.0), and the list then returns to (20.625,
                    // 21.25) before closing.
                    arrayList8.add(new g4d(20.625F, 21.25F));
                    arrayList8.add(new f4d(21.25F, 26.875F));
                    arrayList8.add(new e4d(8.75F));
                    arrayList8.add(new f4d(8.125F, 23.75F));
                    arrayList8.add(new f4d(10.0F, 21.0F));
                    arrayList8.add(new e4d(19.5F));
                    arrayList8.add(new f4d(20.625F, 21.25F));
                    arrayList8.add(c4d.c);
                    sv7.d(builder, arrayList8, 0, sandFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 25:
                {
                    // Same frame again; the second layer reaches higher than in id 24, with its
                    // paired points spanning y 11.25 to 26.875.
                    sv7 builder = new sv7("Unguided.Hourglass3", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    rhc path = of7.d(5.401F, 1.572F);
                    path.D(5.767F, 1.21F, 6.315F, 1.258F, 6.788F, 1.259F);
                    path.D(12.446F, 1.267F, 18.104F, 1.257F, 23.761F, 1.263F);
                    path.D(24.288F, 1.242F, 24.763F, 1.628F, 24.927F, 2.114F);
                    path.D(25.176F, 2.795F, 24.693F, 3.62F, 23.974F, 3.725F);
                    path.D(23.48F, 3.784F, 22.981F, 3.734F, 22.485F, 3.757F);
                    path.D(22.437F, 5.227F, 22.626F, 6.723F, 22.29F, 8.17F);
                    path.D(22.023F, 9.304F, 21.425F, 10.36F, 20.587F, 11.171F);
                    path.D(20.171F, 11.596F, 19.711F, 11.987F, 19.377F, 12.484F);
                    path.D(18.939F, 13.121F, 18.734F, 13.899F, 18.737F, 14.667F);
                    path.D(18.747F, 15.441F, 18.667F, 16.242F, 18.921F, 16.988F);
                    path.D(19.057F, 17.431F, 19.296F, 17.831F, 19.573F, 18.199F);
                    path.D(20.089F, 18.889F, 20.607F, 19.577F, 21.125F, 20.264F);
                    path.D(22.012F, 21.408F, 22.513F, 22.856F, 22.488F, 24.305F);
                    path.D(22.488F, 24.952F, 22.483F, 25.598F, 22.484F, 26.244F);
                    path.D(23.153F, 26.306F, 23.923F, 26.079F, 24.504F, 26.515F);
                    path.D(25.061F, 26.916F, 25.154F, 27.796F, 24.693F, 28.305F);
                    path.D(24.444F, 28.616F, 24.043F, 28.765F, 23.652F, 28.755F);
                    path.D(17.847F, 28.753F, 12.04F, 28.757F, 6.235F, 28.753F);
                    path.D(5.605F, 28.763F, 5.02F, 28.227F, 4.994F, 27.592F);
                    path.D(4.935F, 26.973F, 5.405F, 26.361F, 6.024F, 26.274F);
                    path.D(6.499F, 26.219F, 6.979F, 26.26F, 7.455F, 26.25F);
                    path.D(7.544F, 25.336F, 7.423F, 24.414F, 7.526F, 23.501F);
                    path.D(7.662F, 22.374F, 8.091F, 21.281F, 8.773F, 20.373F);
                    path.D(9.319F, 19.641F, 9.868F, 18.912F, 10.417F, 18.184F);
                    path.D(10.712F, 17.794F, 10.953F, 17.361F, 11.088F, 16.889F);
                    path.D(11.311F, 16.169F, 11.219F, 15.408F, 11.239F, 14.668F);
                    path.D(11.262F, 13.823F, 10.984F, 12.977F, 10.473F, 12.305F);
                    path.D(10.082F, 11.82F, 9.595F, 11.425F, 9.184F, 10.958F);
                    path.D(8.5F, 10.226F, 7.992F, 9.33F, 7.735F, 8.361F);
                    path.D(7.308F, 6.857F, 7.576F, 5.283F, 7.456F, 3.749F);
                    path.D(6.8F, 3.697F, 6.047F, 3.919F, 5.477F, 3.497F);
                    path.D(4.867F, 3.058F, 4.828F, 2.058F, 5.401F, 1.572F);
                    path.A();
                    path.P(9.995F, 3.754F);
                    path.D(9.98F, 4.581F, 10.009F, 5.41F, 9.978F, 6.236F);
                    path.D(9.926F, 7.151F, 10.153F, 7.962F, 10.72F, 8.866F);
                    path.D(11.092F, 9.459F, 11.524F, 9.75F, 11.934F, 10.184F);
                    path.D(12.753F, 10.982F, 13.292F, 12.027F, 13.589F, 13.125F);
                    path.D(13.852F, 14.535F, 13.953F, 16.014F, 13.55F, 17.408F);
                    path.D(13.419F, 17.831F, 13.272F, 18.253F, 13.066F, 18.648F);
                    path.D(12.597F, 19.593F, 11.899F, 20.175F, 11.281F, 21.235F);
                    path.D(10.723F, 22.192F, 10.026F, 23.239F, 10.026F, 24.389F);
                    path.D(9.956F, 25.209F, 10.003F, 25.423F, 9.995F, 26.246F);
                    path.D(13.329F, 26.249F, 16.663F, 26.254F, 19.996F, 26.242F);
                    path.D(19.999F, 25.419F, 19.995F, 24.596F, 19.992F, 23.772F);
                    path.D(19.992F, 22.844F, 19.167F, 21.827F, 18.601F, 21.147F);
                    path.D(18.601F, 21.147F, 17.587F, 19.808F, 17.155F, 19.087F);
                    path.D(16.804F, 18.541F, 16.589F, 17.923F, 16.41F, 17.304F);
                    path.D(16.107F, 15.892F, 16.083F, 14.405F, 16.464F, 13.006F);
                    path.D(16.698F, 11.876F, 17.34F, 10.857F, 18.166F, 10.064F);
                    path.D(18.551F, 9.646F, 18.938F, 9.344F, 19.288F, 8.776F);
                    path.D(19.741F, 8.038F, 19.975F, 7.068F, 20.018F, 6.682F);
                    path.D(20.085F, 5.726F, 19.998F, 4.728F, 19.998F, 3.757F);
                    path.D(16.664F, 3.747F, 13.329F, 3.751F, 9.995F, 3.754F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    g1i sandFill = new g1i(ff3.g(4278190080L));
                    ArrayList arrayList10 = new ArrayList<>(32);
                    // Starts at (18.75, 18.75), goes down to (21.25, 26.875), and comes back up
                    // through (11.25, 19.375) and (12.5, 11.25), so the top edge of this layer
                    // sits at y 11.25 against 21.0 for id 24.
                    arrayList10.add(new g4d(18.75F, 18.75F));
                    arrayList10.add(new f4d(21.25F, 26.875F));
                    arrayList10.add(new e4d(8.75F));
                    arrayList10.add(new f4d(11.25F, 19.375F));
                    arrayList10.add(new f4d(12.5F, 11.25F));
                    arrayList10.add(new e4d(17.5F));
                    arrayList10.add(new f4d(18.75F, 18.75F));
                    arrayList10.add(c4d.c);
                    sv7.d(builder, arrayList10, 0, sandFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 26:
                {
                    // Same frame again, with the tallest second layer of the four ids: its paired
                    // points span y 3.0 to 26.875.
                    sv7 builder = new sv7("Unguided.Hourglass4", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    rhc path = of7.d(5.401F, 1.572F);
                    path.D(5.767F, 1.21F, 6.315F, 1.258F, 6.788F, 1.259F);
                    path.D(12.446F, 1.267F, 18.104F, 1.257F, 23.761F, 1.263F);
                    path.D(24.288F, 1.242F, 24.763F, 1.628F, 24.927F, 2.114F);
                    path.D(25.176F, 2.795F, 24.693F, 3.62F, 23.974F, 3.725F);
                    path.D(23.48F, 3.784F, 22.981F, 3.734F, 22.485F, 3.757F);
                    path.D(22.437F, 5.227F, 22.626F, 6.723F, 22.29F, 8.17F);
                    path.D(22.023F, 9.304F, 21.425F, 10.36F, 20.587F, 11.171F);
                    path.D(20.171F, 11.596F, 19.711F, 11.987F, 19.377F, 12.484F);
                    path.D(18.939F, 13.121F, 18.734F, 13.899F, 18.737F, 14.667F);
                    path.D(18.747F, 15.441F, 18.667F, 16.242F, 18.921F, 16.988F);
                    path.D(19.057F, 17.431F, 19.296F, 17.831F, 19.573F, 18.199F);
                    path.D(20.089F, 18.889F, 20.607F, 19.577F, 21.125F, 20.264F);
                    path.D(22.012F, 21.408F, 22.513F, 22.856F, 22.488F, 24.305F);
                    path.D(22.488F, 24.952F, 22.483F, 25.598F, 22.484F, 26.244F);
                    path.D(23.153F, 26.306F, 23.923F, 26.079F, 24.504F, 26.515F);
                    path.D(25.061F, 26.916F, 25.154F, 27.796F, 24.693F, 28.305F);
                    path.D(24.444F, 28.616F, 24.043F, 28.765F, 23.652F, 28.755F);
                    path.D(17.847F, 28.753F, 12.04F, 28.757F, 6.235F, 28.753F);
                    path.D(5.605F, 28.763F, 5.02F, 28.227F, 4.994F, 27.592F);
                    path.D(4.935F, 26.973F, 5.405F, 26.361F, 6.024F, 26.274F);
                    path.D(6.499F, 26.219F, 6.979F, 26.26F, 7.455F, 26.25F);
                    path.D(7.544F, 25.336F, 7.423F, 24.414F, 7.526F, 23.501F);
                    path.D(7.662F, 22.374F, 8.091F, 21.281F, 8.773F, 20.373F);
                    path.D(9.319F, 19.641F, 9.868F, 18.912F, 10.417F, 18.184F);
                    path.D(10.712F, 17.794F, 10.953F, 17.361F, 11.088F, 16.889F);
                    path.D(11.311F, 16.169F, 11.219F, 15.408F, 11.239F, 14.668F);
                    path.D(11.262F, 13.823F, 10.984F, 12.977F, 10.473F, 12.305F);
                    path.D(10.082F, 11.82F, 9.595F, 11.425F, 9.184F, 10.958F);
                    path.D(8.5F, 10.226F, 7.992F, 9.33F, 7.735F, 8.361F);
                    path.D(7.308F, 6.857F, 7.576F, 5.283F, 7.456F, 3.749F);
                    path.D(6.8F, 3.697F, 6.047F, 3.919F, 5.477F, 3.497F);
                    path.D(4.867F, 3.058F, 4.828F, 2.058F, 5.401F, 1.572F);
                    path.A();
                    path.P(9.995F, 3.754F);
                    path.D(9.98F, 4.581F, 10.009F, 5.41F, 9.978F, 6.236F);
                    path.D(9.926F, 7.151F, 10.153F, 7.962F, 10.72F, 8.866F);
                    path.D(11.092F, 9.459F, 11.524F, 9.75F, 11.934F, 10.184F);
                    path.D(12.753F, 10.982F, 13.292F, 12.027F, 13.589F, 13.125F);
                    path.D(13.852F, 14.535F, 13.953F, 16.014F, 13.55F, 17.408F);
                    path.D(13.419F, 17.831F, 13.272F, 18.253F, 13.066F, 18.648F);
                    path.D(12.597F, 19.593F, 11.899F, 20.175F, 11.281F, 21.235F);
                    path.D(10.723F, 22.192F, 10.026F, 23.239F, 10.026F, 24.389F);
                    path.D(9.956F, 25.209F, 10.003F, 25.423F, 9.995F, 26.246F);
                    path.D(13.329F, 26.249F, 16.663F, 26.254F, 19.996F, 26.242F);
                    path.D(19.999F, 25.419F, 19.995F, 24.596F, 19.992F, 23.772F);
                    path.D(19.992F, 22.844F, 19.167F, 21.827F, 18.601F, 21.147F);
                    path.D(18.601F, 21.147F, 17.587F, 19.808F, 17.155F, 19.087F);
                    path.D(16.804F, 18.541F, 16.589F, 17.923F, 16.41F, 17.304F);
                    path.D(16.107F, 15.892F, 16.083F, 14.405F, 16.464F, 13.006F);
                    path.D(16.698F, 11.876F, 17.34F, 10.857F, 18.166F, 10.064F);
                    path.D(18.551F, 9.646F, 18.938F, 9.344F, 19.288F, 8.776F);
                    path.D(19.741F, 8.038F, 19.975F, 7.068F, 20.018F, 6.682F);
                    path.D(20.085F, 5.726F, 19.998F, 4.728F, 19.998F, 3.757F);
                    path.D(16.664F, 3.747F, 13.329F, 3.751F, 9.995F, 3.754F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    g1i sandFill = new g1i(ff3.g(4278190080L));
                    ArrayList arrayList12 = new ArrayList<>(32);
                    // The corner points (18.0, 15.0), (21.25, 26.875), (12.0, 15.0) and (9.0, 3.0)
                    // give a shape reaching from near the top at y 3.0 down to the same bottom
                    // edge of 26.875 that ids 24 and 25 use.
                    arrayList12.add(new g4d(18.0F, 15.0F));
                    arrayList12.add(new f4d(21.25F, 26.875F));
                    arrayList12.add(new e4d(8.75F));
                    arrayList12.add(new f4d(12.0F, 15.0F));
                    arrayList12.add(new f4d(9.0F, 3.0F));
                    arrayList12.add(new e4d(21.0F));
                    arrayList12.add(new f4d(18.0F, 15.0F));
                    arrayList12.add(c4d.c);
                    sv7.d(builder, arrayList12, 0, sandFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            case 27:
                // Id 27 returns the Kotlin Unit singleton, like ids 12 and 13, so these three ids
                // give the same object and carry no data.
                return Unit.INSTANCE;
            case 28:
                {
                    // Builder for "Line.Image" at 24 by 24: one fill and one list of four pieces,
                    // opened at (19.0, 4.0), (5.0, 18.0), (20.0, 17.0) and (20.0, 13.76).
                    sv7 builder = new sv7("Line.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    g1i fill = new g1i(ff3.g(4278190080L));
                    List emptyPath = gik.a;
                    rhc path = of7.e(19.0F, 4.0F, 5.0F);
                    // The outer contour covers x 2 to 22 and y 4 to 20, with corners rounded over
                    // 3 units, for example from (2.0, 7.0) to (5.0, 4.0).
                    path.D(4.204F, 4.0F, 3.441F, 4.316F, 2.879F, 4.879F);
                    path.D(2.316F, 5.441F, 2.0F, 6.204F, 2.0F, 7.0F);
                    path.U(17.0F);
                    path.D(2.0F, 17.796F, 2.316F, 18.559F, 2.879F, 19.121F);
                    path.D(3.441F, 19.684F, 4.204F, 20.0F, 5.0F, 20.0F);
                    path.L(19.0F);
                    path.D(19.796F, 20.0F, 20.559F, 19.684F, 21.121F, 19.121F);
                    path.D(21.684F, 18.559F, 22.0F, 17.796F, 22.0F, 17.0F);
                    path.U(7.0F);
                    path.D(22.0F, 6.204F, 21.684F, 5.441F, 21.121F, 4.879F);
                    path.D(20.559F, 4.316F, 19.796F, 4.0F, 19.0F, 4.0F);
                    path.A();
                    path.P(5.0F, 18.0F);
                    path.D(4.735F, 18.0F, 4.48F, 17.895F, 4.293F, 17.707F);
                    path.D(4.105F, 17.52F, 4.0F, 17.265F, 4.0F, 17.0F);
                    path.U(14.58F);
                    // The two sloped edges meet at peaks centred on (8.0, 11.004) and (16.0,
                    // 13.004), each reached through short curves spanning 0.7 on either side, such
                    // as 7.3 to 8.7.
                    path.N(7.3F, 11.29F);
                    path.D(7.487F, 11.107F, 7.738F, 11.004F, 8.0F, 11.004F);
                    path.D(8.262F, 11.004F, 8.513F, 11.107F, 8.7F, 11.29F);
                    path.N(15.41F, 18.0F);
                    path.L(5.0F);
                    path.A();
                    path.P(20.0F, 17.0F);
                    path.D(20.0F, 17.265F, 19.895F, 17.52F, 19.707F, 17.707F);
                    path.D(19.52F, 17.895F, 19.265F, 18.0F, 19.0F, 18.0F);
                    path.L(18.23F);
                    path.N(14.42F, 14.17F);
                    path.N(15.3F, 13.29F);
                    path.D(15.487F, 13.107F, 15.738F, 13.004F, 16.0F, 13.004F);
                    path.D(16.262F, 13.004F, 16.513F, 13.107F, 16.7F, 13.29F);
                    path.N(20.0F, 16.58F);
                    path.U(17.0F);
                    path.A();
                    path.P(20.0F, 13.76F);
                    path.N(18.12F, 11.89F);
                    path.D(17.55F, 11.342F, 16.79F, 11.037F, 16.0F, 11.037F);
                    path.D(15.21F, 11.037F, 14.45F, 11.342F, 13.88F, 11.89F);
                    path.N(13.0F, 12.77F);
                    path.N(10.12F, 9.89F);
                    path.D(9.55F, 9.342F, 8.79F, 9.037F, 8.0F, 9.037F);
                    path.D(7.21F, 9.037F, 6.45F, 9.342F, 5.88F, 9.89F);
                    path.N(4.0F, 11.76F);
                    path.U(7.0F);
                    path.D(4.0F, 6.735F, 4.105F, 6.48F, 4.293F, 6.293F);
                    path.D(4.48F, 6.105F, 4.735F, 6.0F, 5.0F, 6.0F);
                    path.L(19.0F);
                    path.D(19.265F, 6.0F, 19.52F, 6.105F, 19.707F, 6.293F);
                    path.D(19.895F, 6.48F, 20.0F, 6.735F, 20.0F, 7.0F);
                    path.U(13.76F);
                    path.A();
                    sv7.d(builder, (ArrayList) path.a, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    return builder.e();
                }
            default:
                {
                    // Any id outside 0 to 28 reaches this branch, negative values included, and
                    // gets the value stored in bla.a.f; an unknown id therefore returns a value
                    // without an exception.
                    it4 current = h75.a;
                    return bla.a.f;
                }
        }
    }
}
