package unnamed

import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.cyrirel.words.App
import com.cyrirel.words.my_family_presentation.MyFamilyActivity

/**
 * What the family screen reads lazily, one value for each [kind]: 0 the app's graph, 1 the
 * view-model factory, 2 the family plan ([ApiBundle]), 3 the screen's input (its `source` extra,
 * the default page without one).
 */
class FamilyLazyFactory(
    private val activity: MyFamilyActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (activity.application as App).component
        1 -> FlowBuilders.graph(activity).viewModelFactory()
        2 -> (activity.application as App).component.familyBundle.value
        else -> MyFamilyInput(
            IntentCompat.getParcelableExtra(activity.intent, "source", Parcelable::class.java) as? ParcelableSettings
                ?: DefaultSettings
        )
    }
}
