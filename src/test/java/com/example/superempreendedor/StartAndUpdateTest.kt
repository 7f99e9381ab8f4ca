/*
 * Checks the first screen and the update prompts driven by the answer from update_check-v4.php.
 * Each test sets SuperAtivaBackendStandIn's version fields before launch(), then reads whether the
 * optional banner or the blocking overlay is visible. The buttons are checked through the intent
 * Robolectric records as the next started activity. launch() keeps those fields, so a test can
 * change them and launch again.
 */
package com.example.superempreendedor

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.SuperAtivaBackendStandIn

class StartAndUpdateTest : AppTestBase() {

    private val apkUrl = "https://updates.example/superativa.apk"

    @Test
    fun startShowsToolbarAndLoginScreenAndNoPromptForTheSameVersion() {
        launch()

        assertEquals("Entrar", activity.supportActionBar?.title)
        assertEquals(R.id.LoginFragment, destination)
        assertTrue(view<View>(R.id.et_email).isShown)
        assertTrue(view<View>(R.id.btn_login).isShown)
        assertEquals(View.GONE, view<View>(R.id.updateBanner).visibility)
        assertEquals(View.GONE, view<View>(R.id.forceUpdateOverlay).visibility)

        // With installVersion(2) and the server also at 2, no banner appears: only a newer server
        // code prompts.
        installVersion(2)
        SuperAtivaBackendStandIn.versionCode = 2
        launch()
        assertEquals(View.GONE, view<View>(R.id.updateBanner).visibility)
    }

    @Test
    fun newerVersionShowsBannerThatOpensTheLinkAndCloses() {
        SuperAtivaBackendStandIn.versionCode = 2
        SuperAtivaBackendStandIn.versionName = "2.0.0"
        SuperAtivaBackendStandIn.releaseNotes = "Novo painel"
        SuperAtivaBackendStandIn.apkUrl = apkUrl
        launch()

        assertEquals(View.VISIBLE, view<View>(R.id.updateBanner).visibility)
        assertEquals(View.GONE, view<View>(R.id.forceUpdateOverlay).visibility)
        // The banner text joins version_name and release_notes with an em dash.
        assertEquals("Nova versão 2.0.0 — Novo painel", text(R.id.updateBannerText))

        click(R.id.updateBannerBtn)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(apkUrl, opened.dataString)

        click(R.id.updateBannerClose)
        // Advances the main looper a second, so any delayed work posted by the close button runs
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, view<View>(R.id.updateBanner).visibility)
    }

    @Test
    fun requiredUpdateShowsOverlayThatOpensTheLinkAndSwallowsBack() {
        // minVersionCode 2 lies above the installed version here, so the blocking overlay shows
        // instead of the banner, even over the register screen.
        SuperAtivaBackendStandIn.versionCode = 3
        SuperAtivaBackendStandIn.minVersionCode = 2
        SuperAtivaBackendStandIn.apkUrl = apkUrl
        launch()
        click(R.id.btn_go_to_register)

        assertEquals(View.VISIBLE, view<View>(R.id.forceUpdateOverlay).visibility)
        assertEquals(View.GONE, view<View>(R.id.updateBanner).visibility)
        click(R.id.forceUpdateBtn)
        assertEquals(apkUrl, shadowOf(activity).nextStartedActivity.dataString)

        // Back is swallowed while the overlay shows: the register screen stays and the activity
        // does not finish.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals(R.id.RegisterFragment, destination)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forceUpdateBlocksOnlyWhenTheServerIsNewer() {
        // force_update alone does nothing while the server's code equals the installed one;
        // raising versionCode to 2 makes the overlay appear.
        SuperAtivaBackendStandIn.forceUpdate = true
        launch()
        assertEquals(View.GONE, view<View>(R.id.forceUpdateOverlay).visibility)

        SuperAtivaBackendStandIn.versionCode = 2
        launch()
        assertEquals(View.VISIBLE, view<View>(R.id.forceUpdateOverlay).visibility)
        // Empty apk_url: the button opens nothing.
        click(R.id.forceUpdateBtn)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
