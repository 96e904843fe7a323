/*
 * Integer grid point with arithmetic and distance helpers that the other map objects build on.
 * Distances are Euclidean and rounded up. Scaling and stepping round their fractional results
 * toward a reference point: the map centre for multiply and the starting point for towards. A
 * Location is its own location, so MapObject's distance and range checks reach it directly. The
 * __hx_ methods let the Haxe runtime read, write and call members by name, and each passes names
 * it does not handle to MapObject.
 */
package dorrevex;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class Location extends MapObject
{

	public int row;

	public int col;

	/**
	 * Leaves row and col at 0 so they can be assigned later, for example through __hx_setField.
	 */
	public Location(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
		
			Rounds *step* to an integer in the direction of *to*.
		
	**/
	public static int _roundTowards(double step, int to)
	{
		// Truncates toward to: step 3.7 with to 2 gives floor 3, step 1.2 gives ceil 2, and a step
		// equal to to is cast directly.
		return (step > to) ? (int) Math.floor(step) : ((step < to) ? (int) Math.ceil(step)
			: (int) step);
	}

	/**
		
			Initializes a new instance with the given coordinates.
		
	**/
	public Location(int row, int col)
	{
		// The implicit super() has already run MapObject's setup, so the helper only assigns the
		// coordinates.
		Location.__hx_ctor_dorrevex_Location(this, row, col);
	}

	public static void __hx_ctor_dorrevex_Location(Location location, int row, int col)
	{
		location.row = row;
		location.col = col;
	}

	@Override public Location __getLocation()
	{
		return this;
	}

	@Override public boolean equals(Object other)
	{
		if (!(other instanceof Location))
		{
			return false;
		}
		Location otherLocation = ((Location) other);
		return (this.row == otherLocation.row) && (this.col == otherLocation.col);
	}

	/**
		
			Returns an <tt>Location</tt> that represents the sum of the current <tt>Location</tt> and *other* <tt>Location</tt>.
		
	**/
	public Location add(Location other)
	{
		return new Location(this.row + other.row, this.col + other.col);
	}

	/**
		
			Returns an <tt>Location</tt> that represents the difference of the current <tt>Location</tt> and *other* <tt>Location</tt>.
		
	**/
	public Location subtract(Location other)
	{
		return new Location(this.row - other.row, this.col - other.col);
	}

	/**
		
			Multiplies this location by a scalar.<br />
			Note that row and columns must be integers.
		
	**/
	public Location multiply(double scalar)
	{
		// Scaled coordinates round toward the map centre, which comes from the shared
		// BaseObject._game, so the game must be set. On a 10-row map the centre row is 5: row 5
		// times 1.5 is 7.5 and rounds down to 7, while row 1 times 1.5 is 1.5 and rounds up to 2.
		int r = Location._roundTowards(this.row * scalar, BaseObject._game.__rows / 2);
		int c = Location._roundTowards(this.col * scalar, BaseObject._game.__cols / 2);
		return new Location(r, c);
	}

	@Override public int hashCode()
	{
		// Cantor pairing of row and col plus col: (1, 2) gives 0.5 * 3 * 4 + 2 = 8. Distinct
		// non-negative pairs never collide, and the hash agrees with equals, which compares both
		// coordinates.
		return (int) (0.5 * (this.row + this.col) * ((this.row + this.col) + 1)) + this.col;
	}

	@Override public String toString()
	{
		return (("(" + this.row) + ", ") + this.col + ")";
	}

	@Override public boolean __inRange(MapObject other, int distance)
	{
		// The check is inclusive and uses the rounded-up distance, so (0,0) and (1,1) are in range
		// at distance 2 but not at distance 1.
		return this.__distance(other) <= distance;
	}

	/**
		
			Distance to another object, rounded up to the nearest integer.
		
	**/
	@Override public int __distance(MapObject other)
	{
		Location otherLocation = other.__getLocation();
		int dr = this.row - otherLocation.row;
		int dc = this.col - otherLocation.col;
		// (0,0) to (3,4) gives exactly 5; (0,0) to (1,1) gives sqrt 2, which rounds up to 2.
		return (int) Math.ceil(Math.sqrt((dr * dr) + (dc * dc)));
	}

	/**
		
			Determines which location to travel to in order to go towards *obj* and only travel *distance* units;
			If the locations are already in range, *obj* will be returned.
		
	**/
	public Location towards(MapObject obj, int distance)
	{
		Location other = obj.__getLocation();
		int distanceTo = this.__distance(other);
		// When the target is already within reach, the target's own location object is returned,
		// not a new one.
		if(distanceTo <= distance)
		{
			return other;
		}
		// Only reachable when distance is negative; returning here keeps the division below from
		// dividing by zero.
		if(distanceTo == 0)
		{
			return other;
		}
		// Moves the fraction distance/distanceTo of the way, rounding toward this location so the
		// step never overshoots. From (0,0) toward (6,8) with distance 5, distanceTo is 10, p is
		// 0.5 and the result is (3,4).
		double p = ((double) distance) / distanceTo;
		double dr = (other.row - this.row) * p;
		double dc = (other.col - this.col) * p;
		int r = Location._roundTowards(this.row + dr, this.row);
		int c = Location._roundTowards(this.col + dc, this.col);
		return new Location(r, c);
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "col":
			{
				// The int cast truncates the double, so 2.9 stores 2.
				this.col = ((int) (value));
				return value;
			}

			case "row":
			{
				this.row = ((int) (value));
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
			case "col":
			{
				this.col = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "row":
			{
				this.row = haxe.lang.Runtime.toInt(value);
				return value;
			}

			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}

		}

	}

	/**
	 * Method names return a Closure bound to this instance, row and col return their values, and
	 * any other name goes to MapObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "__distance":
			{
				return new haxe.lang.Closure(this, "__distance");
			}

			case "__getLocation":
			{
				return new haxe.lang.Closure(this, "__getLocation");
			}

			case "__inRange":
			{
				return new haxe.lang.Closure(this, "__inRange");
			}

			case "add":
			{
				return new haxe.lang.Closure(this, "add");
			}

			case "col":
			{
				return this.col;
			}

			case "equals":
			{
				return new haxe.lang.Closure(this, "equals");
			}

			case "hashCode":
			{
				return new haxe.lang.Closure(this, "hashCode");
			}

			case "multiply":
			{
				return new haxe.lang.Closure(this, "multiply");
			}

			case "row":
			{
				return this.row;
			}

			case "subtract":
			{
				return new haxe.lang.Closure(this, "subtract");
			}

			case "toString":
			{
				return new haxe.lang.Closure(this, "toString");
			}

			case "towards":
			{
				return new haxe.lang.Closure(this, "towards");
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
			case "col":
			{
				return this.col;
			}

			case "row":
			{
				return this.row;
			}

			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}

		}

	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Switches on the name's hash, then confirms the name with equals, so a different name
		// with the same hash falls through to the superclass.
		switch (field.hashCode())
		{
			case 96417:
			{
				if (field.equals("add"))
				{
					return this.add(((Location) (dynargs.__get(0))));
				}

				break;
			}

			case 653829668:
			{
				if (field.equals("multiply"))
				{
					return this.multiply(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
				}

				break;
			}

			case -2060248300:
			{
				if (field.equals("subtract"))
				{
					return this.subtract(((Location) (dynargs.__get(0))));
				}

				break;
			}

			case -1133018148:
			{
				if (field.equals("towards"))
				{
					return this.towards(((MapObject) (dynargs.__get(0))), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				}

				break;
			}

			// these methods are dispatched through the Haxe runtime
			case -1776922004:
			case -1295482945:
			case -1109936171:
			case 80315192:
			case 147696667:
			case 1253418315:
			{
				if (field.equals("__distance") || field.equals("__inRange") || field.equals("toString")
					|| field.equals("hashCode") || field.equals("equals") || field.equals("__getLocation"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}

				break;
			}

		}

		return super.__hx_invokeField(field, dynargs);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("col");
		// Location's names are pushed before the superclass appends its own.
		baseArr.push("row");
		super.__hx_getFields(baseArr);
	}

}
