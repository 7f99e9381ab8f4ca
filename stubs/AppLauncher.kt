// The start command's host (Robolectric stands in for the device): starts the backend stand-in on
// 127.0.0.1, registers the keystore stand-in, launches MainActivityV4 against them and prints what
// the first screen shows. Not a test; run it with `mvn -q test -Dtest=AppLauncher`. Optional
// -Dupdate.versionCode, -Dupdate.minVersionCode, -Dupdate.force, -Dupdate.notes, -Dupdate.apkUrl
// set the stand-in's update check.
package stubs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.example.superempreendedor.MainActivityV4
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        val url = SuperAtivaBackendStandIn.start()
        System.getProperty("update.versionCode")?.let { SuperAtivaBackendStandIn.versionCode = it.toInt() }
        System.getProperty("update.minVersionCode")?.let { SuperAtivaBackendStandIn.minVersionCode = it.toInt() }
        System.getProperty("update.force")?.let { SuperAtivaBackendStandIn.forceUpdate = it.toBoolean() }
        System.getProperty("update.notes")?.let { SuperAtivaBackendStandIn.releaseNotes = it }
        System.getProperty("update.apkUrl")?.let { SuperAtivaBackendStandIn.apkUrl = it }
        System.setProperty("superativa.api.url", url)

        val activity = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // The version check answers on a background thread; its reply is posted to the main looper.
        val deadline = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        println("SuperAtiva iniciado (backend stand-in em $url)")
        println("Barra de ferramentas: ${activity.supportActionBar?.title}")
        printVisible(activity.window.decorView, "")
        SuperAtivaBackendStandIn.stop()
    }

    private fun printVisible(view: View, indent: String) {
        if (!view.isShown) return
        when (view) {
            is TextInputLayout -> println("${indent}Campo: ${view.hint}")
            is EditText -> if (view.text.isNotEmpty()) println("${indent}Texto digitado: ${view.text}")
            is Button -> println("${indent}Botão: ${view.text}")
            is TextView -> if (view.text.isNotEmpty()) println("${indent}Texto: ${view.text}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printVisible(view.getChildAt(i), indent)
        }
    }
}
