package unnamed

/**
 * Written from its implementers (SpecialBundleDialogState's field): no caller reads a member of it.
 */
interface DialogTimer
