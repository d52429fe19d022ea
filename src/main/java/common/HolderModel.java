package common;

/** The model of a common.ListEntryHolder row (used only as a type). */
public interface HolderModel {
}
