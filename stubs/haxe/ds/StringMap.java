// Stands in for the Haxe Java runtime: a map keyed by strings.
package haxe.ds;

import java.util.HashMap;

public class StringMap<T>
{
	private final HashMap<String, T> map = new HashMap<>();

	public StringMap()
	{
	}

	public boolean exists(String key)
	{
		return this.map.containsKey(key);
	}

	public void set(String key, T value)
	{
		this.map.put(key, value);
	}

	public T get(String key)
	{
		return this.map.get(key);
	}
}
