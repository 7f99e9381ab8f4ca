/*
 * Checks that subscribing through SuperAtivaApiClient is refused with the backend's 402 message
 * until BillingStandIn marks that user's subscription paid; after that, the returned user is a
 * subscriber with an end date, which the backend sets 30 days ahead.
 */
package com.example.superempreendedor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BillingStandIn

class SubscriptionTest : AppTestBase() {

    @Test
    fun subscriptionIsRefusedUntilItIsPaid() {
        val user = register("Ana Souza", "ana@example.com", "CPF", "12345678901")

        val refused = runCatching { call { SuperAtivaApiClient.subscribe(user.id, it) } }
        assertEquals("Pagamento da assinatura não confirmado.", refused.exceptionOrNull()?.message)

        BillingStandIn.paySubscription(user.id.toInt())
        val subscriber = call { SuperAtivaApiClient.subscribe(user.id, it) }
        assertTrue(subscriber.isSubscriber)
        assertFalse(subscriber.subscriberUntil.isNullOrEmpty())
    }
}
