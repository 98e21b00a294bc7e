/*
 * Declared on RowScope, so it can only be called inside a Row-based slot such as Button's content,
 * which is where CallScreen uses it.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The end call button's label. */
@Composable
fun RowScope.EndCallButtonContent() {
    Text("전화 종료", color = Color.White)
}
