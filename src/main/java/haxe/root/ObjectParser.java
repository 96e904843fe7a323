/*
 * Works in two passes over one turn's objects. The first creates an empty instance for every
 * nonzero id, by reflection on the class dorrevex.<type>. The second fills each object's fields,
 * so references between objects resolve whatever order they come in. Field values go through
 * _toFieldValue, which swaps ids for the instances made in the first pass.
 */
package haxe.root;

import dorrevex.BaseObject;
import dorrevex.Game;
import dorrevex.Location;
import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the objects of a turn line into the game's objects. Each object names its class in
 * "type" and its id in "object_id"; id 0 is the Game, which is updated in place, while every
 * other object is built afresh each turn.
 */
public class ObjectParser
{
	public static NativeAPI _nativeAPI = null;

	public static void _parseTurn(Game game, NativeMap[] objects)
	{
		try
		{
			HashMap<Integer, BaseObject> byId = new HashMap<>();
			// Seeding id 0 with the passed Game makes references to id 0 resolve to it, and lets
			// the Game's own entry update that object instead of a new one.
			byId.put(0, game);
			for (NativeMap object : objects)
			{
				int id = haxe.lang.Runtime.toInt(object.get("object_id"));
				if (id != 0)
				{
					Class<?> cls = Class.forName("dorrevex." + object.get("type"));
					// Every class named in a turn needs a public constructor taking EmptyObject;
					// otherwise the lookup throws NoSuchMethodException and the whole turn fails
					// through the catch below.
					byId.put(id, (BaseObject) cls.getConstructor(EmptyObject.class).newInstance(EmptyObject.EMPTY));
				}
			}
			for (NativeMap object : objects)
			{
				BaseObject target = byId.get(haxe.lang.Runtime.toInt(object.get("object_id")));
				// The type string picks whose fields are used; the returned map turns a protocol
				// key into the name of a field of the target.
				StringMap<String> fields = BaseObject._getNormalizedFields(target, haxe.lang.Runtime.toString(object.get("type")));
				for (Map.Entry<String, Object> entry : object.entrySet())
				{
					String field = fields.get(entry.getKey());
					// Keys that name no field of the object are skipped.
					if (field == null)
					{
						continue;
					}
					// getField finds only public fields, so every field filled from a turn must be
					// public; its declared type drives the conversion.
					Object value = ObjectParser._toFieldValue(target.getClass().getField(field).getType(), entry.getValue(), byId);
					// A JSON number reaches int or double fields through the numeric setter;
					// converted objects, arrays, strings and booleans go through the generic one.
					if (value instanceof Double)
					{
						target.__hx_setField_f(field, (Double) value, true);
					}
					else
					{
						target.__hx_setField(field, value, true);
					}
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			// Failures such as an unknown type name leave as unchecked exceptions, and fields set
			// before the failure stay set.
			throw HaxeException.wrap(e);
		}
	}

	/**
	 * A game object field takes an object_id, an array of them takes an array of ids, a Location
	 * takes [row, col]; other values go in as they are.
	 */
	private static Object _toFieldValue(Class<?> type, Object value, Map<Integer, BaseObject> byId)
	{
		if (value == null)
		{
			return null;
		}
		// [10, 20] arrives as the doubles 10.0 and 20.0, and toInt truncates them into new
		// Location(10, 20).
		if (type == Location.class)
		{
			Object[] rowCol = (Object[]) value;
			return new Location(haxe.lang.Runtime.toInt(rowCol[0]), haxe.lang.Runtime.toInt(rowCol[1]));
		}
		if (BaseObject.class.isAssignableFrom(type))
		{
			// An id with no object in this turn gives null.
			return byId.get(haxe.lang.Runtime.toInt(value));
		}
		if (type.isArray() && BaseObject.class.isAssignableFrom(type.getComponentType()))
		{
			Object[] ids = (Object[]) value;
			// The array is created with the field's element type, say Iceberg[], because a plain
			// Object[] could not be stored in a typed array field.
			Object[] items = (Object[]) java.lang.reflect.Array.newInstance(type.getComponentType(), ids.length);
			for (int i = 0; i < ids.length; i++)
			{
				items[i] = byId.get(haxe.lang.Runtime.toInt(ids[i]));
			}
			return items;
		}
		// Anything else stays as parsed: a Double, String, Boolean, NativeMap or Object[].
		return value;
	}
}
