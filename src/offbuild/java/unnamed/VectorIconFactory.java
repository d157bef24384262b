/*
 * Works as a bank of zero-argument factories keyed by an int: the index given to the constructor
 * picks the one branch of invoke() that runs, and that branch builds and returns one object. Most
 * branches draw vector icons. Each creates a VectorBuilder, traces contours with the path builder
 * from MapBuilder.createPath or a hand-filled ArrayList of segments, passes each node list to
 * VectorBuilder.addPath with a SolidColor, and calls build() last. Other branches return java.time
 * offset formatters, offset format adapters, ListSerializerWrapper instances, a disk cache sized
 * from its volume, or Unit. The index is the only state, and invoke() stores nothing between
 * calls.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import android.os.StatFs;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function0, so invoke() is typed to return Object and every caller must cast
 * the result to the type its index produces, for example a DateTimeFormatter for indices 15 to 17.
 */
public final class VectorIconFactory implements Function0 {
    /**
     * Selects what invoke() produces; it is final, so one instance keeps yielding the same kind of
     * object. Indices 0 to 28 have their own case, and every other value, negatives included,
     * reaches the default branch.
     */
    public final int index;

    /**
     * No range check is made here; an out-of-range n is not rejected but produces the
     * Line.VolumeMute icon when invoke() runs.
     */
    public VectorIconFactory(int n) {
        this.index = n;
    }

    /**
     * Builds Line.TrashAlt as one path of five closed contours: two rounded bars, the lid with its
     * handle and body, the opening in the handle, and the inside of the bin. All five share one
     * node list and one addPath call, so they are filled together as a single path.
     */
    private final Object getTrashAltIcon() {
        VectorBuilder builder = new VectorBuilder("Line.TrashAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        // Left bar, x 9 to 11 and y 10 to 18. Each pair of curveTo calls rounds one 90-degree
        // corner of radius 1 in two 45-degree pieces: from (10,18) through (10.707,17.707), which
        // is 10 + 0.707 and 18 - 0.293, to (11,17), all around the centre (10,17).
        Logger3 path = MapBuilder.createPath(10.0F, 18.0F);
        path.curveTo(10.265F, 18.0F, 10.52F, 17.895F, 10.707F, 17.707F);
        path.curveTo(10.895f, 17.52F, 11.0f, 17.265F, 11.0F, 17.0F);
        path.verticalLineTo(11.0F);
        path.curveTo(11.0F, 10.735F, 10.895f, 10.48F, 10.707F, 10.293F);
        path.curveTo(10.52F, 10.105f, 10.265F, 10.0F, 10.0F, 10.0F);
        path.curveTo(9.735f, 10.0F, 9.48F, 10.105f, 9.293F, 10.293F);
        path.curveTo(9.105f, 10.48F, 9.0F, 10.735f, 9.0F, 11.0F);
        path.verticalLineTo(17.0F);
        path.curveTo(9.0F, 17.265f, 9.105f, 17.52F, 9.293F, 17.707F);
        path.curveTo(9.48F, 17.895f, 9.735f, 18.0F, 10.0f, 18.0F);
        path.close();
        // Outer shape: the lid runs from x 4 to 20 between y 6 and 8 with half-round ends of
        // radius 1, the handle rises to y 2 between x 8 and 16, and the body drops from y 8 to 22
        // between x 5 and 19. The bottom corners use radius 3, so their midpoints sit at 5 + 0.879
        // and 22 - 0.879, where 0.879 is 3 × 0.293.
        path.moveTo(20.0F, 6.0F);
        path.horizontalLineTo(16.0F);
        path.verticalLineTo(5.0F);
        path.curveTo(16.0F, 4.204f, 15.684f, 3.441F, 15.121F, 2.879F);
        path.curveTo(14.559f, 2.316F, 13.796f, 2.0F, 13.0F, 2.0F);
        path.horizontalLineTo(11.0F);
        path.curveTo(10.204f, 2.0F, 9.441F, 2.316F, 8.879F, 2.879F);
        path.curveTo(8.316f, 3.441F, 8.0F, 4.204f, 8.0F, 5.0F);
        path.verticalLineTo(6.0F);
        path.horizontalLineTo(4.0F);
        path.curveTo(3.735f, 6.0F, 3.48F, 6.105f, 3.293F, 6.293F);
        path.curveTo(3.105f, 6.48F, 3.0F, 6.735f, 3.0F, 7.0F);
        path.curveTo(3.0F, 7.265f, 3.105f, 7.52F, 3.293F, 7.707F);
        path.curveTo(3.48F, 7.895f, 3.735f, 8.0F, 4.0F, 8.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(19.0F);
        path.curveTo(5.0F, 19.796f, 5.316f, 20.559F, 5.879F, 21.121F);
        path.curveTo(6.441f, 21.684f, 7.204f, 22.0F, 8.0f, 22.0F);
        path.horizontalLineTo(16.0F);
        path.curveTo(16.796f, 22.0F, 17.559F, 21.684f, 18.121F, 21.121F);
        path.curveTo(18.684f, 20.559f, 19.0F, 19.796f, 19.0F, 19.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineTo(20.0F);
        path.curveTo(20.265f, 8.0F, 20.52F, 7.895f, 20.707F, 7.707F);
        path.curveTo(20.895f, 7.52F, 21.0f, 7.265f, 21.0F, 7.0F);
        path.curveTo(21.0F, 6.735f, 20.895f, 6.48F, 20.707F, 6.293F);
        path.curveTo(20.52F, 6.105f, 20.265f, 6.0F, 20.0f, 6.0F);
        path.close();
        // Opening inside the handle, x 10 to 14 and y 4 to 6, with radius-1 upper corners; it
        // returns to its start with verticalLineTo(5) before close().
        path.moveTo(10.0F, 5.0F);
        path.curveTo(10.0F, 4.735f, 10.105f, 4.48F, 10.293F, 4.293F);
        path.curveTo(10.48F, 4.105f, 10.735f, 4.0F, 11.0F, 4.0F);
        path.horizontalLineTo(13.0F);
        path.curveTo(13.265f, 4.0F, 13.52F, 4.105f, 13.707F, 4.293F);
        path.curveTo(13.895f, 4.48F, 14.0F, 4.735f, 14.0F, 5.0F);
        path.verticalLineTo(6.0F);
        path.horizontalLineTo(10.0F);
        path.verticalLineTo(5.0F);
        path.close();
        // Inside of the bin, x 7 to 17 and y 8 to 20, with radius-1 bottom corners; this contour
        // lies within the body traced above.
        path.moveTo(17.0F, 19.0F);
        path.curveTo(17.0F, 19.265f, 16.895f, 19.52F, 16.707F, 19.707F);
        path.curveTo(16.52F, 19.895f, 16.265f, 20.0F, 16.0f, 20.0F);
        path.horizontalLineTo(8.0F);
        path.curveTo(7.735f, 20.0F, 7.48F, 19.895f, 7.293F, 19.707F);
        path.curveTo(7.105f, 19.52F, 7.0F, 19.265f, 7.0F, 19.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineTo(17.0F);
        path.verticalLineTo(19.0F);
        path.close();
        // Right bar: the left bar moved 4 units right (x 13 to 15), traced with the same corner
        // pattern.
        path.moveTo(14.0F, 18.0F);
        path.curveTo(14.265f, 18.0F, 14.52F, 17.895f, 14.707F, 17.707F);
        path.curveTo(14.895f, 17.52F, 15.0f, 17.265F, 15.0F, 17.0F);
        path.verticalLineTo(11.0F);
        path.curveTo(15.0F, 10.735f, 14.895f, 10.48F, 14.707F, 10.293F);
        path.curveTo(14.52F, 10.105f, 14.265f, 10.0F, 14.0f, 10.0F);
        path.curveTo(13.735f, 10.0F, 13.48F, 10.105f, 13.293F, 10.293F);
        path.curveTo(13.105f, 10.48F, 13.0F, 10.735f, 13.0F, 11.0F);
        path.verticalLineTo(17.0F);
        path.curveTo(13.0F, 17.265f, 13.105f, 17.52F, 13.293F, 17.707F);
        path.curveTo(13.48F, 17.895f, 13.735f, 18.0F, 14.0f, 18.0F);
        path.close();
        // Registers the whole node list with the brush. These positional arguments repeat across
        // the class; only the third one varies. It is 1 in VideoPlay, in Translate and in the
        // second Vocabulary path, and 0 everywhere else.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Builds Line.User from one path with two contours: an outline of head and shoulders, and a
     * hole for the face. The head is a circle of radius 5 around (12,8.5), passing (17,8.5),
     * (12,3.5) and (7,8.5).
     */
    private final Object getUserIcon() {
        VectorBuilder builder = new VectorBuilder("Line.User", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        // The outline starts where neck meets head at (15.3,12.22) and runs round the head to
        // (8.7,12.22). It sweeps down to the left foot at (4,19.5), caps it with a radius-1 half
        // circle to (6,19.5), and comes back over the shoulders.
        Logger3 path = MapBuilder.createPath(15.3F, 12.22F);
        path.curveTo(15.834f, 11.758F, 16.262f, 11.187F, 16.555F, 10.545F);
        path.curveTo(16.848f, 9.903F, 17.0f, 9.206F, 17.0F, 8.5F);
        path.curveTo(17.0F, 7.174f, 16.473F, 5.902F, 15.535F, 4.964F);
        path.curveTo(14.598f, 4.027F, 13.326F, 3.5F, 12.0f, 3.5F);
        path.curveTo(10.674f, 3.5F, 9.402F, 4.027F, 8.464F, 4.964F);
        path.curveTo(7.527f, 5.902F, 7.0F, 7.174f, 7.0F, 8.5F);
        path.curveTo(7.0F, 9.206f, 7.152f, 9.903F, 7.445F, 10.545F);
        path.curveTo(7.738f, 11.187F, 8.166f, 11.758F, 8.7F, 12.22F);
        path.curveTo(7.3f, 12.854F, 6.112f, 13.877F, 5.279F, 15.168F);
        path.curveTo(4.445f, 16.46F, 4.001F, 17.963F, 4.0f, 19.5F);
        path.curveTo(4.0F, 19.765f, 4.105f, 20.02F, 4.293F, 20.207F);
        path.curveTo(4.48F, 20.395f, 4.735f, 20.5F, 5.0f, 20.5F);
        path.curveTo(5.265f, 20.5F, 5.52F, 20.395f, 5.707F, 20.207F);
        path.curveTo(5.895f, 20.02F, 6.0F, 19.765f, 6.0F, 19.5F);
        // Inner shoulder arc of radius 6 around (12,19.5): it passes (12,13.5), 6 above the
        // centre, and lands on (18,19.5). The right foot is then capped like the left one, from 18
        // to 20.
        path.curveTo(6.0F, 17.909f, 6.632f, 16.383F, 7.757F, 15.257F);
        path.curveTo(8.883f, 14.132F, 10.409F, 13.5F, 12.0f, 13.5F);
        path.curveTo(13.591f, 13.5F, 15.117F, 14.132F, 16.243F, 15.257F);
        path.curveTo(17.368f, 16.383F, 18.0F, 17.909F, 18.0F, 19.5F);
        path.curveTo(18.0F, 19.765f, 18.105f, 20.02F, 18.293F, 20.207F);
        path.curveTo(18.48F, 20.395f, 18.735f, 20.5F, 19.0f, 20.5F);
        path.curveTo(19.265f, 20.5F, 19.52F, 20.395f, 19.707F, 20.207F);
        path.curveTo(19.895f, 20.02F, 20.0F, 19.765f, 20.0F, 19.5F);
        path.curveTo(19.999f, 17.963F, 19.555F, 16.46F, 18.721F, 15.168F);
        path.curveTo(17.888f, 13.877F, 16.7F, 12.854F, 15.3F, 12.22F);
        path.close();
        // Second contour: the inner head circle, radius 3 around the same centre, starting at
        // (12,11.5) and passing (15,8.5). It leaves the head as a ring 2 units wide.
        path.moveTo(12.0f, 11.5F);
        path.curveTo(11.407f, 11.5F, 10.827F, 11.324F, 10.333F, 10.994F);
        path.curveTo(9.84f, 10.665f, 9.455F, 10.196F, 9.228F, 9.648F);
        path.curveTo(9.001f, 9.1f, 8.942F, 8.497F, 9.058F, 7.915F);
        path.curveTo(9.173f, 7.333f, 9.459F, 6.798F, 9.879F, 6.379F);
        path.curveTo(10.298f, 5.959f, 10.833F, 5.673F, 11.415F, 5.558F);
        path.curveTo(11.997f, 5.442f, 12.6f, 5.501F, 13.148F, 5.728F);
        path.curveTo(13.696f, 5.955f, 14.165F, 6.34F, 14.494F, 6.833F);
        path.curveTo(14.824f, 7.327F, 15.0f, 7.907F, 15.0F, 8.5F);
        path.curveTo(15.0F, 9.296f, 14.684F, 10.059F, 14.121F, 10.621F);
        path.curveTo(13.559f, 11.184F, 12.796f, 11.5F, 12.0f, 11.5F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Builds Line.UsersGroup from one path with three contours: a person outline, its head hole,
     * and a second partial figure on the right.
     */
    private final Object getUsersGroupIcon() {
        VectorBuilder builder = new VectorBuilder("Line.UsersGroup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        // The first two contours repeat Line.User shifted 3 units left: this start (12.3,12.22)
        // matches that icon's (15.3,12.22), and the head centre moves from (12,8.5) to (9,8.5).
        Logger3 path = MapBuilder.createPath(12.3F, 12.22F);
        path.curveTo(12.834f, 11.758F, 13.262f, 11.187F, 13.555F, 10.545F);
        path.curveTo(13.848f, 9.903F, 14.0f, 9.206F, 14.0F, 8.5F);
        path.curveTo(14.0F, 7.174f, 13.473F, 5.902F, 12.535F, 4.964F);
        path.curveTo(11.598f, 4.027F, 10.326F, 3.5F, 9.0f, 3.5F);
        path.curveTo(7.674f, 3.5F, 6.402F, 4.027F, 5.464F, 4.964F);
        path.curveTo(4.527f, 5.902F, 4.0F, 7.174f, 4.0F, 8.5F);
        path.curveTo(4.0F, 9.206f, 4.152f, 9.903F, 4.445F, 10.545F);
        path.curveTo(4.738f, 11.187F, 5.166F, 11.758F, 5.7F, 12.22F);
        path.curveTo(4.3f, 12.854F, 3.112f, 13.877F, 2.279F, 15.168F);
        path.curveTo(1.446f, 16.46F, 1.001F, 17.963F, 1.0f, 19.5F);
        path.curveTo(1.0F, 19.765f, 1.105f, 20.02F, 1.293F, 20.207F);
        path.curveTo(1.48F, 20.395f, 1.735f, 20.5F, 2.0f, 20.5F);
        path.curveTo(2.265f, 20.5F, 2.52F, 20.395f, 2.707F, 20.207F);
        path.curveTo(2.895f, 20.02F, 3.0F, 19.765f, 3.0F, 19.5F);
        path.curveTo(3.0F, 17.909f, 3.632f, 16.383F, 4.757F, 15.257F);
        path.curveTo(5.883f, 14.132F, 7.409F, 13.5F, 9.0f, 13.5F);
        path.curveTo(10.591f, 13.5F, 12.117F, 14.132F, 13.243F, 15.257F);
        path.curveTo(14.368f, 16.383F, 15.0F, 17.909F, 15.0F, 19.5F);
        path.curveTo(15.0F, 19.765f, 15.105f, 20.02F, 15.293F, 20.207F);
        path.curveTo(15.48F, 20.395f, 15.735f, 20.5F, 16.0f, 20.5F);
        path.curveTo(16.265f, 20.5F, 16.52F, 20.395f, 16.707F, 20.207F);
        path.curveTo(16.895f, 20.02F, 17.0F, 19.765f, 17.0F, 19.5F);
        path.curveTo(16.999f, 17.963F, 16.555F, 16.46F, 15.721F, 15.168F);
        path.curveTo(14.887f, 13.877F, 13.7F, 12.854F, 12.3F, 12.22F);
        path.close();
        path.moveTo(9.0f, 11.5F);
        path.curveTo(8.407f, 11.5F, 7.827F, 11.324F, 7.333F, 10.994F);
        path.curveTo(6.84f, 10.665f, 6.455F, 10.196F, 6.228F, 9.648F);
        path.curveTo(6.001f, 9.1f, 5.942F, 8.497F, 6.058F, 7.915F);
        path.curveTo(6.173f, 7.333f, 6.459F, 6.798F, 6.879F, 6.379F);
        path.curveTo(7.298f, 5.959f, 7.833F, 5.673F, 8.415F, 5.558F);
        path.curveTo(8.997f, 5.442f, 9.6f, 5.501F, 10.148F, 5.728F);
        path.curveTo(10.696f, 5.955f, 11.165F, 6.34F, 11.494F, 6.833F);
        path.curveTo(11.824f, 7.327f, 12.0f, 7.907F, 12.0F, 8.5F);
        path.curveTo(12.0F, 9.296f, 11.684f, 10.059F, 11.121F, 10.621F);
        path.curveTo(10.559f, 11.184f, 9.796F, 11.5F, 9.0f, 11.5F);
        path.close();
        // Third contour, the figure behind: it starts at (18.74,11.82) and arcs over the top to
        // (15,3.5). It makes a radius-1 turn to (15,5.5) and follows a radius-3 arc around
        // (15,8.5) to (18,8.5). It then tucks in near (16.45,12.79) and ends in a foot between x
        // 20.97 and 22.97 at y 19.5.
        path.moveTo(18.74F, 11.82F);
        path.curveTo(19.38f, 11.099F, 19.798f, 10.209F, 19.944F, 9.256F);
        path.curveTo(20.09f, 8.304f, 19.957F, 7.329F, 19.562F, 6.45F);
        path.curveTo(19.167f, 5.571f, 18.526F, 4.825F, 17.716F, 4.301F);
        path.curveTo(16.907f, 3.778f, 15.964F, 3.5F, 15.0f, 3.5F);
        path.curveTo(14.735f, 3.5F, 14.48F, 3.605f, 14.293F, 3.793F);
        path.curveTo(14.105f, 3.98F, 14.0f, 4.235F, 14.0F, 4.5F);
        path.curveTo(14.0F, 4.765f, 14.105f, 5.02F, 14.293F, 5.207F);
        path.curveTo(14.48F, 5.395f, 14.735f, 5.5F, 15.0f, 5.5F);
        path.curveTo(15.796f, 5.5F, 16.559F, 5.816F, 17.121F, 6.379F);
        path.curveTo(17.684f, 6.941f, 18.0F, 7.704F, 18.0F, 8.5F);
        path.curveTo(17.999f, 9.025F, 17.859F, 9.541F, 17.596F, 9.995F);
        path.curveTo(17.333f, 10.45f, 16.955F, 10.827F, 16.5F, 11.09F);
        path.curveTo(16.352f, 11.175f, 16.228F, 11.298F, 16.14F, 11.445F);
        path.curveTo(16.053f, 11.592f, 16.004F, 11.759F, 16.0F, 11.93F);
        path.curveTo(15.996F, 12.1f, 16.035F, 12.268F, 16.114F, 12.418F);
        path.curveTo(16.192f, 12.569f, 16.308F, 12.697F, 16.45F, 12.79F);
        path.smoothCurveTo(16.84f, 13.05F);
        path.smoothCurveTo(16.97f, 13.12F);
        path.curveTo(18.175f, 13.692f, 19.192F, 14.596F, 19.901F, 15.726F);
        path.curveTo(20.61f, 16.857f, 20.98F, 18.166F, 20.97F, 19.5F);
        path.curveTo(20.97F, 19.765f, 21.075F, 20.02F, 21.263F, 20.207F);
        path.curveTo(21.45F, 20.395f, 21.705F, 20.5F, 21.97F, 20.5F);
        path.curveTo(22.235F, 20.5F, 22.49F, 20.395F, 22.677F, 20.207F);
        path.curveTo(22.865F, 20.02F, 22.97F, 19.765F, 22.97F, 19.5F);
        path.curveTo(22.978F, 17.965F, 22.594F, 16.454F, 21.854F, 15.11F);
        path.curveTo(21.113f, 13.766F, 20.041F, 12.633F, 18.74F, 11.82F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Offset formatter in ISO offset-id style: hours and minutes with a colon, seconds only when
     * non-zero, and Z for a zero offset. For example, +05:30 prints as "+05:30" and UTC prints as
     * "Z".
     */
    private final Object createIsoOffsetIdFormatter() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        // Must come before the append call, because case-insensitive parsing applies only to parts
        // appended after it; with it, a lower-case z also parses as the zero offset.
        builder.parseCaseInsensitive();
        builder.appendOffsetId();
        return builder.toFormatter();
    }

    private final Object createIsoOffsetZFormatter() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.parseCaseInsensitive();
        builder.appendOffset("+HHmmss", "Z");
        return builder.toFormatter();
    }

    private final Object createOffsetFormatter() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.parseCaseInsensitive();
        builder.appendOffset("+HHMM", "+0000");
        return builder.toFormatter();
    }

    /**
     * Creates the image disk cache in a coil3_disk_cache folder under the system temporary
     * directory, limited to 2% of that volume's total size within 10 MiB to 250 MiB. Any exception
     * while measuring falls back to the 10 MiB minimum.
     */
    private final Object createDiskCache() {
        kotlin.coroutines.g context = kotlin.coroutines.g.a;
        ChildrenProvider fileSystem = ChildrenProvider.SYSTEM;
        // resolve only forms the child path; the folder itself is created just before measuring.
        TreeNode diskCacheDir = ChildrenProvider.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
        // 10485760 bytes is 10 × 1024 × 1024, the same value as the lower clamp bound, so the
        // fallback equals the smallest size the measured branch can give.
        long size = 10485760L;
        try {
            File file = diskCacheDir.toFile();
            // mkdir makes the folder so that StatFs has an existing path to query; its boolean
            // result is ignored, so a folder that already exists is fine. If the path cannot be
            // queried, StatFs throws and the catch keeps the default.
            file.mkdir();
            String path = file.getAbsolutePath();
            StatFs stat = new StatFs(path);
            // blockCount × blockSize is the volume's whole capacity in bytes, not its free space.
            // Example: 15,625,000 blocks of 4096 bytes is 64,000,000,000 bytes; 2% is
            // 1,280,000,000, which is above 262,144,000, so the clamp yields 250 MiB. A
            // 200,000,000-byte volume gives 4,000,000, which is raised to 10,485,760.
            long blockCount = stat.getBlockCountLong();
            long blockSize = stat.getBlockSizeLong();
            // 2% of the volume, kept between 10 MiB and 250 MiB
            size = RangeUtils.clamp((long) (0.02 * (blockSize * blockCount)), 10485760L, 262144000L);
        } catch (Exception e) {
            // keep the default size
        }
        // The cache receives the byte limit, the folder path, the file system and the coroutine
        // context, in that order; the limit is either the clamped value or 10 MiB after a caught
        // exception.
        return new CachedImageVector(size, diskCacheDir, fileSystem, context);
    }

    /**
     * Returns a new ListSerializerWrapper around VideoResponseSerializer.INSTANCE; the INSTANCE
     * object is shared, but the wrapper is created per call.
     */
    private final Object createEmptyCoilCache() {
        return new ListSerializerWrapper(VideoResponseSerializer.INSTANCE);
    }

    /**
     * Builds Line.VideoPlay from two paths: a rounded play triangle with an inner triangular
     * cutout, and a rounded frame around it. Unlike most icons here it takes its colour from
     * ColorPalette.color, read once into a local and used for both brushes.
     */
    private final Object getVideoPlayIcon() {
        VectorBuilder builder = new VectorBuilder("Line.VideoPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = ColorPalette.color;
        SolidColor brush = new SolidColor(color);
        List emptyList = EmptyList.INSTANCE;
        // Outer triangle: left edge at x 9 from y 8 to 16, tip near (17,12), with rounded corners,
        // ending back at its start (9.528,7.118). The inner triangle has corners (11,14.131),
        // (14.197,12) and (11,9.868); the first two appear as the arguments to
        // MapBuilder.addCurve.
        Logger3 path = MapBuilder.createPath(9.528F, 7.118F);
        path.curveTo(9.853f, 6.944F, 10.248f, 6.963F, 10.555f, 7.168F);
        path.smoothCurveTo(16.555f, 11.168F);
        path.curveTo(16.833f, 11.353F, 17.0f, 11.666F, 17.0F, 12.0F);
        path.curveTo(17.0F, 12.334f, 16.833f, 12.647F, 16.555f, 12.832F);
        path.smoothCurveTo(10.555f, 16.832F);
        path.curveTo(10.248f, 17.037F, 9.853f, 17.056F, 9.528f, 16.882F);
        path.curveTo(9.203f, 16.708F, 9.0F, 16.369F, 9.0F, 16.0F);
        path.verticalLineTo(8.0F);
        path.curveTo(9.0F, 7.631f, 9.203f, 7.292F, 9.528f, 7.118F);
        MapBuilder.addCurve(path, 11.0F, 14.131F, 14.197F, 12.0F);
        path.smoothCurveTo(11.0F, 9.868F);
        path.verticalLineTo(14.131F);
        path.close();
        ArrayList nodes = (ArrayList) path.nodes;
        // The third argument is 1 here and for the frame below, where most icons in this class
        // pass 0.
        VectorBuilder.addPath(builder, nodes, 1, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush2 = new SolidColor(color);
        // Frame: outer rounded rectangle from (1,2) to (23,22) with corner radius 5. The control
        // offset 2.761 is 5 × 0.5523, the usual factor for approximating a quarter circle with one
        // cubic curve, so (20.761,2) lies 2.761 right of (18,2).
        Logger3 path2 = MapBuilder.createPath(18.0F, 2.0F);
        path2.curveTo(20.761f, 2.0F, 23.0F, 4.239F, 23.0F, 7.0F);
        path2.verticalLineTo(17.0F);
        path2.curveTo(23.0F, 19.761f, 20.761F, 22.0F, 18.0F, 22.0F);
        path2.horizontalLineTo(6.0F);
        path2.curveTo(3.239f, 22.0F, 1.0F, 19.761F, 1.0F, 17.0F);
        path2.verticalLineTo(7.0F);
        path2.curveTo(1.0F, 4.239f, 3.239F, 2.0F, 6.0F, 2.0F);
        // The inner rectangle spans (3,4) to (21,20) with radius 3, using the offset 1.657 = 3 ×
        // 0.5523 (hence 19.657). This leaves a frame exactly 2 units wide on every side.
        HashUtil.addArc(path2, 18.0F, 6.0F, 4.0F);
        path2.curveTo(4.343f, 4.0F, 3.0F, 5.343F, 3.0F, 7.0F);
        path2.verticalLineTo(17.0F);
        path2.curveTo(3.0F, 18.657f, 4.343F, 20.0F, 6.0F, 20.0F);
        path2.horizontalLineTo(18.0F);
        path2.curveTo(19.657f, 20.0F, 21.0F, 18.657F, 21.0F, 17.0F);
        path2.verticalLineTo(7.0F);
        path2.curveTo(21.0F, 5.343f, 19.657F, 4.0F, 18.0F, 4.0F);
        path2.horizontalLineTo(6.0F);
        path2.close();
        ArrayList nodes2 = (ArrayList) path2.nodes;
        VectorBuilder.addPath(builder, nodes2, 1, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Same construction as createFallback and index 9: each call makes a separate wrapper around
     * StringSerializer.INSTANCE.
     */
    private final Object createPlaceholder() {
        return new ListSerializerWrapper(StringSerializer.INSTANCE);
    }

    /**
     * Identical in body to createPlaceholder; index 23 uses this method and index 21 uses the
     * other.
     */
    private final Object createFallback() {
        return new ListSerializerWrapper(StringSerializer.INSTANCE);
    }

    /**
     * Builds Line.Vocabulary on a size of 25 instead of 24; every coordinate below lies between 3
     * and 22.334. It has two paths, a short rounded bar and a book outline, both coloured from
     * ColorPalette.color.
     */
    private final Object getVocabularyIcon() {
        VectorBuilder builder = new VectorBuilder("Line.Vocabulary", 25.0F, 25.0F, 25.0F, 25.0F, 0L, 0, false, 224);
        long color = ColorPalette.color;
        SolidColor brush = new SolidColor(color);
        List emptyList = EmptyList.INSTANCE;
        // This bar's segments go straight into an ArrayList instead of through
        // MapBuilder.createPath. 32 is only the initial capacity; the list ends up holding the
        // eight segments added below, the last being CloseSegment.INSTANCE.
        ArrayList path = new ArrayList(32);
        path.add(new MoveToSegment(15.833f, 7.333f));
        // The bar spans x 8.333 to 16.833 and y 7.333 to 9.333, with half-round ends of radius 1
        // made of two curves each. 16.385 is 15.833 + 0.552, the quarter-circle control offset for
        // radius 1.
        path.add(new CurveSegment(16.385f, 7.333f, 16.833f, 7.781f, 16.833f, 8.333f));
        path.add(new CurveSegment(16.833f, 8.885f, 16.385f, 9.333f, 15.833f, 9.333f));
        path.add(new HorizontalLineSegment(9.333f));
        path.add(new CurveSegment(8.781f, 9.333f, 8.333f, 8.885f, 8.333f, 8.333f));
        path.add(new CurveSegment(8.333f, 7.781f, 8.781f, 7.333f, 9.333f, 7.333f));
        path.add(new HorizontalLineSegment(15.833f));
        path.add(CloseSegment.INSTANCE);
        VectorBuilder.addPath(builder, (ArrayList) path, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush2 = new SolidColor(color);
        // Book cover: x 4 to 21.167 and y 3 to 22.334, with radius-1 corners on the right and
        // radius-3.167 corners (7.167 - 4) on the spine side. After HashUtil.addArc the contour
        // traces a strip from x 6 to 19.167 between y 18 and 20.334, with a rounded left end of
        // radius 1.167.
        Logger3 path2 = MapBuilder.createPath(20.167F, 3.0F);
        path2.curveTo(20.719f, 3.0F, 21.167F, 3.448F, 21.167F, 4.0F);
        path2.verticalLineTo(21.334F);
        path2.curveTo(21.167f, 21.886F, 20.719F, 22.334F, 20.167F, 22.334F);
        path2.horizontalLineTo(7.167F);
        path2.curveTo(6.327f, 22.334F, 5.522F, 22.0F, 4.928F, 21.406F);
        path2.curveTo(4.334f, 20.812F, 4.0F, 20.007F, 4.0F, 19.167F);
        path2.verticalLineTo(6.167F);
        path2.curveTo(4.0F, 5.327f, 4.334F, 4.522F, 4.928F, 3.928F);
        path2.curveTo(5.522f, 3.334F, 6.327F, 3.0F, 7.167F, 3.0F);
        HashUtil.addArc(path2, 20.167F, 7.167F, 18.0F);
        path2.curveTo(6.858f, 18.0F, 6.561f, 18.123F, 6.342F, 18.342F);
        path2.curveTo(6.123f, 18.561F, 6.0F, 18.858F, 6.0F, 19.167F);
        path2.curveTo(6.0F, 19.476f, 6.123f, 19.773F, 6.342F, 19.992F);
        path2.curveTo(6.561f, 20.211f, 6.858F, 20.334F, 7.167F, 20.334F);
        path2.horizontalLineTo(19.167F);
        path2.verticalLineTo(18.0F);
        path2.horizontalLineTo(7.167F);
        path2.close();
        // Separate contour for the upper page area: from (7.167,5) it rounds to x 6 and runs down
        // to y 16.224. It bends to (7.167,16), runs right to x 19.167 and goes up to y 5.
        path2.moveTo(7.167f, 5.0F);
        path2.curveTo(6.858f, 5.0F, 6.561F, 5.123F, 6.342F, 5.342F);
        path2.curveTo(6.123f, 5.561F, 6.0F, 5.858F, 6.0F, 6.167F);
        path2.verticalLineTo(16.224f);
        path2.curveTo(6.368F, 16.078F, 6.763F, 16.0F, 7.167F, 16.0F);
        path2.horizontalLineTo(19.167F);
        path2.verticalLineTo(5.0F);
        path2.horizontalLineTo(7.167F);
        path2.close();
        ArrayList nodes = (ArrayList) path2.nodes;
        VectorBuilder.addPath(builder, nodes, 1, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Wraps ItemSerializer.INSTANCE in a new ListSerializerWrapper; used by index 25.
     */
    private final Object createEmptyPlaceholder() {
        return new ListSerializerWrapper(ItemSerializer.INSTANCE);
    }

    /**
     * Builds Line.Volume as one path of four contours: speaker outline, speaker cutout, outer
     * sound wave and inner sound wave. The default branch of invoke() repeats the first two
     * contours with the same numbers and draws an X instead of the waves.
     */
    private final Object getVolumeIcon() {
        VectorBuilder builder = new VectorBuilder("Line.Volume", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        // Speaker outline spanning x 2 to 13 and y about 4 to 20. It is a box from y 8 to 16 with
        // radius-1 corners at x 2 to 3, plus a flared cone that meets its right edge at x 13
        // between y 5 and 19.
        Logger3 path = MapBuilder.createPath(12.43F, 4.1F);
        path.curveTo(12.268f, 4.03F, 12.09F, 4.004F, 11.914F, 4.025F);
        path.curveTo(11.738f, 4.046f, 11.571f, 4.113F, 11.43F, 4.22F);
        path.smoothCurveTo(6.65F, 8.0F);
        path.horizontalLineTo(3.0F);
        path.curveTo(2.735f, 8.0F, 2.48F, 8.105f, 2.293F, 8.293F);
        path.curveTo(2.105f, 8.48F, 2.0F, 8.735f, 2.0F, 9.0F);
        path.verticalLineTo(15.0F);
        path.curveTo(2.0F, 15.265f, 2.105f, 15.52F, 2.293F, 15.707F);
        path.curveTo(2.48F, 15.895f, 2.735f, 16.0F, 3.0F, 16.0F);
        path.horizontalLineTo(6.65F);
        path.smoothCurveTo(11.38F, 19.78F);
        path.curveTo(11.556f, 19.921f, 11.774f, 19.999f, 12.0f, 20.0F);
        path.curveTo(12.149f, 20.003f, 12.297f, 19.968f, 12.43F, 19.9F);
        path.curveTo(12.6f, 19.819f, 12.744f, 19.691f, 12.845F, 19.532F);
        path.curveTo(12.946f, 19.373f, 13.0F, 19.188f, 13.0F, 19.0F);
        path.verticalLineTo(5.0F);
        path.curveTo(13.0F, 4.812f, 12.946f, 4.627F, 12.845F, 4.468F);
        path.curveTo(12.744f, 4.309f, 12.6f, 4.181F, 12.43F, 4.1F);
        // Cutout inside the speaker: a box from x 4 to 7 between y 10 and 14, widening to the cone
        // edge at x 11 from y 7.08 to 16.92. MapBuilder.addCurve receives the corner (11,16.92)
        // and the point (7.62,14.22).
        MapBuilder.addCurve(path, 11.0F, 16.92F, 7.62F, 14.22F);
        path.curveTo(7.444f, 14.079f, 7.226f, 14.001F, 7.0F, 14.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(10.0F);
        path.horizontalLineTo(7.0F);
        path.curveTo(7.226f, 9.999f, 7.444f, 9.921F, 7.62F, 9.78F);
        path.smoothCurveTo(11.0F, 7.08F);
        path.verticalLineTo(16.92F);
        path.close();
        // Outer wave: a crescent starting at (19.66,6.34). Its inner edge passes x 19.995 near y
        // 12.26 and its outer edge reaches x 21.996 near y 12.35; both ends are rounded.
        path.moveTo(19.66F, 6.34F);
        path.curveTo(19.472f, 6.152f, 19.216f, 6.046F, 18.95F, 6.046F);
        path.curveTo(18.684f, 6.046f, 18.428F, 6.152f, 18.24F, 6.34F);
        path.curveTo(18.052f, 6.528f, 17.946F, 6.784f, 17.946F, 7.05F);
        path.curveTo(17.946f, 7.316f, 18.052F, 7.572f, 18.24F, 7.76F);
        path.curveTo(18.829f, 8.348f, 19.289F, 9.052f, 19.591F, 9.827F);
        path.curveTo(19.893f, 10.603f, 20.031F, 11.432F, 19.995F, 12.264F);
        path.curveTo(19.959f, 13.095f, 19.751F, 13.91F, 19.383F, 14.656F);
        path.curveTo(19.016f, 15.403f, 18.497F, 16.065f, 17.86F, 16.6F);
        path.curveTo(17.705f, 16.732f, 17.595F, 16.909f, 17.543F, 17.106F);
        path.curveTo(17.491f, 17.302f, 17.5F, 17.51F, 17.57F, 17.702F);
        path.curveTo(17.64f, 17.893f, 17.766F, 18.059f, 17.932F, 18.176F);
        path.curveTo(18.098f, 18.294f, 18.296F, 18.358f, 18.5F, 18.36F);
        path.curveTo(18.734f, 18.361f, 18.96F, 18.279F, 19.14F, 18.13F);
        path.curveTo(19.991f, 17.417f, 20.684F, 16.535f, 21.176F, 15.54F);
        path.curveTo(21.667f, 14.545f, 21.947F, 13.458f, 21.996F, 12.349F);
        path.curveTo(22.044f, 11.241f, 21.862F, 10.134f, 21.46F, 9.099F);
        path.curveTo(21.058f, 8.064f, 20.445F, 7.125f, 19.66F, 6.34F);
        path.close();
        // Inner wave: a smaller crescent starting at (16.83,9.17), whose concave edge passes
        // (16,12) and whose convex edge passes (18,12).
        path.moveTo(16.83F, 9.17F);
        path.curveTo(16.737f, 9.077F, 16.626F, 9.003F, 16.504F, 8.952F);
        path.curveTo(16.382f, 8.902f, 16.252F, 8.876F, 16.12F, 8.876F);
        path.curveTo(15.988f, 8.876f, 15.858F, 8.902f, 15.736F, 8.952F);
        path.curveTo(15.614f, 9.003f, 15.503F, 9.077F, 15.41F, 9.17F);
        path.curveTo(15.317f, 9.263f, 15.243F, 9.374f, 15.192F, 9.496F);
        path.curveTo(15.142f, 9.618f, 15.116F, 9.748f, 15.116F, 9.88F);
        path.curveTo(15.116f, 10.012F, 15.142F, 10.142f, 15.192F, 10.264F);
        path.curveTo(15.243f, 10.386f, 15.317F, 10.497f, 15.41F, 10.59F);
        path.curveTo(15.786f, 10.963f, 15.998F, 11.47f, 16.0F, 12.0F);
        path.curveTo(16.0F, 12.291f, 15.937F, 12.579f, 15.814F, 12.844F);
        path.curveTo(15.691f, 13.108f, 15.513F, 13.342F, 15.29F, 13.53F);
        path.curveTo(15.189f, 13.614f, 15.105F, 13.717f, 15.044F, 13.833F);
        path.curveTo(14.982f, 13.95f, 14.944F, 14.077F, 14.932F, 14.208F);
        path.curveTo(14.92f, 14.339f, 14.934F, 14.471F, 14.973F, 14.597F);
        path.curveTo(15.012f, 14.722f, 15.076F, 14.839F, 15.16F, 14.94F);
        path.curveTo(15.245f, 15.04f, 15.348F, 15.123F, 15.465F, 15.184F);
        path.curveTo(15.582f, 15.244f, 15.709F, 15.281F, 15.84F, 15.292F);
        path.curveTo(15.971f, 15.303f, 16.103F, 15.289F, 16.228F, 15.249F);
        path.curveTo(16.353f, 15.209f, 16.47F, 15.145F, 16.57F, 15.06F);
        path.curveTo(17.017f, 14.685f, 17.377F, 14.217F, 17.624F, 13.688F);
        path.curveTo(17.871f, 13.16f, 17.999F, 12.583F, 18.0F, 12.0F);
        path.curveTo(17.994f, 10.94f, 17.574F, 9.924F, 16.83F, 9.17F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Builds Solid.Volume: the same speaker and two waves as Line.Volume, but with coordinates
     * given to one decimal and no cutout, so the speaker is filled solid.
     */
    private final Object getSolidVolumeIcon() {
        VectorBuilder builder = new VectorBuilder("Solid.Volume", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        Logger3 path = MapBuilder.createPath(12.4F, 4.1F);
        path.curveTo(12.1f, 3.9F, 11.6f, 4.0F, 11.3F, 4.2F);
        path.smoothCurveTo(6.6F, 8.0F);
        path.horizontalLineTo(3.0F);
        path.curveTo(2.4f, 8.0F, 2.0f, 8.4F, 2.0f, 9.0F);
        path.verticalLineTo(15.0F);
        path.curveTo(2.0F, 15.6f, 2.4f, 16.0F, 3.0F, 16.0F);
        path.horizontalLineTo(6.7F);
        path.smoothCurveTo(11.4F, 19.8F);
        path.curveTo(11.8f, 20.1F, 12.5f, 20.1F, 12.8F, 19.6F);
        path.curveTo(12.9f, 19.4F, 13.0f, 19.2F, 13.0F, 19.0F);
        path.verticalLineTo(5.0F);
        path.curveTo(13.0F, 4.6f, 12.8f, 4.3F, 12.4F, 4.1F);
        path.close();
        // Inner wave, a crescent beginning at (17.1,9.4) whose concave edge passes (16,12).
        path.moveTo(17.1F, 9.4F);
        path.curveTo(17.0f, 9.3F, 16.9f, 9.2F, 16.9f, 9.1F);
        path.curveTo(16.5f, 8.7F, 15.9f, 8.7F, 15.5f, 9.1F);
        path.curveTo(15.1f, 9.5F, 15.1f, 10.1F, 15.5F, 10.5F);
        path.curveTo(15.8f, 11.0F, 16.0f, 11.5F, 16.0F, 12.0F);
        path.curveTo(16.0F, 12.6f, 15.7f, 13.2F, 15.3F, 13.5F);
        path.curveTo(14.9f, 13.9F, 14.8f, 14.5F, 15.2F, 14.9F);
        path.curveTo(15.6f, 15.3F, 16.2f, 15.4F, 16.6F, 15.0F);
        path.curveTo(18.3f, 13.6F, 18.5f, 11.1F, 17.1F, 9.4F);
        path.close();
        // Outer wave, beginning at (20.1,6.9). Its concave side uses control points at x 20.5,
        // while the return curve bulges out to control points at x 22.5 and 23.
        path.moveTo(20.1F, 6.9F);
        path.curveTo(20.0f, 6.7F, 19.8f, 6.6F, 19.6f, 6.4F);
        path.curveTo(19.2f, 6.0F, 18.6f, 6.0F, 18.2f, 6.4F);
        path.curveTo(17.8f, 6.8F, 17.8f, 7.4F, 18.2F, 7.8F);
        path.curveTo(20.5f, 10.1F, 20.5f, 13.9F, 18.2f, 16.3F);
        path.curveTo(18.1f, 16.4F, 17.9f, 16.5F, 17.8f, 16.7F);
        path.curveTo(17.4f, 17.1F, 17.3f, 17.7F, 17.7F, 18.1F);
        path.curveTo(18.1f, 18.5F, 18.7f, 18.6F, 19.1F, 18.2F);
        path.curveTo(22.5f, 15.3F, 23.0f, 10.2F, 20.1F, 6.9F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Builds Solid.VolumeMute: the solid speaker at one-decimal precision followed by an X in
     * place of the sound waves, all in one node list.
     */
    private final Object getSolidVolumeMuteIcon() {
        VectorBuilder builder = new VectorBuilder("Solid.VolumeMute", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor brush = new SolidColor(ColorFactory.fromLong(4278190080L));
        List emptyList = EmptyList.INSTANCE;
        Logger3 path = MapBuilder.createPath(12.4F, 4.1F);
        path.curveTo(12.1f, 3.9F, 11.6f, 4.0F, 11.3F, 4.2F);
        path.smoothCurveTo(6.6F, 8.0F);
        path.horizontalLineTo(3.0F);
        path.curveTo(2.4f, 8.0F, 2.0f, 8.4F, 2.0f, 9.0F);
        path.verticalLineTo(15.0F);
        path.curveTo(2.0F, 15.6f, 2.4f, 16.0F, 3.0F, 16.0F);
        path.horizontalLineTo(6.6F);
        path.smoothCurveTo(11.3F, 19.8F);
        path.curveTo(11.7f, 20.1F, 12.4f, 20.1F, 12.7F, 19.6F);
        path.curveTo(12.8f, 19.4F, 12.9f, 19.2F, 12.9F, 19.0F);
        path.verticalLineTo(5.0F);
        path.curveTo(13.0F, 4.6f, 12.8f, 4.3F, 12.4F, 4.1F);
        // The X is centred at (18.5,12); its four inner corners (18.5,10.6), (17.1,12),
        // (18.5,13.4) and (19.9,12) lie 1.4 from the centre. Each arm ends in a rounded cap, such
        // as the one from (21.7,10.2) around to (20.3,8.8).
        MapBuilder.addCurve(path, 19.9F, 12.0F, 21.7F, 10.2F);
        path.curveTo(22.1f, 9.8F, 22.1f, 9.2F, 21.7F, 8.8F);
        path.curveTo(21.3f, 8.4F, 20.7f, 8.4F, 20.3F, 8.8F);
        path.smoothCurveTo(18.5F, 10.6F);
        path.smoothCurveTo(16.7F, 8.8F);
        path.curveTo(16.3f, 8.4F, 15.7f, 8.4F, 15.3F, 8.8F);
        path.curveTo(14.9f, 9.2F, 14.9f, 9.8F, 15.3F, 10.2F);
        path.smoothCurveTo(17.1F, 12.0F);
        path.smoothCurveTo(15.3F, 13.8F);
        path.curveTo(14.9f, 14.2F, 14.9f, 14.8F, 15.3F, 15.2F);
        path.curveTo(15.7f, 15.6F, 16.3f, 15.6F, 16.7F, 15.2F);
        path.smoothCurveTo(18.5F, 13.4F);
        path.smoothCurveTo(20.3F, 15.2F);
        path.curveTo(20.7f, 15.6F, 21.3f, 15.6F, 21.7F, 15.2F);
        path.curveTo(22.1f, 14.8F, 22.1f, 14.2F, 21.7F, 13.8F);
        path.smoothCurveTo(19.9F, 12.0F);
        path.close();
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        return builder.build();
    }

    /**
     * Runs only the case picked by index and returns its result. Nothing is cached, so every call
     * repeats the work, including the full path tracing of an icon and the StatFs query behind
     * index 18.
     */
    @Override 
    public final Object invoke() {
        // Cases 0 to 28 are explicit; any other value falls through to default.
        switch (index) {
            case 0:
                // Returns whatever ConfigCompanion.Companion.serializer() yields.
                return ConfigCompanion.Companion.serializer();
            case 1:
                // Declared here but assigned only in case 8. In Java all cases of a switch share
                // one block scope, so removing this declaration, or moving it into a nested block,
                // would break case 8.
                VectorBuilder vb1;
                // Line.TimesCircle: an X inside a ring, in one path of three contours. The X is
                // traced first, then the ring's outer edge, then its inner edge.
                VectorBuilder builder = new VectorBuilder("Line.TimesCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                long fromLong = ColorFactory.fromLong(4278190080L);
                SolidColor brush = new SolidColor(fromLong);
                List emptyList = EmptyList.INSTANCE;
                Logger3 path = MapBuilder.createPath(15.71F, 8.29F);
                path.curveTo(15.617f, 8.196f, 15.506f, 8.122F, 15.385F, 8.071F);
                path.curveTo(15.263f, 8.02f, 15.132F, 7.994F, 15.0F, 7.994F);
                path.curveTo(14.868f, 7.994f, 14.737F, 8.02f, 14.615F, 8.071F);
                path.curveTo(14.494f, 8.122f, 14.383F, 8.196f, 14.29F, 8.29F);
                // The X's inner corners sit at (12,10.59), (10.59,12), (12,13.41) and (13.41,12),
                // 1.41 (about √2) from the centre, which makes each 45-degree arm 2 units wide.
                // The arm ends are rounded caps of radius about 1 around (9,9), (9,15), (15,15)
                // and (15,9).
                path.smoothCurveTo(12.0F, 10.59F);
                path.smoothCurveTo(9.71F, 8.29F);
                path.curveTo(9.522f, 8.102f, 9.266F, 7.996F, 9.0F, 7.996F);
                path.curveTo(8.734f, 7.996f, 8.478F, 8.102f, 8.29F, 8.29F);
                path.curveTo(8.102f, 8.478F, 7.996F, 8.734f, 7.996F, 9.0F);
                path.curveTo(7.996f, 9.266F, 8.102F, 9.522f, 8.29F, 9.71F);
                path.smoothCurveTo(10.59F, 12.0F);
                path.smoothCurveTo(8.29F, 14.29F);
                path.curveTo(8.196f, 14.383F, 8.122F, 14.494f, 8.071F, 14.615F);
                path.curveTo(8.02f, 14.737F, 7.994F, 14.868f, 7.994F, 15.0F);
                path.curveTo(7.994f, 15.132F, 8.02F, 15.263f, 8.071F, 15.385F);
                path.curveTo(8.122f, 15.506F, 8.196F, 15.617f, 8.29F, 15.71F);
                path.curveTo(8.383f, 15.804f, 8.494F, 15.878f, 8.615F, 15.929F);
                path.curveTo(8.737f, 15.98f, 8.868F, 16.006F, 9.0F, 16.006F);
                path.curveTo(9.132f, 16.006f, 9.263F, 15.98f, 9.385F, 15.929F);
                path.curveTo(9.506f, 15.878f, 9.617F, 15.804f, 9.71F, 15.71F);
                path.smoothCurveTo(12.0F, 13.41F);
                path.smoothCurveTo(14.29F, 15.71F);
                path.curveTo(14.383f, 15.804f, 14.494F, 15.878f, 14.615F, 15.929F);
                path.curveTo(14.737f, 15.98f, 14.868F, 16.006F, 15.0F, 16.006F);
                path.curveTo(15.132f, 16.006f, 15.263F, 15.98f, 15.385F, 15.929F);
                path.curveTo(15.506f, 15.878f, 15.617F, 15.804f, 15.71F, 15.71F);
                path.curveTo(15.804f, 15.617f, 15.878F, 15.506f, 15.929F, 15.385F);
                path.curveTo(15.98f, 15.263f, 16.006F, 15.132f, 16.006F, 15.0F);
                path.curveTo(16.006f, 14.868f, 15.98F, 14.737f, 15.929F, 14.615F);
                path.curveTo(15.878f, 14.494f, 15.804F, 14.383f, 15.71F, 14.29F);
                path.smoothCurveTo(13.41F, 12.0F);
                path.smoothCurveTo(15.71F, 9.71F);
                path.curveTo(15.804f, 9.617f, 15.878f, 9.506f, 15.929F, 9.385F);
                path.curveTo(15.98f, 9.263f, 16.006F, 9.132f, 16.006F, 9.0F);
                path.curveTo(16.006f, 8.868f, 15.98f, 8.737f, 15.929F, 8.615F);
                path.curveTo(15.878f, 8.494f, 15.804F, 8.383f, 15.71F, 8.29F);
                path.close();
                // Outer edge of the ring, about 10.12 from (12,12); it crosses (1.878,11.964) and
                // (22.122,12.036).
                path.moveTo(19.07F, 4.93F);
                path.curveTo(18.147f, 3.975f, 17.044F, 3.213f, 15.824F, 2.689F);
                path.curveTo(14.604f, 2.165f, 13.292F, 1.889f, 11.964F, 1.878F);
                path.curveTo(10.636f, 1.866f, 9.319F, 2.119f, 8.09F, 2.622F);
                path.curveTo(6.861f, 3.125f, 5.745F, 3.867f, 4.806F, 4.806F);
                path.curveTo(3.867f, 5.745f, 3.125F, 6.861f, 2.622F, 8.09F);
                path.curveTo(2.119f, 9.319f, 1.866F, 10.636f, 1.878F, 11.964F);
                path.curveTo(1.889f, 13.292f, 2.165F, 14.604f, 2.689F, 15.824F);
                path.curveTo(3.213f, 17.044f, 3.975F, 18.147f, 4.93F, 19.07F);
                path.curveTo(5.852f, 20.025F, 6.956F, 20.787F, 8.176F, 21.311F);
                path.curveTo(9.396f, 21.835f, 10.708F, 22.111F, 12.036F, 22.122F);
                path.curveTo(13.364f, 22.134f, 14.681F, 21.881F, 15.91F, 21.378F);
                path.curveTo(17.139f, 20.875f, 18.255F, 20.133F, 19.194F, 19.194F);
                path.curveTo(20.133f, 18.255f, 20.875F, 17.139F, 21.378F, 15.91F);
                path.curveTo(21.881f, 14.681F, 22.134f, 13.364F, 22.122F, 12.036F);
                path.curveTo(22.111f, 10.708f, 21.835F, 9.396f, 21.311F, 8.176F);
                path.curveTo(20.787f, 6.956F, 20.025F, 5.852F, 19.07F, 4.93F);
                path.close();
                // Inner edge of the ring, passing (20,12), 8 from the centre, so the ring is about
                // 2.1 units thick.
                path.moveTo(17.66F, 17.66F);
                path.curveTo(16.352f, 18.969F, 14.63F, 19.785F, 12.789F, 19.967F);
                path.curveTo(10.947F, 20.15f, 9.099F, 19.688F, 7.56F, 18.661F);
                path.curveTo(6.02f, 17.633F, 4.884F, 16.104F, 4.346F, 14.333F);
                path.curveTo(3.808f, 12.563F, 3.9F, 10.66F, 4.607F, 8.95F);
                path.curveTo(5.314f, 7.239f, 6.592F, 5.827F, 8.224F, 4.954F);
                path.curveTo(9.856f, 4.08f, 11.74F, 3.799F, 13.555F, 4.159F);
                path.curveTo(15.37f, 4.519f, 17.005F, 5.497F, 18.18F, 6.926F);
                path.curveTo(19.355f, 8.356f, 19.999F, 10.149F, 20.0F, 12.0F);
                path.curveTo(20.004f, 13.051f, 19.799F, 14.093F, 19.397F, 15.064F);
                path.curveTo(18.995f, 16.036f, 18.405F, 16.918F, 17.66F, 17.66F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder.build();
            case 2:
                // Indices 2, 5 and 22 all return Unit.INSTANCE, the shared Kotlin Unit object, and
                // do no other work.
                return Unit.INSTANCE;
            case 3:
                // Line.Translate uses 18 for all four size arguments, and every coordinate in its
                // five paths lies between 0.843 and 17.274. Each path gets its own SolidColor
                // built from the same constant, and every addPath call here passes 1 as its third
                // argument.
                VectorBuilder builder2 = new VectorBuilder("Line.Translate", 18.0F, 18.0F, 18.0F, 18.0F, 0L, 0, false, 224);
                long fromLong2 = ColorFactory.fromLong(4278190080L);
                SolidColor brush2 = new SolidColor(fromLong2);
                List emptyList2 = EmptyList.INSTANCE;
                // Inverted V with its apex at (12.374,6.469) and legs down to rounded feet near
                // (8.059,15.942) and (16.689,15.942); the inner notch is at (12.374,9.199).
                Logger3 path2 = MapBuilder.createPath(12.374F, 6.469F);
                path2.curveTo(12.693f, 6.469F, 12.986F, 6.649f, 13.128F, 6.935F);
                path2.smoothCurveTo(17.066F, 14.81F);
                path2.curveTo(17.274f, 15.227F, 17.105F, 15.734f, 16.689F, 15.942F);
                path2.curveTo(16.272f, 16.151F, 15.765F, 15.982f, 15.557F, 15.565F);
                path2.smoothCurveTo(12.374F, 9.199F);
                path2.smoothCurveTo(9.191F, 15.565F);
                path2.curveTo(8.983f, 15.982F, 8.476F, 16.151f, 8.059F, 15.942F);
                path2.curveTo(7.642f, 15.734F, 7.473F, 15.227F, 7.682F, 14.81F);
                path2.smoothCurveTo(11.619F, 6.935F);
                path2.curveTo(11.762f, 6.649F, 12.054F, 6.469f, 12.374F, 6.469F);
                path2.close();
                VectorBuilder.addPath(builder2, (ArrayList) path2.nodes, 1, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                long fromLong3 = ColorFactory.fromLong(4278190080L);
                SolidColor brush3 = new SolidColor(fromLong3);
                // Crossbar below the apex, built as an explicit segment list: x 8.718 to 16.03 and
                // y 12.094 to 13.781, so 1.687 thick with half-round ends of radius 0.843.
                ArrayList path3 = new ArrayList(32);
                path3.add(new MoveToSegment(8.718f, 12.938F));
                path3.add(new CurveSegment(8.718f, 12.472F, 9.095F, 12.094F, 9.561F, 12.094F));
                path3.add(new HorizontalLineSegment(15.186F));
                path3.add(new CurveSegment(15.652f, 12.094F, 16.03F, 12.472F, 16.03F, 12.938F));
                path3.add(new CurveSegment(16.03f, 13.403F, 15.652F, 13.781F, 15.186F, 13.781F));
                path3.add(new HorizontalLineSegment(9.561F));
                path3.add(new CurveSegment(9.095f, 13.781F, 8.718F, 13.403F, 8.718F, 12.938F));
                path3.add(CloseSegment.INSTANCE);
                VectorBuilder.addPath(builder2, (ArrayList) path3, 1, brush3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                long fromLong4 = ColorFactory.fromLong(4278190080L);
                SolidColor brush4 = new SolidColor(fromLong4);
                ArrayList path4 = new ArrayList(32);
                // Short vertical bar, x 5.343 to 7.03 and y 1.406 to 4.781, with the same 1.687
                // thickness and rounded ends.
                path4.add(new MoveToSegment(6.186f, 1.406F));
                path4.add(new CurveSegment(6.652f, 1.406F, 7.03F, 1.784F, 7.03F, 2.25F));
                path4.add(new VerticalLineSegment(3.938F));
                path4.add(new CurveSegment(7.03f, 4.403F, 6.652F, 4.781F, 6.186F, 4.781F));
                path4.add(new CurveSegment(5.72f, 4.781F, 5.343F, 4.403F, 5.343F, 3.938F));
                path4.add(new VerticalLineSegment(2.25F));
                path4.add(new CurveSegment(5.343f, 1.784F, 5.72F, 1.406F, 6.186F, 1.406F));
                path4.add(CloseSegment.INSTANCE);
                VectorBuilder.addPath(builder2, (ArrayList) path4, 1, brush4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                long fromLong5 = ColorFactory.fromLong(4278190080L);
                SolidColor brush5 = new SolidColor(fromLong5);
                ArrayList path5 = new ArrayList(32);
                // Long horizontal bar, x 0.843 to 11.53 and y 3.094 to 4.781; the vertical bar
                // above overlaps it around x 6.186.
                path5.add(new MoveToSegment(0.843f, 3.938F));
                path5.add(new CurveSegment(0.843f, 3.472F, 1.22F, 3.094F, 1.686F, 3.094F));
                path5.add(new HorizontalLineSegment(10.686F));
                path5.add(new CurveSegment(11.152f, 3.094F, 11.53F, 3.472F, 11.53F, 3.938F));
                path5.add(new CurveSegment(11.53f, 4.403F, 11.152F, 4.781F, 10.686F, 4.781F));
                path5.add(new HorizontalLineSegment(1.686F));
                path5.add(new CurveSegment(1.22f, 4.781F, 0.843F, 4.403F, 0.843F, 3.938F));
                path5.add(CloseSegment.INSTANCE);
                VectorBuilder.addPath(builder2, (ArrayList) path5, 1, brush5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                long fromLong6 = ColorFactory.fromLong(4278190080L);
                SolidColor brush6 = new SolidColor(fromLong6);
                // Curved stroke below the bar. It begins at (8.436,3.094) and bends down through
                // (7.453,8.879) to a rounded end at x 10.686 between y 9.841 and 11.529. It comes
                // back to a second end at x 1.686 between y 9.844 and 11.531, then forms a short
                // hook from (3.782,7.102) to (5.316,6.398).
                Logger3 path6 = MapBuilder.createPath(8.436F, 3.094F);
                path6.curveTo(8.902f, 3.094F, 9.28F, 3.472F, 9.28F, 3.938F);
                path6.curveTo(9.28F, 5.756F, 8.628F, 7.507F, 7.453F, 8.879F);
                path6.curveTo(7.467F, 8.888F, 7.482F, 8.898F, 7.496F, 8.907F);
                path6.curveTo(8.448F, 9.517F, 9.555F, 9.842F, 10.686F, 9.841F);
                path6.curveTo(11.152F, 9.841F, 11.53F, 10.219F, 11.53F, 10.685F);
                path6.curveTo(11.53F, 11.151F, 11.152F, 11.529F, 10.686F, 11.529F);
                path6.curveTo(9.232F, 11.529F, 7.809F, 11.112F, 6.585F, 10.327F);
                path6.curveTo(6.449F, 10.24F, 6.317F, 10.149F, 6.187F, 10.054F);
                path6.curveTo(4.891F, 11.008F, 3.315F, 11.531F, 1.686F, 11.531F);
                path6.curveTo(1.22F, 11.531F, 0.843F, 11.153F, 0.843F, 10.688F);
                path6.curveTo(0.843F, 10.222F, 1.22F, 9.844F, 1.686F, 9.844F);
                path6.curveTo(2.844F, 9.844F, 3.967F, 9.504F, 4.921F, 8.879F);
                path6.curveTo(4.463F, 8.346F, 4.079F, 7.748F, 3.782F, 7.102F);
                path6.curveTo(3.588F, 6.678F, 3.774F, 6.178F, 4.197F, 5.983F);
                path6.curveTo(4.621F, 5.789F, 5.121F, 5.975F, 5.316F, 6.398F);
                path6.curveTo(5.543F, 6.893F, 5.837F, 7.352F, 6.186F, 7.763F);
                path6.curveTo(7.091F, 6.699F, 7.593F, 5.344F, 7.593F, 3.938F);
                path6.curveTo(7.593F, 3.472F, 7.97F, 3.094F, 8.436F, 3.094F);
                path6.close();
                VectorBuilder.addPath(builder2, (ArrayList) path6.nodes, 1, brush6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder2.build();
            case 4:
                return getTrashAltIcon();
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Indices 6 and 7 return a new PrimaryDefault and a new SecondaryDefault on every
                // call.
                return new PrimaryDefault();
            case 7:
                return new SecondaryDefault();
            case 8:
                // Line.Upload: first a tray, an open box between x 2 and 22 from y 12 to 22 with
                // radius-1 rims, radius-1 inner corners and radius-3 outer corners. The arrow is
                // traced after MapBuilder.addCurve.
                vb1 = new VectorBuilder("Line.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor brush7 = new SolidColor(ColorFactory.fromLong(4278190080L));
                List emptyList4 = EmptyList.INSTANCE;
                Logger3 path7 = MapBuilder.createPath(21.0F, 12.0F);
                path7.curveTo(20.4F, 12.0F, 20.0F, 12.4F, 20.0F, 13.0F);
                path7.verticalLineTo(19.0F);
                path7.curveTo(20.0F, 19.6F, 19.6F, 20.0F, 19.0F, 20.0F);
                path7.horizontalLineTo(5.0F);
                path7.curveTo(4.4F, 20.0F, 4.0F, 19.6F, 4.0F, 19.0F);
                path7.verticalLineTo(13.0F);
                path7.curveTo(4.0F, 12.4F, 3.6F, 12.0F, 3.0F, 12.0F);
                path7.curveTo(2.4F, 12.0F, 2.0F, 12.4F, 2.0F, 13.0F);
                path7.verticalLineTo(19.0F);
                path7.curveTo(2.0F, 20.7F, 3.3F, 22.0F, 5.0F, 22.0F);
                path7.horizontalLineTo(19.0F);
                path7.curveTo(20.7F, 22.0F, 22.0F, 20.7F, 22.0F, 19.0F);
                path7.verticalLineTo(13.0F);
                path7.curveTo(22.0F, 12.4F, 21.6F, 12.0F, 21.0F, 12.0F);
                // Arrow: the shaft runs at x 11 to 13 from y 5.4 down to a rounded end at 16. The
                // head arms reach from the tip near (12,2) to rounded ends between (7.3,6.3) and
                // (8.7,7.7) on the left and between (15.3,7.7) and (16.7,6.3) on the right.
                MapBuilder.addCurve(path7, 8.7F, 7.7F, 11.0F, 5.4F);
                path7.verticalLineTo(15.0F);
                path7.curveTo(11.0f, 15.6F, 11.4f, 16.0F, 12.0F, 16.0F);
                path7.curveTo(12.6f, 16.0F, 13.0f, 15.6F, 13.0F, 15.0F);
                path7.verticalLineTo(5.4F);
                path7.smoothCurveTo(15.3F, 7.7F);
                path7.curveTo(15.7f, 8.1F, 16.3f, 8.1F, 16.7F, 7.7F);
                path7.curveTo(17.1f, 7.3F, 17.1f, 6.7F, 16.7F, 6.3F);
                path7.smoothCurveTo(12.7F, 2.3F);
                path7.curveTo(12.6f, 2.2F, 12.5f, 2.1F, 12.4F, 2.1F);
                path7.curveTo(12.2f, 2.0F, 11.9f, 2.0F, 11.6F, 2.1F);
                path7.curveTo(11.5f, 2.1F, 11.4f, 2.2F, 11.3F, 2.3F);
                path7.smoothCurveTo(7.3F, 6.3F);
                path7.curveTo(6.9F, 6.7F, 6.9F, 7.3F, 7.3F, 7.7F);
                path7.curveTo(7.7F, 8.1F, 8.3F, 8.1F, 8.7F, 7.7F);
                path7.close();
                VectorBuilder.addPath(vb1, (ArrayList) path7.nodes, 0, brush7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return vb1.build();
            case 9:
                // Index 9 builds inline the same kind of StringSerializer wrapper that
                // createPlaceholder and createFallback return.
                return new ListSerializerWrapper(StringSerializer.INSTANCE);
            case 10:
                return getUserIcon();
            case 11:
                return getUsersGroupIcon();
            case 12:
                // Index 12 wraps a new StructureBuilder(7) in a format builder and passes it to
                // SharedUiUtils.logWithFunctions, with a one-element array holding
                // OffsetFormatAction(19) and a separate OffsetFormatAction(20). Only after that is
                // the builder built, so anything that call adds is part of the result. Despite its
                // name, the local holds a FormatBuilder.
                FormatBuilder serializationStrategy = new OffsetFormatBuilder(new StructureBuilder(7));
                SharedUiUtils.logWithFunctions(serializationStrategy, new Function1[]{new OffsetFormatAction(19)}, new OffsetFormatAction(20));
                return new SignedOffsetAdapter(serializationStrategy.build());
            case 13:
                // Index 13 repeats index 12; the only difference is the numbers 21 and 22 passed
                // to the two actions.
                FormatBuilder builder5 = new OffsetFormatBuilder(new StructureBuilder(7));
                SharedUiUtils.logWithFunctions(builder5, new Function1[]{new OffsetFormatAction(21)}, new OffsetFormatAction(22));
                return new SignedOffsetAdapter(builder5.build());
            case 14:
                // Index 14 assembles the structure by hand: signed zero-padded hours, then
                // zero-padded minutes, joined with nothing between them. Both locals with
                // day-related names hold PaddingMode.ZERO.
                StructureBuilder adapters = new StructureBuilder(7);
                PaddingMode secondsOfDay = PaddingMode.ZERO;
                // Only the hours structure is wrapped in SignedStructure; the minutes follow it
                // unsigned.
                adapters.add(new SignedStructure(new BasicFormatStructure(new OffsetHoursDirective(secondsOfDay))));
                PaddingMode monthDay = PaddingMode.ZERO;
                adapters.add(new BasicFormatStructure(new OffsetMinutesDirective(monthDay)));
                // The structures list is passed on in add order, which puts hours before minutes;
                // it is cast to ArrayList as StructureBuilder holds it.
                ConcatenatedStructure composite = new ConcatenatedStructure((ArrayList) adapters.structures);
                return new SignedOffsetAdapter(composite);
            case 15:
                // Indices 15 to 17 each build a new DateTimeFormatter; the three builders differ
                // only in their append call.
                return createIsoOffsetIdFormatter();
            case 16:
                return createIsoOffsetZFormatter();
            case 17:
                return createOffsetFormatter();
            case 18:
                // Index 18 touches the file system and StatFs on every call; see createDiskCache
                // for the sizing.
                return createDiskCache();
            case 19:
                // Indices 19, 21, 23 and 25 each return a new ListSerializerWrapper; they differ
                // only in the element serializer passed in.
                return createEmptyCoilCache();
            case 20:
                return getVideoPlayIcon();
            case 21:
                return createPlaceholder();
            case 22:
                return Unit.INSTANCE;
            case 23:
                return createFallback();
            case 24:
                return getVocabularyIcon();
            case 25:
                return createEmptyPlaceholder();
            case 26:
                return getSolidVolumeIcon();
            case 27:
                return getVolumeIcon();
            case 28:
                return getSolidVolumeMuteIcon();
            // Every index outside 0 to 28 lands here, including 29 and any negative number, and
            // gets Line.VolumeMute.
            default:
                // Line.VolumeMute: the Line.Volume speaker outline and cutout with identical
                // coordinates, followed by an X in place of the waves, all in one path.
                VectorBuilder builder6 = new VectorBuilder("Line.VolumeMute", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor brush8 = new SolidColor(ColorFactory.fromLong(4278190080L));
                List emptyList5 = EmptyList.INSTANCE;
                Logger3 path8 = MapBuilder.createPath(12.43F, 4.1F);
                path8.curveTo(12.268f, 4.03F, 12.09F, 4.004F, 11.914F, 4.025F);
                path8.curveTo(11.738f, 4.046f, 11.571f, 4.113F, 11.43F, 4.22F);
                path8.smoothCurveTo(6.65F, 8.0F);
                path8.horizontalLineTo(3.0F);
                path8.curveTo(2.735f, 8.0F, 2.48F, 8.105f, 2.293F, 8.293F);
                path8.curveTo(2.105f, 8.48F, 2.0F, 8.735f, 2.0F, 9.0F);
                path8.verticalLineTo(15.0F);
                path8.curveTo(2.0F, 15.265f, 2.105f, 15.52F, 2.293F, 15.707F);
                path8.curveTo(2.48F, 15.895f, 2.735f, 16.0F, 3.0F, 16.0F);
                path8.horizontalLineTo(6.65F);
                path8.smoothCurveTo(11.38F, 19.78F);
                path8.curveTo(11.556f, 19.921f, 11.774f, 19.999f, 12.0f, 20.0F);
                path8.curveTo(12.149f, 20.003f, 12.297f, 19.968f, 12.43F, 19.9F);
                path8.curveTo(12.6f, 19.819f, 12.744f, 19.691f, 12.845F, 19.532F);
                path8.curveTo(12.946f, 19.373f, 13.0F, 19.188f, 13.0F, 19.0F);
                path8.verticalLineTo(5.0F);
                path8.curveTo(13.0F, 4.812f, 12.946f, 4.627F, 12.845F, 4.468F);
                path8.curveTo(12.744f, 4.309f, 12.6f, 4.181F, 12.43F, 4.1F);
                MapBuilder.addCurve(path8, 11.0F, 16.92F, 7.62F, 14.22F);
                path8.curveTo(7.444f, 14.079f, 7.226f, 14.001F, 7.0F, 14.0F);
                path8.horizontalLineTo(4.0F);
                path8.verticalLineTo(10.0F);
                path8.horizontalLineTo(7.0F);
                path8.curveTo(7.226f, 9.999f, 7.444f, 9.921F, 7.62F, 9.78F);
                path8.smoothCurveTo(11.0F, 7.08F);
                path8.verticalLineTo(16.92F);
                path8.close();
                // X centred at (18.5,12): its inner corners (19.91,12), (18.5,10.59), (17.09,12)
                // and (18.5,13.41) lie 1.41 from the centre, as in the TimesCircle X. Its rounded
                // caps have radius about 1, around (21,9.5), (16,9.5), (16,14.5) and (21,14.5).
                path8.moveTo(19.91F, 12.0F);
                path8.smoothCurveTo(21.71F, 10.21F);
                path8.curveTo(21.803F, 10.117F, 21.877F, 10.006F, 21.928F, 9.884F);
                path8.curveTo(21.978F, 9.762F, 22.004F, 9.632F, 22.004F, 9.5F);
                path8.curveTo(22.004f, 9.368F, 21.978F, 9.238F, 21.928F, 9.116F);
                path8.curveTo(21.877F, 8.994F, 21.803F, 8.883F, 21.71F, 8.79F);
                path8.curveTo(21.617f, 8.697F, 21.506F, 8.623F, 21.384F, 8.572F);
                path8.curveTo(21.262f, 8.522F, 21.132F, 8.496F, 21.0F, 8.496F);
                path8.curveTo(20.868f, 8.496f, 20.738F, 8.522F, 20.616F, 8.572F);
                path8.curveTo(20.494f, 8.623F, 20.383F, 8.697F, 20.29F, 8.79F);
                path8.smoothCurveTo(18.5F, 10.59F);
                path8.smoothCurveTo(16.71F, 8.79F);
                path8.curveTo(16.522f, 8.602f, 16.266F, 8.496F, 16.0F, 8.496F);
                path8.curveTo(15.734f, 8.496f, 15.478F, 8.602f, 15.29F, 8.79F);
                path8.curveTo(15.102f, 8.978F, 14.996F, 9.234F, 14.996F, 9.5F);
                path8.curveTo(14.996f, 9.766F, 15.102F, 10.022f, 15.29F, 10.21F);
                path8.smoothCurveTo(17.09F, 12.0F);
                path8.smoothCurveTo(15.29F, 13.79F);
                path8.curveTo(15.196f, 13.883F, 15.122F, 13.994F, 15.071F, 14.115F);
                path8.curveTo(15.02f, 14.237F, 14.994F, 14.368F, 14.994F, 14.5F);
                path8.curveTo(14.994f, 14.632F, 15.02F, 14.763f, 15.071F, 14.885F);
                path8.curveTo(15.122f, 15.006F, 15.196F, 15.117f, 15.29F, 15.21F);
                path8.curveTo(15.383f, 15.304F, 15.494F, 15.378f, 15.615F, 15.429F);
                path8.curveTo(15.737f, 15.48F, 15.868F, 15.506F, 16.0F, 15.506F);
                path8.curveTo(16.132f, 15.506f, 16.263F, 15.48F, 16.385F, 15.429F);
                path8.curveTo(16.506f, 15.378F, 16.617F, 15.304F, 16.71F, 15.21F);
                path8.smoothCurveTo(18.5F, 13.41F);
                path8.smoothCurveTo(20.29F, 15.21F);
                path8.curveTo(20.383f, 15.304F, 20.494F, 15.378f, 20.615F, 15.429F);
                path8.curveTo(20.737f, 15.48F, 20.868F, 15.506F, 21.0F, 15.506F);
                path8.curveTo(21.132f, 15.506f, 21.263F, 15.48F, 21.385F, 15.429F);
                path8.curveTo(21.506f, 15.378F, 21.617F, 15.304F, 21.71F, 15.21F);
                path8.curveTo(21.804f, 15.117F, 21.878F, 15.006F, 21.929F, 14.885F);
                path8.curveTo(21.98f, 14.763F, 22.006F, 14.632F, 22.006F, 14.5F);
                path8.curveTo(22.006f, 14.368F, 21.98F, 14.237F, 21.929F, 14.115F);
                path8.curveTo(21.878F, 13.994F, 21.804F, 13.883F, 21.71F, 13.79F);
                path8.smoothCurveTo(19.91F, 12.0F);
                path8.close();
                VectorBuilder.addPath(builder6, (ArrayList) path8.nodes, 0, brush8, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder6.build();
        }
    }
}
