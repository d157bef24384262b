package widgetserialization

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.LearnCategoriesModel
import unnamed.LearnWithSongsModel
import unnamed.MyWordsModel
import unnamed.SpecialCoursesModel
import unnamed.SpeakingAssessmentModel

/**
 * Decodes a For-You widget by its [WidgetModel.TYPE] key. Written from WidgetModel and its models:
 * each kind that stands in the build is chosen by its TYPE_* value (a widget model that comes into
 * the build joins here); any other kind fails as the JSON formats fail on an unknown input.
 */
object WidgetModelSerializer : JsonContentPolymorphicSerializer<WidgetModel>(WidgetModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<WidgetModel> =
        when (val type = element.jsonObject[WidgetModel.TYPE]?.jsonPrimitive?.contentOrNull) {
            WidgetModel.TYPE_SPECIAL_COURSES -> SpecialCoursesModel.serializer()
            WidgetModel.TYPE_ASSESSMENT -> SpeakingAssessmentModel.serializer()
            WidgetModel.TYPE_LEARN_WITH_SONGS -> LearnWithSongsModel.serializer()
            WidgetModel.TYPE_MY_WORDS -> MyWordsModel.serializer()
            WidgetModel.TYPE_LEARN_CATEGORIES -> LearnCategoriesModel.serializer()
            else -> throw SerializationException("Unknown widget type: $type")
        }
}
