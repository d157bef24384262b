/*
 * Represents Ukrainian as a stateless CourseId singleton that kotlinx.serialization writes as an
 * object under a fixed serial name. Equality depends on type alone, so any instance equals
 * INSTANCE, and hashCode returns one constant to match.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class UkrainianLanguage implements CourseId {

    public static final UkrainianLanguage INSTANCE = new UkrainianLanguage();
    // The serial name: the first commit's language models are named ...courses_component_api.models.Language.X
    // (CustomLanguageSerializer's Unknown); this object's is chosen from its toString.
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.cyrirel.words.courses_component_api.models.Language.Ukrainian", INSTANCE));

    /**
     * The serializer is built on first access. In PUBLICATION mode, threads that race may each
     * build one, but only the first stored value is returned from then on.
     */
    public final KSerializer<UkrainianLanguage> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other UkrainianLanguage counts as equal because the object carries no state.
        if (!(other instanceof UkrainianLanguage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 621653679;
    }

    public String toString() {
        return "Ukrainian";
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public String getLocale() {
        return "";
    }

    @Override
    public String getShortName() {
        return "";
    }
}
