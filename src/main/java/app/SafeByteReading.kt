/*
 * Reads the bytes for a digest, logging any Throwable and returning null instead.
 */
package app

object SafeByteReading {
	fun readOrNull(openSaltInteractor: ByteReader, digest: String): ByteArray? {
		return try {
			openSaltInteractor.readBytes(digest)
		} catch (e: Throwable) {
			AppLogger.log(e)
			null
		}
	}
	
}
