package model

public interface SignatureFactory : Factory {

    /**
     * Builds a [Signature] from the three given values.
     */
    public fun create(backendId: String, projectPath: String, branch: String): Signature?

    public companion object
}
