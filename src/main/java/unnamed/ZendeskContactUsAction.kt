/*
 * Action holding contact-us data, whose toString prints that data under the ShowZendeskContactUs
 * name.
 */
package unnamed

data class ZendeskContactUsAction(val contactUsData: ContactUsData) : ShowZendeskContactUs {
  override fun toString(): String = "ShowZendeskContactUs(contactUsData=$contactUsData)"
}
