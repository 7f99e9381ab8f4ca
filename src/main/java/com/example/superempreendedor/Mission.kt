/*
 * Holds one mission's listing, schedule, slot, check-in/out, rating and PIX payment data as a
 * Serializable data class, with var fields for the values that can change after creation.
 */
package com.example.superempreendedor

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * ones.
 */
data class Mission(
    val id: String,
    val title: String,
    val companyName: String,
    val companyLogo: String? = null,
    val date: String,
    val timeRange: String,
    val reward: Double,
    val slotsCount: Int,
    var filledSlotsCount: Int,
    val location: String,
    val requirements: String,
    val uniform: String,
    var status: MissionStatus,
    var checkInTime: String? = null,
    var checkOutTime: String? = null,
    var ratingByCompany: Float? = null,
    val materials: String = "",
    var pixQrCodeText: String = "", // Texto do PIX
    var pixQrCodeUrl: String = "",  // Link da imagem QR Code
    var pixTxid: String = ""        // Transaction ID do PIX
) : Serializable
