/*
 * Serializes work on a named resource. Every instance with the same name shares one in-process
 * ReentrantLock, and lock can also take an exclusive OS lock on <name>.lck in the given directory.
 * The held FileChannel is kept in lockChannel, which stays null when no file lock was obtained.
 */
package o

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(
    name: String,
    lockDir: File?,
    isProcessLock: Boolean
) {
    var lockChannel: FileChannel? = null

    private val processLock: Boolean = isProcessLock

    private val lockFile: File? =

        if (lockDir != null) {

            // For name "db", this is db.lck inside lockDir.
            File(lockDir, "$name.lck")

        } else {

            null
        }

    val threadLock: Lock = getLock(

        name = name
    )

    /** Takes the in-process lock and, when asked, an exclusive lock on the lock file too. */
    fun lock(
        isProcessLock: Boolean = this.processLock
    ){
        this.threadLock.lock()

        // Failures here never propagate: a missing directory or a failed channel.lock() leaves
        // lockChannel null while the thread lock stays held.
        if (isProcessLock) {

            try {

                this.lockFile?.let { lockFile ->

                    lockFile.parentFile?.mkdirs()

                    FileOutputStream(lockFile).channel.also { channel ->

                        try {
                            // Blocks until no other process holds the file lock. On error, the
                            // channel is closed before the exception is rethrown.
                            channel.lock()
                        } catch (e: IOException) {
                            channel.close()
                            throw e
                        }

                        this.lockChannel =

                            channel
                    }

                } ?: throw IOException(
                    "No lock directory was provided."
                )

            } catch (e: IOException) {

                this.lockChannel = null
            }
        }
    }

    companion object {

        private val locks: MutableMap<String, Lock> = HashMap()

        /** Returns the lock shared by every instance with the same name. */
        private fun getLock(
            name: String
        ): Lock {

            // Synchronizing on the map makes two concurrent first calls with one name receive the
            // same lock.
            synchronized(locks) {

                return locks.getOrPut(name) {

                    ReentrantLock()
                }
            }
        }
    }
}
