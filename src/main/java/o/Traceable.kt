package o

/** A client whose signed calls the (hidden) signer keys: o.RpcApiClient hands itself over. */
interface Traceable
