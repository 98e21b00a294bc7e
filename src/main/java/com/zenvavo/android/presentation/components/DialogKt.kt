/*
 * Provides Compose dialogs for the presentation layer: a blocking loading dialog with a looping
 * Lottie animation, a dialog with one button, and a dialog with two side-by-side buttons, plus
 * previews of each. Each dialog hands Dialog an empty onDismissRequest, so the dialog stays up
 * until the caller stops composing it. In the button dialogs a BackHandler routes the back press
 * into a button callback instead. All colors and text styles are read from XPhoneTheme, and the
 * previews wrap every dialog in XPhoneTheme to supply them.
 */
package com.zenvavo.android.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * 로딩을 포함하는 다이얼로그입니다.
 * 사용 예제입니다.
 *
 * ```
 * LoadingDialog()
 * ```
 */
@Composable
fun LoadingDialog() {
    // The composition is loaded from the raw resource and read through a State delegate, so it is
    // null until parsing finishes; LottieAnimation draws nothing for a null composition, and only
    // the text shows at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    // No BackHandler is registered here, and the dismiss lambda is empty, so neither back nor an
    // outside tap closes the loader; it disappears only when the caller drops LoadingDialog from
    // composition.
    Dialog(
        onDismissRequest = {  },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(0.dp), contentAlignment = Alignment.Center
            ) {
                // The 25dp padding is applied before wrapContentSize, so the column shrinks to its
                // content plus 25dp on every side inside the full-width rounded box.
                Column(
                    modifier = Modifier
                        .padding(25.dp)
                        .wrapContentSize()
                ) {
                    // IterateForever keeps the animation looping for as long as the dialog is
                    // composed; only the height is fixed at 120dp.
                    LottieAnimation(
                        composition = composition, modifier = Modifier.height(120.dp),
                        iterations = LottieConstants.IterateForever
                    )
                    // align centers the label horizontally within the column, whatever width the
                    // animation takes.
                    Text(
                        text = stringResource(R.string.loading_dialog),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = XPhoneTheme.typography.bodySmall,
                        color = XPhoneTheme.colors.textPrimary
                    )
                    // This spacer sits after the text, so the space below the label is 16dp plus
                    // the 25dp padding, 41dp in all, against 25dp above the animation.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    )
}

/**
 * Preview only; it wraps the dialog in XPhoneTheme so the theme colors and typography used above
 * are available.
 */
@XPhonePreview
@Composable
fun LoadingDialogPreview() {
    XPhoneTheme {
        LoadingDialog()
    }
}

/**
 * 확인 또는 취소 버튼이 하나씩 있는 다이얼로그입니다.
 * 사용 예제입니다.
 *
 * ```
 * OneButtonDialog(title = "선택 범위 삭제",
 *     message = "Tag에 여백이 있습니다.\n삭제할 Scenebook을 선택하여 주세요",
 *     buttonText = "확인",
 *     onClick = {  })
 * ```
 */
@Composable
fun OneButtonDialog (
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Outside taps are ignored because onDismissRequest is empty, and the BackHandler turns a back
    // press into onClick, so both ways out go through the caller's callback; onClick must hide the
    // dialog itself, or the dialog stays on screen.
    Dialog(
        onDismissRequest = {  },
        content = {
            BackHandler { onClick() }
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .wrapContentHeight()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(15.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The column stacks fixed gaps around the text: 26dp on top, 8dp between title and
                // message, 20dp before the 59dp button, for 113dp of fixed height plus the two
                // text blocks.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(26.dp))
                    // The 16dp horizontal padding keeps the title and message off the edges of the
                    // 300dp box, leaving them 268dp of width to wrap in.
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title,
                            style = XPhoneTheme.typography.bodySmall,
                            color = XPhoneTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = message,
                            style = XPhoneTheme.typography.bodyXSmall,
                            color = XPhoneTheme.colors.textSecondary,
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The button has no width modifier, so it wraps its label and the outer column
                    // centers it; its container color equals the dialog background, so only the
                    // primary100 label stands out, and only its bottom-start corner is rounded to
                    // 15dp, the box's radius.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .height(59.dp)
                            .clip(RoundedCornerShape(bottomStart = 15.dp)),
                        shape = RoundedCornerShape(bottomStart = 15.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = XPhoneTheme.colors.backgroundElevated
                        ),
                        interactionSource = remember { MutableInteractionSource() },
                        content = {
                            Text(
                                text = buttonText,
                                style = XPhoneTheme.typography.bodyXSmall,
                                color = XPhoneTheme.colors.primary100,
                                textAlign = TextAlign.Center,
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * Preview with sample Korean title and message text and an empty onClick, so tapping the button in
 * the preview does nothing.
 */
@XPhonePreview
@Composable
private fun OneButtonDialogPreview() {
    XPhoneTheme {
        OneButtonDialog(
            title = "선택 범위 삭제",
            message = "Tag에 여백이 있습니다.\n삭제할 Scenebook을 선택하여 주세요",
            buttonText = "확인",
            onClick = {  }
        )
    }
}

/**
 * 확인, 취소 두개의 버튼을 포함하는 다이얼로그입니다.
 * 사용 예제입니다.
 *
 * ```
 * TwoRowButtonDialog(title = "선택 범위 삭제",
                message = "Tag에 여백이 있습니다.\n삭제할 Scenebook을 선택하여 주세요",
                leftButtonText = stringResource(R.string.cancle),
                onLeftButtonClick = {  },
                rightButtonText = "확인",
                rightButtonTextColor = Color.Red,
                onRightButtonClick = {})
 * ```
 */
@Composable
fun TwoRowButtonDialog(
    title: String,
    message: String,
    leftButtonText: String,
    rightButtonText: String,
    rightButtonTextColor: Color = XPhoneTheme.colors.primary100,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
) {
    // The default rightButtonTextColor is read from XPhoneTheme when the caller composes this
    // dialog. Back is mapped to onLeftButtonClick, so a back press acts exactly like the left
    // button, and outside taps do nothing.
    Dialog(
        onDismissRequest = {  },
        content = {
            BackHandler { onLeftButtonClick() }
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .wrapContentHeight()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(15.dp)
                    )
            ) {
                // Same vertical structure as OneButtonDialog, 26dp, title, 8dp, message, 20dp,
                // then a 59dp button row, so both dialogs line up when shown in turn.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(26.dp))
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title,
                            style = XPhoneTheme.typography.bodySmall,
                            color = XPhoneTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = message,
                            style = XPhoneTheme.typography.bodyXSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The row fixes the button strip at 59dp; each button fills that height and
                    // takes weight 1f, so each gets half of the 300dp width, 150dp.
                    Row(
                        modifier = Modifier.height(59.dp)
                    ) {
                        // The left button rounds only its bottom-start corner to 15dp, matching
                        // the box's lower-left corner, and draws its label in textSecondary so it
                        // reads as the secondary choice.
                        Button(
                            onClick = { onLeftButtonClick() },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(bottomStart = 15.dp)),
                            shape = RoundedCornerShape(bottomStart = 15.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = XPhoneTheme.colors.backgroundElevated
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            content = {
                                Text(
                                    text = leftButtonText,
                                    style = XPhoneTheme.typography.bodyXSmall,
                                    color = XPhoneTheme.colors.textSecondary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        )
                        // The right button mirrors the left one with the bottom-end corner
                        // rounded, and its label takes rightButtonTextColor, for example Color.Red
                        // in the preview below.
                        Button(
                            onClick = { onRightButtonClick() },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(bottomEnd = 15.dp)),
                            shape = RoundedCornerShape(bottomEnd = 15.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = XPhoneTheme.colors.backgroundElevated
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            content = {
                                Text(
                                    text = rightButtonText,
                                    style = XPhoneTheme.typography.bodyXSmall,
                                    color = rightButtonTextColor,
                                    textAlign = TextAlign.Center
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview that takes the left label from the string resource and passes a red right-button color,
 * showing both the resource lookup and the color override.
 */
@XPhonePreview
@Composable
private fun TwoRowButtonDialogPreview() {
    XPhoneTheme {
        TwoRowButtonDialog(
            title = "선택 범위 삭제",
            message = "Tag에 여백이 있습니다.\n삭제할 Scenebook을 선택하여 주세요",
            leftButtonText = stringResource(R.string.cancle),
            onLeftButtonClick = {  },
            rightButtonText = "확인",
            rightButtonTextColor = Color.Red,
            onRightButtonClick = {}
        )
    }
}
