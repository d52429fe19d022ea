/*
 * Immutable holder for the document filters that BaseDocumentView serializes to JSON and checks
 * against the verifier. Each Filter combines role, page, country and an optional numeric code.
 */
package cz.ralnono.zenid.sdk;

import java.util.List;

public final class DocumentAcceptableInput {
    private final List<Filter> possibleDocuments;

    public DocumentAcceptableInput() {
        // Leaves the filter list null.
        this(null);
    }

    public DocumentAcceptableInput(List<Filter> possibleDocuments) {
        // The list is stored as given, not copied, so later changes by the caller show through.
        this.possibleDocuments = possibleDocuments;
    }

    public final List<Filter> getPossibleDocuments() {
        return possibleDocuments;
    }

    @Override
    public final String toString() {
        return "DocumentAcceptableInput{" +
                "possibleDocuments=" + possibleDocuments +
                '}';
    }

    public static final class Filter {
        private final DocumentRole documentRole;
        private final DocumentPage documentPage;
        private final DocumentCountry documentCountry;
        /**
         * Null when no code was given, as with the three-argument constructor.
         */
        private final Integer documentCode;

        public Filter(DocumentRole documentRole, DocumentPage documentPage, DocumentCountry documentCountry) {
            // Delegates with a null code, leaving the code unrestricted.
            this(documentRole, documentPage, documentCountry, null);
        }

        public Filter(DocumentRole documentRole, DocumentPage documentPage, DocumentCountry documentCountry, Integer documentCode) {
            this.documentRole = documentRole;
            this.documentPage = documentPage;
            this.documentCountry = documentCountry;
            this.documentCode = documentCode;
        }

        public final DocumentRole getDocumentRole() {
            return documentRole;
        }

        public final DocumentPage getDocumentPage() {
            return documentPage;
        }

        public final DocumentCountry getDocumentCountry() {
            return documentCountry;
        }

        public final Integer getDocumentCode() {
            return documentCode;
        }


        @Override
        public final String toString() {
            return "Filter{" +
                    "documentRole=" + documentRole +
                    ", documentPage=" + documentPage +
                    ", documentCountry=" + documentCountry +
                    ", documentCode=" + documentCode +
                    '}';
        }
    }
}
