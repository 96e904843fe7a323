/*
 * Gives the game a millisecond clock and a debug line output, both by direct calls into the Java
 * library.
 */
package haxe.root;

/**
 * The services the game takes from the machine it runs on: the clock and the debug output.
 */
public class NativeAPI
{
	public NativeAPI()
	{
	}

	/**
	 * Milliseconds, wrapped into an int; the difference of two readings is still right.
	 */
	public int getCurrentTime()
	{
		return (int) System.currentTimeMillis();
	}

	/**
	 * Prints the message as a line on System.out, which the runner points at standard error.
	 */
	public void writeLine(Object message)
	{
		System.out.println(message);
	}
}
