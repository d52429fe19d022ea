package o;

/** The kinds whose ordinals o.TypeMap maps; o.TypeMap only loads it (values()). */
enum MethodKind {
}
