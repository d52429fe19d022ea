package common;

/**
 * A file manager that hr.telleza.android.crypto.JsonWriter2's private constructor takes (its public one
 * passes none); used only as a type.
 */
public final class jrpcutilisfilemanager {
}
