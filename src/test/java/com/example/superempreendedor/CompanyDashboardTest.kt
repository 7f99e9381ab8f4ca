/*
 * Tests the company dashboard and the company's view of a mission's detail against
 * SuperAtivaBackendStandIn. Accounts and missions are set up through the client helpers, and the
 * professional's steps go through act while the UI is driven as the company. After each
 * server-side change the test leaves and comes back with back, so the dashboard or detail loads
 * again and shows the change. server fetches the company's first mission from the backend's HTTP
 * endpoint to check raw fields such as status and pix_txid.
 */
package com.example.superempreendedor

import android.view.View
import android.widget.EditText
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.BillingStandIn
import stubs.SuperAtivaBackendStandIn

/** The company dashboard (job 7) and the company side of a mission's detail opened from it (job 9). */
class CompanyDashboardTest : AppTestBase() {

    /**
     * Also the name the company account registers with, so createMission's default places missions
     * on this company's dashboard.
     */
    private val company = "Mercado Central"

    /**
     * Takes the first mission in the reply; each test here creates only one mission per company.
     */
    private fun server(name: String = company): JSONObject = JSONArray(URL("${System.getProperty("superativa.api.url")}" +
        "/missions-v3.php?company_name=" + URLEncoder.encode(name, "UTF-8")).readText()).getJSONObject(0)

    private fun act(userId: String, action: String) = act(server().getString("id"), userId, action)

    private fun visibility(id: Int) = view<View>(id).visibility
    /**
     * Pops to the previous destination without a click, then drains so that screen's fresh
     * requests finish.
     */
    private fun back() { navController.popBackStack(); drain() }
    private fun clickInDialog(id: Int) { dialog().findViewById<View>(id)!!.performClick(); drain() }

    @Test
    fun dashboardShowsCompanyAndItsMissionsAndFlagsPendingApprovalsAndLinksToScreens() {
        register(company, "compras@mercado.example", "CNPJ", "12345678000199")
        val pro = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        createMission("Reposição", company, slots = 2)
        // A second mission under another company name, which must not be listed.
        createMission("Degustação", "Outra Loja", slots = 2)
        loginAs("compras@mercado.example")
        assertEquals(company, text(R.id.company_name_text))
        assertEquals(listOf("Reposição"), missionTitles())
        assertEquals(View.GONE, visibility(R.id.card_pending_approvals_alert))

        // Accepting and then checking in leaves one check-in waiting for approval; the alert only
        // shows once the dashboard loads again.
        act(pro.id, "accept"); act(pro.id, "check_in")
        click(R.id.fab_add_mission)
        assertEquals(R.id.CreateMissionFragment, destination)
        back()
        assertEquals(View.VISIBLE, visibility(R.id.card_pending_approvals_alert))
        assertEquals("Você possui 1 profissional(ais) aguardando confirmação de Check-In/Out!", text(R.id.txt_approvals_details))

        // Approving the check-in clears the pending state, so the alert hides after the next
        // reload.
        act(pro.id, "approve_check_in")
        click(R.id.img_company_logo_container)
        assertEquals(R.id.EditProfileFragment, destination)
        back()
        assertEquals(View.GONE, visibility(R.id.card_pending_approvals_alert))

        // A pending check-out brings the alert back as well.
        act(pro.id, "check_out")
        click(R.id.img_settings_icon)
        assertEquals(R.id.EditProfileFragment, destination)
        back()
        assertEquals(View.VISIBLE, visibility(R.id.card_pending_approvals_alert))
    }

    @Test
    fun offlineDashboardShowsTheRepositoryMissionsOfTheCompany() {
        register("Supermercados DB", "compras@db.example", "CNPJ", "12345678000199")
        loginAs("compras@db.example")
        assertEquals(View.VISIBLE, visibility(R.id.text_empty_state))
        // These change only the local repository, which the dashboard falls back to once the
        // server is down.
        SuperAtivaRepository.acceptMission("m1")
        SuperAtivaRepository.checkIn("m1")

        SuperAtivaBackendStandIn.stop()
        click(R.id.fab_add_mission)
        back()
        // Only the prefix is checked, since the rest of the message depends on the connection
        // failure.
        assertEquals(true, toast()?.startsWith("Erro ao buscar demandas: "))
        assertEquals(listOf("Reposição de Mercearia"), missionTitles())
        assertEquals(View.GONE, visibility(R.id.text_empty_state))
        // The count comes from the repository's missions, and the text marks it as offline.
        assertEquals("Você possui 1 profissional(ais) aguardando confirmação de Check-In/Out (Offline)!", text(R.id.txt_approvals_details))
    }

    @Test
    fun companyDetailShowsPixOfUnpaidMissionAndApprovesCheckInAndCheckOut() {
        register(company, "compras@mercado.example", "CNPJ", "12345678000199")
        val pro = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        // Left unpaid, so the company's action button offers the Pix QR code.
        createMission("Reposição", company, slots = 2, paid = false)
        loginAs("compras@mercado.example")
        openMission("Reposição")
        assertEquals("Visualizar QR Code Pix", text(R.id.btn_action_business_complete))
        click(R.id.btn_action_business_complete)
        assertEquals(server().getString("pix_qrcode_text"), dialog().findViewById<EditText>(R.id.et_copia_cola)!!.text.toString())
        clickInDialog(R.id.btn_confirm_payment)
        // Confirming before payment keeps the dialog open and shows the pending message.
        assertEquals("Pagamento ainda pendente de confirmação. Realize a transferência via Pix.", toast())
        BillingStandIn.payCharge(server().getString("pix_txid"))
        clickInDialog(R.id.btn_confirm_payment)
        assertFalse(dialog().isShowing)
        // Paid but with no professional yet, the button shows it is waiting for candidates.
        assertEquals("Aguardando Candidatos", text(R.id.btn_action_business_complete))

        act(pro.id, "accept"); act(pro.id, "check_in")
        // The detail is reopened so it loads the new status.
        back(); openMission("Reposição")
        assertEquals("Aprovar Entrada (Check-In)", text(R.id.btn_action_business_complete))
        click(R.id.btn_action_business_complete)
        assertEquals("Check-in aprovado!", toast())
        assertEquals("CHECKED_IN", server().getString("status"))

        act(pro.id, "check_out")
        back(); openMission("Reposição")
        // Approving the check-out completes the mission with rating_by_company 5.0 and returns to
        // the company dashboard.
        click(R.id.btn_action_business_complete)
        assertEquals(R.id.EmpresaDashboardFragment, destination)
        assertEquals("COMPLETED", server().getString("status"))
        assertEquals(5.0, server().getDouble("rating_by_company"), 0.0)
    }
}
