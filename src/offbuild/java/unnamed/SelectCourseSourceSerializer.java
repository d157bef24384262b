/*
 * Builds the kotlinx.serialization serializer for the sealed SelectCourseSource hierarchy. The
 * serializer covers four subtypes (Courses, DeepLink, ExploreAnotherCourse and Profile), and each
 * one is encoded as a singleton object under its qualified serial name.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class SelectCourseSourceSerializer {
    public static final SelectCourseSourceSerializer INSTANCE = new SelectCourseSourceSerializer();

    public final KSerializer serializer() {
        // The class array and the serializer array are matched by index, so their orders must
        // agree. The serial names identify the subtype in encoded data, so changing one breaks
        // decoding of stored values. Each call builds a new serializer.
        return new SealedTypeSerializer("com.cyrirel.words.navigation.routes.models.SelectCourseSource", Reflection.getOrCreateKotlinClass(SelectCourseSource.class), new KotlinClassRef[]{Reflection.getOrCreateKotlinClass(CoursesSourceSerializer.class), Reflection.getOrCreateKotlinClass(DeepLinkSourceSerializer.class), Reflection.getOrCreateKotlinClass(ExploreSourceSerializer.class), Reflection.getOrCreateKotlinClass(ProfileSourceSerializer.class)}, new KSerializer[]{new SingletonSerializer("com.cyrirel.words.navigation.routes.models.SelectCourseSource.Courses", CoursesSourceSerializer.INSTANCE, new Annotation[0]), new SingletonSerializer("com.cyrirel.words.navigation.routes.models.SelectCourseSource.DeepLink", DeepLinkSourceSerializer.INSTANCE, new Annotation[0]), new SingletonSerializer("com.cyrirel.words.navigation.routes.models.SelectCourseSource.ExploreAnotherCourse", ExploreSourceSerializer.INSTANCE, new Annotation[0]), new SingletonSerializer("com.cyrirel.words.navigation.routes.models.SelectCourseSource.Profile", ProfileSourceSerializer.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
