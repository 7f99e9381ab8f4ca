/*
 * Base class for the app's Robolectric tests. Before each test it installs AndroidKeyStoreStandIn,
 * starts SuperAtivaBackendStandIn and resets SuperAtivaRepository. Tests then launch
 * MainActivityV4 and drive its screens by view id. Client replies come back asynchronously, so
 * every helper that can start a request ends with drain; that way assertions see a settled screen.
 * UI steps (type, click, loginAs, openMission) sit next to direct client calls (call,
 * createMission, act, register), which set up server data without going through a screen.
 */
package com.example.superempreendedor

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.AndroidKeyStoreStandIn
import stubs.BillingStandIn
import stubs.SuperAtivaBackendStandIn

/**
 * Runs the app as its start command does: the keystore stand-in registered, the backend stand-in
 * on 127.0.0.1 (cleared for each test) and MainActivityV4 in Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    /**
     * Set by launch; loginAs launches only if it hasn't been set yet in the current test.
     */
    protected lateinit var activity: MainActivityV4

    @Before
    fun startStandIns() {
        AndroidKeyStoreStandIn.install()
        // The client reads the backend address from this property, and the tests' server helpers
        // read the same property to query the backend directly.
        System.setProperty("superativa.api.url", SuperAtivaBackendStandIn.start())
        // Gives every test the same starting repository state.
        SuperAtivaRepository.resetRepository()
    }

    protected fun launch(): MainActivityV4 {
        // setup takes the activity through create, start and resume, so the start destination
        // exists before drain delivers the first replies.
        activity = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        drain()
        return activity
    }

    /**
     * Looked up on every access, because launch can replace the activity partway through a test.
     */
    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    /**
     * Null when the graph has no current destination.
     */
    protected val destination get() = navController.currentDestination?.id

    /**
     * Waits for every request the client has queued, and delivers its replies, until no reply asks
     * for more. The client runs its requests one by one on a single background thread.
     */
    protected fun drain() {
        // Reads the client's private executor by reflection, so this depends on a field named
        // executor that holds an ExecutorService.
        val field = SuperAtivaApiClient::class.java.getDeclaredField("executor").apply { isAccessible = true }
        val executor = field.get(SuperAtivaApiClient) as ExecutorService
        // Each round submits an empty task, which finishes only after everything queued ahead of
        // it. It then runs the main looper for 50 ms to deliver their callbacks, which may queue
        // more requests. Six rounds cover a chain such as login followed by the dashboard's own
        // fetches.
        repeat(6) {
            // The 10-second timeout fails the test instead of letting it hang on a stuck request.
            executor.submit {}.get(10, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Sets the installed app's version code, as an update to [code] would. */
    protected fun installVersion(code: Int) {
        // Edits, in place, the package info Robolectric's package manager reports for the app's
        // package.
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).getInternalMutablePackageInfo("com.example.superempreendedor").versionCode = code
    }

    /**
     * Fails with a NullPointerException if the id isn't in the current layout; the cast to T is
     * unchecked.
     */
    protected fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** The view's text, with the currency format's no-break spaces as plain spaces. */
    protected fun text(id: Int) = view<TextView>(id).text.toString().replace('\u00A0', ' ')

    protected fun type(id: Int, text: String) {
        // Only sets the text, with no focus or key events, and doesn't drain.
        view<EditText>(id).setText(text)
    }

    protected fun click(id: Int) {
        // A click can start a request whose reply changes the screen, so drain follows every
        // click.
        view<View>(id).performClick()
        drain()
    }

    /**
     * Returns the latest toast of the test, so if an action shows none, an earlier toast comes
     * back.
     */
    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Fails if no dialog has been shown or the latest one is not an AlertDialog.
     */
    protected fun dialog() = latestDialog() as AlertDialog

    /** The rows of the dashboard's mission list, laid out. */
    private fun missionRows(): List<View> {
        val list = view<RecyclerView>(R.id.recycler_missions)
        // Robolectric runs no real layout pass here, so the list is measured and laid out by hand
        // at 1080 by 4000 pixels to bind a view holder for every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // One item view per adapter position, in adapter order; a position without a bound holder
        // fails on the !!.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    protected fun missionTitles(): List<String> =
        missionRows().map { it.findViewById<TextView>(R.id.txt_title).text.toString() }

    /** Clicks the row of the dashboard's mission list that shows [title]. */
    protected fun openMission(title: String) {
        // first throws NoSuchElementException when no row shows that title.
        missionRows().first { it.findViewById<TextView>(R.id.txt_title).text == title }.performClick()
        drain()
    }

    /** Calls the client as the screens do and returns what it answered. */
    protected fun <T> call(request: (SuperAtivaApiClient.ApiCallback<T>) -> Unit): T {
        // The callback has to fire during drain; if it never does, answer stays null and the !!
        // fails.
        var answer: Result<T>? = null
        request(object : SuperAtivaApiClient.ApiCallback<T> {
            override fun onSuccess(result: T) { answer = Result.success(result) }
            override fun onError(error: String) { answer = Result.failure(IllegalStateException(error)) }
        })
        drain()
        // An onError reply is rethrown as an IllegalStateException carrying the server's message.
        return answer!!.getOrThrow()
    }

    /**
     * A mission the company creates through the client, its Pix charge paid and the payment
     * confirmed unless [paid] is false. Returns the server's answer.
     */
    protected fun createMission(
        title: String, company: String = "Mercado Central", location: String = "Loja Centro",
        reward: Double = 120.0, slots: Int = 1, paid: Boolean = true
    ): JSONObject {
        // The id is left empty; callers read the id from the server's reply instead.
        val mission = Mission("", title, company, date = "10/09/2026", timeRange = "08:00 às 12:00", reward = reward,
            slotsCount = slots, filledSlotsCount = 0, location = location, requirements = "Sapato fechado",
            uniform = "Camiseta preta", status = MissionStatus.PENDING_PAYMENT)
        val created = call<JSONObject> { SuperAtivaApiClient.createMission(mission, 0.0, 0.0, it) }
        if (paid) {
            // The charge is paid by its pix_txid first, then confirm_payment is sent as user 0,
            // the same order the Pix dialog's confirm button needs.
            BillingStandIn.payCharge(created.getString("pix_txid"))
            act(created.getString("id"), "0", "confirm_payment")
        }
        return created
    }

    /**
     * The rating defaults to 5.0; ProfessionalDashboardTest passes 4.0 with approve_check_out to
     * set a professional's rating.
     */
    protected fun act(missionId: String, userId: String, action: String, rating: Double = 5.0) =
        call<String> { SuperAtivaApiClient.updateMissionStatus(missionId, userId, action, rating = rating, callback = it) }

    /**
     * Every account gets PASSWORD, so loginAs needs only an email.
     */
    protected fun register(name: String, email: String, docType: String, document: String): Professional =
        call { SuperAtivaApiClient.register(name, email, PASSWORD, docType, document, it) }

    /** Signs in through the login screen of a freshly launched app. */
    protected fun loginAs(email: String, password: String = PASSWORD) {
        // Reuses the current activity when there is one, so the login screen must be showing; a
        // second session needs launch first.
        if (!::activity.isInitialized) launch()
        type(R.id.et_email, email)
        type(R.id.et_password, password)
        click(R.id.btn_login)
    }

    companion object {
        const val PASSWORD = "senha123"
    }
}
