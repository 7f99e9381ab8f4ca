/*
 * Drives the sign-up screen end to end. Each test opens it from the login screen, fills the fields
 * through fill and taps register. It then checks the destination, the on-screen text or toast, and
 * whether SessionManager saved a session. The backend's own rules show through: a CNPJ account
 * gets the CONTRATANTE category, and a repeated e-mail is refused with 409.
 */
package com.example.superempreendedor

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegisterTest : AppTestBase() {

    /**
     * The password always comes from PASSWORD, so only name, e-mail and document vary between
     * cases.
     */
    private fun fill(name: String, email: String, document: String) {
        type(R.id.et_name, name)
        type(R.id.et_email, email)
        type(R.id.et_password, PASSWORD)
        type(R.id.et_document, document)
    }

    private fun openRegister() {
        launch()
        click(R.id.btn_go_to_register)
        assertEquals(R.id.RegisterFragment, destination)
    }

    @Test
    fun professionalRegistersWithCpfAndReachesTheProfessionalDashboard() {
        openRegister()
        // No document-type radio is tapped, so CPF is the default and its 11 digits pass the
        // length check.
        fill("Bruno Lima", "bruno@example.com", "12345678901")
        click(R.id.btn_register)

        assertEquals(R.id.ProfissionalDashboardFragment, destination)
        assertEquals("Bruno Lima", text(R.id.txt_prof_name))
        assertTrue(SessionManager(ApplicationProvider.getApplicationContext()).hasSession())
    }

    @Test
    fun companyRegistersWithCnpjAndReachesTheCompanyDashboard() {
        openRegister()
        click(R.id.rb_cnpj)
        assertEquals("Número do CNPJ (apenas números)", view<TextInputLayout>(R.id.til_document).hint.toString())
        fill("Mercado Central", "compras@mercado.example", "12345678000199")
        click(R.id.btn_register)

        assertEquals(R.id.EmpresaDashboardFragment, destination)
        assertEquals("Mercado Central", SuperAtivaRepository.currentCompany.name)
        // The backend maps doc_type CNPJ to category CONTRATANTE, and that value shows up on
        // currentProfessional as well as on the company.
        assertEquals(listOf("CONTRATANTE"), SuperAtivaRepository.currentProfessional.categories)
    }

    @Test
    fun formChecksStopTheRequest() {
        openRegister()
        fill("", "bruno@example.com", "12345678901")
        click(R.id.btn_register)
        assertEquals("Por favor, preencha todos os campos.", toast())

        // Each case leaves exactly one field wrong: a 10-digit CPF, then 11 digits once CNPJ
        // (which needs 14) is chosen.
        fill("Bruno Lima", "bruno@example.com", "1234567890")
        click(R.id.btn_register)
        assertEquals("O CPF deve conter exatamente 11 dígitos.", toast())

        click(R.id.rb_cnpj)
        fill("Bruno Lima", "bruno@example.com", "12345678901")
        click(R.id.btn_register)
        assertEquals("O CNPJ deve conter exatamente 14 dígitos.", toast())

        assertEquals(R.id.RegisterFragment, destination)
        assertFalse(SessionManager(ApplicationProvider.getApplicationContext()).hasSession())
    }

    @Test
    fun takenEmailShowsTheServersMessageAndGoToLoginGoesBack() {
        // Creating the account first makes the second sign-up a duplicate; the backend compares
        // e-mails ignoring case and answers 409 with the message the toast shows.
        register("Bruno Lima", "bruno@example.com", "CPF", "12345678901")
        openRegister()
        fill("Outro Bruno", "bruno@example.com", "10987654321")
        click(R.id.btn_register)
        assertEquals("Este e-mail já está cadastrado.", toast())
        assertEquals(R.id.RegisterFragment, destination)

        click(R.id.btn_go_to_login)
        assertEquals(R.id.LoginFragment, destination)
    }
}
