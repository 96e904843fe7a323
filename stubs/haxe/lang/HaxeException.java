// Stands in for the Haxe Java runtime: any thrown value as an unchecked exception.
package haxe.lang;

public class HaxeException extends RuntimeException
{
	public HaxeException(Object value)
	{
		super(String.valueOf(value), (value instanceof Throwable) ? ((Throwable) value) : null);
	}

	public static RuntimeException wrap(Object value)
	{
		return (value instanceof RuntimeException) ? ((RuntimeException) value) : new HaxeException(value);
	}
}
