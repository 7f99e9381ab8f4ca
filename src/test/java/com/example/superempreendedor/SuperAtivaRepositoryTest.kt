/*
 * Exercises SuperAtivaRepository directly, with no UI or backend. It covers a mission's status
 * steps from payment to completion, refusals for steps taken out of order, course completion and
 * resetRepository. The repository is a shared object, so the @Before reset restores its starting
 * data (four missions, wallet 150.0) and each test may mutate it freely.
 */
package com.example.superempreendedor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SuperAtivaRepositoryTest {

    private val repo = SuperAtivaRepository
    private val pro get() = repo.currentProfessional

    /**
     * Throws NoSuchElementException when no mission has this id.
     */
    private fun mission(id: String) = repo.getMissions().first { it.id == id }

    @Before
    fun reset() {
        repo.resetRepository()
    }

    @Test
    fun missionGoesFromPaymentToCompletionAndPaysTheProfessional() {
        // Copies the first seed mission under a new id with status PENDING_PAYMENT, so
        // confirmPayment has a pending mission to confirm.
        repo.addMission(repo.getMissions()[0].copy(id = "novo", status = MissionStatus.PENDING_PAYMENT))
        assertTrue(repo.confirmPayment("novo"))
        assertEquals(MissionStatus.AVAILABLE, mission("novo").status)

        assertTrue(repo.acceptMission("m3"))
        // m3 starts with one slot filled, so accepting makes it two.
        assertEquals(2, mission("m3").filledSlotsCount)
        assertTrue(repo.checkIn("m3"))
        assertTrue(mission("m3").checkInTime!!.matches(Regex("\\d{2}:\\d{2}")))
        assertTrue(repo.approveCheckIn("m3"))
        assertTrue(repo.checkOut("m3"))
        assertEquals(MissionStatus.CHECK_OUT_PENDING, mission("m3").status)
        assertTrue(repo.completeAndPayMission("m3", 5.0f))

        assertEquals(MissionStatus.COMPLETED, mission("m3").status)
        assertEquals(5.0f, mission("m3").ratingByCompany)
        // Worked numbers: wallet 150.0 plus m3's reward of 80.0 is 230.0; 28 completed missions
        // become 29, and the 4.7 rating is averaged with the new 5.0, giving (4.7 × 28 + 5.0) / 29
        // ≈ 4.71.
        assertEquals(230.0, pro.walletBalance, 0.001)
        assertEquals(29, pro.completedMissionsCount)
        assertEquals((4.7f * 28 + 5.0f) / 29, pro.rating, 0.0001f)
    }

    @Test
    fun stepsOutOfOrderChangeNothing() {
        assertFalse(repo.confirmPayment("m1"))
        assertFalse(repo.confirmPayment("inexistente"))
        assertFalse(repo.checkIn("m1"))
        assertFalse(repo.approveCheckIn("m1"))
        assertFalse(repo.checkOut("m1"))
        assertFalse(repo.completeAndPayMission("m1", 5.0f))
        assertEquals(MissionStatus.AVAILABLE, mission("m1").status)

        assertTrue(repo.acceptMission("m2"))
        assertFalse(repo.acceptMission("m2"))
        assertEquals(1, mission("m2").filledSlotsCount)
        // A copy of m1 with two filled slots has no free slot, so acceptance is refused.
        repo.addMission(mission("m1").copy(id = "lotada", filledSlotsCount = 2))
        assertFalse(repo.acceptMission("lotada"))

        // Approval may skip check-in and check-out from ACCEPTED.
        assertTrue(repo.completeAndPayMission("m2", 4.0f))
        // Starting balance 150.0 plus m2's reward of 160.0.
        assertEquals(150.0 + 160.0, pro.walletBalance, 0.001)
    }

    @Test
    fun courseCountsOnceAndRatingStopsAtFive() {
        assertTrue(repo.completeCourse("course1"))
        assertTrue(pro.isCertified)
        // A first course sets isCertified and adds 0.1 to the 4.7 starting rating; repeating it is
        // refused and adds nothing.
        assertEquals(4.8f, pro.rating, 0.0001f)
        assertFalse(repo.completeCourse("course1"))
        assertEquals(4.8f, pro.rating, 0.0001f)

        // 4.95 plus 0.1 would be 5.05, but the rating is capped at 5.0.
        pro.rating = 4.95f
        assertTrue(repo.completeCourse("course2"))
        assertEquals(5.0f, pro.rating)
        assertFalse(repo.completeCourse("curso-inexistente"))
    }

    @Test
    fun resetRestoresTheStartingDataAndCompanyListsMatchTheExactName() {
        repo.acceptMission("m1")
        repo.completeCourse("course1")
        repo.addMission(mission("m1").copy(id = "extra"))
        pro.walletBalance = 999.0

        repo.resetRepository()

        assertEquals(4, repo.getMissions().size)
        assertEquals(MissionStatus.AVAILABLE, mission("m1").status)
        assertFalse(repo.getCourses().any { it.isCompleted })
        assertFalse(pro.isCertified)
        assertEquals(150.0, pro.walletBalance, 0.0)
        assertEquals(listOf("m2"), repo.getMissionsForCompany("Pátio Gourmet").map { it.id })
        // Company matching is case-sensitive: the lower-case name finds nothing.
        assertTrue(repo.getMissionsForCompany("pátio gourmet").isEmpty())
    }
}
