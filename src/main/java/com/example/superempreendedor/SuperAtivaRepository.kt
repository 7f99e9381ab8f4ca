/*
 * Holds the app's data in memory as a singleton: the current company and professional, plus
 * mission, course and company lists that loadInitialData seeds, and nothing is persisted. Missions
 * move through statuses in a fixed order: PENDING_PAYMENT to AVAILABLE, then ACCEPTED,
 * CHECK_IN_PENDING, CHECKED_IN, CHECK_OUT_PENDING and finally COMPLETED. Each transition method
 * finds the mission by id and returns false, changing nothing, when the id is unknown or the
 * status is not the one it expects. Completing a mission or a course updates currentProfessional,
 * and resetRepository restores its numbers and reseeds the lists.
 */
package com.example.superempreendedor

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Repositório em memória que alimenta o aplicativo SuperAtiva com dados de empresas, vagas e profissionais,
 * e suporta estado compartilhado entre dashboards.
 */
object SuperAtivaRepository {

    // Empresa demonstrativa de Manaus conectada
    var currentCompany = Company(
        id = "c1",
        name = "Supermercados DB",
        logoUrl = "logo_db",
        pixKey = "12345678909"
    )

    // Profissional conectado
    var currentProfessional = Professional(
        id = "p1",
        name = "João Silva",
        rating = 4.7f,
        completedMissionsCount = 28,
        completion = 95,
        punctuality = 98,
        isCertified = false,
        phone = "(00) 90000-0000",
        city = "Manaus",
        neighborhood = "Parque Dez",
        categories = listOf("Repositor", "Promotor de vendas", "Demonstrador"),
        walletBalance = 150.0
    )

    /**
     * Mutable backing lists shared by every caller, because the getters return them without
     * copying.
     */
    private val missions = mutableListOf<Mission>()
    private val courses = mutableListOf<Course>()
    private val companies = mutableListOf<Company>()

    /**
     * Seeding runs once, when the object is first accessed.
     */
    init {
        loadInitialData()
    }

    /**
     * Each list is cleared before it is filled, so a second call, as from resetRepository,
     * replaces the data instead of duplicating it.
     */
    private fun loadInitialData() {
        // currentCompany is a separate instance from the c1 entry added here and is not changed by
        // this method.
        companies.clear()
        companies.add(Company(id = "c1", name = "Supermercados DB", logoUrl = "logo_db", pixKey = "12345678909"))
        companies.add(Company(id = "c2", name = "Pátio Gourmet", logoUrl = "logo_patio", pixKey = "98765432100"))
        companies.add(Company(id = "c3", name = "Lojas Bemol", logoUrl = "logo_bemol", pixKey = "contato@empresa-c3.example"))
        companies.add(Company(id = "c4", name = "Fuji da Amazônia", logoUrl = "logo_fuji", pixKey = "financeiro@empresa-c4.example"))

        courses.clear()
        courses.add(
            Course(
                id = "course1",
                name = "Promotor de Vendas Avançado",
                durationHours = 8,
                description = "Aprenda merchandising, techniques de abordagem de clientes e exibição de produtos no ponto de venda."
            )
        )
        courses.add(
            Course(
                id = "course2",
                name = "Reposição e Organização de PDV",
                durationHours = 6,
                description = "Técnicas de abastecimento, FIFO/PEPS, controle de validade e organização de gôndolas."
            )
        )
        courses.add(
            Course(
                id = "course3",
                name = "Demonstrador e Degustador de Produtos",
                durationHours = 4,
                description = "Postura profissional, técnicas de vendas, manipulação de alimentos e segurança alimentar em eventos."
            )
        )

        // Every seeded mission starts AVAILABLE, and m3 already has one of its five slots filled.
        missions.clear()
        missions.add(
            Mission(
                id = "m1",
                title = "Reposição de Mercearia",
                companyName = "Supermercados DB",
                date = "29/08/2026",
                timeRange = "14:00 às 20:00",
                reward = 120.0,
                slotsCount = 2,
                filledSlotsCount = 0,
                location = "DB Adrianópolis - Av. Mário Ypiranga",
                requirements = "Experiência em reposição, sapato fechado e calça jeans escura.",
                uniform = "Camiseta preta lisa",
                status = MissionStatus.AVAILABLE
            )
        )
        missions.add(
            Mission(
                id = "m2",
                title = "Degustação de Lançamento de Café",
                companyName = "Pátio Gourmet",
                date = "30/08/2026",
                timeRange = "10:00 às 18:00",
                reward = 160.0,
                slotsCount = 1,
                filledSlotsCount = 0,
                location = "Pátio Gourmet - Adrianópolis",
                requirements = "Simpatia, boa comunicação, curso de manipulação de alimentos.",
                uniform = "Camisa polo branca fornecida no local",
                status = MissionStatus.AVAILABLE
            )
        )
        missions.add(
            Mission(
                id = "m3",
                title = "Pesquisa de Preços de Eletrodomésticos",
                companyName = "Lojas Bemol",
                date = "31/08/2026",
                timeRange = "09:00 às 13:00",
                reward = 80.0,
                slotsCount = 5,
                filledSlotsCount = 1,
                location = "Bemol Centro - Rua Guilherme Moreira",
                requirements = "Celular com câmera boa, acesso à internet e sapato fechado.",
                uniform = "Crachá do SuperAtiva",
                status = MissionStatus.AVAILABLE
            )
        )
        missions.add(
            Mission(
                id = "m4",
                title = "Auxiliar de Depósito / Carga e Descarga",
                companyName = "Fuji da Amazônia",
                date = "01/09/2026",
                timeRange = "08:00 às 17:00",
                reward = 180.0,
                slotsCount = 3,
                filledSlotsCount = 0,
                location = "Fuji - Distrito Industrial",
                requirements = "Disposição física, uso de bota com biqueira de aço (EPI).",
                uniform = "Calça jeans e camiseta azul escura",
                status = MissionStatus.AVAILABLE
            )
        )
    }

    /**
     * Returns the backing list itself, so missions added later through addMission also appear in a
     * list obtained earlier.
     */
    fun getMissions(): List<Mission> = missions

    /**
     * Matches on company name, not id, and builds a new list on every call.
     */
    fun getMissionsForCompany(companyName: String): List<Mission> {
        return missions.filter { it.companyName == companyName }
    }

    /**
     * Appends without checking ids, and with a duplicate id the find in the other methods returns
     * the earlier mission.
     */
    fun addMission(mission: Mission) {
        missions.add(mission)
    }

    fun getCourses(): List<Course> = courses

    fun getCompanies(): List<Company> = companies

    // Fluxo de compra/pagamento
    fun confirmPayment(missionId: String): Boolean {
        // Moves a mission from PENDING_PAYMENT to AVAILABLE.
        val mission = missions.find { it.id == missionId }
        if (mission != null && mission.status == MissionStatus.PENDING_PAYMENT) {
            mission.status = MissionStatus.AVAILABLE
            return true
        }
        return false
    }

    // Fluxo do Profissional: Aceitar missão
    fun acceptMission(missionId: String): Boolean {
        val mission = missions.find { it.id == missionId }
        // Requires AVAILABLE and a free slot; for example, m1 with 0 of 2 slots filled becomes 1
        // of 2. The status becomes ACCEPTED even if slots remain, so a second accept on the same
        // mission returns false.
        if (mission != null && mission.status == MissionStatus.AVAILABLE && mission.filledSlotsCount < mission.slotsCount) {
            mission.filledSlotsCount++
            mission.status = MissionStatus.ACCEPTED
            return true
        }
        return false
    }

    // Fluxo do Profissional: Fazer check-in
    fun checkIn(missionId: String): Boolean {
        val mission = missions.find { it.id == missionId }
        if (mission != null && mission.status == MissionStatus.ACCEPTED) {
            mission.status = MissionStatus.CHECK_IN_PENDING
            // Stores only hour and minute of the current time, for example "14:05", with no date
            // part.
            mission.checkInTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            return true
        }
        return false
    }

    // Fluxo do Contratante: Aprovar check-in
    fun approveCheckIn(missionId: String): Boolean {
        val mission = missions.find { it.id == missionId }
        // The contractor's approval step between the professional's check-in and check-out.
        if (mission != null && mission.status == MissionStatus.CHECK_IN_PENDING) {
            mission.status = MissionStatus.CHECKED_IN
            return true
        }
        return false
    }

    // Fluxo do Profissional: Fazer check-out
    fun checkOut(missionId: String): Boolean {
        val mission = missions.find { it.id == missionId }
        if (mission != null && mission.status == MissionStatus.CHECKED_IN) {
            mission.status = MissionStatus.CHECK_OUT_PENDING
            // Uses the same "HH:mm" format as checkInTime.
            mission.checkOutTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            return true
        }
        return false
    }

    // Fluxo do Contratante: Aprovar missão e avaliar profissional
    fun completeAndPayMission(missionId: String, rating: Float): Boolean {
        val mission = missions.find { it.id == missionId }
        // Both CHECK_OUT_PENDING and ACCEPTED are accepted here, so a mission can also be
        // completed straight from ACCEPTED.
        if (mission != null && (mission.status == MissionStatus.CHECK_OUT_PENDING || mission.status == MissionStatus.ACCEPTED)) {
            mission.status = MissionStatus.COMPLETED
            mission.ratingByCompany = rating

            // Atualiza a carteira e o score do profissional
            currentProfessional.walletBalance += mission.reward
            // The count is incremented before the average is recomputed, because the formula below
            // uses the new total.
            currentProfessional.completedMissionsCount++

            // Ponderar a nota média
            val totalMissions = currentProfessional.completedMissionsCount
            // Running average that weights the old rating by the previous count. For example, with
            // 4.7 over 28 missions and a new score of 5.0, the count becomes 29 and the result is
            // (4.7 × 28 + 5.0) / 29 = 136.6 / 29 ≈ 4.71.
            currentProfessional.rating = ((currentProfessional.rating * (totalMissions - 1)) + rating) / totalMissions
            return true
        }
        return false
    }

    // Fluxo de Cursos: concluir curso
    fun completeCourse(courseId: String): Boolean {
        val course = courses.find { it.id == courseId }
        // A course counts only once; completing it again returns false and leaves the rating
        // unchanged.
        if (course != null && !course.isCompleted) {
            course.isCompleted = true
            // Completing any one course sets the certified flag.
            currentProfessional.isCertified = true
            // Adds 0.1 with a ceiling of 5.0, so 4.95 becomes 5.0 and 4.7 becomes about 4.8 in
            // float arithmetic.
            currentProfessional.rating = minOf(5.0f, currentProfessional.rating + 0.1f)
            return true
        }
        return false
    }

    // Restaura o estado inicial do profissional e dos dados
    fun resetRepository() {
        // Restores only these four numbers, so name, categories and the other fields of a
        // professional set by registration are kept, and currentCompany is not reset.
        currentProfessional.rating = 4.7f
        currentProfessional.completedMissionsCount = 28
        currentProfessional.isCertified = false
        currentProfessional.walletBalance = 150.0
        // Reseeding discards missions added through addMission, all status changes and all course
        // completions.
        loadInitialData()
    }
}
