/*
 * Parses a JSON text with Gson and converts the tree recursively into plain Java values, so
 * callers never handle Gson types. Objects keep their key order because the map is a
 * LinkedHashMap.
 */
package haxe.root;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One JSON object of a turn line, keyed by the names the engine gives.
 */
public class NativeMap extends LinkedHashMap<String, Object>
{
	/**
	 * An object becomes a NativeMap, an array an Object[], a number a Double; strings, booleans
	 * and null stay as they are.
	 */
	public static Object parseJson(String json)
	{
		return NativeMap._fromJson(JsonParser.parseString(json));
	}

	private static Object _fromJson(JsonElement element)
	{
		if (element.isJsonObject())
		{
			NativeMap map = new NativeMap();
			for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet())
			{
				map.put(entry.getKey(), NativeMap._fromJson(entry.getValue()));
			}
			return map;
		}
		if (element.isJsonArray())
		{
			JsonArray array = element.getAsJsonArray();
			// Sized from the JSON array, so a JSON null item leaves a null slot in place.
			Object[] items = new Object[array.size()];
			for (int i = 0; i < items.length; i++)
			{
				items[i] = NativeMap._fromJson(array.get(i));
			}
			return items;
		}
		if (element.isJsonNull())
		{
			return null;
		}
		JsonPrimitive value = element.getAsJsonPrimitive();
		// Every number comes back as a Double, so an id of 4 arrives as 4.0 and readers convert
		// with Runtime.toInt; a quoted number stays a String.
		return value.isNumber() ? (Object) value.getAsDouble() : value.isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
	}
}
