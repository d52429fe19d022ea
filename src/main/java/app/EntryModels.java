package app;

/** The entries of a group as EntryBinding shows them: each a text and its written value. */
public final class EntryModels {
    private EntryModels() {
    }

    public static final class Group {
        private Group() {
        }

        public static final class Entry {
            public final String text;
            public final String write;

            public Entry(String text, String write) {
                this.text = text;
                this.write = write;
            }
        }
    }
}
