/*
 * Builds a fixed catalogue of aztecNativeGet values, plus six requiresAutofocus values, entirely
 * inside static initializers; the class declares no methods. Each aztecNativeGet value starts from
 * itfNativeSet.MediaBrowserCompatCustomActionResultReceiver(). It then passes through a sequence
 * of constructors, each given the object built just before it. The chain ends with
 * addOnConfigurationChangedListener() on the last object, and that result goes into a public
 * static final field. The top-level block fills fifteen fields and then makes one more static call
 * on aztecNativeGet, while each nested holder fills its own fields the same way. Callers share
 * state only through these fields, and the JVM runs each holder's block once, on first access to
 * that holder.
 */
package hr.telleza.android.crypto;

import o.BarcodeData;
import o.BarcodeRecognizer;
import o.ImageReturnProcessorResult1;
import o.ImageReturnProcessorTemplate;
import o.ParserGroupProcessor;
import o.ParserGroupProcessor1;
import o.ParserGroupProcessorResult1;
import o.RecognizerBundle;
import o.RecognizerBundleFrameQualityEstimationMode;
import o.RecognizerBundleRecognitionDebugMode;
import o.RecognizerResult;
import o.RecognizerResultState;
import o.RecognizerTemplate;
import o.addImage;
import o.aztecNativeGet;
import o.clearImages;
import o.ean13NativeSet;
import o.ean8NativeGet;
import o.ean8NativeSet;
import o.filterOutRecognizersThatRequireAutofocus;
import o.getEncodedImage;
import o.getImages;
import o.getNumMsBeforeTimeout;
import o.getOcrResult;
import o.getParsers;
import o.getRecognitionDebugMode;
import o.getRecognizers;
import o.isNullQuietZoneAllowed;
import o.itfNativeGet;
import o.itfNativeSet;
import o.nativeGetType;
import o.nativeRequiresAutofocus;
import o.nativeRequiresLandscapeMode;
import o.nativeSetParsers;
import o.nullQuietZoneAllowedNativeGet;
import o.qrcodeNativeSet;
import o.rawImageNativeGet;
import o.readAsExtendedDataNativeGet;
import o.readAsExtendedDataNativeSet;
import o.requiresAutofocus;
import o.setAllowMultipleScanResultsOnSingleImage;
import o.setNumMsBeforeTimeout;
import o.setRecognitionDebugMode;
import o.shouldEncodeImage;
import o.slowerThoroughScanNativeGet;
import o.uncertainDecodingNativeGet;
import o.upcaNativeGet;
import o.upceNativeSet;

/**
 * Holds fifteen shared aztecNativeGet presets, each built once when this class is initialized, so
 * every caller reading a field gets the same object. The nested classes have their own static
 * blocks. Java initializes a nested class only on its first use and does not initialize the
 * enclosing class for it. So loading BarcodePresets does not build ParserPresets, ImagePresets,
 * ReaderPresets, ExtendedPresets or AutofocusLevels, and a failure in one of them leaves the
 * others usable.
 */
public final class BarcodePresets {
    /**
     * Each field is a blank final assigned exactly once in the static block below, and the
     * compiler rejects any second assignment or any read before the assignment. A caller touching
     * any one of them triggers the whole block, so all fifteen chains are built and the closing
     * aztecNativeGet call runs before that first read returns. The JVM runs the block under its
     * class initialization lock, so threads that read a field afterwards see the finished object.
     */
    public static final aztecNativeGet preset01;
    public static final aztecNativeGet preset02;
    public static final aztecNativeGet preset03;
    public static final aztecNativeGet preset04;
    public static final aztecNativeGet preset05;
    public static final aztecNativeGet preset06;
    public static final aztecNativeGet preset07;
    public static final aztecNativeGet preset08;
    public static final aztecNativeGet preset09;
    public static final aztecNativeGet preset10;
    public static final aztecNativeGet preset11;
    public static final aztecNativeGet preset12;
    public static final aztecNativeGet preset13;
    public static final aztecNativeGet preset14;
    public static final aztecNativeGet preset15;

    // Each constant is built by wrapping a chain of nodes and then finalizing it.
    static {
        // preset01 starts here from the itfNativeSet factory, and each following constructor
        // receives the object made on the line before it. The vertical order is therefore the link
        // order, and swapping two lines changes the chain. Counting from the start node, seventeen
        // constructors run before the finalizing call.
        itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        qrcodeNativeSet set1 = new qrcodeNativeSet(set);
        // RecognizerResultState, addImage and getRecognizers follow one another here and again
        // near the end of preset02, each time as new objects built on that chain's own
        // predecessor.
        RecognizerResultState state = new RecognizerResultState(set1);
        addImage image = new addImage(state);
        getRecognizers recognizers = new getRecognizers(image);
        getEncodedImage image1 = new getEncodedImage(recognizers);
        readAsExtendedDataNativeSet set2 = new readAsExtendedDataNativeSet(image1);
        // getRecognizers is applied three times in preset01, each time to a different predecessor,
        // so the count matters: removing one shortens the chain by one link.
        getRecognizers recognizers1 = new getRecognizers(set2);
        itfNativeGet get = new itfNativeGet(recognizers1);
        setRecognitionDebugMode mode = new setRecognitionDebugMode(get);
        ean13NativeSet set3 = new ean13NativeSet(mode);
        rawImageNativeGet get1 = new rawImageNativeGet(set3);
        slowerThoroughScanNativeGet get2 = new slowerThoroughScanNativeGet(get1);
        ImageReturnProcessorTemplate template = new ImageReturnProcessorTemplate(get2);
        setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(template);
        RecognizerBundleFrameQualityEstimationMode mode1 = new RecognizerBundleFrameQualityEstimationMode(timeout);
        getRecognizers recognizers2 = new getRecognizers(mode1);
        // The last constructor is another itfNativeGet, and addOnConfigurationChangedListener on
        // it yields the aztecNativeGet stored in preset01. The locals above go out of scope when
        // the block ends, so the built objects then stay reachable only through whatever the
        // stored result refers to.
        preset01 = new itfNativeGet(recognizers2).addOnConfigurationChangedListener();
        // preset02 begins with a fresh factory call and reuses no local from preset01, so the two
        // chains share no object created with new. All locals in this block share one scope, so
        // every new chain needs names not used by an earlier one.
        itfNativeSet set4 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        ean13NativeSet set5 = new ean13NativeSet(set4);
        nullQuietZoneAllowedNativeGet get3 = new nullQuietZoneAllowedNativeGet(set5);
        // Two nullQuietZoneAllowedNativeGet steps in a row, and two ean8NativeSet steps further
        // on: each repeated constructor receives the one just before it, so dropping one changes
        // the chain.
        nullQuietZoneAllowedNativeGet get4 = new nullQuietZoneAllowedNativeGet(get3);
        getRecognizers recognizers3 = new getRecognizers(get4);
        ean8NativeSet set6 = new ean8NativeSet(recognizers3);
        ean8NativeSet set7 = new ean8NativeSet(set6);
        uncertainDecodingNativeGet get5 = new uncertainDecodingNativeGet(set7);
        RecognizerResultState state1 = new RecognizerResultState(get5);
        addImage image2 = new addImage(state1);
        getRecognizers recognizers4 = new getRecognizers(image2);
        // getEncodedImage closes preset02, giving twelve objects, the start node included, when
        // addOnConfigurationChangedListener is called.
        preset02 = new getEncodedImage(recognizers4).addOnConfigurationChangedListener();
        // preset03 runs ean8NativeSet on both sides of ParserGroupProcessor. Later it runs
        // ParserGroupProcessorResult1 twice in a row, followed by ParserGroupProcessor1.
        // Reordering these repeated steps changes which object each one receives.
        itfNativeSet set8 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        ean8NativeSet set9 = new ean8NativeSet(set8);
        ParserGroupProcessor processor = new ParserGroupProcessor(set9);
        ean8NativeSet set10 = new ean8NativeSet(processor);
        ImageReturnProcessorResult1 result = new ImageReturnProcessorResult1(set10);
        RecognizerResultState state2 = new RecognizerResultState(result);
        RecognizerBundleFrameQualityEstimationMode mode2 = new RecognizerBundleFrameQualityEstimationMode(state2);
        setRecognitionDebugMode mode3 = new setRecognitionDebugMode(mode2);
        rawImageNativeGet get6 = new rawImageNativeGet(mode3);
        getRecognizers recognizers5 = new getRecognizers(get6);
        RecognizerBundleRecognitionDebugMode mode4 = new RecognizerBundleRecognitionDebugMode(recognizers5);
        ParserGroupProcessorResult1 result1 = new ParserGroupProcessorResult1(mode4);
        ParserGroupProcessorResult1 result2 = new ParserGroupProcessorResult1(result1);
        ParserGroupProcessor1 processor1 = new ParserGroupProcessor1(result2);
        // preset03 is finalized through getNumMsBeforeTimeout rather than itfNativeGet, after
        // fourteen constructors beyond the start node.
        preset03 = new getNumMsBeforeTimeout(processor1).addOnConfigurationChangedListener();
        // preset04 opens with qrcodeNativeSet, setRecognitionDebugMode, setNumMsBeforeTimeout and
        // getRecognizers. These four steps make up all of ExtendedPresets.preset05 and also open
        // ExtendedPresets.preset06. Each chain builds its own copies, so editing one does not
        // change the others.
        itfNativeSet set11 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        qrcodeNativeSet set12 = new qrcodeNativeSet(set11);
        setRecognitionDebugMode mode5 = new setRecognitionDebugMode(set12);
        setNumMsBeforeTimeout timeout1 = new setNumMsBeforeTimeout(mode5);
        getRecognizers recognizers6 = new getRecognizers(timeout1);
        isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(recognizers6);
        RecognizerResultState state3 = new RecognizerResultState(allowed);
        // Two itfNativeGet steps in succession: the second receives the first, not the
        // RecognizerResultState.
        itfNativeGet get7 = new itfNativeGet(state3);
        itfNativeGet get8 = new itfNativeGet(get7);
        getRecognizers recognizers7 = new getRecognizers(get8);
        nullQuietZoneAllowedNativeGet get9 = new nullQuietZoneAllowedNativeGet(recognizers7);
        qrcodeNativeSet set13 = new qrcodeNativeSet(get9);
        setRecognitionDebugMode mode6 = new setRecognitionDebugMode(set13);
        RecognizerResultState state4 = new RecognizerResultState(mode6);
        getEncodedImage image3 = new getEncodedImage(state4);
        // ParserGroupProcessor1 sits between two getEncodedImage steps, so the outer
        // getEncodedImage receives a different kind of object from the inner one.
        ParserGroupProcessor1 processor2 = new ParserGroupProcessor1(image3);
        getEncodedImage image4 = new getEncodedImage(processor2);
        readAsExtendedDataNativeSet set14 = new readAsExtendedDataNativeSet(image4);
        getRecognizers recognizers8 = new getRecognizers(set14);
        // Nineteen constructors follow the start node before nullQuietZoneAllowedNativeGet is
        // finalized into preset04, the longest of the first five chains (seventeen, eleven,
        // fourteen, nineteen and fourteen).
        preset04 = new nullQuietZoneAllowedNativeGet(recognizers8).addOnConfigurationChangedListener();
        itfNativeSet set15 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nullQuietZoneAllowedNativeGet get10 = new nullQuietZoneAllowedNativeGet(set15);
        getParsers parsers = new getParsers(get10);
        ean13NativeSet set16 = new ean13NativeSet(parsers);
        rawImageNativeGet get11 = new rawImageNativeGet(set16);
        rawImageNativeGet get12 = new rawImageNativeGet(get11);
        getRecognizers recognizers9 = new getRecognizers(get12);
        getEncodedImage image5 = new getEncodedImage(recognizers9);
        nativeRequiresLandscapeMode mode7 = new nativeRequiresLandscapeMode(image5);
        getRecognizers recognizers10 = new getRecognizers(mode7);
        slowerThoroughScanNativeGet get13 = new slowerThoroughScanNativeGet(recognizers10);
        ImageReturnProcessorTemplate template1 = new ImageReturnProcessorTemplate(get13);
        setNumMsBeforeTimeout timeout2 = new setNumMsBeforeTimeout(template1);
        RecognizerBundleFrameQualityEstimationMode mode8 = new RecognizerBundleFrameQualityEstimationMode(timeout2);
        getRecognizers recognizers11 = new getRecognizers(mode8);
        new itfNativeGet(recognizers11).addOnConfigurationChangedListener();
        // preset05 is the only top-level chain whose first step after the start node is
        // filterOutRecognizersThatRequireAutofocus; nativeRequiresLandscapeMode comes three steps
        // later.
        itfNativeSet set17 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(set17);
        setRecognitionDebugMode mode9 = new setRecognitionDebugMode(autofocus);
        getEncodedImage image6 = new getEncodedImage(mode9);
        nativeRequiresLandscapeMode mode10 = new nativeRequiresLandscapeMode(image6);
        getRecognizers recognizers12 = new getRecognizers(mode10);
        itfNativeGet get15 = new itfNativeGet(recognizers12);
        ParserGroupProcessorResult1 result3 = new ParserGroupProcessorResult1(get15);
        itfNativeGet get16 = new itfNativeGet(result3);
        setRecognitionDebugMode mode11 = new setRecognitionDebugMode(get16);
        getEncodedImage image7 = new getEncodedImage(mode11);
        qrcodeNativeSet set18 = new qrcodeNativeSet(image7);
        // BarcodeRecognizer, then getRecognizers, then getRecognitionDebugMode: this three-step
        // run ends preset05 and preset15, with the last step being the finalized one. It also
        // appears mid-chain in preset06 through preset13.
        BarcodeRecognizer recognizer = new BarcodeRecognizer(set18);
        getRecognizers recognizers13 = new getRecognizers(recognizer);
        // getRecognitionDebugMode is the finalized object, so the three-step run above closes
        // preset05 after fourteen constructors in all.
        preset05 = new getRecognitionDebugMode(recognizers13).addOnConfigurationChangedListener();
        // preset06 starts with RecognizerBundleRecognitionDebugMode, the same first step as
        // preset13 through preset15.
        itfNativeSet set19 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        RecognizerBundleRecognitionDebugMode mode12 = new RecognizerBundleRecognitionDebugMode(set19);
        getEncodedImage image8 = new getEncodedImage(mode12);
        getNumMsBeforeTimeout timeout3 = new getNumMsBeforeTimeout(image8);
        itfNativeGet get17 = new itfNativeGet(timeout3);
        RecognizerResultState state5 = new RecognizerResultState(get17);
        setRecognitionDebugMode mode13 = new setRecognitionDebugMode(state5);
        // getNumMsBeforeTimeout is applied a second time here, four steps after the first, this
        // time to setRecognitionDebugMode. The next step, BarcodeRecognizer, begins the recurring
        // three-step run.
        getNumMsBeforeTimeout timeout4 = new getNumMsBeforeTimeout(mode13);
        BarcodeRecognizer recognizer1 = new BarcodeRecognizer(timeout4);
        getRecognizers recognizers14 = new getRecognizers(recognizer1);
        getRecognitionDebugMode mode14 = new getRecognitionDebugMode(recognizers14);
        // After that run, preset06 goes on with readAsExtendedDataNativeSet, qrcodeNativeSet,
        // RecognizerResultState and itfNativeGet before finalizing.
        readAsExtendedDataNativeSet set20 = new readAsExtendedDataNativeSet(mode14);
        qrcodeNativeSet set21 = new qrcodeNativeSet(set20);
        RecognizerResultState state6 = new RecognizerResultState(set21);
        itfNativeGet get18 = new itfNativeGet(state6);
        // getRecognizers closes preset06 after fifteen constructors; no other preset in this block
        // is finalized through getRecognizers.
        preset06 = new getRecognizers(get18).addOnConfigurationChangedListener();
        // preset07 through preset12 all begin with the start node followed by ten steps:
        // nativeGetType, setRecognitionDebugMode, RecognizerResultState, setNumMsBeforeTimeout,
        // getRecognizers, qrcodeNativeSet, itfNativeGet, setRecognitionDebugMode,
        // nullQuietZoneAllowedNativeGet and ean8NativeSet. preset13 through preset15 run the same
        // ten steps after a lead of their own. Each chain builds these objects afresh, so an edit
        // to this opening has to be repeated in every chain that uses it.
        itfNativeSet set22 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type = new nativeGetType(set22);
        setRecognitionDebugMode mode15 = new setRecognitionDebugMode(type);
        RecognizerResultState state7 = new RecognizerResultState(mode15);
        setNumMsBeforeTimeout timeout5 = new setNumMsBeforeTimeout(state7);
        getRecognizers recognizers15 = new getRecognizers(timeout5);
        qrcodeNativeSet set23 = new qrcodeNativeSet(recognizers15);
        itfNativeGet get19 = new itfNativeGet(set23);
        setRecognitionDebugMode mode16 = new setRecognitionDebugMode(get19);
        nullQuietZoneAllowedNativeGet get20 = new nullQuietZoneAllowedNativeGet(mode16);
        ean8NativeSet set24 = new ean8NativeSet(get20);
        // From upceNativeSet to the first ean8NativeGet, the steps match those of preset09 and
        // preset13. Those two then add a second ean8NativeGet, which this chain does not.
        upceNativeSet set25 = new upceNativeSet(set24);
        readAsExtendedDataNativeSet set26 = new readAsExtendedDataNativeSet(set25);
        RecognizerBundleRecognitionDebugMode mode17 = new RecognizerBundleRecognitionDebugMode(set26);
        BarcodeRecognizer recognizer2 = new BarcodeRecognizer(mode17);
        getRecognizers recognizers16 = new getRecognizers(recognizer2);
        getRecognitionDebugMode mode18 = new getRecognitionDebugMode(recognizers16);
        readAsExtendedDataNativeSet set27 = new readAsExtendedDataNativeSet(mode18);
        ImageReturnProcessorTemplate template2 = new ImageReturnProcessorTemplate(set27);
        ean8NativeGet get21 = new ean8NativeGet(template2);
        setRecognitionDebugMode mode19 = new setRecognitionDebugMode(get21);
        // ParserGroupProcessor is finalized here after twenty-one constructors, the same count as
        // preset08.
        preset07 = new ParserGroupProcessor(mode19).addOnConfigurationChangedListener();
        itfNativeSet set28 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type1 = new nativeGetType(set28);
        setRecognitionDebugMode mode20 = new setRecognitionDebugMode(type1);
        RecognizerResultState state8 = new RecognizerResultState(mode20);
        setNumMsBeforeTimeout timeout6 = new setNumMsBeforeTimeout(state8);
        getRecognizers recognizers17 = new getRecognizers(timeout6);
        qrcodeNativeSet set29 = new qrcodeNativeSet(recognizers17);
        itfNativeGet get22 = new itfNativeGet(set29);
        setRecognitionDebugMode mode21 = new setRecognitionDebugMode(get22);
        nullQuietZoneAllowedNativeGet get23 = new nullQuietZoneAllowedNativeGet(mode21);
        ean8NativeSet set30 = new ean8NativeSet(get23);
        // Here preset08 leaves preset07's steps: getImages, setRecognitionDebugMode and
        // getEncodedImage take the places of upceNativeSet, readAsExtendedDataNativeSet and
        // RecognizerBundleRecognitionDebugMode. From BarcodeRecognizer onward the two chains match
        // again, so a change meant for both has to be made in each.
        getImages images = new getImages(set30);
        setRecognitionDebugMode mode22 = new setRecognitionDebugMode(images);
        getEncodedImage image9 = new getEncodedImage(mode22);
        BarcodeRecognizer recognizer3 = new BarcodeRecognizer(image9);
        getRecognizers recognizers18 = new getRecognizers(recognizer3);
        getRecognitionDebugMode mode23 = new getRecognitionDebugMode(recognizers18);
        readAsExtendedDataNativeSet set31 = new readAsExtendedDataNativeSet(mode23);
        ImageReturnProcessorTemplate template3 = new ImageReturnProcessorTemplate(set31);
        ean8NativeGet get24 = new ean8NativeGet(template3);
        setRecognitionDebugMode mode24 = new setRecognitionDebugMode(get24);
        preset08 = new ParserGroupProcessor(mode24).addOnConfigurationChangedListener();
        // preset09 rebuilds preset07's steps, from the shared opening through the first
        // ean8NativeGet, and only then diverges.
        itfNativeSet set32 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type2 = new nativeGetType(set32);
        setRecognitionDebugMode mode25 = new setRecognitionDebugMode(type2);
        RecognizerResultState state9 = new RecognizerResultState(mode25);
        setNumMsBeforeTimeout timeout7 = new setNumMsBeforeTimeout(state9);
        getRecognizers recognizers19 = new getRecognizers(timeout7);
        qrcodeNativeSet set33 = new qrcodeNativeSet(recognizers19);
        itfNativeGet get25 = new itfNativeGet(set33);
        setRecognitionDebugMode mode26 = new setRecognitionDebugMode(get25);
        nullQuietZoneAllowedNativeGet get26 = new nullQuietZoneAllowedNativeGet(mode26);
        ean8NativeSet set34 = new ean8NativeSet(get26);
        upceNativeSet set35 = new upceNativeSet(set34);
        readAsExtendedDataNativeSet set36 = new readAsExtendedDataNativeSet(set35);
        RecognizerBundleRecognitionDebugMode mode27 = new RecognizerBundleRecognitionDebugMode(set36);
        BarcodeRecognizer recognizer4 = new BarcodeRecognizer(mode27);
        getRecognizers recognizers20 = new getRecognizers(recognizer4);
        getRecognitionDebugMode mode28 = new getRecognitionDebugMode(recognizers20);
        readAsExtendedDataNativeSet set37 = new readAsExtendedDataNativeSet(mode28);
        ImageReturnProcessorTemplate template4 = new ImageReturnProcessorTemplate(set37);
        ean8NativeGet get27 = new ean8NativeGet(template4);
        // This second ean8NativeGet is what separates preset09 from preset07; it receives the
        // first ean8NativeGet, not the ImageReturnProcessorTemplate.
        ean8NativeGet get28 = new ean8NativeGet(get27);
        setRecognitionDebugMode mode29 = new setRecognitionDebugMode(get28);
        ParserGroupProcessor processor3 = new ParserGroupProcessor(mode29);
        // BarcodeData receives the ParserGroupProcessor, which is the step that closes preset07
        // and preset08. RecognizerTemplate is finalized instead, giving twenty-four constructors:
        // preset07's twenty-one plus the extra ean8NativeGet, BarcodeData and RecognizerTemplate.
        BarcodeData data = new BarcodeData(processor3);
        preset09 = new RecognizerTemplate(data).addOnConfigurationChangedListener();
        itfNativeSet set38 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type3 = new nativeGetType(set38);
        setRecognitionDebugMode mode30 = new setRecognitionDebugMode(type3);
        RecognizerResultState state10 = new RecognizerResultState(mode30);
        setNumMsBeforeTimeout timeout8 = new setNumMsBeforeTimeout(state10);
        getRecognizers recognizers21 = new getRecognizers(timeout8);
        qrcodeNativeSet set39 = new qrcodeNativeSet(recognizers21);
        itfNativeGet get29 = new itfNativeGet(set39);
        setRecognitionDebugMode mode31 = new setRecognitionDebugMode(get29);
        nullQuietZoneAllowedNativeGet get30 = new nullQuietZoneAllowedNativeGet(mode31);
        ean8NativeSet set40 = new ean8NativeSet(get30);
        getImages images1 = new getImages(set40);
        setRecognitionDebugMode mode32 = new setRecognitionDebugMode(images1);
        getEncodedImage image10 = new getEncodedImage(mode32);
        BarcodeRecognizer recognizer5 = new BarcodeRecognizer(image10);
        getRecognizers recognizers22 = new getRecognizers(recognizer5);
        getRecognitionDebugMode mode33 = new getRecognitionDebugMode(recognizers22);
        readAsExtendedDataNativeSet set41 = new readAsExtendedDataNativeSet(mode33);
        ImageReturnProcessorTemplate template5 = new ImageReturnProcessorTemplate(set41);
        ean8NativeGet get31 = new ean8NativeGet(template5);
        ean8NativeGet get32 = new ean8NativeGet(get31);
        setRecognitionDebugMode mode34 = new setRecognitionDebugMode(get32);
        ParserGroupProcessor processor4 = new ParserGroupProcessor(mode34);
        BarcodeData data1 = new BarcodeData(processor4);
        new RecognizerTemplate(data1).addOnConfigurationChangedListener();
        // preset10 and preset11 are the longest chains in the class, at forty constructors each.
        // After the shared ten-step opening, both run ImageReturnProcessorResult1, ean13NativeSet,
        // ean8NativeSet, qrcodeNativeSet, getRecognizers and itfNativeGet before the
        // BarcodeRecognizer run.
        itfNativeSet set42 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type4 = new nativeGetType(set42);
        setRecognitionDebugMode mode35 = new setRecognitionDebugMode(type4);
        RecognizerResultState state11 = new RecognizerResultState(mode35);
        setNumMsBeforeTimeout timeout9 = new setNumMsBeforeTimeout(state11);
        getRecognizers recognizers23 = new getRecognizers(timeout9);
        qrcodeNativeSet set43 = new qrcodeNativeSet(recognizers23);
        itfNativeGet get34 = new itfNativeGet(set43);
        setRecognitionDebugMode mode36 = new setRecognitionDebugMode(get34);
        nullQuietZoneAllowedNativeGet get35 = new nullQuietZoneAllowedNativeGet(mode36);
        ean8NativeSet set44 = new ean8NativeSet(get35);
        ImageReturnProcessorResult1 result4 = new ImageReturnProcessorResult1(set44);
        ean13NativeSet set45 = new ean13NativeSet(result4);
        ean8NativeSet set46 = new ean8NativeSet(set45);
        qrcodeNativeSet set47 = new qrcodeNativeSet(set46);
        getRecognizers recognizers24 = new getRecognizers(set47);
        itfNativeGet get36 = new itfNativeGet(recognizers24);
        BarcodeRecognizer recognizer6 = new BarcodeRecognizer(get36);
        getRecognizers recognizers25 = new getRecognizers(recognizer6);
        getRecognitionDebugMode mode37 = new getRecognitionDebugMode(recognizers25);
        // preset10 and preset11 part here. This chain takes upceNativeSet,
        // readAsExtendedDataNativeSet and RecognizerBundleRecognitionDebugMode, where preset11
        // takes getImages, ParserGroupProcessor1 and slowerThoroughScanNativeGet.
        upceNativeSet set48 = new upceNativeSet(mode37);
        readAsExtendedDataNativeSet set49 = new readAsExtendedDataNativeSet(set48);
        RecognizerBundleRecognitionDebugMode mode38 = new RecognizerBundleRecognitionDebugMode(set49);
        // After this isNullQuietZoneAllowed, the seventeen steps up to and including the finalized
        // RecognizerTemplate are identical to preset11's, double ean8NativeGet and BarcodeData
        // included.
        isNullQuietZoneAllowed allowed1 = new isNullQuietZoneAllowed(mode38);
        itfNativeGet get37 = new itfNativeGet(allowed1);
        getRecognitionDebugMode mode39 = new getRecognitionDebugMode(get37);
        ParserGroupProcessorResult1 result5 = new ParserGroupProcessorResult1(mode39);
        qrcodeNativeSet set50 = new qrcodeNativeSet(result5);
        RecognizerResultState state12 = new RecognizerResultState(set50);
        nativeRequiresLandscapeMode mode40 = new nativeRequiresLandscapeMode(state12);
        itfNativeGet get38 = new itfNativeGet(mode40);
        ean13NativeSet set51 = new ean13NativeSet(get38);
        setNumMsBeforeTimeout timeout10 = new setNumMsBeforeTimeout(set51);
        readAsExtendedDataNativeSet set52 = new readAsExtendedDataNativeSet(timeout10);
        ImageReturnProcessorTemplate template6 = new ImageReturnProcessorTemplate(set52);
        ean8NativeGet get39 = new ean8NativeGet(template6);
        ean8NativeGet get40 = new ean8NativeGet(get39);
        setRecognitionDebugMode mode41 = new setRecognitionDebugMode(get40);
        ParserGroupProcessor processor5 = new ParserGroupProcessor(mode41);
        BarcodeData data2 = new BarcodeData(processor5);
        // Finalized through RecognizerTemplate, like preset09 and preset11, so all three end with
        // ParserGroupProcessor, BarcodeData and RecognizerTemplate.
        preset10 = new RecognizerTemplate(data2).addOnConfigurationChangedListener();
        // preset11 is built step for step like preset10, except for the three constructors right
        // after getRecognitionDebugMode; both chains still count forty constructors.
        itfNativeSet set53 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type5 = new nativeGetType(set53);
        setRecognitionDebugMode mode42 = new setRecognitionDebugMode(type5);
        RecognizerResultState state13 = new RecognizerResultState(mode42);
        setNumMsBeforeTimeout timeout11 = new setNumMsBeforeTimeout(state13);
        getRecognizers recognizers26 = new getRecognizers(timeout11);
        qrcodeNativeSet set54 = new qrcodeNativeSet(recognizers26);
        itfNativeGet get41 = new itfNativeGet(set54);
        setRecognitionDebugMode mode43 = new setRecognitionDebugMode(get41);
        nullQuietZoneAllowedNativeGet get42 = new nullQuietZoneAllowedNativeGet(mode43);
        ean8NativeSet set55 = new ean8NativeSet(get42);
        ImageReturnProcessorResult1 result6 = new ImageReturnProcessorResult1(set55);
        ean13NativeSet set56 = new ean13NativeSet(result6);
        ean8NativeSet set57 = new ean8NativeSet(set56);
        qrcodeNativeSet set58 = new qrcodeNativeSet(set57);
        getRecognizers recognizers27 = new getRecognizers(set58);
        itfNativeGet get43 = new itfNativeGet(recognizers27);
        BarcodeRecognizer recognizer7 = new BarcodeRecognizer(get43);
        getRecognizers recognizers28 = new getRecognizers(recognizer7);
        getRecognitionDebugMode mode44 = new getRecognitionDebugMode(recognizers28);
        getImages images2 = new getImages(mode44);
        ParserGroupProcessor1 processor6 = new ParserGroupProcessor1(images2);
        // slowerThoroughScanNativeGet here receives ParserGroupProcessor1. In preset01 the same
        // constructor receives rawImageNativeGet, so its input kind differs between chains.
        slowerThoroughScanNativeGet get44 = new slowerThoroughScanNativeGet(processor6);
        isNullQuietZoneAllowed allowed2 = new isNullQuietZoneAllowed(get44);
        itfNativeGet get45 = new itfNativeGet(allowed2);
        getRecognitionDebugMode mode45 = new getRecognitionDebugMode(get45);
        ParserGroupProcessorResult1 result7 = new ParserGroupProcessorResult1(mode45);
        qrcodeNativeSet set59 = new qrcodeNativeSet(result7);
        RecognizerResultState state14 = new RecognizerResultState(set59);
        nativeRequiresLandscapeMode mode46 = new nativeRequiresLandscapeMode(state14);
        itfNativeGet get46 = new itfNativeGet(mode46);
        ean13NativeSet set60 = new ean13NativeSet(get46);
        setNumMsBeforeTimeout timeout12 = new setNumMsBeforeTimeout(set60);
        readAsExtendedDataNativeSet set61 = new readAsExtendedDataNativeSet(timeout12);
        ImageReturnProcessorTemplate template7 = new ImageReturnProcessorTemplate(set61);
        ean8NativeGet get47 = new ean8NativeGet(template7);
        ean8NativeGet get48 = new ean8NativeGet(get47);
        setRecognitionDebugMode mode47 = new setRecognitionDebugMode(get48);
        ParserGroupProcessor processor7 = new ParserGroupProcessor(mode47);
        BarcodeData data3 = new BarcodeData(processor7);
        // RecognizerTemplate over BarcodeData closes preset11, exactly as in preset10.
        preset11 = new RecognizerTemplate(data3).addOnConfigurationChangedListener();
        // preset12 keeps the shared ten-step opening and then turns to readAsExtendedDataNativeSet
        // instead of the steps used by preset07 through preset11.
        itfNativeSet set62 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        nativeGetType type6 = new nativeGetType(set62);
        setRecognitionDebugMode mode48 = new setRecognitionDebugMode(type6);
        RecognizerResultState state15 = new RecognizerResultState(mode48);
        setNumMsBeforeTimeout timeout13 = new setNumMsBeforeTimeout(state15);
        getRecognizers recognizers29 = new getRecognizers(timeout13);
        qrcodeNativeSet set63 = new qrcodeNativeSet(recognizers29);
        itfNativeGet get49 = new itfNativeGet(set63);
        setRecognitionDebugMode mode49 = new setRecognitionDebugMode(get49);
        nullQuietZoneAllowedNativeGet get50 = new nullQuietZoneAllowedNativeGet(mode49);
        ean8NativeSet set64 = new ean8NativeSet(get50);
        readAsExtendedDataNativeSet set65 = new readAsExtendedDataNativeSet(set64);
        // getRecognizers, nullQuietZoneAllowedNativeGet, itfNativeGet, getRecognizers and
        // qrcodeNativeSet follow. In ExtendedPresets.preset04 and preset12, the same five steps
        // come straight after ean8NativeSet.
        getRecognizers recognizers30 = new getRecognizers(set65);
        nullQuietZoneAllowedNativeGet get51 = new nullQuietZoneAllowedNativeGet(recognizers30);
        itfNativeGet get52 = new itfNativeGet(get51);
        getRecognizers recognizers31 = new getRecognizers(get52);
        qrcodeNativeSet set66 = new qrcodeNativeSet(recognizers31);
        BarcodeRecognizer recognizer8 = new BarcodeRecognizer(set66);
        getRecognizers recognizers32 = new getRecognizers(recognizer8);
        getRecognitionDebugMode mode50 = new getRecognitionDebugMode(recognizers32);
        readAsExtendedDataNativeSet set67 = new readAsExtendedDataNativeSet(mode50);
        ImageReturnProcessorTemplate template8 = new ImageReturnProcessorTemplate(set67);
        ean8NativeGet get53 = new ean8NativeGet(template8);
        ean8NativeGet get54 = new ean8NativeGet(get53);
        setRecognitionDebugMode mode51 = new setRecognitionDebugMode(get54);
        // ParserGroupProcessor is finalized after twenty-five constructors. Unlike preset09
        // through preset11, no BarcodeData or RecognizerTemplate follows the double ean8NativeGet.
        preset12 = new ParserGroupProcessor(mode51).addOnConfigurationChangedListener();
        // preset13 through preset15 open with the same eight steps:
        // RecognizerBundleRecognitionDebugMode, getNumMsBeforeTimeout,
        // setAllowMultipleScanResultsOnSingleImage, ean13NativeSet, getEncodedImage,
        // nullQuietZoneAllowedNativeGet, getRecognizers and a second getNumMsBeforeTimeout.
        itfNativeSet set68 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        RecognizerBundleRecognitionDebugMode mode52 = new RecognizerBundleRecognitionDebugMode(set68);
        getNumMsBeforeTimeout timeout14 = new getNumMsBeforeTimeout(mode52);
        setAllowMultipleScanResultsOnSingleImage image11 = new setAllowMultipleScanResultsOnSingleImage(timeout14);
        ean13NativeSet set69 = new ean13NativeSet(image11);
        getEncodedImage image12 = new getEncodedImage(set69);
        nullQuietZoneAllowedNativeGet get55 = new nullQuietZoneAllowedNativeGet(image12);
        getRecognizers recognizers33 = new getRecognizers(get55);
        getNumMsBeforeTimeout timeout15 = new getNumMsBeforeTimeout(recognizers33);
        // After the eight-step lead, nativeGetType starts the same ten-step run that follows the
        // bare start node in preset07 through preset12.
        nativeGetType type7 = new nativeGetType(timeout15);
        setRecognitionDebugMode mode53 = new setRecognitionDebugMode(type7);
        RecognizerResultState state16 = new RecognizerResultState(mode53);
        setNumMsBeforeTimeout timeout16 = new setNumMsBeforeTimeout(state16);
        getRecognizers recognizers34 = new getRecognizers(timeout16);
        qrcodeNativeSet set70 = new qrcodeNativeSet(recognizers34);
        itfNativeGet get56 = new itfNativeGet(set70);
        setRecognitionDebugMode mode54 = new setRecognitionDebugMode(get56);
        nullQuietZoneAllowedNativeGet get57 = new nullQuietZoneAllowedNativeGet(mode54);
        ean8NativeSet set71 = new ean8NativeSet(get57);
        upceNativeSet set72 = new upceNativeSet(set71);
        readAsExtendedDataNativeSet set73 = new readAsExtendedDataNativeSet(set72);
        RecognizerBundleRecognitionDebugMode mode55 = new RecognizerBundleRecognitionDebugMode(set73);
        BarcodeRecognizer recognizer9 = new BarcodeRecognizer(mode55);
        getRecognizers recognizers35 = new getRecognizers(recognizer9);
        getRecognitionDebugMode mode56 = new getRecognitionDebugMode(recognizers35);
        readAsExtendedDataNativeSet set74 = new readAsExtendedDataNativeSet(mode56);
        ImageReturnProcessorTemplate template9 = new ImageReturnProcessorTemplate(set74);
        // Two ean8NativeGet steps in succession, as in preset09 through preset12, where preset07
        // has only one.
        ean8NativeGet get58 = new ean8NativeGet(template9);
        ean8NativeGet get59 = new ean8NativeGet(get58);
        setRecognitionDebugMode mode57 = new setRecognitionDebugMode(get59);
        // Thirty constructors in all: the eight-step lead, then preset07's twenty-one, then one
        // more ean8NativeGet. As in preset07, the chain stops at ParserGroupProcessor.
        preset13 = new ParserGroupProcessor(mode57).addOnConfigurationChangedListener();
        // preset14 shares the lead and the ten-step run with preset13 and preset15. It then adds
        // only getImages, setRecognitionDebugMode and the finalized getEncodedImage, twenty-one
        // constructors in all.
        itfNativeSet set75 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        RecognizerBundleRecognitionDebugMode mode58 = new RecognizerBundleRecognitionDebugMode(set75);
        getNumMsBeforeTimeout timeout17 = new getNumMsBeforeTimeout(mode58);
        setAllowMultipleScanResultsOnSingleImage image13 = new setAllowMultipleScanResultsOnSingleImage(timeout17);
        ean13NativeSet set76 = new ean13NativeSet(image13);
        getEncodedImage image14 = new getEncodedImage(set76);
        nullQuietZoneAllowedNativeGet get60 = new nullQuietZoneAllowedNativeGet(image14);
        getRecognizers recognizers36 = new getRecognizers(get60);
        getNumMsBeforeTimeout timeout18 = new getNumMsBeforeTimeout(recognizers36);
        nativeGetType type8 = new nativeGetType(timeout18);
        setRecognitionDebugMode mode59 = new setRecognitionDebugMode(type8);
        RecognizerResultState state17 = new RecognizerResultState(mode59);
        setNumMsBeforeTimeout timeout19 = new setNumMsBeforeTimeout(state17);
        getRecognizers recognizers37 = new getRecognizers(timeout19);
        qrcodeNativeSet set77 = new qrcodeNativeSet(recognizers37);
        itfNativeGet get61 = new itfNativeGet(set77);
        setRecognitionDebugMode mode60 = new setRecognitionDebugMode(get61);
        nullQuietZoneAllowedNativeGet get62 = new nullQuietZoneAllowedNativeGet(mode60);
        ean8NativeSet set78 = new ean8NativeSet(get62);
        getImages images3 = new getImages(set78);
        setRecognitionDebugMode mode61 = new setRecognitionDebugMode(images3);
        // getEncodedImage is finalized here, the same closing class as preset02, though the two
        // chains share no other order of steps.
        preset14 = new getEncodedImage(mode61).addOnConfigurationChangedListener();
        // preset15 repeats the eight-step lead and the ten-step run once more, each from new
        // objects on its own start node.
        itfNativeSet set79 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
        RecognizerBundleRecognitionDebugMode mode62 = new RecognizerBundleRecognitionDebugMode(set79);
        getNumMsBeforeTimeout timeout20 = new getNumMsBeforeTimeout(mode62);
        setAllowMultipleScanResultsOnSingleImage image15 = new setAllowMultipleScanResultsOnSingleImage(timeout20);
        ean13NativeSet set80 = new ean13NativeSet(image15);
        getEncodedImage image16 = new getEncodedImage(set80);
        nullQuietZoneAllowedNativeGet get63 = new nullQuietZoneAllowedNativeGet(image16);
        getRecognizers recognizers38 = new getRecognizers(get63);
        getNumMsBeforeTimeout timeout21 = new getNumMsBeforeTimeout(recognizers38);
        nativeGetType type9 = new nativeGetType(timeout21);
        setRecognitionDebugMode mode63 = new setRecognitionDebugMode(type9);
        RecognizerResultState state18 = new RecognizerResultState(mode63);
        setNumMsBeforeTimeout timeout22 = new setNumMsBeforeTimeout(state18);
        getRecognizers recognizers39 = new getRecognizers(timeout22);
        qrcodeNativeSet set81 = new qrcodeNativeSet(recognizers39);
        itfNativeGet get64 = new itfNativeGet(set81);
        setRecognitionDebugMode mode64 = new setRecognitionDebugMode(get64);
        nullQuietZoneAllowedNativeGet get65 = new nullQuietZoneAllowedNativeGet(mode64);
        ean8NativeSet set82 = new ean8NativeSet(get65);
        // getOcrResult marks where preset15 leaves the steps it shares with preset13 and preset14.
        // The thirteen constructors from here end in the BarcodeRecognizer, getRecognizers,
        // getRecognitionDebugMode run.
        getOcrResult result8 = new getOcrResult(set82);
        getEncodedImage image17 = new getEncodedImage(result8);
        nullQuietZoneAllowedNativeGet get66 = new nullQuietZoneAllowedNativeGet(image17);
        itfNativeGet get67 = new itfNativeGet(get66);
        getRecognitionDebugMode mode65 = new getRecognitionDebugMode(get67);
        ParserGroupProcessorResult1 result9 = new ParserGroupProcessorResult1(mode65);
        qrcodeNativeSet set83 = new qrcodeNativeSet(result9);
        setRecognitionDebugMode mode66 = new setRecognitionDebugMode(set83);
        RecognizerResultState state19 = new RecognizerResultState(mode66);
        getEncodedImage image18 = new getEncodedImage(state19);
        BarcodeRecognizer recognizer10 = new BarcodeRecognizer(image18);
        getRecognizers recognizers40 = new getRecognizers(recognizer10);
        // getRecognitionDebugMode is finalized thirty-one constructors after the start node, the
        // same closing step as preset05.
        preset15 = new getRecognitionDebugMode(recognizers40).addOnConfigurationChangedListener();
        // This static call takes a string literal and runs once, after all fifteen fields above
        // hold their values. If it throws, initialization of BarcodePresets fails as a whole: the
        // first access reports an ExceptionInInitializerError and later ones a
        // NoClassDefFoundError, even though every preset was already built.
        aztecNativeGet.RemoteActionCompatParcelizer("http://neki server:8888");
    }

    /**
     * Holds two presets, built by a static block that runs on first access to ParserPresets and
     * apart from the enclosing class's block. Its stored chains are among the shortest here, with
     * four constructors each before getImages is finalized.
     */
    public static final class ParserPresets {
        public static final aztecNativeGet preset01;
        public static final aztecNativeGet preset02;

        static {
            // preset01 applies uncertainDecodingNativeGet both before and after RecognizerBundle;
            // the outer one receives the RecognizerBundle, not the inner
            // uncertainDecodingNativeGet.
            itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            uncertainDecodingNativeGet get = new uncertainDecodingNativeGet(set);
            RecognizerBundle bundle = new RecognizerBundle(get);
            uncertainDecodingNativeGet get1 = new uncertainDecodingNativeGet(bundle);
            preset01 = new getImages(get1).addOnConfigurationChangedListener();
            // preset02 is preset01 with clearImages in place of the first
            // uncertainDecodingNativeGet; every step from RecognizerBundle to the finalized
            // getImages is the same.
            itfNativeSet set1 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            clearImages images = new clearImages(set1);
            RecognizerBundle bundle1 = new RecognizerBundle(images);
            uncertainDecodingNativeGet get2 = new uncertainDecodingNativeGet(bundle1);
            preset02 = new getImages(get2).addOnConfigurationChangedListener();
            itfNativeSet set2 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            RecognizerBundle bundle2 = new RecognizerBundle(set2);
            isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(bundle2);
            upceNativeSet set3 = new upceNativeSet(allowed);
            new RecognizerBundleRecognitionDebugMode(set3).addOnConfigurationChangedListener();
        }
    }

    /**
     * Holds a single preset, built when ImagePresets is first used. Its chain has eleven
     * constructors and ends with getImages applied twice, the outer one being finalized.
     */
    public static final class ImagePresets {
        public static final aztecNativeGet preset01;

        static {
            itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            readAsExtendedDataNativeGet get = new readAsExtendedDataNativeGet(set);
            filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(get);
            getOcrResult result = new getOcrResult(autofocus);
            BarcodeData data = new BarcodeData(result);
            ImageReturnProcessorResult1 result1 = new ImageReturnProcessorResult1(data);
            // RecognizerBundleRecognitionDebugMode runs twice in this chain, separated by
            // isNullQuietZoneAllowed and nativeRequiresAutofocus. nativeRequiresAutofocus is used
            // in no other chain.
            RecognizerBundleRecognitionDebugMode mode = new RecognizerBundleRecognitionDebugMode(result1);
            isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(mode);
            nativeRequiresAutofocus autofocus1 = new nativeRequiresAutofocus(allowed);
            RecognizerBundleRecognitionDebugMode mode1 = new RecognizerBundleRecognitionDebugMode(autofocus1);
            getImages images = new getImages(mode1);
            preset01 = new getImages(images).addOnConfigurationChangedListener();
        }
    }

    /**
     * Both chains here begin with readAsExtendedDataNativeSet, nativeSetParsers,
     * readAsExtendedDataNativeSet, ImageReturnProcessorResult1, uncertainDecodingNativeGet,
     * ImageReturnProcessorResult1 and BarcodeData. nativeSetParsers appears nowhere else, and each
     * chain rebuilds that opening from its own start node.
     */
    public static final class ReaderPresets {
        public static final aztecNativeGet preset01;
        public static final aztecNativeGet preset02;

        static {
            itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            readAsExtendedDataNativeSet set1 = new readAsExtendedDataNativeSet(set);
            nativeSetParsers parsers = new nativeSetParsers(set1);
            readAsExtendedDataNativeSet set2 = new readAsExtendedDataNativeSet(parsers);
            ImageReturnProcessorResult1 result = new ImageReturnProcessorResult1(set2);
            uncertainDecodingNativeGet get = new uncertainDecodingNativeGet(result);
            ImageReturnProcessorResult1 result1 = new ImageReturnProcessorResult1(get);
            BarcodeData data = new BarcodeData(result1);
            // preset01 leaves the shared opening here with upceNativeSet. getOcrResult then
            // appears twice, once before and once after the isNullQuietZoneAllowed,
            // RecognizerBundle and RecognizerResult steps, and RecognizerResult is used in no
            // other chain.
            upceNativeSet set3 = new upceNativeSet(data);
            getOcrResult result2 = new getOcrResult(set3);
            isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(result2);
            RecognizerBundle bundle = new RecognizerBundle(allowed);
            RecognizerResult result3 = new RecognizerResult(bundle);
            getOcrResult result4 = new getOcrResult(result3);
            upceNativeSet set4 = new upceNativeSet(result4);
            // shouldEncodeImage is finalized after fifteen constructors; preset02 uses the same
            // class as an inner step three links before its end.
            preset01 = new shouldEncodeImage(set4).addOnConfigurationChangedListener();
            itfNativeSet set5 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            readAsExtendedDataNativeSet set6 = new readAsExtendedDataNativeSet(set5);
            nativeSetParsers parsers1 = new nativeSetParsers(set6);
            readAsExtendedDataNativeSet set7 = new readAsExtendedDataNativeSet(parsers1);
            ImageReturnProcessorResult1 result5 = new ImageReturnProcessorResult1(set7);
            uncertainDecodingNativeGet get1 = new uncertainDecodingNativeGet(result5);
            ImageReturnProcessorResult1 result6 = new ImageReturnProcessorResult1(get1);
            BarcodeData data1 = new BarcodeData(result6);
            // preset02 leaves the shared opening with RecognizerBundleRecognitionDebugMode, which
            // it applies again after isNullQuietZoneAllowed.
            RecognizerBundleRecognitionDebugMode mode = new RecognizerBundleRecognitionDebugMode(data1);
            getImages images = new getImages(mode);
            RecognizerBundle bundle1 = new RecognizerBundle(images);
            isNullQuietZoneAllowed allowed1 = new isNullQuietZoneAllowed(bundle1);
            RecognizerBundleRecognitionDebugMode mode1 = new RecognizerBundleRecognitionDebugMode(allowed1);
            upcaNativeGet get2 = new upcaNativeGet(mode1);
            shouldEncodeImage image = new shouldEncodeImage(get2);
            getImages images1 = new getImages(image);
            readAsExtendedDataNativeSet set8 = new readAsExtendedDataNativeSet(images1);
            // getOcrResult is finalized after seventeen constructors. readAsExtendedDataNativeSet
            // appears three times in this chain, twice in the shared opening and once just before
            // the end.
            preset02 = new getOcrResult(set8).addOnConfigurationChangedListener();
        }
    }

    /**
     * Thirteen presets, built only when ExtendedPresets is first accessed. If that
     * initialization throws, this class becomes unusable, but BarcodePresets and the other nested
     * classes are unaffected.
     */
    public static final class ExtendedPresets {
        /**
         * Assigned in the static block below, in field order. Each is a blank final, so adding a
         * field without assigning it there, or assigning one twice, fails compilation.
         */
        public static final aztecNativeGet preset01;
        public static final aztecNativeGet preset02;
        public static final aztecNativeGet preset03;
        public static final aztecNativeGet preset04;
        public static final aztecNativeGet preset05;
        public static final aztecNativeGet preset06;
        public static final aztecNativeGet preset07;
        public static final aztecNativeGet preset08;
        public static final aztecNativeGet preset09;
        public static final aztecNativeGet preset10;
        public static final aztecNativeGet preset11;
        public static final aztecNativeGet preset12;
        public static final aztecNativeGet preset13;

        static {
            // preset01 is the longest chain in ExtendedPresets, at twenty-two constructors. It
            // runs ean13NativeSet three times and setRecognitionDebugMode three times, at separate
            // positions.
            itfNativeSet set = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean13NativeSet set1 = new ean13NativeSet(set);
            ParserGroupProcessorResult1 result = new ParserGroupProcessorResult1(set1);
            ParserGroupProcessorResult1 result1 = new ParserGroupProcessorResult1(result);
            rawImageNativeGet get = new rawImageNativeGet(result1);
            setRecognitionDebugMode mode = new setRecognitionDebugMode(get);
            nullQuietZoneAllowedNativeGet get1 = new nullQuietZoneAllowedNativeGet(mode);
            ean13NativeSet set2 = new ean13NativeSet(get1);
            qrcodeNativeSet set3 = new qrcodeNativeSet(set2);
            setRecognitionDebugMode mode1 = new setRecognitionDebugMode(set3);
            RecognizerResultState state = new RecognizerResultState(mode1);
            getEncodedImage image = new getEncodedImage(state);
            getImages images = new getImages(image);
            itfNativeGet get2 = new itfNativeGet(images);
            RecognizerResultState state1 = new RecognizerResultState(get2);
            ean8NativeGet get3 = new ean8NativeGet(state1);
            setRecognitionDebugMode mode2 = new setRecognitionDebugMode(get3);
            rawImageNativeGet get4 = new rawImageNativeGet(mode2);
            getRecognizers recognizers = new getRecognizers(get4);
            slowerThoroughScanNativeGet get5 = new slowerThoroughScanNativeGet(recognizers);
            ean13NativeSet set4 = new ean13NativeSet(get5);
            setNumMsBeforeTimeout timeout = new setNumMsBeforeTimeout(set4);
            // getRecognizers over setNumMsBeforeTimeout is finalized, the same closing pair that
            // makes up the end of preset05.
            preset01 = new getRecognizers(timeout).addOnConfigurationChangedListener();
            // preset02 has ten constructors and, like BarcodePresets.preset03, ends with
            // ParserGroupProcessor1 finalized through getNumMsBeforeTimeout.
            itfNativeSet set5 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean13NativeSet set6 = new ean13NativeSet(set5);
            ImageReturnProcessorTemplate template = new ImageReturnProcessorTemplate(set6);
            qrcodeNativeSet set7 = new qrcodeNativeSet(template);
            getParsers parsers = new getParsers(set7);
            uncertainDecodingNativeGet get6 = new uncertainDecodingNativeGet(parsers);
            getRecognitionDebugMode mode3 = new getRecognitionDebugMode(get6);
            ParserGroupProcessorResult1 result2 = new ParserGroupProcessorResult1(mode3);
            getRecognizers recognizers1 = new getRecognizers(result2);
            ParserGroupProcessor1 processor = new ParserGroupProcessor1(recognizers1);
            preset02 = new getNumMsBeforeTimeout(processor).addOnConfigurationChangedListener();
            // preset03 has nine constructors and finalizes setNumMsBeforeTimeout over getParsers;
            // preset09 also finalizes setNumMsBeforeTimeout, but over
            // ImageReturnProcessorTemplate.
            itfNativeSet set8 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean13NativeSet set9 = new ean13NativeSet(set8);
            rawImageNativeGet get7 = new rawImageNativeGet(set9);
            nativeRequiresLandscapeMode mode4 = new nativeRequiresLandscapeMode(get7);
            RecognizerResultState state2 = new RecognizerResultState(mode4);
            itfNativeGet get8 = new itfNativeGet(state2);
            setRecognitionDebugMode mode5 = new setRecognitionDebugMode(get8);
            qrcodeNativeSet set10 = new qrcodeNativeSet(mode5);
            getParsers parsers1 = new getParsers(set10);
            preset03 = new setNumMsBeforeTimeout(parsers1).addOnConfigurationChangedListener();
            // preset04 and preset12 are built by the identical six-constructor sequence, each from
            // its own start node, so an edit to one is not reflected in the other.
            itfNativeSet set11 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean8NativeSet set12 = new ean8NativeSet(set11);
            getRecognizers recognizers2 = new getRecognizers(set12);
            nullQuietZoneAllowedNativeGet get9 = new nullQuietZoneAllowedNativeGet(recognizers2);
            itfNativeGet get10 = new itfNativeGet(get9);
            getRecognizers recognizers3 = new getRecognizers(get10);
            preset04 = new qrcodeNativeSet(recognizers3).addOnConfigurationChangedListener();
            // preset05 consists only of qrcodeNativeSet, setRecognitionDebugMode,
            // setNumMsBeforeTimeout and the finalized getRecognizers, the same four steps that
            // open BarcodePresets.preset04.
            itfNativeSet set13 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            qrcodeNativeSet set14 = new qrcodeNativeSet(set13);
            setRecognitionDebugMode mode6 = new setRecognitionDebugMode(set14);
            setNumMsBeforeTimeout timeout1 = new setNumMsBeforeTimeout(mode6);
            preset05 = new getRecognizers(timeout1).addOnConfigurationChangedListener();
            // preset06 rebuilds preset05's four steps and continues for seven more before
            // finalizing rawImageNativeGet, twelve constructors in all.
            itfNativeSet set15 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            qrcodeNativeSet set16 = new qrcodeNativeSet(set15);
            setRecognitionDebugMode mode7 = new setRecognitionDebugMode(set16);
            setNumMsBeforeTimeout timeout2 = new setNumMsBeforeTimeout(mode7);
            getRecognizers recognizers4 = new getRecognizers(timeout2);
            ParserGroupProcessor1 processor1 = new ParserGroupProcessor1(recognizers4);
            getEncodedImage image1 = new getEncodedImage(processor1);
            qrcodeNativeSet set17 = new qrcodeNativeSet(image1);
            getRecognizers recognizers5 = new getRecognizers(set17);
            itfNativeGet get11 = new itfNativeGet(recognizers5);
            setAllowMultipleScanResultsOnSingleImage image2 = new setAllowMultipleScanResultsOnSingleImage(get11);
            ean13NativeSet set18 = new ean13NativeSet(image2);
            preset06 = new rawImageNativeGet(set18).addOnConfigurationChangedListener();
            // preset07 and preset13 are built by the identical twelve-constructor sequence, each
            // from its own start node; changing one does not change the other.
            itfNativeSet set19 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            setNumMsBeforeTimeout timeout3 = new setNumMsBeforeTimeout(set19);
            RecognizerResultState state3 = new RecognizerResultState(timeout3);
            setAllowMultipleScanResultsOnSingleImage image3 = new setAllowMultipleScanResultsOnSingleImage(state3);
            setRecognitionDebugMode mode8 = new setRecognitionDebugMode(image3);
            getEncodedImage image4 = new getEncodedImage(mode8);
            nativeRequiresLandscapeMode mode9 = new nativeRequiresLandscapeMode(image4);
            filterOutRecognizersThatRequireAutofocus autofocus = new filterOutRecognizersThatRequireAutofocus(mode9);
            ean13NativeSet set20 = new ean13NativeSet(autofocus);
            nullQuietZoneAllowedNativeGet get12 = new nullQuietZoneAllowedNativeGet(set20);
            qrcodeNativeSet set21 = new qrcodeNativeSet(get12);
            RecognizerResultState state4 = new RecognizerResultState(set21);
            preset07 = new itfNativeGet(state4).addOnConfigurationChangedListener();
            // preset08 has ten constructors and is finalized through ean8NativeSet. It uses
            // readAsExtendedDataNativeGet, not readAsExtendedDataNativeSet, and applies
            // setRecognitionDebugMode on both sides of nativeRequiresLandscapeMode.
            itfNativeSet set22 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            nullQuietZoneAllowedNativeGet get13 = new nullQuietZoneAllowedNativeGet(set22);
            RecognizerResultState state5 = new RecognizerResultState(get13);
            getNumMsBeforeTimeout timeout4 = new getNumMsBeforeTimeout(state5);
            getRecognizers recognizers6 = new getRecognizers(timeout4);
            readAsExtendedDataNativeGet get14 = new readAsExtendedDataNativeGet(recognizers6);
            setRecognitionDebugMode mode10 = new setRecognitionDebugMode(get14);
            nativeRequiresLandscapeMode mode11 = new nativeRequiresLandscapeMode(mode10);
            setRecognitionDebugMode mode12 = new setRecognitionDebugMode(mode11);
            qrcodeNativeSet set23 = new qrcodeNativeSet(mode12);
            preset08 = new ean8NativeSet(set23).addOnConfigurationChangedListener();
            // preset09 applies getNumMsBeforeTimeout twice in a row right after ean13NativeSet;
            // eleven constructors in all lead to the finalized setNumMsBeforeTimeout.
            itfNativeSet set24 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean13NativeSet set25 = new ean13NativeSet(set24);
            getNumMsBeforeTimeout timeout5 = new getNumMsBeforeTimeout(set25);
            getNumMsBeforeTimeout timeout6 = new getNumMsBeforeTimeout(timeout5);
            isNullQuietZoneAllowed allowed = new isNullQuietZoneAllowed(timeout6);
            getParsers parsers2 = new getParsers(allowed);
            getRecognizers recognizers7 = new getRecognizers(parsers2);
            nullQuietZoneAllowedNativeGet get15 = new nullQuietZoneAllowedNativeGet(recognizers7);
            addImage image5 = new addImage(get15);
            ean8NativeSet set26 = new ean8NativeSet(image5);
            ImageReturnProcessorTemplate template1 = new ImageReturnProcessorTemplate(set26);
            preset09 = new setNumMsBeforeTimeout(template1).addOnConfigurationChangedListener();
            // preset10 has sixteen constructors and is finalized through qrcodeNativeSet over
            // getRecognizers, the same closing pair as preset04 and preset12.
            itfNativeSet set27 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            qrcodeNativeSet set28 = new qrcodeNativeSet(set27);
            itfNativeGet get16 = new itfNativeGet(set28);
            ImageReturnProcessorTemplate template2 = new ImageReturnProcessorTemplate(get16);
            getEncodedImage image6 = new getEncodedImage(template2);
            nullQuietZoneAllowedNativeGet get17 = new nullQuietZoneAllowedNativeGet(image6);
            ean13NativeSet set29 = new ean13NativeSet(get17);
            qrcodeNativeSet set30 = new qrcodeNativeSet(set29);
            setRecognitionDebugMode mode13 = new setRecognitionDebugMode(set30);
            RecognizerResultState state6 = new RecognizerResultState(mode13);
            getEncodedImage image7 = new getEncodedImage(state6);
            // RecognizerBundle appears only here in ExtendedPresets; after it, two ean8NativeGet
            // steps run in succession and then ean8NativeSet.
            RecognizerBundle bundle = new RecognizerBundle(image7);
            ean8NativeGet get18 = new ean8NativeGet(bundle);
            ean8NativeGet get19 = new ean8NativeGet(get18);
            ean8NativeSet set31 = new ean8NativeSet(get19);
            getRecognizers recognizers8 = new getRecognizers(set31);
            preset10 = new qrcodeNativeSet(recognizers8).addOnConfigurationChangedListener();
            // preset11 has nine constructors, with RecognizerResultState directly after the start
            // node, and finalizes getRecognizers over qrcodeNativeSet.
            itfNativeSet set32 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            RecognizerResultState state7 = new RecognizerResultState(set32);
            nullQuietZoneAllowedNativeGet get20 = new nullQuietZoneAllowedNativeGet(state7);
            itfNativeGet get21 = new itfNativeGet(get20);
            ean13NativeSet set33 = new ean13NativeSet(get21);
            readAsExtendedDataNativeSet set34 = new readAsExtendedDataNativeSet(set33);
            ImageReturnProcessorTemplate template3 = new ImageReturnProcessorTemplate(set34);
            setRecognitionDebugMode mode14 = new setRecognitionDebugMode(template3);
            qrcodeNativeSet set35 = new qrcodeNativeSet(mode14);
            preset11 = new getRecognizers(set35).addOnConfigurationChangedListener();
            // Same steps as preset04, built again from a new start node.
            itfNativeSet set36 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean8NativeSet set37 = new ean8NativeSet(set36);
            getRecognizers recognizers9 = new getRecognizers(set37);
            nullQuietZoneAllowedNativeGet get22 = new nullQuietZoneAllowedNativeGet(recognizers9);
            itfNativeGet get23 = new itfNativeGet(get22);
            getRecognizers recognizers10 = new getRecognizers(get23);
            preset12 = new qrcodeNativeSet(recognizers10).addOnConfigurationChangedListener();
            // Same steps as preset07, built again from a new start node.
            itfNativeSet set38 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            setNumMsBeforeTimeout timeout7 = new setNumMsBeforeTimeout(set38);
            RecognizerResultState state8 = new RecognizerResultState(timeout7);
            setAllowMultipleScanResultsOnSingleImage image8 = new setAllowMultipleScanResultsOnSingleImage(state8);
            setRecognitionDebugMode mode15 = new setRecognitionDebugMode(image8);
            getEncodedImage image9 = new getEncodedImage(mode15);
            nativeRequiresLandscapeMode mode16 = new nativeRequiresLandscapeMode(image9);
            filterOutRecognizersThatRequireAutofocus autofocus1 = new filterOutRecognizersThatRequireAutofocus(mode16);
            ean13NativeSet set39 = new ean13NativeSet(autofocus1);
            nullQuietZoneAllowedNativeGet get24 = new nullQuietZoneAllowedNativeGet(set39);
            qrcodeNativeSet set40 = new qrcodeNativeSet(get24);
            RecognizerResultState state9 = new RecognizerResultState(set40);
            preset13 = new itfNativeGet(state9).addOnConfigurationChangedListener();
            itfNativeSet set41 = itfNativeSet.MediaBrowserCompatCustomActionResultReceiver();
            ean8NativeSet set42 = new ean8NativeSet(set41);
            getRecognizers recognizers11 = new getRecognizers(set42);
            nullQuietZoneAllowedNativeGet get25 = new nullQuietZoneAllowedNativeGet(recognizers11);
            itfNativeGet get26 = new itfNativeGet(get25);
            getRecognizers recognizers12 = new getRecognizers(get26);
            qrcodeNativeSet set43 = new qrcodeNativeSet(recognizers12);
            upcaNativeGet get27 = new upcaNativeGet(set43);
            getRecognizers recognizers13 = new getRecognizers(get27);
            getEncodedImage image10 = new getEncodedImage(recognizers13);
            nativeRequiresLandscapeMode mode17 = new nativeRequiresLandscapeMode(image10);
            qrcodeNativeSet set44 = new qrcodeNativeSet(mode17);
            new getParsers(set44).addOnConfigurationChangedListener();
        }
    }

    /**
     * Six requiresAutofocus values from requiresAutofocus.RemoteActionCompatParcelizer, with the
     * arguments 0 to 5. The initializers run in field order when AutofocusLevels is first used, so
     * reading only level3 still makes all six calls, with 0, 1, 2, 3, 4 and 5 in that order.
     */
    public static final class AutofocusLevels {
        /**
         * levelN holds the factory's result for the argument N, so the field suffix and the
         * argument agree for all six; keep them in step when adding a level.
         */
        public static final requiresAutofocus level0 = requiresAutofocus.RemoteActionCompatParcelizer(0);
        public static final requiresAutofocus level1 = requiresAutofocus.RemoteActionCompatParcelizer(1);
        public static final requiresAutofocus level2 = requiresAutofocus.RemoteActionCompatParcelizer(2);
        public static final requiresAutofocus level3 = requiresAutofocus.RemoteActionCompatParcelizer(3);
        public static final requiresAutofocus level4 = requiresAutofocus.RemoteActionCompatParcelizer(4);
        public static final requiresAutofocus level5 = requiresAutofocus.RemoteActionCompatParcelizer(5);
    }
}
