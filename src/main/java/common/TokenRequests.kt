package common

// The request data that hr.telleza.android.crypto.RequestDataReader reads from a JSON-RPC request, field by field.

class LockoutRequest {
    @JvmField var currentTryCounter: Int? = null
    @JvmField var maxTryCounter: Int? = null
    @JvmField var currentLockoutCounter: Int? = null
    @JvmField var maxLockoutTryCounter: Int? = null
    @JvmField var lockedOutUntil: String? = null
}

class TemplateRequest {
    @JvmField var activationCode: String? = null
}

class WhitespaceSetRequest {
    @JvmField var activationCode: String? = null
}

class ActivationWhitespaceRequest {
    @JvmField var activationCode: String? = null
}

class RegexRequest {
    @JvmField var activationCode: String? = null
}

class ActivationCodeRequest {
    @JvmField var activationCode: String? = null
}

class AccessTokenRequest {
    @JvmField var accessToken: String? = null
}

class UserTokenListRequest {
    @JvmField var userId: String? = null
    @JvmField var tokenListInfo: List<TokenInfo>? = null
}

class TokenInfo {
    @JvmField var tokenType: Int? = null
    @JvmField var tokenStatusId: Int? = null
    @JvmField var tokenProfileId: Int? = null
    @JvmField var tokenSN: String? = null
    @JvmField var tokenProfileName: String? = null
}

class TokensRequest {
    @JvmField var tokensnArchived: String? = null
    @JvmField var tokensnActivated: String? = null
    @JvmField var tokensnActivatedInitial: String? = null
    @JvmField var downloadId: String? = null
}

class TokensResultRequest {
    @JvmField var tokensnArchived: String? = null
    @JvmField var tokensnActivated: String? = null
    @JvmField var tokensnActivatedInitial: String? = null
    @JvmField var sxsMobileApplicationId: String? = null
    @JvmField var downloadId: String? = null
}

class ValidatedRequest {
    @JvmField var validated: Boolean? = null
}
