/*
 * Declares the factory operations, beyond those of BaseFactory, that build parser, regex, sieve
 * and whitespace-matcher objects or apply flags, options, state and configuration for an Integer
 * element. It has no default methods, so every implementation must supply all of them.
 */
package hr.telleza.android.crypto;

import common.EndWhitespaceMatcher;
import common.NativeRegexSet;
import common.RawParserOutput;
import o.RawParserResult;
import o.RawParserTemplate;
import common.RawTemplateResult;
import o.RegexParser;
import common.RegexResult;
import common.SieveResult;
import common.StartWhitespaceMatcher;
import common.StartWhitespaceSet;

public interface ParserFactory extends BaseFactory
{

	/**
	 * Flag-like values such as isList and isTarget arrive as Strings, so turning them into
	 * booleans or other values is left to each implementation.
	 */
	void applyFlag(final Integer element, final String parserName, final String isList, final String isTarget);

	/**
	 * The three applyOptions overloads take 3, 5 and 8 parameters, so the argument count alone
	 * picks the overload, even when null is passed.
	 */
	void applyOptions(final Integer element, final String type, final String simpleName);

	void applyOptions(final Integer element, final String type, final String simpleName, final String isList, final String isTarget);
	
	void applyOptions(final Integer element, final String parserName, final String pattern, final String adapter, final String isTarget, final String isList, final String elementType, final String paramName);
	
	RawParserOutput createRawParser(final Integer element, final String simpleName, final String isList);

	RawParserResult createRawParserResult(final Integer element, final String parserName, final Integer number, final String pattern, final String adapterName, final String type, final String paramName);

	RawParserTemplate createRawParserTemplate(final Integer element, final String simpleName, final String parserName, final Integer number, final String pattern, final String adapterName, final String isList, final String elementType);

	RawTemplateResult createRawTemplate(final Integer element, final String simpleName, final String isList, final String targetClass);

	RegexParser createRegexParser(final Integer element, final String isList, final String isTarget, final String regex);

	/**
	 * createNativeRegexSet, createEndWhitespaceMatcher and createSieve share the same (Integer,
	 * String, String, String) parameter shape and differ only in their return types.
	 */
	NativeRegexSet createNativeRegexSet(final Integer element, final String name, final String startIndex, final String endIndex);

	/**
	 * The updateState overloads take 3, 6 and 8 parameters, so, as with applyOptions, the count
	 * alone selects one.
	 */
	void updateState(final Integer element, final String simpleName, final String isList);

	void updateState(final Integer element, final String name, final String pattern, final String isList, final String isTarget, final String type);

	void updateState(final Integer element, final String name, final String pattern, final String isList, final String targetClass, final String isMap, final String type, final String parserName);

	EndWhitespaceMatcher createEndWhitespaceMatcher(final Integer element, final String name, final String startIndex, final String endIndex);
	
	SieveResult createSieve(final Integer element, final String name, final String startIndex, final String endIndex);
	
	/**
	 * createRegex and createRegexMatcher have identical parameter and return types, so only the
	 * method name tells them apart.
	 */
	RegexResult createRegex(final Integer element, final String name, final String regex, final String startIndex, final String endIndex);
	
	RegexResult createRegexMatcher(final Integer element, final String simpleName, final String regex, final String startIndex, final String endIndex);
	
	/**
	 * Unlike createStartWhitespaceSet, this takes the group as an Integer rather than a String.
	 */
	StartWhitespaceMatcher createStartWhitespaceMatcher(final Integer element, final Integer group, final String startIndex, final String endIndex, final String type);
	
	StartWhitespaceSet createStartWhitespaceSet(final Integer element, final String regex, final String group, final String type);
	
	void configure(Integer element, Integer field, String what,String startIndex, String endIndex);

	/**
	 * This overload and the next both take six arguments and differ only at the fourth, Integer
	 * here and String there, so a bare null in that slot will not compile without a cast.
	 */
	void configure(Integer regexFlags, String regex, String startIndex, Integer checkingIfStartWhiteSpace, String isList, String simpleName);

	void configure(Integer element, String simpleName, String regex, String isList, String isTarget, String pattern);

	void configure(Integer element, String type, String simpleName, String isList, String isTarget, String pattern, String parserName);

	void configure(Integer element, String parserName, String simpleName, String isList, String isTarget, String paramName, String i, String j);

	void configure(Integer element, String parserName, String pattern, String adapter, String isTarget, String isList, String type, String referencedType, String name);

	/**
	 * Only this overload starts with a String then an Integer; the seven-argument one above starts
	 * with Integer then String, so passing null in both leading slots is ambiguous and needs
	 * casts.
	 */
	void configure(String name, Integer field, String regex, String startIndex, String endIndex, String isList, String simpleName);
}
