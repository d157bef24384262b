/*
 * Holds payment screen settings; toString labels the output "Properties", not the class name.
 */
package unnamed

internal data class PaymentProperties(
	val paymentPackage: PaymentPackage?,
	val background: String,
	val flow: ArrayList<*>,
	val myFamilyRedirectFlow : MyFamilyRedirectFlow?
) {
	override fun toString(): String =
		"Properties(paymentPackage=$paymentPackage, background=$background, flow=$flow, myFamilyRedirectFlow=$myFamilyRedirectFlow)"
}
