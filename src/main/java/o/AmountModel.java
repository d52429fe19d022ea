package o;

/** The model type of o.AmountModelBinding's variable (used only as a type). */
public interface AmountModel {
}
