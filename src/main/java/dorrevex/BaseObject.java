/*
 * Base for game objects whose identity is the integer _objectId, since equals and hashCode both
 * read only that field. A static cache maps a type string to a table from normalized names to the
 * class's real instance field names. The table is built once per type through Haxe reflection and
 * __normalizeName. Every subclass instance shares the static _game reference. The __hx_ methods
 * let the runtime read, write, list and call members by string name, and they pass any unknown
 * name to HxObject.
 */
package dorrevex;

import haxe.lang.HxObject;

/*
	BaseObject:

	The parent object of the game objects, compared by their object id.
*/
public class BaseObject extends HxObject
{
	public BaseObject(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public BaseObject()
	{
		dorrevex.BaseObject.__hx_ctor_dorrevex_BaseObject(this);
	}
	
	
	/**
	 * Holds the constructor logic that subclasses chain to. BaseObject sets nothing here, so
	 * _objectId starts at 0 and type starts as null.
	 */
	public static void __hx_ctor_dorrevex_BaseObject(dorrevex.BaseObject baseObject){
	}
	
	
	public int _objectId;
	
	/**
	 * This cache is shared by all instances and keyed by the type string passed to
	 * _getNormalizedFields, not by Java class.
	 */
	public static haxe.ds.StringMap<haxe.ds.StringMap<java.lang.String>> __classNormalizedFields = new haxe.ds.StringMap<haxe.ds.StringMap<java.lang.String>>();
	
	/**
	 * Shared by every object. Iceberg's order methods call through it, so it must be assigned
	 * before they run.
	 */
	public static dorrevex.Game _game = null;
	
	public java.lang.String type;
	
	// Maps normalized names to the instance field names of the object's class, cached per type.
	public static haxe.ds.StringMap<java.lang.String> _getNormalizedFields(dorrevex.BaseObject obj, java.lang.String type)
	{
		// The first object seen for a type decides the cached map. Later calls with the same type
		// get that map back, even if obj belongs to another class. If two field names normalize
		// alike, the one later in the reflected list wins.
		haxe.ds.StringMap<java.lang.String> fields = null;
		if ( ! (dorrevex.BaseObject.__classNormalizedFields.exists(type) )) 
		{
			fields = new haxe.ds.StringMap<java.lang.String>();
			java.lang.Class cls = haxe.root.Type.getClass(obj);
			haxe.root.Array<java.lang.String> instFields = haxe.root.Type.getInstanceFields(cls);
			{
				int i = 0;
				while (( i < instFields.length )) 
				{
					java.lang.String f = instFields.__get(i);
					++ i;
					java.lang.String normKey = dorrevex.BaseObject.__normalizeName(f);
					fields.set(normKey, f);
				}
				
			}
			
			dorrevex.BaseObject.__classNormalizedFields.set(type, fields);
		}
		
		fields = dorrevex.BaseObject.__classNormalizedFields.get(type);
		return fields;
	}
	
	
	/**
	 * Inserts an underscore before each capital, lowercases the result, then drops the leading
	 * underscores of each run. For example, "penguinAmount" gives "penguin_amount", "_objectId"
	 * goes to "_object_id" and then "object_id", and "__location" gives "location".
	 */
	public static java.lang.String __normalizeName(java.lang.String v)
	{
		v = new haxe.root.EReg("([A-Z])", "g").replace(v, "_$1");
		v = v.toLowerCase();
		v = new haxe.root.EReg("_*([a-z_]*)", "g").replace(v, "$1");
		return v;
	}
	
	
	/**
	 * Identity rests only on _objectId, so any two BaseObjects with the same id are equal. A null
	 * or non-BaseObject argument gives false.
	 */
	@Override public boolean equals(java.lang.Object obj)
	{
		if ( ! (( obj instanceof dorrevex.BaseObject ) )) 
		{
			return false;
		}
		
		dorrevex.BaseObject c = ((dorrevex.BaseObject) (obj) );
		return ( c._objectId == this._objectId );
	}
	
	
	@Override public int hashCode()
	{
		return this._objectId;
	}
	
	
	@Override public java.lang.String toString()
	{
		return ( ( "An object of type " + this.type ) + "." );
	}
	
	
	/**
	 * Known names are converted with the runtime's toString or toInt, and others go to the parent.
	 * The value is returned as it was given, not as it was converted.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
			{
				this.type = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "_objectId":
			{
				this._objectId = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * The double variant truncates toward zero, so 3.9 stores 3.
	 */
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "_objectId":
			{
				this._objectId = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Data fields return their values, and methods return a Closure bound to this instance.
	 * Unknown names fall through to the parent.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
			{
				return this.type;
			}
			
			
			case "_objectId":
			{
				return this._objectId;
			}
			
			
			case "hashCode":
			{
				return new haxe.lang.Closure(this, "hashCode");
			}
			
			
			case "equals":
			{
				return new haxe.lang.Closure(this, "equals");
			}
			
			
			case "toString":
			{
				return new haxe.lang.Closure(this, "toString");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "_objectId":
			{
				return this._objectId;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "hashCode":
			{
				return this.hashCode();
			}
			
			
			case "equals":
			{
				return this.equals(dynargs.__get(0));
			}
			
			
			case "toString":
			{
				return this.toString();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	/**
	 * This class's names are pushed before the parent's.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("_objectId");
		baseArr.push("type");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
