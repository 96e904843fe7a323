// Stands in for the Haxe Java runtime: a method bound to its object.
package haxe.lang;

import haxe.root.Array;

public class Closure extends Function
{
	private final Object target;

	private final String method;

	public Closure(Object target, String method)
	{
		this.target = target;
		this.method = method;
	}

	@Override public Object __hx_invoke2_o(double float1, Object arg1, double float2, Object arg2)
	{
		Array<Object> args = new Array<>();
		args.push(arg1);
		args.push(arg2);
		return Runtime.slowCallField(this.target, this.method, args);
	}
}
