/*
 * Tests the training screen, whose course list comes from the backend's courses-v3.php when it
 * answers and from SuperAtivaRepository's own list when it is stopped. Cards are read in order as
 * the direct children of courses_container. Completing a course from a card's button shows the
 * server's message, certifies the professional and raises the rating by 0.1, up to 5.0. The new
 * rating also shows on the dashboard after going back.
 */
package com.example.superempreendedor

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.SuperAtivaBackendStandIn

class TrainingTest : AppTestBase() {

    private fun cards() = view<LinearLayout>(R.id.courses_container).let { box -> (0 until box.childCount).map { box.getChildAt(it) } }

    private fun cardText(index: Int, id: Int) = cards()[index].findViewById<TextView>(id).text.toString()

    /** Ana has one mission done through the server, rated [rating] by the company. */
    private fun anaWithOneMission(rating: Double) {
        val ana = register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        // approve_check_out straight after accept is allowed, because the backend accepts it from
        // ACCEPTED; since Ana starts at 0.0 with no missions, the rating given becomes her
        // average.
        val id = createMission("Inventário", reward = 100.0).getString("id")
        act(id, ana.id, "accept")
        act(id, ana.id, "approve_check_out", rating)
    }

    @Test
    fun coursesFromTheServerCertifyAndRaiseTheRatingUpToFive() {
        // One mission rated 4.85 from a 0.0 start gives (0.0 × 0 + 4.85) / 1 = 4.85.
        anaWithOneMission(rating = 4.85)
        loginAs("ana@example.com")
        click(R.id.btn_training_portal)

        assertEquals(R.id.ProfileTrainingFragment, destination)
        assertEquals("1", text(R.id.txt_stat_completed))
        assertEquals("98%", text(R.id.txt_stat_punctuality))
        assertEquals("96%", text(R.id.txt_stat_completion))
        // Four cards, one per course in the backend's catalogue, in its order.
        assertEquals(4, cards().size)
        assertEquals("Reposição e Organização de PDV", cardText(0, R.id.txt_course_name))
        assertEquals("Presencial", cardText(0, R.id.txt_course_type))
        assertEquals("A distância", cardText(1, R.id.txt_course_type))
        assertEquals("Fazer Curso & Certificar", cardText(0, R.id.btn_course_action))

        cards()[0].findViewById<Button>(R.id.btn_course_action).performClick()
        drain()
        val prof = SuperAtivaRepository.currentProfessional
        assertEquals("Curso concluído! Certificado emitido.", toast())
        assertTrue(prof.isCertified)
        // 4.85 + 0.1 = 4.95.
        assertEquals(4.95f, prof.rating, 0.001f)
        assertEquals(4, cards().size)
        assertEquals("🎓 Concluído e Certificado", cardText(0, R.id.btn_course_action))
        assertFalse(cards()[0].findViewById<Button>(R.id.btn_course_action).isEnabled)

        // A second course reaches the 5.0 ceiling.
        cards()[1].findViewById<Button>(R.id.btn_course_action).performClick()
        drain()
        // 4.95 + 0.1 = 5.05, which minOf caps at 5.0.
        assertEquals(5.0f, prof.rating, 0.0f)
        assertFalse(cards()[1].findViewById<Button>(R.id.btn_course_action).isEnabled)
        navController.popBackStack()
        drain()
        assertEquals("5.0", text(R.id.txt_prof_rating))
    }

    @Test
    fun withoutTheServerTheRepositorysCoursesAreListed() {
        register("Ana Souza", "ana@example.com", "CPF", "12345678901")
        loginAs("ana@example.com")
        // Stopping the server after sign-in makes the course request fail, so the screen shows the
        // error toast and falls back to the repository's three courses.
        SuperAtivaBackendStandIn.stop()
        click(R.id.btn_training_portal)

        assertTrue(toast()!!.startsWith("Erro ao buscar cursos: "))
        assertEquals(3, cards().size)
        assertEquals(SuperAtivaRepository.getCourses().map { it.name }, cards().indices.map { cardText(it, R.id.txt_course_name) })
    }
}
