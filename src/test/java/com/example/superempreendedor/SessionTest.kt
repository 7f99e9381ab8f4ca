/*
 * Covers sign-in, logout and the biometric return on the login screen. Accounts are created
 * through register, and loginAs signs in through the UI. Outcomes are read from the navigation
 * destination, the dashboard text, SessionManager's saved e-mail and SuperAtivaRepository's
 * current professional or company. Logout goes straight through the activity's options-menu
 * handler, and the biometric case relaunches with the session kept and confirms through
 * ShadowBiometricPrompt.
 */
package com.example.superempreendedor

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt

class SessionTest : AppTestBase() {

    private fun session() = SessionManager(ApplicationProvider.getApplicationContext())

    /**
     * The item is looked up again each time because its visibility changes with the destination:
     * hidden on login and register, shown on the dashboard.
     */
    private fun logoutItem() = view<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_logout)

    @Test
    fun professionalSignsInToTheProfessionalDashboard() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")

        assertEquals(R.id.ProfissionalDashboardFragment, destination)
        assertEquals("Ana Souza", text(R.id.txt_prof_name))
        assertEquals("ana@example.com", session().getEmail())
        assertEquals("Ana Souza", SuperAtivaRepository.currentProfessional.name)
    }

    @Test
    fun companySignsInToTheCompanyDashboard() {
        register("Mercado Central", "compras@mercado.example", "CNPJ", "12345678000199")
        loginAs("compras@mercado.example")

        assertEquals(R.id.EmpresaDashboardFragment, destination)
        assertEquals("Mercado Central", text(R.id.company_name_text))
        assertEquals("Mercado Central", SuperAtivaRepository.currentCompany.name)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndEmptyFieldsSendNothing() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        // The backend answers 401 both for an unknown e-mail and for a mismatched password;
        // afterwards the login button must be back and the spinner hidden.
        loginAs("ana@example.com", "errada")
        assertEquals("E-mail ou senha incorretos.", toast())
        assertEquals(R.id.LoginFragment, destination)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_login).visibility)
        assertEquals(View.GONE, view<View>(R.id.pb_loading).visibility)

        // Only the password field is emptied before tapping login again; the toast comes from the
        // form check, and no session is saved.
        type(R.id.et_password, "")
        click(R.id.btn_login)
        assertEquals("Por favor, preencha e-mail e senha.", toast())
        assertFalse(session().hasSession())
    }

    @Test
    fun logoutClearsTheSessionAndLeavesOnlyTheLoginScreen() {
        launch()
        assertFalse(logoutItem().isVisible)
        click(R.id.btn_go_to_register)
        assertFalse(logoutItem().isVisible)
        // Returns to the login screen so the normal sign-in flow can run.
        navController.popBackStack()

        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")
        drain()
        assertTrue(logoutItem().isVisible)
        // Changing the balance makes the reset on logout visible, since 150.0 is the repository's
        // starting balance.
        SuperAtivaRepository.currentProfessional.walletBalance = 999.0

        activity.onOptionsItemSelected(logoutItem())
        drain()

        assertEquals(R.id.LoginFragment, destination)
        // A null previous entry means logout cleared the back stack, so back cannot return to the
        // dashboard.
        assertNull(navController.previousBackStackEntry)
        assertFalse(session().hasSession())
        assertNull(session().getEmail())
        assertEquals(150.0, SuperAtivaRepository.currentProfessional.walletBalance, 0.0)
        assertEquals(View.GONE, view<View>(R.id.btn_biometric_login).visibility)
    }

    @Test
    fun biometricButtonSignsTheSavedUserBackInOnceTheSensorConfirms() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")

        // The app opens again with the session still saved.
        launch()
        assertEquals(R.id.LoginFragment, destination)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_biometric_login).visibility)
        click(R.id.btn_biometric_login)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        drain()

        assertEquals(R.id.ProfissionalDashboardFragment, destination)
        assertEquals("Ana Souza", text(R.id.txt_prof_name))
    }
}
