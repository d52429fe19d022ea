package o;

/**
 * The start of o.ParcelableText's hidden default text: a chain of wrappers that a hidden decoder fills.
 * Hidden: create() throws and nothing is decoded, so ParcelableText's class initialisation ends here.
 */
final class TextSeed {
    private TextSeed() {
    }

    static TextSeed create() {
        throw new UnsupportedOperationException("hidden text (o.TextSeed): not decoded in this build");
    }
}

final class SeedWrapper {
    final TextSeed seed;

    SeedWrapper(TextSeed seed) {
        this.seed = seed;
    }
}

final class InnerWrapper {
    final SeedWrapper inner;

    InnerWrapper(SeedWrapper inner) {
        this.inner = inner;
    }
}

final class MiddleWrapper {
    final InnerWrapper inner;

    MiddleWrapper(InnerWrapper inner) {
        this.inner = inner;
    }
}

final class OuterWrapper {
    final MiddleWrapper inner;

    OuterWrapper(MiddleWrapper inner) {
        this.inner = inner;
    }
}

final class TextAssembler {
    final OuterWrapper outer;

    TextAssembler(OuterWrapper outer) {
        this.outer = outer;
    }

    CharSequence assemble() {
        throw new UnsupportedOperationException("hidden text (o.TextAssembler): not decoded in this build");
    }
}
