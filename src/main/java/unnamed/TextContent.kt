package unnamed

/**
 * A text shown on a screen's view state (DownloadsBadgeVm, NoteVm).
 */
interface TextContent
