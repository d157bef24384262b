package unnamed;

/**
 * The state of the main screen's content, made once per MainActivity (getContentState()). The
 * main content reads it; that content is not in the build, so nothing here reads a member of it
 * yet.
 */
public final class MainContentState {
}
