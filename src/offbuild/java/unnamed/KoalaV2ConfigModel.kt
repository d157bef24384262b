/*
 * Holds a serializable screen configuration: captions, a list of feature points, header and footer
 * colors, a product list with a selected index, button and toggle texts, a trial flag and two
 * product ids. Equality and hashing cover all fourteen properties and compare lists and maps by
 * contents, so two decoded configs with identical data are equal and hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from the constructor properties;
 * selectedProductIndex falls back to 0 when the input leaves it out.
 */
@Serializable
class KoalaV2ConfigModel(val title: Caption, val subtitle: Caption?, val points: List<Feature>, val headerColor: String, val footerColor: String, val selectedProductIndex: Int = 0, val products: List<KoalaProduct>, val buttonTrialText: Map<String, String>?, val buttonText: Map<String, String>, val toggleNonTrialText: Caption, val toggleTrialText: Caption, val trialShown: Boolean, val trialProductId: String, val nonTrialProductId: String) {

    override fun toString(): String {
        return "KoalaV2ConfigModel(title=${this.title}, subtitle=${this.subtitle}, points=${this.points}, headerColor=${this.headerColor}, footerColor=${this.footerColor}, selectedProductIndex=${this.selectedProductIndex}, products=${this.products}, buttonTrialText=${this.buttonTrialText}, buttonText=${this.buttonText}, toggleNonTrialText=${this.toggleNonTrialText}, toggleTrialText=${this.toggleTrialText}, trialShown=${this.trialShown}, trialProductId=${this.trialProductId}, nonTrialProductId=${this.nonTrialProductId})"
    }

    override fun hashCode(): Int {
        // Starts from the hash of title, then for each later property in declaration order
        // multiplies by 31 and adds that property's hash.
        var result: Int = this.title.hashCode()
        // A null subtitle adds 0, so a title hash of 5 becomes 155 after this step.
        result = (result * 31) + (this.subtitle?.hashCode() ?: 0)
        result = (result * 31) + this.points.hashCode()
        result = (result * 31) + this.headerColor.hashCode()
        result = (result * 31) + this.footerColor.hashCode()
        // The index is an Int, so its value is added directly without a hashCode call.
        result = (result * 31) + this.selectedProductIndex
        result = (result * 31) + this.products.hashCode()
        // A null buttonTrialText adds 0, in the same way as a null subtitle.
        result = (result * 31) + (this.buttonTrialText?.hashCode() ?: 0)
        result = (result * 31) + this.buttonText.hashCode()
        result = (result * 31) + this.toggleNonTrialText.hashCode()
        result = (result * 31) + this.toggleTrialText.hashCode()
        result = (result * 31) + this.trialShown.hashCode()
        result = (result * 31) + this.trialProductId.hashCode()
        result = (result * 31) + this.nonTrialProductId.hashCode()
        return result;
    }

    /**
     * Checks properties in the same order that hashCode reads them and returns false at the first
     * mismatch; configs that differ only in selectedProductIndex, such as 0 and 1, are unequal.
     */
    override fun equals(p0: Any?): Boolean {
        if (this === p0) {
            return true;
        }
        if (p0 !is KoalaV2ConfigModel) {
            return false;
        }

        val koalaV2ConfigModel = p0 as KoalaV2ConfigModel;
        if (this.title != koalaV2ConfigModel.title) {
            return false;
        } else if (this.subtitle != koalaV2ConfigModel.subtitle) {
            return false;
        } else if (this.points != koalaV2ConfigModel.points) {
            return false;
        } else if (this.headerColor != koalaV2ConfigModel.headerColor) {
            return false;
        } else if (this.footerColor != koalaV2ConfigModel.footerColor) {
            return false;
        } else if (this.selectedProductIndex != koalaV2ConfigModel.selectedProductIndex) {
            return false;
        } else if (this.products != koalaV2ConfigModel.products) {
            return false;
        } else if (this.buttonTrialText != koalaV2ConfigModel.buttonTrialText) {
            return false;
        } else if (this.buttonText != koalaV2ConfigModel.buttonText) {
            return false;
        } else if (this.toggleNonTrialText != koalaV2ConfigModel.toggleNonTrialText) {
            return false;
        } else if (this.toggleTrialText != koalaV2ConfigModel.toggleTrialText) {
            return false;
        } else if (this.trialShown != koalaV2ConfigModel.trialShown) {
            return false;
        } else if (this.trialProductId != koalaV2ConfigModel.trialProductId) {
            return false;
        } else if (this.nonTrialProductId != koalaV2ConfigModel.nonTrialProductId) {
            return false;
        } else {
            return true;
        }
    }
}
