// Stands in for the Haxe Java runtime: Haxe's growable Array.
package haxe.root;

import java.util.Arrays;

public class Array<T>
{
	public int length;

	private Object[] items = new Object[8];

	public Array()
	{
	}

	public int push(T item)
	{
		if (this.length == this.items.length)
		{
			this.items = Arrays.copyOf(this.items, this.length * 2);
		}
		this.items[this.length++] = item;
		return this.length;
	}

	/**
	 * An index outside the array gives null.
	 */
	@SuppressWarnings("unchecked")
	public T __get(int index)
	{
		return (index < 0 || index >= this.length) ? null : (T) this.items[index];
	}

	public String join(String sep)
	{
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < this.length; i++)
		{
			text.append((i == 0) ? "" : sep).append(this.items[i]);
		}
		return text.toString();
	}
}
