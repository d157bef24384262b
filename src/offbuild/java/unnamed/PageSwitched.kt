/*
 * A web page event wrapping the script's `SwitchPage` event.
 */
package unnamed

data class PageSwitched(
    override val jsEvent: SwitchPage
) : WebPageEvent
