package unnamed

/** An action of a locked lesson's unlock offer (written from UnlockLessonBottomSheet, its one kind). */
interface UnlockAction
