package unnamed

/**
 * The paywall reminder's types, as `Reminder` names them: one value serves as block, item and source, and its date
 * block is a part of its own. No caller reads a member of any of them.
 */
interface ReminderBlock

interface ReminderItem

interface ReminderSource

interface DateBlock3
