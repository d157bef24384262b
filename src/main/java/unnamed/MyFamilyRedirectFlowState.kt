package unnamed

/**
 * configurationId may be null; equality also compares the held view model (the family screen's PurchaseSetupViewModel).
 */
internal data class MyFamilyRedirectFlowState(
    val placement: String, val screenId: String, val configurationId: String?,
    val vm: PurchaseSetupViewModel
)
