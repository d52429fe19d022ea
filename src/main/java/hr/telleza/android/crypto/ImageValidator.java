/*
 * Contract for judging whether a service endpoint is valid; ConnectivityChecker implements it by
 * reachability.
 */
package hr.telleza.android.crypto;

import common.ServiceEndpoint;

public interface ImageValidator {

    boolean isValid(ServiceEndpoint img);

}
