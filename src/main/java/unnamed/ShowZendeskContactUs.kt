package unnamed

/** The settings event that opens the contact form ([ZendeskContactUsAction] is one). Written from its callers, which read no member of it. */
interface ShowZendeskContactUs
