// Stands in for the Haxe Java runtime: conversions of dynamic values and reflective calls.
package haxe.lang;

import haxe.root.Array;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Runtime
{
	public static int toInt(Object value)
	{
		return (value == null) ? 0 : ((Number) value).intValue();
	}

	public static double toDouble(Object value)
	{
		return (value == null) ? 0.0 : ((Number) value).doubleValue();
	}

	public static boolean toBool(Object value)
	{
		return (value != null) && ((Boolean) value);
	}

	public static String toString(Object value)
	{
		return (value == null) ? null : value.toString();
	}

	/**
	 * Numbers are equal by value whatever their boxed type, everything else by equals.
	 */
	public static boolean valEq(Object a, Object b)
	{
		if (a instanceof Number && b instanceof Number)
		{
			return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		}
		return (a == null) ? (b == null) : a.equals(b);
	}

	/**
	 * Calls the public method of that name and arity, converting numbers and booleans to its
	 * parameter types.
	 */
	public static Object slowCallField(Object obj, String field, Array args)
	{
		for (Method method : obj.getClass().getMethods())
		{
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(field) || types.length != args.length)
			{
				continue;
			}
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++)
			{
				Object arg = args.__get(i);
				values[i] = (types[i] == int.class) ? toInt(arg) : (types[i] == double.class) ? toDouble(arg)
					: (types[i] == boolean.class) ? toBool(arg) : arg;
			}
			try
			{
				return method.invoke(obj, values);
			}
			catch (InvocationTargetException e)
			{
				throw HaxeException.wrap(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw HaxeException.wrap(e);
			}
		}
		throw HaxeException.wrap("Method not found: " + field);
	}
}
