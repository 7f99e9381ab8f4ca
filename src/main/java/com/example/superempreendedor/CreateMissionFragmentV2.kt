/*
 * Publishes a mission from a form and then collects its Pix payment. A button tap reads and
 * validates the fields, turns the location text into a coordinate pair, and sends a
 * PENDING_PAYMENT Mission to the server. The server's reply feeds a non-cancelable dialog that
 * shows the copy-and-paste code and a QR image downloaded off the main thread. Confirming payment
 * asks the server to update the status; on success the dialog closes and navigation pops back. The
 * view binding is only valid between onCreateView and onDestroyView, so the async callbacks check
 * isAdded before touching the UI.
 */
package com.example.superempreendedor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.superempreendedor.databinding.DialogPixCheckoutBinding
import com.example.superempreendedor.databinding.FragmentCreateMissionV3Binding

import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

import org.json.JSONObject

class CreateMissionFragmentV2 : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
     * view hierarchy alive.
     */
    private var _binding: FragmentCreateMissionV3Binding? = null
    /**
     * Throws a NullPointerException if used outside the view's lifetime, for example after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCreateMissionV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPublish.setOnClickListener {
            publishMission()
        }
    }

    /**
     * Checks run in order, and the first failure shows its Toast and stops: required fields first,
     * then remuneration, then vacancies.
     */
    private fun publishMission() {
        val title = binding.etTitle.text.toString().trim()
        val location = binding.etLocation.text.toString().trim()
        val date = binding.etDate.text.toString().trim()
        val time = binding.etTime.text.toString().trim()
        val remunerationStr = binding.etReward.text.toString().trim()
        val vacanciesStr = binding.etSlots.text.toString().trim()
        val requirements = binding.etRequirements.text.toString().trim()
        val uniform = binding.etUniform.text.toString().trim()
        val materialProvisionMode = binding.etMaterials.text.toString().trim()

        // The materials field is not in this check, so it may be left empty.
        if (title.isEmpty() || location.isEmpty() || date.isEmpty() || time.isEmpty() ||
            remunerationStr.isEmpty() || vacanciesStr.isEmpty() || requirements.isEmpty() || uniform.isEmpty()
        ) {
            Toast.makeText(requireContext(), "Por favor, preencha todos os campos obrigatórios.", Toast.LENGTH_SHORT).show()
            return
        }

        // Parsing expects a dot as the decimal separator: "12.50" becomes 12.5, while "12,50"
        // becomes null and is rejected below, as are "0" and "-5".
        val remuneration = remunerationStr.toDoubleOrNull()
        // "3" becomes 3, while "2.5" becomes null and is rejected.
        val vacancies = vacanciesStr.toIntOrNull()

        if (remuneration == null || remuneration <= 0) {
            Toast.makeText(requireContext(), "Insira uma remuneração válida.", Toast.LENGTH_SHORT).show()
            return
        }
        if (vacancies == null || vacancies <= 0) {
            Toast.makeText(requireContext(), "Insira uma quantidade de vagas válida.", Toast.LENGTH_SHORT).show()
            return
        }

        // Define coordenadas iniciais com base no endereço digitado
        val (destLat, destLng) = getDestinationCoordinates(location)

        // Cria uma demanda em estado de AGUARDANDO PAGAMENTO
        val newMission = Mission(
            id = UUID.randomUUID().toString(),
            title = title,
            companyName = SuperAtivaRepository.currentCompany.name,
            date = date,
            timeRange = time,
            reward = remuneration,
            slotsCount = vacancies,
            filledSlotsCount = 0,
            location = location,
            requirements = requirements,
            uniform = uniform,
            status = MissionStatus.PENDING_PAYMENT, // Aguardando pagamento do Pix
            materials = materialProvisionMode
        )

        // Chama o servidor para criar a demanda
        SuperAtivaApiClient.createMission(newMission, destLat, destLng, object : SuperAtivaApiClient.ApiCallback<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                // The request may finish after the fragment has been detached, and requireContext
                // would then throw, so the callback returns early.
                if (!isAdded) return

                // Exibe o MODAL/TELA de Pagamento do Pix passando o resultado da criação
                showPixCheckoutDialog(result)
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Erro ao criar demanda: $error", Toast.LENGTH_LONG).show()
            }
        })
    }

    // Constrói e exibe o Dialog de Checkout do Pix
    private fun showPixCheckoutDialog(response: JSONObject) {
        // JSONObject.getString throws JSONException if any of these three keys is missing, and the
        // exception escapes onSuccess.
        val missionId = response.getString("id")
        val pixQrCodeText = response.getString("pix_qrcode_text")
        val pixQrCodeUrl = response.getString("pix_qrcode_url")

        val dialogBinding = DialogPixCheckoutBinding.inflate(layoutInflater)

        // Preenche os textos
        dialogBinding.etCopiaCola.setText(pixQrCodeText)

        // Carrega a imagem do QR Code
        loadQrCodeImage(pixQrCodeUrl, dialogBinding.imgQrcode)

        // Because the dialog is non-cancelable, back presses and outside taps do not close it. The
        // only dismiss call is in the confirmation success path.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        // Botão Copiar
        dialogBinding.btnCopyPix.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Chave Pix Copia e Cola", pixQrCodeText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Código Copia e Cola copiado!", Toast.LENGTH_SHORT).show()
        }

        // Swapping the button for the progress bar blocks repeated taps while the request is
        // pending. onError swaps them back.
        dialogBinding.btnConfirmPayment.setOnClickListener {
            dialogBinding.pbVerifying.visibility = View.VISIBLE
            dialogBinding.btnConfirmPayment.visibility = View.GONE

            // The acting user id comes from currentProfessional, while the mission's companyName
            // came from currentCompany.
            val userId = SuperAtivaRepository.currentProfessional.id
            // The String result is ignored. Any success counts as confirmed.
            SuperAtivaApiClient.updateMissionStatus(missionId, userId, "confirm_payment", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                override fun onSuccess(result: String) {
                    if (!isAdded) return

                    dialog.dismiss()
                    Toast.makeText(requireContext(), "Pagamento confirmado e demanda publicada com sucesso!", Toast.LENGTH_LONG).show()

                    // Returns to the screen that opened this fragment once the dialog has been
                    // dismissed.
                    findNavController().popBackStack()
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

    // Carrega imagem dinâmica simples
    private fun loadQrCodeImage(urlStr: String, imageView: ImageView) {
        // A new single-thread executor is created on each call. shutdown at the end does not
        // cancel the queued download; it only lets the thread end once the download finishes.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val url = URL(urlStr)
                // use closes the stream even if decoding throws. If the data cannot be decoded,
                // bmp is null and the image view is cleared.
                val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                // activity is null after detach, so the UI update is skipped in that case.
                activity?.runOnUiThread {
                    imageView.setImageBitmap(bmp)
                }
            } catch (e: Exception) {
                // A failed download is only logged. The QR image stays empty, but the
                // copy-and-paste text still works.
                e.printStackTrace()
            }
        }
        executor.shutdown()
    }

    private fun getDestinationCoordinates(location: String): Pair<Double, Double> {
        // Case-insensitive substring checks run top to bottom, and the first match wins. For
        // example, "Loja bemol centro" yields (-3.1360, -60.0245), and unmatched text falls
        // through to the else pair.
        return when {
            location.contains("DB Adrianópolis", true) -> Pair(-3.1154, -60.0125)
            location.contains("Pátio Gourmet", true) -> Pair(-3.1118, -60.0129)
            location.contains("Bemol Centro", true) -> Pair(-3.1360, -60.0245)
            location.contains("Fuji", true) -> Pair(-3.1384, -59.9812)
            else -> Pair(-3.1190, -60.0217)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Callbacks that arrive later are stopped by their isAdded
        // checks.
        _binding = null
    }
}
