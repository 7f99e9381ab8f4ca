/*
 * Lists the seven states a mission moves through, pending payment to completed.
 */
package com.example.superempreendedor

enum class MissionStatus {
    PENDING_PAYMENT,
    AVAILABLE, 
    ACCEPTED,
    CHECK_IN_PENDING,
    CHECKED_IN,
    CHECK_OUT_PENDING,
    COMPLETED
}
