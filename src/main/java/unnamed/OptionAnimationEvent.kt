package unnamed

/** An event of an answer option's animation (OptionAnimationFinished is one). */
interface OptionAnimationEvent
