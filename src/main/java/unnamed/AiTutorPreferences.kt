package unnamed

/**
 * Gap written from its caller `OwnerContinuation` (the compiled continuation of `loadOwner`):
 * only the suspend member that continuation resumes. Nothing implements it yet.
 */
interface AiTutorPreferences {
    suspend fun loadOwner(): Any?
}
