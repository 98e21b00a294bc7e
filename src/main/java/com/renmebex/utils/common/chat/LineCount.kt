/*
 * Measures a string with a Paint at the given text size and simulates word wrapping at
 * textViewWidth, counting lines and building the text to display. An outer loop walks the
 * \n-separated segments, and an inner loop places the space-separated words of each segment
 * greedily on the current line. Once the count passes the limit, the kept text is cut and ends
 * with "…". It returns the line count together with that text.
 */
package com.renmebex.utils.common.chat

import android.graphics.Paint
import kotlin.math.floor

/**
 *
 * 計算行數 與 文字寬度.
 *
 * @param textSize 要設定給 文字的尺寸.
 * @param textViewWidth 要用來換行的寬度.
 *
 * @return Pair(CountLine, Content)
 *
 * CountLine: 行數, 用來決定是否要顯示  展開更多...
 * Content: 要顯示的內容, 超過行數時會被截斷並加上 "…".
 *
 * */
internal fun String.lineCount(textSize: Float, textViewWidth: Float): Pair<Int, String> {
    // Truncation starts only when lineCount goes above this value, so up to 12 lines are kept
    // whole.
    val SHOW_MORE_LINE = 12
    // A new Paint is made on each call and only textSize is set on it, so widths use the default
    // typeface.
    val textPaint = Paint()
    textPaint.textSize = textSize
    val spaceWidth = textPaint.measureText(" ")
    val string = StringBuilder()
    var lastIndex = 0
    var lineCount = 0
    var nextIndex = 0
    var isCut = false

    // Each pass handles one \n segment. The loop ends when no further \n is found or when a break
    // follows truncation.
    do {
        // 先找 \n 換行字符.
        nextIndex = indexOf("\n", lastIndex)

        // 查出換行後的新行字串
        val newString = substring(lastIndex, if (nextIndex >= 0) nextIndex else length)

        // 分割空格, 一個一個字計算寬度.
        val split = newString.split(" ")
        // 目前這一行已使用的寬度.
        var totalWidth = 0f
        for ((index, s) in split.withIndex()) {
            val singularWidth = textPaint.measureText(s)

            // 最後一個字不用加上空白的寬度.
            val checkedTotalWidth = if (index == split.lastIndex) totalWidth + singularWidth else totalWidth + singularWidth + spaceWidth

            var chageLineCount = 0f
            // 是否為單一個字就佔用兩行或兩行以上.
            var isNoSpacesAndIsTwo = false
            val lineWidth: Float

            // 先判斷是否已經達到 textViewWidth(控件要用來換行的 width) 的上限.
            if (checkedTotalWidth > textViewWidth) {
                if (singularWidth > textViewWidth) {
                    // 單一個字就超過一行, 計算佔用幾行, 餘數為新一行的寬度.
                    chageLineCount = floor(singularWidth / textViewWidth)
                    isNoSpacesAndIsTwo = lineCount < 11 && chageLineCount >= 2f
                    lineCount += chageLineCount.toInt()
                    lineWidth = singularWidth % textViewWidth
                } else {
                    lineCount++ // 換行 +1
                    lineWidth = singularWidth
                }
            } else {
                lineWidth = totalWidth + singularWidth
            }

            // 超過顯示行數, 截斷內容並停止塞入資料.
            if (lineCount > SHOW_MORE_LINE) {
                if (string.isEmpty()) {
                    // If nothing has been kept yet, a prefix of the whole segment is taken, with
                    // its length scaled by the width ratio in this expression.
                    string.append(newString.substring(0, floor(newString.length * (11.8f * textViewWidth / singularWidth)).toInt()))
                } else if (isNoSpacesAndIsTwo) {
                    // This keeps a prefix of the long word, sized by (chageLineCount - 0.2) line
                    // widths relative to the word's full width.
                    string.append(s.substring(0, floor(s.length * ((chageLineCount - 0.2f) * textViewWidth / singularWidth)).toInt()))
                }
                isCut = true
                break
            }

            // The next word is measured against this line width plus one separating space.
            totalWidth = lineWidth + spaceWidth
            // Every placed word gets a trailing space, including the last one. That space is
            // removed only on the truncation path.
            string.append(s)
            string.append(" ")

            // 最後一個字, 這一行結束.
            if (index == split.lastIndex) {
                // The segment's final line is counted here. An empty segment splits into one empty
                // word, so it still counts as one line.
                lineCount++
            }
        }

        // 取得出下一個 \n 的出現位置.
        lastIndex = nextIndex + 1
        // An ellipsis is added when another \n segment follows the cut-off or the line itself was
        // cut.
        if (nextIndex >= 0 || isCut) {
            // isCut is only set after lineCount exceeds the limit, so a cut always takes the
            // ellipsis branch.
            if (lineCount <= SHOW_MORE_LINE) {
                string.append("\n")
            } else {
                // 超過行數, 移除結尾空白後加上省略號.
                if (string.lastOrNull()?.isWhitespace() == true) {
                    string.deleteCharAt(string.lastIndex)
                }
                string.append("…")
                // This break is needed because nextIndex may still point at a later \n.
                break
            }
        }
    } while (nextIndex >= 0)

    // The count can exceed 12 by more than one, because a long word can add several lines at once.
    return Pair(lineCount, string.toString())
}
