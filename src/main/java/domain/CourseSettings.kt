package domain

import unnamed.FirstLevel
import unnamed.Ranked2

/** How a course the user adds is set up. */
object CourseSettings {
    /** The level a newly added course starts at; [default] is the first level. */
    enum class Mode(val level: Ranked2) {
        FIRST_LEVEL(FirstLevel);

        companion object {
            fun default(): Mode = FIRST_LEVEL
        }
    }
}
