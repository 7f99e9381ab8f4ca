// Stand-in for the app's PHP backend (the endpoints SuperAtivaApiClient calls), for the tests and
// the start command: a small HTTP server on 127.0.0.1 (ephemeral port) that keeps users, missions
// and course completions in memory and applies the rules of issue 6. Pix charges and the
// subscription are asked of BillingStandIn, which answers unpaid unless a test paid.
// New users start plain: rating 0.0 (no reviews yet), 0 missions, wallet 0.0, not certified.
package stubs

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SuperAtivaBackendStandIn {

    // Answered by update_check-v4.php; start() puts them back to these defaults.
    @Volatile var versionCode = 1
    @Volatile var versionName = "1.0.0"
    @Volatile var minVersionCode = 1
    @Volatile var forceUpdate = false
    @Volatile var releaseNotes = ""
    @Volatile var apkUrl = ""

    private class ApiError(val code: Int, message: String) : Exception(message)

    private class CourseInfo(val id: String, val name: String, val hours: Int, val description: String, val type: String)

    private val catalogue = listOf(
        CourseInfo("1", "Reposição e Organização de PDV", 6, "Abastecimento de gôndolas, FIFO/PEPS e controle de validade.", "presencial"),
        CourseInfo("2", "Atendimento e Técnicas de Vendas", 8, "Abordagem ao cliente, argumentação e fechamento de vendas no ponto de venda.", "a_distancia"),
        CourseInfo("3", "Boas Práticas na Manipulação de Alimentos", 4, "Higiene, segurança alimentar e postura em degustações.", "a_distancia"),
        CourseInfo("4", "Segurança em Depósitos", 4, "Uso de EPI, ergonomia e movimentação segura de cargas.", "presencial")
    )

    private val profileFields = listOf(
        "name", "email", "phone", "address", "experiences", "profile_photo", "skills", "availability",
        "categories", "bank_name", "bank_agency", "bank_account", "pix_key"
    )
    private val openStatuses = setOf("AVAILABLE", "EMERGENCY_REPLACEMENT")
    private const val PIX_KEY = "pagamentos@superativa.example"

    private val lock = Any()
    private var server: HttpServer? = null
    // A restart after stop() keeps the port: the client reads its address once.
    private var port = 0
    private var baseUrl = ""
    private val users = mutableMapOf<Int, JSONObject>()
    private val passwords = mutableMapOf<Int, String>()
    private val missions = mutableMapOf<String, JSONObject>()
    private val holders = mutableMapOf<String, Int>()          // mission id -> user id holding it
    private val completedCourses = mutableSetOf<String>()       // "userId:courseId"
    private var nextUserId = 1
    private var nextMissionId = 1

    /** Starts the server once per class loader, clears all state and returns the base URL. */
    fun start(): String = synchronized(lock) {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            port = s.address.port
            baseUrl = "http://127.0.0.1:$port/superativa_api"
        }
        users.clear(); passwords.clear(); missions.clear(); holders.clear(); completedCourses.clear()
        nextUserId = 1; nextMissionId = 1
        versionCode = 1; versionName = "1.0.0"; minVersionCode = 1; forceUpdate = false; releaseNotes = ""; apkUrl = ""
        BillingStandIn.reset()
        baseUrl
    }

    fun stop() {
        // Stopped outside the lock: a handler waiting for it would otherwise hold up stop().
        val s = synchronized(lock) { server.also { server = null } }
        s?.stop(0)
    }

    private fun handle(ex: HttpExchange) {
        var code = 200
        var type = "application/json; charset=utf-8"
        val bytes = try {
            val endpoint = ex.requestURI.path.substringAfterLast('/')
            val query = parseQuery(ex.requestURI.rawQuery)
            if (endpoint == "pix-qrcode.png") {
                qrPng(query["txid"].orEmpty()).also { type = "image/png" }
            } else {
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) JSONObject() else JSONObject(text)
                synchronized(lock) { route(ex.requestMethod, endpoint, query, body).toString() }.toByteArray()
            }
        } catch (e: Exception) {
            val (status, message) = when (e) {
                is ApiError -> e.code to e.message
                is JSONException -> 400 to "Requisição inválida."
                else -> 500 to "Erro interno do servidor."
            }
            code = status
            JSONObject().put("message", message).toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun route(method: String, endpoint: String, query: Map<String, String>, body: JSONObject): Any =
        when ("$method $endpoint") {
            "POST register-v3.php" -> register(body)
            "POST login-v3.php" -> login(body)
            "GET missions-v3.php" -> listMissions(query)
            "POST missions-v3.php" -> createMission(body)
            "PUT missions-v3.php" -> updateMission(body)
            "GET courses-v3.php" -> listCourses(query)
            "POST courses-v3.php" -> completeCourse(body)
            "GET update_check-v4.php" -> JSONObject().put("version_code", versionCode).put("version_name", versionName)
                .put("min_version_code", minVersionCode).put("force_update", forceUpdate)
                .put("release_notes", releaseNotes).put("apk_url", apkUrl)
            "POST profile-v3.php" -> if (body.optString("action") == "subscribe") subscribe(body) else updateProfile(body)
            else -> throw ApiError(404, "Endereço não encontrado.")
        }

    private fun findByEmail(email: String) = users.values.firstOrNull { it.getString("email").equals(email, ignoreCase = true) }

    private fun userOf(body: JSONObject) = users[body.optInt("user_id", -1)] ?: throw ApiError(404, "Usuário não encontrado.")

    private fun register(body: JSONObject): JSONObject {
        val name = body.optString("name").trim()
        val email = body.optString("email").trim()
        val password = body.optString("password")
        val document = body.optString("document").trim()
        val category = when (body.optString("doc_type")) {
            "CNPJ" -> "CONTRATANTE"
            "CPF" -> "PRESTADOR"
            else -> ""
        }
        if (name.isEmpty() || email.isEmpty() || password.isEmpty() || document.isEmpty() || category.isEmpty()) {
            throw ApiError(400, "Preencha nome, e-mail, senha e documento (CPF ou CNPJ).")
        }
        if (findByEmail(email) != null) throw ApiError(409, "Este e-mail já está cadastrado.")
        val id = nextUserId++
        val user = JSONObject().put("id", id)
        for (field in profileFields) user.put(field, "")
        user.put("name", name).put("email", email).put("document", document).put("categories", category).put("role", category)
            .put("rating", 0.0).put("completed_missions", 0).put("is_certified", 0).put("wallet_balance", 0.0)
            .put("is_subscriber", 0).put("subscriber_until", JSONObject.NULL).put("consecutive_completions", 0)
            .put("cancellation_lock_until", JSONObject.NULL)
        users[id] = user
        passwords[id] = password
        return JSONObject().put("user", user).put("message", "Cadastro realizado com sucesso!")
    }

    private fun login(body: JSONObject): JSONObject {
        val user = findByEmail(body.optString("email").trim())
        if (user == null || passwords[user.getInt("id")] != body.optString("password")) {
            throw ApiError(401, "E-mail ou senha incorretos.")
        }
        return JSONObject().put("user", user).put("message", "Login realizado com sucesso!")
    }

    private fun listMissions(query: Map<String, String>): JSONArray {
        val company = query["company_name"]
        val userId = query["user_id"]?.toIntOrNull()
        return JSONArray(missions.values.filter {
            if (company != null) it.getString("company_name") == company
            else it.getString("status") in openStatuses || (userId != null && holders[it.getString("id")] == userId)
        })
    }

    private fun createMission(body: JSONObject): JSONObject {
        val title = body.optString("title").trim()
        val company = body.optString("company_name").trim()
        val reward = body.optDouble("reward", 0.0)
        val slots = body.optInt("slots_count", 0)
        if (title.isEmpty() || company.isEmpty() || !(reward > 0) || slots < 1) {
            throw ApiError(400, "Informe título, empresa, remuneração e número de vagas.")
        }
        val id = (nextMissionId++).toString()
        val txid = "SA" + UUID.randomUUID().toString().replace("-", "").take(20).uppercase()
        val mission = JSONObject().put("id", id).put("title", title).put("company_name", company)
        for (field in listOf("date", "time_range", "location", "requirements", "uniform", "materials")) {
            mission.put(field, body.optString(field))
        }
        mission.put("reward", reward).put("slots_count", slots).put("filled_slots_count", 0).put("status", "PENDING_PAYMENT")
            .put("check_in_time", JSONObject.NULL).put("check_out_time", JSONObject.NULL).put("rating_by_company", JSONObject.NULL)
            .put("pix_txid", txid).put("pix_qrcode_text", pixCode(reward * slots, txid))
            .put("pix_qrcode_url", "$baseUrl/pix-qrcode.png?txid=$txid")
        missions[id] = mission
        return mission
    }

    private fun updateMission(body: JSONObject): JSONObject {
        val id = body.optString("mission_id")
        val mission = missions[id] ?: throw ApiError(404, "Missão não encontrada.")
        val userId = body.optInt("user_id", -1)
        val status = mission.getString("status")
        val holder = holders[id]
        fun requireStatus(vararg allowed: String) {
            if (status !in allowed) throw ApiError(409, "Ação não permitida para a missão no status $status.")
        }
        fun requireHolder() {
            if (holder != userId) throw ApiError(403, "Apenas o profissional desta missão pode realizar esta ação.")
        }
        val now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
        val message = when (body.optString("action")) {
            "confirm_payment" -> {
                requireStatus("PENDING_PAYMENT")
                if (!BillingStandIn.isChargePaid(mission.getString("pix_txid"))) {
                    throw ApiError(402, "Pagamento Pix ainda não confirmado.")
                }
                mission.put("status", "AVAILABLE")
                "Pagamento confirmado! Demanda publicada."
            }
            "accept" -> {
                requireStatus("AVAILABLE", "EMERGENCY_REPLACEMENT")
                if (userId !in users) throw ApiError(404, "Usuário não encontrado.")
                val filled = mission.getInt("filled_slots_count")
                if (filled >= mission.getInt("slots_count")) throw ApiError(409, "Não há vagas livres nesta missão.")
                holders[id] = userId
                mission.put("filled_slots_count", filled + 1).put("status", "ACCEPTED")
                "Missão aceita com sucesso!"
            }
            "check_in" -> {
                requireStatus("ACCEPTED")
                requireHolder()
                mission.put("status", "CHECK_IN_PENDING").put("check_in_time", now)
                "Check-in solicitado! Aguardando aprovação da empresa."
            }
            "approve_check_in" -> {
                requireStatus("CHECK_IN_PENDING")
                mission.put("status", "CHECKED_IN")
                "Check-in aprovado!"
            }
            "check_out" -> {
                requireStatus("CHECKED_IN")
                requireHolder()
                mission.put("status", "CHECK_OUT_PENDING").put("check_out_time", now)
                "Check-out solicitado! Aguardando aprovação da empresa."
            }
            "approve_check_out" -> {
                // As SuperAtivaRepository.completeAndPayMission: from CHECK_OUT_PENDING or ACCEPTED.
                requireStatus("CHECK_OUT_PENDING", "ACCEPTED")
                val rating = body.optDouble("rating", 5.0)
                if (!(rating >= 0.0 && rating <= 5.0)) throw ApiError(400, "A avaliação deve estar entre 0 e 5.")
                val pro = holder?.let { users[it] } ?: throw ApiError(409, "A missão não tem profissional.")
                val n = pro.getInt("completed_missions") + 1
                pro.put("wallet_balance", Math.round((pro.getDouble("wallet_balance") + mission.getDouble("reward")) * 100) / 100.0)
                    .put("completed_missions", n)
                    .put("rating", (pro.getDouble("rating") * (n - 1) + rating) / n)
                    .put("consecutive_completions", pro.getInt("consecutive_completions") + 1)
                mission.put("status", "COMPLETED").put("rating_by_company", rating)
                "Check-out aprovado! Pagamento repassado ao profissional."
            }
            "cancel_substitution" -> {
                requireStatus("ACCEPTED")
                requireHolder()
                holders.remove(id)
                mission.put("status", "EMERGENCY_REPLACEMENT").put("filled_slots_count", mission.getInt("filled_slots_count") - 1)
                users[userId]?.put("consecutive_completions", 0)
                "Substituição emergencial acionada."
            }
            else -> throw ApiError(400, "Ação inválida.")
        }
        return JSONObject().put("message", message)
    }

    private fun listCourses(query: Map<String, String>): JSONArray {
        val userId = query["user_id"]
        return JSONArray(catalogue.map {
            JSONObject().put("id", it.id).put("name", it.name).put("duration_hours", it.hours)
                .put("description", it.description).put("type", it.type)
                .put("is_completed", if ("$userId:${it.id}" in completedCourses) 1 else 0)
        })
    }

    // A course counts once per user: completing it again is refused (409) and changes nothing.
    private fun completeCourse(body: JSONObject): JSONObject {
        val user = userOf(body)
        val courseId = body.optString("course_id")
        if (catalogue.none { it.id == courseId }) throw ApiError(404, "Curso não encontrado.")
        if (!completedCourses.add("${user.getInt("id")}:$courseId")) throw ApiError(409, "Este curso já foi concluído.")
        user.put("is_certified", 1).put("rating", minOf(5.0, user.getDouble("rating") + 0.1))
        return JSONObject().put("user", user).put("message", "Curso concluído! Certificado emitido.")
    }

    private fun subscribe(body: JSONObject): JSONObject {
        val user = userOf(body)
        if (!BillingStandIn.isSubscriptionPaid(user.getInt("id"))) {
            throw ApiError(402, "Pagamento da assinatura não confirmado.")
        }
        user.put("is_subscriber", 1).put("subscriber_until", LocalDate.now().plusDays(30).toString())
        return JSONObject().put("user", user).put("message", "Assinatura ativada com sucesso!")
    }

    private fun updateProfile(body: JSONObject): JSONObject {
        val user = userOf(body)
        val name = body.optString("name", user.getString("name")).trim()
        val email = body.optString("email", user.getString("email")).trim()
        if (name.isEmpty() || email.isEmpty()) throw ApiError(400, "Nome e e-mail são obrigatórios.")
        val other = findByEmail(email)
        if (other != null && other !== user) throw ApiError(409, "Este e-mail já está cadastrado.")
        for (field in profileFields) if (body.has(field)) user.put(field, body.optString(field).trim())
        val password = body.optString("password")
        if (password.isNotEmpty()) passwords[user.getInt("id")] = password
        return JSONObject().put("user", user).put("message", "Perfil atualizado com sucesso!")
    }

    private fun tlv(tag: String, value: String) = tag + value.length.toString().padStart(2, '0') + value

    // A compact BR Code (EMV) text: Pix key, amount, txid, and CRC16-CCITT of all before it.
    private fun pixCode(amount: Double, txid: String): String {
        val payload = tlv("00", "01") + tlv("26", tlv("00", "br.gov.bcb.pix") + tlv("01", PIX_KEY)) +
            tlv("52", "0000") + tlv("53", "986") + tlv("54", String.format(Locale.US, "%.2f", amount)) +
            tlv("58", "BR") + tlv("59", "SUPERATIVA") + tlv("60", "MANAUS") + tlv("62", tlv("05", txid)) + "6304"
        var crc = 0xFFFF
        for (b in payload.toByteArray()) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = (if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1) and 0xFFFF }
        }
        return payload + crc.toString(16).uppercase().padStart(4, '0')
    }

    private fun qrPng(txid: String): ByteArray {
        val text = synchronized(lock) {
            missions.values.firstOrNull { it.getString("pix_txid") == txid }?.getString("pix_qrcode_text")
        } ?: throw ApiError(404, "Cobrança Pix não encontrada.")
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
