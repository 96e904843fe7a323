// Stands in for the Haxe Java runtime: reflection over classes.
package haxe.root;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Type
{
	public static Class getClass(Object obj)
	{
		return (obj == null) ? null : obj.getClass();
	}

	/**
	 * The public instance fields of the class, its superclasses' included.
	 */
	public static Array<String> getInstanceFields(Class cls)
	{
		Array<String> names = new Array<>();
		for (Field field : cls.getFields())
		{
			if (!Modifier.isStatic(field.getModifiers()))
			{
				// Haxe also lists methods; this stub lists fields only.
				names.push(field.getName());
			}
		}
		return names;
	}
}
