/*
 * Two top bar composables build their content from untyped lists, casting each element at
 * composition time, so callers must keep the element order and types each one expects or a
 * ClassCastException or IndexOutOfBoundsException is thrown. ProfileTopBar lays out a clickable
 * round profile image, the user's name and an optional row of icon buttons at the end. TopAppBar
 * wraps Material 3's CenterAlignedTopAppBar with a title, a navigation icon, text or icon actions
 * and an optional caption under the bar. Both take their colours and text styles from XPhoneTheme.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/*
* 프로필 등 사용자 단위 정보가 필요한 경우
*/
@Composable
fun ProfileTopBar(
    user: User?,
    onProfileImageClick: () -> Unit,
    icons: List<List<Any>>? = null // 각각 이미지, 크기, 색상, 버튼클릭함수를 담음
){
    Column {
        // Fixed 114dp height; without a contentAlignment the Row sits at the Box's top start
        // rather than centred in that height.
        Box(
            modifier = Modifier.height(114.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Clipping to CircleShape keeps the tap area round, and indication = null disables
                // the press ripple; the remembered interaction source stays the same across
                // recompositions.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onProfileImageClick
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    UserProfileImage(
                        account = user,
                        size = 50.dp,
                    )
                }
                Spacer(
                    modifier = Modifier.width(9.dp)
                )
                // A null user shows an empty name instead of failing.
                Text(
                    text = user?.name ?: "",
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.titleMedium
                )
                // The weighted spacer takes all leftover row width, which pushes the icon buttons
                // to the end of the row.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Each inner list is destructured positionally as image, size, color, onClick, so
                // it needs at least four elements in that order; a wrong type fails at the
                // matching cast below.
                icons?.forEachIndexed { index, (imageVector, size, color, onClick) ->
                    // 버튼 크기와 이미지 크기에 같은 값을 사용
                    IconButton(
                        size as Dp,
                        size,
                        onClick as () -> Unit,
                        imageVector as ImageVector,
                        color as Color
                    )
                    // Gaps go only between icons, not after the last one, so three icons get two
                    // 8dp spacers, 16dp in total.
                    if (index != icons.size - 1) {
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                    }
                }
            }
        }
        // Adds a 4dp gap below the 114dp bar area.
        Spacer(
            modifier = Modifier.height(4.dp)
        )
    }
}

/**
 * 중앙 정렬 방식의 앱바
 * Scaffold의 topBar 매개변수에 지정해서 사용
 * 타이틀과 하나의 네비게이션 아이콘, 선택적으로 작업 버튼을 포함할 수 있음
 *
 * @param title 타이틀 텍스트
 * @param caption 설명 텍스트
 * @param navigationIcon 네비게이션 아이콘과 클릭 동작
 * @param actions 클릭 동작이 가능한 동작 아이콘 또는 텍스트 목록
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    caption: String? = null,
    navigationIcon: List<Any>, // imageVector, onNavigationClick
    actions: List<List<Any?>>? = null, //  String, XPhoneColorsPalette Color, onClick, ImageVector, Dp, onClick
) {
    // The Column stacks the app bar and the optional caption so the caption lines up under the
    // bar.
    Column {
        // The navigation list needs two elements: the first is hard-cast to ImageVector, while the
        // second uses a safe cast, so a non-function value makes the tap do nothing instead of
        // throwing.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.titleMedium
                )
            },
            navigationIcon = {
                val imageVector = navigationIcon[0] as ImageVector
                val onNavigationClick = navigationIcon[1] as? (() -> Unit)

                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier
                        .width(10.dp)
                        .height(18.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onNavigationClick?.invoke() }
                        ),
                    tint = XPhoneTheme.colors.iconDefault
                )
            },
            actions = {
                actions?.forEach { it ->
                    when (it[0]) {
                        is String -> {
                            // A String first element marks a text action laid out as text, Color,
                            // click handler; entries whose first element is neither String nor
                            // ImageVector are skipped without drawing anything.
                            val text = it[0] as String
                            val color = it[1] as Color
                            // A null handler is allowed and makes the tap a no-op, but a non-null
                            // value that is not a function throws here.
                            val onClick = it[2] as (() -> Unit)?
                            Text(
                                text = text,
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = { onClick?.invoke() }
                                    ),
                                color = color,
                                style = XPhoneTheme.typography.detailMedium
                            )
                        }
                        is ImageVector -> {
                            // An ImageVector first element marks an icon action laid out as image,
                            // Dp size, click handler, and the size is applied to both width and
                            // height.
                            val imageVector = it[0] as ImageVector
                            val size = it[1] as Dp
                            val onClick = it[2] as (() -> Unit)?
                            Icon(
                                imageVector = imageVector,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(size)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = { onClick?.invoke() }
                                    ),
                                tint = XPhoneTheme.colors.iconDefault
                            )
                        }
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = XPhoneTheme.colors.background
            ),
        )

        // The caption is drawn only when it is non-null, stretched to the full width and centred
        // under the bar in the info text colour.
        caption?.let {
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = it,
                color = XPhoneTheme.colors.textInfo,
                style = XPhoneTheme.typography.detailSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

@XPhonePreview
@Composable
private fun TopAppBarPreview() {
    XPhoneTheme {
    }
}
