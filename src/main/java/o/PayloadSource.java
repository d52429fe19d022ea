package o;

/** Where the payload of an o.FactoryCreator comes from (used only as a type). */
interface PayloadSource {
}
