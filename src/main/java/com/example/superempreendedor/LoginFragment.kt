/*
 * Signs a user in, either from the email and password form or, after the device's biometric prompt
 * succeeds, from the credentials SessionManager kept. Both paths end in performLogin, which calls
 * SuperAtivaApiClient.login, stores the reply in SuperAtivaRepository and picks a dashboard from
 * the user's first category. Replies and biometric results arrive after the fact, so each callback
 * checks isAdded before it touches the context or navigation. setLoading hides the login button
 * behind a progress bar while a request is out and brings it back on either reply.
 */
package com.example.superempreendedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.superempreendedor.databinding.FragmentLoginV1Binding

class LoginFragment : Fragment() {

    /**
     * Kept nullable so onDestroyView can release the view tree while the fragment instance stays
     * alive.
     */
    private var _binding: FragmentLoginV1Binding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before any listener is set, so showBiometricPrompt and
     * performLogin, which are only reached from those listeners, always find it ready.
     */
    private lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginV1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionManager = SessionManager(requireContext())

        binding.btnLogin.setOnClickListener {
            // The email is trimmed but the password is taken exactly as typed, so spaces around a
            // password count.
            val email = binding.etEmail.text.toString().trim()
            val password = binding.etPassword.text.toString()
            // If either field is empty, a toast is shown and no request is sent.
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(requireContext(), "Por favor, preencha e-mail e senha.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            performLogin(email, password)
        }

        binding.btnGoToRegister.setOnClickListener {
            findNavController().navigate(R.id.action_LoginFragment_to_RegisterFragment)
        }

        // Only a saved session can be confirmed by the device's biometrics.
        binding.btnBiometricLogin.visibility = if (sessionManager.hasSession()) View.VISIBLE else View.GONE
        binding.btnBiometricLogin.setOnClickListener {
            showBiometricPrompt()
        }
    }

    private fun showBiometricPrompt() {
        // The main-thread executor makes both callbacks run on the UI thread, where toasts and
        // navigation are allowed.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // The fragment may have been removed while the prompt was open, and
                    // requireContext would then throw.
                    if (!isAdded) return
                    val email = sessionManager.getEmail()
                    val password = sessionManager.getPassword()
                    // If either stored value is missing, a successful scan ends here without a
                    // login attempt.
                    if (email != null && password != null) {
                        performLogin(email, password)
                    }
                }

                // Errors, including a press on the negative button, are shown using the system's
                // own message.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (!isAdded) return
                    Toast.makeText(requireContext(), errString, Toast.LENGTH_SHORT).show()
                }
            })

        // BiometricPrompt needs negative button text when device credentials are not allowed, and
        // build throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Entrar com biometria")
            .setSubtitle("Confirme sua identidade para acessar sua conta")
            .setNegativeButtonText("Cancelar")
            .build()
        prompt.authenticate(promptInfo)
    }

    private fun performLogin(email: String, password: String) {
        // The login button is hidden until a reply arrives, so the same request can't be sent
        // twice from it.
        setLoading(true)

        SuperAtivaApiClient.login(email, password, object : SuperAtivaApiClient.ApiCallback<Professional> {
            override fun onSuccess(result: Professional) {
                // The callback can arrive after the fragment is detached.
                if (!isAdded) return
                setLoading(false)

                // Saved only after the server accepts them; showBiometricPrompt later reads them
                // back with getEmail and getPassword.
                sessionManager.saveCredentials(email, password)
                // Other screens take the signed-in user from SuperAtivaRepository.
                SuperAtivaRepository.currentProfessional = result

                // Redireciona conforme a primeira categoria (role) do usuário
                val role = result.categories.firstOrNull() ?: "PRESTADOR"
                // Only the first category counts. For example, [CONTRATANTE, PRESTADOR] goes to
                // the company dashboard, while [PRESTADOR] or an empty list goes to the
                // professional one.
                if (role == "CONTRATANTE") {
                    // The company dashboard also reads currentCompany, which is built here from
                    // the same id and name.
                    SuperAtivaRepository.currentCompany = Company(result.id, result.name)
                    findNavController().navigate(R.id.action_LoginFragment_to_EmpresaDashboardFragment)
                } else {
                    findNavController().navigate(R.id.action_LoginFragment_to_ProfissionalDashboardFragment)
                }
            }

            override fun onError(error: String) {
                // The form stays as it was, and the server's message is shown as a long toast.
                if (!isAdded) return
                setLoading(false)
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Only the login button is swapped out; the biometric and register buttons stay usable during
     * a request.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnLogin.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment doesn't hold the destroyed view tree while it waits on
        // the back stack.
        _binding = null
    }
}
