/*
 * Shows a professional's dashboard: a profile summary with a tier badge, a two-tab mission list,
 * an urgent substitution card and an in-app update prompt. When the view is created, it draws the
 * profile from the repository's current professional, wires the adapter and buttons, and then
 * starts an update check and a mission fetch. onResume repeats the profile drawing and the fetch.
 * Fetched missions are cached in allMissions, and the showingAvailable flag picks which subset
 * filterAndDisplayMissions hands to the adapter. Each network callback checks isAdded or context
 * before touching views, because results can arrive after the fragment is gone.
 */
package com.example.superempreendedor

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.superempreendedor.databinding.FragmentProfissionalDashboardV3Binding
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

class ProfissionalDashboardFragmentV3 : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentProfissionalDashboardV3Binding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before any fetch starts, so fetch callbacks that call
     * filterAndDisplayMissions always find it set.
     */
    private lateinit var adapter: MissionAdapterV1

    /**
     * Holds the last list from the server or, after a failed fetch, the repository's local list.
     * Both tabs are filtered from it without another request.
     */
    private var allMissions: List<Mission> = emptyList()
    /**
     * True while the Available tab is selected. It drives the filter, the tab colours and the
     * empty-state message.
     */
    private var showingAvailable = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfissionalDashboardV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateProfileUI()

        binding.recyclerMissions.layoutManager = LinearLayoutManager(requireContext())
        // Tapping a mission opens its detail screen with the Mission passed as Serializable and
        // isBusinessView set to false.
        adapter = MissionAdapterV1(emptyList()) { mission ->
            val bundle = Bundle().apply { 
                putSerializable("mission", mission) 
                putBoolean("isBusinessView", false)
            }
            findNavController().navigate(R.id.action_ProfissionalDashboardFragment_to_MissionDetailFragment, bundle)
        }
        binding.recyclerMissions.adapter = adapter

        binding.imgProfileContainer.setOnClickListener {
            findNavController().navigate(R.id.action_ProfissionalDashboardFragment_to_EditProfileFragment)
        }

        // Switching tabs only restyles the buttons and re-filters the cached list. No network call
        // is made.
        binding.btnTabAvailable.setOnClickListener {
            showingAvailable = true
            updateTabStyles()
            filterAndDisplayMissions()
        }

        binding.btnTabMyMissions.setOnClickListener {
            showingAvailable = false
            updateTabStyles()
            filterAndDisplayMissions()
        }

        binding.btnTrainingPortal.setOnClickListener {
            findNavController().navigate(R.id.action_ProfissionalDashboardFragment_to_ProfileTrainingFragment)
        }

        // Verifica se há atualizações disponíveis do APK no servidor
        checkForAppUpdates()

        // Carrega missões remotas do servidor
        fetchMissionsFromServer()
    }

    /**
     * Tiers are tested from highest to lowest and the first match wins. For example, rating 4.6
     * with 20 missions but a streak of 10 misses Ouro and gets Prata, while rating 3.9 with 30
     * missions is Bronze.
     */
    private fun getProfessionalTier(prof: Professional): String {
        val rating = prof.rating
        val missions = prof.completedMissionsCount
        val streak = prof.consecutiveCompletions

        return when {
            // Nível Ouro: Alta reputação e engajamento
            rating >= 4.5f && missions >= 15 && streak >= 15 -> "Ouro"
            // Nível Prata: Experiente
            rating >= 4.0f && missions >= 5 -> "Prata"
            // Nível Bronze / Iniciante
            else -> "Bronze"
        }
    }

    private fun updateProfileUI() {
        val prof = SuperAtivaRepository.currentProfessional
        
        binding.txtProfName.text = prof.name
        // Locale.US forces a dot separator, so a rating of 4.7 shows as "4.7" even on a
        // Portuguese-language device.
        binding.txtProfRating.text = String.format(Locale.US, "%.1f", prof.rating)
        
        // Formats the balance as Brazilian reais, so 1234.5 becomes something like "R$ 1.234,50".
        val formatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        binding.txtProfBalance.text = formatter.format(prof.walletBalance)
        
        val tier = getProfessionalTier(prof)
        val subStatus = if (prof.isSubscriber) " • Assinante Club" else ""
        binding.txtProfCertifiedBadge.text = "Categoria $tier$subStatus"
        
        // The colour is keyed on the exact tier strings returned by getProfessionalTier, so those
        // strings must stay in sync with this when.
        val colorTier = when (tier) {
            "Ouro" -> "#EAB308"
            "Prata" -> "#94A3B8"
            else -> "#C2410C"
         }
        binding.txtProfCertifiedBadge.setBackgroundColor(Color.parseColor(colorTier))

        // Only the two avatar keys get distinct built-in drawables. An empty value or any other
        // value shows the gallery icon.
        if (prof.profilePhoto.isEmpty()) {
            binding.imgProfile.setImageResource(android.R.drawable.ic_menu_gallery)
        } else if (prof.profilePhoto == "avatar_m") {
            binding.imgProfile.setImageResource(android.R.drawable.sym_def_app_icon)
        } else if (prof.profilePhoto == "avatar_f") {
            binding.imgProfile.setImageResource(android.R.drawable.star_big_on)
        } else {
            binding.imgProfile.setImageResource(android.R.drawable.ic_menu_gallery)
        }
    }

    /**
     * On success, the server list replaces the cache and the urgent card is recomputed before
     * filtering. On error, a toast is shown and the repository's local missions are used, but the
     * urgent card keeps whatever state it had.
     */
    fun fetchMissionsFromServer() {
        SuperAtivaApiClient.getMissions(null, object : SuperAtivaApiClient.ApiCallback<List<Mission>> {
            override fun onSuccess(result: List<Mission>) {
                if (!isAdded) return
                allMissions = result
                checkForEmergencySubstitutions()
                filterAndDisplayMissions()
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Erro de conexão: $error", Toast.LENGTH_SHORT).show()
                allMissions = SuperAtivaRepository.getMissions()
                filterAndDisplayMissions()
            }
        })
    }

    /**
     * Only the first mission whose ratingByCompany equals -99.0f is offered, and the card is
     * hidden when there is none. The accept listener captures that specific mission, and each
     * successful fetch rebinds it.
     */
    private fun checkForEmergencySubstitutions() {
        val emergency = allMissions.firstOrNull { it.ratingByCompany == -99.0f }
        if (emergency != null) {
            binding.cardUrgentAlert.visibility = View.VISIBLE
            binding.txtUrgentDetails.text = "Substituição: ${emergency.title} em ${emergency.location}"
            binding.btnAcceptUrgent.setOnClickListener {
                SuperAtivaApiClient.updateMissionStatus(emergency.id, SuperAtivaRepository.currentProfessional.id, "accept", callback = object : SuperAtivaApiClient.ApiCallback<String> {
                    override fun onSuccess(result: String) {
                        if (!isAdded) return
                        Toast.makeText(requireContext(), "Missão de substituição assumida!", Toast.LENGTH_SHORT).show()
                        binding.cardUrgentAlert.visibility = View.GONE
                        // Refetching after acceptance recomputes the urgent card and moves the
                        // mission between tabs according to its new data.
                        fetchMissionsFromServer()
                    }
                    override fun onError(error: String) {
                        if (!isAdded) return
                        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                    }
                })
            }
        } else {
            binding.cardUrgentAlert.visibility = View.GONE
        }
    }

    /**
     * The two predicates are exact complements, so each cached mission lands in exactly one tab. A
     * mission rated -99.0f always appears under Available, whatever its status.
     */
    private fun filterAndDisplayMissions() {
        val filtered = if (showingAvailable) {
            allMissions.filter { it.status == MissionStatus.AVAILABLE || it.ratingByCompany == -99.0f }
        } else {
            allMissions.filter { it.status != MissionStatus.AVAILABLE && it.ratingByCompany != -99.0f }
        }
        adapter.updateData(filtered)
        
        val emptyMsg = if (showingAvailable) "Nenhuma missão disponível no momento." else "Você ainda não assumiu nenhuma missão."
        updateEmptyState(filtered.isEmpty(), emptyMsg)
    }

    /**
     * The selected tab gets a white background with dark text, and the other gets a transparent
     * background with grey text.
     */
    private fun updateTabStyles() {
        if (showingAvailable) {
            binding.btnTabAvailable.setBackgroundColor(Color.WHITE)
            binding.btnTabAvailable.setTextColor(Color.parseColor("#1E293B"))
            binding.btnTabMyMissions.setBackgroundColor(Color.TRANSPARENT)
            binding.btnTabMyMissions.setTextColor(Color.parseColor("#64748B"))
        } else {
            binding.btnTabAvailable.setBackgroundColor(Color.TRANSPARENT)
            binding.btnTabAvailable.setTextColor(Color.parseColor("#64748B"))
            binding.btnTabMyMissions.setBackgroundColor(Color.WHITE)
            binding.btnTabMyMissions.setTextColor(Color.parseColor("#1E293B"))
        }
    }

    /**
     * When empty, the list is hidden so only the message is visible. Otherwise the message is
     * hidden and the list is shown.
     */
    private fun updateEmptyState(isEmpty: Boolean, message: String) {
        if (isEmpty) {
            binding.textEmptyState.text = message
            binding.textEmptyState.visibility = View.VISIBLE
            binding.recyclerMissions.visibility = View.GONE
        } else {
            binding.textEmptyState.visibility = View.GONE
            binding.recyclerMissions.visibility = View.VISIBLE
        }
    }

    /**
     * Compares the server's version_code with the installed long version code and prompts only
     * when the server's value is strictly greater. For example, installed 12 against server 13
     * shows the dialog. If version_code is missing, the default of 1 never exceeds an installed
     * code of 1 or more.
     */
    private fun checkForAppUpdates() {
        SuperAtivaApiClient.checkForUpdates(object : SuperAtivaApiClient.ApiCallback<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                // Returns silently once detached. The isAdded check further down guards
                // requireContext before the dialog is built.
                val ctx = context ?: return
                val currentVersionCode = PackageInfoCompat.getLongVersionCode(ctx.packageManager.getPackageInfo(ctx.packageName, 0))
                val latestVersionCode = result.optInt("version_code", 1)
                val latestVersionName = result.optString("version_name", "1.0.0")
                val releaseNotes = result.optString("release_notes", "")
                val apkUrl = result.optString("apk_url", "https://updates.example/app/app-release.apk")

                if (latestVersionCode > currentVersionCode) {
                    if (!isAdded) return
                    AlertDialog.Builder(requireContext())
                        .setTitle("Atualização Disponível (v$latestVersionName)")
                        .setMessage("Novidades:\n$releaseNotes\n\nDeseja atualizar agora?")
                        .setPositiveButton("Atualizar") { _, _ ->
                            startApkDownload(apkUrl)
                        }
                        .setNegativeButton("Mais tarde", null)
                        .show()
                }
            }

            override fun onError(error: String) {
                // Falhas na verificação de atualização são ignoradas
            }
        })
    }

    /**
     * Enqueues the APK with the system DownloadManager into the app-specific external Downloads
     * folder, then opens the package installer when that download completes. The application
     * context is used so the receiver and the install intent do not depend on the fragment staying
     * alive.
     */
    private fun startApkDownload(apkUrl: String) {
        val ctx = requireContext().applicationContext
        try {
            val downloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val apkUri = Uri.parse(apkUrl)
            // A URL without an https scheme throws here and ends in the outer catch as an error
            // toast, before anything is enqueued.
            if (!"https".equals(apkUri.scheme, ignoreCase = true)) {
                throw IllegalArgumentException("URL de atualização inválida")
            }
            val request = DownloadManager.Request(apkUri)
            request.setTitle("Atualização do SuperAtiva")
            request.setDescription("Baixando nova versão do aplicativo...")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalFilesDir(ctx, Environment.DIRECTORY_DOWNLOADS, "app-release.apk")
            
            val downloadId = downloadManager.enqueue(request)
            
            // Registered for every download-complete broadcast. Comparing the broadcast's ID with
            // downloadId limits the install to this download.
            val onCompleteReceiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent?) {
                    // A missing intent or extra becomes -1L, so the comparison below decides
                    // whether anything happens.
                    val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
                    if (id == downloadId) {
                        try {
                            val fileUri = downloadManager.getUriForDownloadedFile(downloadId)
                            if (fileUri != null) {
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from the application context, and the read grant lets the
                                // installer open the downloaded file's URI.
                                val installIntent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(fileUri, "application/vnd.android.package-archive")
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                ctx.startActivity(installIntent)
                            }
                        } catch (e: Exception) {
                            Toast.makeText(ctx, "Erro ao iniciar instalação: ${e.message}", Toast.LENGTH_LONG).show()
                        } finally {
                            // Unregisters after this download has been handled, whether or not the
                            // install started. Completions of other downloads leave the receiver
                            // registered.
                            ctx.unregisterReceiver(this)
                        }
                    }
                }
            }
            
            ctx.registerReceiver(
                onCompleteReceiver, 
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            
            Toast.makeText(requireContext(), "Download da atualização iniciado...", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Erro ao iniciar download: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Refreshes the profile and missions each time the fragment returns to the foreground, for
     * example after editing the profile or leaving a mission's details.
     */
    override fun onResume() {
        super.onResume()
        updateProfileUI()
        fetchMissionsFromServer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. The async callbacks rely on
        // their isAdded checks to avoid reading it afterwards.
        _binding = null
    }
}
