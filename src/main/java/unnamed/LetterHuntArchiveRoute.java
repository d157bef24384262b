/*
 * Stateless serializable route used through its single INSTANCE. Its object serializer is built on
 * first use and then reused, and equality and hashing treat every instance of the class as one
 * value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class LetterHuntArchiveRoute implements LessonRenderer {
    public static final LetterHuntArchiveRoute INSTANCE = new LetterHuntArchiveRoute();
    /**
     * PUBLICATION lets several first callers run the builder at once, but only the first finished
     * result is kept and handed to all of them.
     */
    public static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> new ObjectSerializer<>("com.cyrirel.words.navigation.routes.MainRoute.LetterHuntArchive", INSTANCE));

    public KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "LetterHuntArchive";
    }

    @Override
    public int hashCode() {
        return 2077552115;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LetterHuntArchiveRoute;
    }
}
