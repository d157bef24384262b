/*
 * Builds a polymorphic serializer for CourseChangedType that pairs its two subclasses with their
 * serializers. Each serializer() call constructs a new org_2.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class CourseChangedTypeSerializerHolder {
    public static final CourseChangedTypeSerializerHolder INSTANCE = new CourseChangedTypeSerializerHolder();

    public final KSerializer serializer() {
        // The KClass array and the KSerializer array are matched by position, so each subclass
        // goes with the serializer at the same index.
        return new org_2("com.cyrirel.words.design_system.components.CourseChangedType", Reflection.getOrCreateKotlinClass(CourseChangedType.class), new KClass[]{Reflection.getOrCreateKotlinClass(FirstCourseChangedType.class), Reflection.getOrCreateKotlinClass(SecondCourseChangedType.class)}, new KSerializer[]{FirstCourseChangedTypeSerializer.INSTANCE, SecondCourseChangedTypeSerializer.INSTANCE}, new Annotation[0]);
    }
}
