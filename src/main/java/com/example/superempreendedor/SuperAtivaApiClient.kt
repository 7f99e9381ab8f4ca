/*
 * Sends JSON requests to a backend over HttpURLConnection on a single background thread and
 * delivers the results through callbacks on the Android main thread. Each public method builds a
 * JSONObject body or a query string and calls makeRequest with a wrapping String callback. That
 * wrapper parses the reply into a Professional, a list of Mission or Course, or a raw JSONObject
 * before passing it to the caller. Because makeRequest posts both outcomes to mainHandler, the
 * wrapper parsing and the caller's callback both run on the main thread. The single-thread
 * executor runs requests one at a time in submission order, so a slow call delays every later one.
 */
package com.example.superempreendedor

import android.os.Handler
import android.os.Looper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

object SuperAtivaApiClient {
    
    /**
     * Read once, when the object is first initialized, from a JVM system property with a fixed
     * default; every endpoint is appended after a slash.
     */
    private val BASE_URL = System.getProperty("superativa.api.url", "https://backend.example/superativa_api")
    
    /**
     * One worker thread means requests never overlap, and each one waits for the previous
     * request's connect and read timeouts.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper so that callbacks can touch UI state; creating it needs the Android
     * runtime's main looper to exist.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * makeRequest calls exactly one of these methods per request, always on the main thread.
     */
    interface ApiCallback<T> {
        fun onSuccess(result: T)
        fun onError(error: String)
    }

    /**
     * Runs the whole exchange on the executor, reads the body for any status, and posts onSuccess
     * for 2xx codes or onError for everything else, including thrown exceptions.
     */
    private fun makeRequest(endpoint: String, method: String, body: JSONObject?, callback: ApiCallback<String>) {
        executor.execute {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL("$BASE_URL/$endpoint")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = method
                // Connect and read timeouts are both 10 seconds; when one expires, the catch below
                // reports the exception message.
                urlConnection.connectTimeout = 10 * 1000
                urlConnection.readTimeout = 10 * 1000
                urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                urlConnection.setRequestProperty("Accept", "application/json")

                // Se for POST ou PUT e tiver corpo
                if (body != null && (method == "POST" || method == "PUT")) {
                    // doOutput has to be set before outputStream is obtained, and the stream is
                    // closed before responseCode is read so that the request is complete when it
                    // is sent.
                    urlConnection.doOutput = true
                    val os: OutputStream = urlConnection.outputStream
                    val input = body.toString().toByteArray(Charsets.UTF_8)
                    os.write(input)
                    os.close()
                }

                // Reading the status code sends the request if it has not gone out yet, so a
                // network failure usually surfaces here as an IOException.
                val responseCode = urlConnection.responseCode
                val reader = if (responseCode in 200..299) {
                    BufferedReader(InputStreamReader(urlConnection.inputStream, "utf-8"))
                } else {
                    // errorStream is null when the server sent no error body; the fallback to
                    // inputStream then throws for a non-2xx status, which sends the call to the
                    // catch block.
                    BufferedReader(InputStreamReader(urlConnection.errorStream ?: urlConnection.inputStream, "utf-8"))
                }

                val response = StringBuilder()
                // readLine drops line terminators, so a multi-line body is joined into one line;
                // JSON parsing still works because newlines between tokens are only whitespace.
                var inputLine: String? = reader.readLine()
                while (inputLine != null) {
                    response.append(inputLine)
                    inputLine = reader.readLine()
                }
                reader.close()

                // Captured as an immutable String because the posted lambda runs later on the main
                // thread.
                val responseStr = response.toString()
                mainHandler.post {
                    if (responseCode in 200..299) {
                        callback.onSuccess(responseStr)
                    } else {
                        // Erro tratado (ex: 401 Unauthorized, ou senha errada)
                        var errorMsg = "Error: Response Code $responseCode"
                        // The default text carries the status code, so a 401 gives "Error:
                        // Response Code 401". It is replaced only when the body parses as a JSON
                        // object that has a "message" key, and any parse failure keeps the
                        // default.
                        try {
                            val errJson = JSONObject(responseStr)
                            if (errJson.has("message")) {
                                errorMsg = errJson.getString("message")
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                        callback.onError(errorMsg)
                    }
                }

            } catch (e: Exception) {
                // Malformed URLs, timeouts and I/O errors all end here and go to onError, using a
                // fixed fallback text when the exception has no message.
                mainHandler.post {
                    callback.onError(e.message ?: "Conexão falhou.")
                }
            } finally {
                // Runs on the worker thread after the body has been read or the exception has been
                // caught, so the connection is released on every path.
                urlConnection?.disconnect()
            }
        }
    }

    /**
     * The get* calls throw JSONException when their key is missing or has the wrong type; every
     * caller catches that exception and turns it into onError. The opt* calls fall back to
     * defaults instead.
     */
    private fun parseProfessional(userObj: JSONObject): Professional {
        // Categories fall back to "role" and then to "PRESTADOR". A value of "a, b" becomes ["a",
        // "b"]. A present but empty "categories" gives an empty string, which sends control to the
        // else branch.
        val categoriesStr = userObj.optString("categories", userObj.optString("role", "PRESTADOR"))
        val categoriesList = if (categoriesStr.isNotEmpty()) {
            categoriesStr.split(",").map { it.trim() }
        } else {
            listOf(userObj.optString("role", "PRESTADOR"))
        }
        // The numeric id becomes a String, is_certified and is_subscriber count as true only when
        // they equal 1, and the nullable dates are null when the key is absent or holds JSON null.
        return Professional(
            id = userObj.getInt("id").toString(),
            name = userObj.getString("name"),
            rating = userObj.getDouble("rating").toFloat(),
            completedMissionsCount = userObj.getInt("completed_missions"),
            completion = 96,
            punctuality = 98,
            isCertified = userObj.getInt("is_certified") == 1,
            phone = userObj.optString("phone", userObj.optString("document", "")),
            city = "Manaus",
            neighborhood = "Adrianópolis",
            categories = categoriesList,
            walletBalance = userObj.getDouble("wallet_balance"),
            address = userObj.optString("address", ""),
            experiences = userObj.optString("experiences", ""),
            profilePhoto = userObj.optString("profile_photo", ""),
            email = userObj.optString("email", ""),
            skills = userObj.optString("skills", ""),
            availability = userObj.optString("availability", ""),
            bankName = userObj.optString("bank_name", ""),
            bankAgency = userObj.optString("bank_agency", ""),
            bankAccount = userObj.optString("bank_account", ""),
            pixKey = userObj.optString("pix_key", ""),
            isSubscriber = userObj.optInt("is_subscriber", 0) == 1,
            subscriberUntil = if (userObj.isNull("subscriber_until")) null else userObj.getString("subscriber_until"),
            consecutiveCompletions = userObj.optInt("consecutive_completions", 0),
            cancellationLockUntil = if (userObj.isNull("cancellation_lock_until")) null else userObj.getString("cancellation_lock_until")
        )
    }

    /**
     * Posts the credentials and expects a reply shaped like {"user": {...}}. Transport and HTTP
     * errors pass through unchanged, while parse failures get a prefixed message.
     */
    fun login(email: String, password: String, callback: ApiCallback<Professional>) {
        val body = JSONObject()
        body.put("email", email)
        body.put("password", password)

        makeRequest("login-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val json = JSONObject(result)
                    val userObj = json.getJSONObject("user")
                    val professional = parseProfessional(userObj)
                    
                    callback.onSuccess(professional)
                } catch (e: Exception) {
                    callback.onError("Erro ao ler dados: ${e.message}")
                }
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * Follows the same flow as login: on success the server must return the created account under
     * "user", which parseProfessional turns into a Professional.
     */
    fun register(name: String, email: String, password: String, docType: String, document: String, callback: ApiCallback<Professional>) {
        val body = JSONObject()
        body.put("name", name)
        body.put("email", email)
        body.put("password", password)
        body.put("doc_type", docType)
        body.put("document", document)

        makeRequest("register-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val json = JSONObject(result)
                    val userObj = json.getJSONObject("user")
                    val professional = parseProfessional(userObj)
                    callback.onSuccess(professional)
                } catch (e: Exception) {
                    callback.onError("Erro ao criar conta: ${e.message}")
                }
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * Fetches a JSON array of missions for the current user, optionally filtered by company, and
     * converts each element to a Mission.
     */
    fun getMissions(companyName: String?, callback: ApiCallback<List<Mission>>) {
        // Falls back to "0" whenever reading the current professional's id throws.
        val userId = try { SuperAtivaRepository.currentProfessional.id } catch (e: Exception) { "0" }
        // The company name is form-encoded, so "Loja A&B" becomes "Loja+A%26B" and cannot break
        // the query string. userId is inserted without encoding.
        val endpoint = if (companyName != null) "missions-v3.php?company_name=${URLEncoder.encode(companyName, "UTF-8")}&user_id=$userId" else "missions-v3.php?user_id=$userId"
        makeRequest(endpoint, "GET", null, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val jsonArray = JSONArray(result)
                    val list = mutableListOf<Mission>()
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        // Several server statuses collapse into one client status, and any
                        // unrecognized status becomes AVAILABLE rather than failing.
                        val missionStatus = when(obj.getString("status")) {
                            "AVAILABLE" -> MissionStatus.AVAILABLE
                            "ACCEPTED" -> MissionStatus.ACCEPTED
                            "CHECK_IN_PENDING" -> MissionStatus.CHECK_IN_PENDING
                            "CHECKED_IN" -> MissionStatus.CHECKED_IN
                            "CHECK_OUT_PENDING" -> MissionStatus.CHECK_OUT_PENDING
                            "CHECKED_OUT" -> MissionStatus.CHECK_OUT_PENDING
                            "PENDING_PAYMENT" -> MissionStatus.PENDING_PAYMENT
                            "COMPLETED" -> MissionStatus.COMPLETED
                            "EMERGENCY_REPLACEMENT" -> MissionStatus.AVAILABLE
                            else -> MissionStatus.AVAILABLE
                        }
                        // Each required key that is missing or has the wrong type throws, which
                        // rejects the whole list through onError and not just this element.
                        val mission = Mission(
                            id = obj.getString("id"),
                            title = obj.getString("title"),
                            companyName = obj.getString("company_name"),
                            date = obj.getString("date"),
                            timeRange = obj.getString("time_range"),
                            reward = obj.getDouble("reward"),
                            slotsCount = obj.getInt("slots_count"),
                            filledSlotsCount = obj.getInt("filled_slots_count"),
                            location = obj.getString("location"),
                            requirements = obj.getString("requirements"),
                            uniform = obj.getString("uniform"),
                            status = missionStatus,
                            checkInTime = if (obj.isNull("check_in_time")) null else obj.getString("check_in_time"),
                            checkOutTime = if (obj.isNull("check_out_time")) null else obj.getString("check_out_time"),
                            ratingByCompany = if (obj.isNull("rating_by_company")) null else obj.getDouble("rating_by_company").toFloat(),
                            materials = obj.optString("materials", ""),
                            pixQrCodeText = obj.optString("pix_qrcode_text", ""),
                            pixQrCodeUrl = obj.optString("pix_qrcode_url", ""),
                            pixTxid = obj.optString("pix_txid", "")
                        )
                        // EMERGENCY_REPLACEMENT has already been mapped to AVAILABLE, so setting
                        // ratingByCompany to -99f is the only trace of it left on the Mission.
                        // This needs ratingByCompany to be mutable.
                        if (obj.getString("status") == "EMERGENCY_REPLACEMENT") {
                            mission.ratingByCompany = -99f
                        }
                        list.add(mission)
                    }
                    callback.onSuccess(list)
                } catch (e: Exception) {
                    callback.onError("Erro ao ler missões: ${e.message}")
                }
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }

    /**
     * Sends the mission fields plus coordinates, but not id, status or the filled slot count, and
     * hands the caller the parsed reply object as it is.
     */
    fun createMission(mission: Mission, lat: Double, lng: Double, callback: ApiCallback<JSONObject>) {
        val body = JSONObject()
        body.put("title", mission.title)
        body.put("company_name", mission.companyName)
        body.put("date", mission.date)
        body.put("time_range", mission.timeRange)
        body.put("reward", mission.reward)
        body.put("slots_count", mission.slotsCount)
        body.put("location", mission.location)
        body.put("requirements", mission.requirements)
        body.put("uniform", mission.uniform)
        body.put("latitude", lat)
        body.put("longitude", lng)
        body.put("materials", mission.materials)

        makeRequest("missions-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    callback.onSuccess(JSONObject(result))
                } catch (e: Exception) {
                    callback.onError("Erro ao ler resposta de criação: ${e.message}")
                }
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * Sends a PUT carrying an action string for one mission. Coordinates default to 0.0 and rating
     * defaults to 5.0 when the caller leaves them out.
     */
    fun updateMissionStatus(
        missionId: String,
        userId: String,
        action: String,
        lat: Double = 0.0,
        lng: Double = 0.0,
        rating: Double = 5.0,
        callback: ApiCallback<String>
    ) {
        val body = JSONObject()
        body.put("mission_id", missionId)
        // A numeric id is sent as an integer, so "42" becomes 42. A non-numeric id such as "abc"
        // is sent as 1.
        body.put("user_id", userId.toIntOrNull() ?: 1)
        body.put("action", action)
        body.put("latitude", lat)
        body.put("longitude", lng)
        body.put("rating", rating)

        makeRequest("missions-v3.php", "PUT", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val json = JSONObject(result)
                    // Any 2xx reply counts as success. If the body is not JSON or has no "message"
                    // key, the fixed text is passed to onSuccess instead of an error.
                    callback.onSuccess(json.getString("message"))
                } catch (e: Exception) {
                    callback.onSuccess("Sucesso")
                }
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * Parses a JSON array into courses. A missing "type" defaults to "a_distancia", and only
     * is_completed equal to 1 marks a course as completed.
     */
    fun getCourses(userId: String, callback: ApiCallback<List<Course>>) {
        makeRequest("courses-v3.php?user_id=$userId", "GET", null, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val jsonArray = JSONArray(result)
                    val list = mutableListOf<Course>()
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        list.add(
                            Course(
                                id = obj.getString("id"),
                                name = obj.getString("name"),
                                durationHours = obj.getInt("duration_hours"),
                                description = obj.getString("description"),
                                type = obj.optString("type", "a_distancia"),
                                isCompleted = obj.optInt("is_completed", 0) == 1
                            )
                        )
                    }
                    callback.onSuccess(list)
                } catch (e: Exception) {
                    callback.onError("Erro ao ler cursos: ${e.message}")
                }
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }

    /**
     * The reply body is never read; any 2xx status yields true, and every other outcome goes to
     * onError.
     */
    fun completeCourse(userId: String, courseId: String, callback: ApiCallback<Boolean>) {
        val body = JSONObject()
        body.put("user_id", userId.toIntOrNull() ?: 1)
        body.put("course_id", courseId)
        makeRequest("courses-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                callback.onSuccess(true)
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }

    /**
     * Returns the parsed reply object without checking any fields, so interpreting it is left to
     * the caller.
     */
    fun checkForUpdates(callback: ApiCallback<JSONObject>) {
        makeRequest("update_check-v4.php", "GET", null, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    callback.onSuccess(JSONObject(result))
                } catch (e: Exception) {
                    callback.onError("Erro no parser: ${e.message}")
                }
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }

    /**
     * Posts a "subscribe" action to the profile endpoint and expects the refreshed user under
     * "user", parsed the same way as at login.
     */
    fun subscribe(userId: String, callback: ApiCallback<Professional>) {
        val body = JSONObject()
        body.put("user_id", userId.toIntOrNull() ?: 1)
        body.put("action", "subscribe")

        makeRequest("profile-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val json = JSONObject(result)
                    val userObj = json.getJSONObject("user")
                    callback.onSuccess(parseProfessional(userObj))
                } catch (e: Exception) {
                    callback.onError("Erro ao ler resposta de assinatura: ${e.message}")
                }
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }

    /**
     * Sends every profile field on each call. categories travels as one comma-separated string,
     * the same form that parseProfessional splits when it reads a profile back.
     */
    fun updateProfile(
        userId: String,
        name: String,
        email: String,
        phone: String,
        address: String,
        experiences: String,
        profilePhoto: String,
        skills: String,
        availability: String,
        categories: String,
        bankName: String,
        bankAgency: String,
        bankAccount: String,
        pixKey: String,
        password: String?,
        callback: ApiCallback<Professional>
    ) {
        val body = JSONObject()
        body.put("user_id", userId.toIntOrNull() ?: 1)
        body.put("name", name)
        body.put("email", email)
        body.put("phone", phone)
        body.put("address", address)
        body.put("experiences", experiences)
        body.put("profile_photo", profilePhoto)
        body.put("skills", skills)
        body.put("availability", availability)
        body.put("categories", categories)
        body.put("bank_name", bankName)
        body.put("bank_agency", bankAgency)
        body.put("bank_account", bankAccount)
        body.put("pix_key", pixKey)
        // The password key is left out when the argument is null or empty, so an empty string
        // never goes out as a password.
        if (!password.isNullOrEmpty()) {
            body.put("password", password)
        }
        makeRequest("profile-v3.php", "POST", body, object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val json = JSONObject(result)
                    val userObj = json.getJSONObject("user")
                    callback.onSuccess(parseProfessional(userObj))
                } catch (e: Exception) {
                    callback.onError("Erro ao ler resposta de atualização: ${e.message}")
                }
            }
            override fun onError(error: String) { callback.onError(error) }
        })
    }
}
