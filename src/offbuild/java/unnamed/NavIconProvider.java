/*
 * Maps a fixed integer index to a single value and returns it through Function0.invoke, with a new
 * switch branch for each index from 0 to 28. The values fall into a few kinds: list-serializer
 * wrappers and other serializer objects; vector images assembled with VectorBuilder; lists built
 * from the two ServiceRegistry entries; route descriptors; Unit; and null. Each image is built the
 * same way: create a VectorBuilder with a name and viewport, trace path nodes, hand them to
 * addPath with a SolidColor fill, then call build(). routeIndex is set once in the constructor, so
 * a given instance always yields the same kind of value. Most branches build a fresh object on
 * each call, apart from the shared instances returned directly.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import com.cyrirel.words.courses_component_data.feed.FeedComponents;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The constructor's index is the only input, so one class covers every route. Callers choose the
 * value by index rather than by type.
 */
public final class NavIconProvider implements Function0 {
    /**
     * Read only by invoke. Any value outside 0 to 28, including a negative one, reaches the
     * default branch and throws.
     */
    public final int routeIndex;

    /**
     * No range check happens here. A bad index is only detected later, when invoke runs.
     */
    public NavIconProvider(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    /**
     * Builds the 40 by 40 image used by index 27 in three layers, added in order: a closed outer
     * shape, a group, and the rocket outline. It is the only builder in this class that calls
     * complete() before build(); the inline icon branches in invoke call build() directly.
     */
    private final Object buildUnguidedRocketIcon() {
        VectorBuilder builder = new VectorBuilder("Unguided.Rocket", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(ColorFactory.fromArgb(4287882933L));
        List emptyNodes = EmptyList.nodes;
        // The outer shape is eight curves that start at (36.218, 26.719) and end back on that same
        // point before close(). The loop is closed exactly.
        Logger3 path = MapBuilder.start(36.218F, 26.719F);
        path.curveTo(41.263F, 22.758F, 41.258F, 17.242F, 36.219F, 13.283F);
        path.curveTo(36.986F, 6.916F, 33.083F, 3.018F, 26.719F, 3.782F);
        path.curveTo(22.759F, -1.263F, 17.243F, -1.259F, 13.284F, 3.782F);
        path.curveTo(6.916F, 3.014F, 3.017F, 6.918F, 3.782F, 13.282F);
        path.curveTo(-1.263F, 17.242F, -1.259F, 22.758F, 3.782F, 26.718F);
        path.curveTo(3.016F, 33.085F, 6.92F, 36.983F, 13.282F, 36.219F);
        path.curveTo(17.243F, 41.263F, 22.76F, 41.258F, 26.718F, 36.219F);
        path.curveTo(33.085F, 36.985F, 36.982F, 33.081F, 36.218F, 26.719F);
        path.close();
        // Passes 1 as the third argument, where the rocket path added later passes 0. That value
        // is the only one that differs between the two addPath calls.
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // The group's nodes are listed by hand, not traced through MapBuilder. The move to (10,
        // 10) and the 20-unit horizontal segments match the offset and size of the rocket drawn
        // next. The 32 is only the list's starting capacity.
        ArrayList list = new ArrayList(32);
        list.add(new MoveToSegment(10.0F, 10.0F));
        list.add(new HorizontalLineToNode(20.0F));
        list.add(new ArcCorner(20.0F));
        list.add(new HorizontalLineToNode(-20.0F));
        list.add(CloseSegment.instance);
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, list);
        SolidColor fill2 = new SolidColor(ColorFactory.fromArgb(4278190080L));
        // Every coordinate here is the Line.Rocket path from index 28 scaled by 5/6 and shifted by
        // 10 on both axes. For example, 22.601 × 5/6 + 10 = 28.834 and 2.062 × 5/6 + 10 = 11.718.
        // The 24-unit glyph therefore fills a 20-unit square at (10, 10) inside the 40-unit
        // viewport, so an edit to one rocket must be mirrored in the other.
        Logger3 path2 = MapBuilder.start(28.834F, 11.718F);
        path2.curveTo(28.797F, 11.575F, 28.722F, 11.445F, 28.618F, 11.341F);
        path2.curveTo(28.513F, 11.236F, 28.383F, 11.162F, 28.24F, 11.124F);
        path2.curveTo(26.531F, 10.68F, 24.731F, 10.728F, 23.047F, 11.262F);
        path2.curveTo(21.364F, 11.796F, 19.866F, 12.795F, 18.725F, 14.143F);
        path2.lineTo(17.795F, 15.247F);
        path2.lineTo(15.625F, 14.723F);
        path2.curveTo(15.097F, 14.539F, 14.521F, 14.552F, 14.002F, 14.76F);
        path2.curveTo(13.483F, 14.968F, 13.057F, 15.357F, 12.802F, 15.854F);
        path2.lineTo(10.969F, 19.104F);
        path2.curveTo(10.905F, 19.218F, 10.868F, 19.345F, 10.863F, 19.476F);
        path2.curveTo(10.857F, 19.606F, 10.882F, 19.736F, 10.935F, 19.855F);
        path2.curveTo(10.989F, 19.975F, 11.07F, 20.08F, 11.171F, 20.162F);
        path2.curveTo(11.273F, 20.244F, 11.392F, 20.301F, 11.52F, 20.328F);
        path2.lineTo(14.081F, 20.878F);
        path2.curveTo(13.864F, 21.538F, 13.709F, 22.217F, 13.618F, 22.906F);
        path2.curveTo(13.602F, 23.032F, 13.615F, 23.161F, 13.656F, 23.282F);
        path2.curveTo(13.697F, 23.403F, 13.765F, 23.512F, 13.855F, 23.603F);
        path2.lineTo(16.438F, 26.186F);
        path2.curveTo(16.516F, 26.263F, 16.608F, 26.325F, 16.709F, 26.367F);
        path2.curveTo(16.81F, 26.409F, 16.919F, 26.43F, 17.028F, 26.43F);
        path2.curveTo(17.052F, 26.43F, 17.076F, 26.429F, 17.1F, 26.427F);
        path2.curveTo(17.805F, 26.363F, 18.501F, 26.226F, 19.177F, 26.018F);
        path2.lineTo(19.713F, 28.522F);
        path2.curveTo(19.741F, 28.649F, 19.798F, 28.769F, 19.88F, 28.871F);
        path2.curveTo(19.962F, 28.972F, 20.067F, 29.053F, 20.186F, 29.107F);
        path2.curveTo(20.305F, 29.16F, 20.435F, 29.185F, 20.566F, 29.179F);
        path2.curveTo(20.696F, 29.173F, 20.824F, 29.137F, 20.938F, 29.073F);
        path2.lineTo(24.192F, 27.237F);
        path2.curveTo(24.65F, 26.959F, 25.008F, 26.543F, 25.214F, 26.048F);
        path2.curveTo(25.42F, 25.553F, 25.463F, 25.005F, 25.337F, 24.484F);
        path2.lineTo(24.781F, 22.184F);
        path2.lineTo(25.812F, 21.237F);
        path2.curveTo(27.165F, 20.099F, 28.167F, 18.6F, 28.702F, 16.915F);
        path2.curveTo(29.237F, 15.23F, 29.283F, 13.428F, 28.834F, 11.718F);
        MapBuilder.quadTo(path2, 12.977F, 18.936F, 14.273F, 16.636F);
        path2.curveTo(14.354F, 16.48F, 14.491F, 16.361F, 14.657F, 16.302F);
        path2.curveTo(14.823F, 16.244F, 15.005F, 16.252F, 15.165F, 16.323F);
        path2.lineTo(16.597F, 16.67F);
        path2.lineTo(16.055F, 17.313F);
        path2.curveTo(15.541F, 17.929F, 15.097F, 18.599F, 14.73F, 19.312F);
        StringConcat.lineToCloseMoveTo(path2, 12.977F, 18.936F, 23.368F, 25.788F);
        path2.lineTo(21.106F, 27.064F);
        path2.lineTo(20.747F, 25.393F);
        path2.curveTo(21.473F, 25.031F, 22.149F, 24.578F, 22.759F, 24.043F);
        path2.lineTo(23.378F, 23.474F);
        path2.lineTo(23.715F, 24.861F);
        path2.curveTo(23.759F, 25.032F, 23.749F, 25.213F, 23.687F, 25.378F);
        path2.curveTo(23.625F, 25.544F, 23.514F, 25.687F, 23.368F, 25.788F);
        MapBuilder.quadTo(path2, 24.714F, 19.983F, 21.643F, 22.805F);
        path2.curveTo(20.428F, 23.856F, 18.929F, 24.524F, 17.335F, 24.725F);
        path2.lineTo(15.331F, 22.722F);
        path2.curveTo(15.6F, 21.123F, 16.291F, 19.626F, 17.332F, 18.383F);
        path2.lineTo(18.731F, 16.722F);
        path2.curveTo(18.754F, 16.698F, 18.776F, 16.673F, 18.796F, 16.646F);
        path2.lineTo(19.992F, 15.225F);
        path2.curveTo(20.876F, 14.181F, 22.021F, 13.39F, 23.311F, 12.933F);
        path2.curveTo(24.601F, 12.476F, 25.989F, 12.37F, 27.333F, 12.625F);
        path2.curveTo(27.594F, 13.974F, 27.489F, 15.367F, 27.029F, 16.661F);
        path2.curveTo(26.568F, 17.955F, 25.769F, 19.103F, 24.714F, 19.983F);
        path2.close();
        // Starts a separate closed loop of curves that begins and ends at (23.945, 14.847). It is
        // its own subpath inside the same node list.
        path2.moveTo(23.945F, 14.847F);
        path2.curveTo(23.698F, 14.847F, 23.456F, 14.92F, 23.251F, 15.057F);
        path2.curveTo(23.045F, 15.195F, 22.885F, 15.39F, 22.79F, 15.618F);
        path2.curveTo(22.696F, 15.847F, 22.671F, 16.098F, 22.719F, 16.34F);
        path2.curveTo(22.767F, 16.583F, 22.886F, 16.806F, 23.061F, 16.981F);
        path2.curveTo(23.236F, 17.155F, 23.459F, 17.274F, 23.701F, 17.323F);
        path2.curveTo(23.944F, 17.371F, 24.195F, 17.346F, 24.423F, 17.251F);
        path2.curveTo(24.652F, 17.157F, 24.847F, 16.997F, 24.984F, 16.791F);
        path2.curveTo(25.122F, 16.586F, 25.195F, 16.344F, 25.195F, 16.097F);
        path2.curveTo(25.195F, 15.765F, 25.063F, 15.447F, 24.829F, 15.213F);
        path2.curveTo(24.594F, 14.978F, 24.277F, 14.847F, 23.945F, 14.847F);
        path2.close();
        // Both subpaths share one node list and therefore one fill. They are added with third
        // argument 0.
        VectorBuilder.addPath(builder, (ArrayList) path2.nodes, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Only this builder calls complete() ahead of build(). Keep that order if more layers are
        // added before it.
        builder.complete();
        return builder.build();
    }

    // Produces the value selected by routeIndex.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case returns directly, so no branch falls through. Indices that share a value, such
        // as 0 and 1, each build their own object.
        int index = this.routeIndex;
        // The loop counter is shared by cases 8 and 9. It starts at 0 and is only advanced inside
        // those loops.
        int i = 0;
        switch (index) {
            case 0:
                // Indices 0, 1, 5, 6, 7, 20 and 21 all return a new ListSerializerWrapper around
                // StringSerializer.instance. Callers get a fresh wrapper each time, not a shared
                // one.
                return new ListSerializerWrapper(StringSerializer.instance);
            case 1:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 2:
                // Pairs StringSerializer.instance with DefaultValues.instance in a new Pair2. This
                // is the only index that returns that type.
                return new Pair2(StringSerializer.instance, DefaultValues.instance);
            case 3:
                // Indices 3 and 4 wrap a new PolymorphicSerializerSelector built with 4. Each call
                // creates both the selector and the wrapper anew.
                return new ListSerializerWrapper(new PolymorphicSerializerSelector(4));
            case 4:
                return new ListSerializerWrapper(new PolymorphicSerializerSelector(4));
            case 5:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 6:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 7:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 8:
                // sortedWith returns a new sorted copy, so the registry's own list keeps its
                // order. The cast means a non-List value would throw ClassCastException.
                List list = CollectionsKt.sortedWith((List) ServiceRegistry.primary.getValue(), new FocusOrderComparator(25));
                ArrayList result = new ArrayList();
                int size = list.size();
                while (i < size) {
                    ((DefaultServiceProvider) list.get(i)).getClass();
                    // A new ProviderKey is created for each element. Three providers therefore
                    // give three distinct keys, each paired with the same Kotlin class reference.
                    ProviderKey key = new ProviderKey(new ComponentProvider(10), new ComponentProvider(5), ConnectivityCheckerRef.instance, new ComponentProvider(6));
                    KotlinClassRef orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ReviewSourceRef.class);
                    // If the class lookup yields null, no pair is made and that element is
                    // skipped. Otherwise the result has one pair per sorted element, and it is
                    // empty when the registry list is empty.
                    Pair pair = orCreateKotlinClass == null ? null : TuplesKt.to(key, orCreateKotlinClass);
                    if (pair != null) {
                        result.add(pair);
                    }
                    i++;
                }
                return result;
            case 9:
                // Same sorting pattern as case 8, but over the secondary registry and with
                // comparator argument 26. The result keeps the sorted order.
                List list2 = CollectionsKt.sortedWith((List) ServiceRegistry.secondary.getValue(), new FocusOrderComparator(26));
                ArrayList result2 = new ArrayList();
                int size2 = list2.size();
                while (i < size2) {
                    ServiceProviderBase provider = (ServiceProviderBase) list2.get(i);
                    // Calls createService on each provider in turn, in sorted order. An empty
                    // registry gives an empty list, and an exception from any provider ends the
                    // call without a partial result.
                    result2.add(provider.createService());
                    i++;
                }
                return result2;
            case 10:
                // The only branch that returns null, so callers passing 10 must accept a null
                // result.
                return null;
            case 11:
                return new ListSerializerWrapper(FeedComponents.instance);
            case 12:
                return new ListSerializerWrapper(NoOpSerializer.instance);
            case 13:
                // Indices 13 and 14 both return the shared Unit.INSTANCE. They have no other
                // effect.
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // A 24 by 24 image with one closed path that starts and ends at (21, 11). Unlike
                // buildUnguidedRocketIcon, it returns build() without calling complete().
                VectorBuilder builder = new VectorBuilder("Line.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor fill = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyNodes = EmptyList.nodes;
                Logger3 path = MapBuilder.start(21.0F, 11.0F);
                path.curveTo(20.735F, 11.0F, 20.48F, 11.105F, 20.293F, 11.293F);
                path.curveTo(20.105F, 11.48F, 20.0F, 11.735F, 20.0F, 12.0F);
                path.curveTo(20.012F, 13.873F, 19.37F, 15.692F, 18.186F, 17.142F);
                path.curveTo(17.001F, 18.593F, 15.347F, 19.586F, 13.51F, 19.949F);
                path.curveTo(11.672F, 20.312F, 9.766F, 20.022F, 8.119F, 19.131F);
                path.curveTo(6.471F, 18.239F, 5.186F, 16.801F, 4.485F, 15.064F);
                path.curveTo(3.784F, 13.327F, 3.711F, 11.4F, 4.278F, 9.615F);
                path.curveTo(4.844F, 7.83F, 6.016F, 6.298F, 7.591F, 5.284F);
                path.curveTo(9.165F, 4.269F, 11.044F, 3.836F, 12.904F, 4.058F);
                path.curveTo(14.764F, 4.28F, 16.488F, 5.144F, 17.78F, 6.5F);
                path.lineToHorizontal(15.38F);
                path.curveTo(15.115F, 6.5F, 14.86F, 6.605F, 14.673F, 6.793F);
                path.curveTo(14.485F, 6.98F, 14.38F, 7.235F, 14.38F, 7.5F);
                path.curveTo(14.38F, 7.765F, 14.485F, 8.02F, 14.673F, 8.207F);
                path.curveTo(14.86F, 8.395F, 15.115F, 8.5F, 15.38F, 8.5F);
                path.lineToHorizontal(19.91F);
                path.curveTo(20.175F, 8.5F, 20.43F, 8.395F, 20.617F, 8.207F);
                path.curveTo(20.805F, 8.02F, 20.91F, 7.765F, 20.91F, 7.5F);
                path.lineToVertical(3.0F);
                path.curveTo(20.91F, 2.735F, 20.805F, 2.48F, 20.617F, 2.293F);
                path.curveTo(20.43F, 2.105F, 20.175F, 2.0F, 19.91F, 2.0F);
                path.curveTo(19.645F, 2.0F, 19.39F, 2.105F, 19.203F, 2.293F);
                path.curveTo(19.015F, 2.48F, 18.91F, 2.735F, 18.91F, 3.0F);
                path.lineToVertical(4.77F);
                path.curveTo(17.245F, 3.178F, 15.081F, 2.21F, 12.784F, 2.029F);
                path.curveTo(10.487F, 1.849F, 8.199F, 2.467F, 6.305F, 3.779F);
                path.curveTo(4.411F, 5.091F, 3.029F, 7.016F, 2.391F, 9.23F);
                path.curveTo(1.753F, 11.444F, 1.899F, 13.81F, 2.805F, 15.929F);
                path.curveTo(3.71F, 18.047F, 5.319F, 19.788F, 7.36F, 20.857F);
                path.curveTo(9.401F, 21.926F, 11.748F, 22.257F, 14.005F, 21.795F);
                path.curveTo(16.262F, 21.334F, 18.29F, 20.107F, 19.747F, 18.322F);
                path.curveTo(21.204F, 16.537F, 22.0F, 14.304F, 22.0F, 12.0F);
                path.curveTo(22.0F, 11.735F, 21.895F, 11.48F, 21.707F, 11.293F);
                path.curveTo(21.52F, 11.105F, 21.265F, 11.0F, 21.0F, 11.0F);
                path.close();
                // Third argument 0 and a fill factor of 1.0F. These match the other single-path
                // line icons in this switch.
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder.build();
            case 16:
                // Returns the shared ResourceSelector.emptyMarker and builds nothing new.
                return ResourceSelector.emptyMarker;
            case 17:
                Logger2 logger = ResourceHolder.logger;
                // Reading ResourceHolder.logger first means ResourceHolder's static initialisation
                // runs, if it has not already, before ResourceRef.instance is returned.
                return ResourceRef.instance;
            case 18:
                // A 24 by 24 image with one closed path that starts and ends at (12, 2). It is
                // built the same way as index 15.
                VectorBuilder builder2 = new VectorBuilder("Line.Retry", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor fill2 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyNodes2 = EmptyList.nodes;
                Logger3 path2 = MapBuilder.start(12.0F, 2.0F);
                path2.curveTo(9.436F, 2.007F, 6.973F, 2.999F, 5.12F, 4.77F);
                path2.lineToVertical(3.0F);
                path2.curveTo(5.12F, 2.735F, 5.015F, 2.48F, 4.827F, 2.293F);
                path2.curveTo(4.64F, 2.105F, 4.385F, 2.0F, 4.12F, 2.0F);
                path2.curveTo(3.855F, 2.0F, 3.6F, 2.105F, 3.413F, 2.293F);
                path2.curveTo(3.225F, 2.48F, 3.12F, 2.735F, 3.12F, 3.0F);
                path2.lineToVertical(7.5F);
                path2.curveTo(3.12F, 7.765F, 3.225F, 8.02F, 3.413F, 8.207F);
                path2.curveTo(3.6F, 8.395F, 3.855F, 8.5F, 4.12F, 8.5F);
                path2.lineToHorizontal(8.62F);
                path2.curveTo(8.885F, 8.5F, 9.14F, 8.395F, 9.327F, 8.207F);
                path2.curveTo(9.515F, 8.02F, 9.62F, 7.765F, 9.62F, 7.5F);
                path2.curveTo(9.62F, 7.235F, 9.515F, 6.98F, 9.327F, 6.793F);
                path2.curveTo(9.14F, 6.605F, 8.885F, 6.5F, 8.62F, 6.5F);
                path2.lineToHorizontal(6.22F);
                path2.curveTo(7.506F, 5.156F, 9.22F, 4.303F, 11.066F, 4.086F);
                path2.curveTo(12.914F, 3.869F, 14.778F, 4.302F, 16.341F, 5.311F);
                path2.curveTo(17.903F, 6.32F, 19.065F, 7.842F, 19.626F, 9.615F);
                path2.curveTo(20.188F, 11.388F, 20.115F, 13.301F, 19.418F, 15.025F);
                path2.curveTo(18.722F, 16.75F, 17.447F, 18.178F, 15.812F, 19.064F);
                path2.curveTo(14.177F, 19.951F, 12.285F, 20.239F, 10.46F, 19.881F);
                path2.curveTo(8.635F, 19.523F, 6.991F, 18.541F, 5.813F, 17.102F);
                path2.curveTo(4.634F, 15.664F, 3.993F, 13.86F, 4.0F, 12.0F);
                path2.curveTo(4.0F, 11.735F, 3.895F, 11.48F, 3.707F, 11.293F);
                path2.curveTo(3.52F, 11.105F, 3.265F, 11.0F, 3.0F, 11.0F);
                path2.curveTo(2.735F, 11.0F, 2.48F, 11.105F, 2.293F, 11.293F);
                path2.curveTo(2.105F, 11.48F, 2.0F, 11.735F, 2.0F, 12.0F);
                path2.curveTo(2.0F, 13.978F, 2.586F, 15.911F, 3.685F, 17.556F);
                path2.curveTo(4.784F, 19.2F, 6.346F, 20.482F, 8.173F, 21.239F);
                path2.curveTo(10.0F, 21.996F, 12.011F, 22.194F, 13.951F, 21.808F);
                path2.curveTo(15.891F, 21.422F, 17.673F, 20.47F, 19.071F, 19.071F);
                path2.curveTo(20.47F, 17.673F, 21.422F, 15.891F, 21.808F, 13.951F);
                path2.curveTo(22.194F, 12.011F, 21.996F, 10.0F, 21.239F, 8.173F);
                path2.curveTo(20.482F, 6.346F, 19.2F, 4.784F, 17.556F, 3.685F);
                path2.curveTo(15.911F, 2.586F, 13.978F, 2.0F, 12.0F, 2.0F);
                path2.close();
                VectorBuilder.addPath(builder2, (ArrayList) path2.nodes, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder2.build();
            case 19:
                // Returns whatever the companion's serializer() gives. No wrapper is added around
                // it.
                return LessonRef.Companion.serializer();
            case 20:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 21:
                return new ListSerializerWrapper(StringSerializer.instance);
            case 22:
                // Indices 22 to 25 each pair a serial name string with a different singleton.
                // Every call allocates a new descriptor and a new empty Annotation array.
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.ReviewFlashcardsSource.ForYou", BannerState.INSTANCE, new Annotation[0]);
            case 23:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.ReviewFlashcardsSource.LearningFlow", LearningFlowBanner.INSTANCE, new Annotation[0]);
            case 24:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.ReviewFlashcardsSource.MyPlan", MyPlanBanner.INSTANCE, new Annotation[0]);
            case 25:
                return new RouteDescriptor("com.cyrirel.words.navigation.routes.models.ReviewFlashcardsSource.MyWords", MyWordsBanner.INSTANCE, new Annotation[0]);
            case 26:
                // Adds four paths in order: a frame made of an outer loop plus an inner loop, two
                // ellipses, and a lower shape. All four pass 0.8F where the other icons pass 1.0F.
                // Only the frame uses 1 as the third argument.
                VectorBuilder builder3 = new VectorBuilder("Line.Robot2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor fill3 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyNodes3 = EmptyList.nodes;
                Logger3 path3 = MapBuilder.start(2.763F, 14.285F);
                path3.curveTo(2.304F, 13.907F, 2.0F, 13.249F, 2.0F, 12.5F);
                path3.curveTo(2.0F, 11.751F, 2.304F, 11.093F, 2.763F, 10.715F);
                path3.curveTo(2.79F, 7.867F, 2.957F, 6.289F, 4.0F, 5.245F);
                path3.curveTo(5.242F, 4.0F, 7.242F, 4.0F, 11.242F, 4.0F);
                path3.lineToHorizontal(12.757F);
                path3.curveTo(16.757F, 4.0F, 18.757F, 4.0F, 20.0F, 5.245F);
                path3.curveTo(21.042F, 6.289F, 21.21F, 7.867F, 21.237F, 10.714F);
                path3.curveTo(21.696F, 11.092F, 22.0F, 11.751F, 22.0F, 12.5F);
                path3.curveTo(22.0F, 13.249F, 21.696F, 13.908F, 21.237F, 14.286F);
                path3.curveTo(21.21F, 17.133F, 21.042F, 18.711F, 20.0F, 19.755F);
                path3.curveTo(18.757F, 21.0F, 16.757F, 21.0F, 12.757F, 21.0F);
                path3.lineToHorizontal(11.242F);
                path3.curveTo(7.242F, 21.0F, 5.242F, 21.0F, 4.0F, 19.755F);
                path3.curveTo(2.957F, 18.711F, 2.79F, 17.133F, 2.763F, 14.285F);
                path3.close();
                // The second subpath of the same node list. It traces an inner rounded rectangle
                // from (5.312, 7.924) inside the outer outline.
                path3.moveTo(5.312F, 7.924F);
                path3.curveTo(4.424F, 8.813F, 4.424F, 10.244F, 4.424F, 13.106F);
                path3.curveTo(4.424F, 15.968F, 4.424F, 17.399F, 5.312F, 18.288F);
                path3.curveTo(6.2F, 19.178F, 7.628F, 19.178F, 10.485F, 19.178F);
                path3.lineToHorizontal(13.515F);
                path3.curveTo(16.372F, 19.178F, 17.801F, 19.178F, 18.688F, 18.288F);
                path3.curveTo(19.576F, 17.399F, 19.576F, 15.968F, 19.576F, 13.106F);
                path3.curveTo(19.576F, 10.244F, 19.576F, 8.813F, 18.688F, 7.924F);
                path3.curveTo(17.801F, 7.035F, 16.372F, 7.035F, 13.515F, 7.035F);
                path3.lineToHorizontal(10.485F);
                path3.curveTo(7.628F, 7.035F, 6.2F, 7.035F, 5.312F, 7.924F);
                path3.close();
                VectorBuilder.addPath(builder3, (ArrayList) path3.nodes, 1, fill3, 0.8F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidColor fill4 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                ArrayList list3 = new ArrayList(32);
                // The two ellipses are mirror images across x = 12. Their centres, at x 8.514 and
                // 15.484, average to 11.999, and both share radii of about 1.667 by 1.518 around y
                // 11.893.
                list3.add(new MoveToSegment(10.181F, 11.893F));
                list3.add(new CurveSegment(10.181F, 12.731F, 9.434F, 13.411F, 8.514F, 13.411F));
                list3.add(new CurveSegment(7.593F, 13.411F, 6.847F, 12.731F, 6.847F, 11.893F));
                list3.add(new CurveSegment(6.847F, 11.055F, 7.593F, 10.375F, 8.514F, 10.375F));
                list3.add(new CurveSegment(9.434F, 10.375F, 10.181F, 11.055F, 10.181F, 11.893F));
                // CloseSegment.instance is shared, so the same object can end both node lists.
                CloseSegment closeSegment = CloseSegment.instance;
                list3.add(closeSegment);
                VectorBuilder.addPath(builder3, list3, 0, fill4, 0.8F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidColor fill5 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                ArrayList list4 = new ArrayList(32);
                list4.add(new MoveToSegment(17.15F, 11.893F));
                list4.add(new CurveSegment(17.15F, 12.731F, 16.404F, 13.411F, 15.484F, 13.411F));
                list4.add(new CurveSegment(14.563F, 13.411F, 13.817F, 12.731F, 13.817F, 11.893F));
                list4.add(new CurveSegment(13.817F, 11.055F, 14.563F, 10.375F, 15.484F, 10.375F));
                list4.add(new CurveSegment(16.404F, 10.375F, 17.15F, 11.055F, 17.15F, 11.893F));
                list4.add(closeSegment);
                VectorBuilder.addPath(builder3, list4, 0, fill5, 0.8F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidColor fill6 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                // Curves from (13.784, 15.231) down to (11.999, 17.053) and back to (10.213,
                // 15.231). It then returns along y 15.231 through 11.999 to its start.
                Logger3 path4 = MapBuilder.start(13.784F, 15.231F);
                path4.curveTo(14.181F, 15.231F, 14.512F, 15.578F, 14.312F, 15.928F);
                path4.curveTo(14.186F, 16.149F, 14.002F, 16.35F, 13.769F, 16.519F);
                path4.curveTo(13.537F, 16.688F, 13.261F, 16.822F, 12.957F, 16.914F);
                path4.curveTo(12.653F, 17.006F, 12.328F, 17.053F, 11.999F, 17.053F);
                path4.curveTo(11.67F, 17.053F, 11.344F, 17.006F, 11.04F, 16.914F);
                path4.curveTo(10.736F, 16.822F, 10.46F, 16.688F, 10.228F, 16.519F);
                path4.curveTo(9.995F, 16.35F, 9.811F, 16.149F, 9.685F, 15.928F);
                path4.curveTo(9.486F, 15.578F, 9.816F, 15.231F, 10.213F, 15.231F);
                path4.lineTo(11.999F, 15.231F);
                path4.lineToHorizontal(13.784F);
                path4.close();
                VectorBuilder.addPath(builder3, (ArrayList) path4.nodes, 0, fill6, 0.8F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder3.build();
            case 27:
                // The only caller of buildUnguidedRocketIcon. The private method exists so this
                // large body sits outside the switch.
                return buildUnguidedRocketIcon();
            case 28:
                // The 24 by 24 base of the rocket that index 27 redraws at 5/6 scale. Editing
                // coordinates here without changing buildUnguidedRocketIcon makes the two drift
                // apart.
                VectorBuilder builder4 = new VectorBuilder("Line.Rocket", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor fill7 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                List emptyNodes4 = EmptyList.nodes;
                Logger3 path5 = MapBuilder.start(22.601F, 2.062F);
                path5.curveTo(22.556F, 1.891F, 22.466F, 1.734F, 22.341F, 1.609F);
                path5.curveTo(22.216F, 1.484F, 22.059F, 1.394F, 21.888F, 1.349F);
                path5.curveTo(19.837F, 0.816F, 17.677F, 0.874F, 15.657F, 1.515F);
                path5.curveTo(13.637F, 2.156F, 11.839F, 3.354F, 10.47F, 4.972F);
                path5.lineTo(9.354F, 6.296F);
                path5.lineTo(6.75F, 5.668F);
                path5.curveTo(6.117F, 5.447F, 5.425F, 5.463F, 4.802F, 5.712F);
                path5.curveTo(4.18F, 5.962F, 3.669F, 6.428F, 3.363F, 7.025F);
                path5.lineTo(1.163F, 10.925F);
                path5.curveTo(1.086F, 11.062F, 1.042F, 11.214F, 1.035F, 11.371F);
                path5.curveTo(1.028F, 11.528F, 1.058F, 11.684F, 1.122F, 11.827F);
                path5.curveTo(1.186F, 11.97F, 1.283F, 12.095F, 1.405F, 12.194F);
                path5.curveTo(1.527F, 12.293F, 1.671F, 12.361F, 1.824F, 12.394F);
                path5.lineTo(4.897F, 13.053F);
                path5.curveTo(4.637F, 13.845F, 4.451F, 14.66F, 4.342F, 15.487F);
                path5.curveTo(4.322F, 15.639F, 4.338F, 15.793F, 4.387F, 15.938F);
                path5.curveTo(4.436F, 16.083F, 4.518F, 16.215F, 4.626F, 16.323F);
                path5.lineTo(7.726F, 19.423F);
                path5.curveTo(7.819F, 19.516F, 7.929F, 19.59F, 8.051F, 19.64F);
                path5.curveTo(8.172F, 19.69F, 8.303F, 19.716F, 8.434F, 19.716F);
                path5.curveTo(8.462F, 19.716F, 8.491F, 19.715F, 8.52F, 19.712F);
                path5.curveTo(9.365F, 19.636F, 10.201F, 19.472F, 11.012F, 19.222F);
                path5.lineTo(11.656F, 22.226F);
                path5.curveTo(11.689F, 22.379F, 11.757F, 22.523F, 11.856F, 22.645F);
                path5.curveTo(11.955F, 22.767F, 12.08F, 22.864F, 12.223F, 22.928F);
                path5.curveTo(12.366F, 22.992F, 12.522F, 23.022F, 12.679F, 23.015F);
                path5.curveTo(12.836F, 23.008F, 12.988F, 22.964F, 13.125F, 22.887F);
                path5.lineTo(17.03F, 20.685F);
                path5.curveTo(17.58F, 20.351F, 18.009F, 19.851F, 18.256F, 19.257F);
                path5.curveTo(18.503F, 18.663F, 18.556F, 18.006F, 18.405F, 17.381F);
                path5.lineTo(17.737F, 14.621F);
                path5.lineTo(18.974F, 13.484F);
                path5.curveTo(20.598F, 12.119F, 21.801F, 10.321F, 22.442F, 8.299F);
                path5.curveTo(23.084F, 6.277F, 23.14F, 4.114F, 22.601F, 2.062F);
                MapBuilder.quadTo(path5, 3.572F, 10.723F, 5.128F, 7.963F);
                path5.curveTo(5.225F, 7.776F, 5.39F, 7.633F, 5.589F, 7.563F);
                path5.curveTo(5.787F, 7.493F, 6.005F, 7.502F, 6.198F, 7.588F);
                path5.lineTo(7.916F, 8.004F);
                path5.lineTo(7.266F, 8.776F);
                path5.curveTo(6.65F, 9.514F, 6.116F, 10.319F, 5.676F, 11.174F);
                StringConcat.lineToCloseMoveTo(path5, 3.572F, 10.723F, 16.042F, 18.945F);
                path5.lineTo(13.327F, 20.477F);
                path5.lineTo(12.897F, 18.472F);
                path5.curveTo(13.768F, 18.038F, 14.579F, 17.493F, 15.311F, 16.852F);
                path5.lineTo(16.054F, 16.169F);
                path5.lineTo(16.458F, 17.833F);
                path5.curveTo(16.51F, 18.039F, 16.498F, 18.255F, 16.424F, 18.454F);
                path5.curveTo(16.35F, 18.653F, 16.216F, 18.824F, 16.042F, 18.945F);
                MapBuilder.quadTo(path5, 17.657F, 11.98F, 13.972F, 15.366F);
                path5.curveTo(12.514F, 16.627F, 10.715F, 17.429F, 8.802F, 17.67F);
                path5.lineTo(6.397F, 15.266F);
                path5.curveTo(6.72F, 13.348F, 7.549F, 11.551F, 8.798F, 10.06F);
                path5.lineTo(10.477F, 8.067F);
                path5.curveTo(10.505F, 8.038F, 10.531F, 8.007F, 10.555F, 7.975F);
                path5.lineTo(11.99F, 6.27F);
                path5.curveTo(13.051F, 5.017F, 14.426F, 4.068F, 15.973F, 3.52F);
                path5.curveTo(17.521F, 2.972F, 19.187F, 2.844F, 20.8F, 3.15F);
                path5.curveTo(21.113F, 4.768F, 20.987F, 6.441F, 20.434F, 7.994F);
                path5.curveTo(19.881F, 9.547F, 18.922F, 10.924F, 17.657F, 11.98F);
                path5.close();
                // A separate circular subpath around (16.734, 7.316). It maps to the loop at
                // (23.945, 16.097) in the 40-unit version.
                path5.moveTo(16.734F, 5.816F);
                path5.curveTo(16.437F, 5.816F, 16.147F, 5.904F, 15.901F, 6.069F);
                path5.curveTo(15.654F, 6.234F, 15.462F, 6.468F, 15.348F, 6.742F);
                path5.curveTo(15.235F, 7.016F, 15.205F, 7.318F, 15.263F, 7.609F);
                path5.curveTo(15.321F, 7.9F, 15.464F, 8.167F, 15.673F, 8.377F);
                path5.curveTo(15.883F, 8.586F, 16.15F, 8.729F, 16.441F, 8.787F);
                path5.curveTo(16.732F, 8.845F, 17.034F, 8.815F, 17.308F, 8.702F);
                path5.curveTo(17.582F, 8.588F, 17.816F, 8.396F, 17.981F, 8.149F);
                path5.curveTo(18.146F, 7.903F, 18.234F, 7.613F, 18.234F, 7.316F);
                path5.curveTo(18.234F, 6.918F, 18.076F, 6.537F, 17.795F, 6.255F);
                path5.curveTo(17.513F, 5.974F, 17.132F, 5.816F, 16.734F, 5.816F);
                path5.close();
                VectorBuilder.addPath(builder4, (ArrayList) path5.nodes, 0, fill7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder4.build();
            default:
                // Reached for any index outside 0 to 28, including negatives. The message is the
                // same whatever the index was.
                throw new IllegalStateException("Router not initialized");
        }
    }
}
