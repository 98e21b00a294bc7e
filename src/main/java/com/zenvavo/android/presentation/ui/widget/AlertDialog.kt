/*
 * Builds the app's modal dialogs with Jetpack Compose: a two-button confirm dialog, a one-button
 * notice, two check-icon notices with no buttons, and a group-features intro card. Each one wraps
 * its content in a Compose Dialog window and draws its own rounded card from XPhoneTheme colors
 * and typography, which the previews supply by wrapping each call in XPhoneTheme. None of them
 * holds state. The caller keeps a dialog on screen by composing it, and hides it by no longer
 * composing it from the click or dismiss callbacks. Only ModalCustomDialog and CheckDialog forward
 * back-press and outside-tap dismiss requests; the others pass an empty lambda, so those requests
 * do nothing.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton

/**
 * Confirm dialog with a title, a centered description and a No/Yes button pair. The Yes label
 * takes yesBtnColor, which defaults to primary100, so callers can pass error100 for a destructive
 * action, as the leave-group previews do.
 */
@Composable
fun ModalCustomDialog(
	title: String,
	description: String,
	noBtnText: String,
	yesBtnText: String,
	yesBtnColor: Color = XPhoneTheme.colors.primary100,
	onNoClick: () -> Unit = {},
	onYesClick: () -> Unit = {},
	navigateToSignUpEmail1: () -> Unit = {}) {

	// Dismissing by back press or by tapping outside calls onNoClick, so it acts exactly like
	// tapping the No button.
	Dialog(
		onDismissRequest = onNoClick,
		content = {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.background(
						XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(12.dp)
					)
					.padding(horizontal = 16.dp, vertical = 20.dp)
			) {
				Column(
					modifier = Modifier.fillMaxWidth(),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// The title keeps the Column's horizontal centering but sets no textAlign, so
					// a title that wraps to several lines is left-aligned inside its centered box.
					Text(
						text = title,
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodySmall,
						modifier = Modifier.padding(bottom = 8.dp)
					)

					Text(
						text = description,
						color = XPhoneTheme.colors.textSecondary,
						style = XPhoneTheme.typography.bodyXSmall,
						textAlign = TextAlign.Center,
						modifier = Modifier.padding(bottom = 16.dp)
					)
					// Both buttons have weight 1f, so together they fill the row and each takes
					// half its width. With a 300dp row, each button is 150dp wide.
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.End
					) {
						// The No label uses the secondary text color, so it looks weaker than the
						// Yes label.
						TextButton(onClick = onNoClick, modifier = Modifier.weight(1f)) {
							Text(
								text = noBtnText,
								color = XPhoneTheme.colors.textSecondary,
								textAlign = TextAlign.Center,
								style = XPhoneTheme.typography.bodyXSmall
							)
						}
						TextButton(onClick = onYesClick, modifier = Modifier.weight(1f)) {
							Text(
								text = yesBtnText,
								color = yesBtnColor,
								textAlign = TextAlign.Center,
								style = XPhoneTheme.typography.bodyXSmall
							)
						}
					}
				}
			}
		},
	)
}

@XPhonePreview
@Composable
fun ModalDefaultPreview() {
	XPhoneTheme {
		// Named arguments given in their own positions may be followed by positional ones, so
		// "Cancel" binds to noBtnText and "Create" to yesBtnText.
		ModalCustomDialog(title = "Alert", description = "New group will be added to your group list.", "Cancel", "Create")
	}
}

@XPhonePreview
@Composable
fun ModalLeaveGroupPreview() {

	XPhoneTheme {
		ModalCustomDialog(
			title = stringResource(R.string.leave_the_group),
			description = stringResource(R.string.transfer_group_rights_before_leaving),
			noBtnText = stringResource(R.string.cancel),
			yesBtnText = stringResource(R.string.ok),
			yesBtnColor = XPhoneTheme.colors.error100,
		)
	}
}

/**
 * Single-button notice. The buttonText default is resolved with stringResource, which works
 * because a composable's default arguments are evaluated in composable scope. A null buttonColor
 * falls back to primary100.
 */
@Composable
fun PopUpDialog(
	title: String,
	description: String,
	buttonText: String = stringResource(R.string.ok),
	buttonColor: Color? = null,
	onBtnClick: () -> Unit = {}
) {

	// The dismiss lambda is empty, so back press and outside taps leave the dialog open, and only
	// onBtnClick gives the caller a cue to remove it.
	Dialog(
		onDismissRequest = {},
		content = {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.background(
						XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(12.dp)
					)
					.padding(0.dp)
			) {

				Column(
					modifier = Modifier
						.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally
				) {
					Text(
						text = title,
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodySmall,
						modifier = Modifier.padding(bottom = 8.dp)
					)
					// Combined with the title's 8dp bottom padding, this puts 24dp between the
					// title and the description.
					Spacer(modifier = Modifier.height(16.dp))

					Text(
						text = description,
						color = XPhoneTheme.colors.textSecondary,
						style = XPhoneTheme.typography.bodyXSmall,
						textAlign = TextAlign.Center,
						modifier = Modifier.align(Alignment.CenterHorizontally)
					)
					// Puts 32dp between the description and the button text.
					Spacer(modifier = Modifier.height(32.dp))

					// The button is plain clickable Text, not a Button. Because of fillMaxWidth,
					// the whole row width inside the 16dp Column padding is the tap target, and
					// the label sits centered in it.
					Text(
						text = buttonText,
						color = buttonColor ?: XPhoneTheme.colors.primary100,
						style = XPhoneTheme.typography.bodyXSmall,
						textAlign = TextAlign.Center,
						modifier = Modifier
							.fillMaxWidth()
							.clickable {
								onBtnClick.invoke()
							})
					// Together with the Column's 16dp padding, this leaves 20dp below the button
					// text.
					Spacer(Modifier.height(4.dp))
				}
			}
		},
	)
}

@XPhonePreview
@Composable
fun PopUpDialog1Preview() {
	XPhoneTheme {
		PopUpDialog(
			title = "Alert",
			description = stringResource(R.string.group_has_been_created, "XXX"),
			buttonText = stringResource(R.string.ok),
			onBtnClick = {},
		)
	}
}

@XPhonePreview
@Composable
fun PopUpDialog2Preview() {
	XPhoneTheme {
		PopUpDialog(
			title = "Alert",
			description = stringResource(R.string.group_has_been_left, "KKK"),
			buttonText = stringResource(R.string.done),
			onBtnClick = {},
			buttonColor = XPhoneTheme.colors.error100,
		)
	}
}

/**
 * Previews the confirm dialog with literal button labels and the error color on the Yes label.
 */
@XPhonePreview
@Composable
fun ModalLeaveGroupCompletePreview() {
	XPhoneTheme {
		ModalCustomDialog(
			title = stringResource(R.string.leave_this_group),
			description = stringResource(R.string.you_will_not_be_able_to_use_any_features),
			noBtnText = "NOO",
			yesBtnText = "YESS",
			yesBtnColor = XPhoneTheme.colors.error100,
		)
	}
}

@Composable
fun CheckDialog(onDismissRequest: () -> Unit) {

	// Shows only the icon, with no card behind it, and passes dismiss requests to onDismissRequest.
	Dialog(
		onDismissRequest = onDismissRequest,
		content = {
			Icon(
				imageVector = XphoneIcon.CheckCircle,
				contentDescription = "CheckCircle"
			)
		},
	)
}

@XPhonePreview
@Composable
fun PopUpNonActionPreview() {
	XPhoneTheme {
		CheckDialog(onDismissRequest = {})
	}
}

/**
 * Success notice with a large check icon above a description. It has no button and ignores dismiss
 * requests, so it stays until the caller stops composing it.
 */
@Composable
fun PopUpNonActionDialog(description: String) {
	Dialog(
		onDismissRequest = {},
		content = {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.background(
						XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(12.dp)
					)
					.padding(0.dp)
			) {

				// The Column's default horizontal alignment is Start, so the icon and the text
				// each center themselves with their own align modifier.
				Column(
					modifier = Modifier
						.padding(25.dp)
				) {
					// The icon is forced to 80dp and tinted primary100. CheckDialog, by contrast,
					// leaves both size and tint at Icon's defaults.
					Icon(
						imageVector = XphoneIcon.CheckCircle,
						contentDescription = "CheckCircle",
						modifier = Modifier
							.size(80.dp)
							.align(Alignment.CenterHorizontally),
						tint = XPhoneTheme.colors.primary100
					)
					Text(
						text = description,
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodySmall,
						modifier = Modifier.align(Alignment.CenterHorizontally)
					)
					// A 16dp spacer below the description, added to the 25dp Column padding, gives
					// 41dp of space under the text.
					Spacer(Modifier.height(16.dp))
				}
			}
		},
	)
}

/**
 * Like PopUpNonActionPreview, this renders CheckDialog with a no-op dismiss handler.
 */
@XPhonePreview
@Composable
fun CheckDialogPreview() {
	XPhoneTheme {
		CheckDialog(onDismissRequest = {})
	}
}

/**
 * **Group Features** dialog
 *
 * @param onStartBtnClick กด letme start
 */

@Composable
fun GroupFeaturesDialog(
	onStartBtnClick: () -> Unit = {},
) {

	// Dismiss requests are ignored, so the dialog stays open until the caller reacts to
	// onStartBtnClick. The outer card uses the background color, and each feature row uses
	// backgroundElevated so the rows stand out from it.
	Dialog(
		onDismissRequest = {},
		content = {

			Column(
				modifier = Modifier
					.fillMaxWidth()
					.background(
						XPhoneTheme.colors.background, RoundedCornerShape(10.dp)
					)
					.padding(horizontal = 20.dp, vertical = 30.dp)
			) {
				// The heading spans the full width so that TextAlign.Center can center it. The
				// feature rows below have no fillMaxWidth, so each is only as wide as its content.
				Text(
					text = stringResource(R.string.group_features),
					modifier = Modifier.fillMaxWidth(),
					color = XPhoneTheme.colors.textPrimary,
					textAlign = TextAlign.Center,
					style = XPhoneTheme.typography.titleMedium,
				)
				Spacer(Modifier.height(12.dp))

				// First of five rows with the same layout: a 64dp illustration, a 12dp gap, then a
				// description. Each row pairs drawable welcome_N with one group_create_*_desc
				// string, in order from 1 to 5.
				Row(
					modifier = Modifier
						.background(
							XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(10.dp)
						)
						.padding(horizontal = 20.dp, vertical = 10.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.welcome_1),
						modifier = Modifier.size(64.dp),
						contentDescription = ""
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = stringResource(R.string.group_create_invite_member_desc),
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodyXSmall,
					)
				}

				// Rows are separated by 8dp spacers. To add or remove a feature, copy or delete a
				// row together with its spacer so the gaps stay even.
				Spacer(Modifier.height(8.dp))

				Row(
					modifier = Modifier
						.background(
							XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(10.dp)
						)
						.padding(horizontal = 20.dp, vertical = 10.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.welcome_2),
						modifier = Modifier.size(64.dp),
						contentDescription = ""
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = stringResource(R.string.group_create_manage_member_desc),
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodyXSmall,
					)
				}

				Spacer(Modifier.height(8.dp))

				Row(
					modifier = Modifier
						.background(
							XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(10.dp)
						)
						.padding(horizontal = 20.dp, vertical = 10.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.welcome_3),
						modifier = Modifier.size(64.dp),
						contentDescription = ""
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = stringResource(R.string.group_create_group_call_desc),
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodyXSmall,
					)
				}

				Spacer(Modifier.height(8.dp))

				Row(
					modifier = Modifier
						.background(
							XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(10.dp)
						)
						.padding(horizontal = 20.dp, vertical = 10.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.welcome_4),
						modifier = Modifier.size(64.dp),
						contentDescription = ""
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = stringResource(R.string.group_create_primary_email_desc),
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodyXSmall,
					)
				}

				Spacer(Modifier.height(8.dp))

				Row(
					modifier = Modifier
						.background(
							XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(10.dp)
						)
						.padding(horizontal = 20.dp, vertical = 10.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.welcome_5),
						modifier = Modifier.size(64.dp),
						contentDescription = ""
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = stringResource(R.string.group_create_transfer_rights_desc),
						color = XPhoneTheme.colors.textPrimary,
						style = XPhoneTheme.typography.bodyXSmall,
					)
				}
				// The same 8dp gap separates the last feature row from the start button.
				Spacer(Modifier.height(8.dp))

				// The start button is the dialog's only control, and its click goes straight to
				// onStartBtnClick.
				XPhoneLargeButton(
					text = stringResource(R.string.group_lets_start),
					onClick = onStartBtnClick,
				)
			}
		},
	)
}

@XPhonePreview
@Composable
fun GroupFeaturesDialogPreview() {
	XPhoneTheme {
		GroupFeaturesDialog(onStartBtnClick = {})
	}
}
