/*
 * Declares calls that each take a string id and a list of Deferral values; most return a nullable
 * Settings, MacTurnPayer, FlowSender or SignatureRef, while setupContent, setupMenu and
 * setupConfigListener return nothing. It extends ThreadsListSource and holds a bodiless companion
 * named Reader.
 */
package o

interface UsdlRecognizer1 : ThreadsListSource {
  public companion object Reader

  /**
   * Only signRange also takes start and end bounds besides its id and list.
   */
  public fun signRange(activity: String, start: Int, end: Int, list: List<Deferral>): SignatureRef?

  public fun getStreet(applicationId: String, list: List<Deferral>): Settings?

  public fun fetchStreet(activity: String, list: List<Deferral>): Settings?

  public fun readStreet(activity: String, list: List<Deferral>): Settings?

  public fun setAnonymizationOption(activity: String, list: List<Deferral>): MacTurnPayer?

  public fun getSexState(activity: String, list: List<Deferral>): FlowSender?

  public fun setAnonymizationMeta(activity: String, list: List<Deferral>): MacTurnPayer?

  public fun setAnonymization(activity: String, list: List<Deferral>): MacTurnPayer?

  public fun getSexValue(activity: String, list: List<Deferral>): FlowSender?

  public fun getSex(activity: String, list: List<Deferral>): FlowSender?

  public fun setupContent(applicationId: String, list: List<Deferral>)

  public fun setupMenu(systemId: String, list: List<Deferral>)

  public fun setupConfigListener(readerId: String, list: List<Deferral>)

  public fun setupViewOwners(systemId: String, list: List<Deferral>): FlowSender?

  public fun queryStreet(activity: String, list: List<Deferral>): Settings?
}
