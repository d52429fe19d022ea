package o

// The server calls and models that o.ApiRequests names.

/** A request's or answer's key and value (the items o.ApiRequests sends and getKeyValueData answers). */
typealias ImageFactor = rpc.DataItem

/** A chart's data (getChartData). */
typealias ChartData = model.ChartData

/** A query item of getPOIs: a place group's code and name (app.PlaceRepository). */
class PoiQuery(val code: String, val name: String)

/**
 * A POI of the answer of getPOIs: its id and name (what o.PoiRepository stores); the answer's places and place
 * groups (app.PlaceRepository stores them).
 */
class Poi(val id: String, val name: String, val positions: List<PoiPlace> = emptyList(), val groups: List<PoiGroup> = emptyList())

/** A place group of getPOIs: its entry and its places. */
class PoiGroup(val item: PoiQuery, val records: List<PoiPlace>)

/** A place of getPOIs, as app.PlaceRepository stores it. */
class PoiPlace(
    val code: String, val name: String?, val region: String?, val state: String?, val zoom: Double,
    val latitude: Double, val longitude: Double, val address: String?, val phone: String?, val website: String?,
    val tags: List<String>?
)

/** The answer of getActionChallengeResponse; used only as a type. */
class ActionChallenge

/** The answer of getElementValidity(Public); used only as a type. */
class ElementValidity

/** The answer of requestWalletPushTokenization; used only as a type. */
class WalletToken

/** A record that communitySync sends; used only as a type. */
class CommunityRecord

/** An item that communitySync answers; used only as a type. */
class CommunityItem

/** The bank server's calls as o.ApiRequests makes them (each taken from the ServiceLocator under its method's name). */
interface RemoteApi {
    /** getFastCheckData */
    fun fetchFastCheckData(items: List<ImageFactor>): String

    /** getPOIs */
    fun fetchPois(items: List<PoiQuery>?): Poi

    /** getListElements: a page of the list [tag] (o.addressNativeGet) */
    fun fetchListElements(tag: String, start: Int, size: Int, items: List<ImageFactor>?): setSignResult

    /** getPOIDetails */
    fun fetchPoiDetails(id: String): PoiDetails

    /** getChartData: the chart's tag and the request's items */
    fun fetchChartData(metric: String, targets: List<ImageFactor>?): ChartData

    /** getActionChallengeResponse */
    fun fetchActionChallengeResponse(challengeName: String, items: List<ImageFactor>?): ActionChallenge

    /** getElementValidity */
    fun fetchElementValidity(challengeId: String, actionId: String, items: List<ImageFactor>?): ElementValidity

    /** getElementValidityPublic */
    fun fetchElementValidityPublic(challengeId: String, actionId: String, items: List<ImageFactor>?): ElementValidity

    /** getImageData */
    fun fetchImageData(imageId: String, items: List<ImageFactor>?): ImageData

    /** getKeyValueData */
    fun fetchKeyValueData(tag: String, items: List<ImageFactor>?): List<ImageFactor>

    /** getKeyValueDataPublic */
    fun fetchKeyValueDataPublic(tag: String, items: List<ImageFactor>?): List<ImageFactor>

    /** requestWalletPushTokenization */
    fun requestWalletPushTokenization(data: String, items: List<ImageFactor>?): WalletToken

    /** communitySync */
    fun syncCommunity(records: List<CommunityRecord>): List<CommunityItem>
}
