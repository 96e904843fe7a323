// Stands in for the Haxe Java runtime: an anonymous object of named values.
package haxe.lang;

import java.util.HashMap;

public class DynamicObject extends HxObject
{
	private final HashMap<String, Object> fields = new HashMap<>();

	public DynamicObject(String[] names, Object[] values, String[] numberNames, double[] numbers)
	{
		for (int i = 0; i < names.length; i++)
		{
			this.fields.put(names[i], values[i]);
		}
		for (int i = 0; i < numberNames.length; i++)
		{
			this.fields.put(numberNames[i], numbers[i]);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		return this.fields.containsKey(field) ? this.fields.get(field) : super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
}
