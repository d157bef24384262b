package unnamed;

/**
 * What a screen sends its view model (a product chosen, an e-mail entered, ...). Written from its
 * implementers and callers: a marker, they use no member of it.
 */
public interface UiEvent {
}
