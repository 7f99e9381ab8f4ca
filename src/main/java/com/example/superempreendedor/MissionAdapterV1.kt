/*
 * Shows missions in a RecyclerView, one row per mission, each inflated from ItemMissionV1Binding.
 * The view holder's bind fills a row with the title, company, date and time range, location, the
 * reward as pt-BR currency, and a status badge whose label, colours and side strip depend on the
 * mission's status. updateData swaps the whole list and redraws every row. Tapping a row hands its
 * mission to the callback given at construction.
 */
package com.example.superempreendedor

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.superempreendedor.databinding.ItemMissionV1Binding
import java.text.NumberFormat
import java.util.Locale

/**
 * missions is read on every bind and count query, so the list passed in is exactly what the rows
 * show until updateData replaces it.
 */
class MissionAdapterV1(
    private var missions: List<Mission>,
    private val onItemClick: (Mission) -> Unit
) : RecyclerView.Adapter<MissionAdapterV1.MissionViewHolder>() {

    /**
     * notifyDataSetChanged rebinds every visible row without computing a per-item diff, so
     * individual insert or remove animations do not run.
     */
    fun updateData(newMissions: List<Mission>) {
        missions = newMissions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        val binding = ItemMissionV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        // position indexes missions directly and stays in range only while getItemCount reports
        // the size of this same list.
        holder.bind(missions[position])
    }

    override fun getItemCount(): Int = missions.size

    /**
     * Declared inner so bind can reach the adapter's onItemClick.
     */
    inner class MissionViewHolder(private val binding: ItemMissionV1Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every status branch sets the badge text, text colour,
         * background tint and strip colour; this leaves nothing stale from a mission bound
         * earlier.
         */
        fun bind(mission: Mission) {
            binding.txtTitle.text = mission.title
            binding.txtCompany.text = mission.companyName
            // Date and time range are joined with " | " into one line.
            binding.txtDate.text = "${mission.date} | ${mission.timeRange}"
            binding.txtLocation.text = mission.location
            
            // A new pt-BR formatter is built on each bind; a reward of 150.0 shows as "R$ 150,00".
            val formatter = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            binding.txtReward.text = formatter.format(mission.reward)

            // Context is needed only to resolve the resource colours used by the AVAILABLE and
            // ACCEPTED strips.
            val context = binding.root.context

            // Configuração de cores baseada no status
            when (mission.status) {
                // The branches cover every MissionStatus value, so any new status needs its own
                // branch here.
                MissionStatus.PENDING_PAYMENT -> {
                    binding.txtStatus.text = "Pagamento Pendente"
                    binding.txtStatus.setTextColor(Color.parseColor("#C2410C"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFEDD5"))
                    binding.viewCategoryStrip.setBackgroundColor(Color.parseColor("#F97316"))
                }
                MissionStatus.AVAILABLE -> {
                    binding.txtStatus.text = "Disponível"
                    binding.txtStatus.setTextColor(Color.parseColor("#006C4B"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DEF7EC"))
                    // Unlike most other statuses, this strip colour comes from a colour resource
                    // rather than a fixed hex value.
                    binding.viewCategoryStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.tertiary_container))
                }
                MissionStatus.ACCEPTED -> {
                    binding.txtStatus.text = "Aceita"
                    binding.txtStatus.setTextColor(Color.parseColor("#1E429F"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E1EFFE"))
                    binding.viewCategoryStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.on_secondary_fixed))
                }
                MissionStatus.CHECK_IN_PENDING -> {
                    binding.txtStatus.text = "Entrada Pendente"
                    binding.txtStatus.setTextColor(Color.parseColor("#D97706"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FEF3C7"))
                    binding.viewCategoryStrip.setBackgroundColor(Color.parseColor("#F59E0B"))
                }
                // Shares its strip colour with CHECK_IN_PENDING; only the badge colours tell the
                // two apart.
                MissionStatus.CHECKED_IN -> {
                    binding.txtStatus.text = "Check-In"
                    binding.txtStatus.setTextColor(Color.parseColor("#713F12"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FEF08A"))
                    binding.viewCategoryStrip.setBackgroundColor(Color.parseColor("#F59E0B"))
                }
                MissionStatus.CHECK_OUT_PENDING -> {
                    binding.txtStatus.text = "Saída Pendente"
                    binding.txtStatus.setTextColor(Color.parseColor("#7B39ED"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3E8FF"))
                    binding.viewCategoryStrip.setBackgroundColor(Color.parseColor("#A855F7"))
                }
                MissionStatus.COMPLETED -> {
                    binding.txtStatus.text = "Concluída"
                    binding.txtStatus.setTextColor(Color.parseColor("#374151"))
                    binding.txtStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3F4F6"))
                    binding.viewCategoryStrip.setBackgroundColor(Color.parseColor("#94A3B8"))
                }
            }

            // The listener is reset on each bind and captures the current mission, so a recycled
            // row reports the mission it now shows.
            binding.root.setOnClickListener { onItemClick(mission) }
        }
    }
}
