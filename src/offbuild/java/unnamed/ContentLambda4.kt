package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Restart lambda: runs TimedContent again with the captured arguments.
class ContentLambda4(
    private val duration: Long,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Reruns TimedContent with the captured arguments and ORs 1 into the captured change flags.
     * The flags argument passed in is not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        TimedContent(duration, content, composer, changed or 1)
    }
}
