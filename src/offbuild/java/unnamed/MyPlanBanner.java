/*
 * Singleton LessonRef whose value is my_plan_banner, with a serializer built lazily on first
 * request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableMarker
public final class MyPlanBanner implements LessonRef {

    public static final MyPlanBanner INSTANCE = new MyPlanBanner();
    public static final LazyValue serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, new LambdaInitializer(24));

    private static final String value = "my_plan_banner";

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyPlanBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return value;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        return 2034888849;
    }

    @Override
    public final String toString() {
        return "MyPlan";
    }
}
