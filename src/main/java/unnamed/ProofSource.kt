package unnamed

/**
 * Written from its implementers (SocialProof, whose kind is "social"): what a piece of social proof is drawn from.
 */
interface ProofSource {
    val kind: String
}
