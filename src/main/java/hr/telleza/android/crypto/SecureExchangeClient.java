/*
 * Runs a client-side key provisioning exchange over a supplied connection and turns the server's
 * answer into two groups of secure file entries. encode builds a hello with fixed cipher and
 * digest choices and writes it to the connection's output stream. It then reads the input stream
 * to its end as the server hello and hands that, with the client hello header, to the provisioning
 * engine. buildRequestItems maps each returned key item to a field set chosen by its algorithm and
 * keeps one key record apart from the rest. The engine is chosen in the constructor, the
 * connection is shared by every encode call, and a static initializer fills the public shared
 * instance once when the class loads.
 */
package hr.telleza.android.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import hr.telleza.android.crypto.BarcodePresets.ExtendedPresets;
import hr.telleza.android.crypto.BarcodePresets.ImagePresets;
import hr.telleza.android.crypto.BarcodePresets.ParserPresets;
import o.CrashlyticsController4;
import o.ParserGroupProcessor;
import o.ParserGroupProcessorResult1;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResultState;
import o.addImage;
import o.aztecNativeGet;
import o.aztecNativeSet;
import o.SecureFileEntries;
import o.SecureFilePart;
import o.ean13NativeSet;
import o.ean8NativeSet;
import o.encodedImageNativeGet;
import o.getEncodedImage;
import o.getNumMsBeforeTimeout;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.SecureStoreException;
import o.itfNativeSet;
import o.nullQuietZoneAllowedNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.requiresAutofocus;
import o.setNumMsBeforeTimeout;
import o.setRecognitionDebugMode;
import o.shouldAllowMultipleScanResultsOnSingleImage;
import o.slowerThoroughScanNativeSet;
import o.uncertainDecodingNativeGet;
import o.upceNativeGet;

public final class SecureExchangeClient implements upceNativeGet {

    /**
     * Set once by the static initializer from the end of the first wrapper chain; it is public and
     * not final, so other code can replace it.
     */
    public static aztecNativeGet instance;

    /**
     * Creates the hello and processes the server's reply; chosen in the constructor and reused by
     * every encode call.
     */
    private KeyProvClient engine;

    /**
     * Supplies the output and input streams that encode uses for one hello round trip.
     */
    private ConnectionSettings transport;

    // Builds the shared value from a chain of wrappers; the two later chains are built and discarded.
    static {
        // Each chain starts from a fresh result of the same itfNativeSet factory call, and each
        // wrapper takes the previous one as its only constructor argument, so the order of the
        // constructor calls is the order of nesting.
        itfNativeSet itfnativeset = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        ean13NativeSet ean13nativeset = new ean13NativeSet(itfnativeset);
        ParserGroupProcessorResult1 parsergroupprocessorresult1 = new ParserGroupProcessorResult1(ean13nativeset);
        ParserGroupProcessorResult1 parsergroupprocessorresult2 = new ParserGroupProcessorResult1(parsergroupprocessorresult1);
        rawImageNativeGet rawimagenativeget = new rawImageNativeGet(parsergroupprocessorresult2);
        setRecognitionDebugMode setrecognitiondebugmode = new setRecognitionDebugMode(rawimagenativeget);
        nullQuietZoneAllowedNativeGet nullquietzoneallowednativeget = new nullQuietZoneAllowedNativeGet(setrecognitiondebugmode);
        ean13NativeSet ean13nativeset1 = new ean13NativeSet(nullquietzoneallowednativeget);
        qrcodeNativeSet qrcodenativeset = new qrcodeNativeSet(ean13nativeset1);
        setRecognitionDebugMode setrecognitiondebugmode1 = new setRecognitionDebugMode(qrcodenativeset);
        RecognizerResultState recognizerresultstate = new RecognizerResultState(setrecognitiondebugmode1);
        getEncodedImage getencodedimage = new getEncodedImage(recognizerresultstate);
        encodedImageNativeGet encodedimagenativeget = new encodedImageNativeGet(getencodedimage);
        getNumMsBeforeTimeout getnummsbeforetimeout = new getNumMsBeforeTimeout(encodedimagenativeget);
        ean8NativeSet ean8nativeset = new ean8NativeSet(getnummsbeforetimeout);
        addImage addimage = new addImage(ean8nativeset);
        ParserGroupProcessorResult1 parsergroupprocessorresult3 = new ParserGroupProcessorResult1(addimage);
        ParserGroupProcessorResult1 parsergroupprocessorresult4 = new ParserGroupProcessorResult1(parsergroupprocessorresult3);
        slowerThoroughScanNativeSet slowerthoroughscannativeset = new slowerThoroughScanNativeSet(parsergroupprocessorresult4);
        ParserGroupProcessor parsergroupprocessor = new ParserGroupProcessor(slowerthoroughscannativeset);
        setNumMsBeforeTimeout setnummsbeforetimeout = new setNumMsBeforeTimeout(parsergroupprocessor);
        // addOnConfigurationChangedListener is called on the outermost wrapper, and the field
        // holds its result, not the wrapper.
        instance = new rawImageNativeGet(setnummsbeforetimeout).addOnConfigurationChangedListener();
        itfNativeSet itfnativeset1 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        getEncodedImage getencodedimage1 = new getEncodedImage(itfnativeset1);
        getRecognizers getrecognizers = new getRecognizers(getencodedimage1);
        shouldAllowMultipleScanResultsOnSingleImage shouldallowmultiplescanresultsonsingleimage = new shouldAllowMultipleScanResultsOnSingleImage(getrecognizers);
        uncertainDecodingNativeGet uncertaindecodingnativeget = new uncertainDecodingNativeGet(shouldallowmultiplescanresultsonsingleimage);
        RecognizerResultState recognizerresultstate1 = new RecognizerResultState(uncertaindecodingnativeget);
        addImage addimage1 = new addImage(recognizerresultstate1);
        getRecognizers getrecognizers1 = new getRecognizers(addimage1);
        new getEncodedImage(getrecognizers1).addOnConfigurationChangedListener();
        itfNativeSet itfnativeset2 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        getEncodedImage getencodedimage2 = new getEncodedImage(itfnativeset2);
        getRecognizers getrecognizers2 = new getRecognizers(getencodedimage2);
        shouldAllowMultipleScanResultsOnSingleImage shouldallowmultiplescanresultsonsingleimage1 = new shouldAllowMultipleScanResultsOnSingleImage(getrecognizers2);
        uncertainDecodingNativeGet uncertaindecodingnativeget1 = new uncertainDecodingNativeGet(shouldallowmultiplescanresultsonsingleimage1);
        RecognizerResultState recognizerresultstate2 = new RecognizerResultState(uncertaindecodingnativeget1);
        addImage addimage2 = new addImage(recognizerresultstate2);
        getRecognizers getrecognizers3 = new getRecognizers(addimage2);
        getEncodedImage getencodedimage3 = new getEncodedImage(getrecognizers3);
        RecognizerBundleRecognitionDebugMode recognizerbundlerecognitiondebugmode = new RecognizerBundleRecognitionDebugMode(getencodedimage3);
        ParserGroupProcessorResult1 parsergroupprocessorresult5 = new ParserGroupProcessorResult1(recognizerbundlerecognitiondebugmode);
        RecognizerResultState recognizerresultstate3 = new RecognizerResultState(parsergroupprocessorresult5);
        nullQuietZoneAllowedNativeGet nullquietzoneallowednativeget1 = new nullQuietZoneAllowedNativeGet(recognizerresultstate3);
        ean13NativeSet ean13nativeset2 = new ean13NativeSet(nullquietzoneallowednativeget1);
        rawImageNativeGet rawimagenativeget1 = new rawImageNativeGet(ean13nativeset2);
        getRecognitionDebugMode getrecognitiondebugmode = new getRecognitionDebugMode(rawimagenativeget1);
        ParserGroupProcessorResult1 parsergroupprocessorresult6 = new ParserGroupProcessorResult1(getrecognitiondebugmode);
        ean8NativeSet ean8nativeset1 = new ean8NativeSet(parsergroupprocessorresult6);
        new getRecognizers(ean8nativeset1).addOnConfigurationChangedListener();
    }

    /**
     * Performs one hello round trip and returns the pair from buildRequestItems. Session and
     * protocol failures surface as SecureStoreException with codes -140 and -160. Transport, I/O
     * and store failures, including a missing key record or sign part, make the method return null
     * instead.
     */
    @Override
    public final aztecNativeSet<SecureFileEntries, SecureFileEntries> encode(aztecNativeGet Key_OID, aztecNativeGet encryptedSM, aztecNativeGet Master_key) throws SecureStoreException {
        // The algorithm choices are fixed for every call: AES-CBC with a 128-bit key for the
        // cipher, and SHA-256 for both the digest and the key algorithm; callers cannot change
        // them.
        CipherAlgorithm currentCipherAlgorithm = CipherAlgorithm.AES_CBC_128;
        DigestAlgorithm currentDigestAlgorithm = DigestAlgorithm.SHA256;
        KeyProvClient.HelloResult clientHello;
        DigestAlgorithm currentKeyAlgorithm = DigestAlgorithm.SHA256;
        HelloRequest helloRequest = new HelloRequest();
        helloRequest.setCipherAlgorithm(currentCipherAlgorithm);
        helloRequest.setDigestAlgorithm(currentDigestAlgorithm);
        helloRequest.setKeyAlgorithm(currentKeyAlgorithm);
        helloRequest.setMasterKey(Master_key);
        helloRequest.setKeyOid(Key_OID);
        helloRequest.setEncryptedSm(encryptedSM);
        // Anything createHelloMessage throws leaves the method directly, because this call sits
        // outside the try and skips the exception mapping below.
        clientHello = engine.createHelloMessage(helloRequest);
        Unsupported.check();
        new aztecNativeGet();
        try {
            // Keeps the checked session exception reachable for its handler below.
            if (false) {
                throw (RpcSessionException) null;
            }
            // The streams are taken from the transport on every call; this method flushes the
            // output but closes neither stream.
            OutputStream itemSecret = transport.getOutputStream();
            // The client hello message is serialized with the PassthroughCipher instance and a
            // null second argument, then sent in a single write.
            itemSecret.write(clientHello.getMessage().write.MediaBrowserCompatCustomActionResultReceiver(PassthroughCipher.getInstance(), null));
            itemSecret.flush();
            InputStream itemIdentifier = transport.getInputStream();
            // Reads in 8192-byte chunks until read returns -1, so the method waits for the server
            // to end the stream, and a reply that never ends keeps the loop blocked.
            byte[] item = new byte[8192];
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            while (true) {
                int i = itemIdentifier.read(item);
                if (i == -1) {
                    break;
                }
                // Only the i bytes just read are appended: a 20000-byte reply might arrive as
                // 8192, 8192 and 3616, and the last read leaves the rest of item holding bytes
                // from the previous read.
                buffer.write(item, 0, i);
            }
            buffer.flush();
            byte[] serverHelloMessageBytes = buffer.toByteArray();
            // The whole reply is decoded as UTF-8 text before conversion, so the server hello must
            // be a text message; bytes that are not valid UTF-8 become replacement characters.
            aztecNativeGet serverHelloMessage = aztecNativeGet.RemoteActionCompatParcelizer(new String(serverHelloMessageBytes, StandardCharsets.UTF_8));
            Unsupported.check();
            KeyProvRequest keyProvRequest = new KeyProvRequest();
            keyProvRequest.setMessage(serverHelloMessage);
            // The client hello header goes in as the request password and Key_OID as the client
            // id; AuthKeyLength keeps whatever its no-argument constructor sets.
            keyProvRequest.setPassword(clientHello.getHeader());
            keyProvRequest.setClientId(Key_OID);
            AuthKeyLength authKeyLength = new AuthKeyLength();
            keyProvRequest.setAuthKeyLength(authKeyLength);
            // The engine receives the sent hello message just before processRequest and gets it
            // nowhere else in this method, so keep this step ahead of processRequest if the code
            // is reordered.
            engine.setLastMessage(clientHello.getMessage());
            KeyProvResponse response = engine.processRequest(keyProvRequest);
            // A SecureStoreException from buildRequestItems is caught by the last handler below
            // and becomes a null return rather than propagating.
            return buildRequestItems(response);
        }
        catch (RpcSessionException sessionException) {
            // An exception thrown inside a catch block is not caught by the sibling handlers, so
            // these coded exceptions reach the caller.
            throw new SecureStoreException(-140);
        }
        catch (KeyProvProtocolException protocolException) {
            throw new SecureStoreException(-160);
        }
        catch (TransportException | IOException | SecureStoreException exception) {
            // Callers must check for null: a failed write or read, a transport error, or a missing
            // key record or sign part all end here.
            return null;
        }
    }

    /**
     * Walks the response keys once and sorts each into a SecureFilePart by comparing its algorithm
     * string with three presets. The item matching ParserPresets.preset02 becomes the key record
     * and stays out of the list. Every other item, the ParserPresets.preset01 sign part included,
     * is added to the list in response order. Throws SecureStoreException(0) when either the key
     * record or the sign part is absent.
     */
    private aztecNativeSet<SecureFileEntries, SecureFileEntries> buildRequestItems(KeyProvResponse keyProvResponse) throws SecureStoreException
    {
        List arrayList = new ArrayList();
        // When several items match the same preset, each match replaces the previous value, so the
        // last key record wins; every matching sign part is still added to the list, but only the
        // last is remembered here.
        SecureFilePart keyRecord = null;
        SecureFilePart signPart = null;

        for (RequestItem itemRequestItem : keyProvResponse.getKeys())
        {
            // Created for every item, but only the final else branch fills this instance; the
            // image branch replaces it, and the other two branches continue before the shared add.
            SecureFilePart itemPart = new SecureFilePart();

            // equals is called on getAlgorithm's result directly, so every key item must carry an
            // algorithm string.
            if (itemRequestItem.getAlgorithm().equals(ParserPresets.preset02.toString()))
            {
                keyRecord = new SecureFilePart();
                // The key record, sign part and default branch write the same field sequence and
                // differ only in the option given to the key id under preset04:
                // withPinWithApplicationId here, withPinWithoutDeviceFingerPrint for the sign part
                // and withPinWithDeviceFingerPrint for other items.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getAlgorithm()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset02.write, ByteEncoder2.encode(itemRequestItem.getData()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset03.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getKeyInfo().getName()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset04.write, new requiresAutofocus(itemRequestItem.getKeyId()), DataFieldOption.withPinWithApplicationId, false);

                // preset05 is written with a null value in every branch, so each part has the
                // field but it carries no data.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset05.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                // Start value and counter fall back to 0 when absent; length under preset08 is
                // unboxed with no fallback, so it must be present.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset06.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getStartValue() != null ? itemRequestItem.getStartValue().longValue() : 0L), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                // The counter alone uses an ExtendedMode option instead of a DataFieldOption; the
                // image branch stores the counter under preset13 with ExtendedMode.none.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset07.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getCounter() != null ? itemRequestItem.getCounter().longValue() : 0L), ExtendedMode.withLocalPasswordWithoutDeviceFingerPrint, false);
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset08.write, requiresAutofocus.RemoteActionCompatParcelizer(itemRequestItem.getLength().intValue()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset09.write, requiresAutofocus.IconCompatParcelizer(), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                // preset10 always receives -1, and preset09 receives the result of
                // requiresAutofocus.IconCompatParcelizer; neither is taken from the item.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset10.write, requiresAutofocus.RemoteActionCompatParcelizer(-1), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                // The parameters conversion runs twice, and when it yields null the preset11 field
                // is written with a null value rather than dereferencing the result.
                keyRecord.RemoteActionCompatParcelizer(ExtendedPresets.preset11.write, (aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()) != null) ? aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()).write : null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                // continue skips the shared add below, so the key record appears only in the
                // second returned group.
                continue;
            }
          else if (itemRequestItem.getAlgorithm().equals(ParserPresets.preset01.toString()))
            {
                signPart = new SecureFilePart();
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getAlgorithm()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset02.write, ByteEncoder2.encode(itemRequestItem.getData()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset03.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getKeyInfo().getName()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset04.write, new requiresAutofocus(itemRequestItem.getKeyId()), DataFieldOption.withPinWithoutDeviceFingerPrint, false);

                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset05.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset06.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getStartValue() != null ? itemRequestItem.getStartValue().longValue() : 0L), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset07.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getCounter() != null ? itemRequestItem.getCounter().longValue() : 0L), ExtendedMode.withLocalPasswordWithoutDeviceFingerPrint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset08.write, requiresAutofocus.RemoteActionCompatParcelizer(itemRequestItem.getLength().intValue()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset09.write, requiresAutofocus.IconCompatParcelizer(), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset10.write, requiresAutofocus.RemoteActionCompatParcelizer(-1), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                signPart.RemoteActionCompatParcelizer(ExtendedPresets.preset11.write, (aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()) != null) ? aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()).write : null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                // The sign part is added here, and continue then skips the shared add, so it
                // enters the list once.
                arrayList.add(signPart);
                continue;
            }
          else if (itemRequestItem.getAlgorithm().equals(ImagePresets.preset01.toString()))
            {
                // Image items differ from the default branch only in their key id and counter
                // fields: preset12 with DataFieldOption.none replaces preset04, and preset13 with
                // ExtendedMode.none replaces preset07.
                itemPart = new SecureFilePart();
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getAlgorithm()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset02.write, ByteEncoder2.encode(itemRequestItem.getData()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset03.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getKeyInfo().getName()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset12.write, new requiresAutofocus(itemRequestItem.getKeyId()), DataFieldOption.none, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset05.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset06.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getStartValue() != null ? itemRequestItem.getStartValue().longValue() : 0L), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset13.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getCounter() != null ? itemRequestItem.getCounter().longValue() : 0L), ExtendedMode.none, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset08.write, requiresAutofocus.RemoteActionCompatParcelizer(itemRequestItem.getLength().intValue()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset09.write, requiresAutofocus.IconCompatParcelizer(), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset10.write, requiresAutofocus.RemoteActionCompatParcelizer(-1), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset11.write, (aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()) != null) ? aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()).write : null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

            }
          else
            {
                // Fills the part created at the top of the loop; any algorithm that matches none
                // of the three presets ends up here.
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getAlgorithm()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset02.write, ByteEncoder2.encode(itemRequestItem.getData()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset03.write, aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getKeyInfo().getName()).write, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset04.write, new requiresAutofocus(itemRequestItem.getKeyId()), DataFieldOption.withPinWithDeviceFingerPrint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset05.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset06.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getStartValue() != null ? itemRequestItem.getStartValue().longValue() : 0L), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset07.write, requiresAutofocus.MediaBrowserCompatCustomActionResultReceiver(itemRequestItem.getCounter() != null ? itemRequestItem.getCounter().longValue() : 0L), ExtendedMode.withLocalPasswordWithoutDeviceFingerPrint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset08.write, requiresAutofocus.RemoteActionCompatParcelizer(itemRequestItem.getLength().intValue()), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset09.write, requiresAutofocus.IconCompatParcelizer(), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset10.write, requiresAutofocus.RemoteActionCompatParcelizer(-1), DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

                itemPart.RemoteActionCompatParcelizer(ExtendedPresets.preset11.write, (aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()) != null) ? aztecNativeGet.RemoteActionCompatParcelizer(itemRequestItem.getParameters()).write : null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

            }
            // Reached only by image items and default items.
            arrayList.add(itemPart);
        }

        // The header holds the token serial number and a null preset04 field; an identical header
        // is built again below for the key group, so the two groups never share a header object.
        SecureFilePart headerPart = new SecureFilePart();
        headerPart.RemoteActionCompatParcelizer(BarcodePresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(keyProvResponse.getTokenSn()).write, ExtendedMode.tokenSNWithLocalPasswordWithoutDeviceFingerprint, false);
        headerPart.RemoteActionCompatParcelizer(BarcodePresets.preset04.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

        // toArray is given a one-slot array: a single part fills that array, and two or more get a
        // new array of exact size. An empty list would leave null in the slot, but an empty list
        // means no sign part was found, so the check below throws before such entries are
        // returned.
        SecureFileEntries  entries = new SecureFileEntries(headerPart, (SecureFilePart[]) arrayList.toArray(new SecureFilePart[] {new SecureFilePart()}));

        // Both required parts are checked only after the loop, so a response with a sign part but
        // no key record still builds the entries object before failing with code 0.
        if ((keyRecord == null) || (signPart == null))
        {
            throw new SecureStoreException(0);
        }

        SecureFilePart keyHeaderPart = new SecureFilePart();
        keyHeaderPart.RemoteActionCompatParcelizer(BarcodePresets.preset01.write, aztecNativeGet.RemoteActionCompatParcelizer(keyProvResponse.getTokenSn()).write, ExtendedMode.tokenSNWithLocalPasswordWithoutDeviceFingerprint, false);
        keyHeaderPart.RemoteActionCompatParcelizer(BarcodePresets.preset04.write, null, DataFieldOption.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);

        // The second group holds only the last key record found.
        SecureFileEntries  keyEntries = new SecureFileEntries(keyHeaderPart, new SecureFilePart[] {keyRecord});

        // The pair is ordered as all other parts first and the key record group second; callers
        // read the key record from the second position.
        return new aztecNativeSet<SecureFileEntries, SecureFileEntries>(entries, keyEntries);
    }
    /**
     * Returns a fixed version string with no dependence on instance state.
     */
    public static java.lang.String getVersion()
    {
        return "13.0.0";
    }
    /**
     * The engine is built from Token_SN and ClaimsOnTPM, combined by CrashlyticsController4.write,
     * plus the fixed value 245 only when both are non-null. If either is null, the no-argument
     * engine is used and both values are ignored. The connection settings are stored unchecked, so
     * a null transport fails only when encode asks it for a stream.
     */
    public SecureExchangeClient(ConnectionSettings connectionSettings, aztecNativeGet Token_SN, aztecNativeGet ClaimsOnTPM) {

        this.transport = connectionSettings;
        if (Token_SN != null && ClaimsOnTPM != null) {
            this.engine = new KeyProvClient(CrashlyticsController4.write(Token_SN, ClaimsOnTPM), 245);
        }
        else
        {
            this.engine = new KeyProvClient();
        }
    }
}
