/*
 * Builds a 27-by-27 vector icon from filled shapes and hands it out through a lazily created
 * holder. buildFlag opens one VectorBuilder group and adds each shape to it as a list of path
 * nodes paired with its own solid-colour brush. Shapes are added back to front: a full circle goes
 * first, two side bands cover its left and right edges, and smaller detail shapes land in the
 * strip left between the bands. Node lists are written either as explicit PathNode objects or
 * through a PathBuilder, and both reach addPath as the same list type. The static initializer ties
 * flagLazy to buildFlag, so the icon is built on the first read of the holder and that same
 * instance is returned on later reads.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class MexicoFlag {

   /**
    * Raw Lazy, so callers must cast its value to ImageVector. It is assigned once in the static
    * initializer and holds the result of buildFlag.
    */
   public static final Lazy flagLazy;

   // Builds the round Mexican flag icon as a vector graphic.
   public static final ImageVector buildFlag() {
      // Every coordinate used below lies between 0 and 27, matching the four 27.0F values given
      // here. The name string is passed through to the builder as it is.
      VectorBuilder builder = new VectorBuilder("Flags.LangMexico", 27.0F, 27.0F, 27.0F, 27.0F, 0L, 0, false, 224);
      // A single empty clip-path list is shared by both groups, so neither group is given a clip
      // shape.
      List clipPath = Collections.emptyList();
      builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPath);
      // The group opened just above is ended here with no paths in it. The group opened next is
      // the one that receives every shape, up to the clearGroup call just before build.
      builder.clearGroup();
      builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPath);
      // Each colour is a packed long turned into a Color and then wrapped in a SolidColor brush. A
      // brush applies only to the path added right after it.
      SolidColor fill = VectorBuilder.solid(ColorKt.Color(4294309365L));
      ArrayList nodes = new ArrayList(32);
      // Four cubic curves approximate a circle of radius 13.5 centred at (13.5, 13.5). Each
      // control point sits 7.456 from its end point along the tangent, which is 13.5 × 0.5523, the
      // usual circle constant (20.956 − 13.5 = 7.456). The circle is drawn first, so the strip
      // between the bands keeps this fill.
      nodes.add(new PathNode.MoveTo(13.5F, 27.0F));
      nodes.add(new PathNode.CurveTo(20.956F, 27.0F, 27.0F, 20.956F, 27.0F, 13.5F));
      nodes.add(new PathNode.CurveTo(27.0F, 6.044F, 20.956F, 0.0F, 13.5F, 0.0F));
      nodes.add(new PathNode.CurveTo(6.044F, 0.0F, 0.0F, 6.044F, 0.0F, 13.5F));
      nodes.add(new PathNode.CurveTo(0.0F, 20.956F, 6.044F, 27.0F, 13.5F, 27.0F));
      nodes.add(PathNode.Close.INSTANCE);
      // Every addPath call in this method passes the same trailing arguments, with a null stroke.
      // Only the node list and the fill brush change from one call to the next.
      VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4291694886L));
      nodes = new ArrayList(32);
      // Right band: it follows the circle's edge from (27, 13.5) up to x = 18.196, drops straight
      // down, and curves back. The vertical ends lie on the circle: dx = 18.196 − 13.5 = 4.696,
      // and sqrt(13.5² − 4.696²) ≈ 12.66, which gives y = 13.5 − 12.66 = 0.84 and 13.5 + 12.66 =
      // 26.16.
      nodes.add(new PathNode.MoveTo(27.0F, 13.5F));
      nodes.add(new PathNode.CurveTo(27.0F, 7.695F, 23.337F, 2.747F, 18.196F, 0.84F));
      nodes.add(new PathNode.VerticalTo(26.16F));
      nodes.add(new PathNode.CurveTo(23.337F, 24.253F, 27.0F, 19.305F, 27.0F, 13.5F));
      nodes.add(PathNode.Close.INSTANCE);
      VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4278216775L));
      nodes = new ArrayList(32);
      // Left band, mirroring the right one about x = 13.5 (27 − 18.196 = 8.804). It is traced in
      // the opposite rotation, so its vertical line runs upward, from 26.16 to 0.84.
      nodes.add(new PathNode.MoveTo(0.0F, 13.5F));
      nodes.add(new PathNode.CurveTo(0.0F, 19.305F, 3.664F, 24.253F, 8.804F, 26.16F));
      nodes.add(new PathNode.VerticalTo(0.84F));
      nodes.add(new PathNode.CurveTo(3.664F, 2.747F, 0.0F, 7.695F, 0.0F, 13.5F));
      nodes.add(PathNode.Close.INSTANCE);
      VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      // This brush colour is used again for several of the detail shapes below. Each use still
      // builds a fresh SolidColor.
      fill = VectorBuilder.solid(ColorKt.Color(4285900867L));
      // From here the shapes are built with PathBuilder instead of explicit node lists.
      // toPathNodes turns the builder into the same node-list form that addPath takes.
      PathBuilder path = new PathBuilder().moveTo(17.934F, 13.347F);
      // The outline is a chain of cubic curves, each starting where the previous one ended. The
      // last curve ends back at (17.934, 13.347), so close adds no visible segment.
      path.curveTo(17.883F, 13.197F, 17.832F, 13.397F, 17.832F, 13.447F);
      path.curveTo(17.832F, 13.297F, 17.781F, 13.197F, 17.679F, 13.047F);
      path.curveTo(17.526F, 13.197F, 17.475F, 13.397F, 17.475F, 13.597F);
      path.curveTo(17.424F, 13.447F, 17.373F, 13.297F, 17.221F, 13.247F);
      path.curveTo(17.322F, 13.397F, 17.271F, 13.497F, 17.271F, 13.647F);
      path.curveTo(17.271F, 13.847F, 17.424F, 13.997F, 17.424F, 14.197F);
      path.curveTo(17.424F, 14.397F, 17.322F, 14.547F, 17.17F, 14.696F);
      // verticalLineTo takes an absolute y and keeps x at 17.17, the end x of the previous curve.
      path.verticalLineTo(14.547F);
      path.curveTo(16.66F, 14.746F, 16.762F, 14.996F, 16.762F, 15.446F);
      path.curveTo(16.762F, 15.896F, 16.507F, 15.796F, 16.202F, 16.045F);
      path.curveTo(16.253F, 15.946F, 16.253F, 15.796F, 16.202F, 15.696F);
      path.curveTo(16.202F, 15.995F, 15.795F, 15.995F, 15.744F, 16.245F);
      path.curveTo(15.693F, 16.345F, 15.744F, 16.545F, 15.591F, 16.595F);
      path.curveTo(15.489F, 16.645F, 15.336F, 16.745F, 15.336F, 16.845F);
      path.curveTo(15.234F, 16.795F, 15.132F, 16.795F, 14.98F, 16.795F);
      path.curveTo(15.031F, 16.745F, 15.082F, 16.745F, 15.132F, 16.695F);
      path.curveTo(14.623F, 16.445F, 14.47F, 16.995F, 14.012F, 17.045F);
      path.curveTo(13.859F, 17.045F, 13.503F, 16.845F, 13.503F, 17.045F);
      path.curveTo(13.961F, 17.045F, 14.165F, 17.444F, 14.521F, 17.444F);
      path.curveTo(14.827F, 17.444F, 15.082F, 17.195F, 15.387F, 17.195F);
      path.curveTo(15.336F, 17.195F, 15.183F, 17.095F, 15.031F, 17.095F);
      path.curveTo(15.285F, 16.945F, 15.438F, 16.645F, 15.744F, 16.645F);
      path.curveTo(16.253F, 16.645F, 16.507F, 16.545F, 16.66F, 16.045F);
      path.curveTo(16.609F, 16.045F, 16.559F, 16.045F, 16.507F, 16.095F);
      path.curveTo(16.507F, 15.896F, 16.711F, 15.646F, 16.915F, 15.546F);
      path.curveTo(17.424F, 15.446F, 17.373F, 15.046F, 17.679F, 14.696F);
      path.curveTo(17.577F, 14.696F, 17.475F, 14.746F, 17.373F, 14.846F);
      path.curveTo(17.373F, 14.547F, 17.322F, 14.247F, 17.577F, 14.047F);
      path.curveTo(18.086F, 13.797F, 18.035F, 13.697F, 17.934F, 13.347F);
      path.close();
      // getNodes hands the builder's accumulated node list to addPath, in the same form as the
      // hand-built lists above.
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4285900867L));
      // Near-mirror of the previous shape about x = 13.5: 27 − 17.934 = 9.066 against the 9.072
      // used here, so the two differ by only a few thousandths. The outline is traced in the
      // reverse order.
      path = new PathBuilder().moveTo(9.072F, 13.347F);
      path.curveTo(8.97F, 13.747F, 8.919F, 13.847F, 9.326F, 14.097F);
      path.curveTo(9.632F, 14.297F, 9.53F, 14.596F, 9.53F, 14.896F);
      path.curveTo(9.428F, 14.796F, 9.377F, 14.746F, 9.225F, 14.746F);
      path.curveTo(9.53F, 15.046F, 9.479F, 15.496F, 9.988F, 15.596F);
      path.curveTo(10.141F, 15.696F, 10.396F, 15.946F, 10.396F, 16.145F);
      path.curveTo(10.345F, 16.145F, 10.294F, 16.095F, 10.243F, 16.095F);
      path.curveTo(10.396F, 16.595F, 10.651F, 16.695F, 11.16F, 16.695F);
      path.curveTo(11.465F, 16.695F, 11.618F, 16.995F, 11.873F, 17.145F);
      path.curveTo(11.72F, 17.145F, 11.567F, 17.195F, 11.516F, 17.245F);
      path.curveTo(11.822F, 17.245F, 12.077F, 17.544F, 12.382F, 17.494F);
      path.curveTo(12.739F, 17.494F, 12.993F, 17.095F, 13.401F, 17.095F);
      path.curveTo(13.401F, 16.895F, 13.044F, 17.095F, 12.892F, 17.095F);
      path.curveTo(12.484F, 16.995F, 12.331F, 16.495F, 11.771F, 16.695F);
      path.curveTo(11.822F, 16.745F, 11.873F, 16.795F, 11.924F, 16.795F);
      path.curveTo(11.822F, 16.795F, 11.669F, 16.745F, 11.567F, 16.845F);
      path.curveTo(11.516F, 16.745F, 11.415F, 16.645F, 11.313F, 16.595F);
      path.curveTo(11.211F, 16.495F, 11.211F, 16.345F, 11.16F, 16.245F);
      path.curveTo(11.058F, 15.995F, 10.701F, 15.946F, 10.701F, 15.696F);
      path.curveTo(10.651F, 15.796F, 10.651F, 15.946F, 10.701F, 16.045F);
      path.curveTo(10.396F, 15.796F, 10.141F, 15.896F, 10.141F, 15.446F);
      path.curveTo(10.141F, 15.046F, 10.243F, 14.746F, 9.734F, 14.547F);
      // Mirrors the vertical step in the right-hand shape: the right one goes from 14.696 to
      // 14.547, and this one goes from 14.547 back to 14.696 because the outline runs the other
      // way.
      path.verticalLineTo(14.696F);
      path.curveTo(9.581F, 14.547F, 9.479F, 14.446F, 9.479F, 14.197F);
      path.curveTo(9.479F, 13.997F, 9.683F, 13.847F, 9.632F, 13.647F);
      path.curveTo(9.632F, 13.497F, 9.581F, 13.397F, 9.683F, 13.247F);
      path.curveTo(9.53F, 13.297F, 9.479F, 13.447F, 9.428F, 13.597F);
      path.curveTo(9.428F, 13.397F, 9.377F, 13.197F, 9.225F, 13.047F);
      path.curveTo(9.174F, 13.147F, 9.123F, 13.297F, 9.072F, 13.447F);
      path.curveTo(9.123F, 13.347F, 9.072F, 13.197F, 9.072F, 13.347F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      // Spans roughly x 11.16 to 15.13 and y 15.4 to 16.9, below the two side shapes, and closes
      // back at its start point.
      fill = VectorBuilder.solid(ColorKt.Color(4282551233L));
      path = new PathBuilder().moveTo(14.878F, 16.345F);
      path.curveTo(14.776F, 16.345F, 14.725F, 16.245F, 14.674F, 16.195F);
      path.curveTo(14.674F, 16.095F, 15.082F, 15.995F, 15.132F, 15.995F);
      path.verticalLineTo(15.896F);
      path.curveTo(14.47F, 16.095F, 12.484F, 16.245F, 12.077F, 15.546F);
      path.curveTo(11.873F, 15.845F, 11.516F, 15.646F, 11.16F, 15.396F);
      path.curveTo(11.211F, 15.496F, 11.415F, 15.995F, 11.415F, 15.946F);
      path.curveTo(11.516F, 15.995F, 12.179F, 16.145F, 12.179F, 16.295F);
      // lineTo adds a straight edge where the rest of the outline uses curves.
      path.lineTo(12.026F, 16.445F);
      path.curveTo(13.095F, 16.795F, 13.757F, 16.895F, 14.878F, 16.345F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      // Lies inside the area of the previous shape (about x 12.38 to 14.42, y 15.6 to 16.75).
      // Because it is added later, it paints over that part.
      fill = VectorBuilder.solid(ColorKt.Color(4293741660L));
      path = new PathBuilder().moveTo(14.216F, 16.345F);
      path.curveTo(14.267F, 16.295F, 14.267F, 16.245F, 14.267F, 16.145F);
      path.lineTo(14.216F, 15.995F);
      path.curveTo(14.318F, 15.896F, 14.216F, 15.646F, 14.063F, 15.696F);
      path.curveTo(13.961F, 15.746F, 14.012F, 15.746F, 13.91F, 15.696F);
      path.curveTo(13.859F, 15.696F, 13.859F, 15.646F, 13.808F, 15.646F);
      // horizontalLineTo takes an absolute x and keeps y at 15.646. The later one does the same at
      // y 16.595.
      path.horizontalLineTo(12.892F);
      path.curveTo(12.79F, 15.646F, 12.79F, 15.596F, 12.688F, 15.596F);
      path.curveTo(12.586F, 15.546F, 12.535F, 15.646F, 12.484F, 15.696F);
      path.curveTo(12.484F, 15.796F, 12.535F, 15.796F, 12.535F, 15.845F);
      path.curveTo(12.535F, 15.896F, 12.484F, 15.946F, 12.484F, 16.045F);
      path.curveTo(12.484F, 16.145F, 12.535F, 16.195F, 12.586F, 16.245F);
      path.curveTo(12.382F, 16.395F, 12.586F, 16.645F, 12.79F, 16.495F);
      path.curveTo(12.841F, 16.595F, 12.993F, 16.595F, 13.146F, 16.595F);
      path.horizontalLineTo(13.706F);
      path.curveTo(13.808F, 16.595F, 14.012F, 16.645F, 14.063F, 16.495F);
      path.curveTo(14.216F, 16.745F, 14.419F, 16.445F, 14.216F, 16.345F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4282551233L));
      // A wider shape across the middle, about x 10.14 to 16.2 and y 14.1 to 15.95, reusing an
      // earlier brush colour.
      path = new PathBuilder().moveTo(15.845F, 15.046F);
      path.curveTo(15.438F, 14.547F, 15.234F, 15.296F, 14.776F, 15.246F);
      path.curveTo(14.878F, 14.646F, 13.961F, 14.846F, 13.706F, 14.996F);
      path.curveTo(13.757F, 14.946F, 13.808F, 14.846F, 13.859F, 14.746F);
      path.curveTo(13.656F, 14.746F, 13.401F, 14.846F, 13.248F, 14.696F);
      path.curveTo(12.942F, 14.497F, 12.535F, 14.397F, 12.28F, 14.746F);
      path.curveTo(12.077F, 14.446F, 11.516F, 14.147F, 11.211F, 14.446F);
      path.curveTo(11.211F, 14.147F, 10.905F, 13.697F, 10.549F, 13.747F);
      path.curveTo(10.141F, 13.797F, 10.294F, 14.297F, 10.498F, 14.497F);
      path.curveTo(10.651F, 14.646F, 10.854F, 14.696F, 11.058F, 14.696F);
      path.curveTo(11.058F, 14.796F, 11.109F, 14.846F, 11.16F, 14.896F);
      path.curveTo(11.415F, 15.096F, 11.924F, 15.146F, 12.179F, 14.946F);
      path.curveTo(12.179F, 15.446F, 13.197F, 15.446F, 13.452F, 15.196F);
      path.curveTo(13.35F, 15.446F, 13.248F, 15.946F, 13.604F, 15.946F);
      path.curveTo(13.91F, 15.946F, 13.808F, 15.646F, 14.063F, 15.546F);
      path.curveTo(14.267F, 15.446F, 14.521F, 15.396F, 14.725F, 15.496F);
      path.curveTo(15.082F, 15.696F, 16.202F, 15.646F, 15.845F, 15.046F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4285900867L));
      // This shape and the next two share one brush colour and sit in the upper-left part of the
      // middle strip, each closed at its start point.
      path = new PathBuilder().moveTo(11.669F, 13.797F);
      path.curveTo(11.618F, 13.697F, 11.516F, 13.597F, 11.516F, 13.597F);
      path.curveTo(11.313F, 13.647F, 11.313F, 13.497F, 11.262F, 13.347F);
      path.curveTo(11.211F, 13.097F, 10.854F, 12.998F, 10.854F, 12.798F);
      path.curveTo(10.854F, 12.598F, 11.058F, 12.398F, 10.905F, 12.198F);
      path.curveTo(10.752F, 11.998F, 10.498F, 11.898F, 10.498F, 11.998F);
      path.curveTo(10.447F, 12.098F, 10.701F, 12.098F, 10.701F, 12.348F);
      path.curveTo(10.701F, 12.648F, 10.396F, 12.898F, 10.752F, 13.147F);
      path.curveTo(10.956F, 13.447F, 10.956F, 13.997F, 11.313F, 13.997F);
      path.curveTo(11.465F, 13.997F, 11.618F, 13.947F, 11.669F, 13.797F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4285900867L));
      // Spans about x 11.06 to 12.43 and y 11.1 to 13.85, partly below the large shape added
      // later.
      path = new PathBuilder().moveTo(12.433F, 13.547F);
      path.curveTo(12.331F, 13.347F, 12.433F, 13.047F, 12.229F, 12.898F);
      path.curveTo(11.975F, 12.698F, 11.465F, 13.097F, 11.415F, 12.598F);
      path.curveTo(11.415F, 12.498F, 11.975F, 11.898F, 12.077F, 11.848F);
      path.curveTo(12.229F, 11.649F, 12.179F, 11.299F, 12.026F, 11.199F);
      path.curveTo(11.822F, 11.099F, 11.771F, 11.199F, 11.618F, 11.399F);
      path.curveTo(11.669F, 11.449F, 11.873F, 11.549F, 11.873F, 11.599F);
      path.curveTo(11.72F, 11.948F, 11.262F, 11.998F, 11.16F, 12.348F);
      path.curveTo(11.058F, 12.598F, 11.109F, 12.998F, 11.364F, 13.147F);
      path.curveTo(11.516F, 13.247F, 11.618F, 13.247F, 11.771F, 13.247F);
      path.curveTo(12.229F, 13.197F, 11.975F, 13.297F, 12.026F, 13.397F);
      path.curveTo(12.026F, 13.497F, 12.179F, 13.847F, 12.433F, 13.547F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4285900867L));
      // The smallest of the three, about x 10.75 to 11.52 and y 10.25 to 11.4.
      path = new PathBuilder().moveTo(10.905F, 11.099F);
      path.curveTo(10.905F, 11.399F, 11.211F, 11.349F, 11.415F, 11.299F);
      path.curveTo(11.415F, 11.199F, 11.415F, 11.099F, 11.465F, 10.999F);
      path.curveTo(11.364F, 11.049F, 11.211F, 11.049F, 11.16F, 10.999F);
      path.curveTo(11.007F, 10.899F, 11.516F, 10.699F, 11.465F, 10.699F);
      path.curveTo(11.465F, 10.699F, 10.956F, 10.949F, 11.16F, 10.649F);
      path.curveTo(11.211F, 10.549F, 11.313F, 10.449F, 11.364F, 10.349F);
      path.curveTo(11.415F, 10.25F, 11.211F, 10.349F, 11.211F, 10.349F);
      path.curveTo(11.16F, 10.349F, 11.109F, 10.349F, 11.058F, 10.399F);
      path.curveTo(10.752F, 10.649F, 10.854F, 10.799F, 10.905F, 11.099F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4287194700L));
      // The largest detail outline, about x 11.3 to 17.17 and y 9.5 to 14.55. It comes after the
      // three small shapes, so wherever it overlaps them it covers them.
      path = new PathBuilder().moveTo(16.304F, 11.099F);
      path.curveTo(16.049F, 10.749F, 15.082F, 9.6F, 13.706F, 9.5F);
      path.curveTo(13.554F, 9.5F, 13.146F, 9.65F, 12.993F, 9.7F);
      path.curveTo(12.535F, 10.0F, 13.503F, 10.25F, 13.554F, 10.449F);
      path.curveTo(13.554F, 10.549F, 13.604F, 10.599F, 13.604F, 10.699F);
      path.curveTo(13.452F, 10.449F, 13.299F, 10.299F, 13.248F, 10.2F);
      path.curveTo(12.993F, 10.299F, 12.586F, 10.149F, 12.535F, 9.9F);
      path.curveTo(12.484F, 10.0F, 12.484F, 10.05F, 12.382F, 10.149F);
      path.curveTo(12.382F, 10.0F, 12.331F, 10.0F, 12.28F, 9.9F);
      path.curveTo(12.28F, 10.05F, 12.28F, 10.25F, 12.127F, 10.299F);
      path.curveTo(12.179F, 10.2F, 12.127F, 10.1F, 12.077F, 10.0F);
      path.curveTo(12.077F, 10.149F, 12.077F, 10.25F, 11.975F, 10.349F);
      path.curveTo(12.026F, 10.25F, 11.924F, 10.2F, 11.924F, 10.1F);
      path.curveTo(11.873F, 10.499F, 11.313F, 10.649F, 11.873F, 10.799F);
      path.curveTo(12.077F, 10.849F, 12.179F, 10.799F, 12.382F, 10.899F);
      path.curveTo(12.433F, 10.949F, 12.535F, 11.049F, 12.535F, 10.999F);
      path.curveTo(12.535F, 11.049F, 12.331F, 11.249F, 12.484F, 11.299F);
      path.curveTo(12.433F, 11.349F, 12.28F, 11.649F, 12.28F, 11.649F);
      path.curveTo(12.433F, 11.649F, 12.331F, 11.748F, 12.229F, 11.848F);
      path.curveTo(12.077F, 12.098F, 12.229F, 12.348F, 12.28F, 12.648F);
      path.curveTo(12.28F, 12.548F, 12.433F, 12.698F, 12.433F, 12.848F);
      path.curveTo(12.433F, 13.047F, 12.637F, 13.147F, 12.688F, 13.297F);
      path.curveTo(12.433F, 13.047F, 12.382F, 13.297F, 12.688F, 13.447F);
      path.curveTo(12.433F, 13.447F, 12.382F, 13.597F, 12.637F, 13.697F);
      path.curveTo(12.026F, 13.697F, 12.535F, 13.947F, 12.637F, 13.997F);
      path.curveTo(13.044F, 14.097F, 13.35F, 13.797F, 13.35F, 13.747F);
      // The first control point equals the curve's start point, so the curve leaves (13.35,
      // 13.747) heading toward its second control point.
      path.curveTo(13.35F, 13.747F, 14.165F, 14.547F, 14.216F, 14.547F);
      path.curveTo(14.267F, 14.547F, 14.674F, 14.347F, 14.776F, 14.446F);
      path.curveTo(14.878F, 14.596F, 14.98F, 14.446F, 15.082F, 14.497F);
      path.curveTo(15.183F, 14.596F, 15.591F, 14.497F, 15.693F, 14.446F);
      path.curveTo(15.743F, 14.446F, 16.253F, 14.347F, 16.151F, 14.247F);
      path.curveTo(15.896F, 14.047F, 15.591F, 13.847F, 15.336F, 13.647F);
      path.curveTo(15.082F, 13.447F, 14.827F, 13.297F, 14.623F, 13.097F);
      path.curveTo(14.521F, 12.998F, 14.521F, 12.798F, 14.47F, 12.648F);
      path.curveTo(14.929F, 13.097F, 15.387F, 13.347F, 15.336F, 12.498F);
      path.curveTo(15.642F, 12.748F, 16.253F, 14.147F, 16.304F, 14.147F);
      path.curveTo(16.457F, 14.147F, 16.304F, 12.648F, 16.304F, 12.498F);
      path.curveTo(16.507F, 12.698F, 16.507F, 14.347F, 16.558F, 14.347F);
      // The final curve returns to (16.304, 11.099), the move point, before close.
      path.curveTo(16.813F, 14.397F, 17.17F, 12.198F, 16.304F, 11.099F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      // Hand-built nodes again. This colour is used for the last three shapes, which are drawn
      // above everything added before them.
      fill = VectorBuilder.solid(ColorKt.Color(4294954545L));
      nodes = new ArrayList(32);
      nodes.add(new PathNode.MoveTo(12.637F, 13.647F));
      nodes.add(new PathNode.CurveTo(12.586F, 13.647F, 12.331F, 13.297F, 12.331F, 13.247F));
      nodes.add(new PathNode.CurveTo(12.484F, 13.847F, 11.873F, 13.497F, 12.026F, 13.247F));
      nodes.add(new PathNode.CurveTo(11.822F, 13.197F, 11.313F, 13.497F, 11.516F, 13.797F));
      nodes.add(new PathNode.CurveTo(11.415F, 13.997F, 12.229F, 13.847F, 12.28F, 13.747F));
      nodes.add(new PathNode.CurveTo(12.484F, 14.197F, 12.993F, 13.697F, 12.637F, 13.647F));
      nodes.add(PathNode.Close.INSTANCE);
      VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4294954545L));
      // Built with PathBuilder while its neighbours use explicit nodes. Both forms yield the same
      // kind of list, so either can be used for any shape.
      path = new PathBuilder().moveTo(15.031F, 15.146F);
      path.curveTo(15.285F, 14.796F, 14.216F, 14.696F, 14.318F, 14.297F);
      path.curveTo(14.165F, 14.397F, 13.961F, 14.746F, 13.757F, 14.646F);
      path.curveTo(13.655F, 14.596F, 13.248F, 14.846F, 13.452F, 14.996F);
      path.curveTo(13.452F, 14.796F, 13.554F, 14.946F, 13.706F, 14.896F);
      path.curveTo(13.655F, 15.046F, 13.503F, 15.196F, 13.757F, 15.296F);
      path.curveTo(13.655F, 14.996F, 14.063F, 15.146F, 14.012F, 14.996F);
      path.curveTo(13.91F, 14.896F, 14.368F, 14.896F, 14.419F, 14.896F);
      path.curveTo(14.572F, 14.896F, 15.082F, 15.046F, 14.878F, 15.196F);
      path.curveTo(14.878F, 15.196F, 14.98F, 15.196F, 15.031F, 15.146F);
      path.close();
      VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      fill = VectorBuilder.solid(ColorKt.Color(4294954545L));
      nodes = new ArrayList(32);
      // The last shape, about x 11.36 to 12.43 and y 10.8 to 11.6, drawn on top of the large
      // outline in that area.
      nodes.add(new PathNode.MoveTo(11.618F, 10.849F));
      nodes.add(new PathNode.CurveTo(11.567F, 10.949F, 11.364F, 11.099F, 11.364F, 11.249F));
      nodes.add(new PathNode.CurveTo(11.364F, 11.349F, 11.618F, 11.599F, 11.72F, 11.449F));
      nodes.add(new PathNode.CurveTo(11.415F, 11.249F, 11.771F, 11.099F, 11.924F, 11.099F));
      nodes.add(new PathNode.CurveTo(11.975F, 11.099F, 11.975F, 11.199F, 11.975F, 11.199F));
      nodes.add(new PathNode.CurveTo(12.026F, 11.249F, 12.433F, 11.099F, 12.382F, 10.999F));
      nodes.add(new PathNode.CurveTo(12.433F, 10.799F, 11.771F, 10.799F, 11.618F, 10.849F));
      nodes.add(PathNode.Close.INSTANCE);
      VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      // Ends the group that holds every path. It must come before build so that the group is
      // closed when the vector is assembled.
      builder.clearGroup();
      // Each call builds a new ImageVector. flagLazy keeps the first one so that repeated reads do
      // not rebuild it.
      return builder.build();
   }

   static {
      // LazyThreadSafetyMode.NONE does no locking. Kotlin leaves the result undefined if the first
      // reads race across threads, so the holder should be read from one thread.
      flagLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, MexicoFlag::buildFlag);
   }
}
