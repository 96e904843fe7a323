/*
 * Holds one player's state: id, score, owned icebergs and penguin groups, and icepital status.
 * Identity rests on id alone, because equals and hashCode ignore every other field, so two
 * instances with the same id are equal even when their scores differ. The __hx_ methods give the
 * Haxe runtime name-based access to the fields and to equals, hashCode and toString.
 */
package dorrevex;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class Player extends BaseObject
{

	public int id;

	public int score;

	public PenguinGroup[] penguinGroups;

	public Iceberg[] icebergs;

	public boolean doesHaveIcepital;

	/**
		
			If `doesHaveIcepital` is false, the number of turns since the player last owned an icepital
		
	**/
	public int turnsWithoutIcepital;

	public Player(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public Player()
	{
		super(EmptyObject.EMPTY);
		Player.__hx_ctor_dorrevex_Player(this);
	}

	public static void __hx_ctor_dorrevex_Player(Player player)
	{
		BaseObject.__hx_ctor_dorrevex_BaseObject(player);
	}

	@Override public boolean equals(Object obj)
	{
		if (!(obj instanceof Player))
		{
			return false;
		}
		// Compares ids only, which matches hashCode returning the id itself.
		return ((Player) (obj)).id == this.id;
	}

	@Override public int hashCode()
	{
		return this.id;
	}

	@Override public String toString()
	{
		// Player 1 with score 20 prints as {Player 1, score: 20}.
		return ((("{Player " + this.id) + ", score: ") + this.score) + "}";
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "id":
			{
				// The cast truncates toward zero, so 2.7 stores 2 and -2.7 stores -2.
				this.id = ((int) (value));
				return value;
			}

			case "score":
			{
				this.score = ((int) (value));
				return value;
			}

			case "turnsWithoutIcepital":
			{
				this.turnsWithoutIcepital = ((int) (value));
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
			case "doesHaveIcepital":
			{
				// Runtime.toBool converts the incoming value, while the array fields below are
				// cast directly and throw ClassCastException for any other array type.
				this.doesHaveIcepital = haxe.lang.Runtime.toBool(value);
				return value;
			}

			case "icebergs":
			{
				this.icebergs = ((Iceberg[]) (value));
				return value;
			}

			case "id":
			{
				this.id = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "penguinGroups":
			{
				this.penguinGroups = ((PenguinGroup[]) (value));
				return value;
			}

			case "score":
			{
				this.score = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "turnsWithoutIcepital":
			{
				this.turnsWithoutIcepital = haxe.lang.Runtime.toInt(value);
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
			case "doesHaveIcepital":
			{
				return this.doesHaveIcepital;
			}

			// Methods return a Closure bound to this player; fields return their current value.
			case "equals":
			{
				return new haxe.lang.Closure(this, "equals");
			}

			case "hashCode":
			{
				return new haxe.lang.Closure(this, "hashCode");
			}

			case "icebergs":
			{
				return this.icebergs;
			}

			case "id":
			{
				return this.id;
			}

			case "penguinGroups":
			{
				return this.penguinGroups;
			}

			case "score":
			{
				return this.score;
			}

			case "toString":
			{
				return new haxe.lang.Closure(this, "toString");
			}

			case "turnsWithoutIcepital":
			{
				return this.turnsWithoutIcepital;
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
			// Only the three int fields are numeric; the boolean and array fields fall through to
			// BaseObject.
			case "id":
			{
				return this.id;
			}

			case "score":
			{
				return this.score;
			}

			case "turnsWithoutIcepital":
			{
				return this.turnsWithoutIcepital;
			}

			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}

		}

	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Player's own names are pushed before the superclass appends its own.
		baseArr.push("turnsWithoutIcepital");
		baseArr.push("doesHaveIcepital");
		baseArr.push("icebergs");
		baseArr.push("penguinGroups");
		baseArr.push("score");
		baseArr.push("id");
		super.__hx_getFields(baseArr);
	}

}
