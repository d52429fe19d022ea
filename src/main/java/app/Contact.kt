package app

import android.net.Uri

/** A phone contact as ContactsRepository reads it: its name, its number and its thumbnail. */
data class Contact(val name: String, val phoneNumber: String, val photoUri: Uri?)
