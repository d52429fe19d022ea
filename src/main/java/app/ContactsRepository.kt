package app

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class ContactsRepository(private val context: Context) {
    /**
     * This list is kept across loadContacts calls. Later calls add to it and return the same list
     * object, and the emptiness checks below see earlier results.
     */
    private var contacts = arrayListOf<Contact>()
    private val loggerLazy =
        KoinJavaComponent.inject<AppLogger>(AppLogger::class.java)
    private val logger: AppLogger
        get() = loggerLazy.value

    companion object {
        private val projection = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.HAS_PHONE_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.Data.MIMETYPE
        )

        /**
         * These three values fill, in order, the three placeholders in the account_type selection.
         */
        private val excludedAccountTypes = arrayOf("com.viber", "com.whatsapp", "rg.telegram.messenger")
    }

    private fun queryContacts(uri: Uri, selection: String?, selectionArgs: Array<String>?): Cursor? {
        // Querying the given uri for the projected contact columns, sorted by display name.
        return context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            ContactsContract.Contacts.DISPLAY_NAME
        )
    }

    private fun readContactsFromCursor(cursor: Cursor) {
        // Always move to the "first" item before you start trying to read data. Cursor objects start with a pointer to "before" the first row.
        cursor.moveToFirst()
        // Iterating each contacts from the contact cursor.
        while (!cursor.isAfterLast) {
            var hasMimeType = false
            // Reading contact name
            var name = ""
            // Reading contact phone number
            var phoneNumber = ""
            try {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                    ?: ""
                phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    ?: ""

                // A row is kept only when both name and number are non-blank and the MIME type is
                // a phone item. Otherwise hasMimeType stays false.
                if (!phoneNumber.isBlank() && !name.isBlank()) {
                    // Only phone number rows count
                    val mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Data.MIMETYPE)) ?: ""
                    if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE == mimeType) {
                        hasMimeType = true
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            // If the row isn't a phone number row, then ignore
            if (hasMimeType) {
                // If the contact has a mobile number
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER)) > 0) {
                    // Add the contact only if it does not already exist
                    if (contacts.none { contact -> name == contact.name && phoneNumber == contact.phoneNumber }) {
                        val uriString: String? =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Data.PHOTO_THUMBNAIL_URI))
                        val contactPhotoUrl = if (uriString != null) Uri.parse(uriString) else null
                        contacts.add(
                            Contact(
                                name,
                                phoneNumber,
                                contactPhotoUrl
                            )
                        )
                    }
                }
            }
            cursor.moveToNext()
        }
        // The cursor is closed here, so callers must not use it afterwards.
        cursor.close()
    }

    /**
     * The three queries run in order, and each is tried only while no contact has been found yet.
     * The last one drops the account-type filter.
     */
    suspend fun loadContacts(): ArrayList<Contact> = withContext(Dispatchers.IO) {
        var cursor = queryContacts(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            "account_type != ? AND account_type != ? AND account_type != ?",
            excludedAccountTypes)
        cursor?.let { contactCursor ->
            // Read all contacts from contacts sources
            readContactsFromCursor(contactCursor)
        }
        // If contacts is still empty it's time to attempt case 2 - Android contact provider used for storing data about each contact returned by using ContactsContract.Data.CONTENT_URI
        if (contacts.isEmpty()) {
            cursor = queryContacts(
                ContactsContract.Data.CONTENT_URI,
                "account_type != ? AND account_type != ? AND account_type != ?",
                excludedAccountTypes)

            cursor?.let { contactCursor ->
                // Read all contacts from contacts sources
                readContactsFromCursor(contactCursor)
                logger.log("ContactsContract.Data.CONTENT_URI contacts list size: ${contacts.size}")
            }
        }
        // If contacts is still empty it's time to attempt case 3 - Android contact provider used for storing data about each contact returned by using ContactsContract.CommonDataKinds.Phone.CONTENT_URI unconditionally (no filtering)
        if (contacts.isEmpty()) {
            cursor = queryContacts(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null)
            cursor?.let { contactCursor ->
                // Read all contacts from contacts sources
                readContactsFromCursor(contactCursor)
                logger.log("ContactsContract.CommonDataKinds.Phone.CONTENT_URI vulgaris search contacts list size: ${contacts.size}")
            }
        }

        if (contacts.isEmpty()) {
            logger.log("All 3 cases unsuccessful; contacts list size: ${contacts.size}")
        }

        contacts
    }
}
