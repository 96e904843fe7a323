/*
 * Feeds a fixed turn line through NativeMap.parseJson and Game._nextTurn, then checks the
 * resulting objects, the orders serialized by _getActions, name normalization, Location arithmetic
 * and Iceberg helpers. play builds a new Game for one turn. next feeds a further turn into the
 * same Game, which the replacement test relies on.
 */
package dorrevex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import haxe.root.NativeAPI;
import haxe.root.NativeMap;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class GameTest {
	/**
	 * Object 1 is me with icebergs 4 and 6, object 2 the enemy with 5, and object 3 neutral with
	 * 7; groups 8 and 9 travel between them. unknown_key checks that keys naming no field are
	 * skipped, and icebergs 5 to 7 omit most keys, so those fields keep their defaults.
	 */
	static final String TURN = """
		[{"type": "Game", "object_id": 0, "turn": 1, "players": [1, 2, 3], "me": 1, "enemies": [2], "neutral": 3,
		  "all_icebergs": [4, 5, 6, 7], "icepital_holders": [4, 5, 7], "turn_time": 100, "rows": 40, "cols": 40},
		 {"type": "Player", "object_id": 1, "id": 0, "icebergs": [4, 6], "penguin_groups": [8]},
		 {"type": "Player", "object_id": 2, "id": 1, "icebergs": [5], "penguin_groups": [9]},
		 {"type": "Player", "object_id": 3, "id": -1, "icebergs": [7], "penguin_groups": []},
		 {"type": "Iceberg", "object_id": 4, "unique_id": 4, "owner": 1, "location": [10, 20], "penguin_amount": 12,
		  "penguin_group_max_speed": 2, "can_upgrade_object": true, "is_icepital": true},
		 {"type": "Iceberg", "object_id": 5, "unique_id": 5, "owner": 2, "location": [30, 20], "penguin_amount": 8},
		 {"type": "Iceberg", "object_id": 6, "unique_id": 6, "owner": 1, "location": [5, 5], "penguin_amount": 3},
		 {"type": "Iceberg", "object_id": 7, "unique_id": 7, "owner": 3, "location": [20, 20], "penguin_amount": 5},
		 {"type": "PenguinGroup", "object_id": 8, "unique_id": 8, "owner": 1, "location": [15, 20], "source": 4,
		  "destination": 7, "penguin_amount": 4, "unknown_key": 1},
		 {"type": "PenguinGroup", "object_id": 9, "unique_id": 9, "owner": 2, "location": [25, 20], "source": 5,
		  "destination": 6, "penguin_amount": 2}]
		""";

	static Game play(String turn) {
		Game game = new Game(new NativeAPI());
		next(game, turn);
		return game;
	}

	static void next(Game game, String turn) {
		Object[] objects = (Object[]) NativeMap.parseJson(turn);
		// parseJson returns Object[] whose items are NativeMap; copyOf with NativeMap[].class
		// gives the array type _nextTurn takes, and throws ArrayStoreException if any item is not
		// a NativeMap.
		game._nextTurn(Arrays.copyOf(objects, objects.length, NativeMap[].class));
	}

	/**
	 * Compares by uniqueId so that arrays can be checked without object identity.
	 */
	static int[] ids(GameObject[] objects) {
		return Arrays.stream(objects).mapToInt(o -> o.uniqueId).toArray();
	}

	@Test
	void turnLineBecomesTheGameState() {
		Game game = play(TURN);
		assertEquals(1, game.turn);
		assertEquals(0, game.getMyself().id);
		assertEquals(1, game.getEnemy().id);
		assertEquals(-1, game.getNeutral().id);
		assertEquals(3, game.getAllPlayers().length);
		assertArrayEquals(new int[]{4, 6}, ids(game.getMyIcebergs()));
		assertArrayEquals(new int[]{5}, ids(game.getEnemyIcebergs()));
		assertArrayEquals(new int[]{7}, ids(game.getNeutralIcebergs()));
		assertArrayEquals(new int[]{4, 5, 7}, ids(game.getAllIcepitalIcebergs()));
		assertArrayEquals(new int[]{4}, ids(game.getMyIcepitalIcebergs()));
		assertArrayEquals(new int[]{5}, ids(game.getEnemyIcepitalIcebergs()));
		assertArrayEquals(new int[]{7}, ids(game.getNeutralIcepitalIcebergs()));
		assertArrayEquals(new int[]{8}, ids(game.getMyPenguinGroups()));
		assertArrayEquals(new int[]{9}, ids(game.getEnemyPenguinGroups()));
		// All groups come with the enemy's group 9 before mine, 8, not in id order.
		assertArrayEquals(new int[]{9, 8}, ids(game.getAllPenguinGroups()));
		assertEquals(100, game.getMaxTurnTime());
		Iceberg mine = game.getMyIcebergs()[0];
		assertEquals(new Location(10, 20), mine.__getLocation());
		// assertSame shows the owner id was resolved to the very Player object built for id 1.
		assertSame(game.getMyself(), mine.owner);
		assertEquals(12, mine.penguinAmount);
		assertTrue(mine.canUpgrade() && mine.isIcepital);
		assertSame(game.getNeutralIcebergs()[0], game.getMyPenguinGroups()[0].destination);
	}

	@Test
	void ordersAreCollectedForTheEngine() {
		Game game = play(TURN);
		Iceberg mine = game.getMyIcebergs()[0];
		mine.sendPenguins(game.getEnemyIcebergs()[0], 5);
		mine.upgrade();
		game.getMyPenguinGroups()[0].accelerate();
		game._moveOrder(game.getMyPenguinGroups()[0], new Location(3, 7));
		// Sending 5 of 12 lowers the local count to 7 at once, before the engine answers.
		assertEquals(7, mine.penguinAmount);
		// Outside the runner every order carries this position object; the P marks in the template
		// below are replaced by it.
		String unknown = "\"position\": {\"file_name\": \"__UNKNOWN_FILE_NAME__\", \"line_number\": -1}";
		// Both sides are parsed, so spacing and key order in the JSON don't affect equality.
		assertEquals(JsonParser.parseString(("{\"orders\": ["
			+ "{\"order_type\": \"send_penguins\", \"actor\": 4, \"order_args\": {\"destination\": 5, \"penguin_amount\": 5}, P},"
			+ "{\"order_type\": \"upgrade\", \"actor\": 4, \"order_args\": {}, P},"
			+ "{\"order_type\": \"accelerate_penguin_group\", \"actor\": 8, \"order_args\": {}, P},"
			+ "{\"order_type\": \"vectoric_per_actor_move\", \"actor\": 8, \"order_args\": {\"destination\": [3, 7]}, P}]}")
			.replace("P", unknown)), JsonParser.parseString(game._getActions()));
	}

	@Test
	void nextTurnReplacesTheObjectsAndOrders() {
		Game game = play(TURN);
		Iceberg first = game.getMyIcebergs()[0];
		first.upgrade();
		// The second turn changes only the turn number and iceberg 4's count, from 12 to 20.
		next(game, TURN.replace("\"turn\": 1", "\"turn\": 2").replace("\"penguin_amount\": 12", "\"penguin_amount\": 20"));
		// The upgrade queued on turn 1 is gone, so _nextTurn clears the pending orders.
		assertEquals("{\"orders\": []}", game._getActions());
		assertEquals(2, game.turn);
		// A fresh Iceberg each turn, so references kept from an earlier turn go stale.
		assertNotSame(first, game.getMyIcebergs()[0]);
		assertEquals(20, game.getMyIcebergs()[0].penguinAmount);
		assertArrayEquals(new int[]{4, 6}, ids(game.getMyIcebergs()));
	}

	@Test
	void normalizedNamesMatchTheProtocolKeys() {
		assertEquals("penguin_group_max_speed", BaseObject.__normalizeName("__penguinGroupMaxSpeed"));
		assertEquals("object_id", BaseObject.__normalizeName("_objectId"));
		// Leading underscores are dropped and each capital becomes an underscore plus lower case,
		// but an underscore already in the name is removed: a1_b gives a1b.
		assertEquals("a1b", BaseObject.__normalizeName("a1_b"));
	}

	@Test
	void locationArithmetic() {
		// The result is unused, but loading a turn supplies the 40 by 40 board that multiply
		// scales around.
		play(TURN);
		Location origin = new Location(0, 0);
		Location target = new Location(6, 8);
		assertEquals(new Location(7, 9), target.add(new Location(1, 1)));
		assertEquals(new Location(5, 7), target.subtract(new Location(1, 1)));
		// One diagonal step counts as a distance of 2 here.
		assertEquals(2, origin.__distance(new Location(1, 1)));
		// (6, 8) lies 10 away in a straight line, so a step of 10 reaches it and the same object
		// comes back; a step of 5 stops halfway, at (3, 4).
		assertSame(target, origin.towards(target, 10));
		assertEquals(new Location(3, 4), origin.towards(target, 5));
		// rows and cols are 40, so the centre is (20, 20): 7.5 rounds up, 46.5 rounds down
		assertEquals(new Location(8, 46), new Location(5, 31).multiply(1.5));
	}

	@Test
	void rangeAndArrival() {
		Iceberg iceberg = new Iceberg();
		// With no location set, even a range of 100 reports false.
		assertFalse(iceberg.__inRange(new Location(0, 0), 100));
		iceberg.__location = new Location(0, 0);
		// (3, 4) is 5 from the origin, in range at 5 but not at 4, so the bound is inclusive.
		assertTrue(iceberg.__inRange(new Location(3, 4), 5));
		assertFalse(iceberg.__inRange(new Location(3, 4), 4));
		Iceberg destination = new Iceberg();
		destination.__location = new Location(0, 7);
		iceberg.__penguinGroupMaxSpeed = 2;
		// 7 cells at speed 2 take 3.5 turns, rounded up to 4.
		assertEquals(4, iceberg.getTurnsTillArrival(destination));
	}

	@Test
	void canSendPenguinsBranches() {
		Iceberg source = new Iceberg();
		Iceberg other = new Iceberg();
		source.penguinAmount = 5;
		// A null destination is refused, and 5 of 5 is allowed but 6 is not. Sending 0 is allowed
		// from a nonempty iceberg, but not to itself and not from an empty one.
		assertFalse(source.canSendPenguins(null, 1));
		assertTrue(source.canSendPenguins(other, 5));
		assertFalse(source.canSendPenguins(other, 6));
		assertTrue(source.canSendPenguins(other, 0));
		assertFalse(source.canSendPenguins(source, 0));
		source.penguinAmount = 0;
		assertFalse(source.canSendPenguins(other, 0));
	}

	@Test
	void sendPenguinsToNullQueuesNoOrder() {
		Game game = play(TURN);
		Iceberg mine = game.getMyIcebergs()[0];
		// A null destination changes neither the penguin count nor the queued orders.
		mine.sendPenguins(null, 5);
		assertEquals(12, mine.penguinAmount);
		assertEquals("{\"orders\": []}", game._getActions());
	}
}
