/*
 * Joins ValueProvider and Kotlin's Function0 into one interface without adding members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SupplierFunction extends ValueProvider, Function0 {
}
