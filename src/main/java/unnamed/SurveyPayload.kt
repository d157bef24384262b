package unnamed

import kotlinx.serialization.Serializable

/**
 * SurveyModel's payload: the onboarding survey's answers (the save sends them; unknown keys are ignored when a reply
 * is read).
 */
@Serializable
class SurveyPayload(val answers: List<SurveyAnswer> = emptyList())
