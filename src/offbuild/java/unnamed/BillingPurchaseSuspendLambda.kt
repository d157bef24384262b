/*
 * Runs one of three resumable suspend bodies, chosen by kind. Kinds 0 and 1 turn a billing event's
 * JSON payload into a product or package purchase event, priced from the billing repository. Kind
 * 2 plays speech from a url, tries a fallback player on failure and speaks the text as a last
 * resort. Each body is a step machine over resumeStep: before a call that may return
 * COROUTINE_SUSPENDED, it stores what it needs in fields and advances the step, and on resumption
 * it reloads those fields and checks the passed result. invoke builds a fresh instance through
 * create and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * All kinds share these fields but use them differently: for kinds 0 and 1, context is the mapper,
 * request is the BillingEvent, and result and productId hold the DTO and id between steps; for
 * kind 2, context is the optional PlaybackFallback, request is the text to speak, result is the
 * TranscriptState and productId is the url.
 */
class BillingPurchaseSuspendLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val request: Any?,
    @JvmField val flag: Boolean,
    @JvmField var result: Any?,
    @JvmField var productId: String?,
    completion: Continuation<Any?>?,
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume position: 0 on first entry, then set before each suspending call so the next
     * invokeSuspend knows where to continue; a value with no matching branch goes to the
     * StateErrors path.
     */
    @JvmField
    var resumeStep: Int = 0

    constructor(
        context: Any,
        request: BillingEvent,
        flag: Boolean,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, context, request, flag, null, null, completion)

    /**
     * Always yields kind 2; the arguments are packed into the general fields (fallback into
     * context, text into request, state into result, url into productId), and invokeTtsPlayback
     * and create unpack them from the same places.
     */
    constructor(
        transcriptState: TranscriptState,
        url: String,
        flag: Boolean,
        fallback: PlaybackFallback?,
        text: String,
        completion: Continuation<Any?>?,
    ) : this(2, fallback, text, flag, transcriptState, url, completion)

    /**
     * Copies only the construction arguments into a new instance, so its resumeStep starts again
     * at 0, and value is not used; the kind 2 branch rebuilds from the packed fields in the
     * reverse of the constructor above.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind) {
            0 -> BillingPurchaseSuspendLambda(
                context as ProductPurchaseMapper,
                request as BillingEvent,
                flag,
                completion,
                0,
            )
            1 -> BillingPurchaseSuspendLambda(
                context as PackagePurchaseMapper,
                request as BillingEvent,
                flag,
                completion,
                1,
            )
            else -> BillingPurchaseSuspendLambda(
                result as TranscriptState,
                productId as String,
                flag,
                context as PlaybackFallback?,
                request as String,
                completion,
            )
        }
    }

    /**
     * p1 must be a TaskScope and p2 the continuation; all three branches do the same thing,
     * starting a fresh copy so this instance's step state is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(scope, completion) as BillingPurchaseSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as BillingPurchaseSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as BillingPurchaseSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        return when (kind) {
            0 -> invokeBillingPurchase(value)
            1 -> invokeBillingPurchaseAlt(value)
            else -> invokeTtsPlayback(value)
        }
    }

    /**
     * Step 0 decodes the payload and starts the product query, and step 1 picks up the query
     * result after a suspension. Either way, the list is mapped to store products and searched for
     * the decoded id: a payload with productId "p" queries listOf("p") and keeps the first product
     * whose productId is "p".
     */
    private fun invokeBillingPurchase(value: Any?): Any? {
        val event = request as BillingEvent
        val mapper = context as ProductPurchaseMapper
        val jsonCodec = mapper.json

        val purchaseDto: ProductPurchaseDto
        val productId: String
        val queryResult: Any?
        when (resumeStep) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                purchaseDto = jsonCodec.decode(ProductPurchaseDto.serializer(), event.payload)
                productId = purchaseDto.productId
                val repository = mapper.billingRepository
                val productIds = listOf(productId)
                val productType = ProductTypes.defaultType.value

                // These are saved before the call because, if the query suspends, this method is
                // re-entered at step 1 with only these fields to restore the DTO and id.
                this.result = purchaseDto
                this.productId = productId
                resumeStep = 1
                queryResult = repository.queryProducts(productIds, productType, this)

                // On suspension, the marker is returned and the method waits to be resumed with
                // the query result; otherwise the result came back directly and processing
                // continues below.
                if (queryResult === COROUTINE_SUSPENDED) {
                    return queryResult
                }
            }

            1 -> {
                // Resumed after the product query suspended.
                productId = this.productId as String
                purchaseDto = this.result as ProductPurchaseDto
                // value is the resumed query result; a failed result is thrown here instead of
                // being used as a list.
                ResultChecks.throwOnFailure(value)
                queryResult = value
            }

            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        @Suppress("UNCHECKED_CAST")
        val match = (queryResult as Iterable<BillingProduct>)
            .map { ProductMappers.toStoreProduct(it) }
            .map { it as StoreProductDetails }
            .firstOrNull { it.productId == productId }

        // With no matching product, the id is passed with the message prefix to
        // PrefixedErrors.raise and null is returned, so no purchase event is built.
        if (match == null) {
            PrefixedErrors.raise(productId, "Product not found in billing info: ")
            return null
        }

        val productDetails = match.price

        // The price comes from the store product, not the payload, so the event carries the
        // repository's amount, currency and formatted text.
        val billingPrice2 = WeaponInfo(
            productId,
            productDetails.amount,
            productDetails.currencyCode,
            productDetails.formattedAmount,
        )

        val a = event.id
        val c = event.channel
        val b = event.type

        val a2 = purchaseDto.detailsDto
        // Details are optional; a missing detailsDto leaves details null rather than failing.
        val details: Details? = if (a2 != null) DetailsMappers.toDetails(a2) else null

        val purchase = ProductPurchase(
            details,
            billingPrice2,
            purchaseDto.count,
            ProductMappers.toPurchaseMode(purchaseDto.modeDto),
            purchaseDto.label,
        )

        // Raw JSON is produced only when the mapper asks for it, by re-encoding the decoded DTO
        // rather than copying event.payload.
        var rawJson: String? = null
        if (mapper.includeRawJson) {
            rawJson = jsonCodec.encode(ProductPurchaseDto.serializer(), purchaseDto)
        }
        val flag = this.flag

        // Event fields go in as id, channel and type, followed by the purchase, the optional raw
        // JSON and the flag given at construction.
        return ProductPurchaseEvent(a, c, b, purchase, rawJson, flag)
    }

    /**
     * Follows the same steps as invokeBillingPurchase but decodes a PackagePurchaseDto and builds
     * a PackagePurchase from title, details and price; each method keeps its own copy of the step
     * handling, so a change to one must be repeated in the other.
     */
    private fun invokeBillingPurchaseAlt(value: Any?): Any? {
        val event = request as BillingEvent
        val mapper = context as PackagePurchaseMapper
        val jsonCodec = mapper.json

        val purchaseDto: PackagePurchaseDto
        val productId: String
        val queryResult: Any?
        when (resumeStep) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                purchaseDto = jsonCodec.decode(PackagePurchaseDto.serializer(), event.payload)
                productId = purchaseDto.productId
                val repository = mapper.billingRepository
                val productIds = listOf(productId)
                val productType = ProductTypes.defaultType.value

                this.result = purchaseDto
                this.productId = productId
                resumeStep = 1
                queryResult = repository.queryProducts(productIds, productType, this)

                if (queryResult === COROUTINE_SUSPENDED) {
                    return queryResult
                }
            }

            1 -> {
                // Resumed after the product query suspended.
                productId = this.productId as String
                purchaseDto = this.result as PackagePurchaseDto
                ResultChecks.throwOnFailure(value)
                queryResult = value
            }

            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        @Suppress("UNCHECKED_CAST")
        val match = (queryResult as Iterable<BillingProduct>)
            .map { ProductMappers.toStoreProduct(it) }
            .map { it as StoreProductDetails }
            .firstOrNull { it.productId == productId }

        if (match == null) {
            PrefixedErrors.raise(productId, "Product not found in billing info: ")
            return null
        }

        val billingPrice = match.price

        val billingPrice2 = WeaponInfo(
            productId,
            billingPrice.amount,
            billingPrice.currencyCode,
            billingPrice.formattedAmount,
        )

        val a = event.id
        val c = event.channel
        val b = event.type

        val b2 = purchaseDto.title
        val a2 = purchaseDto.detailsDto
        val details: Details? = if (a2 != null) DetailsMappers.toDetails(a2) else null

        val ey = PackagePurchase(b2, details, billingPrice2)

        var rawJson: String? = null
        if (mapper.includeRawJson) {
            rawJson = jsonCodec.encode(PackagePurchaseDto.serializer(), purchaseDto)
        }
        val flag = this.flag

        return PackagePurchaseEvent(a, c, b, ey, rawJson, flag)
    }

    /**
     * Plays the saved url through the TranscriptState; on failure it tries the fallback player if
     * one was given, and if the fallback is absent or also fails, it reports the error and speaks
     * the text instead. Step 0 starts url playback, step 1 resumes after it and step 2 resumes
     * after the fallback.
     */
    private fun invokeTtsPlayback(value: Any?): Any? {
        val payload = request as String
        val savedUrl = productId as String
        val transcriptState = result as TranscriptState
        val streamToken = flag

        val failure: Throwable?
        if (resumeStep == 2) {
            // Resumed after the fallback playback suspended.
            failure = try {
                ResultChecks.throwOnFailure(value)
                null
            } catch (e: CancellationException) {
                // Cancellation is rethrown in every catch so that cancelling the coroutine never
                // turns into a fallback or a report; any other throwable becomes the failure.
                throw e
            } catch (e: Throwable) {
                e
            }
        } else {
            val playFailure: Throwable?
            when (resumeStep) {
                0 -> {
                    ResultChecks.throwOnFailure(value)
                    playFailure = try {
                        // The step is advanced before the call so that a suspension resumes into
                        // branch 1.
                        resumeStep = 1
                        if (transcriptState.playUrl(savedUrl, streamToken, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }

                1 -> {
                    // Resumed after the url playback suspended.
                    playFailure = try {
                        ResultChecks.throwOnFailure(value)
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }

                else -> {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            val fallback = context as PlaybackFallback?
            failure = if (playFailure == null) {
                null
            } else {
                try {
                    // With no fallback, the play failure is thrown inside this try and caught
                    // below, so it becomes the final failure and goes down the report and
                    // speakText path.
                    if (fallback == null) {
                        throw playFailure
                    }
                    // Set before starting the fallback so that a suspension in play resumes at the
                    // step-2 branch at the top.
                    resumeStep = 2
                    Logger.log(arrayOfNulls<Any>(0))

                    val chatController = transcriptState.playback
                    val scope = chatController.scope as TaskScope

                    // The fallback lambda is launched in the playback scope and handed to play;
                    // streamToken true passes 0.6f and false passes 0.9f.
                    val playResult = if (streamToken) {
                        chatController.play(
                            Launchers.launch(scope, null, PlaybackLambda(chatController, payload, fallback, null, 1), 3),
                            0.6f,
                            this,
                        )
                    } else {
                        chatController.play(
                            Launchers.launch(scope, null, PlaybackLambda(chatController, payload, fallback, null, 1), 3),
                            0.9f,
                            this,
                        )
                    }
                    if (playResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e
                }
            }
        }

        // Reached with a failure when url playback failed and the fallback was missing or also
        // failed: url "u" with message "m" reports "Tts url u != null error m" and then speaks the
        // payload text.
        if (failure != null) {
            val errorMessage = failure.message
            val msg = "Tts url $savedUrl != null error $errorMessage"

            transcriptState.errorReporter.report(Throwable(msg))

            transcriptState.speakText(payload, streamToken)
        }

        // Unit is returned whichever of url playback, fallback or spoken text handled the request;
        // failures from the playback calls other than cancellation are not rethrown.
        return Unit
    }
}
