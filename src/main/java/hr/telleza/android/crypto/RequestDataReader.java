/*
 * Reads the data object of incoming JSON-RPC requests into typed request objects through the
 * shared StreamJsonReader. Each reader opens an object, takes its keys in a fixed sequence by
 * testing the next key with isNextKey and consuming it with readMatchingKey and readValue, and
 * throws BaseFactory.JsonRpcError naming any missing required key. It finishes with skipValue in
 * place of an end-of-object call. Optional keys are read only when they come next and are
 * otherwise left unset.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;

import common.AccessTokenRequest;
import common.ActivationCodeRequest;
import common.ActivationWhitespaceRequest;
import common.LockoutRequest;
import common.RegexRequest;
import common.TemplateRequest;
import common.TokenInfo;
import common.TokensRequest;
import common.TokensResultRequest;
import common.UserTokenListRequest;
import common.ValidatedRequest;
import common.WhitespaceSetRequest;

public abstract class RequestDataReader {
    /**
     * Cursor shared by every read method; it is never assigned here, so a subclass must set it
     * before any reader runs, and each call advances it past what it reads.
     */
    protected StreamJsonReader requestReader;
    protected StreamJsonWriter session;

    /**
     * Reads four required integer counters in the order currentTryCounter, maxTryCounter,
     * currentLockoutCounter, maxLockoutTryCounter; because only the next key is tested, the same
     * keys in another order raise the missing-field error for the first one out of place.
     */
    protected final LockoutRequest readLockoutRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        LockoutRequest request = new LockoutRequest();
        // The key is tested before readMatchingKey consumes it, so a missing or out-of-order key
        // is reported by name.
        if (!this.requestReader.isNextKey("currentTryCounter")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'currentTryCounter'.");
        }
        this.requestReader.readMatchingKey("currentTryCounter");
        request.currentTryCounter = (Integer) this.requestReader.readValue(Integer.class);
        if (!this.requestReader.isNextKey("maxTryCounter")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'maxTryCounter'.");
        }
        this.requestReader.readMatchingKey("maxTryCounter");
        request.maxTryCounter = (Integer) this.requestReader.readValue(Integer.class);
        if (!this.requestReader.isNextKey("currentLockoutCounter")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'currentLockoutCounter'.");
        }
        this.requestReader.readMatchingKey("currentLockoutCounter");
        request.currentLockoutCounter = (Integer) this.requestReader.readValue(Integer.class);
        if (!this.requestReader.isNextKey("maxLockoutTryCounter")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'maxLockoutTryCounter'.");
        }
        this.requestReader.readMatchingKey("maxLockoutTryCounter");
        request.maxLockoutTryCounter = (Integer) this.requestReader.readValue(Integer.class);
        // lockedOutUntil is optional and must come after the four counters; when it is absent the
        // field keeps its default.
        if (this.requestReader.isNextKey("lockedOutUntil")) {
            this.requestReader.readMatchingKey("lockedOutUntil");
            request.lockedOutUntil = (String) this.requestReader.readValue(String.class);
        }
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Single required key, activationCode, read as a String; any other first key fails with the
     * missing-field error.
     */
    protected final TemplateRequest readTemplateRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        TemplateRequest request = new TemplateRequest();
        if (!this.requestReader.isNextKey("activationCode")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'activationCode'.");
        }
        this.requestReader.readMatchingKey("activationCode");
        request.activationCode = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Same shape as readTemplateRequest but fills a WhitespaceSetRequest.
     */
    protected final WhitespaceSetRequest readWhitespaceSetRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        WhitespaceSetRequest request = new WhitespaceSetRequest();
        if (!this.requestReader.isNextKey("activationCode")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'activationCode'.");
        }
        this.requestReader.readMatchingKey("activationCode");
        request.activationCode = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Reads the one required String accessToken into an AccessTokenRequest.
     */
    protected final AccessTokenRequest readAccessTokenRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        AccessTokenRequest request = new AccessTokenRequest();
        if (!this.requestReader.isNextKey("accessToken")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'accessToken'.");
        }
        this.requestReader.readMatchingKey("accessToken");
        request.accessToken = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Like the other activation-code readers, with an ActivationWhitespaceRequest as the result.
     */
    protected final ActivationWhitespaceRequest readActivationWhitespaceRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        ActivationWhitespaceRequest request = new ActivationWhitespaceRequest();
        if (!this.requestReader.isNextKey("activationCode")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'activationCode'.");
        }
        this.requestReader.readMatchingKey("activationCode");
        request.activationCode = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Reads a required userId followed by a required tokenListInfo array into a
     * UserTokenListRequest; an error inside any array element aborts the whole read, so no partial
     * list is returned.
     */
    protected final UserTokenListRequest readSieveRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        UserTokenListRequest request = new UserTokenListRequest();
        if (!this.requestReader.isNextKey("userId")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'userId'.");
        }
        this.requestReader.readMatchingKey("userId");
        // userId must be the first key, and tokenListInfo must follow it directly.
        request.userId = (String) this.requestReader.readValue(String.class);
        if (!this.requestReader.isNextKey("tokenListInfo")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenListInfo'.");
        }
        this.requestReader.readMatchingKey("tokenListInfo");
        this.requestReader.beginArray();
        ArrayList<TokenInfo> arrayList = new ArrayList<>();
        // isArrayEnd is tested before each element, so an empty array yields an empty list rather
        // than a missing-field error.
        while (!this.requestReader.isArrayEnd()) {
            // Every element needs tokenType, tokenStatusId and tokenProfileId as integers and
            // tokenSN and tokenProfileName as strings, in that order.
            this.requestReader.beginObject();
            TokenInfo token = new TokenInfo();
            if (!this.requestReader.isNextKey("tokenType")) {
                throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenType'.");
            }
            this.requestReader.readMatchingKey("tokenType");
            token.tokenType = (Integer) this.requestReader.readValue(Integer.class);
            if (!this.requestReader.isNextKey("tokenStatusId")) {
                throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenStatusId'.");
            }
            this.requestReader.readMatchingKey("tokenStatusId");
            token.tokenStatusId = (Integer) this.requestReader.readValue(Integer.class);
            if (!this.requestReader.isNextKey("tokenProfileId")) {
                throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenProfileId'.");
            }
            this.requestReader.readMatchingKey("tokenProfileId");
            token.tokenProfileId = (Integer) this.requestReader.readValue(Integer.class);
            if (!this.requestReader.isNextKey("tokenSN")) {
                throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenSN'.");
            }
            this.requestReader.readMatchingKey("tokenSN");
            token.tokenSN = (String) this.requestReader.readValue(String.class);
            if (!this.requestReader.isNextKey("tokenProfileName")) {
                throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokenProfileName'.");
            }
            this.requestReader.readMatchingKey("tokenProfileName");
            token.tokenProfileName = (String) this.requestReader.readValue(String.class);
            // Ends this element before it is added, matching the skipValue that ends each
            // top-level object.
            this.requestReader.skipValue();
            arrayList.add(token);
        }
        // The list is attached before readArrayEnd, and the trailing skipValue then ends the outer
        // object.
        request.tokenListInfo = arrayList;
        this.requestReader.readArrayEnd();
        this.requestReader.skipValue();
        return request;
    }

    /**
     * The optional tokensnArchived may appear only first; after it come the required
     * tokensnActivated and tokensnActivatedInitial, then an optional downloadId. For example, data
     * holding just the two required keys leaves tokensnArchived and downloadId unset.
     */
    protected final TokensRequest readTokensRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        TokensRequest request = new TokensRequest();
        if (this.requestReader.isNextKey("tokensnArchived")) {
            this.requestReader.readMatchingKey("tokensnArchived");
            request.tokensnArchived = (String) this.requestReader.readValue(String.class);
        }
        // Whether or not tokensnArchived was read, the next key here must be tokensnActivated.
        if (!this.requestReader.isNextKey("tokensnActivated")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokensnActivated'.");
        }
        this.requestReader.readMatchingKey("tokensnActivated");
        request.tokensnActivated = (String) this.requestReader.readValue(String.class);
        if (!this.requestReader.isNextKey("tokensnActivatedInitial")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokensnActivatedInitial'.");
        }
        this.requestReader.readMatchingKey("tokensnActivatedInitial");
        request.tokensnActivatedInitial = (String) this.requestReader.readValue(String.class);
        // Tested only after both required keys, so a downloadId placed earlier triggers the
        // missing-field error for tokensnActivated instead.
        if (this.requestReader.isNextKey("downloadId")) {
            this.requestReader.readMatchingKey("downloadId");
            request.downloadId = (String) this.requestReader.readValue(String.class);
        }
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Follows readTokensRequest, adding an optional sxsMobileApplicationId between
     * tokensnActivatedInitial and downloadId; when both optional keys are present they must come
     * in that order.
     */
    protected final TokensResultRequest readTokensResultRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        TokensResultRequest request = new TokensResultRequest();
        if (this.requestReader.isNextKey("tokensnArchived")) {
            this.requestReader.readMatchingKey("tokensnArchived");
            request.tokensnArchived = (String) this.requestReader.readValue(String.class);
        }
        if (!this.requestReader.isNextKey("tokensnActivated")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokensnActivated'.");
        }
        this.requestReader.readMatchingKey("tokensnActivated");
        request.tokensnActivated = (String) this.requestReader.readValue(String.class);
        if (!this.requestReader.isNextKey("tokensnActivatedInitial")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'tokensnActivatedInitial'.");
        }
        this.requestReader.readMatchingKey("tokensnActivatedInitial");
        request.tokensnActivatedInitial = (String) this.requestReader.readValue(String.class);
        if (this.requestReader.isNextKey("sxsMobileApplicationId")) {
            this.requestReader.readMatchingKey("sxsMobileApplicationId");
            request.sxsMobileApplicationId = (String) this.requestReader.readValue(String.class);
        }
        // If downloadId comes before sxsMobileApplicationId, the earlier test is false, downloadId
        // is read here, and sxsMobileApplicationId stays unset.
        if (this.requestReader.isNextKey("downloadId")) {
            this.requestReader.readMatchingKey("downloadId");
            request.downloadId = (String) this.requestReader.readValue(String.class);
        }
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Reads the single required activationCode into a RegexRequest; the key is the same one the
     * template and whitespace readers use.
     */
    protected final RegexRequest readRegexRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        RegexRequest request = new RegexRequest();
        if (!this.requestReader.isNextKey("activationCode")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'activationCode'.");
        }
        this.requestReader.readMatchingKey("activationCode");
        request.activationCode = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Reads a required validated flag; readValue's result is cast to Boolean, so a value returned
     * as another type fails with ClassCastException.
     */
    protected final ValidatedRequest readValidatedRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        ValidatedRequest request = new ValidatedRequest();
        if (!this.requestReader.isNextKey("validated")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'validated'.");
        }
        this.requestReader.readMatchingKey("validated");
        request.validated = (Boolean) this.requestReader.readValue(Boolean.class);
        this.requestReader.skipValue();
        return request;
    }

    /**
     * Reads only the required String activationCode into an ActivationCodeRequest.
     */
    protected final ActivationCodeRequest readActivationCodeRequest() throws AuthException, BaseFactory.JsonRpcError {
        this.requestReader.beginObject();
        ActivationCodeRequest request = new ActivationCodeRequest();
        if (!this.requestReader.isNextKey("activationCode")) {
            throw new BaseFactory.JsonRpcError("Missing required request data field: 'activationCode'.");
        }
        this.requestReader.readMatchingKey("activationCode");
        request.activationCode = (String) this.requestReader.readValue(String.class);
        this.requestReader.skipValue();
        return request;
    }
}
