package subscription

/**
 * The old version's subscription state, as its main routers hold the latest one
 * (`subscriptionStateSubject`; written from them: they compare states and read no member; the first
 * commit lacks the class).
 */
interface WordsSubscriptionState
