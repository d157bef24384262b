package unnamed

/**
 * configurationId may be null; equality also compares the held view model.
 */
internal data class MyFamilyRedirectFlowState(
    val placement: String, val screenId: String, val configurationId: String?,
    val vm: FamilyViewModel
)
