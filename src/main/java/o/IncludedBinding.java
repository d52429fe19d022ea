package o;

/** The included part of o.VisaCardItemBinding that holds the card type; used only as a type. */
public interface IncludedBinding {
}
