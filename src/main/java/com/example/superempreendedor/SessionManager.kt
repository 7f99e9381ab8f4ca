/*
 * Keeps the login email, the password and a session flag in an encrypted SharedPreferences file,
 * with keys encrypted by AES256-SIV and values by AES256-GCM under a master key from the Android
 * keystore. saveCredentials writes all three entries, and clearSession removes both credentials
 * and sets the flag to false. The getters read the entries back, returning null or false when
 * nothing is stored.
 */
package com.example.superempreendedor

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Gerencia a sessão do usuário de forma segura usando EncryptedSharedPreferences do Jetpack Security.
 */
class SessionManager(context: Context) {

    /**
     * Every instance opens the same named file, so separate SessionManager objects see the same
     * stored values.
     */
    private val sharedPreferences: SharedPreferences

    init {
        // Returns the alias of the keystore master key, creating the key on first use.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Uses the application context, so the preferences never hold on to an Activity or
        // Fragment.
        sharedPreferences = EncryptedSharedPreferences.create(
            "superativa_secure_prefs",
            masterKeyAlias,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun saveCredentials(email: String, password: String) {
        sharedPreferences.edit().apply {
            putString(KEY_EMAIL, email)
            putString(KEY_PASSWORD, password)
            putBoolean(KEY_HAS_SESSION, true)
            // apply writes to disk asynchronously, while reads through the same preferences see
            // the new values at once.
            apply()
        }
    }

    fun getEmail(): String? = sharedPreferences.getString(KEY_EMAIL, null)

    fun getPassword(): String? = sharedPreferences.getString(KEY_PASSWORD, null)

    /**
     * Returns false when nothing has been saved yet and after clearSession.
     */
    fun hasSession(): Boolean = sharedPreferences.getBoolean(KEY_HAS_SESSION, false)

    fun clearSession() {
        sharedPreferences.edit().apply {
            remove(KEY_EMAIL)
            remove(KEY_PASSWORD)
            putBoolean(KEY_HAS_SESSION, false)
            apply()
        }
    }

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        private const val KEY_HAS_SESSION = "KEY_HAS_SESSION"
    }
}
