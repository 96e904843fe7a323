/*
 * Adds an owner, an id, a uniqueId, an alreadyActed flag and a stored location to MapObject. It
 * also switches identity from _objectId to uniqueId for equals and hashCode. The location is not
 * computed: __getLocation hands back whatever was assigned to __location. Construction runs
 * through static initializers chained to MapObject's, and the __hx_ overrides expose the five new
 * fields by name before deferring to the parent.
 */
package dorrevex;

public class GameObject extends dorrevex.MapObject
{
	/**
	 * Passes EMPTY up so that no parent initialization runs. Subclass constructors use this path
	 * and then run the static chain themselves.
	 */
	public GameObject(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Skips the parents' own initialization and then runs the static chain, which reaches
	 * MapObject's initializer.
	 */
	public GameObject()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		dorrevex.GameObject.__hx_ctor_dorrevex_GameObject(this);
	}
	
	
	public static void __hx_ctor_dorrevex_GameObject(dorrevex.GameObject gameObject){
		dorrevex.MapObject.__hx_ctor_dorrevex_MapObject(gameObject);
	}
	
	
	public int id;
	
	public int uniqueId;
	
	public dorrevex.Player owner;
	
	public boolean alreadyActed;
	
	public dorrevex.Location __location;
	
	/**
	 * Replaces BaseObject identity: GameObjects compare and hash by uniqueId, ignoring both
	 * _objectId and id.
	 */
	@Override public boolean equals(java.lang.Object obj)
	{
		if ( ! (( obj instanceof dorrevex.GameObject ) )) 
		{
			return false;
		}
		
		dorrevex.GameObject c = ((dorrevex.GameObject) (obj) );
		return ( c.uniqueId == this.uniqueId );
	}
	
	
	@Override public int hashCode()
	{
		return this.uniqueId;
	}
	
	
	/**
	 * Dereferences owner, so owner must be set. For example, type "Iceberg", id 3 and owner id 1
	 * give "{Iceberg Id: 3, Owner: 1}".
	 */
	@Override public java.lang.String toString()
	{
		return ( ( ( ( ( "{" + this.type ) + " Id: " ) + this.id ) + ", Owner: " ) + this.owner.id ) + "}";
	}
	
	
	/**
	 * Returns the stored field rather than computing a location, so the result is null until
	 * __location is assigned.
	 */
	@Override public dorrevex.Location __getLocation()
	{
		return __location;
	}
	
	
	/**
	 * owner and __location are plain casts, so a value of another type fails here with
	 * ClassCastException. A null value passes through.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "alreadyActed":
			{
				this.alreadyActed = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "uniqueId":
			{
				this.uniqueId = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "owner":
			{
				this.owner = ((dorrevex.Player) (value) );
				return value;
			}
			
			
			case "id":
			{
				this.id = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__location":
			{
				this.__location = ((dorrevex.Location) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Only the two int fields accept doubles here, and their values are truncated toward zero.
	 */
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "uniqueId":
			{
				this.uniqueId = ((int) (value) );
				return value;
			}
			
			
			case "id":
			{
				this.id = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "alreadyActed":
			{
				return this.alreadyActed;
			}
			
			
			case "uniqueId":
			{
				return this.uniqueId;
			}
			
			
			case "owner":
			{
				return this.owner;
			}
			
			
			case "hashCode":
			{
				return new haxe.lang.Closure(this, "hashCode");
			}
			
			
			case "__location":
			{
				return this.__location;
			}
			
			
			case "equals":
			{
				return new haxe.lang.Closure(this, "equals");
			}
			
			
			case "__getLocation":
			{
				return new haxe.lang.Closure(this, "__getLocation");
			}
			
			
			case "id":
			{
				return this.id;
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
			case "uniqueId":
			{
				return this.uniqueId;
			}
			
			
			case "id":
			{
				return this.id;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("__location");
		baseArr.push("alreadyActed");
		baseArr.push("uniqueId");
		baseArr.push("id");
		baseArr.push("owner");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
