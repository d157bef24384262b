/*
 * Implements a zero-argument Kotlin function whose result is picked by the integer given to the
 * constructor, so one class stands in for many small factories. Each call re-runs the chosen case
 * with no caching. Some cases return a shared value: Unit, NoOp.INSTANCE, null or a fixed string.
 * Others build a fresh object: a random UUID string, a dispatcher tied to the main looper, a 96 by
 * 26 vector image, a ComposeInsertState or a Placeholder. The cases built on noProvidedValue never
 * return a value. Only the immutable selector is kept between calls, and case 8 is the only case
 * that checks which thread is calling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Instances differ only by selector, and invoke takes no arguments, so everything else a result
 * depends on is read from static state (IdGenerator, the main Looper) or created during the call.
 */
public final class DispatchingFunction0 implements Function0 {
    // Selects which value invoke() produces.
    public final int selector;

    /**
     * The selector is not range-checked here; a value outside 0 to 28, including a negative one,
     * is only noticed when invoke runs and reaches the default case.
     */
    public DispatchingFunction0(int i) {
        this.selector = i;
    }

    /**
     * The switch has no caching, so cases 1, 8, 10, 18 and 23 allocate a new result on every call,
     * while the other returning cases hand back the same shared value or null each time.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    // The value of getClass() is discarded; the call only dereferences LOCK, so a
                    // null LOCK fails here with a NullPointerException before SHARED is used.
                    IdGenerator.LOCK.getClass();
                    // 2147418112 + 65536 is exactly 2^31, so if nextId returns an int from zero up
                    // to but not including its argument, the sum lies between 65536 and
                    // Integer.MAX_VALUE and cannot overflow.
                    return IdGenerator.SHARED.nextId(2147418112) + 65536;
                }
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // If noProvidedValue ever returned normally, the following throw null would raise
                // a NullPointerException, so none of these error cases can fall through or yield a
                // value; the same pattern repeats through case 28 and the default.
                Errors.noProvidedValue("LocalConfiguration");
                throw null;
            case 3:
                Errors.noProvidedValue("LocalContext");
                throw null;
            case 4:
                Errors.noProvidedValue("LocalImageVectorCache");
                throw null;
            case 5:
                Errors.noProvidedValue("LocalResourceIdCache");
                throw null;
            case 6:
                Errors.noProvidedValue("LocalView");
                throw null;
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                {
                    Object companion = AndroidUiDispatcher.Companion;
                    Choreographer choreographer;
                    // Choreographer.getInstance() returns the instance for the calling thread's
                    // looper, so it is called directly only when the caller is already on the main
                    // thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        CoroutineContextHolder coroutineContextHolder = DispatcherHolder.INSTANCE;
                        // Off the main thread the caller blocks until ChoreographerProvider has
                        // run on the main dispatcher, so the dispatcher is still built from the
                        // main thread's Choreographer; a caller that holds up the main thread
                        // while waiting here would never be released.
                        choreographer = (Choreographer) Utf8.runBlocking(MainDispatcherHolder.Main, new ChoreographerProvider());
                    }
                    // Handler.createAsync posts asynchronous messages, which are not held back by
                    // synchronization barriers on the main queue.
                    Handler createAsync = Handler.createAsync(Looper.getMainLooper());
                    AndroidUiDispatcher androidUiDispatcher = new AndroidUiDispatcher(choreographer, createAsync);
                    return kotlin.coroutines.e.c(androidUiDispatcher, androidUiDispatcher.choreographer);
                }
            case 9:
                return null;
            case 10:
                {
                    // Both sizes are 96 by 26, the same box the backdrop path spans, so one path
                    // unit maps to one unit of the image's size.
                    VectorBuilder vectorBuilder = new VectorBuilder("Unguided.BrandedLogo", 96.0f, 26.0f, 96.0f, 26.0f, 0L, 0, false, 224);
                    SolidColor solidColor = new SolidColor(ColorFactory.Color(4278190080L));
                    List defaultNodes = PathFillType.DEFAULT_NODES;
                    // The first contour traces a rounded rectangle over the whole 0 to 96 by 0 to
                    // 26 box, with each corner curving over about 8 units, e.g. from (0, 8.077) to
                    // (8, 0).
                    PathBuilder moveTo = MapBuilder.moveTo(0.0f, 8.077f);
                    moveTo.curveTo(0.0f, 5.568f, 0.0f, 4.314f, 0.406f, 3.324f);
                    moveTo.curveTo(0.947f, 2.005f, 1.986f, 0.956f, 3.292f, 0.41f);
                    moveTo.curveTo(4.272f, 0.0f, 5.515f, 0.0f, 8.0f, 0.0f);
                    moveTo.horizontalLineTo(88.0f);
                    moveTo.curveTo(90.485f, 0.0f, 91.728f, 0.0f, 92.708f, 0.41f);
                    moveTo.curveTo(94.015f, 0.956f, 95.053f, 2.005f, 95.594f, 3.324f);
                    moveTo.curveTo(96.0f, 4.314f, 96.0f, 5.568f, 96.0f, 8.077f);
                    moveTo.verticalLineTo(17.923f);
                    moveTo.curveTo(96.0f, 20.432f, 96.0f, 21.687f, 95.594f, 22.676f);
                    moveTo.curveTo(95.053f, 23.995f, 94.015f, 25.044f, 92.708f, 25.59f);
                    moveTo.curveTo(91.728f, 26.0f, 90.485f, 26.0f, 88.0f, 26.0f);
                    moveTo.horizontalLineTo(8.0f);
                    moveTo.curveTo(5.515f, 26.0f, 4.272f, 26.0f, 3.292f, 25.59f);
                    moveTo.curveTo(1.986f, 25.044f, 0.947f, 23.995f, 0.406f, 22.676f);
                    moveTo.curveTo(0.0f, 21.687f, 0.0f, 20.432f, 0.0f, 17.923f);
                    moveTo.verticalLineTo(8.077f);
                    moveTo.close();
                    // Paths are appended in drawing order: this backdrop is added first, so every
                    // later path is painted over it and must stay after it.
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) moveTo.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    // Each later path gets its own SolidColor built from the same literal, which
                    // differs from the backdrop's color literal.
                    SolidColor solidColor2 = new SolidColor(ColorFactory.Color(4294967295L));
                    // This contour and the one at moveToRelative2 are the same shape shifted
                    // right: every x coordinate there is larger by 30.529, e.g. 33.636 becomes
                    // 64.165 and 28.72 becomes 59.249, so an edit to one shape must be repeated
                    // with that offset on the other.
                    PathBuilder moveToRelative = MapBuilder.moveToHorizontalLineTo(33.636f, 16.362f, 28.864f);
                    moveToRelative.curveTo(28.067f, 16.362f, 27.303f, 16.044f, 26.739f, 15.476f);
                    moveToRelative.curveTo(26.174f, 14.908f, 25.856f, 14.138f, 25.853f, 13.334f);
                    moveToRelative.lineTo(25.857f, 8.493f);
                    moveToRelative.curveTo(25.859f, 7.688f, 26.177f, 6.917f, 26.742f, 6.349f);
                    moveToRelative.curveTo(27.306f, 5.781f, 28.071f, 5.463f, 28.868f, 5.463f);
                    moveToRelative.horizontalLineTo(33.64f);
                    moveToRelative.curveTo(34.437f, 5.463f, 35.202f, 5.781f, 35.766f, 6.349f);
                    moveToRelative.curveTo(36.331f, 6.917f, 36.649f, 7.688f, 36.652f, 8.493f);
                    moveToRelative.lineTo(36.648f, 13.334f);
                    moveToRelative.curveTo(36.645f, 14.138f, 36.326f, 14.908f, 35.762f, 15.476f);
                    moveToRelative.curveTo(35.197f, 16.044f, 34.433f, 16.362f, 33.636f, 16.362f);
                    // A second closed contour, inside the first one's bounds, starts here; its
                    // corners (28.72, 8.406) and (33.79, 13.417) lie within the outer shape's
                    // 25.85 to 36.65 by 5.46 to 16.36 range.
                    MapBuilder.closeMoveToLineTo(moveToRelative, 28.72f, 8.406f, 28.716f, 13.417f);
                    moveToRelative.horizontalLineTo(33.786f);
                    moveToRelative.lineTo(33.79f, 8.406f);
                    moveToRelative.horizontalLineTo(28.72f);
                    moveToRelative.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) moveToRelative.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor3 = new SolidColor(ColorFactory.Color(4294967295L));
                    // This is the copy of the earlier shape offset by 30.529 in x; the two must
                    // change together to stay matched.
                    PathBuilder moveToRelative2 = MapBuilder.moveToHorizontalLineTo(64.165f, 16.362f, 59.393f);
                    moveToRelative2.curveTo(58.596f, 16.362f, 57.832f, 16.044f, 57.267f, 15.476f);
                    moveToRelative2.curveTo(56.703f, 14.908f, 56.384f, 14.138f, 56.381f, 13.334f);
                    moveToRelative2.lineTo(56.386f, 8.493f);
                    moveToRelative2.curveTo(56.388f, 7.688f, 56.706f, 6.917f, 57.271f, 6.349f);
                    moveToRelative2.curveTo(57.835f, 5.781f, 58.6f, 5.463f, 59.397f, 5.463f);
                    moveToRelative2.horizontalLineTo(64.169f);
                    moveToRelative2.curveTo(64.966f, 5.463f, 65.731f, 5.781f, 66.296f, 6.349f);
                    moveToRelative2.curveTo(66.86f, 6.917f, 67.178f, 7.688f, 67.181f, 8.493f);
                    moveToRelative2.lineTo(67.176f, 13.334f);
                    moveToRelative2.curveTo(67.173f, 14.138f, 66.855f, 14.908f, 66.29f, 15.476f);
                    moveToRelative2.curveTo(65.726f, 16.044f, 64.962f, 16.362f, 64.165f, 16.362f);
                    MapBuilder.closeMoveToLineTo(moveToRelative2, 59.249f, 8.406f, 59.245f, 13.417f);
                    moveToRelative2.horizontalLineTo(64.315f);
                    moveToRelative2.lineTo(64.319f, 8.406f);
                    moveToRelative2.horizontalLineTo(59.249f);
                    moveToRelative2.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) moveToRelative2.nodes, 0, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor4 = new SolidColor(ColorFactory.Color(4294967295L));
                    // Unlike the other white shapes, which stay between y 5.44 and 16.71, this
                    // outline drops to y 20.442, below that band.
                    PathBuilder moveTo2 = MapBuilder.moveTo(16.623f, 10.929f);
                    moveTo2.curveTo(16.623f, 14.376f, 14.406f, 16.703f, 11.47f, 16.703f);
                    moveTo2.curveTo(9.883f, 16.681f, 8.644f, 15.934f, 7.97f, 14.925f);
                    moveTo2.horizontalLineTo(7.86f);
                    moveTo2.verticalLineTo(20.442f);
                    moveTo2.horizontalLineTo(4.948f);
                    moveTo2.verticalLineTo(5.442f);
                    moveTo2.horizontalLineTo(7.861f);
                    moveTo2.verticalLineTo(6.847f);
                    moveTo2.horizontalLineTo(7.971f);
                    moveTo2.curveTo(8.645f, 5.859f, 9.906f, 5.112f, 11.45f, 5.112f);
                    moveTo2.curveTo(14.514f, 5.091f, 16.623f, 7.547f, 16.623f, 10.929f);
                    moveTo2.close();
                    // The second contour inside the same builder lies within the first one's
                    // outline, around the centre point (10.75, 10.91).
                    moveTo2.moveTo(13.666f, 10.908f);
                    moveTo2.curveTo(13.666f, 9.195f, 12.47f, 7.922f, 10.753f, 7.922f);
                    moveTo2.curveTo(9.057f, 7.922f, 7.861f, 9.218f, 7.861f, 10.908f);
                    moveTo2.curveTo(7.861f, 12.532f, 9.013f, 13.893f, 10.753f, 13.893f);
                    moveTo2.curveTo(12.47f, 13.893f, 13.666f, 12.62f, 13.666f, 10.908f);
                    moveTo2.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) moveTo2.nodes, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor5 = new SolidColor(ColorFactory.Color(4294967295L));
                    // From here on shapes use a fresh PathBuilder and start with an explicit
                    // moveTo, rather than a MapBuilder helper that opens the contour.
                    PathBuilder pathBuilder = new PathBuilder(1, false);
                    pathBuilder.moveTo(25.146f, 5.441f);
                    pathBuilder.verticalLineTo(8.405f);
                    pathBuilder.horizontalLineTo(23.189f);
                    pathBuilder.curveTo(21.776f, 8.405f, 20.776f, 9.415f, 20.776f, 10.929f);
                    PathSteps.verticalHorizontalSteps(pathBuilder, 16.373f, 17.841f, 5.441f, 20.602f);
                    pathBuilder.verticalLineTo(7.153f);
                    pathBuilder.horizontalLineTo(20.733f);
                    pathBuilder.curveTo(21.124f, 6.078f, 22.081f, 5.441f, 23.341f, 5.441f);
                    pathBuilder.horizontalLineTo(25.146f);
                    pathBuilder.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor6 = new SolidColor(ColorFactory.Color(4294967295L));
                    PathBuilder pathBuilder2 = new PathBuilder(1, false);
                    // This single contour has two curved humps, at x 41 to 47 and 47.9 to 54.9,
                    // joined by the helper calls that step the outline down to y 16.374 and back.
                    pathBuilder2.moveTo(54.861f, 9.766f);
                    pathBuilder2.verticalLineTo(16.374f);
                    pathBuilder2.horizontalLineTo(51.926f);
                    pathBuilder2.verticalLineTo(10.228f);
                    pathBuilder2.curveTo(51.926f, 8.67f, 51.078f, 8.01f, 50.035f, 8.01f);
                    pathBuilder2.curveTo(49.035f, 8.01f, 47.947f, 8.734f, 47.947f, 10.556f);
                    PathLines.verticalHorizontalVertical(pathBuilder2, 16.374f, 45.012f, 10.249f);
                    pathBuilder2.curveTo(45.012f, 8.691f, 44.185f, 8.032f, 43.142f, 8.032f);
                    pathBuilder2.curveTo(41.903f, 8.054f, 41.055f, 9.086f, 41.055f, 10.688f);
                    PathSteps.verticalHorizontalSteps(pathBuilder2, 16.374f, 38.118f, 5.442f, 40.924f);
                    pathBuilder2.verticalLineTo(6.824f);
                    pathBuilder2.horizontalLineTo(41.011f);
                    pathBuilder2.curveTo(41.685f, 5.792f, 42.75f, 5.134f, 44.097f, 5.134f);
                    pathBuilder2.curveTo(45.488f, 5.134f, 46.577f, 5.792f, 47.162f, 6.911f);
                    pathBuilder2.horizontalLineTo(47.25f);
                    pathBuilder2.curveTo(48.054f, 5.792f, 49.249f, 5.134f, 50.75f, 5.134f);
                    pathBuilder2.curveTo(52.947f, 5.135f, 54.861f, 6.605f, 54.861f, 9.766f);
                    pathBuilder2.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder2.nodes, 0, solidColor6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor7 = new SolidColor(ColorFactory.Color(4294967295L));
                    // The outline runs from (76.625, 5.441) down to the bottom edge at y 16.373
                    // and back; lineToLineToClose adds the inner vertex (73.669, 12.817) and
                    // returns to the start point before closing.
                    PathBuilder pathBuilder4 = new PathBuilder(1, false);
                    pathBuilder4.moveTo(76.625f, 5.441f);
                    pathBuilder4.horizontalLineTo(79.625f);
                    pathBuilder4.lineTo(74.996f, 16.373f);
                    pathBuilder4.horizontalLineTo(72.059f);
                    pathBuilder4.lineTo(67.43f, 5.441f);
                    pathBuilder4.horizontalLineTo(70.582f);
                    PathEnds.lineToLineToClose(pathBuilder4, 73.669f, 12.817f, 76.625f, 5.441f);
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder4.nodes, 0, solidColor7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor solidColor8 = new SolidColor(ColorFactory.Color(4294967295L));
                    PathBuilder pathBuilder3 = new PathBuilder(1, false);
                    pathBuilder3.moveTo(88.031f, 5.442f);
                    pathBuilder3.horizontalLineTo(90.945f);
                    pathBuilder3.verticalLineTo(16.374f);
                    pathBuilder3.horizontalLineTo(88.031f);
                    pathBuilder3.verticalLineTo(14.927f);
                    pathBuilder3.horizontalLineTo(87.921f);
                    pathBuilder3.curveTo(87.247f, 15.936f, 86.008f, 16.683f, 84.421f, 16.705f);
                    pathBuilder3.curveTo(81.485f, 16.705f, 79.268f, 14.378f, 79.268f, 10.932f);
                    pathBuilder3.curveTo(79.268f, 7.551f, 81.376f, 5.093f, 84.442f, 5.114f);
                    pathBuilder3.curveTo(86.008f, 5.114f, 87.247f, 5.861f, 87.921f, 6.849f);
                    pathBuilder3.horizontalLineTo(88.031f);
                    pathBuilder3.verticalLineTo(5.442f);
                    pathBuilder3.close();
                    // As with the earlier two-contour shape, this inner closed contour sits inside
                    // the outer one, here centred near (85.14, 10.91).
                    pathBuilder3.moveTo(88.031f, 10.908f);
                    pathBuilder3.curveTo(88.031f, 9.218f, 86.835f, 7.923f, 85.14f, 7.923f);
                    pathBuilder3.curveTo(83.422f, 7.923f, 82.226f, 9.196f, 82.226f, 10.908f);
                    pathBuilder3.curveTo(82.226f, 12.621f, 83.422f, 13.893f, 85.14f, 13.893f);
                    pathBuilder3.curveTo(86.879f, 13.893f, 88.031f, 12.532f, 88.031f, 10.908f);
                    pathBuilder3.close();
                    VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder3.nodes, 0, solidColor8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    // build() is reached only after all eight paths have been added, so the
                    // returned image contains every layer in the order added.
                    return vectorBuilder.build();
                }
            case 11:
                // Cases 11, 12 and 14 to 17 all return the Unit singleton, so callers cannot tell
                // them apart by result.
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return NoOp.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // A new ComposeInsertState is created on every call, so callers never share one
                // through this factory.
                return new ComposeInsertState(2);
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                // From case 21 onward the error helper is ContextKey.noProvidedValue rather than
                // Errors.noProvidedValue, with the same throw null guard after each call.
                ContextKey.noProvidedValue("LocalViewConfiguration");
                throw null;
            case 22:
                ContextKey.noProvidedValue("LocalWindowInfo");
                throw null;
            case 23:
                // A new Placeholder is returned on each call rather than a shared instance.
                return new Placeholder();
            case 24:
                return null;
            case 25:
                ContextKey.noProvidedValue("LocalAutofillTree");
                throw null;
            case 26:
                ContextKey.noProvidedValue("LocalAutofillManager");
                throw null;
            case 27:
                ContextKey.noProvidedValue("LocalClipboardManager");
                throw null;
            case 28:
                ContextKey.noProvidedValue("LocalClipboard");
                throw null;
            // The default covers every selector not listed, including 29, larger values and
            // negative ones, so any such selector ends in the noProvidedValue error path for
            // LocalGraphicsContext.
            default:
                ContextKey.noProvidedValue("LocalGraphicsContext");
                throw null;
        }
    }
}
