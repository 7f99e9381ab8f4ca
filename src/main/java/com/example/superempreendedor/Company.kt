/*
 * Serializable company record with contact details and a Pix key; every field except id can be
 * reassigned.
 */
package com.example.superempreendedor

import java.io.Serializable

data class Company(
    val id: String,
    var name: String,
    var logoUrl: String? = null,
    var email: String = "",
    var phone: String = "",
    var address: String = "",
    var pixKey: String = ""
) : Serializable
