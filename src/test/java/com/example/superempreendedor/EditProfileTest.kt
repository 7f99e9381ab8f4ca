/*
 * Tests the edit-profile screen for both kinds of account. For a professional, the profile is
 * first written through updateProfile; the screen is then opened from the dashboard header,
 * checked against that data, edited and saved, and the result is read back with a fresh login. A
 * company sees the same screen with a different name hint and no experience checkboxes, and saving
 * updates SuperAtivaRepository.currentCompany. A failed save, whether stopped by the form or
 * refused by the server, leaves the user on the form with the save button visible again.
 */
package com.example.superempreendedor

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EditProfileTest : AppTestBase() {

    /**
     * hint is a nullable CharSequence, so a missing hint reads as the text null.
     */
    private fun hint(id: Int) = view<TextInputLayout>(id).hint.toString()

    private fun checked(id: Int) = view<CheckBox>(id).isChecked

    /** Opens the photo dialog and picks [option] from its list. */
    private fun choosePhoto(option: String) {
        click(R.id.card_photo_container)
        val list = dialog().listView
        // Finds the item by its label; first throws if the dialog doesn't offer that label.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == option }
        // A null view is enough, since performItemClick only passes it on to the item-click
        // listener with this position.
        list.performItemClick(null, index, index.toLong())
        drain()
    }

    @Test
    fun professionalSavesTheProfileThroughTheServerAndKeepsTheBankFields() {
        val ana = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        call<Professional> {
            // Phone, address, skills, experiences and bank details are stored before login so the
            // screen has them to load. The experiences go as one comma-separated string, which
            // shows up as two checked boxes.
            SuperAtivaApiClient.updateProfile(ana.id, "Ana Souza", "ana@example.com", "92999990000", "Rua A, 10",
                "Repositora", "", "Reposição", "Manhãs", "Repositor,Degustador", "Banco do Brasil", "1234",
                "56789-0", "ana@pix.example", null, it)
        }
        loginAs("ana@example.com")
        click(R.id.img_profile_container)

        assertEquals(R.id.EditProfileFragment, destination)
        assertEquals("Nome Completo", hint(R.id.til_name))
        assertEquals(View.VISIBLE, view<View>(R.id.container_experiences).visibility)
        assertEquals("Ana Souza", text(R.id.et_name))
        assertEquals("92999990000", text(R.id.et_phone))
        assertEquals("Rua A, 10", text(R.id.et_address))
        assertEquals("Reposição", text(R.id.et_skills))
        assertEquals("ana@pix.example", text(R.id.et_pix_key))
        assertTrue(checked(R.id.cb_repositor) && checked(R.id.cb_degustador))
        assertFalse(checked(R.id.cb_promotor))

        // This choice is saved as profilePhoto avatar_f.
        choosePhoto("Avatar Profissional Feminino")
        type(R.id.et_name, "Ana Souza Lima")
        type(R.id.et_phone, "92988887777")
        // Unchecking one box and checking another changes the saved categories: Promotor de vendas
        // appears first, followed by Degustador.
        view<CheckBox>(R.id.cb_repositor).isChecked = false
        view<CheckBox>(R.id.cb_promotor).isChecked = true
        click(R.id.btn_save_profile)

        assertEquals("Perfil atualizado com sucesso!", toast())
        assertEquals(R.id.ProfissionalDashboardFragment, destination)
        assertEquals("Ana Souza Lima", text(R.id.txt_prof_name))
        // The server holds the new values, the bank fields the screen never showed, and the password.
        val saved = call<Professional> { SuperAtivaApiClient.login("ana@example.com", PASSWORD, it) }
        assertEquals("Ana Souza Lima", saved.name)
        assertEquals("92988887777", saved.phone)
        assertEquals("avatar_f", saved.profilePhoto)
        assertEquals(listOf("Promotor de vendas", "Degustador"), saved.categories)
        assertEquals(listOf("Banco do Brasil", "1234", "56789-0"), listOf(saved.bankName, saved.bankAgency, saved.bankAccount))
        // The repository now holds the same professional that a fresh login returns.
        assertEquals(saved, SuperAtivaRepository.currentProfessional)
    }

    @Test
    fun missingFieldsAndTheServersRefusalKeepTheUserOnTheForm() {
        // This other account already owns the email typed below, so the server refuses the change.
        register("Bruno Lima", "bruno@example.com", "CPF", "10987654321")
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")
        click(R.id.img_profile_container)

        // A new account has no address or phone yet.
        click(R.id.btn_save_profile)
        // Caught on the form: no request is sent and the save button stays visible.
        assertEquals("Por favor, preencha todos os campos obrigatórios.", toast())
        assertEquals(View.VISIBLE, view<View>(R.id.btn_save_profile).visibility)

        type(R.id.et_address, "Rua A, 10")
        type(R.id.et_phone, "92999990000")
        type(R.id.et_email, "bruno@example.com")
        click(R.id.btn_save_profile)
        // The server's refusal is shown after the screen's own error prefix, and the user stays on
        // the form.
        assertEquals("Erro ao salvar alterações: Este e-mail já está cadastrado.", toast())
        assertEquals(R.id.EditProfileFragment, destination)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_save_profile).visibility)
        assertEquals(View.GONE, view<View>(R.id.pb_loading).visibility)
        // The repository keeps the old email because the save failed.
        assertEquals("ana@example.com", SuperAtivaRepository.currentProfessional.email)
    }

    @Test
    fun companyRenamesItselfAndPicksTheCorporateLogo() {
        register("Mercado Central", "compras@mercado.example", "CNPJ", "12345678000199")
        loginAs("compras@mercado.example")
        click(R.id.img_company_logo_container)

        assertEquals(R.id.EditProfileFragment, destination)
        assertEquals("Razão Social / Nome Fantasia", hint(R.id.til_name))
        // Company accounts don't see the experience checkboxes.
        assertEquals(View.GONE, view<View>(R.id.container_experiences).visibility)
        assertEquals("Mercado Central", text(R.id.et_name))
        assertEquals("compras@mercado.example", text(R.id.et_email))

        // Saved as logo_corporate in the company's logoUrl.
        choosePhoto("Logotipo Corporativo Padrão")
        type(R.id.et_name, "Mercado Central Ltda")
        type(R.id.et_address, "Av. Djalma Batista, 100")
        type(R.id.et_phone, "9233334444")
        click(R.id.btn_save_profile)

        assertEquals(R.id.EmpresaDashboardFragment, destination)
        assertEquals("Mercado Central Ltda", text(R.id.company_name_text))
        val company = SuperAtivaRepository.currentCompany
        assertEquals(listOf("Mercado Central Ltda", "logo_corporate", "Av. Djalma Batista, 100"), listOf(company.name, company.logoUrl, company.address))
        // The category stays CONTRATANTE, so LoginFragment keeps sending this account to the
        // company dashboard.
        assertEquals(listOf("CONTRATANTE"), SuperAtivaRepository.currentProfessional.categories)
    }
}
