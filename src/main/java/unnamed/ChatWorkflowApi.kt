/*
 * ChatWorkflowApi runs practice-chat operations through a TutorSessionManager. Each method encodes
 * a request model with JsonCodec, sends it under a named operation with sendRequest, decodes the
 * reply and checks its status string. Transport failures, decode errors and non-"ok" statuses all
 * become a failed Result, while every try block rethrows CancellationException. initChat connects
 * first and, on success, opens a chat stream and wraps it in a PracticeChatSession. sendMessage
 * returns its Result after logging any failure, while closeChat and skipStep only log failures and
 * return Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatWorkflowApi(
    val workflowClient: TutorSessionManager,
    val json: JsonCodec
) {

    /**
     * Any failure here, whether transport, decoding, a non-"ok" status or a missing chatId,
     * reaches the caller only as the generic "Failed to init chat" exception built below, not as
     * the cause held in parsed.
     */
    suspend fun initChat(
        topicId: String,
        subTopicId: Long,
        stepId: Long,
        userSessionId: Long
    ): Result<PracticeChatSession> {
        // the client has to be ready before a chat can be started
        workflowClient.connect()
        val req = InitChatRequest(
            topicId = topicId,
            subTopicId = subTopicId,
            stepId = stepId,
            userSessionId = userSessionId
        )
        val requestJson = json.encode(
            InitChatRequest.serializer(), req
        )
        val workflowRes = workflowClient.sendRequest("initPracticeAIStepChat", requestJson)
        val parsed: Result<InitChatResponse> = if (workflowRes.isSuccess) {
            try {
                val res = json.decode(
                    workflowRes.getOrThrow(),
                    InitChatResponse.serializer()
                )
                // A reply with status "ok" but a null chatId counts as a failure, so chatId is
                // non-null whenever parsed succeeds; a null errorMessage is rendered as "null" in
                // the text.
                if (res.status != "ok" || res.chatId == null) {
                    throw IllegalArgumentException("Failed to init chat: ${res.errorMessage}")
                }
                Result.success(res)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(workflowRes.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        // The elvis return leaves initChat early, so no stream is opened for a failed init.
        val chatId = parsed.getOrNull()?.chatId
            ?: return Result.failure(Exception("Failed to init chat"))
        // Running openChatStream on Dispatchers.IO keeps any blocking work it does off the
        // caller's dispatcher.
        val stream = withContext(Dispatchers.IO) {
            workflowClient.openChatStream(chatId)
        }
        // The session is given this API instance along with the opened stream.
        return Result.success(PracticeChatSession(0, stream, this))
    }

    suspend fun sendMessage(
        topicId: String,
        subTopicId: Long,
        stepId: Long,
        userSessionId: Long,
        userMessage: String
    ): Result<Unit> {
        val requestJson = json.encode(
            PracticeMessageRequest.serializer(), PracticeMessageRequest(
                topicId = topicId,
                subTopicId = subTopicId,
                stepId = stepId,
                userSessionId = userSessionId,
                userMessage = userMessage
            )
        )
        // Unlike initChat, this call does not run connect() first.
        val resp = workflowClient.sendRequest("messagePracticeAIStepChat", requestJson)
        val result: Result<Unit> = if (resp.isSuccess) {
            try {
                val workflowRes = json.decode(
                    resp.getOrThrow(),
                    AssistantChatDataModelResponse.serializer()
                )
                // Checked before status, so this error message yields WorkflowCompletedException
                // whatever the status field holds, letting callers tell a finished workflow apart
                // from other failures.
                if (workflowRes.errorMessage == "workflow execution already completed") {
                    throw WorkflowCompletedException("Workflow completed")
                }
                if (workflowRes.status != "ok") {
                    throw IllegalArgumentException("Failed to send message[${workflowRes.status}]: ${workflowRes.errorMessage}")
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(resp.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        // Failures are logged here and also returned, so callers that log them too will record
        // them twice.
        result.onFailure {
            AppLogger.error(it)
        }
        return result
    }

    /**
     * The close request is encoded from AssistantChatDataModel, and the outcome is only logged, so
     * callers cannot tell whether the close succeeded.
     */
    suspend fun closeChat(
        topicId: String,
        subTopicId: Long,
        stepId: Long,
        userSessionId: Long
    ) {
        val requestJson = json.encode(
            AssistantChatDataModel.serializer(),
            AssistantChatDataModel(
                topicId = topicId,
                subTopicId = subTopicId,
                stepId = stepId,
                userSessionId = userSessionId
            )
        )
        val res = workflowClient.sendRequest("closePracticeAIStepChat", requestJson)
        val result: Result<Unit> = if (res.isSuccess) {
            try {
                val workflowRes = json.decode(
                    res.getOrThrow(),
                    AssistantChatDataModelResponse.serializer()
                )
                if (workflowRes.status != "ok") {
                    throw IllegalArgumentException("Failed to close[${workflowRes.status}]: ${workflowRes.errorMessage}")
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(res.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        result.onFailure {
            AppLogger.error(it)
        }
    }

    /**
     * Follows the same pattern as closeChat but uses the "skipPracticeAIStepChat" operation, and a
     * failed skip is likewise only logged.
     */
    suspend fun skipStep(
        topicId: String,
        subTopicId: Long,
        stepId: Long,
        userSessionId: Long
    ) {
        val requestJson = json.encode(
            AssistantChatDataModel.serializer(),
            AssistantChatDataModel(
                topicId = topicId,
                subTopicId = subTopicId,
                stepId = stepId,
                userSessionId = userSessionId
            )
        )
        val res = workflowClient.sendRequest("skipPracticeAIStepChat", requestJson)
        val result: Result<Unit> = if (res.isSuccess) {
            try {
                val workflowRes = json.decode(
                    res.getOrThrow(),
                    AssistantChatDataModelResponse.serializer()
                )
                // Any status other than "ok" is a failure, and both status and errorMessage are
                // put in the text so the logged error shows why the skip was rejected.
                if (workflowRes.status != "ok") {
                    throw IllegalArgumentException("Failed to skip[${workflowRes.status}]: ${workflowRes.errorMessage}")
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(res.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        result.onFailure {
            AppLogger.error(it)
        }
    }
}
