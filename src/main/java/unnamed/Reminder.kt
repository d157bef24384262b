/*
 * Immutable value holding one reminder's content: media, title, highlight color, date, cancel
 * settings and button settings.
 */
package unnamed

internal data class Reminder(
    val media: MediaContent?,
    val title: ConfiguratorTextVm,
    val highlightColor: String,
    val dateBlock: DateBlock3?,
    val showCancel: Boolean,
    val cancelBlock: CancelBlock?,
    val buttonText: String,
    val buttonAnimation: ButtonAnimation?
) : ReminderBlock, ReminderItem, ReminderSource
