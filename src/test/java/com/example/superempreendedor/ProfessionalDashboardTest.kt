/*
 * Tests the professional dashboard: the profile header, the available and own-missions tabs, the
 * badge tiers, the offline fallback, the update dialog and the urgent substitution card. Missions
 * are created with createMission and moved along with act before loginAs reaches the dashboard.
 * reopen goes to the training screen and back so the dashboard loads again after a test changes
 * data. The update test sets the version and APK link the backend offers, then counts downloads
 * through Robolectric's DownloadManager shadow.
 */
package com.example.superempreendedor

import android.app.DownloadManager
import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.BillingStandIn
import stubs.SuperAtivaBackendStandIn

class ProfessionalDashboardTest : AppTestBase() {

    /** A mission the server holds, paid and published unless [paid] is false. */
    private fun publish(title: String, paid: Boolean = true) = createMission(title, paid = paid).getString("id")

    /** Leaves for the training screen and comes back, so the dashboard loads again. */
    private fun reopen() {
        click(R.id.btn_training_portal)
        // Pops straight back to the dashboard, whose new view loads again; drain lets its requests
        // finish.
        navController.popBackStack()
        drain()
    }

    @Test
    fun dashboardShowsTheProfileAndTheServersMissionsInTwoTabs() {
        val ana = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        val bruno = register("Bruno Lima", "bruno@example.com", "CPF", "10987654321")
        // The setup gives one open mission, one accepted by this user, one accepted and approved
        // at check-out with rating 4.0, one accepted by another user and one left unpaid.
        publish("Reposição de Mercearia")
        act(publish("Degustação de Café"), ana.id, "accept")
        publish("Inventário").also { act(it, ana.id, "accept"); act(it, ana.id, "approve_check_out", 4.0) }
        act(publish("Carga e Descarga"), bruno.id, "accept")
        publish("Pesquisa de Preços", paid = false)
        loginAs("ana@example.com")

        assertEquals("Ana Souza", text(R.id.txt_prof_name))
        // The rating comes from the approved check-out, and the balance is that completed
        // mission's default reward of 120.0.
        assertEquals("4.0", text(R.id.txt_prof_rating))
        assertEquals("R$ 120,00", text(R.id.txt_prof_balance))
        assertEquals("Categoria Bronze", text(R.id.txt_prof_certified_badge))
        // The available tab lists only the paid mission nobody has taken; unpaid missions and
        // missions accepted by others are left out.
        assertEquals(listOf("Reposição de Mercearia"), missionTitles())

        click(R.id.btn_tab_my_missions)
        // The own tab lists both the accepted and the completed mission, in that order.
        assertEquals(listOf("Degustação de Café", "Inventário"), missionTitles())
        click(R.id.btn_tab_available)
        assertEquals(listOf("Reposição de Mercearia"), missionTitles())
        assertEquals(View.GONE, view<View>(R.id.text_empty_state).visibility)
    }

    @Test
    fun emptyTabsSayWhyAndTheHeaderOpensProfileAndTraining() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")

        assertEquals(View.VISIBLE, view<View>(R.id.text_empty_state).visibility)
        assertEquals(View.GONE, view<View>(R.id.recycler_missions).visibility)
        assertEquals("Nenhuma missão disponível no momento.", text(R.id.text_empty_state))
        click(R.id.btn_tab_my_missions)
        assertEquals("Você ainda não assumiu nenhuma missão.", text(R.id.text_empty_state))

        click(R.id.img_profile_container)
        assertEquals(R.id.EditProfileFragment, destination)
        navController.popBackStack()
        drain()
        click(R.id.btn_training_portal)
        assertEquals(R.id.ProfileTrainingFragment, destination)
    }

    @Test
    fun badgeClimbsFromBronzeToPrataAndOuroAndMarksSubscribers() {
        val ana = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        // The subscription is paid on the billing side first, then subscribe asks the server to
        // apply it.
        BillingStandIn.paySubscription(ana.id.toInt())
        call<Professional> { SuperAtivaApiClient.subscribe(ana.id, it) }
        loginAs("ana@example.com")
        assertEquals("Categoria Bronze • Assinante Club", text(R.id.txt_prof_certified_badge))

        val prof = SuperAtivaRepository.currentProfessional
        // Changes the repository's professional in place, without the server. For example, rating
        // 4.0 with 5 completed missions gives Prata, and rating 4.5 with 15 gives Ouro only once
        // the streak reaches 15.
        prof.apply { isSubscriber = false; rating = 4.0f; completedMissionsCount = 5 }
        reopen()
        assertEquals("Categoria Prata", text(R.id.txt_prof_certified_badge))
        // Ouro needs a streak of 15 besides rating and missions.
        prof.apply { rating = 4.5f; completedMissionsCount = 15; consecutiveCompletions = 14 }
        reopen()
        assertEquals("Categoria Prata", text(R.id.txt_prof_certified_badge))
        prof.consecutiveCompletions = 15
        reopen()
        assertEquals("Categoria Ouro", text(R.id.txt_prof_certified_badge))
    }

    @Test
    fun withoutTheServerTheDashboardListsTheRepositorysMissions() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")
        // The backend stops after login, so the reload fails and the list falls back to
        // SuperAtivaRepository.getMissions, which holds four missions.
        SuperAtivaBackendStandIn.stop()
        reopen()

        assertTrue(toast()!!.startsWith("Erro de conexão: "))
        assertEquals(4, missionTitles().size)
        assertEquals(SuperAtivaRepository.getMissions().map { it.title }, missionTitles())
    }

    @Test
    fun updateDialogDownloadsOnlyAnHttpsApk() {
        // The backend offers version 2 with an http link, and the update dialog appears when the
        // dashboard loads.
        SuperAtivaBackendStandIn.versionCode = 2
        SuperAtivaBackendStandIn.apkUrl = "http://updates.example/superativa.apk"
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(DownloadManager::class.java))

        // Accepting with an http link shows the invalid-URL toast and enqueues no download.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        drain()
        assertEquals("Erro ao iniciar download: URL de atualização inválida", toast())
        assertEquals(0, downloads.requestCount)

        SuperAtivaBackendStandIn.apkUrl = "https://updates.example/superativa.apk"
        // Loading the dashboard again asks again, and a new dialog appears with the https link.
        reopen()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        drain()
        assertEquals("Download da atualização iniciado...", toast())
        assertEquals(1, downloads.requestCount)

        // With the installed version code at 2, no new dialog appears, and the latest one is the
        // dialog already dismissed.
        installVersion(2)
        reopen()
        assertFalse(dialog().isShowing)
    }

    @Test
    fun urgentMissionAcceptedAfterLeavingTheDashboardIsTaken() {
        val ana = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        register("Bruno Lima", "bruno@example.com", "CPF", "10987654321")
        val id = publish("Reposição")
        act(id, ana.id, "accept")
        // After accept followed by cancel_substitution, the mission shows up as urgent for other
        // professionals.
        act(id, ana.id, "cancel_substitution")
        loginAs("bruno@example.com")

        // No drain follows the click, so the accept request is still pending when the user
        // navigates away.
        view<View>(R.id.btn_accept_urgent).performClick()
        navController.navigate(R.id.action_ProfissionalDashboardFragment_to_ProfileTrainingFragment)
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).childFragmentManager.executePendingTransactions()
        drain()
        assertEquals(R.id.ProfileTrainingFragment, destination)
        // The reply that arrived after leaving still took effect on the server.
        assertEquals(MissionStatus.ACCEPTED, call<List<Mission>> { SuperAtivaApiClient.getMissions(null, it) }.single().status)
    }
}
