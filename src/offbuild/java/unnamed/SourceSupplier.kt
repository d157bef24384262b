/*
 * Zero-argument supplier whose result depends on providerId: 0 resolves the owner's PRIMARY source
 * in the current scope, and any other id returns the items of the provider's MemberSource.
 */
package unnamed

class SourceSupplier(
    private val owner: SourceOwner,
    private val providerId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (providerId) {
            0 -> {
                owner.resolve(
                    SourceType.PRIMARY,
                    ScopeProvider.current()
                )
            }
            else -> {
                val provider = owner.provider
                (provider.get() as MemberSource).items()
            }
        }
    }
}
