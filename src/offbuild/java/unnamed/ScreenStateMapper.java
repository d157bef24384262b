/*
 * Turns a SupportedScreen state into a ConfigSource by testing the state's runtime type against
 * sixteen state classes in a fixed order. The first match calls the one supplier paired with that
 * class. Fifteen EventFactory suppliers are required at construction, and the ComponentRegistry is
 * read through getValue instead of invoke. Each supplier serves exactly one state class, and which
 * supplier serves which state is set only by the branches in createContent.
 */
package unnamed;

import java.util.Objects;

public final class ScreenStateMapper {

    public final EventFactory initialProvider;
    public final EventFactory loadingProvider;
    public final EventFactory emptyProvider;
    public final EventFactory contentProvider;
    public final EventFactory errorProvider;
    public final EventFactory offlineProvider;
    public final EventFactory retryProvider;
    public final EventFactory pendingProvider;
    public final EventFactory successProvider;
    public final EventFactory cancelledProvider;
    public final EventFactory skeletonProvider;
    public final EventFactory placeholderProvider;
    public final EventFactory refreshingProvider;
    /**
     * Unlike the other suppliers this one is stored without a null check, so a null is accepted
     * here and only surfaces when a LazyState reaches createContent, where the getValue call
     * throws NullPointerException.
     */
    public final ComponentRegistry lazyProvider;
    public final EventFactory dismissedProvider;
    public final EventFactory footerProvider;

    public ScreenStateMapper(
            EventFactory initialProvider,
            EventFactory loadingProvider,
            EventFactory emptyProvider,
            EventFactory contentProvider,
            EventFactory errorProvider,
            EventFactory offlineProvider,
            EventFactory retryProvider,
            EventFactory pendingProvider,
            EventFactory successProvider,
            EventFactory cancelledProvider,
            EventFactory skeletonProvider,
            EventFactory placeholderProvider,
            EventFactory refreshingProvider,
            ComponentRegistry lazyProvider,
            EventFactory dismissedProvider,
            EventFactory footerProvider
    ) {
        // Each EventFactory argument is rejected with NullPointerException at construction, so
        // createContent can call invoke on any of them without a check.
        this.initialProvider = Objects.requireNonNull(initialProvider);
        this.loadingProvider = Objects.requireNonNull(loadingProvider);
        this.emptyProvider = Objects.requireNonNull(emptyProvider);
        this.contentProvider = Objects.requireNonNull(contentProvider);
        this.errorProvider = Objects.requireNonNull(errorProvider);
        this.offlineProvider = Objects.requireNonNull(offlineProvider);
        this.retryProvider = Objects.requireNonNull(retryProvider);
        this.pendingProvider = Objects.requireNonNull(pendingProvider);
        this.successProvider = Objects.requireNonNull(successProvider);
        this.cancelledProvider = Objects.requireNonNull(cancelledProvider);
        this.skeletonProvider = Objects.requireNonNull(skeletonProvider);
        this.placeholderProvider = Objects.requireNonNull(placeholderProvider);
        this.refreshingProvider = Objects.requireNonNull(refreshingProvider);
        this.dismissedProvider = Objects.requireNonNull(dismissedProvider);
        this.footerProvider = Objects.requireNonNull(footerProvider);
        this.lazyProvider = lazyProvider;
    }

    /**
     * Branches are tried top to bottom and the first matching instanceof wins, so if one state
     * class extends another the earlier test decides and moving a branch can change the result; a
     * null state matches nothing.
     */
    public final ConfigSource createContent(SupportedScreen state) {
        if (state instanceof LoadingState) {
            // Example: a LoadingState returns whatever initialProvider.invoke() yields, cast to
            // ConfigSource; a supplier returning some other non-null type fails here with
            // ClassCastException.
            return (ConfigSource) initialProvider.invoke();
        } else if (state instanceof ErrorState) {
            return (ConfigSource) loadingProvider.invoke();
        } else if (state instanceof EmptyState) {
            return (ConfigSource) emptyProvider.invoke();
        } else if (state instanceof ContentState) {
            return (ConfigSource) contentProvider.invoke();
        } else if (state instanceof OfflineState) {
            return (ConfigSource) errorProvider.invoke();
        } else if (state instanceof RetryState) {
            return (ConfigSource) offlineProvider.invoke();
        } else if (state instanceof PendingState) {
            return (ConfigSource) retryProvider.invoke();
        } else if (state instanceof SkeletonState) {
            return (ConfigSource) pendingProvider.invoke();
        } else if (state instanceof SuccessState) {
            return (ConfigSource) successProvider.invoke();
        } else if (state instanceof CancelledState) {
            return (ConfigSource) cancelledProvider.invoke();
        } else if (state instanceof RefreshingState) {
            return (ConfigSource) skeletonProvider.invoke();
        } else if (state instanceof PlaceholderState) {
            return (ConfigSource) placeholderProvider.invoke();
        } else if (state instanceof DismissedState) {
            return (ConfigSource) refreshingProvider.invoke();
        } else if (state instanceof LazyState) {
            // The only branch that calls getValue on the ComponentRegistry rather than invoke on
            // an EventFactory.
            return (ConfigSource) lazyProvider.getValue();
        } else if (state instanceof FooterState) {
            return (ConfigSource) dismissedProvider.invoke();
        } else if (state instanceof HeaderState) {
            return (ConfigSource) footerProvider.invoke();
        }

        // No state type matched
        ErrorReporter2.noBranchMatched();
        // Reached when no class matched, including for a null state; null is returned if
        // ErrorReporter2.noBranchMatched() comes back normally.
        return null;
    }
}
