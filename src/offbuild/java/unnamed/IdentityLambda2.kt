package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Returns its argument unchanged; one shared instance serves every caller.
 */
object IdentityLambda2 : Lambda<KotlinType>(1), Function1<KotlinType, KotlinType> {
    override fun invoke(type: KotlinType): KotlinType = type
}
