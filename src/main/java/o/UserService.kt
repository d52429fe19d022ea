package o

import app.ChangeUserDataResult
import app.UserDetails
import rpc.DataItem

/**
 * The bank server's user calls as the user tasks make them (each task takes it from the ServiceLocator under the
 * method's name).
 */
interface UserService {
    fun fetchCards(factors: List<DataItem>): Any?

    fun changeUserData(factors: List<DataItem>): ChangeUserDataResult

    fun getUserDetails(factors: List<DataItem>): UserDetails

    fun fetchSessionState(factors: List<DataItem>): Any?

    fun fetchVolumeInfo(factors: List<DataItem>): Any?
}
