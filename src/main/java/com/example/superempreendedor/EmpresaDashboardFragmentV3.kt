/*
 * Company home screen: shows the company's name and logo from the repository, lists its missions,
 * and shows a banner counting missions awaiting check-in or check-out approval. Missions are
 * fetched from SuperAtivaApiClient by company name. On error it falls back to the repository's
 * local list for the same name. onViewCreated must build the adapter before the first fetch.
 * onResume repeats the header update and the fetch, so returning from the edit or create screens
 * shows current data.
 */
package com.example.superempreendedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.superempreendedor.databinding.FragmentEmpresaDashboardV3Binding

class EmpresaDashboardFragmentV3 : Fragment() {

    private var _binding: FragmentEmpresaDashboardV3Binding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before any fetch; both fetch callbacks call it.
     */
    private lateinit var adapter: MissionAdapterV1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmpresaDashboardV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateCompanyUI()

        // Setup RecyclerView for Company View
        binding.recyclerMissions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty and is filled by updateData when a fetch returns.
        adapter = MissionAdapterV1(emptyList()) { mission ->
            val bundle = Bundle().apply {
                putSerializable("mission", mission)
                // Tells the detail screen it was opened from the company side.
                putBoolean("isBusinessView", true)
            }
            findNavController().navigate(R.id.action_EmpresaDashboardFragment_to_MissionDetailFragment, bundle)
        }
        binding.recyclerMissions.adapter = adapter

        // Listeners: Logo and Settings navigate to Edit Profile
        val toProfileEdit = View.OnClickListener {
            findNavController().navigate(R.id.action_EmpresaDashboardFragment_to_EditProfileFragment)
        }
        binding.imgCompanyLogoContainer.setOnClickListener(toProfileEdit)
        binding.imgSettingsIcon.setOnClickListener(toProfileEdit)

        // Floating button creates new Mission
        binding.fabAddMission.setOnClickListener {
            findNavController().navigate(R.id.action_EmpresaDashboardFragment_to_CreateMissionFragment)
        }

        // Load demands from API
        fetchCompanyMissions()
    }

    private fun updateCompanyUI() {
        val company = SuperAtivaRepository.currentCompany
        binding.companyNameText.text = company.name

        // A null logo is treated the same as an empty one.
        val logo = company.logoUrl ?: ""
        if (logo.isEmpty()) {
            binding.imgCompanyLogo.setImageResource(android.R.drawable.ic_menu_myplaces)
        } else if (logo == "logo_corporate") {
            binding.imgCompanyLogo.setImageResource(android.R.drawable.sym_def_app_icon)
        } else {
            binding.imgCompanyLogo.setImageResource(android.R.drawable.ic_menu_myplaces)
        }
    }

    private fun fetchCompanyMissions() {
        // The name is read once, so the offline fallback queries the same company as the request.
        val companyName = SuperAtivaRepository.currentCompany.name
        SuperAtivaApiClient.getMissions(companyName, object : SuperAtivaApiClient.ApiCallback<List<Mission>> {
            override fun onSuccess(result: List<Mission>) {
                // Results arriving after the fragment is detached are ignored, since the binding
                // and context are gone.
                if (!isAdded) return
                adapter.updateData(result)
                updateEmptyState(result)
                
                // Show alert banner if any pending check approvals exist
                val pending = result.filter { it.status == MissionStatus.CHECK_IN_PENDING || it.status == MissionStatus.CHECK_OUT_PENDING }
                // The count is of missions. For example, one CHECK_IN_PENDING and one
                // CHECK_OUT_PENDING among three missions gives 2.
                if (pending.isNotEmpty()) {
                    binding.cardPendingApprovalsAlert.visibility = View.VISIBLE
                    binding.txtApprovalsDetails.text = "Você possui ${pending.size} profissional(ais) aguardando confirmação de Check-In/Out!"
                } else {
                    binding.cardPendingApprovalsAlert.visibility = View.GONE
                }
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Erro ao buscar demandas: $error", Toast.LENGTH_SHORT).show()
                // The toast reports the error, yet the list is still filled from local data.
                val localMissions = SuperAtivaRepository.getMissionsForCompany(companyName)
                adapter.updateData(localMissions)
                updateEmptyState(localMissions)
                
                val pending = localMissions.filter { it.status == MissionStatus.CHECK_IN_PENDING || it.status == MissionStatus.CHECK_OUT_PENDING }
                if (pending.isNotEmpty()) {
                    binding.cardPendingApprovalsAlert.visibility = View.VISIBLE
                    // The same banner logic as online, with the text marked offline.
                    binding.txtApprovalsDetails.text = "Você possui ${pending.size} profissional(ais) aguardando confirmação de Check-In/Out (Offline)!"
                } else {
                    binding.cardPendingApprovalsAlert.visibility = View.GONE
                }
            }
        })
    }

    private fun updateEmptyState(missions: List<Mission>) {
        // An empty list hides the RecyclerView and shows the message instead.
        if (missions.isEmpty()) {
            binding.textEmptyState.visibility = View.VISIBLE
            binding.recyclerMissions.visibility = View.GONE
        } else {
            binding.textEmptyState.visibility = View.GONE
            binding.recyclerMissions.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the repository, so a name or logo saved on the edit screen appears on return.
        updateCompanyUI()
        fetchCompanyMissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view while the fragment instance may remain on the back stack.
        _binding = null
    }
}
