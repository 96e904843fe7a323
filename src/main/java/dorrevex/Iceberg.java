/*
 * Models an iceberg's penguin stock and upgrade data, and turns player actions into orders queued
 * on the shared _game. Arrival time is derived from __distance and __penguinGroupMaxSpeed.
 * canSendPenguins checks stock and changes nothing. sendPenguins deducts stock locally and then
 * queues a send_penguins order keyed by the destination's uniqueId. Upgrading reads a stored flag
 * and queues an upgrade order, and the __hx_ overrides expose the ten data fields and five methods
 * by name.
 */
package dorrevex;

public class Iceberg extends dorrevex.GameObject
{
	public Iceberg(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public Iceberg()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		dorrevex.Iceberg.__hx_ctor_dorrevex_Iceberg(this);
	}
	
	
	public static void __hx_ctor_dorrevex_Iceberg(dorrevex.Iceberg iceberg){
		dorrevex.GameObject.__hx_ctor_dorrevex_GameObject(iceberg);
	}
	
	
	/**
	 * The current stock, which sendPenguins lowers locally when it covers the amount sent.
	 */
	public int penguinAmount;
	
	public int __penguinGroupMaxSpeed;
	
	public boolean isIcepital;
	
	public int upgradeValue;
	
	public int upgradeCost;
	
	public int level;
	
	public int upgradeLevelLimit;
	
	public int costFactor;
	
	public boolean __canUpgradeObject;
	
	public int penguinsPerTurn;
	
	/**
	 * Takes the ceiling of distance over __penguinGroupMaxSpeed, with 1.0 forcing floating
	 * division. For example, distance 10 at speed 3 gives 3.33, which rounds up to 4. A speed of 0
	 * with a positive distance yields Infinity, and the int cast turns that into
	 * Integer.MAX_VALUE.
	 */
	public int getTurnsTillArrival(dorrevex.Iceberg destination)
	{
		return ((int) (java.lang.Math.ceil(( this.__distance(destination) * 1.0 / this.__penguinGroupMaxSpeed )) ) );
	}
	
	
	/**
	 * Because the parameter is already typed Iceberg, this test rejects only null.
	 */
	public boolean canSendPenguins(dorrevex.Iceberg destination, int penguinAmount)
	{
		if ( ! (( destination instanceof dorrevex.Iceberg ) )) 
		{
			return false;
		}
		
		// Requires the amount to be no more than the stock and the stock to be at least 1. Sending
		// to itself also needs an amount of at least 1. With a stock of 5, an amount of 5 passes
		// and 6 fails, and a stock of 0 fails for every amount.
		if (((( penguinAmount <= this.penguinAmount ) && ( this.penguinAmount >= 1 )) && ( ( destination == this ) ? ( penguinAmount >= 1 ) : true )) ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
		
	}
	
	
	public void sendPenguins(dorrevex.Iceberg destination, int penguinAmount)
	{
		// A null destination is only traced, and no order is queued.
		if ( ! (( destination instanceof dorrevex.Iceberg ) )) 
		{
			haxe.Log.trace.__hx_invoke2_o(0.0, "The destination is not a Iceberg!, Check your parameters", 0.0, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"Iceberg", "Iceberg.hx", "sendPenguins"}, new java.lang.String[]{"lineNumber"}, new double[]{76.0}));
			return;
		}
		
		// Stock is deducted only when it covers the amount. A larger amount leaves the stock
		// unchanged, but the order below is still queued. Deducting here lets later checks on this
		// iceberg in the same turn see the reduced stock.
		if (( penguinAmount <= this.penguinAmount )) 
		{
			this.penguinAmount = ( this.penguinAmount - penguinAmount );
		}
		
		// Uses the destination's uniqueId, not its id. For example, uniqueId 7 and amount 3 give
		// "destination": 7, "penguin_amount": 3.
		java.lang.String orderArgs = ( ( "\"destination\": " + destination.uniqueId ) + ", \"penguin_amount\": " ) + penguinAmount;
		dorrevex.BaseObject._game._addOrder("send_penguins", this, orderArgs);
	}
	
	
	/**
	 * Reports the __canUpgradeObject flag as last assigned; nothing is computed here.
	 */
	public boolean canUpgrade()
	{
		return this.__canUpgradeObject;
	}
	
	
	/**
	 * Queues the order with null arguments and does not consult canUpgrade first.
	 */
	public void upgrade()
	{
		dorrevex.BaseObject._game._addOrder("upgrade", this, null);
	}
	
	
	/**
	 * Boolean fields are converted with toBool and int fields with toInt. Any name not listed goes
	 * to GameObject.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "__canUpgradeObject":
			{
				this.__canUpgradeObject = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "penguinsPerTurn":
			{
				this.penguinsPerTurn = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "isIcepital":
			{
				this.isIcepital = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "upgradeValue":
			{
				this.upgradeValue = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "costFactor":
			{
				this.costFactor = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__penguinGroupMaxSpeed":
			{
				this.__penguinGroupMaxSpeed = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "upgradeLevelLimit":
			{
				this.upgradeLevelLimit = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "level":
			{
				this.level = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "penguinAmount":
			{
				this.penguinAmount = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "upgradeCost":
			{
				this.upgradeCost = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Each int field accepts a double, truncated toward zero. The two boolean fields are left to
	 * the parent.
	 */
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "penguinsPerTurn":
			{
				this.penguinsPerTurn = ((int) (value) );
				return value;
			}
			
			
			case "upgradeValue":
			{
				this.upgradeValue = ((int) (value) );
				return value;
			}
			
			
			case "costFactor":
			{
				this.costFactor = ((int) (value) );
				return value;
			}
			
			
			case "__penguinGroupMaxSpeed":
			{
				this.__penguinGroupMaxSpeed = ((int) (value) );
				return value;
			}
			
			
			case "upgradeLevelLimit":
			{
				this.upgradeLevelLimit = ((int) (value) );
				return value;
			}
			
			
			case "level":
			{
				this.level = ((int) (value) );
				return value;
			}
			
			
			case "penguinAmount":
			{
				this.penguinAmount = ((int) (value) );
				return value;
			}
			
			
			case "upgradeCost":
			{
				this.upgradeCost = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Fields return their values, and the five methods return Closures bound to this iceberg for
	 * later invocation.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "__canUpgradeObject":
			{
				return this.__canUpgradeObject;
			}
			
			
			case "penguinsPerTurn":
			{
				return this.penguinsPerTurn;
			}
			
			
			case "isIcepital":
			{
				return this.isIcepital;
			}
			
			
			case "upgradeValue":
			{
				return this.upgradeValue;
			}
			
			
			case "costFactor":
			{
				return this.costFactor;
			}
			
			
			case "__penguinGroupMaxSpeed":
			{
				return this.__penguinGroupMaxSpeed;
			}
			
			
			case "upgradeLevelLimit":
			{
				return this.upgradeLevelLimit;
			}
			
			
			case "level":
			{
				return this.level;
			}
			
			
			case "penguinAmount":
			{
				return this.penguinAmount;
			}
			
			
			case "upgradeCost":
			{
				return this.upgradeCost;
			}
			
			
			case "canSendPenguins":
			{
				return new haxe.lang.Closure(this, "canSendPenguins");
			}
			
			
			case "getTurnsTillArrival":
			{
				return new haxe.lang.Closure(this, "getTurnsTillArrival");
			}
			
			
			case "canUpgrade":
			{
				return new haxe.lang.Closure(this, "canUpgrade");
			}
			
			
			case "sendPenguins":
			{
				return new haxe.lang.Closure(this, "sendPenguins");
			}
			
			
			case "upgrade":
			{
				return new haxe.lang.Closure(this, "upgrade");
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
			case "penguinsPerTurn":
			{
				return this.penguinsPerTurn;
			}
			
			
			case "upgradeValue":
			{
				return this.upgradeValue;
			}
			
			
			case "costFactor":
			{
				return this.costFactor;
			}
			
			
			case "__penguinGroupMaxSpeed":
			{
				return this.__penguinGroupMaxSpeed;
			}
			
			
			case "upgradeLevelLimit":
			{
				return this.upgradeLevelLimit;
			}
			
			
			case "level":
			{
				return this.level;
			}
			
			
			case "penguinAmount":
			{
				return this.penguinAmount;
			}
			
			
			case "upgradeCost":
			{
				return this.upgradeCost;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Arguments are taken by position from dynargs: index 0 is cast to Iceberg and index 1 is
	 * converted to int. The void methods sendPenguins and upgrade break out of the switch and
	 * return null.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "canSendPenguins":
			{
				return this.canSendPenguins(((dorrevex.Iceberg) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			
			case "getTurnsTillArrival":
			{
				return this.getTurnsTillArrival(((dorrevex.Iceberg) (dynargs.__get(0)) ));
			}
			
			
			case "canUpgrade":
			{
				return this.canUpgrade();
			}
			
			
			case "sendPenguins":
			{
				this.sendPenguins(((dorrevex.Iceberg) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				break;
			}
			
			
			case "upgrade":
			{
				this.upgrade();
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Iceberg's names are pushed first, followed by GameObject's and then those further up the
	 * hierarchy.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("penguinsPerTurn");
		baseArr.push("__canUpgradeObject");
		baseArr.push("costFactor");
		baseArr.push("upgradeLevelLimit");
		baseArr.push("level");
		baseArr.push("upgradeCost");
		baseArr.push("upgradeValue");
		baseArr.push("isIcepital");
		baseArr.push("__penguinGroupMaxSpeed");
		baseArr.push("penguinAmount");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
