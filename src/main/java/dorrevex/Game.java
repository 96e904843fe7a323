/*
 * Holds the per-turn game state a bot reads, and collects the orders the bot issues as JSON text
 * for the engine. The constructor stores the instance and its NativeAPI in static fields of
 * BaseObject and ObjectParser, so other objects reach the most recently built Game through
 * BaseObject._game. Each turn starts with _nextTurn, which stamps the start time, clears the order
 * list and lets ObjectParser refill the state. Bot calls then append orders through _addOrder, and
 * _getActions writes an end marker line and returns every queued order as one JSON object. The
 * __hx_ methods give string-keyed get, set and invoke access to the same fields and methods.
 */
package dorrevex;

import haxe.CallStack;
import haxe.StackItem;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.NativeAPI;
import haxe.root.NativeMap;
import haxe.root.ObjectParser;

public class Game extends BaseObject
{
	/**
	 * File name written into an order's position when no call-stack frame from bot code is found.
	 * It is read on each _addOrder call, so changing it affects every later order.
	 */
	public static String UNKNOWN_ORDER_FILE_NAME = "__UNKNOWN_FILE_NAME__";
	
	/**
	 * Line number paired with UNKNOWN_ORDER_FILE_NAME in that fallback position.
	 */
	public static int UNKNOWN_ORDER_LINE_NUMBER = -1;
	
	/**
	 * The constructor does not set this. In this class only the reflective setters write it, so it
	 * stays 0 until one of them runs.
	 */
	public int accelerationCost;
	
	/**
	 * Like accelerationCost, it is left at 0 by the constructor and written in this class only
	 * through the reflective setters.
	 */
	public int accelerationFactor;
	
	public int turn;
	
	public int maxTurns;
	
	public int __numPlayers;
	
	/**
	 * Source for getAllPlayers, which hands out a copy of this array rather than the array itself.
	 */
	public Player[] __players;
	
	/**
	 * Owner filters compare iceberg owners to this by reference, so it must be the same Player
	 * instance that the icebergs hold as owner.
	 */
	public Player __me;
	
	/**
	 * getEnemy reads only index 0, while getEnemyPenguinGroups walks every entry.
	 */
	public Player[] __enemies;
	
	/**
	 * The neutral filters match this by reference, but the enemy filter spots neutral by owner id
	 * -1 instead.
	 */
	public Player __neutral;
	
	/**
	 * Per-turn time budget, in the same units as NativeAPI.getCurrentTime, since getTimeRemaining
	 * subtracts one from the other.
	 */
	public int __turnTime;
	
	/**
	 * Stamped by _nextTurn and used as the zero point for getTimeRemaining.
	 */
	public int __turnStartTime;
	
	public int maxPoints;
	
	public int maxTurnsWithoutIcepital;
	
	/**
	 * Source array for the four Icepital iceberg queries.
	 */
	public Iceberg[] __icepitalHolders;
	
	/**
	 * Source array for getAllIcebergs and the my, enemy and neutral iceberg filters.
	 */
	public Iceberg[] __allIcebergs;
	
	public boolean _runnerFullStacktrace;
	
	/**
	 * Starts true in the constructor and is what _shouldRecoverErrors returns.
	 */
	public boolean __recoverErrors;
	
	public int __rows;
	
	public int __cols;
	
	public NativeAPI __nativeAPI;
	
	/**
	 * One JSON object string per order. _nextTurn replaces it with a new list, and _getActions
	 * joins it with commas.
	 */
	public Array<String> __orders;
	
	
	/**
	 * Bare constructor that skips __hx_ctor_dorrevex_Game. No fields are set, __orders stays null,
	 * and the static BaseObject._game and ObjectParser._nativeAPI are left as they were.
	 */
	public Game(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public Game(NativeAPI api)
	{
		__hx_ctor_dorrevex_Game(this, api);
	}
	
	
	/**
	 * Zeroes the counters, creates an empty order list and turns error recovery on, then writes
	 * the API and this game into static fields. Because of those two static writes, a Game built
	 * later replaces this one for ObjectParser and for every BaseObject.
	 */
	public static void __hx_ctor_dorrevex_Game(Game game, NativeAPI api)
	{
		game.__cols = 0;
		game.__rows = 0;
		game.__orders = new Array<>();
		game.turn = 0;
		game.maxTurns = 0;
		game.maxPoints = 0;
		game._runnerFullStacktrace = false;
		game.__recoverErrors = true;
		game.__numPlayers = 0;
		game.__turnStartTime = 0;
		game.__turnTime = 0;
		game.__nativeAPI = api;
		game._objectId = 0;
		ObjectParser._nativeAPI = api;
		BaseObject._game = game;
	}
	
	
	/**
	 * Keeps, in input order, the icebergs whose owner is the given Player instance (compared with
	 * ==), then copies them into an exact-size array. For example, owners [me, neutral, me] with
	 * player me give items 0 and 2. An empty list or no match gives a length-0 array, never null.
	 */
	public static Iceberg[] __getObjectsOfPlayer_Iceberg(Iceberg[] list, Player player)
	{
		Array filteredObjects = new Array<>();
		{
			int index = 0;
			while (index < list.length)
			{
				Iceberg item = list[index];
				
				++index;
				if (item.owner == player)
				{
					filteredObjects.push(item);
				}
			
			}
		
		}
		
		Iceberg[] icebergs = new Iceberg[filteredObjects.length];
		{
			int index = 0;
			int count = filteredObjects.length;
			while (index < count)
			{
				int i = index++;
				icebergs[i] = (Iceberg) filteredObjects.__get(i);
			}
		
		}
		
		return icebergs;
	}
	
	
	/**
	 * Keeps icebergs owned by anyone other than the given player, except the neutral player. For
	 * example, owners [me, neutral with id -1, enemy A, enemy B] with player me give the last two,
	 * in that order.
	 */
	public static Iceberg[] __getObjectsOfEnemyPlayers_Iceberg(Iceberg[] list, Player player)
	{
		Array filteredObjects = new Array<>();
		{
			int index = 0;
			while (index < list.length)
			{
				Iceberg item = list[index];
				
				++index;
				// Owner id -1 marks the neutral player
				if (item.owner != player && item.owner.id != -1)
				{
					filteredObjects.push(item);
				}
			
			}
		
		}
		
		Iceberg[] icebergs = new Iceberg[filteredObjects.length];
		{
			int index = 0;
			int count = filteredObjects.length;
			while (index < count)
			{
				int i = index++;
				icebergs[i] = (Iceberg) filteredObjects.__get(i);
			}
		
		}
		
		return icebergs;
	}
	
	
	/**
	 * Must run before the bot acts each turn. It stamps the start time used by getTimeRemaining
	 * and drops last turn's orders before ObjectParser updates this game from the parsed objects.
	 * Without this reset, _getActions would resend last turn's orders.
	 */
	public void _nextTurn(NativeMap[] parsedObjects)
	{
		this.__turnStartTime = this.__nativeAPI.getCurrentTime();
		this.__orders = new Array<>();
		ObjectParser._parseTurn(this, parsedObjects);
	}
	
	
	/**
	 * Reports __recoverErrors, which is true from the constructor unless reassigned.
	 */
	public boolean _shouldRecoverErrors()
	{
		return this.__recoverErrors;
	}
	
	
	public boolean isFilePosInBot(StackItem stack, String file)
	{
		if (stack == null)
		{
			return false;
		}
		
		// Only Method items (enum index 3) are checked. params[0] is the class name, and the item
		// counts as bot code when the first dotted segment is "bots". So "bots.MyBot" gives true
		// and "dorrevex.Game" gives false. A null item gives false.
		switch (stack.index)
		{
			case 3:
			{
				// Bot code lives in the "bots" package
				return haxe.lang.Runtime.valEq(StringExt.split(haxe.lang.Runtime.toString(stack.params[0]), ".").__get(0), "bots");
			}
			
			
			default:
			{
				return false;
			}
		
		}
		
	}
	
	
	/**
	 * Appends one order as a JSON object string. A null order_args becomes empty, which yields
	 * "order_args": {}. order_type and order_args are inserted as raw text, so order_args must
	 * already be valid JSON members.
	 */
	public void _addOrder(String order_type, GameObject actor, String order_args)
	{
		if (order_args == null)
		{
			order_args = "";
		}
		
		// Fallback position, kept when no call-stack item passes the bot check.
		String position = "{ \"file_name\": \"" + UNKNOWN_ORDER_FILE_NAME + "\", \"line_number\": " + UNKNOWN_ORDER_LINE_NUMBER + " }";
		// Use the first call-stack frame that belongs to bot code as the order's position
		{
			int index = 0;
			// Only items with enum index 2 are used. Such an item holds a nested item in
			// params[0], a file path in params[1] and a line number in params[2].
			Array callStack = CallStack.callStack();
			stackLoop:
			while (index < callStack.length)
			{
				StackItem stackItem = (StackItem) callStack.__get(index);
				
				++index;
				switch (stackItem.index)
				{
					case 2:
					{
						int line = haxe.lang.Runtime.toInt(stackItem.params[2]);
						String path = haxe.lang.Runtime.toString(stackItem.params[1]);
						if (this.isFilePosInBot((StackItem) stackItem.params[0], path))
						{
							// Keeps only the text after the last slash. For "src/bots/MyBot.hx"
							// the last '/' is at index 8, so the name is "MyBot.hx". A path with
							// no slash gives -1 + 1 = 0 and is kept whole.
							position = "{ \"file_name\": \"" + StringExt.substr(path, StringExt.lastIndexOf(path, "/", null) + 1, null) + "\", \"line_number\": " + line + " }";
							// The actor is flagged only when a bot frame is found; with the
							// fallback position, alreadyActed is left unchanged.
							actor.alreadyActed = true;
							// The labeled break leaves the while loop, not just the switch, so the
							// first matching item sets the position.
							break stackLoop;
						}
						
						// A plain break exits only the switch, so the scan moves on to the next
						// stack item.
						break;
					}
					
					
					default:
					{
						break;
					}
				
				}
			
			}
		
		}
		
		// For example, type "x", an actor with uniqueId 7 and args "destination": [3, 4] give {
		// "order_type": "x", "actor": 7, "order_args": {"destination": [3, 4]}, "position": {...}
		// }.
		String order = "{ \"order_type\": \"" + order_type + "\", \"actor\": " + actor.uniqueId + ", \"order_args\": {" + order_args + "}, \"position\": " + position + " }";
		this.__orders.push(order);
	}
	
	
	/**
	 * Builds the destination pair from the location's row and column, so row 3, col 4 gives
	 * "destination": [3, 4], then records it through _addOrder.
	 */
	public void _addMoveOrder(String order_type, GameObject actor, MapObject destination)
	{
		this._addOrder(order_type, actor, "\"destination\": [" + destination.__getLocation().row + ", " + destination.__getLocation().col + "]");
	}
	
	
	/**
	 * Writes the end marker line through the API before returning. With no orders the result is
	 * {"orders": []}. The list is not cleared here, so a second call in the same turn returns the
	 * same orders until _nextTurn resets it.
	 */
	public String _getActions()
	{
		this.__nativeAPI.writeLine("\nBOT_DEBUG_END_FLAG_FOR_ENGINE_USAGE");
		return "{\"orders\": [" + this.__orders.join(",") + "]}";
	}
	
	
	/**
	 * Passes the message unchanged to NativeAPI.writeLine, the same output that _getActions writes
	 * its end marker to.
	 */
	public void debug(Object message)
	{
		this.__nativeAPI.writeLine(message);
	}
	
	
	public Player getMyself()
	{
		return this.__me;
	}
	
	
	/**
	 * Returns the first entry of __enemies; an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public Player getEnemy()
	{
		return this.__enemies[0];
	}
	
	
	/**
	 * Returns a new array holding the same Player objects. Reordering it leaves __players as it
	 * is, but the players themselves are shared.
	 */
	public Player[] getAllPlayers()
	{
		Player[] copy = new Player[this.__players.length];
		System.arraycopy(this.__players, 0, copy, 0, this.__players.length);
		return copy;
	}
	
	
	/**
	 * Subtracts the time elapsed since _nextTurn's stamp from the budget. With __turnTime 100, a
	 * start of 1000 and a current time of 1030, it returns 70. It goes negative once the turn
	 * overruns.
	 */
	public int getTimeRemaining()
	{
		return this.__turnTime - (this.__nativeAPI.getCurrentTime() - this.__turnStartTime);
	}
	
	
	public int getMaxTurnTime()
	{
		return this.__turnTime;
	}
	
	
	public Iceberg[] getAllIcepitalIcebergs()
	{
		Iceberg[] copy = new Iceberg[this.__icepitalHolders.length];
		System.arraycopy(this.__icepitalHolders, 0, copy, 0, this.__icepitalHolders.length);
		return copy;
	}
	
	
	/**
	 * Icepital icebergs whose owner is __me.
	 */
	public Iceberg[] getMyIcepitalIcebergs()
	{
		return Game.__getObjectsOfPlayer_Iceberg(this.__icepitalHolders, this.__me);
	}
	
	
	/**
	 * Icepital icebergs owned by any player other than __me and the neutral player.
	 */
	public Iceberg[] getEnemyIcepitalIcebergs()
	{
		return Game.__getObjectsOfEnemyPlayers_Iceberg(this.__icepitalHolders, this.__me);
	}
	
	
	/**
	 * Icepital icebergs whose owner is __neutral.
	 */
	public Iceberg[] getNeutralIcepitalIcebergs()
	{
		return Game.__getObjectsOfPlayer_Iceberg(this.__icepitalHolders, this.__neutral);
	}
	
	
	public Player getNeutral()
	{
		return this.__neutral;
	}
	
	
	/**
	 * Puts enemy groups first and this player's groups after them in a new array. For example,
	 * enemy groups [e1, e2] and mine [m1] give [e1, e2, m1].
	 */
	public PenguinGroup[] getAllPenguinGroups()
	{
		Array result = new Array<>();
		{
			int index = 0;
			PenguinGroup[] groups = this.getEnemyPenguinGroups();
			while (index < groups.length)
			{
				PenguinGroup item = groups[index];
				
				++index;
				result.push(item);
			}
		
		}
		
		{
			int index = 0;
			PenguinGroup[] groups = this.getMyPenguinGroups();
			while (index < groups.length)
			{
				PenguinGroup item = groups[index];
				
				++index;
				result.push(item);
			}
		
		}
		
		PenguinGroup[] penguinGroups = new PenguinGroup[result.length];
		{
			int index = 0;
			int count = result.length;
			while (index < count)
			{
				int i = index++;
				penguinGroups[i] = (PenguinGroup) result.__get(i);
			}
		
		}
		
		return penguinGroups;
	}
	
	
	/**
	 * Reads __me.penguinGroups, so __me must be set; the result is a copy of that array.
	 */
	public PenguinGroup[] getMyPenguinGroups()
	{
		PenguinGroup[] groups = this.__me.penguinGroups;
		PenguinGroup[] copy = new PenguinGroup[groups.length];
		System.arraycopy(groups, 0, copy, 0, groups.length);
		return copy;
	}
	
	
	/**
	 * Flattens the groups of every player in __enemies, in enemy order, into one new array. No
	 * enemies gives length 0.
	 */
	public PenguinGroup[] getEnemyPenguinGroups()
	{
		Array result = new Array<>();
		{
			int index = 0;
			Player[] players = this.__enemies;
			while (index < players.length)
			{
				Player player = players[index];
				
				++index;
				{
					int groupIndex = 0;
					PenguinGroup[] groups = player.penguinGroups;
					while (groupIndex < groups.length)
					{
						PenguinGroup item = groups[groupIndex];
						
						++groupIndex;
						result.push(item);
					}
				
				}
			
			}
		
		}
		
		PenguinGroup[] penguinGroups = new PenguinGroup[result.length];
		{
			int index = 0;
			int count = result.length;
			while (index < count)
			{
				int i = index++;
				penguinGroups[i] = (PenguinGroup) result.__get(i);
			}
		
		}
		
		return penguinGroups;
	}
	
	
	/**
	 * Goes through the static BaseObject._game rather than this, so the order lands in the most
	 * recently constructed Game, always with the same fixed order type.
	 */
	public void _moveOrder(GameObject actor, MapObject destination)
	{
		BaseObject._game._addMoveOrder("vectoric_per_actor_move", actor, destination);
	}
	
	
	public Iceberg[] getNeutralIcebergs()
	{
		return Game.__getObjectsOfPlayer_Iceberg(this.__allIcebergs, this.__neutral);
	}
	
	
	public Iceberg[] getAllIcebergs()
	{
		Iceberg[] copy = new Iceberg[this.__allIcebergs.length];
		System.arraycopy(this.__allIcebergs, 0, copy, 0, this.__allIcebergs.length);
		return copy;
	}
	
	
	public Iceberg[] getMyIcebergs()
	{
		return Game.__getObjectsOfPlayer_Iceberg(this.__allIcebergs, this.__me);
	}
	
	
	public Iceberg[] getEnemyIcebergs()
	{
		return Game.__getObjectsOfEnemyPlayers_Iceberg(this.__allIcebergs, this.__me);
	}
	
	
	/**
	 * Numeric setter. Each int field takes the double truncated toward zero by the cast, so 3.9
	 * stores 3, while the double passed in is what gets returned. Names not listed fall through to
	 * BaseObject.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "maxTurnsWithoutIcepital":
			{
				this.maxTurnsWithoutIcepital = (int) value;
				return value;
			}
			
			
			case "__cols":
			{
				this.__cols = (int) value;
				return value;
			}
			
			
			case "__rows":
			{
				this.__rows = (int) value;
				return value;
			}
			
			
			case "__turnTime":
			{
				this.__turnTime = (int) value;
				return value;
			}
			
			
			case "maxPoints":
			{
				this.maxPoints = (int) value;
				return value;
			}
			
			
			case "__turnStartTime":
			{
				this.__turnStartTime = (int) value;
				return value;
			}
			
			
			case "turn":
			{
				this.turn = (int) value;
				return value;
			}
			
			
			case "maxTurns":
			{
				this.maxTurns = (int) value;
				return value;
			}
			
			
			case "accelerationCost":
			{
				this.accelerationCost = (int) value;
				return value;
			}
			
			
			case "__numPlayers":
			{
				this.__numPlayers = (int) value;
				return value;
			}
			
			
			case "accelerationFactor":
			{
				this.accelerationFactor = (int) value;
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
		
		}
		
	}
	
	
	/**
	 * Setter for any field type. Ints go through Runtime.toInt and booleans through
	 * Runtime.toBool, while object fields are cast directly, so a value of the wrong type throws
	 * ClassCastException. Returns the value as passed.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "maxTurnsWithoutIcepital":
			{
				this.maxTurnsWithoutIcepital = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__cols":
			{
				this.__cols = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__rows":
			{
				this.__rows = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__nativeAPI":
			{
				this.__nativeAPI = (NativeAPI) value;
				return value;
			}
			
			
			case "__turnTime":
			{
				this.__turnTime = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__icepitalHolders":
			{
				this.__icepitalHolders = (Iceberg[]) value;
				return value;
			}
			
			
			case "_runnerFullStacktrace":
			{
				this._runnerFullStacktrace = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "maxPoints":
			{
				this.maxPoints = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__orders":
			{
				this.__orders = (Array<String>) value;
				return value;
			}
			
			
			case "__turnStartTime":
			{
				this.__turnStartTime = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__neutral":
			{
				this.__neutral = (Player) value;
				return value;
			}
			
			
			case "__me":
			{
				this.__me = (Player) value;
				return value;
			}
			
			
			case "turn":
			{
				this.turn = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "maxTurns":
			{
				this.maxTurns = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "accelerationCost":
			{
				this.accelerationCost = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__allIcebergs":
			{
				this.__allIcebergs = (Iceberg[]) value;
				return value;
			}
			
			
			case "__enemies":
			{
				this.__enemies = (Player[]) value;
				return value;
			}
			
			
			case "__recoverErrors":
			{
				this.__recoverErrors = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "__numPlayers":
			{
				this.__numPlayers = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "accelerationFactor":
			{
				this.accelerationFactor = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "__players":
			{
				this.__players = (Player[]) value;
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
		
		}
		
	}
	
	
	/**
	 * Data fields return their value, with ints boxed. Method names return a Closure bound to this
	 * instance, which runs the method only when called. Unknown names go to BaseObject.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "maxTurnsWithoutIcepital":
			{
				return this.maxTurnsWithoutIcepital;
			}
			
			
			case "getEnemyIcepitalIcebergs":
			{
				return new Closure(this, "getEnemyIcepitalIcebergs");
			}
			
			
			case "getNeutralIcepitalIcebergs":
			{
				return new Closure(this, "getNeutralIcepitalIcebergs");
			}
			
			
			case "getAllIcebergs":
			{
				return new Closure(this, "getAllIcebergs");
			}
			
			
			case "__cols":
			{
				return this.__cols;
			}
			
			
			case "__rows":
			{
				return this.__rows;
			}
			
			
			case "getNeutral":
			{
				return new Closure(this, "getNeutral");
			}
			
			
			case "__nativeAPI":
			{
				return this.__nativeAPI;
			}
			
			
			case "isFilePosInBot":
			{
				return new Closure(this, "isFilePosInBot");
			}
			
			
			case "__turnTime":
			{
				return this.__turnTime;
			}
			
			
			case "_shouldRecoverErrors":
			{
				return new Closure(this, "_shouldRecoverErrors");
			}
			
			
			case "__icepitalHolders":
			{
				return this.__icepitalHolders;
			}
			
			
			case "_runnerFullStacktrace":
			{
				return this._runnerFullStacktrace;
			}
			
			
			case "_addMoveOrder":
			{
				return new Closure(this, "_addMoveOrder");
			}
			
			
			case "_addOrder":
			{
				return new Closure(this, "_addOrder");
			}
			
			
			case "getEnemyPenguinGroups":
			{
				return new Closure(this, "getEnemyPenguinGroups");
			}
			
			
			case "getAllPenguinGroups":
			{
				return new Closure(this, "getAllPenguinGroups");
			}
			
			
			case "getEnemyIcebergs":
			{
				return new Closure(this, "getEnemyIcebergs");
			}
			
			
			case "getMyIcebergs":
			{
				return new Closure(this, "getMyIcebergs");
			}
			
			
			case "maxPoints":
			{
				return this.maxPoints;
			}
			
			
			case "_moveOrder":
			{
				return new Closure(this, "_moveOrder");
			}
			
			
			case "getMyIcepitalIcebergs":
			{
				return new Closure(this, "getMyIcepitalIcebergs");
			}
			
			
			case "__orders":
			{
				return this.__orders;
			}
			
			
			case "__turnStartTime":
			{
				return this.__turnStartTime;
			}
			
			
			case "__neutral":
			{
				return this.__neutral;
			}
			
			
			case "__me":
			{
				return this.__me;
			}
			
			
			case "turn":
			{
				return this.turn;
			}
			
			
			case "debug":
			{
				return new Closure(this, "debug");
			}
			
			
			case "maxTurns":
			{
				return this.maxTurns;
			}
			
			
			case "getAllPlayers":
			{
				return new Closure(this, "getAllPlayers");
			}
			
			
			case "getMyself":
			{
				return new Closure(this, "getMyself");
			}
			
			
			case "accelerationCost":
			{
				return this.accelerationCost;
			}
			
			
			case "__allIcebergs":
			{
				return this.__allIcebergs;
			}
			
			
			case "__enemies":
			{
				return this.__enemies;
			}
			
			
			case "_getActions":
			{
				return new Closure(this, "_getActions");
			}
			
			
			case "getAllIcepitalIcebergs":
			{
				return new Closure(this, "getAllIcepitalIcebergs");
			}
			
			
			case "__recoverErrors":
			{
				return this.__recoverErrors;
			}
			
			
			case "getNeutralIcebergs":
			{
				return new Closure(this, "getNeutralIcebergs");
			}
			
			
			case "__numPlayers":
			{
				return this.__numPlayers;
			}
			
			
			case "getMyPenguinGroups":
			{
				return new Closure(this, "getMyPenguinGroups");
			}
			
			
			case "_nextTurn":
			{
				return new Closure(this, "_nextTurn");
			}
			
			
			case "accelerationFactor":
			{
				return this.accelerationFactor;
			}
			
			
			case "getMaxTurnTime":
			{
				return new Closure(this, "getMaxTurnTime");
			}
			
			
			case "getTimeRemaining":
			{
				return new Closure(this, "getTimeRemaining");
			}
			
			
			case "getEnemy":
			{
				return new Closure(this, "getEnemy");
			}
			
			
			case "__players":
			{
				return this.__players;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		
		}
		
	}
	
	
	/**
	 * Covers only the int fields; every other name, object fields included, goes to BaseObject.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "maxTurnsWithoutIcepital":
			{
				return this.maxTurnsWithoutIcepital;
			}
			
			
			case "__cols":
			{
				return this.__cols;
			}
			
			
			case "__rows":
			{
				return this.__rows;
			}
			
			
			case "__turnTime":
			{
				return this.__turnTime;
			}
			
			
			case "maxPoints":
			{
				return this.maxPoints;
			}
			
			
			case "__turnStartTime":
			{
				return this.__turnStartTime;
			}
			
			
			case "turn":
			{
				return this.turn;
			}
			
			
			case "maxTurns":
			{
				return this.maxTurns;
			}
			
			
			case "accelerationCost":
			{
				return this.accelerationCost;
			}
			
			
			case "__numPlayers":
			{
				return this.__numPlayers;
			}
			
			
			case "accelerationFactor":
			{
				return this.accelerationFactor;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
		
		}
		
	}
	
	
	/**
	 * Calls a method by name, taking arguments from dynamicArgs by position. Methods that return a
	 * value return it directly; void ones break out of the switch to the final return.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynamicArgs)
	{
		switch (field)
		{
			case "getEnemyIcepitalIcebergs":
			{
				return this.getEnemyIcepitalIcebergs();
			}
			
			
			case "getNeutralIcepitalIcebergs":
			{
				return this.getNeutralIcepitalIcebergs();
			}
			
			
			case "getAllIcebergs":
			{
				return this.getAllIcebergs();
			}
			
			
			case "getNeutral":
			{
				return this.getNeutral();
			}
			
			
			case "isFilePosInBot":
			{
				return this.isFilePosInBot((StackItem) dynamicArgs.__get(0), haxe.lang.Runtime.toString(dynamicArgs.__get(1)));
			}
			
			
			case "_shouldRecoverErrors":
			{
				return this._shouldRecoverErrors();
			}
			
			
			case "_addMoveOrder":
			{
				this._addMoveOrder(haxe.lang.Runtime.toString(dynamicArgs.__get(0)), (GameObject) dynamicArgs.__get(1), (MapObject) dynamicArgs.__get(2));
				break;
			}
			
			
			case "_addOrder":
			{
				this._addOrder(haxe.lang.Runtime.toString(dynamicArgs.__get(0)), (GameObject) dynamicArgs.__get(1), haxe.lang.Runtime.toString(dynamicArgs.__get(2)));
				break;
			}
			
			
			case "getEnemyPenguinGroups":
			{
				return this.getEnemyPenguinGroups();
			}
			
			
			case "getAllPenguinGroups":
			{
				return this.getAllPenguinGroups();
			}
			
			
			case "getEnemyIcebergs":
			{
				return this.getEnemyIcebergs();
			}
			
			
			case "getMyIcebergs":
			{
				return this.getMyIcebergs();
			}
			
			
			case "_moveOrder":
			{
				this._moveOrder((GameObject) dynamicArgs.__get(0), (MapObject) dynamicArgs.__get(1));
				break;
			}
			
			
			case "getMyIcepitalIcebergs":
			{
				return this.getMyIcepitalIcebergs();
			}
			
			
			case "debug":
			{
				this.debug(dynamicArgs.__get(0));
				break;
			}
			
			
			case "getAllPlayers":
			{
				return this.getAllPlayers();
			}
			
			
			case "getMyself":
			{
				return this.getMyself();
			}
			
			
			case "_getActions":
			{
				return this._getActions();
			}
			
			
			case "getAllIcepitalIcebergs":
			{
				return this.getAllIcepitalIcebergs();
			}
			
			
			case "getNeutralIcebergs":
			{
				return this.getNeutralIcebergs();
			}
			
			
			case "getMyPenguinGroups":
			{
				return this.getMyPenguinGroups();
			}
			
			
			case "_nextTurn":
			{
				this._nextTurn((NativeMap[]) dynamicArgs.__get(0));
				break;
			}
			
			
			case "getMaxTurnTime":
			{
				return this.getMaxTurnTime();
			}
			
			
			case "getTimeRemaining":
			{
				return this.getTimeRemaining();
			}
			
			
			case "getEnemy":
			{
				return this.getEnemy();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynamicArgs);
			}
		
		}
		
		// Reached only by the void methods, so invoking one of them yields null.
		return null;
	}
	
	
	/**
	 * Adds the names of the stored fields but not the methods, then lets BaseObject add its own.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("accelerationFactor");
		baseArr.push("accelerationCost");
		baseArr.push("maxTurnsWithoutIcepital");
		baseArr.push("__allIcebergs");
		baseArr.push("__cols");
		baseArr.push("__rows");
		baseArr.push("__neutral");
		baseArr.push("__icepitalHolders");
		baseArr.push("__nativeAPI");
		baseArr.push("__orders");
		baseArr.push("__enemies");
		baseArr.push("__me");
		baseArr.push("turn");
		baseArr.push("maxTurns");
		baseArr.push("maxPoints");
		baseArr.push("_runnerFullStacktrace");
		baseArr.push("__recoverErrors");
		baseArr.push("__numPlayers");
		baseArr.push("__turnStartTime");
		baseArr.push("__turnTime");
		baseArr.push("__players");
		super.__hx_getFields(baseArr);
	}
	
	
}
