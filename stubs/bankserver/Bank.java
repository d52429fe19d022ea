package bankserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server (see BankServer): the bank's state and the methods the app calls. Users come from
 * data/users.json, screens from data/screens/TAG.json, actions, groups, lists, charts, key-value sets and
 * disclaimers from data/content.json, images from data/images/ID.png. Activation codes, tokens (their
 * HMAC key, counter, PIN state and sign method), one-time passwords, challenges, sessions and uploads are
 * the state it builds from the calls. Codes and one-time passwords "sent" to a user's phone go to the
 * outbox (and the console).
 */
public final class Bank {
    static final int INVALID_REQUEST = -32600;
    static final int METHOD_NOT_FOUND = -32601;
    static final int INVALID_PARAMS = -32602;
    static final int NOT_LOGGED_IN = 401;
    static final int UNKNOWN_CODE = 1101;
    static final int WRONG_OTP = 1102;
    static final int BLOCKED = 1103;
    static final int UNKNOWN_TOKEN = 1104;
    static final int UNKNOWN_USER = 1105;
    static final int UNKNOWN_ELEMENT = 1106;
    static final int NO_PIN_CHANGE = 1107;
    static final int WRONG_DIGITS = 1108;
    static final int BAD_SIGNATURE = 1109;

    static final int ATTEMPTS = 3;
    static final int HOTP_WINDOW = 10;
    static final Set<String> SIGN_METHODS = Set.of("sign/pin", "sign/fingerprint");
    static final Set<String> UPLOAD_SLOTS = Set.of("imageSlot/first", "imageSlot/second");

    /** A wrong request: the JSON-RPC error the app's clients throw as their RPC exception. */
    public static final class Fault extends RuntimeException {
        final int code;

        Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        final ObjectNode record;
        String smsOtp;
        int attempts;
        int verificationAttempts = ATTEMPTS;
        final Set<String> accepted = new LinkedHashSet<>();

        User(ObjectNode record) {
            this.record = record;
        }

        String id() {
            return record.path("userId").asText();
        }

        String phone() {
            return record.path("phoneNumber").asText();
        }
    }

    static final class Token {
        final String id;
        final User user;
        String state = "REGISTERED";
        String smsOtp;
        int attempts = ATTEMPTS;
        byte[] key;
        long counter;
        String pinState = "SET";
        String signMethod = "sign/pin";
        boolean migrationRequired;

        Token(String id, User user) {
            this.id = id;
            this.user = user;
        }
    }

    static final class Session {
        final String id;
        final User user;
        final Token token;

        Session(String id, User user, Token token) {
            this.id = id;
            this.user = user;
            this.token = token;
        }
    }

    private final Path data;
    private final JsonNode content;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Token> challenges = new HashMap<>();
    private final Map<String, Set<String>> uploads = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] serverKey = new byte[32];

    Bank(Path data) throws IOException {
        this.data = data;
        this.content = BankServer.JSON.readTree(data.resolve("content.json").toFile());
        for (JsonNode user : BankServer.JSON.readTree(data.resolve("users.json").toFile())) {
            users.put(user.path("userId").asText(), new User((ObjectNode) user));
        }
        random.nextBytes(serverKey);
    }

    /** The texts sent to this user's phone, oldest first. */
    public synchronized List<String> messagesTo(String userId) {
        List<String> texts = new ArrayList<>();
        for (String[] message : outbox) {
            if (message[0].equals(userId)) {
                texts.add(message[1]);
            }
        }
        return texts;
    }

    synchronized JsonNode call(Call call) {
        String method = call.method;
        switch (method) {
            case "getServiceActivationCodePublic": return publicActivationCodes(call);
            case "getServiceActivationCode": return info(issue(session(call).user, call.require("common/serviceType")));
            case "registerActivation": return registerActivation(call);
            case "activateWithOTP": return activateWithOtp(call);
            case "resendActivationCode": return resendActivationCode(call);
            case "checkActivationFlowType": return flowType(call);
            case "checkOnboardingCredentials": return onboardingCredentials(call);
            case "confirmOnboardingPhone": return confirmOnboardingPhone(call);
            case "sendOTPCode": return sendOtp(user(call));
            case "checkOTPCode": return checkOtpCode(call);
            case "acceptDisclaimer": return accept(call, call.require("disclaimer"));
            case "acceptSmartKeyConsent": return accept(call, "smartKeyConsent");
            case "storeHMAC": return storeHmac(call);
            case "authenticate": return login(call, call.require("keyId"), call.require("secret"), "AuthenticationResult", "authId");
            case "validateOTP": return login(call, call.require("tokenId"), call.require("otp"), null, null);
            case "getChallenge": return typed("ChallengeResult").put("challenge", challenge(optionalSession(call)));
            case "getChallengeOnlyForToken": return TextNode.valueOf(challenge(session(call)));
            case "resetSecurityPin": return resetSecurityPin(call);
            case "confirmTokenPinChangeProcess": return confirmPinChange(call);
            case "changeTokenAuthenticationMethod": return changeSignMethod(call);
            case "deleteEnrollments": return deleteEnrollments(call);
            case "getGlobalTokenFlag": return flag("global", content.path("tokenMigration").asBoolean());
            case "getUserTokenFlag": return flag("user", activeToken(session(call)).migrationRequired);
            case "migrateToken": return migrateToken(call);
            case "notifyTokenMigration": return notifyTokenMigration(call);
            case "getUserDetails": return userDetails(session(call).user, true);
            case "getUserDetailsPublic": return userDetails(user(call), false);
            case "changeUserData": return changeUserData(call);
            case "initializeZenId": return typed("ZenIdInitializationResult").put("token", sign(call.require("token")));
            case "uploadDigitalizationImage": return upload(call);
            case "confirmDigitalizationVerificationMethod": return confirmVerification(call);
            case "getKeyValueDataPublic": return keyValues(call);
            case "getImageData": return image(call);
            case "getListElements": return listElements(call);
            case "getFastCheckData": return fastCheck(call);
            case "payments/ipGenerateQR": return instantPaymentCode(call);
            case "getChartData": return fill(call, element("charts", call.require("tag"), optionalSession(call) == null).path("data"));
            default:
                if (method.startsWith("getScreenManager")) {
                    return screen(call, access(call, method.substring("getScreenManager".length())), call.require("tag"));
                } else if (method.startsWith("getAction")) {
                    return action(call, access(call, method.substring("getAction".length())));
                } else if (method.startsWith("getAsyncGroupData")) {
                    return group(call, access(call, method.substring("getAsyncGroupData".length())));
                } else if (method.startsWith("silentAction")) {
                    return silentAction(call, access(call, method.substring("silentAction".length())));
                }
                throw new Fault(METHOD_NOT_FOUND, "Unknown method " + method);
        }
    }

    // Activation: a code issued to the user's phone, then registerActivation with it, then the SMS OTP.

    private JsonNode publicActivationCodes(Call call) {
        User user = user(call);
        issue(user, call.require("common/serviceType"));
        ObjectNode result = typed("ServiceActivationCodeResult");
        ArrayNode list = result.putArray("data");
        codes.forEach((code, issued) -> {
            if (issued[0].equals(user.id())) {
                // Only the holder of the phone learns the whole code.
                list.add(info(code).put("activationCode", mask(code)));
            }
        });
        return result;
    }

    // Six digits: the length the app's code step (support.EmailActivationCodeFragment) takes.
    private String issue(User user, String serviceType) {
        String code = digits(6);
        codes.put(code, new String[] { user.id(), serviceType });
        send(user, "Activation code " + code);
        return code;
    }

    private ObjectNode info(String code) {
        String[] issued = codes.get(code);
        return typed("ServiceActivationInfo").put("activationCode", code).put("serviceType", issued[1]).put("userId", issued[0]);
    }

    private JsonNode registerActivation(Call call) {
        String[] issued = codes.get(call.require("activation/code"));
        String userId = call.data.get("user/id");
        if (issued == null || (userId != null && !userId.equals(issued[0]))) {
            throw new Fault(UNKNOWN_CODE, "Unknown activation code");
        }
        codes.remove(call.require("activation/code"));
        Token token = new Token("T" + digits(10), users.get(issued[0]));
        tokens.put(token.id, token);
        token.smsOtp = send(token.user, "Activation OTP ");
        return TextNode.valueOf(token.id);
    }

    private JsonNode activateWithOtp(Call call) {
        Token token = token(call.require("tokenId"));
        if (!"REGISTERED".equals(token.state)) {
            throw new Fault(UNKNOWN_TOKEN, "Token " + token.id + " is " + token.state);
        }
        if (!call.require("otp").equals(token.smsOtp)) {
            throw wrongOtp(token);
        }
        token.state = "ACTIVE";
        token.smsOtp = null;
        token.attempts = ATTEMPTS;
        return typed("ActivationResult").put("downloadId", token.id);
    }

    private JsonNode resendActivationCode(Call call) {
        Token token = token(call.require("token/id"));
        if (!"REGISTERED".equals(token.state)) {
            throw new Fault(UNKNOWN_TOKEN, "Token " + token.id + " is " + token.state);
        }
        token.smsOtp = send(token.user, "Activation OTP ");
        return TextNode.valueOf(mask(token.user.phone()));
    }

    private JsonNode flowType(Call call) {
        User user = users.get(call.require("user/id"));
        String flow = user == null ? "onboarding" : codes.values().stream().anyMatch(c -> c[0].equals(user.id()))
                ? "activationCode" : tokens.values().stream().anyMatch(t -> t.user == user) ? "reactivation" : "onboarding";
        return typed("ActivationFlowTypeData").put("flowType", flow);
    }

    private JsonNode onboardingCredentials(Call call) {
        User user = user(call);
        Session session = open(call, user, null);
        return typed("OnboardingUserInfo").put("userId", user.id()).put("maskedPhoneNumber", mask(user.phone()))
                .put("maskedEmailAddress", mask(user.record.path("email").asText())).put("sessionId", session.id);
    }

    private JsonNode confirmOnboardingPhone(Call call) {
        User user = known(call.require("userId"));
        String digits = call.require("phoneNumberDigits");
        if (digits.length() < 4 || !user.phone().replaceAll("\\D", "").endsWith(digits)) {
            throw new Fault(WRONG_DIGITS, "The digits do not match the phone number");
        }
        return sendOtp(user);
    }

    // One-time passwords sent to the phone (sendOTPCode / checkOTPCode).

    private JsonNode sendOtp(User user) {
        user.smsOtp = send(user, "One-time password ");
        user.attempts = ATTEMPTS;
        return TextNode.valueOf(mask(user.phone()));
    }

    private JsonNode checkOtpCode(Call call) {
        User user = user(call);
        String otp = call.require("otp/value");
        if (user.smsOtp == null) {
            throw new Fault(WRONG_OTP, "No one-time password was sent");
        }
        ObjectNode result = typed("CheckOTPResult");
        if (otp.equals(user.smsOtp)) {
            user.smsOtp = null;
            Session session = open(call, user, null);
            return result.put("checkSuccessful", true).put("attemptsLeft", user.attempts)
                    .put("sessionId", session.id).put("userId", user.id());
        }
        if (--user.attempts == 0) {
            user.smsOtp = null;
            throw new Fault(BLOCKED, "No attempts left");
        }
        return result.put("checkSuccessful", false).put("attemptsLeft", user.attempts);
    }

    private JsonNode accept(Call call, String what) {
        optionalUser(call).accepted.add(what);
        return TextNode.valueOf(what);
    }

    // The token: its HMAC key, the OTPs and challenge answers it computes, its PIN and sign method.

    private JsonNode storeHmac(Call call) {
        for (JsonNode key : call.params) {
            Token token = token(key.path("keyName").asText());
            if (!"ACTIVE".equals(token.state)) {
                throw new Fault(UNKNOWN_TOKEN, "Token " + token.id + " is " + token.state);
            }
            String secret = key.path("secret").asText();
            if (secret.isEmpty()) {
                throw new Fault(INVALID_PARAMS, "Missing field secret");
            }
            token.key = secret.matches("([0-9a-fA-F]{2})+") ? HexFormat.of().parseHex(secret) : Base64.getDecoder().decode(secret);
            token.counter = 0;
        }
        return NullNode.getInstance();
    }

    private JsonNode login(Call call, String tokenId, String otp, String type, String field) {
        Token token = token(tokenId);
        if (token.key == null || !"ACTIVE".equals(token.state)) {
            throw new Fault(UNKNOWN_TOKEN, "Token " + token.id + " has no key");
        }
        long next = Otp.matchCounter(token.key, token.counter, HOTP_WINDOW, otp);
        String answered = null;
        for (Map.Entry<String, Token> challenge : challenges.entrySet()) {
            if ((challenge.getValue() == null || challenge.getValue() == token)
                    && Otp.ocra(token.key, Otp.OCRA_SUITE, challenge.getKey()).equals(otp)) {
                answered = challenge.getKey();
            }
        }
        if (next < 0 && answered == null) {
            throw wrongOtp(token);
        }
        if (next >= 0) {
            token.counter = next;
        }
        challenges.remove(answered);
        token.attempts = ATTEMPTS;
        Session session = open(call, token.user, token);
        return type == null ? NullNode.getInstance() : typed(type).put(field, session.id);
    }

    private String challenge(Session session) {
        String challenge = digits(8);
        challenges.put(challenge, session == null ? null : session.token);
        return challenge;
    }

    private JsonNode resetSecurityPin(Call call) {
        Token token = activeToken(call.data.containsKey("token/id") ? new Session(null, null, token(call.data.get("token/id")))
                : call.data.containsKey("securityPinReset/sessionId") ? identified(call) : session(call));
        if (!call.require("securityPinReset/mode").startsWith("securityPinMode/")) {
            throw new Fault(INVALID_PARAMS, "Unknown PIN reset mode");
        }
        token.pinState = "RESET";
        send(token.user, "Your PIN reset has started");
        return TextNode.valueOf(open(call, token.user, token).id);
    }

    /** After an identity scan (the app's anonymous PIN reset): the scan's flow holds both sides of a document; the user's active token. */
    private Session identified(Call call) {
        Set<String> done = uploads.get(call.require("securityPinReset/sessionId"));
        if (done == null || !done.containsAll(UPLOAD_SLOTS)) {
            throw new Fault(NOT_LOGGED_IN, "No identity scan");
        }
        User user = user(call);
        return new Session(null, user, tokens.values().stream().filter(t -> t.user == user && "ACTIVE".equals(t.state)).findFirst().orElse(null));
    }

    private JsonNode confirmPinChange(Call call) {
        Token token = activeToken(session(call));
        if (!"RESET".equals(token.pinState)) {
            throw new Fault(NO_PIN_CHANGE, "No PIN change in progress");
        }
        token.pinState = "SET";
        return NullNode.getInstance();
    }

    private JsonNode changeSignMethod(Call call) {
        Token token = activeToken(session(call));
        String method = call.require("token/authenticationMethod");
        if (!SIGN_METHODS.contains(method)) {
            throw new Fault(INVALID_PARAMS, "Unknown authentication method " + method);
        }
        token.signMethod = method;
        return TextNode.valueOf(method);
    }

    private JsonNode deleteEnrollments(Call call) {
        Token token = activeToken(session(call));
        boolean enrolled = !"sign/pin".equals(token.signMethod);
        token.signMethod = "sign/pin";
        return TextNode.valueOf(enrolled ? "1" : "0");
    }

    private JsonNode migrateToken(Call call) {
        Token token = activeToken(session(call));
        token.migrationRequired = false;
        return info(issue(token.user, "service/token"));
    }

    private JsonNode notifyTokenMigration(Call call) {
        Token token = token(call.require("token/id"));
        token.state = "MIGRATED";
        return TextNode.valueOf(token.id);
    }

    // The user's data.

    private JsonNode userDetails(User user, boolean full) {
        // Without a session only the ends of the phone number and e-mail address are shown.
        String email = user.record.path("email").asText();
        return typed("UserDetails").put("status", user.record.path("status").asInt())
                .put("mobilePhoneNumber", full ? user.phone() : mask(user.phone())).put("emailAddress", full ? email : mask(email));
    }

    /** The token migration flag: the bank's for every token ("global") or the session's token's ("user"). */
    private static JsonNode flag(String type, boolean value) {
        return typed("TokenFlag").put("type", type).put("serviceName", "service/token").put("value", value);
    }

    private JsonNode changeUserData(Call call) {
        User user = session(call).user;
        ObjectNode result = typed("ChangeUserDataResult");
        ArrayNode changed = result.putArray("data");
        for (Map.Entry<String, String> entry : call.data.entrySet()) {
            String field = entry.getKey().startsWith("user/") ? entry.getKey().substring(5) : "";
            if (!user.record.has(field) || field.equals("userId") || field.equals("status")) {
                throw new Fault(INVALID_PARAMS, "Field " + entry.getKey() + " cannot be changed");
            }
            user.record.put(field, entry.getValue());
            changed.add(typed("DataItem").put("key", entry.getKey()).put("value", entry.getValue()));
        }
        return result;
    }

    // ID verification.

    /** A ZenID response token: the server's signature over the SDK's challenge token. */
    private String sign(String challenge) {
        return Base64.getEncoder().encodeToString(Otp.hmac("HmacSHA256", serverKey, challenge.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * One picture of the identity scan: the document's first and second side, then the selfie. The pictures
     * of one identification share a flow, named by the data's flowId, else by the "flowId" header that the
     * first upload answers (the app's client sends the server's headers back); the flow is the result's
     * sessionId. A picture that is no JPEG or PNG, an unknown type or slot, or a selfie before both sides of
     * the document gets uploadSuccessful false and the ImageUploadError the app tells apart.
     */
    private JsonNode upload(Call call) {
        String type = call.require("imageUploadData/type");
        String slot = call.require("imageUploadData/slot");
        call.require("imageUploadData/signature");
        byte[] image = Base64.getMimeDecoder().decode(call.require("imageUploadData/content"));
        String flow = call.data.containsKey("imageUploadData/flowId") ? call.require("imageUploadData/flowId")
                : call.header("flowId") != null && uploads.containsKey(call.header("flowId")) ? call.header("flowId") : "F" + digits(10);
        Set<String> done = uploads.computeIfAbsent(flow, f -> new LinkedHashSet<>());
        call.responseHeaders.put("flowId", flow);
        ObjectNode result = typed("ImageUploadResult").put("sessionId", flow);
        boolean picture = image.length > 3 && ((image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8
                || (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G');
        boolean selfie = type.equals("imageType/selfie");
        String error = !picture ? "documentNotSupported"
                : !UPLOAD_SLOTS.contains(slot) || !selfie && !type.equals("imageType/document") ? "otherClientError"
                : selfie && !done.containsAll(UPLOAD_SLOTS) ? "restartIdentificationError" : null;
        if (error != null) {
            result.put("uploadSuccessful", false);
            result.set("error", typed("ImageUploadError").put("source", "imageUploadError/" + error));
            return result;
        }
        if (!selfie) {
            done.add(slot);
        }
        return result.put("uploadSuccessful", true).put("additionalUploadRequired", !selfie && !done.containsAll(UPLOAD_SLOTS));
    }

    private JsonNode confirmVerification(Call call) {
        String method = call.field("verificationMethodId") != null ? call.field("verificationMethodId") : call.require("userId");
        User user = optionalUser(call);
        boolean known = method.equals("verificationMethodType/phoneNumber") && !user.phone().isEmpty()
                || method.equals("verificationMethodType/email") && !user.record.path("email").asText().isEmpty();
        if (!known && --user.verificationAttempts <= 0) {
            throw new Fault(BLOCKED, "No attempts left");
        }
        return typed("VerificationMethodConfirmationResult").put("confirmationSuccessful", known)
                .put("attemptsLeft", user.verificationAttempts);
    }

    // Adaptive screens and their content, from the data files.

    private boolean access(Call call, String variant) {
        if (variant.equals("Public")) {
            return true;
        }
        session(call);
        if (variant.equals("Signed")) {
            checkSignature(call);
        }
        return false;
    }

    /** A signed call's footer "shmac" is the HMAC-SHA256, with the token's key, of the body from "headers" to the end of params. */
    private void checkSignature(Call call) {
        Token token = session(call).token;
        String mac = call.footers.path("shmac").asText();
        int from = call.body.indexOf("\"headers\"");
        int to = call.body.lastIndexOf(",\"footers\"");
        if (token == null || token.key == null || mac.isEmpty() || from < 0 || to < from) {
            throw new Fault(BAD_SIGNATURE, "Signature missing");
        }
        byte[] expected = Otp.hmac("HmacSHA256", token.key, call.body.substring(from, to).getBytes(StandardCharsets.UTF_8));
        if (!MessageDigest.isEqual(expected, mac.matches("[0-9a-fA-F]+") ? HexFormat.of().parseHex(mac) : Base64.getDecoder().decode(mac))) {
            throw new Fault(BAD_SIGNATURE, "Wrong signature");
        }
    }

    private JsonNode screen(Call call, boolean publicOnly, String tag) {
        Path file = data.resolve("screens").resolve(tag + ".json");
        if (!tag.matches("[A-Za-z0-9_]+") || !Files.exists(file)) {
            throw new Fault(UNKNOWN_ELEMENT, "Unknown screen " + tag);
        }
        try {
            ObjectNode screen = (ObjectNode) fill(call, BankServer.JSON.readTree(file.toFile()));
            if (publicOnly && !"public".equals(screen.path("access").asText())) {
                throw new Fault(NOT_LOGGED_IN, "Screen " + tag + " needs a login");
            }
            screen.remove("access");
            return screen;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonNode action(Call call, boolean publicOnly) {
        JsonNode action = element("actions", call.require("tag"), publicOnly);
        required(call, action);
        screen(call, publicOnly, action.path("route").asText());
        return typed("ActionNavigateStatic").put("route", action.path("route").asText());
    }

    /**
     * The home-screen widget's data: the session user's fast check text (content "fastCheck") in Base64. The
     * app's widget cipher is a hidden class, so the text is sent as it is.
     */
    private JsonNode fastCheck(Call call) {
        session(call);
        byte[] text = fill(call, content.path("fastCheck")).asText().getBytes(StandardCharsets.UTF_8);
        return TextNode.valueOf(Base64.getEncoder().encodeToString(text));
    }

    private JsonNode silentAction(Call call, boolean publicOnly) {
        JsonNode action = element("actions", call.require("tag"), publicOnly);
        required(call, action);
        if (!publicOnly) {
            ObjectNode user = session(call).user.record;
            ObjectNode settings = user.has("settings") ? (ObjectNode) user.get("settings") : user.putObject("settings");
            call.data.forEach(settings::put);
        }
        return TextNode.valueOf(Integer.toString(call.data.size()));
    }

    private JsonNode group(Call call, boolean publicOnly) {
        return fill(call, element("groups", call.require("tag"), publicOnly).path("group"));
    }

    private JsonNode listElements(Call call) {
        access(call, "Signed");
        JsonNode list = element("lists", call.require("tag"), false).path("elements");
        int start = call.params.path("startIndex").asInt();
        int size = call.params.path("pageSize").asInt(list.size());
        if (start < 0 || size <= 0) {
            throw new Fault(INVALID_PARAMS, "Wrong page " + start + "/" + size);
        }
        ObjectNode result = typed("ListElements").put("total", list.size());
        ArrayNode page = result.putArray("elements");
        for (int i = start; i < Math.min(list.size(), start + size); i++) {
            page.add(fill(call, list.get(i)));
        }
        return result;
    }

    private JsonNode keyValues(Call call) {
        ArrayNode result = BankServer.JSON.createArrayNode();
        Iterator<Map.Entry<String, JsonNode>> fields = element("keyValues", call.require("tag"), true).path("values").fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            result.add(typed("DataItem").put("key", field.getKey()).put("value", field.getValue().asText()));
        }
        return result;
    }

    private JsonNode image(Call call) {
        String id = call.require("tag");
        Path file = data.resolve("images").resolve(id + ".png");
        if (!id.matches("[A-Za-z0-9_]+") || !Files.exists(file)) {
            throw new Fault(UNKNOWN_ELEMENT, "Unknown image " + id);
        }
        try {
            return typed("ImageData").put("imageId", id).put("mimeType", "image/png")
                    .put("content", Base64.getEncoder().encodeToString(Files.readAllBytes(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An instant-payment code for the chosen option ("payload"): a fresh reference, valid for a minute, drawn
     * as a QR code (PNG, Base64) with ZXing.
     */
    private JsonNode instantPaymentCode(Call call) {
        optionalSession(call);
        byte[] reference = new byte[8];
        random.nextBytes(reference);
        String code = "IP:" + call.data.getOrDefault("payload", "") + ":" + HexFormat.of().formatHex(reference);
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return typed("QrImageResponse").put("image", Base64.getEncoder().encodeToString(png.toByteArray()))
                    .put("message", code).put("expiresAt", System.currentTimeMillis() + 60_000L);
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonNode element(String kind, String tag, boolean publicOnly) {
        JsonNode element = content.path(kind).path(tag);
        if (element.isMissingNode()) {
            throw new Fault(UNKNOWN_ELEMENT, "Unknown " + kind + " element " + tag);
        }
        if (publicOnly && !"public".equals(element.path("access").asText())) {
            throw new Fault(NOT_LOGGED_IN, tag + " needs a login");
        }
        return element;
    }

    private static void required(Call call, JsonNode action) {
        for (JsonNode key : action.path("required")) {
            call.require(key.asText());
        }
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(user|data)\\.([^}]+)}");

    /** A copy of the element with ${user.FIELD} (the session's user) and ${data.KEY} (the request's data) filled in. */
    private JsonNode fill(Call call, JsonNode element) {
        try {
            String text = BankServer.JSON.writeValueAsString(element);
            Matcher placeholder = PLACEHOLDER.matcher(text);
            StringBuilder filled = new StringBuilder();
            while (placeholder.find()) {
                String value = placeholder.group(1).equals("data") ? call.data.get(placeholder.group(2))
                        : session(call).user.record.path(placeholder.group(2)).asText();
                String escaped = BankServer.JSON.writeValueAsString(value == null ? "" : value);
                placeholder.appendReplacement(filled, Matcher.quoteReplacement(escaped.substring(1, escaped.length() - 1)));
            }
            placeholder.appendTail(filled);
            return BankServer.JSON.readTree(filled.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Sessions, users, tokens.

    private Session open(Call call, User user, Token token) {
        Session session = new Session("S" + digits(12), user, token);
        sessions.put(session.id, session);
        call.responseHeaders.put("sessionId", session.id);
        return session;
    }

    private Session optionalSession(Call call) {
        Session session = sessions.get(call.header("sessionId"));
        if (session != null) {
            call.responseHeaders.put("sessionId", session.id);
        }
        return session;
    }

    private Session session(Call call) {
        Session session = optionalSession(call);
        if (session == null) {
            throw new Fault(NOT_LOGGED_IN, "Not logged in");
        }
        return session;
    }

    /** The user the data names ("user/id"), else the session's. */
    private User user(Call call) {
        return call.data.containsKey("user/id") ? known(call.data.get("user/id")) : session(call).user;
    }

    private User optionalUser(Call call) {
        return call.data.containsKey("user/id") || optionalSession(call) == null ? user(call) : session(call).user;
    }

    private User known(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new Fault(UNKNOWN_USER, "Unknown user " + userId);
        }
        return user;
    }

    private Token token(String id) {
        Token token = tokens.get(id);
        if (token == null) {
            throw new Fault(UNKNOWN_TOKEN, "Unknown token " + id);
        }
        return token;
    }

    private static Token activeToken(Session session) {
        if (session.token == null || !"ACTIVE".equals(session.token.state)) {
            throw new Fault(UNKNOWN_TOKEN, "No active token in this session");
        }
        return session.token;
    }

    private static Fault wrongOtp(Token token) {
        if (--token.attempts <= 0) {
            token.state = "BLOCKED";
            return new Fault(BLOCKED, "Token " + token.id + " is blocked");
        }
        return new Fault(WRONG_OTP, "Wrong one-time password, " + token.attempts + " attempts left");
    }

    /** Sends a text to the user's phone: a fresh 6-digit code after the prefix when it ends with a space; gives the code. */
    private String send(User user, String text) {
        String code = text.endsWith(" ") ? digits(6) : null;
        outbox.add(new String[] { user.id(), code == null ? text : text + code });
        System.out.println("to " + user.phone() + ": " + outbox.get(outbox.size() - 1)[1]);
        return code;
    }

    private String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static String mask(String value) {
        int shown = Math.min(3, value.length());
        return "*".repeat(value.length() - shown) + value.substring(value.length() - shown);
    }

    private static ObjectNode typed(String type) {
        return BankServer.JSON.createObjectNode().put("data#type", type);
    }
}
