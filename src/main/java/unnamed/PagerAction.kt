package unnamed

/**
 * What a pager's screen posts (PageTapped: the way a page was tapped).
 */
interface PagerAction
