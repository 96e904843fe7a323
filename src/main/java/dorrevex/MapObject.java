/*
 * Base for anything with a location: distance and range checks delegate to the Location that
 * __getLocation returns. Subclasses must override __getLocation, because this version throws,
 * which makes distance and range calls on a plain MapObject fail. The __hx_ methods expose these
 * three members by name to the Haxe runtime.
 */
package dorrevex;

import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;
import haxe.root.Array;

/**
	
		Map objects are all objects that have a location.
	
**/
public class MapObject extends BaseObject
{

	public MapObject(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public MapObject()
	{
		super(EmptyObject.EMPTY);
		MapObject.__hx_ctor_dorrevex_MapObject(this);
	}

	public static void __hx_ctor_dorrevex_MapObject(MapObject mapObject)
	{
		BaseObject.__hx_ctor_dorrevex_BaseObject(mapObject);
	}

	/**
		
			Gets the object's location.
		
	**/
	public Location __getLocation()
	{
		throw HaxeException.wrap("Unimplemented!");
	}

	/**
		
			Distance to another object, rounded up to the nearest integer.
		
	**/
	public int __distance(MapObject other)
	{
		// Distance is measured between locations, so a subclass only needs to supply
		// __getLocation.
		return this.__getLocation().__distance(other);
	}

	/**
		
			Checks if another object is within a given distance from this one.
		
	**/
	public boolean __inRange(MapObject other, int distance)
	{
		Location loc = this.__getLocation();
		Location otherLoc = other.__getLocation();
		// A null location on either side counts as out of range instead of throwing.
		if(loc != null && otherLoc != null)
			return loc.__inRange(otherLoc, distance);
		return false;
	}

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

			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}

		}

	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "__distance":
			{
				return this.__distance(((MapObject) (dynargs.__get(0))));
			}

			case "__getLocation":
			{
				return this.__getLocation();
			}

			case "__inRange":
			{
				return this.__inRange(((MapObject) (dynargs.__get(0))), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}

			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}

		}

	}

}
