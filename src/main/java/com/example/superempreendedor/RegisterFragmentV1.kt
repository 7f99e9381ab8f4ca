/*
 * Runs the registration screen: the user picks CPF or CNPJ, fills in name, email, password and
 * document, and the form is checked locally before SuperAtivaApiClient.register is called. On
 * success the credentials go to SessionManager, the returned professional becomes the shared
 * SuperAtivaRepository state, and navigation picks a dashboard from the first category. The
 * binding exists only between onCreateView and onDestroyView, and the asynchronous callbacks check
 * isAdded before using the context or the navigation controller.
 */
package com.example.superempreendedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.superempreendedor.databinding.FragmentRegisterV1Binding

class RegisterFragmentV1 : Fragment() {

    /**
     * Holds the view binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentRegisterV1Binding? = null
    /**
     * Non-null accessor that throws NullPointerException if read while _binding is null, so code
     * running after the view is destroyed must not use it.
     */
    private val binding get() = _binding!!

    /**
     * Document type sent to register and used to pick the expected length; it stays "CPF" until
     * the radio group reports a different selection.
     */
    private var docType = "CPF"
    private lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegisterV1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here rather than at construction because it needs a Context, which
        // requireContext only provides once the fragment is attached.
        sessionManager = SessionManager(requireContext())

        // Any checked id other than rb_cpf switches to CNPJ, so the group is handled as a two-way
        // toggle that also changes the hint and the button colour.
        binding.rgDocType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_cpf) {
                docType = "CPF"
                binding.tilDocument.hint = "Número do CPF (apenas números)"
                binding.btnRegister.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_container))
            } else {
                docType = "CNPJ"
                binding.tilDocument.hint = "Número do CNPJ (apenas números)"
                binding.btnRegister.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.on_secondary_fixed))
            }
        }

        binding.btnRegister.setOnClickListener {
            performRegistration()
        }

        binding.btnGoToLogin.setOnClickListener {
            // Goes back to the previous destination instead of navigating forward to a new one.
            findNavController().popBackStack()
        }
    }

    /**
     * Each failed check shows a toast and returns before any network call, so register runs only
     * with all four fields filled and a document of the right length.
     */
    private fun performRegistration() {
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        // The password is not trimmed, so leading or trailing spaces stay part of it.
        val password = binding.etPassword.text.toString()
        val document = binding.etDocument.text.toString().trim()

        if (name.isEmpty() || email.isEmpty() || password.isEmpty() || document.isEmpty()) {
            Toast.makeText(requireContext(), "Por favor, preencha todos os campos.", Toast.LENGTH_SHORT).show()
            return
        }

        // Validar tamanhos CPF/CNPJ
        if (docType == "CPF" && document.length != 11) {
            Toast.makeText(requireContext(), "O CPF deve conter exatamente 11 dígitos.", Toast.LENGTH_SHORT).show()
            return
        }
        // Only the character count is compared: 11 for CPF above and 14 for CNPJ here.
        if (docType == "CNPJ" && document.length != 14) {
            Toast.makeText(requireContext(), "O CNPJ deve conter exatamente 14 dígitos.", Toast.LENGTH_SHORT).show()
            return
        }

        // The callback can arrive after the user has left the screen, so both branches return
        // early when the fragment is no longer added, because requireContext and findNavController
        // would throw then.
        SuperAtivaApiClient.register(name, email, password, docType, document, object : SuperAtivaApiClient.ApiCallback<Professional> {
            override fun onSuccess(result: Professional) {
                if (!isAdded) return

                // Persists the credentials so SessionManager's hasSession, getEmail and
                // getPassword return them later.
                sessionManager.saveCredentials(email, password)

                // Replaces the shared professional that the repository's mission and course
                // methods update.
                SuperAtivaRepository.currentProfessional = result

                // Redireciona conforme a primeira categoria (role) do cadastro
                val role = result.categories.firstOrNull() ?: "PRESTADOR"
                // Only the first category decides the destination. An empty list falls back to
                // "PRESTADOR", and any value other than "CONTRATANTE" opens the professional
                // dashboard.
                if (role == "CONTRATANTE") {
                    // Points the shared company state at the new account, using the result's id
                    // and name.
                    SuperAtivaRepository.currentCompany = Company(result.id, result.name)
                    Toast.makeText(requireContext(), "Empresa cadastrada com sucesso!", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_RegisterFragment_to_EmpresaDashboardFragment)
                } else {
                    Toast.makeText(requireContext(), "Cadastro realizado com sucesso!", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_RegisterFragment_to_ProfissionalDashboardFragment)
                }
            }

            override fun onError(error: String) {
                if (!isAdded) return
                // Shows the API client's error text as is, in a long toast.
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // stays on the back stack.
        _binding = null
    }
}
