package unnamed;

/** Written from BaseSession, its only subclass in the first commit, which uses no member of it. */
public abstract class SessionCore {
}
