/*
 * Builds the client hello message for key provisioning. createContainer generates key material
 * from the request seed and encrypts the secret with the request's public key and password. It
 * gathers the result into KeyDerivationParams and assembles the hello's algorithm lists, protocol
 * variant, key package formats, client authentication and optional extension. decode and
 * invokeCipher turn stored character data into a class name and a method name at run time, so the
 * cipher call on the generated data is made reflectively. createContainer sets encryptionKey, and
 * getEncryptionKey returns null until createContainer has run.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.xml.namespace.QName;

import common.DecoderState;
import common.EncryptionKey;
import common.ProvisioningException;
import common.ReflectionCache;
import common.Utils;

public final class PskcWriter {
   private static char[] alphabet = {};
   private static char alphabetKey = '\u6563';

   /**
    * Cipher and key size are handed to the key-material generator, and the cipher also encrypts
    * the generated data when both are present.
    */
   private Cipher cipher;
   private Integer keySize;
   private EncryptionKey encryptionKey;

   // Decodes an obfuscated string and stores the result in out[0].
   private static void decode(byte shift, char[] input, int length, Object[] out) {
      try {
         DecoderState state = new DecoderState();
         // Each table character is first mapped through a reflectively loaded single-character
         // method. A null table skips this step and is used as it is.
         char[] table = alphabet;
         Integer charMethodKey = -449119906;
         Throwable failure;
         decoding: {
            if (table != null) {
               int tableLength = table.length;
               char[] decodedTable = new char[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  char tableChar = table[index];
                  char decodedChar;
                  try {
                     Object[] args = {(int) tableChar};
                     // The method is resolved once and cached in ReflectionCache.methods under
                     // charMethodKey. The same cached method then maps the alphabet key below.
                     Object method = ReflectionCache.methods.get(charMethodKey);
                     if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(9784
                              - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                              (char) (59137 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19))
                              .getMethod("", int.class);
                        ReflectionCache.methods.put(charMethodKey, method);
                     }
                     decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     // The labeled break skips the success path and goes straight to the failure
                     // handling after the block.
                     break decoding;
                  }
                  decodedTable[index] = decodedChar;
               }
               table = decodedTable;
            }
            // The mapped alphabet key gives width, the row length of the table seen as a grid.
            // Each index below is row * width + column.
            char key = alphabetKey;
            char width;
            try {
               Object[] args = {(int) key};
               Object method = ReflectionCache.methods.get(charMethodKey);
               if (method == null) {
                  int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9784;
                  char classKey = (char) (59137 - View.MeasureSpec.getMode(0));
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionCache.loadClass(classId, classKey,
                        20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("", int.class);
                  ReflectionCache.methods.put(charMethodKey, method);
               }
               width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decoding;
            }
            char[] result = new char[length];
            int pairEnd;
            // An odd-length input leaves its last character without a partner, so that character
            // is only shifted back. For example, a length of 5 gives pairEnd 4 and result[4] =
            // input[4] - shift.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               result[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
               pairEnd = length;
            }
            // With pairEnd of 0 or 1 there is no full pair, and only the odd last character and
            // the final XOR apply.
            if (pairEnd > 1) {
               state.position = 0;
               while (state.position < pairEnd) {
                  state.first = input[state.position];
                  state.second = input[state.position + 1];
                  // Two identical characters are never looked up in the table; each one is only
                  // shifted back.
                  if (state.first == state.second) {
                     result[state.position] = (char) (state.first - shift);
                     result[state.position + 1] = (char) (state.second - shift);
                  } else {
                     int column;
                     try {
                        // The same state object fills several argument slots, so the invoked
                        // method works on the shared state fields. The row and column fields used
                        // in the branches below are read from that state.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) width;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) width;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) width;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) width;
                        args[1] = state;
                        args[0] = state;
                        // This lookup method is cached under its own key, separate from the
                        // single-character method.
                        Object method = ReflectionCache.methods.get(895590730);
                        if (method == null) {
                           int classId = TextUtils.indexOf("", '0', 0) + 9380;
                           char classKey = (char) (Color.red(0) + 18621);
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                 24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.methods.put(895590730, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                     }
                     // When the returned column equals the second column, the first index comes
                     // from another reflective call. The second index still comes from the second
                     // row and column.
                     if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) width;
                           args[8] = state;
                           args[7] = (int) width;
                           args[6] = (int) width;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) width;
                           args[2] = (int) width;
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.methods.get(1250943597);
                           if (method == null) {
                              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                              method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10426,
                                    (char) (Drawable.resolveOpacity(0, 0) + 65086),
                                    42 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class);
                              ReflectionCache.methods.put(1250943597, method);
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decoding;
                        }
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                     }
                  }
                  state.position += 2;
               }
            }
            // The XOR covers every position, including the odd last character that was handled
            // before the loop.
            for (int index = 0; index < length; index++) {
               result[index] ^= 0x359a;
            }
            out[0] = new String(result);
            return;
         }
         // A reflective failure usually arrives wrapped, so its cause is rethrown when one exists
         // and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cipher and key size are stored for createContainer, which passes them to the generator.
    */
   public PskcWriter(Cipher cipher, Integer keySize) {
      this.cipher = cipher;
      this.keySize = keySize;
   }

   /**
    * Leaves cipher and keySize null. createContainer then passes nulls to the generator and,
    * because the cipher is null, skips the reflective encryption step.
    */
   public PskcWriter() {
   }

   // Looks up a method of the cipher by its decoded name and invokes it reflectively.
   private static byte[] invokeCipher(Cipher cipher, byte[] data) {
      try {
         try {
            // Both names are built through decode: one gives the class to load and the other the
            // name of its method that takes a byte array. Each length is computed just before its
            // decode call.
            Object[] args = {data};
            byte classShift = (byte) (80 - ImageFormat.getBitsPerPixel(0));
            char[] classChars = {};
            int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
            Object[] className = new Object[1];
            decode(classShift, classChars, classLength, className);
            Class<?> cipherClass = Class.forName((String) className[0]);
            byte methodShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 55);
            char[] methodChars = {};
            int methodLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] methodName = new Object[1];
            decode(methodShift, methodChars, methodLength, methodName);
            // The resolved method is invoked on the given cipher with data as its only argument,
            // and its result is cast to byte[].
            return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
         } catch (Throwable error) {
            try {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            } catch (Exception exception) {
               throw new ProvisioningException(22, exception.getMessage());
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final ClientHello createContainer(HelloRequest request) {
      HmacAesCipher hmacAesCipher = HmacAesCipher.getInstance(request.getKeyDerivationAlgorithm());
      // The generator is built from this writer's cipher and key size. Its key is kept as
      // encryptionKey before encryption, so getEncryptionKey can return it afterwards.
      KeyMaterialGenerator.Result material = Utils.createGenerator(cipher, keySize).generate(request.getSeed());
      this.encryptionKey = EncryptionKey.of(material.getKey());
      HmacAesCipher.CipherResult encrypted = hmacAesCipher.encrypt(request.getPublicKey(), this.encryptionKey,
            request.getPassword(), material.getSecret());
      // The cipher result is renamed as it is stored: tag goes to salt, version to iterations and
      // salt to iv. These feed the authentication code below as the MAC value, the iteration count
      // and the nonce.
      KeyDerivationParams params = new KeyDerivationParams();
      params.setSalt(encrypted.getTag());
      params.setIterations(encrypted.getVersion());
      params.setIv(encrypted.getSalt());
      params.setKeyDerivationAlgorithm(request.getKeyDerivationAlgorithm());
      params.setPublicKey(request.getPublicKey());
      params.setDigestAlgorithm(request.getDigestAlgorithm());
      params.setCipherAlgorithm(request.getCipherAlgorithm());
      params.setOutputFormat(OutputFormat.PASS_PHRASE_WRAP);
      params.setInputFormat(InputFormat.PSKC);
      // The generated data is encrypted only when both the data and the cipher are non-null;
      // otherwise params holds no data and no extension is added.
      if (Utils.isNotNull((Object) material.getData())
            && Utils.isNotNull(cipher)) {
         params.setData(invokeCipher(cipher, material.getData()));
      }
      new Placeholder();
      ClientHello hello = new ClientHello();
      hello.setVersion("1.0");
      AlgorithmList profiles = new AlgorithmList();
      profiles.getAlgorithms().add(params.getAlgorithmProfile());
      hello.setAlgorithmProfiles(profiles);
      hello.setCipherAlgorithms(new AlgorithmList());
      hello.getCipherAlgorithms().getAlgorithms().add(params.getCipherAlgorithm().getValue());
      hello.setDigestAlgorithms(new AlgorithmList());
      hello.getDigestAlgorithms().getAlgorithms().add(params.getDigestAlgorithm().getUri());
      // The protection method list holds the output format's URI followed by a payload whose
      // KeyInfo wraps a KeyName element in the XML signature namespace.
      KeyProtectionMethodList protectionMethods = new KeyProtectionMethodList();
      protectionMethods.getItems().add(params.getOutputFormat().getUri());
      PayloadValue payload = new PayloadValue();
      TypedElement<String> keyName = new TypedElement<>(new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyName"),
            String.class, params.getKeyName());
      KeyInfo keyInfo = new KeyInfo();
      keyInfo.getContent().add(keyName);
      payload.setKeyInfo(new TypedElement<>(new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyInfo"),
            KeyInfo.class, keyInfo));
      protectionMethods.getItems().add(payload);
      ProtocolVariant variant = new ProtocolVariant();
      variant.setProtectionMethods(protectionMethods);
      hello.setProtocolVariant(variant);
      KeyPackageFormatList formats = new KeyPackageFormatList();
      formats.getFormats().add(params.getInputFormat().getUri());
      hello.setKeyPackageFormats(formats);
      ClientAuthentication authentication = new ClientAuthentication();
      // The client id is the public key's toString form.
      authentication.setClientId(params.getPublicKey().toString());
      AuthenticationCode code = new AuthenticationCode();
      code.setIterationCount(Integer.valueOf(params.getIterations()));
      code.setNonce(params.getIv());
      MacValue mac = new MacValue();
      mac.setMacAlgorithm(params.getKeyDerivationAlgorithm().getUri());
      mac.setValue(params.getSalt());
      code.setMac(mac);
      authentication.setAuthenticationCode(code);
      hello.setClientAuthentication(authentication);
      byte[] data = params.getData();
      // A null or empty data array leaves the hello without an extension list.
      if (data != null && data.length != 0) {
         ClientInfo clientInfo = new ClientInfo();
         clientInfo.setData(params.getData());
         hello.setExtensionList(new ExtensionList());
         hello.getExtensionList().getExtensions().add(clientInfo);
      }
      return hello;
   }

   /**
    * Returns null until createContainer has run, and afterwards the key from the most recent call.
    */
   public final EncryptionKey getEncryptionKey() {
      return this.encryptionKey;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
