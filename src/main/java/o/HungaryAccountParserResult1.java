package o;

/** A part of the layouts that RecognizerRunner and RecognitionProcessMethod bind. */
public interface HungaryAccountParserResult1 {
}
