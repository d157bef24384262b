/*
 * Maps a value, either alone or together with a producer state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueMapper {

    Object mapWith(@NotNull ProducerState producerState, Object value);
    Object map(Object value);
}
