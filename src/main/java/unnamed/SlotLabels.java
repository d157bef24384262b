package unnamed;

import java.util.List;

/**
 * Overlapping four-label windows, each shifted one label along from the previous one.
 */
public final class SlotLabels {

    /**
     * Single shared instance; every list is a static field, so the object holds no state.
     */
    public static final SlotLabels INSTANCE = new SlotLabels();

    /**
     * First window: A1, A2, B1, B2.
     */
    public static final List<String> windowFirst = kotlin.collections.CollectionsKt.listOf(
            new String[]{"A1", "A2", "B1", "B2"}
    );

    /**
     * Second window: A2, B1, B2, C1.
     */
    public static final List<String> windowSecond = kotlin.collections.CollectionsKt.listOf(
            new String[]{"A2", "B1", "B2", "C1"}
    );

    /**
     * Third window: B1, B2, C1, C2.
     */
    public static final List<String> windowThird = kotlin.collections.CollectionsKt.listOf(
            new String[]{"B1", "B2", "C1", "C2"}
    );

}
