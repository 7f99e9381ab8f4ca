/*
 * The activity hosts a navigation graph under a toolbar, hides the logout menu item on the login
 * and register destinations, and on every creation asks SuperAtivaApiClient whether a newer build
 * exists. The server reply is compared with this install's version code. A newer build that is
 * also mandatory gets a full overlay that blocks the back button, while a newer optional build
 * gets a dismissible banner. Both views open the download link through a view intent. Logout
 * clears the session and the repository, then replaces the whole back stack with the login screen.
 */
package com.example.superempreendedor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.example.superempreendedor.databinding.ActivityMainV9Binding
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

class MainActivityV4 : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager

    /**
     * Computed on first read, which happens inside the update callback. The long version code is
     * truncated to Int so it compares directly with the server's integer fields.
     */
    private val appVersionCode by lazy { PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt() }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainV9Binding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityMainV9Binding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)

        // After enableEdgeToEdge, the root is padded by the system bar insets so content stays
        // clear of the status and navigation bars. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

        navController = navHostFragment.navController
        // Built from the graph, so the graph's start destination counts as top level and gets no
        // Up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph)

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.fab.setOnClickListener { view ->
            Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null)
                .setAnchorView(R.id.fab).show()
        }

        // Every destination change re-runs onPrepareOptionsMenu, so the logout item's visibility
        // follows the current screen.
        navController.addOnDestinationChangedListener { _, _, _ ->
            invalidateOptionsMenu()
        }

        // Runs after the binding is set, because the callbacks use findViewById and binding.main.
        checkForUpdates()
    }

    private fun checkForUpdates() {
        SuperAtivaApiClient.checkForUpdates(object : SuperAtivaApiClient.ApiCallback<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                // A missing version_code defaults to the installed code, which makes hasUpdate
                // false and shows nothing. A missing min_version_code defaults to 1.
                val serverVersionCode = result.optInt("version_code", appVersionCode)
                val serverVersionName = result.optString("version_name", "")
                val minVersionCode = result.optInt("min_version_code", 1)
                val forceUpdate = result.optBoolean("force_update", false)
                val releaseNotes = result.optString("release_notes", "")
                val apkUrl = result.optString("apk_url", "")

                // Example: appVersionCode 1 and server version_code 3 with min_version_code 2
                // gives the overlay. Version_code 2 with min 1 and force_update false gives only
                // the banner.
                val hasUpdate = serverVersionCode > appVersionCode
                val mustUpdate = forceUpdate || appVersionCode < minVersionCode

                // mustUpdate without hasUpdate shows nothing. For example, force_update true with
                // equal version codes leaves the screen unchanged.
                if (hasUpdate && mustUpdate) {
                    showForceUpdateOverlay(serverVersionName, releaseNotes, apkUrl)
                } else if (hasUpdate) {
                    showUpdateBanner(serverVersionName, releaseNotes, apkUrl)
                }
            }

            // Errors are ignored, and the app continues with no banner or overlay.
            override fun onError(error: String) {
            }
        })
    }

    private fun showUpdateBanner(versionName: String, notes: String, apkUrl: String) {
        val banner = findViewById<LinearLayout>(R.id.updateBanner)
        val bannerText = findViewById<TextView>(R.id.updateBannerText)
        val bannerBtn = findViewById<MaterialButton>(R.id.updateBannerBtn)
        val bannerClose = findViewById<ImageButton>(R.id.updateBannerClose)

        // For example, version "2.1" with notes "fixes" gives "Nova versão 2.1 — fixes". Empty
        // notes fall back to the generic text with the version in parentheses.
        val displayText = if (notes.isNotEmpty()) {
            "Nova versão $versionName — $notes"
        } else {
            "Nova atualização disponível! (v$versionName)"
        }
        bannerText.text = displayText

        banner.visibility = View.VISIBLE
        // Alpha is reset to 0 before the view animates, so the fade always starts from
        // transparent.
        banner.alpha = 0f
        banner.animate().alpha(1f).setDuration(400).start()

        bannerBtn.setOnClickListener {
            openDownloadUrl(apkUrl)
        }

        bannerClose.setOnClickListener {
            // GONE is set only once the fade-out ends, so the banner keeps its layout space until
            // it has fully faded.
            banner.animate().alpha(0f).setDuration(300).withEndAction {
                banner.visibility = View.GONE
            }.start()
        }
    }

    private fun showForceUpdateOverlay(versionName: String, notes: String, apkUrl: String) {
        val overlay = findViewById<View>(R.id.forceUpdateOverlay)
        val message = findViewById<TextView>(R.id.forceUpdateMessage)
        val notesView = findViewById<TextView>(R.id.forceUpdateNotes)
        val btn = findViewById<MaterialButton>(R.id.forceUpdateBtn)
        val versionLabel = findViewById<TextView>(R.id.forceUpdateVersion)

        message.text = "Uma atualização importante está disponível.\n" +
                "Você precisa atualizar o app para continuar usando."

        // When notes or versionName are empty, those views keep the visibility set in the layout.
        if (notes.isNotEmpty()) {
            notesView.text = "Novidades: $notes"
            notesView.visibility = View.VISIBLE
        }

        if (versionName.isNotEmpty()) {
            versionLabel.text = "Versão disponível: $versionName  •  Sua versão: ${getAppVersionName()}"
            versionLabel.visibility = View.VISIBLE
        }

        overlay.visibility = View.VISIBLE
        overlay.alpha = 0f
        overlay.animate().alpha(1f).setDuration(500).start()

        // This button is the overlay's only control, and back presses are blocked while the
        // overlay is visible.
        btn.setOnClickListener {
            openDownloadUrl(apkUrl)
        }
    }

    private fun openDownloadUrl(apkUrl: String) {
        // An empty URL makes both the banner and overlay buttons do nothing. If no app can handle
        // the intent, startActivity throws, and a snackbar is shown instead of crashing.
        if (apkUrl.isNotEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))
                startActivity(intent)
            } catch (e: Exception) {
                Snackbar.make(binding.main, "Não foi possível abrir o link de download.", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun getAppVersionName(): String {
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // versionName can be null. Both a null value and a failed lookup yield "1.0.0" for the
            // overlay label.
            pInfo.versionName ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main_v1, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val logoutItem = menu.findItem(R.id.action_logout)
        // Before any destination exists, the id is null, so the logout item stays visible.
        val currentDestId = navController.currentDestination?.id

        logoutItem?.isVisible = currentDestId != R.id.LoginFragment &&
                currentDestId != R.id.RegisterFragment

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Settings is consumed here with no action.
            R.id.action_settings -> true

            R.id.action_logout -> {
                performLogout()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun performLogout() {
        // The session and the repository are cleared before navigating, so the login screen starts
        // from an empty state.
        sessionManager.clearSession()
        SuperAtivaRepository.resetRepository()

        // Popping up to the graph itself, inclusive, empties the whole back stack. Back from login
        // then leaves the app instead of returning to logged-in screens.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph_v8, true)
            .build()
        navController.navigate(R.id.LoginFragment, null, navOptions)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the controller has nothing to navigate up to.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val overlay = findViewById<View>(R.id.forceUpdateOverlay)
        // While the forced-update overlay is showing, back only shows a reminder and returns
        // without closing the activity.
        if (overlay.visibility == View.VISIBLE) {
            Snackbar.make(binding.main, "Você precisa atualizar o app para continuar.", Snackbar.LENGTH_SHORT).show()
            return
        }
        super.onBackPressed()
    }
}
