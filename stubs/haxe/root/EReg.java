// Stands in for the Haxe Java runtime: a regular expression with Haxe's options ("g" for every
// match, "i" to ignore case).
package haxe.root;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EReg
{
	private final Pattern pattern;

	private final boolean global;

	public EReg(String r, String opt)
	{
		// Haxe's m (multiline) option is ignored in this stub.
		this.pattern = Pattern.compile(r, opt.contains("i") ? Pattern.CASE_INSENSITIVE : 0);
		this.global = opt.contains("g");
	}

	/**
	 * In by, "$1" stands for the first group.
	 */
	public String replace(String s, String by)
	{
		Matcher matcher = this.pattern.matcher(s);
		return this.global ? matcher.replaceAll(by) : matcher.replaceFirst(by);
	}
}
