/*
 * Maps an integer chosen at construction to one of thirty branches, 0 to 28 plus a default, and
 * builds that branch's value when invoke runs. Most branches return kotlinx serializers, either
 * list wrappers around one element serializer or Pair2 objects holding two serializers. The others
 * return a route descriptor, a vector icon drawn from hard-coded path data, the Unit singleton, or
 * throw. The index is the only state, so repeated invokes on one object take the same branch each
 * time.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Factory whose index selects the value to build. Each invoke creates new objects apart from the
 * shared INSTANCE values, so callers that want one shared result must cache it themselves.
 */
public final class LazyValueFactory2 implements Function0 {
    /**
     * Read only by the switch in invoke; because it is final, it fixes the branch for the object's
     * whole life.
     */
    public final int index;

    /**
     * No range check happens here; the index is first looked at when invoke runs.
     */
    public LazyValueFactory2(int i) {
        this.index = i;
    }

    /**
     * Returns a plain Object, so each caller must cast to what its index yields, such as a
     * serializer, a Pair2, a RouteDescriptor, the built image or Unit; a wrong cast fails only at
     * the caller.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 have their own branch. Any other index, negatives included, falls to the
        // default pair.
        switch (this.index) {
            case 0:
                // Index 0 constructs nothing itself and returns whatever the companion's
                // serializer() gives.
                return SnackBarInformation.Companion.serializer();
            case 1:
                // The long string is passed through unchanged as the descriptor's first argument.
                // It is paired with the UpdateDownloaded singleton and no annotations.
                return new RouteDescriptor("com.cyrirel.words.design_system.components.DradatorSnackBarInformation.UpdateDownloaded", UpdateDownloaded.INSTANCE, new Annotation[0]);
            case 2:
                // Index 2 never produces a value; it always throws IllegalStateException.
                throw new IllegalStateException("Uninitialized");
            case 3:
                // Indices 3 to 6 each wrap a different element serializer's INSTANCE, so only the
                // list wrapper is new on each call.
                return new ListSerializerWrapper(ProgressSerializer.INSTANCE);
            case 4:
                return new ListSerializerWrapper(PdfSerializer.INSTANCE);
            case 5:
                return new ListSerializerWrapper(BookSerializer.INSTANCE);
            case 6:
                return new ListSerializerWrapper(PurchasesPdfBookItemSerializer.INSTANCE);
            case 7:
                // Index 7 yields only Unit, so callers get no object to use.
                return Unit.INSTANCE;
            case 8:
                // Builds a 24 by 24 vector image named "Line.QuestionCircle" from a single path.
                // All coordinates below stay inside that 24-unit viewport.
                VectorBuilder vectorBuilder = new VectorBuilder("Line.QuestionCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // One SolidColor is created per build and handed to addPath below.
                SolidColor solidColor = new SolidColor(ColorFactory.of(4278190080L));
                List defaultPath = VectorPaths.DEFAULT;
                // The path has four subpaths, each ended by close(). The order of calls is the
                // drawing order, so moving any call changes the outline.
                Logger3 pathBuilder = MapBuilder.moveTo(11.29f, 15.29f);
                pathBuilder.curveTo(11.247f, 15.337f, 11.207f, 15.388f, 11.17f, 15.44f);
                pathBuilder.curveTo(11.132f, 15.496f, 11.102f, 15.556f, 11.08f, 15.62f);
                pathBuilder.curveTo(11.051f, 15.677f, 11.031f, 15.737f, 11.02f, 15.8f);
                pathBuilder.curveTo(11.015f, 15.867f, 11.015f, 15.933f, 11.02f, 16.0f);
                pathBuilder.curveTo(11.017f, 16.131f, 11.044f, 16.261f, 11.1f, 16.38f);
                pathBuilder.curveTo(11.145f, 16.504f, 11.217f, 16.617f, 11.31f, 16.71f);
                pathBuilder.curveTo(11.403f, 16.803f, 11.516f, 16.875f, 11.64f, 16.92f);
                pathBuilder.curveTo(11.76f, 16.973f, 11.889f, 17.0f, 12.02f, 17.0f);
                pathBuilder.curveTo(12.151f, 17.0f, 12.28f, 16.973f, 12.4f, 16.92f);
                pathBuilder.curveTo(12.524f, 16.875f, 12.637f, 16.803f, 12.73f, 16.71f);
                pathBuilder.curveTo(12.823f, 16.617f, 12.895f, 16.504f, 12.94f, 16.38f);
                pathBuilder.curveTo(12.984f, 16.258f, 13.005f, 16.129f, 13.0f, 16.0f);
                pathBuilder.curveTo(13.001f, 15.868f, 12.976f, 15.738f, 12.926f, 15.616f);
                pathBuilder.curveTo(12.876f, 15.494f, 12.803f, 15.383f, 12.71f, 15.29f);
                pathBuilder.curveTo(12.617f, 15.196f, 12.506f, 15.122f, 12.385f, 15.071f);
                pathBuilder.curveTo(12.263f, 15.02f, 12.132f, 14.994f, 12.0f, 14.994f);
                pathBuilder.curveTo(11.868f, 14.994f, 11.737f, 15.02f, 11.615f, 15.071f);
                pathBuilder.curveTo(11.494f, 15.122f, 11.383f, 15.196f, 11.29f, 15.29f);
                pathBuilder.close();
                // The next subpath's twelve curves start from (12, 2) and pass through points such
                // as (2.192, 13.951) and (22, 12) before returning to (12, 2). Each of those
                // points lies 10 from (12, 12), since 9.808 squared plus 1.951 squared is about
                // 100, so this traces an outline of radius 10.
                pathBuilder.lineTo(12.0f, 2.0f);
                pathBuilder.curveTo(10.022f, 2.0f, 8.089f, 2.586f, 6.444f, 3.685f);
                pathBuilder.curveTo(4.8f, 4.784f, 3.518f, 6.346f, 2.761f, 8.173f);
                pathBuilder.curveTo(2.004f, 10.0f, 1.806f, 12.011f, 2.192f, 13.951f);
                pathBuilder.curveTo(2.578f, 15.891f, 3.53f, 17.673f, 4.929f, 19.071f);
                pathBuilder.curveTo(6.327f, 20.47f, 8.109f, 21.422f, 10.049f, 21.808f);
                pathBuilder.curveTo(11.989f, 22.194f, 14.0f, 21.996f, 15.827f, 21.239f);
                pathBuilder.curveTo(17.654f, 20.482f, 19.216f, 19.2f, 20.315f, 17.556f);
                pathBuilder.curveTo(21.413f, 15.911f, 22.0f, 13.978f, 22.0f, 12.0f);
                pathBuilder.curveTo(22.0f, 10.687f, 21.741f, 9.386f, 21.239f, 8.173f);
                pathBuilder.curveTo(20.736f, 6.96f, 20.0f, 5.858f, 19.071f, 4.929f);
                pathBuilder.curveTo(18.142f, 4.0f, 17.04f, 3.264f, 15.827f, 2.761f);
                pathBuilder.curveTo(14.614f, 2.259f, 13.313f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                // The third subpath starts at (12, 20) and traces the same shape at radius 8: (20,
                // 12) and (4.154, 10.439) both lie 8 from (12, 12). That leaves a 2-unit gap
                // between it and the radius-10 outline.
                pathBuilder.lineTo(12.0f, 20.0f);
                pathBuilder.curveTo(10.418f, 20.0f, 8.871f, 19.531f, 7.555f, 18.652f);
                pathBuilder.curveTo(6.24f, 17.773f, 5.214f, 16.523f, 4.609f, 15.061f);
                pathBuilder.curveTo(4.003f, 13.6f, 3.845f, 11.991f, 4.154f, 10.439f);
                pathBuilder.curveTo(4.462f, 8.887f, 5.224f, 7.462f, 6.343f, 6.343f);
                pathBuilder.curveTo(7.462f, 5.224f, 8.887f, 4.462f, 10.439f, 4.154f);
                pathBuilder.curveTo(11.991f, 3.845f, 13.6f, 4.003f, 15.061f, 4.609f);
                pathBuilder.curveTo(16.523f, 5.214f, 17.773f, 6.24f, 18.652f, 7.555f);
                pathBuilder.curveTo(19.531f, 8.871f, 20.0f, 10.418f, 20.0f, 12.0f);
                pathBuilder.curveTo(20.0f, 14.122f, 19.157f, 16.157f, 17.657f, 17.657f);
                pathBuilder.curveTo(16.157f, 19.157f, 14.122f, 20.0f, 12.0f, 20.0f);
                pathBuilder.close();
                // The fourth subpath starts at (12, 7), dips left to about (10.1, 10.0), then
                // bends round through (12, 9) and (13, 10) and comes back in to (11, 12).
                pathBuilder.lineTo(12.0f, 7.0f);
                pathBuilder.curveTo(11.473f, 7.0f, 10.955f, 7.138f, 10.499f, 7.401f);
                pathBuilder.curveTo(10.042f, 7.665f, 9.663f, 8.044f, 9.4f, 8.5f);
                pathBuilder.curveTo(9.328f, 8.614f, 9.279f, 8.741f, 9.257f, 8.874f);
                pathBuilder.curveTo(9.235f, 9.007f, 9.241f, 9.143f, 9.273f, 9.274f);
                pathBuilder.curveTo(9.305f, 9.405f, 9.363f, 9.529f, 9.444f, 9.636f);
                pathBuilder.curveTo(9.525f, 9.744f, 9.627f, 9.835f, 9.743f, 9.902f);
                pathBuilder.curveTo(9.86f, 9.97f, 9.989f, 10.013f, 10.123f, 10.029f);
                pathBuilder.curveTo(10.257f, 10.045f, 10.393f, 10.035f, 10.523f, 9.997f);
                pathBuilder.curveTo(10.652f, 9.959f, 10.773f, 9.896f, 10.877f, 9.811f);
                pathBuilder.curveTo(10.981f, 9.725f, 11.068f, 9.62f, 11.13f, 9.5f);
                pathBuilder.curveTo(11.218f, 9.347f, 11.345f, 9.221f, 11.498f, 9.133f);
                pathBuilder.curveTo(11.651f, 9.045f, 11.824f, 8.999f, 12.0f, 9.0f);
                pathBuilder.curveTo(12.265f, 9.0f, 12.52f, 9.105f, 12.707f, 9.293f);
                pathBuilder.curveTo(12.895f, 9.48f, 13.0f, 9.735f, 13.0f, 10.0f);
                pathBuilder.curveTo(13.0f, 10.265f, 12.895f, 10.52f, 12.707f, 10.707f);
                pathBuilder.curveTo(12.52f, 10.895f, 12.265f, 11.0f, 12.0f, 11.0f);
                pathBuilder.curveTo(11.735f, 11.0f, 11.48f, 11.105f, 11.293f, 11.293f);
                pathBuilder.curveTo(11.105f, 11.48f, 11.0f, 11.735f, 11.0f, 12.0f);
                // Straight drop from (11, 12) to (11, 13); the next four curves round the bottom
                // through (12, 14) to (13, 13).
                pathBuilder.verticalLineTo(13.0f);
                pathBuilder.curveTo(11.0f, 13.265f, 11.105f, 13.52f, 11.293f, 13.707f);
                pathBuilder.curveTo(11.48f, 13.895f, 11.735f, 14.0f, 12.0f, 14.0f);
                pathBuilder.curveTo(12.265f, 14.0f, 12.52f, 13.895f, 12.707f, 13.707f);
                pathBuilder.curveTo(12.895f, 13.52f, 13.0f, 13.265f, 13.0f, 13.0f);
                // Short straight rise from (13, 13) to (13, 12.82); the last four curves swing out
                // to x 14.933 and return to the subpath's start at (12, 7).
                pathBuilder.verticalLineTo(12.82f);
                pathBuilder.curveTo(13.661f, 12.58f, 14.217f, 12.115f, 14.571f, 11.507f);
                pathBuilder.curveTo(14.924f, 10.899f, 15.052f, 10.185f, 14.933f, 9.492f);
                pathBuilder.curveTo(14.814f, 8.798f, 14.455f, 8.169f, 13.919f, 7.714f);
                pathBuilder.curveTo(13.383f, 7.258f, 12.703f, 7.005f, 12.0f, 7.0f);
                pathBuilder.close();
                // The collected path nodes go in together with the one solidColor paint. The other
                // arguments are fixed constants for this icon.
                VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // build() runs on every invoke, so each call returns a freshly built image.
                return vectorBuilder.build();
            case 9:
                // Cases 9 to 21, 25 and 27 wrap one element serializer in a list serializer.
                // Several indices build equal-looking wrappers, but each call still returns a new
                // wrapper.
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 10:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 11:
                return new ListSerializerWrapper(LongSerializer.INSTANCE);
            case 12:
                return new ListSerializerWrapper(LongSerializer.INSTANCE);
            case 13:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 14:
                return new ListSerializerWrapper(LongSerializer.INSTANCE);
            case 15:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 16:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 17:
                // Indices 17, 20 and 21 give list wrappers around the kotlinx built-in string
                // serializer.
                return new ListSerializerWrapper(StringSerializer.INSTANCE);
            case 18:
                return new ListSerializerWrapper(ValueSerializer.INSTANCE);
            case 19:
                // Index 19 is the only list branch whose element serializer is built per call, so
                // each invoke makes two new objects here: the selector and the wrapper.
                return new ListSerializerWrapper(new PolymorphicSerializerSelector(4));
            case 20:
                return new ListSerializerWrapper(StringSerializer.INSTANCE);
            case 21:
                return new ListSerializerWrapper(StringSerializer.INSTANCE);
            // Cases 22, 23, 24, 26 and 28 pair the string serializer with itself.
            case 22: {
                // The single local is passed twice, so both slots of the Pair2 refer to the same
                // StringSerializer.INSTANCE.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer, stringSerializer);
            }
            case 23: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer, stringSerializer);
            }
            case 24: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer, stringSerializer);
            }
            case 25:
                // Indices 25 and 27 both wrap IdSerializer.INSTANCE.
                return new ListSerializerWrapper(IdSerializer.INSTANCE);
            case 26: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer, stringSerializer);
            }
            case 27:
                return new ListSerializerWrapper(IdSerializer.INSTANCE);
            case 28: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer, stringSerializer);
            }
            // The default pairs a string serializer with a list serializer of DateBlockSerializer
            // values.
            default:
                // Unlike the string-only pairs, the second slot here is a list wrapper built on
                // this call, so this Pair2 nests one serializer inside another.
                return new Pair2(StringSerializer.INSTANCE, new ListSerializerWrapper(DateBlockSerializer.INSTANCE));
        }
    }
}
