package common;

/**
 * A file manager that hr.telleza.android.crypto.StreamJsonWriter's private constructor takes (its public one
 * passes none); used only as a type.
 */
public final class jrpcutilisfilemanager {
}
