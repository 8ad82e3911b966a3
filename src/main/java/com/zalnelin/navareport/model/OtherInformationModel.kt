/*
 * Holds canteen figures for one user and sampling.
 */
package com.zalnelin.navareport.model

/**
 * Not a data class, so equality is by reference.
 */
class OtherInformationModel (
    val id_pk : Int? = null,
    val jumlah_kantin: String? = null,
    val jumlah_kantin_penjual: String? = null,
    val ses_sekolah: String? = null,
    val user_id: String? = null,
    val sampling_id: String? = null,
    val mod_date: String? = null
)
