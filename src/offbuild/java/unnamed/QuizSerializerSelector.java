/*
 * Picks the deserializer for a quiz JSON object from its "type" field, so one QuizModel-typed
 * value can decode into many concrete quiz classes. The shared INSTANCE uses QuizModel as its base
 * class, and selectDeserializer looks only at the element passed in.
 */
package unnamed;

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class QuizSerializerSelector extends JsonContentPolymorphicSerializer {
    /**
     * One shared instance is enough, since the choice depends only on the element argument and no
     * state is kept.
     */
    public static final QuizSerializerSelector INSTANCE = new QuizSerializerSelector(Reflection.getOrCreateKotlinClass(QuizModel.class));

    @Override
    public final KSerializer selectDeserializer(JsonElement element) {
        // The element must be a JSON object; a missing type key leaves typeString null.
        JsonElement typeElement = (JsonElement) JsonElements.getJsonObject(element).get("type");
        String typeString = null;
        if (typeElement != null) {
            // getContent yields the primitive's text, so a type written as a number or boolean is
            // compared as that text and ends up at the default.
            typeString = JsonElements.getJsonPrimitive(typeElement).getContent();
        }
        if (typeString != null) {
            // Matching is exact and case-sensitive: "Card" or " card" does not match "card".
            switch (typeString) {
                case "ai_check":
                    return AiCheckQuiz.Companion.serializer();
                case "card":
                    return CardQuiz.Companion.serializer();
                case "card_doman":
                    return CardDomanQuiz.Companion.serializer();
                // The plain "constructor" type maps to LessonQuizModel, while each of the three
                // spaced constructor types has its own serializer.
                case "constructor":
                    return LessonQuizModel.Companion.serializer();
                case "constructor_spaced":
                    return ConstructorSpaced.Companion.serializer();
                case "constructor_spaced_doman":
                    return ConstructorSpacedDomanQuiz.Companion.serializer();
                case "constructor_spaced_keyboard":
                    return ConstructorSpacedKeyboardModel.Companion.serializer();
                case "context":
                    return QuizContext.Companion.serializer();
                case "definition":
                    return DefinitionQuiz.Companion.serializer();
                case "grammar":
                    return GrammarQuiz.Companion.serializer();
                case "grammar_card":
                    return GrammarCardQuiz.Companion.serializer();
                case "listening":
                    return ListeningQuiz.Companion.serializer();
                case "matching_pairs":
                    return MatchingPairsQuiz.Companion.serializer();
                // Antonyms, dash and synonyms variants each get a separate serializer from plain
                // matching_pairs, so adding a variant means adding a case here.
                case "matching_pairs_antonyms":
                    return MatchingPairsAntonymous.Companion.serializer();
                case "matching_pairs_dash":
                    return MatchingPairsDashQuiz.Companion.serializer();
                case "matching_pairs_synonyms":
                    return MatchingPairsSynonymsQuiz.Companion.serializer();
                case "reading":
                    return ReadingQuiz.Companion.serializer();
                case "sentence_constructor":
                    return SentenceConstructorQuiz.Companion.serializer();
                case "sentence_spaced_option":
                    return SentenceSpacedQuiz.Companion.serializer();
                case "speaking_ml":
                    return SpeakingMlQuiz.Companion.serializer();
                case "this_or_that":
                    return ThisOrThatQuiz.Companion.serializer();
                case "true_or_false":
                    return TrueFalseQuiz.Companion.serializer();
                case "video":
                    return VideoQuiz.Companion.serializer();
                case "word_group":
                    return WordGroupQuiz.Companion.serializer();
            }
        }
        // A missing type and any unlisted type, such as "essay", both decode as FallbackQuiz
        // instead of failing.
        return FallbackQuiz.Companion.serializer();
    }

    /**
     * Passes the base class to the superclass; in this file only INSTANCE is constructed.
     */
    public QuizSerializerSelector(KClass baseClass) {
        super(baseClass);
    }
}
