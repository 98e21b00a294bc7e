package com.zenvavo.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import io.bridenex.sdk.SdkClient
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Base of the tests that run the app: the stand-in servers are started and the settings point at
 * them before the application is created; the application is created with the manifest's providers
 * (AppTestRunner) on a phone-sized screen with real drawing.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }
    }

    /** The activities the test opened (not those its rules open: the rules close them) that are not destroyed yet. */
    private val opened = mutableSetOf<Activity>()
    private val tracker = ActivityLifecycleCallback { activity, stage -> if (stage == Stage.PRE_ON_CREATE) opened += activity else if (stage == Stage.DESTROYED) opened -= activity }

    @Before
    fun trackActivities() = ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(tracker)

    /**
     * Runs after the test's own @After methods: closes the activities the test left open, then lets the main looper
     * run what they and those methods left queued. Robolectric drops the queue between tests, and later tests in this
     * JVM share Compose's main-thread dispatcher, which stays stuck if a dispatch it posted is dropped.
     */
    @After
    fun closeActivities() {
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(tracker)
        opened.reversed().forEach { ReflectionHelpers.getField<ActivityController<*>>(shadowOf(it), "controller").close() }
        idleUntil(1_000) { false }
    }

    /**
     * Runs the main looper in steps of app time, letting background work (network, IO) run between
     * them, until [done] holds or [timeoutMs] of app time has passed; returns whether it held.
     */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((timeoutMs / 100).toInt()) {
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Ends the app's call, if any, and takes the other phones (sdk clients) out of theirs. */
    fun endCalls() {
        CallManager.endCall()
        idleUntil(3_000) { CallManager.callState == CallState.IDLE }
        SdkClient.leaveAll()
    }

    /** Closes the app and lets Compose finish the frames it asked for: later tests in this JVM share Compose's main-thread dispatcher. */
    fun closeApp(app: ActivityController<*>) {
        app.pause().stop().destroy()
        idleUntil(1_000) { false }
    }

    /** Waits until the activity [shows] what it should, lets its animations settle and saves it as target/screens/[screen].png. */
    fun awaitScreen(activity: Activity, screen: String, shows: (List<String>) -> Boolean): File {
        assertTrue("$screen never came up: ${screenTexts(activity)}", idleUntil { shows(screenTexts(activity)) })
        idleUntil(1_000) { false }
        return screenshot(activity, screen)
    }

    /** Draws the activity's window into target/screens/[name].png and returns the file. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The Compose nodes the activity, its open dialogs and its open menus (popups, sub-windows) show now, laid out first (their windows aren't drawn between frames here). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun screenNodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        WindowManagerGlobal.getInstance().windowViews.filter { (it.layoutParams as? WindowManager.LayoutParams)?.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW }.forEach(::walk)
        return roots.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** The texts the activity's Compose content shows now. */
    fun screenTexts(activity: Activity): List<String> =
        screenNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Types [texts] into the activity's text fields, one each, in order, letting each settle (the fields are read afresh each time). */
    fun type(activity: Activity, vararg texts: String) = texts.forEachIndexed { i, text ->
        screenNodes(activity).filter { SemanticsActions.SetText in it.config }[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleUntil(300) { false }
    }

    /** Taps the [n]th unlabelled icon of the activity's content, in reading order (the group screen's icons carry no label). */
    fun clickIcon(activity: Activity, n: Int) = screenNodes(activity).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.width > 0 && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[n].config[SemanticsActions.OnClick].action!!.invoke()

    /** Clicks the clickable element of the activity's content that shows [text] (or is described by it). */
    fun click(activity: Activity, text: String) {
        screenNodes(activity).firstOrNull { n -> SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) }
            ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("nothing clickable shows \"$text\": ${screenTexts(activity)}")
    }
}
