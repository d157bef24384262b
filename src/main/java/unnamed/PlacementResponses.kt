package unnamed

import kotlinx.serialization.Serializable

// The parts of the speaking assessment's replies that no line of the first commit reads: written from
// their callers, which name the classes and no fields, so each decodes any object and keeps nothing.

/** The certificate's reply (POST /v1/assessment/speaking/lesson/{id}/certificate). */
@Serializable
class PlacementCertificateResponse

/** The lesson's info (GET /v1/assessment/speaking/lesson/{id}/info). */
@Serializable
class PlacementUserResultsResponse

@Serializable
class VocabularyResponse

@Serializable
class GrammarResponse

@Serializable
class FluencyResponse

@Serializable
class CertificateInfoResponse

@Serializable
class AccentDetection
