/*
 * Draws a fixed personal-plan card as a Compose layout inside a classic Android View, so XML
 * layouts and view code can host it. The card is a white rounded panel with a shadow, holding a
 * row of a yellow circle with a checklist icon, a bold title and a trailing icon. All colours,
 * text and images come from app resources, and the view keeps no state or inputs of its own.
 */
package com.cyrirel.words.sections.main.feed.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrirel.tenwords.R
import theme.appFontFamily

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, and layout inflation
 * needs the two-argument form.
 */
class PersonalPlanButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * AbstractComposeView calls this once it is attached to a window, and it calls it again on
     * recomposition.
     */
    @Composable
    override fun Content() {
        // The card is 50dp tall and centred inside this 70dp box, which leaves 10dp above and
        // below it for the shadow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
        ) {

            // Modifier order matters here: padding comes before shadow and background, so both are
            // inset 10dp on each side, and both use the same 6dp rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .align(Alignment.Center)
                    .padding(horizontal = 10.dp)
                    .shadow(15.dp, RoundedCornerShape(6.dp))
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // The row fills the card's height, so the 34dp, text and 24dp children are centred
                // vertically within the 50dp card.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .background(colorResource(id = R.color.off_yellow), CircleShape)
                    ) {
                        // The 2dp x offset shifts the icon right inside the circle, and
                        // contentDescription null hides it from accessibility services.
                        Image(
                            painter = painterResource(id = R.drawable.ic_checked_list),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .offset(x = 2.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // weight(1f) gives the title all the width left after the circle and the
                    // trailing icon, which pins that icon to the row's end. With maxLines unset,
                    // the title can wrap and is only ellipsized when it runs out of height.
                    Text(
                        text = stringResource(id = R.string.personal_plan_title),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 10.dp),
                        color = colorResource(id = R.color.black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = 17.sp,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The trailing icon has a fixed 24dp size and, like the other images, has no
                    // content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_next),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
