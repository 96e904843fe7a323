// Stands in for the Haxe Java runtime: the current call stack, innermost call first.
package haxe;

import haxe.root.Array;

public class CallStack
{
	/**
	 * Each Java frame but this method's own, as a FilePos item around its Method item.
	 */
	public static Array<StackItem> callStack()
	{
		Array<StackItem> stack = new Array<>();
		StackTraceElement[] frames = new Throwable().getStackTrace();
		for (int i = 1; i < frames.length; i++)
		{
			StackItem method = new StackItem(3, new Object[]{frames[i].getClassName(), frames[i].getMethodName()});
			stack.push(new StackItem(2, new Object[]{method, frames[i].getFileName(), frames[i].getLineNumber()}));
		}
		return stack;
	}
}
