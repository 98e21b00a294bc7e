/*
 * Checks MainBottomNavigationScreen against a minimal NavHost whose nested "main" graph holds one
 * text-only screen per MainNavGraph tab and starts at Home. Clicking each tab's label, which is
 * resolved from its string resource, must leave Home at the bottom of the back stack with only
 * that tab above it. Clicking Home must leave Home alone, and popping after opening a tab must
 * also return to Home alone. A RuleChain registers ComponentActivity with Robolectric's package
 * manager before the compose rule launches that activity.
 */
package com.zenvavo.android.presentation.main.ui.nav

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom navigation over the main graph's four tabs. */
@RunWith(AppTestRunner::class)
class MainBottomNavigationTest {
    /**
     * Not a rule on its own; it is wrapped by the RuleChain below so that it runs inside the
     * activity registration.
     */
    private val compose = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest doesn't declare. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Without this entry Robolectric cannot resolve the bare activity that the compose rule
        // starts.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

    /**
     * Home comes first; the loop below drops it because it is already the start destination.
     */
    private val tabs = listOf(MainNavGraph.Home, MainNavGraph.Recents, MainNavGraph.Message, MainNavGraph.Group)

    @Test
    fun eachTabOpensItsRouteOnTopOfHomeAndBackReturnsHome() {
        // Assigned during composition, so it is only read after setContent has run.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            Scaffold(bottomBar = { MainBottomNavigationScreen(nav) }) { padding ->
                NavHost(nav, startDestination = "main", modifier = Modifier.padding(padding)) {
                    navigation(startDestination = MainNavGraph.Home.route, route = "main") {
                        // Each screen shows its route as text, which sets it apart from the bottom
                        // bar's label taken from getString(tab.name).
                        tabs.forEach { tab -> composable(tab.route) { Text(tab.route) } }
                    }
                }
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Entries without a route are dropped and the nested graph's "main" entry is filtered out,
        // so after Recents the stack reads [Home route, Recents route].
        fun stack() = nav.currentBackStack.value.mapNotNull { it.destination.route }.filter { it != "main" }

        // The tabs are visited in order, so each click replaces the previous tab rather than
        // stacking on it.
        for (tab in tabs.drop(1)) {
            compose.onNodeWithText(context.getString(tab.name)).performClick()
            compose.waitForIdle()
            // whatever tab was open before is replaced, Home stays underneath
            assertEquals(listOf(MainNavGraph.Home.route, tab.route), stack())
            compose.onNodeWithText(tab.route).assertExists()
        }
        // Going back to Home must clear the last opened tab (Group) from above it.
        compose.onNodeWithText(context.getString(MainNavGraph.Home.name)).performClick()
        compose.waitForIdle()
        assertEquals(listOf(MainNavGraph.Home.route), stack())

        compose.onNodeWithText(context.getString(MainNavGraph.Recents.name)).performClick()
        // The pop runs once composition is idle, after the Recents click has been handled.
        compose.runOnIdle { nav.popBackStack() }
        compose.waitForIdle()
        assertEquals(listOf(MainNavGraph.Home.route), stack())
    }
}
