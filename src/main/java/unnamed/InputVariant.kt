package unnamed

/** What an onboarding step's input is ([Time] is one). Written from its callers, which read no member of it. */
interface InputVariant
