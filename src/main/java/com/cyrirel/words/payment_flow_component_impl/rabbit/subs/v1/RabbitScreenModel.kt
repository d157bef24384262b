/*
 * Defines the JSON shapes of screens in a paywall flow, with each screen identified by its type
 * string. Decoding the sealed interface is delegated to RabbitScreenModelSerializer, while each
 * concrete class uses its generated serializer, with snake_case keys mapped through SerialName.
 */
package com.cyrirel.words.payment_flow_component_impl.rabbit.subs.v1

import androidx.annotation.Keep
import content.ImageModel
import content.TextModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import paywall.BadgeModel
import paywall.ProductModel

@Serializable(with = RabbitScreenModelSerializer::class)
@Keep
sealed interface RabbitScreenModel {

    val type: String

    companion object {
        // Known values of the TYPE field
        const val INFO_V1 = "info_v1"
        const val INFO_V2 = "info_v2"
        const val PAYMENT_V1 = "payment_v1"
        /**
         * TYPE is the JSON key that holds the discriminator, and the other constants are its known
         * values.
         */
        const val TYPE = "type"
    }

    /**
     * The default lets Unknown be built without a type, for example for a screen type that has no
     * matching class.
     */
    @Serializable
    data class Unknown(override val type: String = "") :
        RabbitScreenModel

    @Serializable
    data class InfoV1(
        override val type: String,
        val title: TextModel,
        val image: ImageModel?,
        val points: List<PointModel>,
        @SerialName("show_cancel")
        val showCancel: Boolean,
        @SerialName("button_text")
        val buttonText: Map<String,String>
    ) : RabbitScreenModel


    /**
     * InfoV2 declares exactly the same fields as InfoV1, so the two differ only by class and type
     * value.
     */
    @Serializable
    data class InfoV2(
        override val type: String,
        val title: TextModel,
        val image: ImageModel?,
        val points: List<PointModel>,
        @SerialName("show_cancel")
        val showCancel: Boolean,
        @SerialName("button_text")
        val buttonText: Map<String,String>
    ) : RabbitScreenModel

    /**
     * Under default Json settings, discountPercent and bottomSheet may be left out because they
     * default to null, while the other nullable fields have no default and must be present, even
     * if null.
     */
    @Serializable
    data class PaymentV1(
        override val type: String,
        val image: ImageModel?,
        val badge: BadgeModel?,
        @SerialName("first_line")
        val firstLine: TextModel?,
        @SerialName("second_line")
        val secondLineOffer: SecondLine,
        @SerialName("third_line")
        val thirdLine: TextModel,
        @SerialName("show_cancel")
        val showCancel: Boolean,
        @SerialName("discount_percent")
        val discountPercent: Int? = null,
        @SerialName("primary_button_text")
        val mainButtonText: Map<String,String>,
        @SerialName("secondary_button_text")
        val secondaryButtonText: Map<String,String>?,
        @SerialName("bottom_sheet")
        val bottomSheet: BottomSheetModel? = null
    ) : RabbitScreenModel {
        @Serializable
        data class SecondLine(
            @SerialName("per_type")
            val perType: String,
            @SerialName("text")
            val title: TextModel,
        )
    }

    @Serializable
    data class BottomSheetModel(
        val title: TextModel,
        val background: String,
        @SerialName("button_text")
        val buttonText: Map<String,String>,
        @SerialName("button_trial_text")
        val buttonTrialText: Map<String,String>?,
        @SerialName("selected_product_index")
        val selectedProductIndex: Int = 0,
        val products: List<ProductModel>
    )

    @Serializable
    data class PointModel(
        val title: TextModel,
        val caption: TextModel,
        val image: ImageModel,
        val background: String
    )
}
