/*
 * Enumerates four consent purposes: plain and flexible variants of consent and of legitimate
 * interest.
 */
package unnamed;

public enum ConsentPurpose {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;
}
