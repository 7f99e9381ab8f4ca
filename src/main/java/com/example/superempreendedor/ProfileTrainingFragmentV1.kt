/*
 * Shows a professional's training screen: stats read from the repository's current professional,
 * and a list of course cards inflated by hand into a container. When the view is created it fills
 * the stats and then asks the API client for the user's courses. If that request fails, a toast is
 * shown and the repository's local course list is used instead. Each incomplete course's button
 * calls the completion endpoint. On success it marks the professional certified, raises the rating
 * by 0.1 up to 5.0, refreshes the stats and refetches the courses.
 */
package com.example.superempreendedor

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.superempreendedor.databinding.FragmentProfileTrainingV1Binding

class ProfileTrainingFragmentV1 : Fragment() {

    private var _binding: FragmentProfileTrainingV1Binding? = null
    /**
     * Non-null accessor over _binding; it throws if used while _binding is null, that is before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentProfileTrainingV1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateStatsUI()
        fetchCoursesFromServer()
    }

    private fun updateStatsUI() {
        val prof = SuperAtivaRepository.currentProfessional
        binding.txtStatCompleted.text = prof.completedMissionsCount.toString()
        binding.txtStatPunctuality.text = "${prof.punctuality}%"
        binding.txtStatCompletion.text = "${prof.completion}%"
    }

    private fun fetchCoursesFromServer() {
        val userId = SuperAtivaRepository.currentProfessional.id
        SuperAtivaApiClient.getCourses(userId, object : SuperAtivaApiClient.ApiCallback<List<Course>> {
            override fun onSuccess(result: List<Course>) {
                // The result can arrive after the fragment is detached, when requireContext would
                // throw, so the update is skipped.
                if (!isAdded) return
                populateCourses(result)
            }

            override fun onError(error: String) {
                if (!isAdded) return
                Toast.makeText(requireContext(), "Erro ao buscar cursos: $error", Toast.LENGTH_SHORT).show()
                // Falls back to the repository's course list so the screen is still filled when
                // the request fails.
                populateCourses(SuperAtivaRepository.getCourses())
            }
        })
    }

    private fun populateCourses(courses: List<Course>) {
        // Clearing first keeps cards from piling up, since this runs again after every successful
        // completion.
        binding.coursesContainer.removeAllViews()
        val context = requireContext()
        val inflater = LayoutInflater.from(context)

        for (course in courses) {
            // Passing the container with attach false gives the card layout params from its parent
            // without adding it; it is added at the end of the loop.
            val itemView = inflater.inflate(R.layout.item_course_v2, binding.coursesContainer, false)
            
            val txtName = itemView.findViewById<TextView>(R.id.txt_course_name)
            val txtType = itemView.findViewById<TextView>(R.id.txt_course_type)
            val txtDuration = itemView.findViewById<TextView>(R.id.txt_course_duration)
            val txtDesc = itemView.findViewById<TextView>(R.id.txt_course_description)
            val btnAction = itemView.findViewById<Button>(R.id.btn_course_action)

            txtName.text = course.name
            txtDuration.text = "Carga horária: ${course.durationHours} horas"
            txtDesc.text = course.description
            
            // Only "presencial" in any letter case gets the in-person label and green colours;
            // every other type value is shown as distance learning in blue.
            val isPresencial = course.type.equals("presencial", ignoreCase = true)
            txtType.text = if (isPresencial) "Presencial" else "A distância"
            
            // Set Badge background style programmatically
            val badgeBg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Converts 12dp to pixels, for example 24px at density 2.0.
                cornerRadius = 12f * resources.displayMetrics.density
                setColor(if (isPresencial) Color.parseColor("#DEF7EC") else Color.parseColor("#E1EFFE"))
            }
            txtType.background = badgeBg
            txtType.setTextColor(if (isPresencial) Color.parseColor("#03543F") else Color.parseColor("#1E429F"))

            // Apply button states and action
            if (course.isCompleted) {
                btnAction.text = "🎓 Concluído e Certificado"
                // Completed courses get no click listener, so the disabled button starts no
                // request.
                btnAction.isEnabled = false
                btnAction.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tertiary_container))
            } else {
                btnAction.text = "Fazer Curso & Certificar"
                btnAction.isEnabled = true
                btnAction.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary_container))
                
                // The listener captures this card's course, so each button completes its own
                // course id.
                btnAction.setOnClickListener {
                    val userId = SuperAtivaRepository.currentProfessional.id
                    SuperAtivaApiClient.completeCourse(userId, course.id, object : SuperAtivaApiClient.ApiCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!isAdded) return
                            Toast.makeText(requireContext(), "Curso concluído! Certificado emitido.", Toast.LENGTH_SHORT).show()
                            
                            // Update certified status and rating of the current professional
                            SuperAtivaRepository.currentProfessional.isCertified = true
                            // Adds 0.1 and caps at 5.0: a rating of 4.5 becomes 4.6, and 4.95
                            // becomes 5.0 instead of 5.05.
                            SuperAtivaRepository.currentProfessional.rating = minOf(5.0f, SuperAtivaRepository.currentProfessional.rating + 0.1f)

                            updateStatsUI()
                            // Refetching rebuilds the whole list, so a course the server now
                            // reports as completed shows the disabled certified button.
                            fetchCoursesFromServer()
                        }

                        override fun onError(error: String) {
                            if (!isAdded) return
                            // A failed completion only shows a toast; the repository and the list
                            // are left unchanged.
                            Toast.makeText(requireContext(), "Erro ao concluir curso: $error", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }

            binding.coursesContainer.addView(itemView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references after its view is destroyed.
        _binding = null
    }
}
