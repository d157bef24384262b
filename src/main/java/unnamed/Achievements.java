/*
 * Stateless singleton route object, made serializable through a lazily built ObjectSerializer;
 * every Achievements instance compares equal, and hashCode and toString return constants, so
 * identity never matters.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class Achievements implements LessonRenderer {

    public static final Achievements INSTANCE;
    public static final Lazy serializerLazy;

    @Override
    public final boolean equals(Object obj) {

        return this == obj || obj instanceof Achievements;
    }

    @Override
    public final int hashCode() {
        return 462275738;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Achievements";
    }

    static {

        INSTANCE = new Achievements();
        // PUBLICATION mode lets racing threads each build a serializer, but getValue afterwards
        // returns only the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> new ObjectSerializer<>("com.cyrirel.words.navigation.routes.MainRoute.Achievements", INSTANCE));
    }
}
