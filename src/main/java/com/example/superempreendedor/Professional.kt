/*
 * Holds one professional's profile, performance figures, wallet and bank payout details, and
 * subscription and cancellation-lock state, and is Serializable so a whole instance can be written
 * through Java serialization.
 */
package com.example.superempreendedor

import java.io.Serializable

/**
 * Equality and copy cover every constructor property, mutable ones included, so changing a var
 * changes its hashCode. Fields from address onward have defaults and may be left out, and the
 * date-like fields are plain nullable strings that nothing here checks.
 */
data class Professional(
    val id: String,
    var name: String,
    var rating: Float,
    var completedMissionsCount: Int,
    var punctuality: Int,
    var completion: Int,
    var isCertified: Boolean,
    var phone: String,
    var city: String,
    var neighborhood: String,
    var categories: List<String>,
    var walletBalance: Double,
    var address: String = "",
    var experiences: String = "",
    var profilePhoto: String = "",
    var email: String = "",
    var skills: String = "",
    var availability: String = "",
    var bankName: String = "",
    var bankAgency: String = "",
    var bankAccount: String = "",
    var pixKey: String = "",
    var isSubscriber: Boolean = false,
    var subscriberUntil: String? = null,
    var consecutiveCompletions: Int = 0,
    var cancellationLockUntil: String? = null
) : Serializable
