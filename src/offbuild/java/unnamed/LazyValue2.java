/*
 * Computes one of two values from the target when invoked. Kind 0 builds a named scope for a type
 * parameter, and any other kind groups the key list of a PendingGroups into a KeyedMultiMap.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyValue2 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValue2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                TypeParameterScopeHolder holder = (TypeParameterScopeHolder) obj;
                // The scope's name is the fixed prefix followed by the parameter's name, and its
                // contents come from the descriptor's upper bounds.
                return IntersectionScopes.create("Scope for type parameter " + ((CourseItem) holder.name).asString(), holder.descriptor.getUpperBounds());
            default:
                ArrayList keys = ((PendingGroups) obj).keyInfos;
                int size = keys.size();
                // Sized to the key count, since each entry adds at most one new key.
                ControlHashMap controlHashMap = new ControlHashMap(size);
                int size2 = keys.size();
                while (i2 < size2) {
                    GroupKeyInfo keyInfo = (GroupKeyInfo) keys.get(i2);
                    Object obj2 = keyInfo.objectKey;
                    int i4 = keyInfo.key;
                    // Keys without an objectKey use the integer alone, and keys with one join both
                    // values. For example, key 7 with a null objectKey gives 7, while key 7 with
                    // objectKey "a" gives JoinedKey(7, "a"), so equal integers with different
                    // object keys stay apart.
                    KeyedMultiMap.add(controlHashMap, obj2 != null ? new JoinedKey(Integer.valueOf(i4), keyInfo.objectKey) : Integer.valueOf(i4), keyInfo);
                    i2++;
                }
                return new KeyedMultiMap(controlHashMap);
        }
    }
}
