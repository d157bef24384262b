/*
 * Supplies a fixed set of values behind one zero-argument function: an instance is made with an
 * integer index, and each invoke() call switches on that index to build and return the matching
 * value. Most cases yield vector images, all built the same way: a builder is created with a name
 * and sizes, one or more paths are drawn with a path builder, each path's node list is added with
 * a brush, and build() produces the result. The other cases return serializers for singleton
 * objects, default or fallback constants, a brush, Unit or null, or throw. Nothing is cached here,
 * so each icon case redraws its paths on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke() returns Object and callers must cast to what their
 * index yields. For example, index 5 yields a SingletonSerializer, index 12 a SolidBrush and index
 * 22 null.
 */
public final class IconProvider2 implements Function0 {
   /**
    * Selects the branch in invoke(). Indexes 0 through 28 each have their own case, and any other
    * value, negative or 29 and above, falls to the default image. Final, so it never changes after
    * construction.
    */
   public final int index;

   /**
    * No range check is made. An out-of-range index is accepted here and only shows up later, when
    * invoke() returns the default image.
    */
   public IconProvider2(int index) {
      this.index = index;
   }

   /**
    * Builds the image for index 15 in a 32-unit square from two filled paths. The first is an
    * outer outline with a pointed left side and a second outline 2 units inside it; the second is
    * a cross shape. Both brushes use the same color number, but each path gets its own SolidBrush
    * instance.
    */
   private final Object backspaceIcon() {
      // The four size arguments are equal, and every coordinate below stays within that square,
      // with x running from 1.99754 to 30.0.
      ImageVectorBuilder builder = new ImageVectorBuilder("Line.Backspace", 32.0F, 32.0F, 32.0F, 32.0F, 0L, 0, false, 224);
      // The color comes from this number, which every image's first brush also uses except
      // bedDoubleIcon's and boltIcon's.
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      // The curve that closes the outer outline ends exactly at the helper's first point (26.9512,
      // 6.40723), so close() adds no visible segment.
      PathBuilder path = StringFormatter.startWithHorizontalLine(26.9512F, 6.40723F, 10.5806F);
      path.curveTo(10.1373F, 6.40678F, 9.69934F, 6.50321F, 9.29727F, 6.68978F);
      path.curveTo(8.8952F, 6.87635F, 8.53877F, 7.14854F, 8.25293F, 7.4873F);
      // The pointed side is two straight edges that mirror each other about y 16. For example,
      // 14.0322 above and 17.9678 below are both 1.9678 from the center, joined by a short curve
      // at x 1.99762.
      path.lineTo(2.71973F, 14.0322F);
      path.curveTo(2.25345F, 14.5819F, 1.99754F, 15.2793F, 1.99762F, 16.0001F);
      path.curveTo(1.99771F, 16.7209F, 2.25379F, 17.4182F, 2.72021F, 17.9678F);
      path.lineTo(8.25293F, 24.5127F);
      path.curveTo(8.53877F, 24.8515F, 8.8952F, 25.1237F, 9.29727F, 25.3102F);
      path.curveTo(9.69934F, 25.4968F, 10.1373F, 25.5932F, 10.5806F, 25.5928F);
      path.horizontalLineTo(26.9512F);
      path.curveTo(27.7595F, 25.5918F, 28.5344F, 25.2703F, 29.1059F, 24.6987F);
      path.curveTo(29.6775F, 24.1272F, 29.999F, 23.3523F, 30.0F, 22.544F);
      path.verticalLineTo(9.45605F);
      path.curveTo(29.999F, 8.64775F, 29.6775F, 7.87285F, 29.1059F, 7.3013F);
      path.curveTo(28.5344F, 6.72975F, 27.7595F, 6.40822F, 26.9512F, 6.40723F);
      path.close();
      // A second subpath in the same node list traces the inner border 2 units in from the outer
      // one: right edge 28.0 against 30.0, left point 3.99933 against 1.99762. This leaves a
      // 2-unit band between the two outlines.
      path.moveTo(28.0F, 22.544F);
      path.curveTo(27.9996F, 22.822F, 27.889F, 23.0886F, 27.6924F, 23.2852F);
      path.curveTo(27.4958F, 23.4818F, 27.2292F, 23.5924F, 26.9512F, 23.5928F);
      path.horizontalLineTo(10.5806F);
      path.curveTo(10.4281F, 23.5928F, 10.2776F, 23.5597F, 10.1393F, 23.4956F);
      path.curveTo(10.001F, 23.4315F, 9.8783F, 23.338F, 9.77979F, 23.2217F);
      path.lineTo(4.24805F, 16.6768F);
      path.curveTo(4.08757F, 16.4878F, 3.99942F, 16.248F, 3.99933F, 16.0001F);
      path.curveTo(3.99924F, 15.7522F, 4.08721F, 15.5123F, 4.24756F, 15.3232F);
      path.lineTo(9.7793F, 8.77832F);
      path.curveTo(9.87794F, 8.66204F, 10.0007F, 8.56861F, 10.1391F, 8.50453F);
      path.curveTo(10.2774F, 8.44045F, 10.4281F, 8.40725F, 10.5806F, 8.40723F);
      path.horizontalLineTo(26.9512F);
      path.curveTo(27.2292F, 8.40761F, 27.4958F, 8.51823F, 27.6924F, 8.71484F);
      path.curveTo(27.889F, 8.91145F, 27.9996F, 9.178F, 28.0F, 9.45605F);
      path.verticalLineTo(22.544F);
      path.close();
      // Adds the frame's nodes with the fill brush in the fill slot, fill alpha 1.0, no stroke
      // brush and stroke width 0.0. boltIcon is the only shown method that uses the stroke slots
      // instead.
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      SolidBrush secondBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      // The cross starts at (22.2881, 12.0244), and its arms meet around the center (18.3125,
      // 16.0). The four inner corners sit at y 14.5859 and 17.4141 and at x 16.8984 and 19.7266,
      // each 1.4141 from the center.
      PathBuilder secondPath = StringFormatter.startAt(22.2881F, 12.0244F);
      secondPath.curveTo(22.1953F, 11.9315F, 22.085F, 11.8579F, 21.9637F, 11.8076F);
      secondPath.curveTo(21.8424F, 11.7573F, 21.7124F, 11.7314F, 21.5811F, 11.7314F);
      secondPath.curveTo(21.4497F, 11.7314F, 21.3197F, 11.7573F, 21.1984F, 11.8076F);
      secondPath.curveTo(21.0771F, 11.8579F, 20.9669F, 11.9315F, 20.874F, 12.0244F);
      secondPath.lineTo(18.3125F, 14.5859F);
      secondPath.lineTo(15.751F, 12.0244F);
      secondPath.curveTo(15.5634F, 11.8374F, 15.3092F, 11.7325F, 15.0443F, 11.7328F);
      secondPath.curveTo(14.7794F, 11.733F, 14.5255F, 11.8383F, 14.3382F, 12.0256F);
      secondPath.curveTo(14.1509F, 12.2129F, 14.0455F, 12.4669F, 14.0453F, 12.7318F);
      secondPath.curveTo(14.0451F, 12.9967F, 14.15F, 13.2509F, 14.3369F, 13.4385F);
      secondPath.lineTo(16.8984F, 16.0F);
      secondPath.lineTo(14.3369F, 18.5615F);
      secondPath.curveTo(14.1494F, 18.749F, 14.044F, 19.0034F, 14.044F, 19.2686F);
      secondPath.curveTo(14.0441F, 19.5338F, 14.1494F, 19.7881F, 14.3369F, 19.9756F);
      secondPath.curveTo(14.5244F, 20.1631F, 14.7788F, 20.2685F, 15.044F, 20.2685F);
      secondPath.curveTo(15.3092F, 20.2685F, 15.5635F, 20.1631F, 15.751F, 19.9756F);
      secondPath.lineTo(18.3125F, 17.4141F);
      secondPath.lineTo(20.874F, 19.9756F);
      secondPath.curveTo(21.0616F, 20.1626F, 21.3158F, 20.2675F, 21.5807F, 20.2672F);
      secondPath.curveTo(21.8456F, 20.267F, 22.0995F, 20.1617F, 22.2868F, 19.9744F);
      secondPath.curveTo(22.4741F, 19.7871F, 22.5795F, 19.5331F, 22.5797F, 19.2682F);
      secondPath.curveTo(22.5799F, 19.0033F, 22.475F, 18.7491F, 22.2881F, 18.5615F);
      secondPath.lineTo(19.7266F, 16.0F);
      secondPath.lineTo(22.2881F, 13.4385F);
      secondPath.curveTo(22.381F, 13.3456F, 22.4546F, 13.2354F, 22.5049F, 13.1141F);
      secondPath.curveTo(22.5552F, 12.9928F, 22.5811F, 12.8628F, 22.5811F, 12.7314F);
      secondPath.curveTo(22.5811F, 12.6001F, 22.5552F, 12.4701F, 22.5049F, 12.3488F);
      secondPath.curveTo(22.4546F, 12.2275F, 22.381F, 12.1172F, 22.2881F, 12.0244F);
      secondPath.close();
      // The cross is added as a second path after the frame, with its own brush, so the builder
      // holds two paths in that order before build().
      ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Builds the image for index 16 in a 30-unit square as one filled path with three subpaths. The
    * first is a rounded body from x 3.047 to 24.314, the second an inner rectangle, and the third
    * a cap on the right reaching x 27.012.
    */
   private final Object battery1Icon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Battery1", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(21.812F, 8.73F, 5.549F);
      path.curveTo(4.885F, 8.73F, 4.249F, 8.995F, 3.78F, 9.465F);
      path.curveTo(3.31F, 9.935F, 3.047F, 10.573F, 3.047F, 11.238F);
      path.verticalLineTo(18.762F);
      path.curveTo(3.047F, 19.427F, 3.31F, 20.065F, 3.78F, 20.535F);
      path.curveTo(4.249F, 21.005F, 4.885F, 21.27F, 5.549F, 21.27F);
      path.horizontalLineTo(21.812F);
      path.curveTo(22.476F, 21.27F, 23.112F, 21.005F, 23.581F, 20.535F);
      path.curveTo(24.051F, 20.065F, 24.314F, 19.427F, 24.314F, 18.762F);
      path.verticalLineTo(11.238F);
      path.curveTo(24.314F, 10.573F, 24.051F, 9.935F, 23.581F, 9.465F);
      path.curveTo(23.112F, 8.995F, 22.476F, 8.73F, 21.812F, 8.73F);
      path.close();
      // The inner rectangle spans x 5.549 to 21.812, a width of 16.263, and y 11.238 to 18.762.
      // The next three variants differ mainly in its left edge, moving it to 10.549, 15.549 and
      // 19.0.
      path.moveTo(21.812F, 18.762F);
      path.horizontalLineTo(5.549F);
      path.verticalLineTo(11.238F);
      path.horizontalLineTo(21.812F);
      path.verticalLineTo(18.762F);
      path.close();
      // The cap starts at the body's right edge, x 24.314, and spans y 12.492 to 17.508. That
      // centers it on y 15.0, the same midline as the body ((8.73 + 21.27) / 2).
      path.moveTo(25.761F, 12.492F);
      // All points of this curve lie on y 12.492, so it draws a straight line back to the body
      // edge. The matching curve at y 17.508 does the same.
      path.curveTo(25.079F, 12.492F, 24.314F, 12.492F, 24.314F, 12.492F);
      path.verticalLineTo(17.508F);
      path.curveTo(24.314F, 17.508F, 25.079F, 17.508F, 25.761F, 17.508F);
      path.curveTo(26.093F, 17.508F, 26.411F, 17.376F, 26.645F, 17.141F);
      path.curveTo(26.88F, 16.905F, 27.012F, 16.587F, 27.012F, 16.254F);
      path.verticalLineTo(13.746F);
      path.curveTo(27.012F, 13.413F, 26.88F, 13.095F, 26.645F, 12.859F);
      path.curveTo(26.411F, 12.624F, 26.093F, 12.492F, 25.761F, 12.492F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Used for index 17. The outline matches battery1Icon apart from y values shifted by at most
    * 0.004 (8.734 instead of 8.73). The inner rectangle's left edge moves to 10.549, narrowing it
    * to 11.263 units.
    */
   private final Object battery2Icon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Battery2", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(21.812F, 8.734F, 5.549F);
      path.curveTo(4.885F, 8.734F, 4.249F, 8.999F, 3.78F, 9.469F);
      path.curveTo(3.31F, 9.939F, 3.047F, 10.577F, 3.047F, 11.242F);
      path.verticalLineTo(18.766F);
      path.curveTo(3.047F, 19.431F, 3.31F, 20.069F, 3.78F, 20.539F);
      path.curveTo(4.249F, 21.009F, 4.885F, 21.273F, 5.549F, 21.273F);
      path.horizontalLineTo(21.812F);
      path.curveTo(22.476F, 21.273F, 23.112F, 21.009F, 23.581F, 20.539F);
      path.curveTo(24.051F, 20.069F, 24.314F, 19.431F, 24.314F, 18.766F);
      path.verticalLineTo(11.242F);
      path.curveTo(24.314F, 10.577F, 24.051F, 9.939F, 23.581F, 9.469F);
      path.curveTo(23.112F, 8.999F, 22.476F, 8.734F, 21.812F, 8.734F);
      path.close();
      path.moveTo(21.812F, 18.766F);
      // The only value that differs from battery3Icon and battery4Icon, which use 15.549 and 19.0
      // here.
      path.horizontalLineTo(10.549F);
      path.verticalLineTo(11.242F);
      path.horizontalLineTo(21.812F);
      path.verticalLineTo(18.766F);
      path.close();
      path.moveTo(25.761F, 12.496F);
      path.curveTo(25.079F, 12.496F, 24.314F, 12.496F, 24.314F, 12.496F);
      path.verticalLineTo(17.512F);
      path.curveTo(24.314F, 17.512F, 25.079F, 17.512F, 25.761F, 17.512F);
      path.curveTo(26.093F, 17.512F, 26.411F, 17.38F, 26.645F, 17.145F);
      path.curveTo(26.88F, 16.909F, 27.012F, 16.59F, 27.012F, 16.258F);
      path.verticalLineTo(13.75F);
      path.curveTo(27.012F, 13.417F, 26.88F, 13.099F, 26.645F, 12.863F);
      path.curveTo(26.411F, 12.628F, 26.093F, 12.496F, 25.761F, 12.496F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Used for index 18. It matches battery2Icon except that the inner rectangle starts at x
    * 15.549, leaving 6.263 units to its right edge at 21.812.
    */
   private final Object battery3Icon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Battery3", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(21.812F, 8.734F, 5.549F);
      path.curveTo(4.885F, 8.734F, 4.249F, 8.999F, 3.78F, 9.469F);
      path.curveTo(3.31F, 9.939F, 3.047F, 10.577F, 3.047F, 11.242F);
      path.verticalLineTo(18.766F);
      path.curveTo(3.047F, 19.431F, 3.31F, 20.069F, 3.78F, 20.539F);
      path.curveTo(4.249F, 21.009F, 4.885F, 21.273F, 5.549F, 21.273F);
      path.horizontalLineTo(21.812F);
      path.curveTo(22.476F, 21.273F, 23.112F, 21.009F, 23.581F, 20.539F);
      path.curveTo(24.051F, 20.069F, 24.314F, 19.431F, 24.314F, 18.766F);
      path.verticalLineTo(11.242F);
      path.curveTo(24.314F, 10.577F, 24.051F, 9.939F, 23.581F, 9.469F);
      path.curveTo(23.112F, 8.999F, 22.476F, 8.734F, 21.812F, 8.734F);
      path.close();
      path.moveTo(21.812F, 18.766F);
      path.horizontalLineTo(15.549F);
      path.verticalLineTo(11.242F);
      path.horizontalLineTo(21.812F);
      path.verticalLineTo(18.766F);
      path.close();
      path.moveTo(25.761F, 12.496F);
      path.curveTo(25.079F, 12.496F, 24.314F, 12.496F, 24.314F, 12.496F);
      path.verticalLineTo(17.512F);
      path.curveTo(24.314F, 17.512F, 25.079F, 17.512F, 25.761F, 17.512F);
      path.curveTo(26.093F, 17.512F, 26.411F, 17.38F, 26.645F, 17.145F);
      path.curveTo(26.88F, 16.909F, 27.012F, 16.59F, 27.012F, 16.258F);
      path.verticalLineTo(13.75F);
      path.curveTo(27.012F, 13.417F, 26.88F, 13.099F, 26.645F, 12.863F);
      path.curveTo(26.411F, 12.628F, 26.093F, 12.496F, 25.761F, 12.496F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Used for index 19. The inner rectangle starts at x 19.0, so it is only 2.812 units wide, the
    * narrowest of the four variants that have one.
    */
   private final Object battery4Icon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Battery4", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(21.812F, 8.734F, 5.549F);
      path.curveTo(4.885F, 8.734F, 4.249F, 8.999F, 3.78F, 9.469F);
      path.curveTo(3.31F, 9.939F, 3.047F, 10.577F, 3.047F, 11.242F);
      path.verticalLineTo(18.766F);
      path.curveTo(3.047F, 19.431F, 3.31F, 20.069F, 3.78F, 20.539F);
      path.curveTo(4.249F, 21.009F, 4.885F, 21.273F, 5.549F, 21.273F);
      path.horizontalLineTo(21.812F);
      path.curveTo(22.476F, 21.273F, 23.112F, 21.009F, 23.581F, 20.539F);
      path.curveTo(24.051F, 20.069F, 24.314F, 19.431F, 24.314F, 18.766F);
      path.verticalLineTo(11.242F);
      path.curveTo(24.314F, 10.577F, 24.051F, 9.939F, 23.581F, 9.469F);
      path.curveTo(23.112F, 8.999F, 22.476F, 8.734F, 21.812F, 8.734F);
      path.close();
      path.moveTo(21.812F, 18.766F);
      path.horizontalLineTo(19.0F);
      path.verticalLineTo(11.242F);
      path.horizontalLineTo(21.812F);
      path.verticalLineTo(18.766F);
      path.close();
      path.moveTo(25.761F, 12.496F);
      path.curveTo(25.079F, 12.496F, 24.314F, 12.496F, 24.314F, 12.496F);
      path.verticalLineTo(17.512F);
      path.curveTo(24.314F, 17.512F, 25.079F, 17.512F, 25.761F, 17.512F);
      path.curveTo(26.093F, 17.512F, 26.411F, 17.38F, 26.645F, 17.145F);
      path.curveTo(26.88F, 16.909F, 27.012F, 16.59F, 27.012F, 16.258F);
      path.verticalLineTo(13.75F);
      path.curveTo(27.012F, 13.417F, 26.88F, 13.099F, 26.645F, 12.863F);
      path.curveTo(26.411F, 12.628F, 26.093F, 12.496F, 25.761F, 12.496F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Used for index 20. It reuses battery1Icon's body and cap values but has no inner rectangle
    * subpath, so the whole body outline is filled as one shape next to the cap.
    */
   private final Object battery5Icon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Battery5", 30.0F, 30.0F, 30.0F, 30.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(21.812F, 8.73F, 5.549F);
      path.curveTo(4.885F, 8.73F, 4.249F, 8.995F, 3.78F, 9.465F);
      path.curveTo(3.31F, 9.935F, 3.047F, 10.573F, 3.047F, 11.238F);
      path.verticalLineTo(18.762F);
      path.curveTo(3.047F, 19.427F, 3.31F, 20.065F, 3.78F, 20.535F);
      path.curveTo(4.249F, 21.005F, 4.885F, 21.27F, 5.549F, 21.27F);
      path.horizontalLineTo(21.812F);
      path.curveTo(22.476F, 21.27F, 23.112F, 21.005F, 23.581F, 20.535F);
      path.curveTo(24.051F, 20.065F, 24.314F, 19.427F, 24.314F, 18.762F);
      path.verticalLineTo(11.238F);
      path.curveTo(24.314F, 10.573F, 24.051F, 9.935F, 23.581F, 9.465F);
      path.curveTo(23.112F, 8.995F, 22.476F, 8.73F, 21.812F, 8.73F);
      path.close();
      // Goes straight from closing the body to the cap, which is where battery1Icon has its inner
      // rectangle subpath.
      path.moveTo(25.761F, 12.492F);
      path.curveTo(25.079F, 12.492F, 24.314F, 12.492F, 24.314F, 12.492F);
      path.verticalLineTo(17.508F);
      path.curveTo(24.314F, 17.508F, 25.079F, 17.508F, 25.761F, 17.508F);
      path.curveTo(26.093F, 17.508F, 26.411F, 17.376F, 26.645F, 17.141F);
      path.curveTo(26.88F, 16.905F, 27.012F, 16.587F, 27.012F, 16.254F);
      path.verticalLineTo(13.746F);
      path.curveTo(27.012F, 13.413F, 26.88F, 13.095F, 26.645F, 12.859F);
      path.curveTo(26.411F, 12.624F, 26.093F, 12.492F, 25.761F, 12.492F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Builds the image for index 21 in a 24-unit square as one filled path with five subpaths.
    * These are an outer outline, a lower inner region, two small rounded rectangles between y 9.5
    * and 11.5, and an upper inner region.
    */
   private final Object bedDoubleIcon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Line.BedDouble", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      // This brush takes ColorConstants.DEFAULT_COLOR rather than a color built from a number, so
      // its color follows whatever that constant holds.
      SolidBrush fillBrush = new SolidBrush(ColorConstants.DEFAULT_COLOR);
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(20.0F, 3.5F, 4.0F);
      path.curveTo(3.204F, 3.5F, 2.441F, 3.816F, 1.879F, 4.379F);
      path.curveTo(1.316F, 4.941F, 1.0F, 5.704F, 1.0F, 6.5F);
      path.verticalLineTo(19.5F);
      path.curveTo(1.0F, 19.765F, 1.105F, 20.02F, 1.293F, 20.207F);
      path.curveTo(1.48F, 20.395F, 1.735F, 20.5F, 2.0F, 20.5F);
      path.horizontalLineTo(6.0F);
      path.curveTo(6.165F, 20.499F, 6.327F, 20.458F, 6.471F, 20.379F);
      path.curveTo(6.616F, 20.301F, 6.739F, 20.188F, 6.83F, 20.05F);
      // The bottom edge steps up to y 17.5 between x 8.54 and 15.46 through two slanted lines from
      // the bottom corners at y 20.5.
      path.lineTo(8.54F, 17.5F);
      path.horizontalLineTo(15.46F);
      path.lineTo(17.17F, 20.05F);
      path.curveTo(17.261F, 20.188F, 17.384F, 20.301F, 17.528F, 20.379F);
      path.curveTo(17.673F, 20.458F, 17.835F, 20.499F, 18.0F, 20.5F);
      path.horizontalLineTo(22.0F);
      path.curveTo(22.265F, 20.5F, 22.52F, 20.395F, 22.707F, 20.207F);
      path.curveTo(22.895F, 20.02F, 23.0F, 19.765F, 23.0F, 19.5F);
      path.verticalLineTo(6.5F);
      path.curveTo(23.0F, 5.704F, 22.684F, 4.941F, 22.121F, 4.379F);
      path.curveTo(21.559F, 3.816F, 20.796F, 3.5F, 20.0F, 3.5F);
      path.close();
      // The lower inner region has the same stepped bottom, rising to y 15.5 between x 8.0 and
      // 16.0, and its top is the straight line y 13.5 from x 3 to 21.
      path.moveTo(21.0F, 18.5F);
      path.horizontalLineTo(18.54F);
      path.lineTo(16.83F, 16.0F);
      path.curveTo(16.745F, 15.853F, 16.625F, 15.73F, 16.48F, 15.643F);
      path.curveTo(16.334F, 15.555F, 16.169F, 15.506F, 16.0F, 15.5F);
      path.horizontalLineTo(8.0F);
      path.curveTo(7.835F, 15.501F, 7.673F, 15.542F, 7.529F, 15.621F);
      path.curveTo(7.384F, 15.699F, 7.261F, 15.812F, 7.17F, 15.95F);
      path.lineTo(5.46F, 18.5F);
      path.horizontalLineTo(3.0F);
      path.verticalLineTo(13.5F);
      path.horizontalLineTo(21.0F);
      path.verticalLineTo(18.5F);
      path.close();
      // Each small rectangle spans 4 units in x (7 to 11, then 13 to 17). Its top corners are
      // rounded with radius 1 from y 10.5 up to 9.5, and its bottom edge is straight at y 11.5.
      path.moveTo(7.0F, 11.5F);
      path.verticalLineTo(10.5F);
      path.curveTo(7.0F, 10.235F, 7.105F, 9.98F, 7.293F, 9.793F);
      path.curveTo(7.48F, 9.605F, 7.735F, 9.5F, 8.0F, 9.5F);
      path.horizontalLineTo(10.0F);
      path.curveTo(10.265F, 9.5F, 10.52F, 9.605F, 10.707F, 9.793F);
      path.curveTo(10.895F, 9.98F, 11.0F, 10.235F, 11.0F, 10.5F);
      path.verticalLineTo(11.5F);
      path.horizontalLineTo(7.0F);
      path.close();
      path.moveTo(13.0F, 11.5F);
      path.verticalLineTo(10.5F);
      path.curveTo(13.0F, 10.235F, 13.105F, 9.98F, 13.293F, 9.793F);
      path.curveTo(13.48F, 9.605F, 13.735F, 9.5F, 14.0F, 9.5F);
      path.horizontalLineTo(16.0F);
      path.curveTo(16.265F, 9.5F, 16.52F, 9.605F, 16.707F, 9.793F);
      path.curveTo(16.895F, 9.98F, 17.0F, 10.235F, 17.0F, 10.5F);
      path.verticalLineTo(11.5F);
      path.horizontalLineTo(13.0F);
      path.close();
      // The upper region's bottom runs along y 11.5, the same line as the small rectangles'
      // bottoms. Its lower outline follows their tops at y 7.5, and the two outlines meet at
      // (12.0, 8.28), midway between x 10 and 14.
      path.moveTo(21.0F, 11.5F);
      path.horizontalLineTo(19.0F);
      path.verticalLineTo(10.5F);
      path.curveTo(19.0F, 9.704F, 18.684F, 8.941F, 18.121F, 8.379F);
      path.curveTo(17.559F, 7.816F, 16.796F, 7.5F, 16.0F, 7.5F);
      path.horizontalLineTo(14.0F);
      path.curveTo(13.26F, 7.504F, 12.548F, 7.782F, 12.0F, 8.28F);
      path.curveTo(11.452F, 7.782F, 10.74F, 7.504F, 10.0F, 7.5F);
      path.horizontalLineTo(8.0F);
      path.curveTo(7.204F, 7.5F, 6.441F, 7.816F, 5.879F, 8.379F);
      path.curveTo(5.316F, 8.941F, 5.0F, 9.704F, 5.0F, 10.5F);
      // The curves that follow are shaped to start from (3.0, 6.5), matching the x and y among the
      // helper's arguments. Changing those values would bend the upper left corner.
      RequestSender.verticalHorizontalVertical(path, 11.5F, 3.0F, 6.5F);
      path.curveTo(3.0F, 6.235F, 3.105F, 5.98F, 3.293F, 5.793F);
      path.curveTo(3.48F, 5.605F, 3.735F, 5.5F, 4.0F, 5.5F);
      path.horizontalLineTo(20.0F);
      path.curveTo(20.265F, 5.5F, 20.52F, 5.605F, 20.707F, 5.793F);
      path.curveTo(20.895F, 5.98F, 21.0F, 6.235F, 21.0F, 6.5F);
      path.verticalLineTo(11.5F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Used for index 23. It never produces a value and always throws IllegalStateException, so a
    * caller holding an instance with this index must expect the exception from invoke().
    */
   private final Object missingBillingUiWrapper() {
      throw new IllegalStateException("No BillingUiWrapper provided");
   }

   /**
    * Builds the image for index 25 in a 24-unit square from one filled, closed outline spanning x
    * 4.0 to 20.0 and y about 2.0 to 22.0.
    */
   private final Object boltAltIcon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Solid.BoltAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      // Created directly rather than through a start helper, so the first node is the explicit
      // moveTo to (19.0, 9.0). The final curve returns to that point.
      PathBuilder path = new PathBuilder(1, false);
      path.moveTo(19.0F, 9.0F);
      path.horizontalLineTo(14.0F);
      path.verticalLineTo(3.0F);
      path.curveTo(14.0F, 2.7F, 13.8F, 2.4F, 13.6F, 2.2F);
      path.curveTo(13.2F, 1.9F, 12.5F, 2.0F, 12.2F, 2.4F);
      // The two long diagonal edges, (12.2, 2.4) to (4.2, 13.4) and (11.8, 21.6) to (19.8, 10.6),
      // both move 8 in x for 11 in y, so they are parallel.
      path.lineTo(4.2F, 13.4F);
      path.curveTo(4.1F, 13.6F, 4.0F, 13.8F, 4.0F, 14.0F);
      path.curveTo(4.0F, 14.6F, 4.4F, 15.0F, 5.0F, 15.0F);
      path.horizontalLineTo(10.0F);
      path.verticalLineTo(21.0F);
      path.curveTo(10.0F, 21.6F, 10.4F, 22.0F, 11.0F, 22.0F);
      path.curveTo(11.3F, 22.0F, 11.6F, 21.8F, 11.8F, 21.6F);
      path.lineTo(19.8F, 10.6F);
      path.curveTo(19.9F, 10.4F, 20.0F, 10.2F, 20.0F, 10.0F);
      path.curveTo(20.0F, 9.4F, 19.6F, 9.0F, 19.0F, 9.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Builds the image for index 26 as a stroked outline only, in a 41 by 54 box. Coordinates run
    * from x 1.534 to 39.534 and y 1.479 to 52.479.
    */
   private final Object boltIcon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Line.Bolt", 41.0F, 54.0F, 41.0F, 54.0F, 0L, 0, false, 224);
      // This brush uses its own color number and is passed as the stroke, not the fill.
      SolidBrush strokeBrush = new SolidBrush(ColorFactory.fromLong(4292008447L));
      List emptyList = EmptyPathNodes.EMPTY;
      // The helper takes the start (29.17, 4.925) and the next point (25.716, 1.479).
      // twoLinesAndClose below ends back on (29.17, 4.925), so the outline closes where it began.
      PathBuilder path = BooleanHash.startWithLine(29.17F, 4.925F, 25.716F, 1.479F);
      path.lineTo(1.534F, 30.425F);
      path.lineTo(6.37F, 33.182F);
      path.lineTo(14.661F, 32.493F);
      path.lineTo(9.825F, 50.412F);
      path.lineTo(14.661F, 52.479F);
      path.lineTo(39.534F, 22.155F);
      path.lineTo(36.079F, 18.709F);
      BooleanHash.twoLinesAndClose(path, 25.716F, 19.398F, 29.17F, 4.925F);
      // The fill slot gets null and the stroke slot gets the brush with width 2.0. Half the width,
      // 1 unit, lies outside each edge, so the extremes become x 0.534 to 40.534 and y 0.479 to
      // 53.479, still inside 41 by 54.
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, null, 1.0F, strokeBrush, 1.0F, 2.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Builds the image for index 27 in a 24-unit square as one filled path with four subpaths. The
    * first pair is a small rounded rectangle (x 8 to 16, y 6 to 12) with a rectangle inside it;
    * the second pair is a larger outline (x 4 to 20, y 2 to 22) with its own inner outline.
    */
   private final Object bookIcon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Line.Book", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startWithHorizontalLine(15.0F, 6.0F, 9.0F);
      path.curveTo(8.735F, 6.0F, 8.48F, 6.105F, 8.293F, 6.293F);
      path.curveTo(8.105F, 6.48F, 8.0F, 6.735F, 8.0F, 7.0F);
      path.verticalLineTo(11.0F);
      path.curveTo(8.0F, 11.265F, 8.105F, 11.52F, 8.293F, 11.707F);
      path.curveTo(8.48F, 11.895F, 8.735F, 12.0F, 9.0F, 12.0F);
      path.horizontalLineTo(15.0F);
      path.curveTo(15.265F, 12.0F, 15.52F, 11.895F, 15.707F, 11.707F);
      path.curveTo(15.895F, 11.52F, 16.0F, 11.265F, 16.0F, 11.0F);
      path.verticalLineTo(7.0F);
      path.curveTo(16.0F, 6.735F, 15.895F, 6.48F, 15.707F, 6.293F);
      path.curveTo(15.52F, 6.105F, 15.265F, 6.0F, 15.0F, 6.0F);
      path.close();
      // The inner rectangle is inset 2 units on every side of the rounded one: x 10 to 14 against
      // 8 to 16, and y 8 to 10 against 6 to 12.
      path.moveTo(14.0F, 10.0F);
      path.horizontalLineTo(10.0F);
      path.verticalLineTo(8.0F);
      path.horizontalLineTo(14.0F);
      path.verticalLineTo(10.0F);
      path.close();
      // The larger outline has radius 1 corners on the left and radius 3 corners on the right. For
      // example, the top right corner curves from (17.0, 2.0) to (20.0, 5.0).
      path.moveTo(17.0F, 2.0F);
      path.horizontalLineTo(5.0F);
      path.curveTo(4.735F, 2.0F, 4.48F, 2.105F, 4.293F, 2.293F);
      path.curveTo(4.105F, 2.48F, 4.0F, 2.735F, 4.0F, 3.0F);
      path.verticalLineTo(21.0F);
      path.curveTo(4.0F, 21.265F, 4.105F, 21.52F, 4.293F, 21.707F);
      path.curveTo(4.48F, 21.895F, 4.735F, 22.0F, 5.0F, 22.0F);
      path.horizontalLineTo(17.0F);
      path.curveTo(17.796F, 22.0F, 18.559F, 21.684F, 19.121F, 21.121F);
      path.curveTo(19.684F, 20.559F, 20.0F, 19.796F, 20.0F, 19.0F);
      path.verticalLineTo(5.0F);
      path.curveTo(20.0F, 4.204F, 19.684F, 3.441F, 19.121F, 2.879F);
      path.curveTo(18.559F, 2.316F, 17.796F, 2.0F, 17.0F, 2.0F);
      path.close();
      // The inner outline sits 2 units in from each side (x 6 and 18, y 4 and 20), with radius 1
      // corners only on the right, keeping its left side square.
      path.moveTo(18.0F, 19.0F);
      path.curveTo(18.0F, 19.265F, 17.895F, 19.52F, 17.707F, 19.707F);
      path.curveTo(17.52F, 19.895F, 17.265F, 20.0F, 17.0F, 20.0F);
      path.horizontalLineTo(6.0F);
      path.verticalLineTo(4.0F);
      path.horizontalLineTo(17.0F);
      path.curveTo(17.265F, 4.0F, 17.52F, 4.105F, 17.707F, 4.293F);
      path.curveTo(17.895F, 4.48F, 18.0F, 4.735F, 18.0F, 5.0F);
      path.verticalLineTo(19.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   /**
    * Builds the image for index 28 in a 24-unit square as one filled path. It has an outer outline
    * spanning x 2 to 22 and two inner outlines, one on each side of the center line x 12.
    */
   private final Object bookOpenIcon() {
      ImageVectorBuilder builder = new ImageVectorBuilder("Line.BookOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
      List emptyList = EmptyPathNodes.EMPTY;
      PathBuilder path = StringFormatter.startAt(21.17F, 4.057F);
      path.curveTo(20.453F, 3.934F, 19.728F, 3.87F, 19.0F, 3.867F);
      // The top edge reaches y 5.917 at x 12.0, while the side corners sit near y 4.1, so the
      // outline's top is about 1.8 units deeper at the center.
      path.curveTo(16.518F, 3.865F, 14.089F, 4.577F, 12.0F, 5.917F);
      path.curveTo(9.906F, 4.594F, 7.477F, 3.9F, 5.0F, 3.917F);
      path.curveTo(4.273F, 3.92F, 3.547F, 3.984F, 2.83F, 4.107F);
      path.curveTo(2.595F, 4.148F, 2.383F, 4.271F, 2.231F, 4.454F);
      path.curveTo(2.078F, 4.637F, 1.997F, 4.869F, 2.0F, 5.107F);
      path.verticalLineTo(17.107F);
      path.curveTo(1.998F, 17.254F, 2.028F, 17.4F, 2.089F, 17.534F);
      path.curveTo(2.149F, 17.667F, 2.239F, 17.787F, 2.35F, 17.882F);
      path.curveTo(2.462F, 17.977F, 2.593F, 18.047F, 2.735F, 18.086F);
      path.curveTo(2.877F, 18.125F, 3.025F, 18.132F, 3.17F, 18.107F);
      path.curveTo(4.603F, 17.859F, 6.071F, 17.9F, 7.488F, 18.228F);
      path.curveTo(8.905F, 18.556F, 10.242F, 19.164F, 11.42F, 20.017F);
      // Near the center bottom, short straight steps lead to a flat run between x 11.65 and 12.35
      // at y 20.087. A curve through (12.0, 20.157) joins them.
      path.lineTo(11.54F, 20.087F);
      path.horizontalLineTo(11.65F);
      path.curveTo(11.761F, 20.133F, 11.88F, 20.157F, 12.0F, 20.157F);
      path.curveTo(12.12F, 20.157F, 12.239F, 20.133F, 12.35F, 20.087F);
      path.horizontalLineTo(12.46F);
      path.lineTo(12.58F, 20.017F);
      path.curveTo(13.75F, 19.146F, 15.083F, 18.517F, 16.5F, 18.17F);
      path.curveTo(17.917F, 17.824F, 19.39F, 17.765F, 20.83F, 17.997F);
      path.curveTo(20.975F, 18.022F, 21.124F, 18.015F, 21.265F, 17.976F);
      path.curveTo(21.407F, 17.937F, 21.538F, 17.867F, 21.65F, 17.772F);
      path.curveTo(21.762F, 17.677F, 21.851F, 17.558F, 21.912F, 17.424F);
      path.curveTo(21.972F, 17.29F, 22.002F, 17.144F, 22.0F, 16.997F);
      path.verticalLineTo(4.997F);
      path.curveTo(21.99F, 4.769F, 21.902F, 4.552F, 21.751F, 4.381F);
      path.curveTo(21.6F, 4.21F, 21.395F, 4.096F, 21.17F, 4.057F);
      path.close();
      // The left inner outline spans x 4 to 11 between y 5.867 and 17.347. The helper gets that
      // bottom y and (20.0, 15.907), the point where the right outline's final verticalLineTo at x
      // 20 shows it begins.
      path.moveTo(11.0F, 17.347F);
      path.curveTo(9.15F, 16.374F, 7.091F, 15.866F, 5.0F, 15.867F);
      path.curveTo(4.67F, 15.867F, 4.34F, 15.867F, 4.0F, 15.867F);
      path.verticalLineTo(5.867F);
      path.curveTo(4.333F, 5.848F, 4.667F, 5.848F, 5.0F, 5.867F);
      path.curveTo(7.133F, 5.865F, 9.22F, 6.491F, 11.0F, 7.667F);
      PathArcExtensions.verticalCloseMoveTo(path, 17.347F, 20.0F, 15.907F);
      path.curveTo(19.66F, 15.907F, 19.33F, 15.907F, 19.0F, 15.907F);
      // The right inner outline spans x 13 to 20, so a 2-unit band from x 11 to 13 stays between
      // the two inner outlines.
      path.curveTo(16.91F, 15.906F, 14.85F, 16.414F, 13.0F, 17.387F);
      path.verticalLineTo(7.667F);
      path.curveTo(14.78F, 6.491F, 16.867F, 5.865F, 19.0F, 5.867F);
      path.curveTo(19.333F, 5.848F, 19.667F, 5.848F, 20.0F, 5.867F);
      path.verticalLineTo(15.907F);
      path.close();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return builder.build();
   }

   // Returns the value selected by index: an icon, a serializer or a fixed value.
   @Override
   public final Object invoke() {
      // Cases 0 through 28 are listed in order, and each one returns or throws, so none falls
      // through. Any other index reaches the default image.
      switch (this.index) {
         case 0:
            // A new ValueHolder is created on every call, so two calls give two holders around the
            // same InitialValues.DEFAULT constant.
            return new ValueHolder(InitialValues.DEFAULT);
         case 1: {
            // Index 1 draws one filled path symmetric about x 12. For example, the side points 6.3
            // and 17.7 are both 5.7 from the center, the shaft runs between x 11 and 13, and the
            // tip lies near y 17.9.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.ArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            PathBuilder path = StringFormatter.startAt(17.7F, 11.2F);
            path.curveTo(17.3F, 10.8F, 16.7F, 10.8F, 16.3F, 11.2F);
            path.lineTo(13.0F, 14.5F);
            path.verticalLineTo(6.9F);
            path.curveTo(13.0F, 6.3F, 12.6F, 5.9F, 12.0F, 5.9F);
            path.curveTo(11.4F, 5.9F, 11.0F, 6.3F, 11.0F, 6.9F);
            path.verticalLineTo(14.5F);
            path.lineTo(7.7F, 11.2F);
            path.curveTo(7.3F, 10.8F, 6.7F, 10.8F, 6.3F, 11.2F);
            path.curveTo(5.9F, 11.6F, 5.9F, 12.2F, 6.3F, 12.6F);
            path.lineTo(11.3F, 17.6F);
            path.curveTo(11.7F, 18.0F, 12.3F, 18.0F, 12.7F, 17.6F);
            path.lineTo(17.7F, 12.6F);
            path.curveTo(18.1F, 12.3F, 18.1F, 11.6F, 17.7F, 11.2F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 2: {
            // Index 2 draws one filled path. A bent line runs from about (3.0, 17.0) through (9.0,
            // 11.0) and (13.0, 15.0) up to a right-angle head with 5-unit arms along y 7 and x 21.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.ArrowGrowth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            PathBuilder path = StringFormatter.startAt(21.92F, 6.62F);
            path.curveTo(21.819F, 6.376F, 21.624F, 6.181F, 21.38F, 6.08F);
            path.curveTo(21.26F, 6.029F, 21.131F, 6.002F, 21.0F, 6.0F);
            path.horizontalLineTo(16.0F);
            path.curveTo(15.735F, 6.0F, 15.48F, 6.105F, 15.293F, 6.293F);
            path.curveTo(15.105F, 6.48F, 15.0F, 6.735F, 15.0F, 7.0F);
            path.curveTo(15.0F, 7.265F, 15.105F, 7.52F, 15.293F, 7.707F);
            path.curveTo(15.48F, 7.895F, 15.735F, 8.0F, 16.0F, 8.0F);
            path.horizontalLineTo(18.59F);
            // The inner edge runs at 45 degrees: from (18.59, 8.0) to (13.0, 13.59) is 5.59 across
            // and 5.59 down.
            path.lineTo(13.0F, 13.59F);
            path.lineTo(9.71F, 10.29F);
            path.curveTo(9.617F, 10.196F, 9.506F, 10.122F, 9.385F, 10.071F);
            path.curveTo(9.263F, 10.02F, 9.132F, 9.994F, 9.0F, 9.994F);
            path.curveTo(8.868F, 9.994F, 8.737F, 10.02F, 8.615F, 10.071F);
            path.curveTo(8.494F, 10.122F, 8.383F, 10.196F, 8.29F, 10.29F);
            path.lineTo(2.29F, 16.29F);
            path.curveTo(2.196F, 16.383F, 2.122F, 16.494F, 2.071F, 16.615F);
            path.curveTo(2.02F, 16.737F, 1.994F, 16.868F, 1.994F, 17.0F);
            path.curveTo(1.994F, 17.132F, 2.02F, 17.263F, 2.071F, 17.385F);
            path.curveTo(2.122F, 17.506F, 2.196F, 17.617F, 2.29F, 17.71F);
            path.curveTo(2.383F, 17.804F, 2.494F, 17.878F, 2.615F, 17.929F);
            path.curveTo(2.737F, 17.98F, 2.868F, 18.006F, 3.0F, 18.006F);
            path.curveTo(3.132F, 18.006F, 3.263F, 17.98F, 3.385F, 17.929F);
            path.curveTo(3.506F, 17.878F, 3.617F, 17.804F, 3.71F, 17.71F);
            path.lineTo(9.0F, 12.41F);
            path.lineTo(12.29F, 15.71F);
            path.curveTo(12.383F, 15.804F, 12.494F, 15.878F, 12.615F, 15.929F);
            path.curveTo(12.737F, 15.98F, 12.868F, 16.006F, 13.0F, 16.006F);
            path.curveTo(13.132F, 16.006F, 13.263F, 15.98F, 13.385F, 15.929F);
            path.curveTo(13.506F, 15.878F, 13.617F, 15.804F, 13.71F, 15.71F);
            path.lineTo(20.0F, 9.41F);
            path.verticalLineTo(12.0F);
            path.curveTo(20.0F, 12.265F, 20.105F, 12.52F, 20.293F, 12.707F);
            path.curveTo(20.48F, 12.895F, 20.735F, 13.0F, 21.0F, 13.0F);
            path.curveTo(21.265F, 13.0F, 21.52F, 12.895F, 21.707F, 12.707F);
            path.curveTo(21.895F, 12.52F, 22.0F, 12.265F, 22.0F, 12.0F);
            path.verticalLineTo(7.0F);
            path.curveTo(21.998F, 6.869F, 21.971F, 6.74F, 21.92F, 6.62F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 3: {
            // Index 3 draws one filled path: a 2-unit shaft from x 6 to 14.59 along y 11 to 13,
            // and a head whose point is near x 18 at y 12.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.ArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            PathBuilder path = StringFormatter.startAt(17.92F, 11.62F);
            path.curveTo(17.872F, 11.497F, 17.801F, 11.385F, 17.71F, 11.29F);
            path.lineTo(12.71F, 6.29F);
            path.curveTo(12.617F, 6.197F, 12.506F, 6.123F, 12.384F, 6.072F);
            path.curveTo(12.262F, 6.022F, 12.132F, 5.996F, 12.0F, 5.996F);
            path.curveTo(11.734F, 5.996F, 11.478F, 6.102F, 11.29F, 6.29F);
            path.curveTo(11.197F, 6.383F, 11.123F, 6.494F, 11.072F, 6.616F);
            path.curveTo(11.022F, 6.738F, 10.996F, 6.868F, 10.996F, 7.0F);
            path.curveTo(10.996F, 7.266F, 11.102F, 7.522F, 11.29F, 7.71F);
            path.lineTo(14.59F, 11.0F);
            path.horizontalLineTo(7.0F);
            path.curveTo(6.735F, 11.0F, 6.48F, 11.105F, 6.293F, 11.293F);
            path.curveTo(6.105F, 11.48F, 6.0F, 11.735F, 6.0F, 12.0F);
            path.curveTo(6.0F, 12.265F, 6.105F, 12.52F, 6.293F, 12.707F);
            path.curveTo(6.48F, 12.895F, 6.735F, 13.0F, 7.0F, 13.0F);
            path.horizontalLineTo(14.59F);
            path.lineTo(11.29F, 16.29F);
            path.curveTo(11.196F, 16.383F, 11.122F, 16.494F, 11.071F, 16.615F);
            path.curveTo(11.02F, 16.737F, 10.994F, 16.868F, 10.994F, 17.0F);
            path.curveTo(10.994F, 17.132F, 11.02F, 17.263F, 11.071F, 17.385F);
            path.curveTo(11.122F, 17.506F, 11.196F, 17.617F, 11.29F, 17.71F);
            path.curveTo(11.383F, 17.804F, 11.494F, 17.878F, 11.615F, 17.929F);
            path.curveTo(11.737F, 17.98F, 11.868F, 18.006F, 12.0F, 18.006F);
            path.curveTo(12.132F, 18.006F, 12.263F, 17.98F, 12.385F, 17.929F);
            path.curveTo(12.506F, 17.878F, 12.617F, 17.804F, 12.71F, 17.71F);
            path.lineTo(17.71F, 12.71F);
            path.curveTo(17.801F, 12.615F, 17.872F, 12.503F, 17.92F, 12.38F);
            path.curveTo(18.02F, 12.137F, 18.02F, 11.863F, 17.92F, 11.62F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 4: {
            // Index 4 draws one filled path whose head edges meet the 2-unit shaft (x 11 to 13) at
            // y 9.41 and whose point is near y 6. The shaft runs to y 17.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.ArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            // The helper takes the start (17.71, 11.29) and the next point (12.71, 6.29), a 5 by 5
            // diagonal. The final curve returns to (17.71, 11.29) before close().
            PathBuilder path = BooleanHash.startWithLine(17.71F, 11.29F, 12.71F, 6.29F);
            path.curveTo(12.615F, 6.199F, 12.503F, 6.128F, 12.38F, 6.08F);
            path.curveTo(12.137F, 5.98F, 11.863F, 5.98F, 11.62F, 6.08F);
            path.curveTo(11.497F, 6.128F, 11.385F, 6.199F, 11.29F, 6.29F);
            path.lineTo(6.29F, 11.29F);
            path.curveTo(6.197F, 11.383F, 6.123F, 11.494F, 6.072F, 11.616F);
            path.curveTo(6.022F, 11.738F, 5.996F, 11.868F, 5.996F, 12.0F);
            path.curveTo(5.996F, 12.266F, 6.102F, 12.522F, 6.29F, 12.71F);
            path.curveTo(6.478F, 12.898F, 6.734F, 13.004F, 7.0F, 13.004F);
            path.curveTo(7.266F, 13.004F, 7.522F, 12.898F, 7.71F, 12.71F);
            path.lineTo(11.0F, 9.41F);
            path.verticalLineTo(17.0F);
            path.curveTo(11.0F, 17.265F, 11.105F, 17.52F, 11.293F, 17.707F);
            path.curveTo(11.48F, 17.895F, 11.735F, 18.0F, 12.0F, 18.0F);
            path.curveTo(12.265F, 18.0F, 12.52F, 17.895F, 12.707F, 17.707F);
            path.curveTo(12.895F, 17.52F, 13.0F, 17.265F, 13.0F, 17.0F);
            path.verticalLineTo(9.41F);
            path.lineTo(16.29F, 12.71F);
            path.curveTo(16.383F, 12.804F, 16.494F, 12.878F, 16.615F, 12.929F);
            path.curveTo(16.737F, 12.98F, 16.868F, 13.006F, 17.0F, 13.006F);
            path.curveTo(17.132F, 13.006F, 17.263F, 12.98F, 17.385F, 12.929F);
            path.curveTo(17.506F, 12.878F, 17.617F, 12.804F, 17.71F, 12.71F);
            path.curveTo(17.804F, 12.617F, 17.878F, 12.506F, 17.929F, 12.385F);
            path.curveTo(17.98F, 12.263F, 18.006F, 12.132F, 18.006F, 12.0F);
            path.curveTo(18.006F, 11.868F, 17.98F, 11.737F, 17.929F, 11.615F);
            path.curveTo(17.878F, 11.494F, 17.804F, 11.383F, 17.71F, 11.29F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 5:
            // Builds a serializer for the AuthorizationEntry.INSTANCE singleton under the given
            // serial name, with an empty annotation array. A new serializer object is created on
            // each call.
            return new SingletonSerializer("com.cyrirel.words.navigation.routes.AuthEntry.Authorization", AuthorizationEntry.INSTANCE,
                  new Annotation[0]);
         case 6:
            // Indexes 6 and 7 both return Unit.INSTANCE, so the caller gets no value beyond the
            // call completing.
            return Unit.INSTANCE;
         case 7:
            return Unit.INSTANCE;
         case 8:
            // Delegates to the companion's serializer() instead of building one here.
            return AuthorizationSourceVariant.Companion.serializer();
         case 9:
            // Pairs the string "onboarding" with SignupVariant.INSTANCE, the same object whose
            // serializer index 11 returns.
            return new AuthorizationSource("onboarding", SignupVariant.INSTANCE);
         case 10:
            // Indexes 10 and 11 build serializers the same way as index 5, one for
            // LoginVariant.INSTANCE and one for SignupVariant.INSTANCE, each under its own serial
            // name.
            return new SingletonSerializer("com.cyrirel.words.core_routing.AuthorizationSourceVariant.Login", LoginVariant.INSTANCE,
                  new Annotation[0]);
         case 11:
            return new SingletonSerializer("com.cyrirel.words.core_routing.AuthorizationSourceVariant.Signup", SignupVariant.INSTANCE,
                  new Annotation[0]);
         case 12:
            // Returns a brush rather than an image. Its color comes from an int through
            // ColorFactory.fromInt, unlike the image brushes, which use fromLong or
            // ColorConstants.DEFAULT_COLOR.
            return new SolidBrush(ColorFactory.fromInt(1308617531));
         case 13: {
            // Index 13 builds a 120-unit square image from four filled paths, each with its own
            // brush. They are added in order: a circle first, then three rounded rectangles.
            ImageVectorBuilder builder = new ImageVectorBuilder("Unguided.Avatar", 120.0F, 120.0F, 120.0F, 120.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            // The helper gets the same point twice, (60.0, 120.0), which is also where the last
            // arc ends.
            PathBuilder path = BooleanHash.startWithLine(60.0F, 120.0F, 60.0F, 120.0F);
            // Four arcs of radius 60 join the midpoints of the square's edges: (120, 60), (60, 0),
            // (0, 60) and back to (60, 120). Neighbouring midpoints lie a quarter circle apart on
            // the circle of radius 60 centered at (60, 60), so together the arcs trace that circle
            // touching all four edges.
            path.arcTo(60.0F, 60.0F, 0.0F, false, 120.0F, 60.0F);
            path.lineTo(120.0F, 60.0F);
            path.arcTo(60.0F, 60.0F, 0.0F, false, 60.0F, -0.0F);
            path.lineTo(60.0F, -0.0F);
            path.arcTo(60.0F, 60.0F, 0.0F, false, -0.0F, 60.0F);
            path.lineTo(-0.0F, 60.0F);
            path.arcTo(60.0F, 60.0F, 0.0F, false, 60.0F, 120.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            SolidBrush secondBrush = new SolidBrush(ColorFactory.fromLong(4290693375L));
            // The lower panel spans x 21.3 to 98.7 and y 60.0 to 98.7 with corner radius 8.26. Its
            // straight bottom edge runs from 29.56 to 90.44, which are 21.3 + 8.26 and 98.7 -
            // 8.26.
            PathBuilder secondPath = BooleanHash.startWithLine(29.56F, 98.7F, 90.44F, 98.7F);
            // The arcs have equal radii, so the 135 rotation argument changes nothing visible,
            // since a rotated circle is the same circle.
            secondPath.arcTo(8.26F, 8.26F, 135.0F, false, 98.7F, 90.44F);
            secondPath.lineTo(98.7F, 68.26F);
            secondPath.arcTo(8.26F, 8.26F, 135.0F, false, 90.44F, 60.0F);
            secondPath.lineTo(29.56F, 60.0F);
            secondPath.arcTo(8.26F, 8.26F, 135.0F, false, 21.3F, 68.26F);
            secondPath.lineTo(21.3F, 90.44F);
            secondPath.arcTo(8.26F, 8.26F, 135.0F, false, 29.56F, 98.7F);
            secondPath.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            SolidBrush thirdBrush = new SolidBrush(ColorFactory.fromLong(4294963280L));
            // The upper right panel spans x 72.94 to 98.74 and y 21.35 to 60.05, so its bottom
            // reaches just past the lower panel's top at y 60.0.
            PathBuilder thirdPath = BooleanHash.startWithLine(81.2F, 60.05F, 90.47F, 60.05F);
            thirdPath.arcTo(8.26F, 8.26F, 135.0F, false, 98.74F, 51.79F);
            thirdPath.lineTo(98.74F, 29.62F);
            thirdPath.arcTo(8.26F, 8.26F, 135.0F, false, 90.47F, 21.35F);
            thirdPath.lineTo(81.2F, 21.35F);
            thirdPath.arcTo(8.26F, 8.26F, 135.0F, false, 72.94F, 29.62F);
            thirdPath.lineTo(72.94F, 51.79F);
            thirdPath.arcTo(8.26F, 8.26F, 135.0F, false, 81.2F, 60.05F);
            thirdPath.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) thirdPath.nodes, 0, thirdBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            SolidBrush fourthBrush = new SolidBrush(ColorFactory.fromLong(4291354503L));
            // The upper left panel spans x 21.3 to 72.94 and y 21.3 to 60.05. Its right edge at
            // 72.94 is exactly the upper right panel's left edge, so the two sit side by side with
            // no gap.
            PathBuilder fourthPath = BooleanHash.startWithLine(29.56F, 60.05F, 64.67F, 60.05F);
            fourthPath.arcTo(8.26F, 8.26F, 135.0F, false, 72.94F, 51.79F);
            fourthPath.lineTo(72.94F, 29.56F);
            fourthPath.arcTo(8.26F, 8.26F, 135.0F, false, 64.67F, 21.3F);
            fourthPath.lineTo(29.56F, 21.3F);
            fourthPath.arcTo(8.26F, 8.26F, 135.0F, false, 21.3F, 29.56F);
            fourthPath.lineTo(21.3F, 51.79F);
            fourthPath.arcTo(8.26F, 8.26F, 135.0F, false, 29.56F, 60.05F);
            fourthPath.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) fourthPath.nodes, 0, fourthBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 14: {
            // Index 14 draws one filled path. Its inner edges run from (9.5, 12.0) to (16.4, 5.1)
            // and (16.4, 19.1), 6.9 across each, and its outer edges start from (15.0, 3.7) and
            // (15.0, 20.5) toward a point near x 7.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.Back", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            PathBuilder path = BooleanHash.startWithLine(9.5F, 12.0F, 16.4F, 5.1F);
            path.curveTo(16.8F, 4.7F, 16.8F, 4.1F, 16.4F, 3.7F);
            path.curveTo(16.0F, 3.3F, 15.4F, 3.3F, 15.0F, 3.7F);
            path.lineTo(7.3F, 11.4F);
            path.curveTo(6.9F, 11.8F, 6.9F, 12.4F, 7.3F, 12.8F);
            path.lineTo(15.0F, 20.5F);
            path.curveTo(15.2F, 20.7F, 15.4F, 20.8F, 15.7F, 20.8F);
            path.curveTo(16.0F, 20.8F, 16.2F, 20.7F, 16.4F, 20.5F);
            path.curveTo(16.8F, 20.1F, 16.8F, 19.5F, 16.4F, 19.1F);
            path.lineTo(9.5F, 12.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
         case 15:
            // Indexes 15 through 21 and 25 through 28 each delegate to one of the private builders
            // above.
            return backspaceIcon();
         case 16:
            return battery1Icon();
         case 17:
            return battery2Icon();
         case 18:
            return battery3Icon();
         case 19:
            return battery4Icon();
         case 20:
            return battery5Icon();
         case 21:
            return bedDoubleIcon();
         case 22:
            // Returns null, so a caller of this index must handle a null result.
            return null;
         case 23:
            // Never returns normally, because the method it calls always throws
            // IllegalStateException.
            return missingBillingUiWrapper();
         case 24:
            // Returns the FallbackValues.DEFAULT constant itself, not a new wrapper as index 0
            // does.
            return FallbackValues.DEFAULT;
         case 25:
            return boltAltIcon();
         case 26:
            return boltIcon();
         case 27:
            return bookIcon();
         case 28:
            return bookOpenIcon();
         default: {
            // Any index not matched above, including negatives and 29 and up, builds this 24-unit
            // image. It is one filled path with five subpaths: an outer outline, a small closed
            // loop centered near (12.0, 5.86), a left panel, a middle region and a right panel.
            ImageVectorBuilder builder = new ImageVectorBuilder("Line.BookReader", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            SolidBrush fillBrush = new SolidBrush(ColorFactory.fromLong(4278190080L));
            List emptyList = EmptyPathNodes.EMPTY;
            PathBuilder path = StringFormatter.startAt(20.18F, 10.19F);
            path.curveTo(19.461F, 10.06F, 18.731F, 9.996F, 18.0F, 10.0F);
            path.curveTo(17.58F, 10.0F, 17.17F, 10.0F, 16.76F, 10.08F);
            path.curveTo(16.25F, 9.399F, 15.598F, 8.836F, 14.85F, 8.43F);
            path.curveTo(15.493F, 7.728F, 15.849F, 6.811F, 15.85F, 5.86F);
            path.curveTo(15.85F, 4.836F, 15.443F, 3.854F, 14.719F, 3.131F);
            path.curveTo(13.995F, 2.407F, 13.014F, 2.0F, 11.99F, 2.0F);
            path.curveTo(10.966F, 2.0F, 9.984F, 2.407F, 9.261F, 3.131F);
            path.curveTo(8.537F, 3.854F, 8.13F, 4.836F, 8.13F, 5.86F);
            path.curveTo(8.131F, 6.811F, 8.487F, 7.728F, 9.13F, 8.43F);
            path.curveTo(8.386F, 8.838F, 7.736F, 9.397F, 7.22F, 10.07F);
            path.curveTo(6.83F, 10.0F, 6.42F, 10.0F, 6.0F, 10.0F);
            path.curveTo(5.268F, 10.003F, 4.539F, 10.073F, 3.82F, 10.21F);
            path.curveTo(3.587F, 10.253F, 3.377F, 10.377F, 3.227F, 10.56F);
            path.curveTo(3.076F, 10.743F, 2.996F, 10.973F, 3.0F, 11.21F);
            path.verticalLineTo(19.46F);
            path.curveTo(3.0F, 19.607F, 3.032F, 19.752F, 3.094F, 19.885F);
            path.curveTo(3.156F, 20.018F, 3.247F, 20.136F, 3.36F, 20.23F);
            path.curveTo(3.472F, 20.325F, 3.604F, 20.393F, 3.745F, 20.431F);
            path.curveTo(3.887F, 20.469F, 4.036F, 20.476F, 4.18F, 20.45F);
            path.curveTo(4.778F, 20.32F, 5.388F, 20.246F, 6.0F, 20.23F);
            path.curveTo(7.937F, 20.228F, 9.832F, 20.795F, 11.45F, 21.86F);
            path.lineTo(11.58F, 21.91F);
            path.curveTo(11.713F, 21.968F, 11.855F, 21.998F, 12.0F, 22.0F);
            path.curveTo(12.095F, 21.999F, 12.19F, 21.982F, 12.28F, 21.95F);
            path.horizontalLineTo(12.35F);
            path.lineTo(12.48F, 21.9F);
            path.curveTo(14.113F, 20.807F, 16.035F, 20.226F, 18.0F, 20.23F);
            path.curveTo(18.611F, 20.233F, 19.22F, 20.293F, 19.82F, 20.41F);
            path.curveTo(19.964F, 20.436F, 20.113F, 20.429F, 20.254F, 20.391F);
            path.curveTo(20.396F, 20.353F, 20.528F, 20.285F, 20.64F, 20.19F);
            path.curveTo(20.753F, 20.096F, 20.844F, 19.978F, 20.906F, 19.845F);
            path.curveTo(20.968F, 19.712F, 21.0F, 19.567F, 21.0F, 19.42F);
            path.verticalLineTo(11.17F);
            path.curveTo(20.999F, 10.937F, 20.917F, 10.711F, 20.767F, 10.532F);
            path.curveTo(20.617F, 10.353F, 20.41F, 10.232F, 20.18F, 10.19F);
            path.close();
            // The loop runs through (12.0, 4.0) and (12.0, 7.71), with sides at x 10.276 and
            // 13.724, each 1.724 from x 12.
            path.moveTo(12.0F, 4.0F);
            path.curveTo(12.468F, 4.034F, 12.906F, 4.245F, 13.226F, 4.589F);
            path.curveTo(13.546F, 4.933F, 13.724F, 5.385F, 13.724F, 5.855F);
            path.curveTo(13.724F, 6.325F, 13.546F, 6.777F, 13.226F, 7.121F);
            path.curveTo(12.906F, 7.465F, 12.468F, 7.676F, 12.0F, 7.71F);
            path.curveTo(11.531F, 7.676F, 11.094F, 7.465F, 10.774F, 7.121F);
            path.curveTo(10.454F, 6.777F, 10.276F, 6.325F, 10.276F, 5.855F);
            path.curveTo(10.276F, 5.385F, 10.454F, 4.933F, 10.774F, 4.589F);
            path.curveTo(11.094F, 4.245F, 11.531F, 4.034F, 12.0F, 4.0F);
            path.close();
            // The left panel spans x 5 to 11 and the right panel x 13 to 19, leaving a 2-unit band
            // around x 12, as in bookOpenIcon.
            path.moveTo(11.0F, 19.33F);
            path.curveTo(9.433F, 18.605F, 7.727F, 18.23F, 6.0F, 18.23F);
            path.curveTo(5.67F, 18.23F, 5.34F, 18.23F, 5.0F, 18.28F);
            path.verticalLineTo(12.0F);
            path.curveTo(5.839F, 11.906F, 6.686F, 11.923F, 7.52F, 12.05F);
            path.horizontalLineTo(7.63F);
            path.curveTo(8.822F, 12.269F, 9.963F, 12.703F, 11.0F, 13.33F);
            // The helper gets 19.33, the left panel's bottom y, and (12.0, 11.6), the point the
            // middle region's last curve returns to before close().
            PathArcExtensions.verticalCloseMoveTo(path, 19.33F, 12.0F, 11.6F);
            path.curveTo(11.555F, 11.344F, 11.094F, 11.116F, 10.62F, 10.92F);
            path.horizontalLineTo(10.56F);
            path.curveTo(10.23F, 10.79F, 9.9F, 10.66F, 9.56F, 10.56F);
            path.curveTo(10.254F, 10.007F, 11.113F, 9.701F, 12.0F, 9.69F);
            path.curveTo(12.885F, 9.696F, 13.743F, 9.995F, 14.44F, 10.54F);
            path.curveTo(13.591F, 10.805F, 12.773F, 11.16F, 12.0F, 11.6F);
            path.close();
            // The right panel's top edge at y 12.0 and its side at x 19 mirror the left panel's x
            // 5 edge about x 12, since 12 - 5 = 19 - 12 = 7.
            path.moveTo(19.0F, 18.28F);
            path.curveTo(16.947F, 18.074F, 14.875F, 18.419F, 13.0F, 19.28F);
            path.verticalLineTo(13.28F);
            path.curveTo(14.038F, 12.669F, 15.181F, 12.255F, 16.37F, 12.06F);
            path.horizontalLineTo(16.57F);
            path.curveTo(17.374F, 11.935F, 18.191F, 11.915F, 19.0F, 12.0F);
            path.verticalLineTo(18.28F);
            path.close();
            ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fillBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            return builder.build();
         }
      }
   }
}
