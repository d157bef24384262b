/*
 * Builds one of three results, chosen by an integer kind: product screen data, offer screen data,
 * or an access status published to a view model. The product and offer paths decode a config
 * entry's JSON payload, fetch the listed store products, wait for preparation, then build details
 * around the main product. The access path reads account, permission, local access and
 * subscription state, then pushes one status into the UI state flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry and source are untyped; each loader casts them to the types its kind expects, so a
 * mismatched pairing throws a ClassCastException at load time.
 */
class ProductLoader private constructor(
    private val kind: Int,
    private val entry: Any,
    private val flag: Boolean,
    private val source: Any?,
) {

    /**
     * Parameter order differs from the private constructor; kind 0 needs a ConfigStore source and
     * kind 1 a ConfigLoader2 source.
     */
    constructor(source: Any, entry: ConfigEntry, flag: Boolean, kind: Int) : this(kind, entry, flag, source)

    /**
     * Kind 2 routes to loadThird; the view model is stored as entry, and source stays null because
     * that path never reads it.
     */
    constructor(viewModel: AccessViewModel) : this(2, viewModel, false, null)

    /**
     * Any kind other than 0 or 1 falls to loadThird, which returns Unit, so callers get Unit
     * rather than screen data.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> loadFirst(scope)
        1 -> loadSecond(scope)
        else -> loadThird()
    }

    suspend fun loadFirst(scope: CoroutineScope): ProductScreenData {
        val entry = entry as ConfigEntry
        val store = source as ConfigStore
        val codec = store.json

        // If the payload does not match ProductConfig, decoding throws a serialization exception.
        val product = codec.decodeFromJsonElement(ProductConfig.serializer(), entry.payload) as ProductConfig

        val upcResults = store.productRepository.fetchProducts(product.productIds, productQueryKey)
        // Each converted product is cast to StoreProduct; any other result type throws a
        // ClassCastException.
        val transformed = upcResults.map { it.toProduct() }.map { it as StoreProduct }

        // The preparation job has to finish before the result is built
        scope.launch { store.prepare(product) }.join()

        // Find main product matching config id
        val main = transformed.firstOrNull { it.id == product.mainProduct.id }
            ?: error("Main product with id '${product.mainProduct.id}' not found")

        // Eligible products use the alternate attributes when there are any
        val overridden = if (main.isEligible()) product.altAttributes ?: product.attributes else product.attributes

        val productDataPage = product.bundle?.let { it.resolveBundle(transformed) }
        // False when the bundle, page or items are null; a page with 0 items also gives false, and
        // details then get null instead of the page.
        val hasBundleItems = (productDataPage?.items?.size ?: 0) > 0

        val details = ProductDetails(
            product.id,
            product.tags,
            product.media?.toMedia(),
            product.title.toText(),
            product.subtitle.toText(),
            FeatureList(product.featureSection.items.map { FeatureItem(it.icon.toImage(), it.label.toText()) }),
            product.mainProduct.toMainOffer(main),
            overridden,
            product.extras,
            if (hasBundleItems) productDataPage else null
        )

        // The decoded config is re-encoded to a JSON string only when the store asks for it;
        // otherwise the field is null.
        val data = if (store.includeRawConfig) {
            codec.encodeToString(ProductConfig.serializer(), product)
        } else null

        // Id, origin and title come from the entry rather than the decoded config, and flag passes
        // through unchanged.
        return ProductScreenData(
            entry.id,
            entry.origin,
            entry.title,
            details,
            data,
            flag
        )
    }

    suspend fun loadSecond(scope: CoroutineScope): OfferScreenData {
        val entry = entry as ConfigEntry
        val store = source as ConfigLoader2
        val codec = store.json
        val product = codec.decodeFromJsonElement(OfferConfig.serializer(), entry.payload) as OfferConfig

        val upcResults = store.productRepository.fetchProducts(product.productIds, productQueryKey)
        val transformed = upcResults.map { it.toProduct() }.map { it as StoreProduct }

        // The preparation job has to finish before the result is built
        scope.launch { store.prepare(product) }.join()

        // Unlike loadFirst, no attribute override follows; the main product only feeds
        // toMainOffer.
        val main = transformed.firstOrNull { it.id == product.mainProduct.id }
            ?: error("Main product with id '${product.mainProduct.id}' not found")

        val productDataPage = product.bundle?.let { it.resolveBundle(transformed) }
        val hasBundleItems = (productDataPage?.items?.size ?: 0) > 0

        val details = OfferDetails(
            product.id,
            product.title.toText(),
            product.image.toImage(),
            StylePair(product.style.primary, product.style.secondary),
            product.mainProduct.toMainOffer(main),
            product.subtitle.toText(),
            product.benefits.map { it.toBenefit() },
            product.badge?.toBadge(),
            product.highlighted,
            product.extras,
            product.labels,
            if (hasBundleItems) productDataPage else null,
            product.promo?.let {
                // Built only when the config has a promo; otherwise the banner is null.
                PromoBanner(it.image.toImage(), it.title.toText(), it.message.toText(), it.primaryAction, it.secondaryAction)
            },
            product.layout.toLayout()
        )

        val data = if (store.includeRawConfig) {
            codec.encodeToString(OfferConfig.serializer(), product)
        } else null

        return OfferScreenData(
            entry.id,
            entry.origin,
            entry.title,
            details,
            data,
            flag
        )
    }

    suspend fun loadThird() {
        val owner = entry as AccessViewModel
        // Only the branches below replace StatusNone, so any unmatched case publishes StatusNone.
        var status: AccessStatus = StatusNone

        val account = owner.accountRepository.current()
        val granted = owner.permissionStore.isGranted(account.profile.id)
        // The local access read runs on the IO dispatcher rather than the caller's dispatcher.
        val localAccess = withContext(Dispatchers.IO) { owner.settingsRepository.readLocalAccess() }
        val subscription = owner.findSubscription(account.profile)

        // An active subscription wins whatever the permission or local access; granted is only
        // checked under NoLocalAccess.
        if (subscription != null) {
            status = StatusActive(subscription)
        } else if (localAccess is NoLocalAccess) {
            // NoLocalAccess with granted permission leaves StatusNone.
            if (!granted) {
                status = StatusRestricted
            }
        } else if (localAccess is LocalAccess) {
            // A null latest pending purchase leaves StatusNone.
            val pending = owner.pendingPurchases.awaitLatest()
            if (pending != null) {
                status = StatusPending(pending)
            }
        }

        // Without an active subscription a sync is triggered before publishing the status
        if (subscription == null) {
            owner.syncManager.sync()
        }

        // The positional argument goes into the first parameter of the state's copy.
        owner.uiStateFlow.update { it.copy(status) }
    }
}
