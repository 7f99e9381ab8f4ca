/*
 * Lets the signed-in user edit their profile with one layout that switches between a company form
 * and a service-provider form. The mode depends on whether the current professional's categories
 * contain "CONTRATANTE". onViewCreated fills the fields from SuperAtivaRepository and wires the
 * photo picker and the save button, passing the isCompany flag to every helper.
 * selectedPhotoMockName is the state those steps share: it is loaded from stored data, changed by
 * the dialog, drawn by updatePhotoUI and sent on save. Saving validates the form and calls
 * SuperAtivaApiClient.updateProfile; on success it writes the returned Professional, plus a
 * derived Company in company mode, back to the repository and pops back.
 */
package com.example.superempreendedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.superempreendedor.databinding.FragmentEditProfileV4Binding

class EditProfileFragmentV3 : Fragment() {

    private var _binding: FragmentEditProfileV4Binding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView; reading it outside that
     * window throws through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Key of the chosen image: "logo_corporate", "avatar_m", "avatar_f", or empty for the default
     * icon of the current mode.
     */
    private var selectedPhotoMockName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prof = SuperAtivaRepository.currentProfessional
        // The mode is decided once here and captured by the listeners below, so a category change
        // after this point does not switch the form until the view is recreated.
        val isCompany = prof.categories.contains("CONTRATANTE")

        if (isCompany) {
            binding.containerExperiences.visibility = View.GONE
            binding.tilAddress.hint = "Endereço da Empresa"
            binding.tilName.hint = "Razão Social / Nome Fantasia"
            binding.txtEditPhoto.text = "Alterar Logo da Empresa"
            binding.txtPixWarning.text = "* Cadastre a chave Pix da empresa para receber estornos de cobranças via suporte."

            val company = SuperAtivaRepository.currentCompany
            binding.etName.setText(company.name)
            binding.etAddress.setText(company.address)
            // Blank company contact fields fall back to the professional's values, so an empty
            // company phone shows the professional's phone instead.
            binding.etEmail.setText(company.email.ifEmpty { prof.email })
            binding.etPhone.setText(company.phone.ifEmpty { prof.phone })
            binding.etPixKey.setText(company.pixKey.ifEmpty { prof.pixKey })
            // A null logoUrl becomes empty, so updatePhotoUI shows the default company icon.
            selectedPhotoMockName = company.logoUrl ?: ""
        } else {
            binding.containerExperiences.visibility = View.VISIBLE
            binding.tilAddress.hint = "Endereço de Residência"
            binding.tilName.hint = "Nome Completo"
            binding.txtEditPhoto.text = "Alterar Foto de Perfil"
            binding.txtPixWarning.text = "* Os repasses aos prestadores são liquidados imediatamente via Pix após aprovação de check-out."

            binding.etName.setText(prof.name)
            binding.etAddress.setText(prof.address)
            binding.etExperiences.setText(prof.experiences)
            binding.etEmail.setText(prof.email)
            binding.etPhone.setText(prof.phone)
            binding.etSkills.setText(prof.skills)
            binding.etAvailability.setText(prof.availability)
            binding.etPixKey.setText(prof.pixKey)
            selectedPhotoMockName = prof.profilePhoto

            // Populate checkboxes based on current profile categories
            binding.cbRepositor.isChecked = prof.categories.contains("Repositor")
            // Matching is exact and case-sensitive. These strings must equal the ones
            // saveProfileChanges writes, or a saved category would not re-check its box.
            binding.cbPromotor.isChecked = prof.categories.contains("Promotor de vendas")
            binding.cbDemonstrador.isChecked = prof.categories.contains("Demonstrador")
            binding.cbDegustador.isChecked = prof.categories.contains("Degustador")
            binding.cbVendas.isChecked = prof.categories.contains("Operador de Caixa / Vendas")
            binding.cbEventos.isChecked = prof.categories.contains("Apoio de Eventos")
        }

        // This must run after selectedPhotoMockName is set in either branch above.
        updatePhotoUI(isCompany)

        val photoClickListener = View.OnClickListener {
            showPhotoSelectorDialog(isCompany)
        }

        binding.cardPhotoContainer.setOnClickListener(photoClickListener)
        binding.txtEditPhoto.setOnClickListener(photoClickListener)

        binding.btnSaveProfile.setOnClickListener {
            saveProfileChanges(isCompany)
        }
    }

    private fun updatePhotoUI(isCompany: Boolean) {
        if (selectedPhotoMockName.isEmpty()) {
            if (isCompany) {
                binding.imgProfile.setImageResource(android.R.drawable.ic_menu_myplaces)
            } else {
                binding.imgProfile.setImageResource(android.R.drawable.ic_menu_gallery)
            }
            return
        }

        // The avatar keys are drawn in either mode; only the empty key and unknown keys depend on
        // isCompany.
        when (selectedPhotoMockName) {
            "logo_corporate" -> binding.imgProfile.setImageResource(android.R.drawable.ic_menu_myplaces)
            "avatar_m" -> binding.imgProfile.setImageResource(android.R.drawable.sym_def_app_icon)
            "avatar_f" -> binding.imgProfile.setImageResource(android.R.drawable.star_big_on)
            else -> {
                // Unknown names fall back to the default icon
                if (isCompany) {
                    binding.imgProfile.setImageResource(android.R.drawable.ic_menu_myplaces)
                } else {
                    binding.imgProfile.setImageResource(android.R.drawable.ic_menu_gallery)
                }
            }
        }
    }

    private fun showPhotoSelectorDialog(isCompany: Boolean) {
        // The listener below maps choices by position, so the "Nenhum" entry must stay last in
        // each array.
        val options = if (isCompany) {
            arrayOf("Logotipo Corporativo Padrão", "Nenhum (Ícone Padrão)")
        } else {
            arrayOf("Avatar Profissional Masculino", "Avatar Profissional Feminino", "Nenhum (Ícone Padrão)")
        }

        AlertDialog.Builder(requireContext())
            .setTitle("Escolher Foto/Logo")
            .setItems(options) { _, which ->
                if (isCompany) {
                    // In company mode, index 0 picks the logo and index 1 clears the image.
                    selectedPhotoMockName = if (which == 0) "logo_corporate" else ""
                } else {
                    // For example, index 1 ("Avatar Profissional Feminino") gives "avatar_f", and
                    // index 2 clears the image.
                    selectedPhotoMockName = when (which) {
                        0 -> "avatar_m"
                        1 -> "avatar_f"
                        else -> ""
                    }
                }
                // A choice only changes local state and the preview; nothing is stored until the
                // profile is saved.
                updatePhotoUI(isCompany)
                Toast.makeText(requireContext(), "Imagem selecionada com sucesso!", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    private fun saveProfileChanges(isCompany: Boolean) {
        val name = binding.etName.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        // The password is optional; when left blank it is sent as null below.
        val password = binding.etPassword.text.toString().trim()
        val pixKey = binding.etPixKey.text.toString().trim()

        // Only name, address, email and phone are required. Returning before setLoading keeps the
        // save button visible.
        if (name.isEmpty() || address.isEmpty() || email.isEmpty() || phone.isEmpty()) {
            Toast.makeText(requireContext(), "Por favor, preencha todos os campos obrigatórios.", Toast.LENGTH_SHORT).show()
            return
        }

        // Hiding the button blocks a second submit while the request is pending. Both callbacks
        // restore it.
        setLoading(true)

        // Company mode sends empty strings for these provider-only fields.
        val experiences = if (!isCompany) binding.etExperiences.text.toString().trim() else ""
        val skills = if (!isCompany) binding.etSkills.text.toString().trim() else ""
        val availability = if (!isCompany) binding.etAvailability.text.toString().trim() else ""

        // With Repositor and Degustador checked, the joined string is "Repositor,Degustador". With
        // nothing checked it becomes "PRESTADOR", and a company always sends "CONTRATANTE".
        val categoriesList = mutableListOf<String>()
        if (isCompany) {
            categoriesList.add("CONTRATANTE")
        } else {
            if (binding.cbRepositor.isChecked) categoriesList.add("Repositor")
            if (binding.cbPromotor.isChecked) categoriesList.add("Promotor de vendas")
            if (binding.cbDemonstrador.isChecked) categoriesList.add("Demonstrador")
            if (binding.cbDegustador.isChecked) categoriesList.add("Degustador")
            if (binding.cbVendas.isChecked) categoriesList.add("Operador de Caixa / Vendas")
            if (binding.cbEventos.isChecked) categoriesList.add("Apoio de Eventos")
            
            // Fallback if no checkboxes were checked to prevent empty category lists
            if (categoriesList.isEmpty()) {
                categoriesList.add("PRESTADOR")
            }
        }
        val categoriesStr = categoriesList.joinToString(",")

        // Bank details are not editable on this screen, so the current professional's values are
        // sent unchanged. The userId comes from the professional in both modes.
        val prof = SuperAtivaRepository.currentProfessional

        SuperAtivaApiClient.updateProfile(
            userId = prof.id,
            name = name,
            email = email,
            phone = phone,
            address = address,
            experiences = experiences,
            profilePhoto = selectedPhotoMockName,
            skills = skills,
            availability = availability,
            categories = categoriesStr,
            bankName = prof.bankName,
            bankAgency = prof.bankAgency,
            bankAccount = prof.bankAccount,
            pixKey = pixKey,
            password = password.ifEmpty { null },
            callback = object : SuperAtivaApiClient.ApiCallback<Professional> {
                override fun onSuccess(result: Professional) {
                    // The response may arrive after the fragment is detached. In that case
                    // requireContext and the binding would fail, so the result is dropped.
                    if (!isAdded) return
                    setLoading(false)
                    // Replacing the repository copy with the server result lets other screens read
                    // the saved data.
                    SuperAtivaRepository.currentProfessional = result
                    
                    if (isCompany) {
                        // The company is rebuilt entirely from the returned professional, so its
                        // logo and contact fields now match what was saved.
                        SuperAtivaRepository.currentCompany = Company(
                            id = result.id,
                            name = result.name,
                            logoUrl = result.profilePhoto,
                            email = result.email,
                            phone = result.phone,
                            address = result.address,
                            pixKey = result.pixKey
                        )
                    }
                    
                    Toast.makeText(requireContext(), "Perfil atualizado com sucesso!", Toast.LENGTH_SHORT).show()
                    // Returns to the previous destination only after the repository has been
                    // updated.
                    findNavController().popBackStack()
                }

                override fun onError(error: String) {
                    if (!isAdded) return
                    setLoading(false)
                    // The loading state is cleared so the user can correct the form and retry.
                    Toast.makeText(requireContext(), "Erro ao salvar alterações: $error", Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    /**
     * The spinner and the save button are shown mutually exclusively.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbLoading.visibility = View.VISIBLE
            binding.btnSaveProfile.visibility = View.GONE
        } else {
            binding.pbLoading.visibility = View.GONE
            binding.btnSaveProfile.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
    }
}
