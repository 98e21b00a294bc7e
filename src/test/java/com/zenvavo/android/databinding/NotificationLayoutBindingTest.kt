/*
 * Checks that the notification layouts inflate and show their text, colours and drawables, first
 * through the generated view bindings with resources from AppResources, then as RemoteViews with
 * resources from R. The first test inflates each binding, sizes it with laidOut and checks its
 * text views with assertShows. The second inflates the same layouts through RemoteViews.apply.
 */
package com.zenvavo.android.databinding

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.zenvavo.android.AppResources
import com.zenvavo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class NotificationLayoutBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * Measures at exactly 1080 pixels wide with unbounded height, then lays out at the measured
     * size, so later width and height checks see real sizes instead of zero.
     */
    private fun laidOut(root: View) = root.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Passes only when the text equals the string resource, the current text colour equals the
     * colour resource and the view has non-zero size, so laidOut must already have run on the
     * root.
     */
    private fun assertShows(view: TextView, string: Int, color: Int) {
        assertEquals(context.getString(string), view.text.toString())
        assertEquals(context.getColor(color), view.currentTextColor)
        assertTrue(view.width > 0 && view.height > 0)
    }

    @Test
    fun bindingsInflateTheirLayoutsByAppResourcesAndShowStringColourAndDrawable() {
        val call = CustomNotificationLayoutSmallBinding.inflate(inflater)
        laidOut(call.root)
        assertShows(call.callerAlias, AppResources.string.common_unknown_user, AppResources.color.text_primary)
        // The caller image must hold a BitmapDrawable and be laid out with some width.
        assertTrue(call.callerImage.drawable is BitmapDrawable && call.callerImage.width > 0)
        assertTrue(call.buttonAccept.background != null && call.buttonDecline.width > 0)

        val missed = MissedCallNotiLayoutSmallBinding.inflate(inflater)
        laidOut(missed.root)
        assertShows(missed.missedText, AppResources.string.missed_call, AppResources.color.text_primary)

        val missedOld = MissedCallNotiLayoutVersionUnderSBinding.inflate(inflater)
        laidOut(missedOld.root)
        // The pre-S missed-call layout is expected in text_info, where the small one uses
        // text_primary.
        assertShows(missedOld.missedText, AppResources.string.missed_call, AppResources.color.text_info)
        assertTrue(missedOld.xphoneLogo.drawable != null)

        val message = MessageNotiLayoutSmallBinding.inflate(inflater)
        laidOut(message.root)
        assertShows(message.lastMessage, AppResources.string.msg_last, AppResources.color.text_secondary)
        // The unread count is checked only for its white colour, not for its text or size.
        assertEquals(context.getColor(AppResources.color.white), message.unreadCount.currentTextColor)

        val messageOld = MessageNotiLayoutVersionUnderSBinding.inflate(inflater)
        laidOut(messageOld.root)
        assertShows(messageOld.messageText, AppResources.string.message, AppResources.color.text_info)
        assertTrue(messageOld.senderImage.drawable != null)
    }

    @Test
    fun notificationLayoutsInflateAsRemoteViewsByR() {
        // The services post these layouts as RemoteViews, which inflate only RemoteViews-safe views.
        val views = RemoteViews(context.packageName, R.layout.custom_notification_layout_small)
        views.setTextViewText(R.id.caller_alias, "caller@example.com")
        // apply inflates the layout under the new FrameLayout and then runs the setTextViewText
        // action, so the alias read back is the text set above and not the layout's default.
        val root = views.apply(context, FrameLayout(context))
        assertEquals("caller@example.com", root.findViewById<TextView>(R.id.caller_alias)?.text.toString())
        for (layout in listOf(R.layout.message_noti_layout_small, R.layout.message_noti_layout_version_under_s,
                R.layout.missed_call_noti_layout_small, R.layout.missed_call_noti_layout_version_under_s)) {
            // The other layouts are only required to inflate without throwing.
            assertTrue(RemoteViews(context.packageName, layout).apply(context, FrameLayout(context)) != null)
        }
    }
}
