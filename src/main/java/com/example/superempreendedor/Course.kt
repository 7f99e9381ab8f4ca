/*
 * Serializable course record where only isCompleted can change after construction and type
 * defaults to a_distancia.
 */
package com.example.superempreendedor

import java.io.Serializable

data class Course(
    val id: String,
    val name: String,
    val durationHours: Int,
    val description: String,
    val type: String = "a_distancia",
    var isCompleted: Boolean = false
) : Serializable
