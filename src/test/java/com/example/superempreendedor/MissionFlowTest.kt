/*
 * Tests mission creation by a company, the professional's side of the mission detail, and a full
 * mission from publication to payment. Accounts are signed up through the client. The test then
 * switches sessions with relogin, which launches a fresh activity, and moves missions along
 * server-side with act; server reads the raw mission back from the backend. placeDevice grants
 * location permission and sets a GPS fix so the check-in and check-out distance rule can be
 * tested. Dialogs opened by the screens are reached through dialog and inDialog.
 */
package com.example.superempreendedor

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.BillingStandIn

/** Creating a mission (job 8), the professional side of its detail (job 6), and a whole mission end to end. */
class MissionFlowTest : AppTestBase() {

    private val place = "DB Adrianópolis - Av. Mário Ypiranga"
    private val company = "compras@mercado.example"
    private val ana = "ana@example.com"
    private val title = "Reposição"

    /** The mission as the server holds it, raw status included. */
    private fun server(): JSONObject = JSONArray(URL("${System.getProperty("superativa.api.url")}/missions-v3.php?company_name=Mercado+Central").readText()).getJSONObject(0)
    private fun act(userId: String, action: String) = act(server().getString("id"), userId, action)
    private fun pay() = BillingStandIn.payCharge(server().getString("pix_txid"))
    private fun signUpCompany() = register("Mercado Central", company, "CNPJ", "12345678000199")
    /**
     * The name is the part of the email before @, and every professional gets the same CPF.
     */
    private fun signUpPro(email: String = ana) = register(email.substringBefore('@'), email, "CPF", "12345678901")

    /**
     * Two slots, created and paid through the client without using the create screen.
     */
    private fun publishByServer() = createMission(title, location = place, slots = 2)

    private fun fillForm(name: String, reward: String, slots: String) {
        // Only the title, reward and slots change between calls; the other fields are always
        // filled the same way.
        mapOf(R.id.et_title to name, R.id.et_location to place, R.id.et_date to "10/09/2026", R.id.et_time to "08:00 às 12:00",
            R.id.et_reward to reward, R.id.et_slots to slots, R.id.et_requirements to "Sapato fechado",
            R.id.et_uniform to "Camiseta preta", R.id.et_materials to "Fornecidos pela loja").forEach { (id, text) -> type(id, text) }
    }

    private fun <T : View> inDialog(id: Int): T = dialog().findViewById(id)!!
    private fun clickInDialog(id: Int) { inDialog<View>(id).performClick(); drain() }
    /**
     * Presses the dialog's positive button.
     */
    private fun confirmDialog() { dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); drain() }
    /**
     * loginAs only types into the login screen, so a new activity is launched to bring that screen
     * back.
     */
    private fun relogin(email: String) { launch(); loginAs(email) }
    /**
     * myTab switches to the own-missions tab first, where missions the professional has accepted
     * are listed.
     */
    private fun openAs(email: String, myTab: Boolean = false) { relogin(email); if (myTab) click(R.id.btn_tab_my_missions); openMission(title) }
    private fun press(id: Int = R.id.btn_action_profissional) = click(id)

    /** A GPS fix on the place's longitude (the place, by its name in [place], is -3.1154, -60.0125). */
    private fun placeDevice(latitude: Double) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Sets the fix as the GPS provider's last known location, keeping the place's longitude
        // and using the given latitude.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = -60.0125 })
    }

    @Test
    fun companyCreatesMissionThatAwaitsPixAndIsPublishedOncePaid() {
        signUpCompany()
        loginAs(company)
        click(R.id.fab_add_mission)
        // The reward is typed as 85.5 with a dot, and the detail screen later shows it as 85,50.
        fillForm(title, "85.5", "3")
        click(R.id.btn_publish)

        // Publishing stores the mission unpaid and opens the Pix dialog with the server's code.
        assertEquals("PENDING_PAYMENT", server().getString("status"))
        assertEquals(3, server().getInt("slots_count"))
        val code = server().getString("pix_qrcode_text")
        assertEquals(code, inDialog<EditText>(R.id.et_copia_cola).text.toString())
        clickInDialog(R.id.btn_copy_pix)
        assertEquals(code, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        clickInDialog(R.id.btn_confirm_payment)
        assertEquals("Pagamento ainda pendente de confirmação. Realize a transferência via Pix.", toast())
        // Confirming while unpaid keeps the dialog open with its confirm button.
        assertTrue(dialog().isShowing)
        assertEquals(View.VISIBLE, inDialog<View>(R.id.btn_confirm_payment).visibility)

        pay()
        clickInDialog(R.id.btn_confirm_payment)
        assertFalse(dialog().isShowing)
        // Once paid, confirming closes the dialog, publishes the mission and returns to the
        // company dashboard.
        assertEquals(R.id.EmpresaDashboardFragment, destination)
        assertEquals("AVAILABLE", server().getString("status"))
        openMission(title)
        assertTrue(text(R.id.txt_reward).contains("85,50"))
        assertEquals("Fornecidos pela loja", text(R.id.txt_materials))
    }

    @Test
    fun createMissionFormChecksStopTheRequest() {
        signUpCompany()
        loginAs(company)
        click(R.id.fab_add_mission)
        // Each row holds a title, reward, slots and the expected toast. An empty title, a comma
        // decimal such as 10,50, a reward of 0 and 0 slots are each refused.
        listOf(listOf("", "120", "2", "Por favor, preencha todos os campos obrigatórios."),
            listOf(title, "10,50", "2", "Insira uma remuneração válida."),
            listOf(title, "0", "2", "Insira uma remuneração válida."),
            listOf(title, "120", "0", "Insira uma quantidade de vagas válida.")).forEach { (name, reward, slots, message) ->
            fillForm(name, reward, slots)
            click(R.id.btn_publish)
            assertEquals(message, toast())
        }
        // No Pix dialog was ever shown, and the server holds no mission for the company.
        assertNull(latestDialog())
        assertEquals(0, call<List<Mission>> { SuperAtivaApiClient.getMissions("Mercado Central", it) }.size)
    }

    @Test
    fun professionalAcceptsAndChecksInAndOutUnderTheDistanceRule() {
        val boss = signUpCompany()
        publishByServer()
        signUpPro()
        loginAs(ana)
        openMission(title)
        // A long press on a mission that hasn't been accepted yet opens nothing.
        view<View>(R.id.btn_action_profissional).performLongClick()
        assertNull(latestDialog())
        press()
        assertEquals("Missão aceita com sucesso!", toast())
        assertEquals("ACCEPTED", server().getString("status"))

        placeDevice(-3.1127) // 300 m north of the place: refused.
        press()
        // A refused check-in shows this dialog, and the status stays ACCEPTED after it is
        // dismissed.
        assertEquals("Fora do Limite de Distância", inDialog<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        confirmDialog()
        assertEquals("ACCEPTED", server().getString("status"))
        placeDevice(-3.1154)
        press()
        // At the place itself, the check-in is sent and waits for the company's approval.
        assertEquals("CHECK_IN_PENDING", server().getString("status"))

        act(boss.id, "approve_check_in")
        // Returns to the dashboard, where the accepted mission is listed under the own-missions
        // tab.
        navController.popBackStack(); drain()
        click(R.id.btn_tab_my_missions)
        openMission(title)
        placeDevice(-3.1154) // at the place: sent without asking.
        // Counts the dialogs shown so far to prove the check-out opens none.
        val shown = ShadowDialog.getShownDialogs().size
        press()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals("CHECK_OUT_PENDING", server().getString("status"))
        assertEquals("Aguardando Aprovação de Saída & Pagamento...", text(R.id.btn_action_profissional))
    }

    @Test
    fun longPressTurnsAcceptedMissionIntoUrgentSubstitutionThatAnotherProfessionalTakes() {
        signUpCompany()
        publishByServer()
        val pro = signUpPro()
        signUpPro("bruno@example.com")
        // Accepted through the client, so it appears in this professional's own-missions tab.
        act(pro.id, "accept")
        loginAs(ana)
        click(R.id.btn_tab_my_missions)
        openMission(title)
        // A long press on an accepted mission asks whether to call for a substitute, and
        // confirming sets EMERGENCY_REPLACEMENT.
        view<View>(R.id.btn_action_profissional).performLongClick()
        confirmDialog()
        assertEquals("Substituição acionada!", toast())
        assertEquals(R.id.ProfissionalDashboardFragment, destination)
        assertEquals("EMERGENCY_REPLACEMENT", server().getString("status"))

        relogin("bruno@example.com")
        // The second professional's dashboard shows the urgent card with the mission's title and
        // place.
        assertEquals(View.VISIBLE, view<View>(R.id.card_urgent_alert).visibility)
        assertEquals("Substituição: $title em $place", text(R.id.txt_urgent_details))
        click(R.id.btn_accept_urgent)
        assertEquals("Missão de substituição assumida!", toast())
        assertEquals(View.GONE, view<View>(R.id.card_urgent_alert).visibility)
        // getMissions with null lists every mission; the only one is ACCEPTED again after the
        // second professional takes it.
        assertEquals(MissionStatus.ACCEPTED, call<List<Mission>> { SuperAtivaApiClient.getMissions(null, it) }.single().status)
    }

    @Test
    fun missionRunsEndToEndAndThePaidProfessionalGainsBalanceCountAndRating() {
        signUpCompany()
        signUpPro()
        loginAs(company)
        click(R.id.fab_add_mission)
        fillForm(title, "120", "2")
        click(R.id.btn_publish)
        // Pays the charge the form created, then confirms in the Pix dialog, which is still open.
        pay()
        clickInDialog(R.id.btn_confirm_payment)

        openAs(ana)
        // Order: accept, check in at the place, company approves the check-in, check out from the
        // own-missions tab at the place, company approves with the default rating.
        press()
        placeDevice(-3.1154)
        press()
        openAs(company)
        press(R.id.btn_action_business_complete)
        openAs(ana, myTab = true)
        placeDevice(-3.1154)
        press()
        openAs(company)
        press(R.id.btn_action_business_complete)
        assertEquals("COMPLETED", server().getString("status"))

        // A fresh login reloads the professional, now with one completed mission that paid 120.0
        // and a rating of 5.0.
        relogin(ana)
        val pro = SuperAtivaRepository.currentProfessional
        assertEquals(120.0, pro.walletBalance, 0.0)
        assertEquals(1, pro.completedMissionsCount)
        assertEquals(5.0f, pro.rating, 0.0f)
        assertTrue(text(R.id.txt_prof_balance).contains("120,00"))
        // The rating is shown with one decimal place.
        assertEquals("5.0", text(R.id.txt_prof_rating))
    }
}
