package app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import hr.telleza.android.jimba.mUCI.sk.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import o.Outcome

/*
 * The gaps of SessionHelper (the server errors' dialogs and the key vault's two slots), written from its calls.
 * A number after a call's arguments is the mask of the arguments the caller left to their defaults.
 */

/** What the application offers SessionHelper: the vault's two key slots, their stores, unlock and restart. */
interface AppContextProvider {
    /** Whether the primary slot (1) holds the key in use; the secondary is 2. */
    fun isPrimarySlot(): Boolean
    fun isSlotActive(primary: Boolean): Boolean
    fun slotId(primary: Boolean): Int
    fun clearSlot(primary: Boolean)
    fun isPrimaryReady(): Boolean
    fun isPrimaryPending(): Boolean
    fun isSecondaryReady(): Boolean
    fun isSecondaryPending(): Boolean
    fun primaryStore(): Vault
    fun secondaryStore(): Vault
    fun store(): Vault
    fun storeName(): String
    fun prepareUnlock()
    fun onUnlocked(result: LoadResult<*>)
    fun resetSession()
    fun restart(activity: Activity)

    companion object {
        /** A hidden call: not in this build. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

/** A store of encrypted keys by name, with the file its unlocking key comes from. */
interface Vault {
    fun keyFile(): KeyFile
    fun read(name: String): ByteArray?
    fun write(name: String, data: ByteArray)
    fun delete(name: String)
}

/** The file a vault's unlocking key is read from (by a hidden reader). */
interface KeyFile

/** A secret's characters, kept out of String. */
class SecretText private constructor(private val chars: CharArray) : CharSequence {
    override val length: Int get() = chars.size
    override fun get(index: Int): Char = chars[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        SecretText(chars.copyOfRange(startIndex, endIndex))

    fun toBytes(): ByteArray = String(chars).toByteArray(Charsets.UTF_8)

    companion object {
        @JvmField
        val EMPTY = SecretText(CharArray(0))

        fun copyOf(text: CharSequence): SecretText = SecretText(CharArray(text.length) { text[it] })
        fun valueOf(text: String): SecretText = SecretText(text.toCharArray())
    }
}

object Failures {
    /** An error as the user sees it: its code and text. */
    class ErrorInfo(val code: Int, message: String?) : Exception(message) {
        companion object {
            /** A hidden call (reads an error's code): not in this build. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
                throw IllegalStateException("The hidden call $i/$j is not in this build")
        }
    }
}

object ErrorCodes {
    /** The server ended the session (the stand-in's NOT_LOGGED_IN): the app starts again. */
    fun isRestartCode(code: Int): Boolean = code == 401
}

/** The errors shown to the user, one a line, in the app's files. */
object ErrorLog {
    fun write(context: Context, message: String) {
        File(context.filesDir, "errors.log").appendText(message + "\n")
    }
}

object FileStore {
    /** Whether the device is online: a connection error (1000) then shows the general text, else "no connection". */
    fun read(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}

/** The slots' keys by slot id, in the app's preferences. */
class KeyStorage(context: Context) {
    private val prefs = context.getSharedPreferences("slot_keys", Context.MODE_PRIVATE)

    fun load(slot: String): String? = prefs.getString(slot, null)
    fun save(slot: String, key: String) = prefs.edit().putString(slot, key).apply()
}

object AlertDialogHelper {
    /** A message with one button (default OK) that calls [onDismiss]; not cancelable by default. */
    fun show(context: Context, message: String?, buttonText: Int?, cancelable: Boolean, onDismiss: (() -> Unit)?, defaults: Int) {
        val text = if (defaults and 4 != 0 || buttonText == null) R.string.dialog_ok else buttonText
        AlertDialog.Builder(context).setMessage(message).setCancelable(defaults and 8 == 0 && cancelable)
            .setPositiveButton(text) { _, _ -> onDismiss?.invoke() }.show()
    }
}

/** Stores and opens a vault's keys in the background (scope: GlobalScope where left to its default). */
object VaultLoader {
    fun storeKey(store: Vault, name: String, secret: SecretText, scope: CoroutineScope?, cipher: Cipher, defaults: Int): Deferred<Outcome<Boolean>> =
        (scope ?: GlobalScope).async(Dispatchers.IO) {
            store.write(name, cipher.doFinal(secret.toBytes()))
            Outcome(true)
        }

    fun deleteKey(store: Vault, name: String) = store.delete(name)

    fun openWithCipher(vault: Vault, name: String, scope: CoroutineScope?, cipher: Cipher?, defaults: Int): Deferred<Outcome<LoadResult<*>>> =
        (scope ?: GlobalScope).async(Dispatchers.IO) {
            val data = vault.read(name)
            val result: LoadResult<*> = when {
                data == null -> LoadResult.Failure(IllegalStateException("No key $name"))
                cipher == null -> LoadResult.Failure(IllegalStateException("No cipher for $name"))
                else -> try {
                    LoadResult.Success(cipher.doFinal(data))
                } catch (e: Exception) {
                    LoadResult.Failure(e)
                }
            }
            Outcome(result)
        }
}

/** A progress dialog shown while a task runs; its value goes to [onResult], its error to SessionHelper.showError. */
class TaskDialog<T>(private val task: () -> Deferred<Outcome<T>>, private val onResult: (T) -> Unit) : DialogFragment() {

    constructor() : this({ throw IllegalStateException("No task") }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).setCancelable(false).create()

    fun show(manager: FragmentManager) {
        show(manager, "task")
        GlobalScope.launch(Dispatchers.Main) {
            val outcome = task().await()
            val host = activity
            // After a rotation this instance is detached (its restored copy dismissed itself).
            if (fragmentManager != null) dismissAllowingStateLoss()
            val error = outcome.error
            @Suppress("UNCHECKED_CAST")
            if (error != null) SessionHelper.showError(host, error) else onResult(outcome.value as T)
        }
    }
}
