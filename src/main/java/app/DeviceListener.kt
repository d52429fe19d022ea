package app

import android.content.Intent

/**
 * Receives the results of the activities that an activity started for it, such as a camera or a
 * file picker. Each listener picks its own request codes.
 */
interface DeviceListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
