package o

/** The state of a list of records; RecordBinding binds one of its content's items. */
sealed class RecordState {
    /** The records shown. */
    class Content : RecordState() {
        /** A record's row: its title, subtitle (hidden when null) and whether its icon shows. */
        class Item(val title: String?, val subtitle: String?, val showIcon: Boolean)
    }
}
