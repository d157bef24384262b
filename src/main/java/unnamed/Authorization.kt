package unnamed

/** The user's authorization that [ContactUsData] carries to the contact form. Written from its callers, which read no member of it. */
interface Authorization
