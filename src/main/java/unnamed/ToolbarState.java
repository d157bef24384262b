package unnamed;

/**
 * The main screen's toolbar state, made once per MainActivity. The main content reads it; that
 * content is not in the build, so nothing here reads a member of it yet.
 */
public final class ToolbarState {
}
