/*
 * Turns a request's JSON payload into a PaywallResult, written as a resumable coroutine state
 * machine. invokeSuspend decodes the payload into a PurchaseResponse, launches an ObserveLambda
 * job beside it, then asks the billing fetcher for the listed products and maps each raw one
 * through ComposeUtils2.mapToLearningContent. It picks the product whose id matches mainProductId,
 * uses it to choose eligible or default items, waits for the launched job, and maps the text,
 * image and product blocks into paywall content. The fields keep the locals that must survive a
 * suspension, and state records where to resume: 0 on the first run, 1 after the fetch, 2 after
 * the join.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class BillingPurchaseSync(
    val source: Repository2,
    val request: RequestParams,
    val forceRefresh: Boolean,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var response: PurchaseResponse? = null
    var deferred: Job2? = null
    var products: ArrayList<BillingProduct>? = null
    var mainProduct: BillingProduct? = null
    var items: List<Any?>? = null
    /**
     * Resume point: 0 for the first run, 1 while suspended in fetchProducts, 2 while suspended in
     * join; any other value is rejected on resume.
     */
    var state = 0
    /**
     * Receiver scope set by create; it is only needed to launch the job, so it is cleared before
     * each suspension.
     */
    var scope: Any? = null

    /**
     * Each start gets a fresh instance with the same arguments, so state and the saved locals
     * never leak between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val copy = BillingPurchaseSync(source, request, forceRefresh, completion)
        copy.scope = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>?) as BillingPurchaseSync).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = this.source
        val json = source.json
        val scope = this.scope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val request = this.request
        val blocks: Iterable<*>
        val purchase: PurchaseResponse
        val selectedProduct: BillingProduct
        val productList: ArrayList<BillingProduct>

        // Resuming after the join: every local is restored from the fields, and result only needs
        // checking for failure.
        if (state == 2) {
            blocks = items!!
            selectedProduct = mainProduct!!
            productList = products!!
            purchase = response!!
            ResultUtils.throwOnFailure(result)
        } else {
            val job: Job2
            val fetched: Any?
            if (state == 1) {
                job = deferred!!
                purchase = response!!
                ResultUtils.throwOnFailure(result)
                fetched = result
            } else if (state == 0) {
                ResultUtils.throwOnFailure(result)
                val payload = request.payload
                purchase = json.decode(PurchaseResponse.serializer(), payload) as PurchaseResponse
                // The job runs concurrently with the product fetch and is only joined after the
                // main product has been chosen.
                job = CoroutineBuilders.launch(scope, null, null, ObserveLambda(source, purchase, null, 15), 3)
                val productIds = purchase.productIds
                val fetcher = source.billingFetcher
                val productType = ProductTypes.productType.value
                // Fields are written before suspending so the state 1 branch can restore them.
                this.scope = null
                this.response = purchase
                this.deferred = job
                this.state = 1
                fetched = fetcher.fetchProducts(productIds, productType, this)
                // A suspended fetch resumes this coroutine later with the product list, entering
                // at state 1.
                if (fetched === suspended) {
                    return suspended
                }
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val iterable = fetched as Iterable<*>
            val mapped = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
            for (raw in iterable) {
                mapped.add(ComposeUtils2.mapToLearningContent(raw as RawBillingProduct))
            }

            // This second pass only casts each mapped element; a result that is not a
            // BillingProduct throws ClassCastException.
            productList = ArrayList(CollectionUtils.collectionSizeOrDefault(mapped, 10))
            for (item in mapped) {
                productList.add(item as BillingProduct)
            }

            // The first product with a matching id wins, so a duplicate id later in the list is
            // ignored.
            var firstProduct: BillingProduct? = null
            for (candidate in productList) {
                if (candidate.productId == purchase.mainProductId) {
                    firstProduct = candidate
                    break
                }
            }
            // With no match the run fails with a message listing every fetched id, e.g. main id
            // "pro" against fetched ["basic", "plus"].
            if (firstProduct == null) {
                val mainProductId = purchase.mainProductId
                val productIds = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(productList, 10))
                for (product in productList) {
                    productIds.add(product.productId)
                }
                SuspensionHelper.fail("Main product ", mainProductId, " not found in billing info: ", productIds)
                return null
            }

            // Eligibility of the main product decides which item list becomes the paywall blocks.
            val listFromPayment = if (firstProduct.isEligible()) purchase.eligibleItems else purchase.defaultItems
            this.scope = null
            this.response = purchase
            // The job reference is dropped because nothing after the join needs it.
            this.deferred = null
            this.products = productList
            this.mainProduct = firstProduct
            this.items = listFromPayment
            this.state = 2
            // join is awaited only for ordering; its outcome is not read.
            if (job.join(this) === suspended) return suspended
            blocks = listFromPayment
            selectedProduct = firstProduct
        }

        val id = request.id
        val clientId = request.clientId
        val path = request.path
        val banner = purchase.banner
        val bannerModel = if (banner != null) BannerMapper.toModel(banner) else null
        val title = purchase.title
        val blockModels = ArrayList<Any?>()
        // Text, image and product blocks become models; ten other known block types yield null and
        // are dropped; any other type ends the run through noWhenBranchMatched.
        for (block in blocks) {
            val price = purchase.basePrice
            val currency = purchase.currencyCode
            val model: Any?
            if (block is TextBlock) {
                model = BlockMappers.mapText(block)
            } else if (block is ImageBlock) {
                model = BlockMappers.mapImage(block)
            } else if (block is ProductBlock) {
                model = ProductBlockMapper.map(block, price, currency, selectedProduct, productList)
            } else {
                // Every other known block type is skipped; an unknown one is an unmatched branch
                if (block !is ButtonBlock && block !is BadgeBlock && block !is ListBlock && block !is SpacerBlock
                    && block !is TimerBlock && block !is VideoBlock && block !is ReviewBlock
                    && block !is DividerBlock && block !is FooterBlock && block !is LinkBlock
                ) {
                    ErrorReporter2.noWhenBranchMatched()
                    return null
                }
                model = null
            }
            // Null models are left out, so content keeps only mapped blocks in their original
            // order.
            if (model != null) {
                blockModels.add(model)
            }
        }
        val content = PaywallContent(bannerModel, title, blockModels)
        // The response is re-encoded to JSON only when storeRawResponse is set; otherwise raw is
        // null.
        val raw = if (source.storeRawResponse) json.encode(PurchaseResponse.serializer(), purchase) else null
        return PaywallResult(id, path, clientId, content, raw, forceRefresh)
    }
}
