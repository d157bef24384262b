package unnamed

/** A course level as the change-level sheet lists it (ChangeLevelBottomSheetState); its callers read no member. */
class LevelState
