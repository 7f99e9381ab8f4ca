// Stand-in for the billing side of the app's backend: the Pix charges of new missions and the
// club subscription. It answers UNPAID for everything; only a test's own call to payCharge or
// paySubscription marks something paid. No start, setting or run of the app pays anything.
package stubs

object BillingStandIn {

    private val paidCharges = mutableSetOf<String>()
    private val paidSubscriptions = mutableSetOf<Int>()

    @Synchronized
    fun isChargePaid(txid: String): Boolean = txid in paidCharges

    /** For tests only: marks the Pix charge with this txid as paid. */
    @Synchronized
    fun payCharge(txid: String) {
        paidCharges.add(txid)
    }

    @Synchronized
    fun isSubscriptionPaid(userId: Int): Boolean = userId in paidSubscriptions

    /** For tests only: marks this user's subscription as paid. */
    @Synchronized
    fun paySubscription(userId: Int) {
        paidSubscriptions.add(userId)
    }

    @Synchronized
    fun reset() {
        paidCharges.clear()
        paidSubscriptions.clear()
    }
}
