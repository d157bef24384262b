/*
 * Wraps a MyFamilyEvent so it can be passed where a MyFamilyEffect is expected.
 */
package unnamed

internal data class MyFamilyRedirectEvent(val event: MyFamilyEvent) : MyFamilyEffect
