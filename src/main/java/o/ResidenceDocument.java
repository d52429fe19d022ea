package o;

/** A document that carries its holder's residence status (o.NonResidentDocument). */
abstract class ResidenceDocument {
    final ResidenceStatus status;

    ResidenceDocument(ResidenceStatus status) {
        this.status = status;
    }
}
