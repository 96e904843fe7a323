// Stands in for the Haxe Java runtime: a function value. Each argument comes as a double and an
// Object; the Object holds it.
package haxe.lang;

public abstract class Function
{
	public abstract Object __hx_invoke2_o(double float1, Object arg1, double float2, Object arg2);
}
