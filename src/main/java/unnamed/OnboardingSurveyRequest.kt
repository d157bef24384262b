/*
 * Serializable payload that pairs a user id, survey answers and a language test model with three
 * identifier strings. The short constructor fills those identifiers with fixed values, so callers
 * supply only the user data. Equality and hashing cover all six fields, as a data class would.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class OnboardingSurveyRequest(
    val id: String,
    val flowId: String,
    val quizId: String,
    val userId: String,
    val survey: SurveyModel,
    val languageTest: LanguageTestModel,
) {

    /**
     * Uses one fixed string for both id and flowId and a fixed quizId, so two requests built this
     * way differ only in userId, survey and languageTest.
     */
    constructor(userId: String, survey: SurveyModel, languageTest: LanguageTestModel) : this(
        "apps-organic-onboarding",
        "apps-organic-onboarding",
        "default_quiz_id",
        userId,
        survey,
        languageTest,
    )

    override fun toString(): String {
        return "OnboardingSurveyRequest(id=${id}, flowId=${flowId}, quizId=${quizId}, userId=${userId}, survey=${survey}, languageTest=${languageTest})"
    }

    override fun hashCode(): Int {
        val result = id.hashCode()
        // Folds each field into the hash in declaration order with multiplier 31, so survey and
        // languageTest must hash consistently with their equals for this to stay correct.
        return (((((result * 31 + flowId.hashCode()) * 31 + quizId.hashCode()) * 31 + userId.hashCode()) * 31 + survey.hashCode()) * 31 + languageTest.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSurveyRequest) return false
        if (id != other.id) return false
        if (flowId != other.flowId) return false
        if (quizId != other.quizId) return false
        if (userId != other.userId) return false
        if (survey != other.survey) return false
        if (languageTest != other.languageTest) return false
        return true
    }
}
