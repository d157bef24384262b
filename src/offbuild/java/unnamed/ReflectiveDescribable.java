/*
 * Describes a modifier part for inspection by reflecting over the concrete class's declared
 * fields. The first call to describeSequence or describeText builds one InspectionInfo from the
 * class's simple name and field values and stores it in cache. Both methods then read from that
 * same cached object.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;

public abstract class ReflectiveDescribable implements ModifierPart, Inspectable {
    public InspectionInfo cache;

    public abstract void bindRoot(ModifierNodeBase node);

    public abstract ModifierNodeBase createRoot();

    public void describeFields(InspectionInfo info) {
        Field[] declaredFields = getClass().getDeclaredFields();
        // Fields are visited in the order imposed by SelectorComparator(5).
        List sortedFields = ArrayUtils.sortedWith(new SelectorComparator(5), declaredFields);
        int size = sortedFields.size();
        for (int index = 0; index < size; index++) {
            Field field = (Field) sortedFields.get(index);
            // Fields declared by this base class or its supertypes are not described.
            if (!field.getDeclaringClass().isAssignableFrom(ReflectiveDescribable.class)) {
                try {
                    field.setAccessible(true);
                    info.getProperties().put(field.get(this), field.getName());
                } catch (SecurityException | IllegalAccessException unused) {
                    // Inaccessible fields are skipped.
                }
            }
        }
    }

    @Override
    public final Sequence describeSequence() {
        // Because of the cache, field values are captured once. Later changes to the fields never
        // show in either description.
        if (this.cache == null) {
            InspectionInfo info = new InspectionInfo();
            info.setName(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
            describeFields(info);
            this.cache = info;
        }
        return this.cache.getProperties();
    }

    @Override
    public final String describeText() {
        if (this.cache == null) {
            InspectionInfo info = new InspectionInfo();
            info.setName(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
            describeFields(info);
            this.cache = info;
        }
        return this.cache.getName();
    }
}
