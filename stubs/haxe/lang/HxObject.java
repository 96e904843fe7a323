// Stands in for the Haxe Java runtime: the base of the generated classes, where their field
// and method dispatch ends when no class in the chain knows the name.
package haxe.lang;

import haxe.root.Array;

public class HxObject
{
	public HxObject()
	{
	}

	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		throw HaxeException.wrap("Field not found: " + field);
	}

	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		throw HaxeException.wrap("Field not found: " + field);
	}

	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (throwErrors)
		{
			throw HaxeException.wrap("Field not found: " + field);
		}
		return null;
	}

	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		return Runtime.toDouble(this.__hx_getField(field, throwErrors, false, handleProperties));
	}

	public Object __hx_invokeField(String field, Array dynargs)
	{
		throw HaxeException.wrap("Method not found: " + field);
	}

	public void __hx_getFields(Array<String> baseArr)
	{
	}
}
