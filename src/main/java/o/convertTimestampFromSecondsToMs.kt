package o

/** What the hidden call of the push handler (o.osData) hands back for a push with an empty section. */
interface convertTimestampFromSecondsToMs {
    fun read(notificationId: Int, section: String)
}
