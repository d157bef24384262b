/*
 * Produces one of several unrelated values on demand through the Kotlin Function0 interface. The
 * int fixed at construction picks a branch in invoke, and no other state is kept between calls.
 * Four branches build vector icons. Each of those creates an sv7 from a name and sizes, traces
 * closed contours into an rhc, and hands the rhc's node list and a SolidBrush to sv7.d before
 * returning builder.e(). The other branches return a wrapped shared constant, Unit, a fresh
 * CounterState, a built delimited value or a year-month DateTimeFormatter, and one branch throws.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is bound to one branch by kind. Every branch except 5 and 8 creates new objects on
 * each call: 5 returns the Unit singleton and 8 throws.
 */
public final class IconFactory implements Function0 {
   /**
    * Branch selector read by invoke. The values 0 to 9 pick explicit cases, and any other value,
    * negative ones included, falls through to the year-month formatter.
    */
   public final int kind;


   public IconFactory(int kind) {
      this.kind = kind;
   }

   /**
    * The owner argument is accepted but not stored, so two instances with the same kind behave
    * alike whatever owner was passed.
    */
   public IconFactory(Object owner, int kind) {
      this.kind = kind;
   }

   /**
    * Returns Object because the branches yield unrelated types, so a caller must know which kind
    * it built before casting the result.
    */
   @Override
   public final Object invoke() {
      // Each case either returns or throws, so control never falls from one case into the next.
      switch (this.kind) {
         case 0 : {
            // The name is followed by four 24-unit sizes. The contours below stay between 2 and
            // 22.5 on both axes, inside that 24 by 24 box.
            sv7 builder = new sv7("Solid.VolumeUp",
                     24.0F,
                     24.0F,
                     24.0F,
                     24.0F,
                     0L,
                     0,
                     false,
                     224);
            // The colour comes from ColorFactory.g applied to this literal. Cases 1 and 3 pass the
            // same literal, so the three icons share one fill.
            SolidBrush solidBrush = new SolidBrush(ColorFactory.g(4278190080L));
            List defaultNodes = gik.a;
            // First contour: it starts at (12.4, 4.1), and its final D call before A() ends back
            // on that same point.
            rhc pathBuilder = PathBuilders.d(12.4F, 4.1F);
            pathBuilder.D(12.1F, 3.9F, 11.6F, 4.0F, 11.3F, 4.2F);
            pathBuilder.N(6.6F, 8.0F);
            pathBuilder.L(3.0F);
            pathBuilder.D(2.4F, 8.0F, 2.0F, 8.4F, 2.0F, 9.0F);
            pathBuilder.U(15.0F);
            pathBuilder.D(2.0F, 15.6F, 2.4F, 16.0F, 3.0F, 16.0F);
            pathBuilder.L(6.7F);
            pathBuilder.N(11.4F, 19.8F);
            pathBuilder.D(11.8F, 20.1F, 12.5F, 20.1F, 12.8F, 19.6F);
            pathBuilder.D(12.9F, 19.4F, 13.0F, 19.2F, 13.0F, 19.0F);
            pathBuilder.U(5.0F);
            pathBuilder.D(13.0F, 4.6F, 12.8F, 4.3F, 12.4F, 4.1F);
            pathBuilder.A();
            // Second contour: it starts at (14.7, 13.9), and the last D before A() returns exactly
            // there, so each contour opens with P and closes on its own start.
            pathBuilder.P(14.7F, 13.9F);
            pathBuilder.D(14.2F, 14.1F, 13.9F, 14.6F, 14.1F, 15.2F);
            pathBuilder.D(14.2F, 15.6F, 14.6F, 15.9F, 15.0F, 15.9F);
            pathBuilder.D(15.1F, 15.9F, 15.2F, 15.9F, 15.3F, 15.8F);
            pathBuilder.D(17.4F, 15.1F, 18.5F, 12.8F, 17.8F, 10.7F);
            pathBuilder.D(17.4F, 9.6F, 16.5F, 8.6F, 15.3F, 8.2F);
            pathBuilder.D(14.8F, 8.0F, 14.2F, 8.3F, 14.0F, 8.8F);
            pathBuilder.D(13.8F, 9.3F, 14.1F, 9.9F, 14.6F, 10.1F);
            pathBuilder.D(15.6F, 10.5F, 16.2F, 11.6F, 15.8F, 12.6F);
            pathBuilder.D(15.7F, 13.2F, 15.2F, 13.7F, 14.7F, 13.9F);
            pathBuilder.A();
            // Third and outermost contour: it starts and ends at (21.9, 10.9), and one of its
            // points reaches x 22.5, the widest extent of this icon.
            pathBuilder.P(21.9F, 10.9F);
            pathBuilder.D(21.4F, 7.4F, 18.6F, 4.6F, 15.1F, 4.1F);
            pathBuilder.D(14.6F, 4.0F, 14.1F, 4.4F, 14.0F, 4.9F);
            pathBuilder.D(13.9F, 5.4F, 14.3F, 6.0F, 14.9F, 6.0F);
            pathBuilder.D(18.2F, 6.5F, 20.4F, 9.5F, 20.0F, 12.8F);
            pathBuilder.D(19.6F, 15.4F, 17.6F, 17.5F, 14.9F, 17.9F);
            pathBuilder.D(14.4F, 18.0F, 14.0F, 18.5F, 14.0F, 19.0F);
            pathBuilder.D(14.1F, 19.5F, 14.5F, 19.9F, 15.0F, 19.9F);
            pathBuilder.L(15.1F);
            pathBuilder.D(19.5F, 19.3F, 22.5F, 15.2F, 21.9F, 10.9F);
            pathBuilder.A();
            // The third argument is 0 here and in cases 1 and 4, but 1 in case 3. Every argument
            // after the null is identical across all icon branches.
            sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            // The icon is taken from builder.e() only after the single path holding all three
            // contours has been passed to sv7.d.
            return builder.e();
         }
         case 1 : {
            // Uses the same 24-unit box as case 0. Its points track case 0's to three decimals,
            // for example a start of (12.43, 4.1) against (12.4, 4.1), with more segments per
            // curve.
            sv7 builder = new sv7("Line.VolumeUp",
                     24.0F,
                     24.0F,
                     24.0F,
                     24.0F,
                     0L,
                     0,
                     false,
                     224);
            // Same fill literal as case 0.
            SolidBrush solidBrush = new SolidBrush(ColorFactory.g(4278190080L));
            List defaultNodes = gik.a;
            // First contour: it runs from (12.43, 4.1) back to (12.43, 4.1), after which
            // PathBuilders.z continues the same builder.
            rhc pathBuilder = PathBuilders.d(12.43F, 4.1F);
            pathBuilder.D(12.268F, 4.03F, 12.09F, 4.004F, 11.914F, 4.025F);
            pathBuilder.D(11.738F, 4.046F, 11.571F, 4.113F, 11.43F, 4.22F);
            pathBuilder.N(6.65F, 8.0F);
            pathBuilder.L(3.0F);
            pathBuilder.D(2.735F, 8.0F, 2.48F, 8.105F, 2.293F, 8.293F);
            pathBuilder.D(2.105F, 8.48F, 2.0F, 8.735F, 2.0F, 9.0F);
            pathBuilder.U(15.0F);
            pathBuilder.D(2.0F, 15.265F, 2.105F, 15.52F, 2.293F, 15.707F);
            pathBuilder.D(2.48F, 15.895F, 2.735F, 16.0F, 3.0F, 16.0F);
            pathBuilder.L(6.65F);
            pathBuilder.N(11.38F, 19.78F);
            pathBuilder.D(11.556F, 19.921F, 11.774F, 19.999F, 12.0F, 20.0F);
            pathBuilder.D(12.149F, 20.003F, 12.297F, 19.968F, 12.43F, 19.9F);
            pathBuilder.D(12.6F, 19.819F, 12.744F, 19.691F, 12.845F, 19.532F);
            pathBuilder.D(12.946F, 19.373F, 13.0F, 19.188F, 13.0F, 19.0F);
            pathBuilder.U(5.0F);
            pathBuilder.D(13.0F, 4.812F, 12.946F, 4.627F, 12.845F, 4.468F);
            pathBuilder.D(12.744F, 4.309F, 12.6F, 4.181F, 12.43F, 4.1F);
            // PathBuilders.z receives the builder with 11, 16.92, 7.62 and 14.22. The steps that
            // follow trace an inner outline spanning x 4 to 11 and y 7.08 to 16.92, ending on the
            // 16.92 passed here.
            PathBuilders.z(pathBuilder, 11.0F, 16.92F, 7.62F, 14.22F);
            pathBuilder.D(7.444F, 14.079F, 7.226F, 14.001F, 7.0F, 14.0F);
            pathBuilder.L(4.0F);
            pathBuilder.U(10.0F);
            pathBuilder.L(7.0F);
            pathBuilder.D(7.226F, 9.999F, 7.444F, 9.921F, 7.62F, 9.78F);
            pathBuilder.N(11.0F, 7.08F);
            pathBuilder.U(16.92F);
            pathBuilder.A();
            // Third contour: it starts at (15.14, 4.09) and bulges right to x 21.943 before coming
            // back to x 15.14.
            pathBuilder.P(15.14F, 4.09F);
            pathBuilder.D(15.009F, 4.072F, 14.875F, 4.079F, 14.747F, 4.113F);
            pathBuilder.D(14.618F, 4.146F, 14.498F, 4.204F, 14.392F, 4.284F);
            pathBuilder.D(14.286F, 4.364F, 14.197F, 4.464F, 14.13F, 4.578F);
            pathBuilder.D(14.063F, 4.692F, 14.018F, 4.819F, 14.0F, 4.95F);
            pathBuilder.D(13.982F, 5.081F, 13.989F, 5.215F, 14.023F, 5.343F);
            pathBuilder.D(14.056F, 5.472F, 14.114F, 5.592F, 14.194F, 5.698F);
            pathBuilder.D(14.355F, 5.912F, 14.595F, 6.053F, 14.86F, 6.09F);
            pathBuilder.D(16.276F, 6.308F, 17.568F, 7.026F, 18.5F, 8.114F);
            pathBuilder.D(19.433F, 9.201F, 19.946F, 10.587F, 19.946F, 12.02F);
            pathBuilder.D(19.946F, 13.453F, 19.433F, 14.839F, 18.5F, 15.926F);
            pathBuilder.D(17.568F, 17.014F, 16.276F, 17.732F, 14.86F, 17.95F);
            pathBuilder.D(14.595F, 17.969F, 14.348F, 18.092F, 14.173F, 18.292F);
            pathBuilder.D(13.999F, 18.493F, 13.911F, 18.755F, 13.93F, 19.02F);
            pathBuilder.D(13.949F, 19.285F, 14.072F, 19.532F, 14.272F, 19.707F);
            pathBuilder.D(14.473F, 19.881F, 14.735F, 19.969F, 15.0F, 19.95F);
            pathBuilder.L(15.14F);
            pathBuilder.D(17.033F, 19.664F, 18.76F, 18.708F, 20.009F, 17.257F);
            pathBuilder.D(21.257F, 15.805F, 21.943F, 13.954F, 21.943F, 12.04F);
            pathBuilder.D(21.943F, 10.126F, 21.257F, 8.275F, 20.009F, 6.823F);
            pathBuilder.D(18.76F, 5.372F, 17.033F, 4.416F, 15.14F, 4.13F);
            // ArcHelper.r gets 4.09, the y this contour started from, and then (14.68, 13.87). The
            // final U step of the next contour returns to that same point.
            ArcHelper.r(pathBuilder, 4.09F, 14.68F, 13.87F);
            pathBuilder.D(14.415F, 13.912F, 14.177F, 14.059F, 14.02F, 14.276F);
            pathBuilder.D(13.862F, 14.494F, 13.798F, 14.765F, 13.84F, 15.03F);
            pathBuilder.D(13.882F, 15.295F, 14.028F, 15.533F, 14.246F, 15.69F);
            pathBuilder.D(14.464F, 15.848F, 14.735F, 15.912F, 15.0F, 15.87F);
            pathBuilder.D(15.108F, 15.869F, 15.216F, 15.852F, 15.32F, 15.82F);
            pathBuilder.D(16.099F, 15.544F, 16.773F, 15.033F, 17.25F, 14.358F);
            pathBuilder.D(17.727F, 13.683F, 17.983F, 12.877F, 17.983F, 12.05F);
            pathBuilder.D(17.983F, 11.224F, 17.727F, 10.417F, 17.25F, 9.742F);
            pathBuilder.D(16.773F, 9.067F, 16.099F, 8.556F, 15.32F, 8.28F);
            pathBuilder.D(15.068F, 8.195F, 14.793F, 8.214F, 14.554F, 8.332F);
            pathBuilder.D(14.316F, 8.45F, 14.135F, 8.658F, 14.05F, 8.91F);
            pathBuilder.D(13.965F, 9.162F, 13.984F, 9.437F, 14.102F, 9.675F);
            pathBuilder.D(14.22F, 9.914F, 14.428F, 10.095F, 14.68F, 10.18F);
            pathBuilder.D(15.059F, 10.324F, 15.386F, 10.58F, 15.617F, 10.914F);
            pathBuilder.D(15.847F, 11.248F, 15.971F, 11.644F, 15.971F, 12.05F);
            pathBuilder.D(15.971F, 12.456F, 15.847F, 12.852F, 15.617F, 13.186F);
            pathBuilder.D(15.386F, 13.52F, 15.059F, 13.776F, 14.68F, 13.92F);
            pathBuilder.U(13.87F);
            pathBuilder.A();
            // Same sv7.d arguments as case 0, so the two variants differ only in their path nodes.
            sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.e();
         }
         case 2 :
            // Wraps the shared SharedValues.c in a new ConstantResult on each call.
            return new ConstantResult(SharedValues.c);
         case 3 : {
            // Width and viewport width are 25 while the heights are 24. The shapes here use x 3 to
            // 22 and y 2 to 22.
            sv7 builder = new sv7("Line.Widgets",
                     25.0F,
                     24.0F,
                     25.0F,
                     24.0F,
                     0L,
                     0,
                     false,
                     224);
            SolidBrush solidBrush = new SolidBrush(ColorFactory.g(4278190080L));
            List defaultNodes = gik.a;
            // Upper block, outer outline: a rounded shape spanning y 2 to 11 and x 3 to 22, built
            // from three starting values: 7.143, 2.0 and 17.857.
            rhc pathBuilder = PathBuilders.e(7.143F, 2.0F, 17.857F);
            pathBuilder.D(18.739F, 2.0F, 19.636F, 2.204F, 20.38F, 2.639F);
            pathBuilder.D(21.075F, 3.044F, 22.0F, 3.898F, 22.0F, 5.25F);
            pathBuilder.U(7.75F);
            pathBuilder.D(22.0F, 9.102F, 21.075F, 9.956F, 20.38F, 10.361F);
            pathBuilder.D(19.636F, 10.796F, 18.739F, 11.0F, 17.857F, 11.0F);
            pathBuilder.L(7.143F);
            pathBuilder.D(6.261F, 11.0F, 5.364F, 10.796F, 4.62F, 10.361F);
            pathBuilder.D(3.925F, 9.956F, 3.0F, 9.102F, 3.0F, 7.75F);
            pathBuilder.U(5.25F);
            pathBuilder.D(3.0F, 3.898F, 3.925F, 3.044F, 4.62F, 2.639F);
            pathBuilder.D(5.364F, 2.204F, 6.261F, 2.0F, 7.143F, 2.0F);
            pathBuilder.A();
            // Inner outline: it spans y 4 to 9 and x 5 to 20 and ends with L back to 7.143. Both
            // outlines go into one node list, forming a frame 2 units thick at top (2 to 4) and
            // bottom (9 to 11).
            pathBuilder.P(7.143F, 4.0F);
            pathBuilder.D(5.959F, 4.0F, 5.0F, 4.56F, 5.0F, 5.25F);
            pathBuilder.U(7.75F);
            pathBuilder.D(5.0F, 8.44F, 5.959F, 9.0F, 7.143F, 9.0F);
            pathBuilder.L(17.857F);
            pathBuilder.D(19.041F, 9.0F, 20.0F, 8.44F, 20.0F, 7.75F);
            pathBuilder.U(5.25F);
            pathBuilder.D(20.0F, 4.56F, 19.041F, 4.0F, 17.857F, 4.0F);
            pathBuilder.L(7.143F);
            pathBuilder.A();
            // The third argument is 1 here, unlike the 0 used in cases 0, 1 and 4. The outer and
            // inner outlines are handed over together in this one call.
            sv7.d(builder, (ArrayList) pathBuilder.a, 1, solidBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            // A second brush and builder repeat the upper block shifted down by 11. The y values
            // 2, 11, 4 and 9 become 13, 22, 15 and 20, while every x value is unchanged.
            SolidBrush solidBrush2 = new SolidBrush(ColorFactory.g(4278190080L));
            rhc pathBuilder2 = PathBuilders.e(7.143F, 13.0F, 17.857F);
            pathBuilder2.D(18.739F, 13.0F, 19.636F, 13.204F, 20.38F, 13.639F);
            pathBuilder2.D(21.075F, 14.044F, 22.0F, 14.898F, 22.0F, 16.25F);
            pathBuilder2.U(18.75F);
            pathBuilder2.D(22.0F, 20.102F, 21.075F, 20.956F, 20.38F, 21.361F);
            pathBuilder2.D(19.636F, 21.796F, 18.739F, 22.0F, 17.857F, 22.0F);
            pathBuilder2.L(7.143F);
            pathBuilder2.D(6.261F, 22.0F, 5.364F, 21.796F, 4.62F, 21.361F);
            pathBuilder2.D(3.925F, 20.956F, 3.0F, 20.102F, 3.0F, 18.75F);
            pathBuilder2.U(16.25F);
            pathBuilder2.D(3.0F, 14.898F, 3.925F, 14.044F, 4.62F, 13.639F);
            pathBuilder2.D(5.364F, 13.204F, 6.261F, 13.0F, 7.143F, 13.0F);
            pathBuilder2.A();
            pathBuilder2.P(7.143F, 15.0F);
            pathBuilder2.D(5.959F, 15.0F, 5.0F, 15.56F, 5.0F, 16.25F);
            pathBuilder2.U(18.75F);
            pathBuilder2.D(5.0F, 19.44F, 5.959F, 20.0F, 7.143F, 20.0F);
            pathBuilder2.L(17.857F);
            pathBuilder2.D(19.041F, 20.0F, 20.0F, 19.44F, 20.0F, 18.75F);
            pathBuilder2.U(16.25F);
            pathBuilder2.D(20.0F, 15.56F, 19.041F, 15.0F, 17.857F, 15.0F);
            pathBuilder2.L(7.143F);
            pathBuilder2.A();
            // Added as a separate path after the upper block, with the same arguments apart from
            // its own nodes and brush.
            sv7.d(builder,
               (ArrayList) pathBuilder2.a,
               1,
               solidBrush2,
               1.0F,
               null,
               1.0F,
               0.0F,
               0,
               0,
               4.0F);
            return builder.e();
         }
         case 4 : {
            // A 16 by 16 box, smaller than the 24-unit icons. All path coordinates below lie
            // between 0.734 and 15.266.
            sv7 builder = new sv7("Line.Wifi",
                     16.0F,
                     16.0F,
                     16.0F,
                     16.0F,
                     0L,
                     0,
                     false,
                     224);
            // The capacity of 32 only presizes the list, which ends up holding four node objects
            // and c4d.c. The values 16 and -16 match the 16-unit box size.
            ArrayList arrayList3 = new ArrayList<>(32);
            arrayList3.add(new g4d(0.0F, 0.0F));
            arrayList3.add(new m4d(16.0F));
            arrayList3.add(new s4d(16.0F));
            arrayList3.add(new m4d(-16.0F));
            arrayList3.add(c4d.c);
            // builder.a is given an empty string, eight numbers and the node list before any path
            // is added, and builder.f() follows the path. This branch is the only one that calls a
            // or f, and it keeps the order a, d, f, e.
            builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, arrayList3);
            // The fill comes from ColorTokens.b rather than from the ColorFactory.g literal used
            // by the other icons.
            SolidBrush solidBrush = new SolidBrush(ColorTokens.b);
            List defaultNodes = gik.a;
            // First contour: a closed loop around (8, 12.658), running x 6.001 to 9.999 and y
            // 10.729 to 14.657.
            rhc pathBuilder = PathBuilders.d(6.001F, 12.658F);
            pathBuilder.D(6.002F, 13.188F, 6.212F, 13.696F, 6.587F, 14.071F);
            pathBuilder.D(6.962F, 14.446F, 7.47F, 14.656F, 8.0F, 14.657F);
            pathBuilder.D(8.53F, 14.656F, 9.038F, 14.446F, 9.413F, 14.071F);
            pathBuilder.D(9.788F, 13.696F, 9.998F, 13.188F, 9.999F, 12.658F);
            pathBuilder.D(9.981F, 12.14F, 9.762F, 11.65F, 9.389F, 11.29F);
            pathBuilder.D(9.016F, 10.93F, 8.518F, 10.729F, 8.0F, 10.729F);
            pathBuilder.D(7.482F, 10.729F, 6.984F, 10.93F, 6.611F, 11.29F);
            pathBuilder.D(6.238F, 11.65F, 6.02F, 12.14F, 6.001F, 12.658F);
            pathBuilder.A();
            // Second contour: a smaller loop around the same centre, spanning x 7.331 to 8.669,
            // lying inside the first.
            pathBuilder.P(8.669F, 12.658F);
            pathBuilder.D(8.669F, 12.836F, 8.599F, 13.006F, 8.473F, 13.131F);
            pathBuilder.D(8.348F, 13.257F, 8.178F, 13.328F, 8.0F, 13.328F);
            pathBuilder.D(7.822F, 13.328F, 7.652F, 13.257F, 7.527F, 13.131F);
            pathBuilder.D(7.401F, 13.006F, 7.331F, 12.836F, 7.331F, 12.658F);
            pathBuilder.D(7.33F, 12.57F, 7.347F, 12.483F, 7.381F, 12.401F);
            pathBuilder.D(7.414F, 12.32F, 7.464F, 12.246F, 7.526F, 12.184F);
            pathBuilder.D(7.588F, 12.122F, 7.662F, 12.072F, 7.743F, 12.039F);
            pathBuilder.D(7.825F, 12.005F, 7.912F, 11.988F, 8.0F, 11.989F);
            pathBuilder.D(8.088F, 11.988F, 8.175F, 12.005F, 8.257F, 12.039F);
            pathBuilder.D(8.338F, 12.072F, 8.412F, 12.122F, 8.474F, 12.184F);
            pathBuilder.D(8.536F, 12.246F, 8.586F, 12.32F, 8.619F, 12.401F);
            pathBuilder.D(8.653F, 12.483F, 8.67F, 12.57F, 8.669F, 12.658F);
            pathBuilder.A();
            // Three bands follow, each mirrored about x 8, half the box width. Their side points
            // pair as 4.7 with 11.3, 2.815 with 13.186 and 0.929 with 15.071, each pair summing to
            // about 16.
            pathBuilder.P(4.7F, 9.358F);
            pathBuilder.D(4.575F, 9.483F, 4.505F, 9.653F, 4.505F, 9.83F);
            pathBuilder.D(4.505F, 10.007F, 4.575F, 10.176F, 4.7F, 10.301F);
            pathBuilder.D(4.825F, 10.426F, 4.995F, 10.496F, 5.172F, 10.496F);
            pathBuilder.D(5.348F, 10.496F, 5.518F, 10.426F, 5.643F, 10.301F);
            pathBuilder.D(6.268F, 9.676F, 7.116F, 9.325F, 8.0F, 9.325F);
            pathBuilder.D(8.884F, 9.325F, 9.732F, 9.676F, 10.357F, 10.301F);
            pathBuilder.D(10.482F, 10.426F, 10.652F, 10.496F, 10.828F, 10.496F);
            pathBuilder.D(11.005F, 10.496F, 11.175F, 10.426F, 11.3F, 10.301F);
            pathBuilder.D(11.425F, 10.176F, 11.495F, 10.007F, 11.495F, 9.83F);
            pathBuilder.D(11.495F, 9.653F, 11.425F, 9.483F, 11.3F, 9.358F);
            pathBuilder.D(10.425F, 8.483F, 9.238F, 7.991F, 8.0F, 7.991F);
            pathBuilder.D(6.762F, 7.991F, 5.575F, 8.483F, 4.7F, 9.358F);
            pathBuilder.A();
            pathBuilder.P(2.815F, 7.473F);
            pathBuilder.D(2.69F, 7.598F, 2.619F, 7.767F, 2.619F, 7.944F);
            pathBuilder.D(2.619F, 8.121F, 2.69F, 8.29F, 2.815F, 8.415F);
            pathBuilder.D(2.94F, 8.54F, 3.109F, 8.611F, 3.286F, 8.611F);
            pathBuilder.D(3.463F, 8.611F, 3.632F, 8.54F, 3.757F, 8.415F);
            pathBuilder.D(4.883F, 7.29F, 6.409F, 6.658F, 8.0F, 6.658F);
            pathBuilder.D(9.591F, 6.658F, 11.118F, 7.29F, 12.243F, 8.415F);
            pathBuilder.D(12.368F, 8.54F, 12.537F, 8.611F, 12.714F, 8.611F);
            pathBuilder.D(12.891F, 8.611F, 13.061F, 8.54F, 13.186F, 8.415F);
            pathBuilder.D(13.311F, 8.29F, 13.381F, 8.121F, 13.381F, 7.944F);
            pathBuilder.D(13.381F, 7.767F, 13.311F, 7.598F, 13.186F, 7.473F);
            pathBuilder.D(11.807F, 6.102F, 9.944F, 5.329F, 8.0F, 5.323F);
            pathBuilder.D(6.056F, 5.329F, 4.193F, 6.102F, 2.815F, 7.473F);
            pathBuilder.A();
            // The outermost band starts and ends at (8.0, 2.655), the top centre, rather than at a
            // side point like the two bands before it.
            pathBuilder.P(8.0F, 2.655F);
            pathBuilder.D(5.349F, 2.664F, 2.808F, 3.717F, 0.929F, 5.587F);
            pathBuilder.D(0.804F, 5.712F, 0.734F, 5.882F, 0.734F, 6.058F);
            pathBuilder.D(0.734F, 6.235F, 0.804F, 6.405F, 0.929F, 6.53F);
            pathBuilder.D(1.054F, 6.655F, 1.224F, 6.725F, 1.4F, 6.725F);
            pathBuilder.D(1.577F, 6.725F, 1.747F, 6.655F, 1.872F, 6.53F);
            pathBuilder.D(3.497F, 4.905F, 5.701F, 3.991F, 8.0F, 3.991F);
            pathBuilder.D(10.299F, 3.991F, 12.503F, 4.905F, 14.128F, 6.53F);
            pathBuilder.D(14.253F, 6.655F, 14.423F, 6.725F, 14.6F, 6.725F);
            pathBuilder.D(14.776F, 6.725F, 14.946F, 6.655F, 15.071F, 6.53F);
            pathBuilder.D(15.196F, 6.405F, 15.266F, 6.235F, 15.266F, 6.058F);
            pathBuilder.D(15.266F, 5.882F, 15.196F, 5.712F, 15.071F, 5.587F);
            pathBuilder.D(13.192F, 3.717F, 10.651F, 2.664F, 8.0F, 2.655F);
            pathBuilder.A();
            // The fifth argument is 0.8 here, against 1.0 in the other icon branches. The
            // remaining arguments match theirs.
            sv7.d(builder, (ArrayList) pathBuilder.a, 0, solidBrush, 0.8F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            builder.f();
            return builder.e();
         }
         case 5 :
            // Returns the Kotlin Unit singleton, the same object on every call.
            return Unit.INSTANCE;
         case 6 :
            // Same wrapping as case 2, but around UnitHolder.a.
            return new ConstantResult(UnitHolder.a);
         case 7 :
            // Creates a new CounterState starting at 0 on each call, so separate calls never share
            // one.
            return new CounterState(0);
         case 8 :
            // This branch never returns: every invocation with kind 8 throws an
            // IllegalStateException carrying this message.
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
         case 9 : {
            // The steps run in a fixed order on one builder created with BuilderOptions(7).
            // BuilderUtils.d runs first, then StringUtils2.u with a '-', then BuilderUtils.g, and
            // only then build. Reordering them would change where the '-' falls relative to the
            // two helper steps.
            DelimitedBuilder delimitedBuilder = new DelimitedBuilder(new BuilderOptions(7));
            BuilderUtils.d(delimitedBuilder);
            StringUtils2.u(delimitedBuilder, '-');
            BuilderUtils.g(delimitedBuilder);
            // The built value is wrapped in a new BuiltResult.
            return new BuiltResult(delimitedBuilder.build());
         }
         default :
            // Any kind other than 0 to 9 lands here. Parsing ignores letter case, and the year
            // takes 4 to 10 digits under EXCEEDS_PAD, so a year wider than four digits gets a
            // leading plus sign and a negative year a minus. A literal '-' and a two-digit month
            // follow, so year 7 with month 3 prints as 0007-03.
            return new DateTimeFormatterBuilder().parseCaseInsensitive()
                      .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                      .appendLiteral('-')
                      .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                      .toFormatter();
      }
   }
}
