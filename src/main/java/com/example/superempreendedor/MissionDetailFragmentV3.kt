/*
 * Shows one mission's details and the action button that fits its current status, for either the
 * contracting business or the professional, chosen by a fragment argument. The mission passed in
 * arguments supplies only its id. The current copy is re-fetched from SuperAtivaApiClient and
 * bound by bindMissionData, which sets the status badge and hands off to setupBusinessActions or
 * setupProfessionalActions. Each action sends a transition string through updateMissionStatus,
 * then either reloads the details or pops back. Check-in and check-out first compare the device
 * position with coordinates derived from the mission's location text. The request is sent only
 * within 150 metres.
 */
package com.example.superempreendedor

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.superempreendedor.databinding.DialogPixCheckoutBinding
import com.example.superempreendedor.databinding.FragmentMissionDetailV3Binding

import java.net.URL
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.Executors

import org.json.JSONObject

/**
 * Every async callback below returns early when isAdded is false, because requireContext throws
 * once the fragment is detached.
 */
class MissionDetailFragmentV3 : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the fragment can outlive its
     * view, so the reference is dropped in onDestroyView.
     */
    private var _binding: FragmentMissionDetailV3Binding? = null
    /**
     * Non-null accessor; throws NullPointerException if read while _binding is null, i.e. outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Only the id is kept from the argument; a null id never matches any fetched mission, so
     * nothing gets bound.
     */
    private var missionId: String? = null
    /**
     * Selects which action layout and listeners bindMissionData sets up; false unless the caller
     * passed the argument.
     */
    private var isBusinessView: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMissionDetailV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The safe cast yields null when the argument is absent or of another type, leaving
        // missionId null.
        val mission = arguments?.getSerializable("mission") as? Mission
        missionId = mission?.id
        // Both the missing-arguments case and a missing key resolve to false, so the professional
        // layout is the default.
        isBusinessView = arguments?.getBoolean("isBusinessView", false) ?: false

        // Asks for fine location ahead of check-in; getDeviceLocation re-checks the grant every
        // time it runs, so a later grant takes effect on the next attempt.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
        }

        // Runs whatever the permission outcome; location is only needed when a check-in or
        // check-out button is pressed.
        loadMissionDetails()
    }

    /**
     * Fetches the whole mission list, filtered by the active company's name in the business view
     * and unfiltered (null) otherwise, then binds the entry whose id matches. Every successful
     * transition calls this again so the badge and button follow the new status.
     */
    fun loadMissionDetails() {
        val activeCompanyName = if (isBusinessView) SuperAtivaRepository.currentCompany.name else null
        SuperAtivaApiClient.getMissions(activeCompanyName, object : SuperAtivaApiClient.ApiCallback<List<Mission>> {
            override fun onSuccess(result: List<Mission>) {
                if (!isAdded) return
                // If the id is not in the returned list, the screen keeps whatever it last showed.
                result.find { it.id == missionId }?.let { bindMissionData(it) }
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Erro ao carregar detalhes: $error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills every text field from the mission, then sets the badge, check-time panel and action
     * buttons. It can run many times on the same view, so every visibility and listener is set
     * explicitly each time.
     */
    private fun bindMissionData(mission: Mission) {
        binding.txtTitle.text = mission.title
        binding.txtCompany.text = mission.companyName
        binding.txtDateTime.text = "${mission.date} às ${mission.timeRange}"
        binding.txtLocation.text = mission.location
        binding.txtRequirements.text = mission.requirements
        binding.txtUniform.text = mission.uniform
        
        // An empty materials string is replaced by a fixed message instead of leaving the field
        // blank.
        binding.txtMaterials.text = mission.materials.ifEmpty { "Nenhum material necessário informado." }
        
        // Brazilian currency format, e.g. a reward of 150.0 is shown as R$ 150,00.
        val formatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        binding.txtReward.text = formatter.format(mission.reward)

        updateStatusBadge(mission.status)

        // Check times are shown only once a check-in has been approved. A CHECKED_IN mission
        // without a check-out time shows its check-in time and --:-- for check-out.
        if (mission.status == MissionStatus.CHECKED_IN || mission.status == MissionStatus.CHECK_OUT_PENDING || mission.status == MissionStatus.COMPLETED) {
            binding.layoutCheckInfo.visibility = View.VISIBLE
            binding.txtCheckinTime.text = "Check-in realizado às: ${mission.checkInTime ?: "--:--"}"
            binding.txtCheckoutTime.text = "Check-out realizado às: ${mission.checkOutTime ?: "--:--"}"
        } else {
            binding.layoutCheckInfo.visibility = View.GONE
        }

        // Exactly one of the two action layouts is made visible by the chosen setup method.
        if (isBusinessView) {
            setupBusinessActions(mission)
        } else {
            setupProfessionalActions(mission)
        }
    }

    /**
     * Maps each status to a label, text colour and background tint for the badge; statuses not
     * listed leave the badge unchanged.
     */
    private fun updateStatusBadge(status: MissionStatus) {
        when (status) {
            MissionStatus.PENDING_PAYMENT -> {
                binding.txtStatusBadge.text = "Aguardando Pagamento"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#C2410C"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFEDD5"))
            }
            MissionStatus.AVAILABLE -> {
                binding.txtStatusBadge.text = "Disponível"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#006C4B"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DEF7EC"))
            }
            MissionStatus.ACCEPTED -> {
                binding.txtStatusBadge.text = "Missão Assumida"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#1E429F"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E1EFFE"))
            }
            MissionStatus.CHECK_IN_PENDING -> {
                binding.txtStatusBadge.text = "Check-In Pendente"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#D97706"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FEF3C7"))
            }
            MissionStatus.CHECKED_IN -> {
                binding.txtStatusBadge.text = "Check-In Ativo (Aprovado)"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#713F12"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FEF08A"))
            }
            MissionStatus.CHECK_OUT_PENDING -> {
                binding.txtStatusBadge.text = "Check-Out Pendente"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#7B39ED"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3E8FF"))
            }
            MissionStatus.COMPLETED -> {
                binding.txtStatusBadge.text = "Missão Concluída"
                binding.txtStatusBadge.setTextColor(Color.parseColor("#374151"))
                binding.txtStatusBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3F4F6"))
            }
        }
    }

    /**
     * The business side uses a single button whose text, enabled state, tint and click listener
     * change per status. Listeners from an earlier status are not cleared, but a disabled button
     * does not deliver clicks.
     */
    private fun setupBusinessActions(mission: Mission) {
        binding.btnActionProfissional.visibility = View.GONE
        binding.layoutBusinessActions.visibility = View.VISIBLE
        binding.txtCandidateInfo.text = "Ações do Contratante"

        when (mission.status) {
            MissionStatus.PENDING_PAYMENT -> {
                binding.btnActionBusinessComplete.text = "Visualizar QR Code Pix"
                binding.btnActionBusinessComplete.isEnabled = true
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary))
                // Builds a JSONObject with the same three keys showPixCheckoutDialog reads, so the
                // dialog can be fed from the mission's stored Pix fields.
                binding.btnActionBusinessComplete.setOnClickListener {
                    val fakeJson = JSONObject()
                    fakeJson.put("id", mission.id)
                    fakeJson.put("pix_qrcode_text", mission.pixQrCodeText)
                    fakeJson.put("pix_qrcode_url", mission.pixQrCodeUrl)
                    showPixCheckoutDialog(fakeJson)
                }
            }
            MissionStatus.AVAILABLE -> {
                binding.btnActionBusinessComplete.text = "Aguardando Candidatos"
                binding.btnActionBusinessComplete.isEnabled = false
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.ACCEPTED -> {
                binding.btnActionBusinessComplete.text = "Aguardando Check-In"
                binding.btnActionBusinessComplete.isEnabled = false
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.CHECK_IN_PENDING -> {
                binding.btnActionBusinessComplete.text = "Aprovar Entrada (Check-In)"
                binding.btnActionBusinessComplete.isEnabled = true
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary))
                // On success the list is reloaded, which moves the button to its CHECKED_IN state.
                binding.btnActionBusinessComplete.setOnClickListener {
                    val currentUser = SuperAtivaRepository.currentProfessional
                    SuperAtivaApiClient.updateMissionStatus(mission.id, currentUser.id, "approve_check_in", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                        override fun onSuccess(result: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), "Check-in aprovado!", Toast.LENGTH_SHORT).show()
                            loadMissionDetails()
                        }
                        override fun onError(error: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), "Erro: $error", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
            MissionStatus.CHECKED_IN -> {
                binding.btnActionBusinessComplete.text = "Em Atividade (Aprovado)"
                binding.btnActionBusinessComplete.isEnabled = false
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.CHECK_OUT_PENDING -> {
                binding.btnActionBusinessComplete.text = "Aprovar Check-Out & Pagar"
                binding.btnActionBusinessComplete.isEnabled = true
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.on_secondary_fixed))
                binding.btnActionBusinessComplete.setOnClickListener {
                    val currentUser = SuperAtivaRepository.currentProfessional
                    // Approving check-out sends a fixed rating of 5.0 with the transition.
                    SuperAtivaApiClient.updateMissionStatus(mission.id, currentUser.id, "approve_check_out", rating = 5.0, callback = object : SuperAtivaApiClient.ApiCallback<String> {
                        override fun onSuccess(result: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), "Check-out aprovado! Pix de repasse transferido imediatamente.", Toast.LENGTH_LONG).show()
                            // Leaves the screen instead of reloading once the mission is settled.
                            findNavController().popBackStack()
                        }
                        override fun onError(error: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), "Erro: $error", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
            MissionStatus.COMPLETED -> {
                binding.btnActionBusinessComplete.text = "Missão Concluída & Paga"
                binding.btnActionBusinessComplete.isEnabled = false
                binding.btnActionBusinessComplete.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#10B981"))
            }
        }
    }

    /**
     * Shows the professional button and hides the business layout; the same button is re-labelled
     * and re-wired for each status.
     */
    private fun setupProfessionalActions(mission: Mission) {
        binding.btnActionProfissional.visibility = View.VISIBLE
        binding.layoutBusinessActions.visibility = View.GONE

        // Long-press cancellation exists only while the mission is ACCEPTED. It is removed
        // otherwise because the button is reused across rebinds and would keep an older listener.
        if (mission.status == MissionStatus.ACCEPTED) {
            binding.btnActionProfissional.setOnLongClickListener {
                showEmergencyCancelDialog(mission)
                true
            }
        } else {
            binding.btnActionProfissional.setOnLongClickListener(null)
        }

        when (mission.status) {
            MissionStatus.PENDING_PAYMENT -> {
                binding.btnActionProfissional.text = "Aguardando Liberação da Empresa"
                binding.btnActionProfissional.isEnabled = false
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.AVAILABLE -> {
                val formatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                // The label embeds the formatted reward, e.g. Aceitar Missão (R$ 150,00).
                binding.btnActionProfissional.text = "Aceitar Missão (${formatter.format(mission.reward)})"
                binding.btnActionProfissional.isEnabled = true
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary_container))
                binding.btnActionProfissional.setOnClickListener {
                    val currentUser = SuperAtivaRepository.currentProfessional
                    // The server's success text is shown as-is, then the details are reloaded to
                    // reflect the new status.
                    SuperAtivaApiClient.updateMissionStatus(mission.id, currentUser.id, "accept", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                        override fun onSuccess(result: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
                            loadMissionDetails()
                        }
                        override fun onError(error: String) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
            MissionStatus.ACCEPTED -> {
                binding.btnActionProfissional.text = "Solicitar Check-In (GPS) [Segurar para cancelar]"
                binding.btnActionProfissional.isEnabled = true
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.on_secondary_fixed))
                binding.btnActionProfissional.setOnClickListener {
                    // Goes through the distance check first; the request is sent only when the
                    // device is close enough.
                    performCheckInCheckOut(mission, "check_in")
                }
            }
            MissionStatus.CHECK_IN_PENDING -> {
                binding.btnActionProfissional.text = "Aguardando Confirmação de Entrada..."
                binding.btnActionProfissional.isEnabled = false
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.CHECKED_IN -> {
                binding.btnActionProfissional.text = "Solicitar Check-Out (Finalizar Trabalho)"
                binding.btnActionProfissional.isEnabled = true
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#10B981"))
                binding.btnActionProfissional.setOnClickListener {
                    // Check-out uses the same distance rule as check-in, only with a different
                    // action string.
                    performCheckInCheckOut(mission, "check_out")
                }
            }
            MissionStatus.CHECK_OUT_PENDING -> {
                binding.btnActionProfissional.text = "Aguardando Aprovação de Saída & Pagamento..."
                binding.btnActionProfissional.isEnabled = false
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary))
            }
            MissionStatus.COMPLETED -> {
                binding.btnActionProfissional.text = "Missão Concluída & Paga"
                binding.btnActionProfissional.isEnabled = false
                binding.btnActionProfissional.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#10B981"))
            }
        }
    }

    /**
     * Expects id, pix_qrcode_text and pix_qrcode_url in the object; getString throws JSONException
     * if any is missing.
     */
    private fun showPixCheckoutDialog(response: JSONObject) {
        val missionId = response.getString("id")
        val pixQrCodeText = response.getString("pix_qrcode_text")
        val pixQrCodeUrl = response.getString("pix_qrcode_url")

        val dialogBinding = DialogPixCheckoutBinding.inflate(layoutInflater)
        dialogBinding.etCopiaCola.setText(pixQrCodeText)

        // The image loads in the background, so the dialog may appear before the QR code is drawn.
        loadQrCodeImage(pixQrCodeUrl, dialogBinding.imgQrcode)

        // Not cancelable by back or outside tap; only the success callback below dismisses it.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        // Copies the Pix copy-and-paste text to the system clipboard under a plain-text label.
        dialogBinding.btnCopyPix.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Chave Pix Copia e Cola", pixQrCodeText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Código Copia e Cola copiado!", Toast.LENGTH_SHORT).show()
        }

        // Hides the confirm button while the request is pending, so it cannot be sent twice. The
        // error branch restores it for a retry.
        dialogBinding.btnConfirmPayment.setOnClickListener {
            dialogBinding.pbVerifying.visibility = View.VISIBLE
            dialogBinding.btnConfirmPayment.visibility = View.GONE

            val currentUser = SuperAtivaRepository.currentProfessional
            SuperAtivaApiClient.updateMissionStatus(missionId, currentUser.id, "confirm_payment", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                override fun onSuccess(result: String) {
                    if (!isAdded) return
                    dialog.dismiss()
                    Toast.makeText(requireContext(), "Pagamento confirmado e demanda publicada com sucesso!", Toast.LENGTH_LONG).show()
                    // Reloads so the badge and business button move past PENDING_PAYMENT.
                    loadMissionDetails()
                }

                override fun onError(error: String) {
                    if (!isAdded) return
                    dialogBinding.pbVerifying.visibility = View.GONE
                    dialogBinding.btnConfirmPayment.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), "Pagamento ainda pendente de confirmação. Realize a transferência via Pix.", Toast.LENGTH_LONG).show()
                }
            })
        }

        dialog.show()
    }

    /**
     * Runs the download on a new single-thread executor, because network access is not allowed on
     * the main thread. shutdown lets the submitted task finish and then ends the thread.
     */
    private fun loadQrCodeImage(urlStr: String, imageView: ImageView) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val url = URL(urlStr)
                // use closes the stream even if decoding throws; decodeStream returns null for
                // data it cannot decode.
                val bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
                // Views may only be touched on the main thread. If the activity is gone, the
                // result is dropped.
                activity?.runOnUiThread {
                    imageView.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                // Any failure (bad URL, network error) is only logged, and the ImageView stays as
                // it was.
                e.printStackTrace()
            }
        }
        executor.shutdown()
    }

    /**
     * Gets the device position and the mission's target position, measures the distance, and
     * either shows a refusal dialog or sends the action.
     */
    private fun performCheckInCheckOut(mission: Mission, action: String) {
        val (currentLat, currentLng) = getDeviceLocation()

        // Mock coordinates for selected mission based on establishment
        val (destLat, destLng) = getDestinationCoordinates(mission.location)

        // Distance in meters between device and mission location
        val results = FloatArray(1)
        // distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(currentLat, currentLng, destLat, destLng, results)
        val distanceInMeters = results[0]

        // The limit is in metres but the message shows kilometres with one decimal. 2,345 m
        // appears as 2.3 km (decimal separator per default locale), and 120 m passes straight to
        // the request.
        if (distanceInMeters > 150f) {
            AlertDialog.Builder(requireContext())
                .setTitle("Fora do Limite de Distância")
                .setMessage("Você está a ${String.format("%.1f", distanceInMeters / 1000.0)} km do local da missão.\n\nA validação exige distância < 150m. Aproxime-se do local e tente novamente.")
                .setPositiveButton("OK", null)
                .show()
        } else {
            // Sends the device's own coordinates, not the target's, with the action.
            sendCheckInCheckOutRequest(mission.id, action, currentLat, currentLng)
        }
    }

    /**
     * Sends check_in or check_out with the coordinates. The server's reply text is shown, then the
     * details are reloaded.
     */
    private fun sendCheckInCheckOutRequest(missionId: String, action: String, lat: Double, lng: Double) {
        val currentUser = SuperAtivaRepository.currentProfessional
        SuperAtivaApiClient.updateMissionStatus(missionId, currentUser.id, action, lat, lng, callback = object : SuperAtivaApiClient.ApiCallback<String> {
            override fun onSuccess(result: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
                loadMissionDetails()
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Confirmation dialog; only the positive button sends cancel_substitution, and Fechar just
     * closes it.
     */
    private fun showEmergencyCancelDialog(mission: Mission) {
        AlertDialog.Builder(requireContext())
            .setTitle("Substituição Emergencial")
            .setMessage("Tem certeza que deseja cancelar esta missão?\n\nEsta ação reabrirá a missão como SUBSTITUIÇÃO URGENTE para outros profissionais da região.")
            .setPositiveButton("Confirmar Cancelamento") { _, _ ->
                val currentUser = SuperAtivaRepository.currentProfessional
                SuperAtivaApiClient.updateMissionStatus(mission.id, currentUser.id, "cancel_substitution", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                    override fun onSuccess(result: String) {
                        if (!isAdded) return
                        Toast.makeText(requireContext(), "Substituição acionada!", Toast.LENGTH_SHORT).show()
                        // Pops back on success rather than reloading.
                        findNavController().popBackStack()
                    }
                    override fun onError(error: String) {
                        if (!isAdded) return
                        Toast.makeText(requireContext(), "Erro: $error", Toast.LENGTH_LONG).show()
                    }
                })
            }
            .setNegativeButton("Fechar", null)
            .show()
    }

    /**
     * Returns the last cached fix, GPS first and network second, without requesting a fresh one,
     * so the fix may be old. Falls back to a fixed pair when permission is missing or no fix is
     * cached. That pair equals the else branch of getDestinationCoordinates, so an unmatched
     * location with no fix gives distance 0 and passes the check.
     */
    private fun getDeviceLocation(): Pair<Double, Double> {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) 
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                return Pair(location.latitude, location.longitude)
            }
        }
        return Pair(-3.119, -60.0217) // Default coordinates when no location is available
    }

    private fun getDestinationCoordinates(location: String): Pair<Double, Double> {
        return when {
            // Case-insensitive substring match in this order; the first matching branch wins, and
            // any other text gets the fallback pair.
            location.contains("DB Adrianópolis", ignoreCase = true) -> Pair(-3.1154, -60.0125)
            location.contains("Pátio Gourmet", ignoreCase = true) -> Pair(-3.1118, -60.0129)
            location.contains("Bemol Centro", ignoreCase = true) -> Pair(-3.1360, -60.0245)
            location.contains("Fuji", ignoreCase = true) -> Pair(-3.1384, -59.9812)
            else -> Pair(-3.119, -60.0217) // Default fallback coordinates
        }
    }

    /**
     * Drops the binding after the view is destroyed so the fragment does not keep a destroyed view
     * hierarchy alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
