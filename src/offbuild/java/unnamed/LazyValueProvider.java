/*
 * A Function0 whose invoke returns a value chosen by the selector fixed at construction. Selectors
 * 0 to 2 build vector images from path commands, and many others wrap an element serializer in a
 * ListSerializerWrapper. Selector 26 builds a serializer for a sealed hierarchy of three singleton
 * objects, and 27, 28 and the default return those objects' serializers one by one. The rest
 * return Unit, a boxed number or a shared constant. Nothing is cached here, so each call to a
 * building case makes a new object.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class LazyValueProvider implements Function0 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 falls to the default branch and yields
     * the Widget object serializer.
     */
    public final int selector;

    public LazyValueProvider(int i) {
        this.selector = i;
    }

    // Each selector builds or returns a different lazily created value.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // All four size arguments are 24, and every coordinate below stays between about
                // 1.8 and 22.2, inside that grid.
                VectorBuilder vectorBuilder = new VectorBuilder("Line.PlusCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = ColorKt.Color(4278190080L);
                // A single solid fill is shared by every subpath added below.
                SolidColor solidColor = new SolidColor(color);
                List emptyPath = gik.a;
                // The outer circle starts at its top point (12, 2) and runs through (2, 12), (12,
                // 22) and (22, 12), giving radius 10 around (12, 12), drawn as twelve cubic
                // curves.
                Logger3 pathBuilder = MapBuilder.startPath(12.0f, 2.0f);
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
                // The inner circle of radius 8 around the same centre starts at the bottom (12,
                // 20) and runs in the opposite direction to the outer one, so the area between the
                // two forms a ring.
                pathBuilder.moveTo(12.0f, 20.0f);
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
                // The plus sign has arms 2 units thick (x and y 11 to 13) that span 7 to 17. Each
                // arm end is rounded by two quarter curves of radius 1, for example (13, 8)
                // through (12, 7) to (11, 8).
                pathBuilder.moveTo(16.0f, 11.0f);
                pathBuilder.horizontalLineTo(13.0f);
                pathBuilder.verticalLineTo(8.0f);
                pathBuilder.curveTo(13.0f, 7.735f, 12.895f, 7.48f, 12.707f, 7.293f);
                pathBuilder.curveTo(12.52f, 7.105f, 12.265f, 7.0f, 12.0f, 7.0f);
                pathBuilder.curveTo(11.735f, 7.0f, 11.48f, 7.105f, 11.293f, 7.293f);
                pathBuilder.curveTo(11.105f, 7.48f, 11.0f, 7.735f, 11.0f, 8.0f);
                pathBuilder.verticalLineTo(11.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.curveTo(7.735f, 11.0f, 7.48f, 11.105f, 7.293f, 11.293f);
                pathBuilder.curveTo(7.105f, 11.48f, 7.0f, 11.735f, 7.0f, 12.0f);
                pathBuilder.curveTo(7.0f, 12.265f, 7.105f, 12.52f, 7.293f, 12.707f);
                pathBuilder.curveTo(7.48f, 12.895f, 7.735f, 13.0f, 8.0f, 13.0f);
                pathBuilder.horizontalLineTo(11.0f);
                pathBuilder.verticalLineTo(16.0f);
                pathBuilder.curveTo(11.0f, 16.265f, 11.105f, 16.52f, 11.293f, 16.707f);
                pathBuilder.curveTo(11.48f, 16.895f, 11.735f, 17.0f, 12.0f, 17.0f);
                pathBuilder.curveTo(12.265f, 17.0f, 12.52f, 16.895f, 12.707f, 16.707f);
                pathBuilder.curveTo(12.895f, 16.52f, 13.0f, 16.265f, 13.0f, 16.0f);
                pathBuilder.verticalLineTo(13.0f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.curveTo(16.265f, 13.0f, 16.52f, 12.895f, 16.707f, 12.707f);
                pathBuilder.curveTo(16.895f, 12.52f, 17.0f, 12.265f, 17.0f, 12.0f);
                pathBuilder.curveTo(17.0f, 11.735f, 16.895f, 11.48f, 16.707f, 11.293f);
                pathBuilder.curveTo(16.52f, 11.105f, 16.265f, 11.0f, 16.0f, 11.0f);
                pathBuilder.close();
                // All three subpaths go in as one path, so the ring and the plus share one fill
                // and one alpha of 1.
                VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // build returns a new image on each call, because the builder is created afresh
                // above.
                return vectorBuilder.build();
            }
            case 1: {
                // Uses the same 24-unit grid as case 0 but draws only a larger plus, with no ring.
                VectorBuilder vectorBuilder = new VectorBuilder("Line.Plus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = ColorKt.Color(4278190080L);
                SolidColor solidColor = new SolidColor(color);
                List emptyPath = gik.a;
                Logger3 pathBuilder = new Logger3(1, false);
                // The plus starts at (19, 11) on the top edge of the right arm; its arms are 2
                // units thick and reach from 4 to 20, with ends rounded by radius 1 as in case 0.
                pathBuilder.moveTo(19.0f, 11.0f);
                pathBuilder.horizontalLineTo(13.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.curveTo(13.0f, 4.735f, 12.895f, 4.48f, 12.707f, 4.293f);
                pathBuilder.curveTo(12.52f, 4.105f, 12.265f, 4.0f, 12.0f, 4.0f);
                pathBuilder.curveTo(11.735f, 4.0f, 11.48f, 4.105f, 11.293f, 4.293f);
                pathBuilder.curveTo(11.105f, 4.48f, 11.0f, 4.735f, 11.0f, 5.0f);
                pathBuilder.verticalLineTo(11.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.curveTo(4.735f, 11.0f, 4.48f, 11.105f, 4.293f, 11.293f);
                pathBuilder.curveTo(4.105f, 11.48f, 4.0f, 11.735f, 4.0f, 12.0f);
                pathBuilder.curveTo(4.0f, 12.265f, 4.105f, 12.52f, 4.293f, 12.707f);
                pathBuilder.curveTo(4.48f, 12.895f, 4.735f, 13.0f, 5.0f, 13.0f);
                pathBuilder.horizontalLineTo(11.0f);
                pathBuilder.verticalLineTo(19.0f);
                pathBuilder.curveTo(11.0f, 19.265f, 11.105f, 19.52f, 11.293f, 19.707f);
                pathBuilder.curveTo(11.48f, 19.895f, 11.735f, 20.0f, 12.0f, 20.0f);
                pathBuilder.curveTo(12.265f, 20.0f, 12.52f, 19.895f, 12.707f, 19.707f);
                pathBuilder.curveTo(12.895f, 19.52f, 13.0f, 19.265f, 13.0f, 19.0f);
                pathBuilder.verticalLineTo(13.0f);
                pathBuilder.horizontalLineTo(19.0f);
                pathBuilder.curveTo(19.265f, 13.0f, 19.52f, 12.895f, 19.707f, 12.707f);
                pathBuilder.curveTo(19.895f, 12.52f, 20.0f, 12.265f, 20.0f, 12.0f);
                pathBuilder.curveTo(20.0f, 11.735f, 19.895f, 11.48f, 19.707f, 11.293f);
                pathBuilder.curveTo(19.52f, 11.105f, 19.265f, 11.0f, 19.0f, 11.0f);
                pathBuilder.close();
                VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.build();
            }
            case 2: {
                // The size arguments pair 24 with 23, so this grid is not square; the lowest y
                // used, 22.588, stays inside the height of 23.
                VectorBuilder vectorBuilder = new VectorBuilder("PointerRight", 24.0f, 23.0f, 24.0f, 23.0f, 0L, 0, false, 224);
                long color = ColorKt.Color(4293717759L);
                SolidColor solidColor = new SolidColor(color);
                List emptyPath = gik.a;
                // The segments are built directly instead of through a path builder; the capacity
                // of 32 only sizes the backing array, since six segments are added.
                ArrayList arrayList = new ArrayList(32);
                // The path starts at (0, 22.588), and the VerticalLineSegment below brings it back
                // to y 22.588 before CloseSegment ends it.
                arrayList.add(new MoveToSegment(0.0f, 22.588f));
                arrayList.add(new HorizontalLineSegment(24.0f));
                arrayList.add(new LineSegment(1.707f, 0.295f));
                arrayList.add(new CurveSegment(1.077f, -0.335f, 0.0f, 0.111f, 0.0f, 1.002f));
                arrayList.add(new VerticalLineSegment(22.588f));
                arrayList.add(CloseSegment.INSTANCE);
                VectorBuilder.addPath(vectorBuilder, arrayList, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.build();
            }
            case 3:
                // Returns the boxed Integer 3 instead of a built object.
                return 3;
            case 4: {
                // Cases 4 and 5 are built the same way, each making a new
                // PolymorphicSerializerSelector with argument 3 and a new list wrapper around it.
                PolymorphicSerializerSelector polymorphicSerializerSelector = new PolymorphicSerializerSelector(3);
                return new ListSerializerWrapper(polymorphicSerializerSelector);
            }
            case 5: {
                PolymorphicSerializerSelector polymorphicSerializerSelector = new PolymorphicSerializerSelector(3);
                return new ListSerializerWrapper(polymorphicSerializerSelector);
            }
            case 6:
                // Returns the shared DefaultValues.VALUE, so every call gives the same object.
                return DefaultValues.VALUE;
            case 7: {
                // The pair holds the key serializer first and the value serializer second; only
                // the key side accepts null.
                KSerializer keySerializer = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
                EntryValueSerializer valueSerializer = EntryValueSerializer.INSTANCE;
                return new Pair2(keySerializer, valueSerializer);
            }
            case 8: {
                // Cases 8 and 9 each build a new list wrapper around the shared
                // StringSerializer.INSTANCE.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ListSerializerWrapper(stringSerializer);
            }
            case 9: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ListSerializerWrapper(stringSerializer);
            }
            case 10: {
                // Cases 10, 11, 12 and 14 follow the same pattern, each wrapping a different
                // singleton element serializer in a new ListSerializerWrapper.
                ItemSerializer elementSerializer = ItemSerializer.INSTANCE;
                return new ListSerializerWrapper(elementSerializer);
            }
            case 11: {
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new ListSerializerWrapper(elementSerializer);
            }
            case 12: {
                RecordSerializer elementSerializer = RecordSerializer.INSTANCE;
                return new ListSerializerWrapper(elementSerializer);
            }
            case 13:
                // Returns the shared DefaultSerializers.DEFAULT rather than building a wrapper.
                return DefaultSerializers.DEFAULT;
            case 14: {
                EntrySerializer elementSerializer = EntrySerializer.INSTANCE;
                return new ListSerializerWrapper(elementSerializer);
            }
            case 15:
                // Selectors 15 to 21 and 23 only return Unit and have no other effect.
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // The only float result is a boxed 1.0f.
                return 1.0f;
            case 23:
                return Unit.INSTANCE;
            case 24: {
                // Cases 24 and 25 both wrap ValueSerializer.INSTANCE in a new list wrapper.
                ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
                return new ListSerializerWrapper(valueSerializer);
            }
            case 25: {
                ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
                return new ListSerializerWrapper(valueSerializer);
            }
            case 26: {
                // The base class comes first, and both arrays below list Deeplink, Shop and Widget
                // in the same order, so position i in subclasses matches position i in
                // subclassSerializers.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ShopSource.class);
                KClass[] subclasses = new KClass[3];
                subclasses[0] = Reflection.getOrCreateKotlinClass(DeeplinkSource.class);
                subclasses[1] = Reflection.getOrCreateKotlinClass(ShopScreenSource.class);
                subclasses[2] = Reflection.getOrCreateKotlinClass(WidgetSource.class);
                // Each RouteDescriptor ties a serial name, the base name plus a Deeplink, Shop or
                // Widget suffix, to its singleton object, with an empty annotation array.
                RouteDescriptor routeDescriptor = new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Deeplink", DeeplinkSource.INSTANCE, new Annotation[0]);
                RouteDescriptor routeDescriptor2 = new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Shop", ShopScreenSource.INSTANCE, new Annotation[0]);
                RouteDescriptor routeDescriptor3 = new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Widget", WidgetSource.INSTANCE, new Annotation[0]);
                KSerializer[] subclassSerializers = new KSerializer[3];
                subclassSerializers[0] = routeDescriptor;
                subclassSerializers[1] = routeDescriptor2;
                subclassSerializers[2] = routeDescriptor3;
                // The serial name passed here is the base name, and the three descriptors above
                // extend it with their suffixes.
                return new SealedHierarchySerializer("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource", orCreateKotlinClass, subclasses, subclassSerializers, new Annotation[0]);
            }
            case 27:
                // Cases 27 and 28 and the default each return one of the three descriptors from
                // case 26 on its own, built fresh with the same name and singleton.
                return new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Deeplink", DeeplinkSource.INSTANCE, new Annotation[0]);
            case 28:
                return new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Shop", ShopScreenSource.INSTANCE, new Annotation[0]);
            default:
                // The default also catches any selector above 28 or below 0, so those values yield
                // the Widget descriptor.
                return new RouteDescriptor("com.cyrirel.words.purchases_presentation.dradator_shop.analytics.DradatorShopSource.Widget", WidgetSource.INSTANCE, new Annotation[0]);
        }
    }
}
