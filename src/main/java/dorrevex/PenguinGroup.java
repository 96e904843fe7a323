/*
 * Snapshot of a moving penguin group: its size, speed, turns until arrival, and its source and
 * destination icebergs. Its one action, accelerate, only records an order on the shared game
 * object and leaves the group's fields unchanged. The __hx_ methods let the Haxe runtime get, set
 * and call these members by name; the numeric variants cover only the three int fields, because
 * source and destination are objects.
 */
package dorrevex;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
	
		Represents a group of penguins
	
**/
public class PenguinGroup extends GameObject
{

	/**
		
			The amount of penguins in the group
		
	**/
	public int penguinAmount;

	/**
		
			The amount of turns until reaching the destination
		
	**/
	public int turnsTillArrival;

	/**
		
			Speed of the group
		
	**/
	public int currentSpeed;

	/**
		
			The group's destination (`Iceberg`)
		
	**/
	public Iceberg destination;

	/**
		
			The group's source `Iceberg`
		
	**/
	public Iceberg source;

	public PenguinGroup(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public PenguinGroup()
	{
		super(EmptyObject.EMPTY);
		PenguinGroup.__hx_ctor_dorrevex_PenguinGroup(this);
	}

	public static void __hx_ctor_dorrevex_PenguinGroup(PenguinGroup group)
	{
		GameObject.__hx_ctor_dorrevex_GameObject(group);
	}

	public void accelerate()
	{
		// Queues an order named accelerate_penguin_group for this group, with no extra argument,
		// on the shared BaseObject._game; if the game is not set, this throws
		// NullPointerException.
		BaseObject._game._addOrder("accelerate_penguin_group", this, null);
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "currentSpeed":
			{
				// The cast truncates the double, so 3.9 stores 3.
				this.currentSpeed = ((int) (value));
				return value;
			}

			case "penguinAmount":
			{
				this.penguinAmount = ((int) (value));
				return value;
			}

			case "turnsTillArrival":
			{
				this.turnsTillArrival = ((int) (value));
				return value;
			}

			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}

		}

	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "currentSpeed":
			{
				this.currentSpeed = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "destination":
			{
				// A value that is not an Iceberg fails with ClassCastException; null is stored as
				// it is.
				this.destination = ((Iceberg) (value));
				return value;
			}

			case "penguinAmount":
			{
				this.penguinAmount = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "source":
			{
				this.source = ((Iceberg) (value));
				return value;
			}

			case "turnsTillArrival":
			{
				this.turnsTillArrival = haxe.lang.Runtime.toInt(value);
				return value;
			}

			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}

		}

	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "accelerate":
			{
				return new haxe.lang.Closure(this, "accelerate");
			}

			case "currentSpeed":
			{
				return this.currentSpeed;
			}

			case "destination":
			{
				return this.destination;
			}

			case "penguinAmount":
			{
				return this.penguinAmount;
			}

			case "source":
			{
				return this.source;
			}

			case "turnsTillArrival":
			{
				return this.turnsTillArrival;
			}

			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}

		}

	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "currentSpeed":
			{
				return this.currentSpeed;
			}

			case "penguinAmount":
			{
				return this.penguinAmount;
			}

			case "turnsTillArrival":
			{
				return this.turnsTillArrival;
			}

			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}

		}

	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "accelerate":
			{
				// accelerate returns nothing, so the call breaks out of the switch and the method
				// answers null.
				this.accelerate();
				break;
			}

			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}

		}

		return null;
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// The group's own field names come first, then the inherited ones.
		baseArr.push("currentSpeed");
		baseArr.push("turnsTillArrival");
		baseArr.push("penguinAmount");
		baseArr.push("destination");
		baseArr.push("source");
		super.__hx_getFields(baseArr);
	}

}
