// Stands in for the Haxe Java runtime: Haxe's String methods over Java strings.
package haxe.lang;

import haxe.root.Array;

import java.util.regex.Pattern;

public class StringExt
{
	/**
	 * Splits on the delimiter as plain text, keeping empty parts.
	 */
	public static Array<String> split(String s, String delimiter)
	{
		Array<String> parts = new Array<>();
		for (String part : s.split(Pattern.quote(delimiter), -1))
		{
			parts.push(part);
		}
		return parts;
	}

	/**
	 * A negative pos counts from the end; a null len takes the rest of the string.
	 */
	public static String substr(String s, int pos, Object len)
	{
		if (pos < 0)
		{
			pos = Math.max(0, s.length() + pos);
		}
		int end = (len == null) ? s.length() : Math.min(s.length(), pos + Runtime.toInt(len));
		return (pos >= end) ? "" : s.substring(pos, end);
	}

	public static int lastIndexOf(String s, String str, Object startIndex)
	{
		return (startIndex == null) ? s.lastIndexOf(str) : s.lastIndexOf(str, Runtime.toInt(startIndex));
	}
}
