package o

/** The service o.PathDataHolder looks up once; its callers use it only as a type. */
interface PathDataService
