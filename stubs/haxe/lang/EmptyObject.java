// Stands in for the Haxe Java runtime: the marker that picks a constructor which skips
// initialization.
package haxe.lang;

public enum EmptyObject
{
	EMPTY
}
