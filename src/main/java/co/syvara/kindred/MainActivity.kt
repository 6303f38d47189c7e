/*
 * Sets up an edge-to-edge window whose bar styles follow night mode, then installs the app's
 * compose content, reusing a compose root if one is already attached. The launch intent and later
 * intents are published through intentFlow for observers, and onNewIntent keeps it current.
 */
package co.syvara.kindred

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.o0_2
import app.actions.MainContent
import c.e0_2
import c.n_2
import c.o_2
import c.r_2
import c.s_2
import d.c_2
import e4.m1_2
import sf.l0_2
import vb.t7_2

class MainActivity : n_2() {

    /**
     * Starts as null and holds the latest intent delivered to this activity.
     */
    @JvmField val intentFlow = l0_2.b<Intent?>(null)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Draw behind the system bars, with bar styles following the night mode.
        val statusBarDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        val statusBarStyle = e0_2(statusBarDarkMode)
        val navigationBarDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        val navigationBarStyle = e0_2(navigationBarDarkMode)
        o_2.a
        val decorView = window.decorView
        val statusBarIsDark = statusBarDarkMode(decorView.resources)
        val navigationBarIsDark = navigationBarDarkMode(decorView.resources)
        // API 30 and above take the s_2 path and older releases take r_2, and both receive the
        // same styles and dark flags.
        val edgeToEdge = if (Build.VERSION.SDK_INT >= 30) s_2() else r_2()
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.b(window)
        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // published again.
        if (bundle == null) intentFlow.value = intent
        val graph = (application as KindredApp).graph
        val content = MainContent(graph, this, 0)
        c_2.a
        // Reuse an existing compose root if the activity already has one.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? m1_2
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = m1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val decor = window.decorView
        // Each owner is attached to the decor view only when none is set, so an owner placed there
        // earlier is kept.
        if (o0_2.c(decor) == null) {
            o0_2.f(decor, this)
        }
        if (o0_2.d(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (t7_2.a(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, c_2.a)
    }

    /**
     * setIntent makes getIntent return this intent as well, matching what intentFlow emits.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intentFlow.value = intent
    }
}
