package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class UkrainianLanguage implements CourseId {

    public static final UkrainianLanguage INSTANCE = new UkrainianLanguage();
    public static final LazyValue lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new SerializerInitializer(23));

    public final KSerializer<UkrainianLanguage> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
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
