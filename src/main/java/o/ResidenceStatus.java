package o;

/** A document holder's residence status (o.ResidenceDocument). */
enum ResidenceStatus {
    NON_RESIDENT
}
