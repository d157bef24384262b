/*
 * Opens a link through linkOpener.openLink, with kind choosing the input type and how failures are
 * handled. Kinds 0 and 1 take a String and log failures, kind 2 takes a LinkTarget, kind 3 takes a
 * PromoLinkEvent, and any other kind takes a String and lets failures propagate.
 */
package unnamed

public class LinkClickAction : (Any?) -> Any? {
    public val kind: Int
    public val linkOpener: UiCallbacks

    constructor(linkOpener: UiCallbacks, kind: Int) {
        this.kind = kind
        this.linkOpener = linkOpener
    }

    constructor(prefs: PreferencesRepository, linkOpener: UiCallbacks) {
        // This constructor always yields kind 3.
        this.kind = 3
        this.linkOpener = linkOpener
    }

    public override fun invoke(value: Any?): Any? = when (this.kind) {
        0 -> {
            val url = value as String
            try {
                this.linkOpener.openLink(url)
            } catch (e: Exception) {
                Logger.logFailure()
            }
            Unit
        }

        1 -> {
            val url = value as String
            try {
                this.linkOpener.openLink(url)
            } catch (e: Exception) {
                Logger.logFailure()
            }
            Unit
        }

        2 -> {
            val link = value as LinkTarget
            this.linkOpener.openLink(link.url)
            Unit
        }

        3 -> {
            val event = value as PromoLinkEvent
            if (event == PromoLinkEvent.FreeForUkraine) {
                // Failures here are caught by runCatching and dropped without logging.
                runCatching {
                    this.linkOpener.openLink("https://learning.example/free-for-ukraine")
                }
                Unit
            } else {
                // Every PromoLinkEvent other than FreeForUkraine throws.
                throw NoWhenBranchMatchedException()
            }
        }

        else -> {
            // Exceptions from openLink propagate to the caller.
            val url = value as String
            this.linkOpener.openLink(url)
            Unit
        }
    }
}
