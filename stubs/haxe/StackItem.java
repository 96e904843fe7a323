// Stands in for the Haxe Java runtime: one item of a call stack. index 2 is a FilePos (params:
// the enclosing item, the file name, the line number), index 3 a Method (params: the class
// name, the method name).
package haxe;

public class StackItem
{
	public final int index;

	public final Object[] params;

	public StackItem(int index, Object[] params)
	{
		this.index = index;
		this.params = params;
	}
}
