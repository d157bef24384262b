/*
 * Runs one of three member operations for a single code against repository.remote, chosen by kind:
 * 0 adds a member, 1 joins a family, and any other value removes a member. Each path wraps the
 * remote response in a Result and changes the shared repository.pending state only on success.
 * Caught exceptions come back as failed Results, while CancellationException is always rethrown so
 * cancellation still reaches the caller. The add and join paths also turn HTTP errors whose JSON
 * body carries a code into AccountStateException failures, decoding the body with repository.json.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PendingRequestUpdater(
    private val code: String,
    private val repository: OfferHandler,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Any> {

    /**
     * The Result holds Unit for the add and join paths and an ErrorPayloadCopy for removal.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Any> =
        when (kind) {
            0 -> updateFromFamily()
            1 -> updateFromJoin()
            else -> updateFromRemoval()
        }

    private suspend fun updateFromFamily(): Result<Unit> {
        val requestItem = ManageMemberRequest(listOf(code))
        val response = repository.remote.addMembers(requestItem)
        // Mapping runs inside try, so a throwing toFamilyMember becomes a failure, and
        // filterIsInstance silently drops any converted entry that is not a PendingItem.
        val result: Result<List<PendingItem>> = if (response.isSuccess) {
            try {
                Result.success(
                    response.getOrThrow()
                        .map { it.toFamilyMember() }
                        .filterIsInstance<PendingItem>()
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(response.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }

        // New items go after the existing ones; if pending holds null, the copy is skipped and the
        // state stays null.
        result.onSuccess { pendingItems ->
            repository.pending.update { current ->
                current?.copy(items = current.items + pendingItems)
            }
        }

        // Drops the item list so the success value is Unit, and on success the early return below
        // ends the method.
        val unitResult = result.map { }
        val error = unitResult.exceptionOrNull() ?: return unitResult
        // Translates backend error codes into account states
        return try {
            // Only a 406 with a non-null body is decoded. For example, a body whose code is 1452
            // ends as a failure holding AccountStateException(Unauthenticated). A null body falls
            // through to the general conversion, and a body that fails to decode comes back as
            // that decode error.
            if (error is HttpErrorException && error.status == 406) {
                error.body?.let { bodyText ->
                    val errorPayload =
                        repository.json.decodeFromString(ErrorPayload.serializer(), bodyText)
                    when (errorPayload.code) {
                        1456 -> {
                            throw AccountStateException(AccountState.Unverified)
                        }

                        1452 -> {
                            throw AccountStateException(AccountState.Unauthenticated)
                        }

                        else -> {
                            throw AccountStateException(AccountState.Unknown)
                        }
                    }
                }
            }
            // Reached for every other status and for a 406 with no body; the converted error is
            // thrown only so the catch below returns it as a failure.
            throw OfferHandler.toDomainError(error, mapOf(404 to EmptyListException))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun updateFromJoin(): Result<Unit> {
        val requestItem = FamilyJoinRequest(
            type = code,
        )
        val response = repository.remote.joinFamily(requestItem)
        val pendingResult: Result<Unit> = if (response.isSuccess) {
            try {
                val pendingState = response.getOrThrow().buildFamilyInfo()
                // emit replaces the whole pending state with the built family info, whereas the
                // add path merges into the value already there.
                repository.pending.emit(pendingState)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(response.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }

        val error = pendingResult.exceptionOrNull() ?: return pendingResult
        // Translates backend error codes into account states
        return try {
            // Same translation as the add path, but keyed to 404 and to the join states, with any
            // unlisted code becoming JoinFailed.
            if (error is HttpErrorException && error.status == 404) {
                error.body?.let { bodyText ->
                    val errorPayload =
                        repository.json.decodeFromString(ErrorPayload.serializer(), bodyText)
                    val state = when (errorPayload.code) {
                        1457 -> AccountState.JoinDenied
                        1458 -> AccountState.JoinUnavailable
                        else -> AccountState.JoinFailed
                    }
                    throw AccountStateException(state)
                }
            }
            // Here a 406 maps straight to the Unverified state instead of being read from the
            // body.
            throw OfferHandler.toDomainError(error, mapOf(406 to AccountState.Unverified))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Removal has no error translation, so a failed response is returned as it arrived.
     */
    private suspend fun updateFromRemoval(): Result<ErrorPayloadCopy> {
        val requestItem = ManageMemberRequest(listOf(code))
        val response = repository.remote.removeMembers(requestItem)
        val result: Result<ErrorPayloadCopy> = if (response.isSuccess) {
            try {
                val payload = response.getOrThrow()
                Result.success(
                    ErrorPayloadCopy(
                        message = payload.message,
                        code = payload.code,
                        details = payload.details,
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(response.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }

        result.onSuccess {
            // Drops every item whose code equals this code, duplicates included; for example,
            // codes [a, b, a] with code a leave [b].
            repository.pending.update { current ->
                current?.copy(
                    items = current.items
                        .filter {
                            it.code != code
                        }
                )
            }
        }

        return result
    }
}
