/*
 * Each test writes the recorded turns to a file and runs the runner with the bot path and a class
 * folder as Base64 arguments. It then checks the exit status, the orders line printed per turn,
 * the source position each order carries, and what reaches standard error on debug output, bot
 * exceptions, missing paths and compile errors.
 */
package dorrevex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Starts the runner as the engine does: a child java process fed turn lines on standard input. */
class JavaRunnerTest {
	/**
	 * status is the exit code, out the lines of standard output, and err all of standard error.
	 */
	record Run(int status, List<String> out, String err) {}

	/**
	 * A relative path, so tests must run from the project folder; a read failure breaks class
	 * initialization through the AssertionError.
	 */
	static final String TURNS = read(Path.of("stubs/turns.jsonl"));

	static String read(Path path) {
		try {
			return Files.readString(path);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static String base64(Object path) {
		// Whatever characters a path holds, the argument becomes letters, digits and +/= only.
		return Base64.getEncoder().encodeToString(path.toString().getBytes(StandardCharsets.UTF_8));
	}

	static Run run(Path bot, Path classes, String turns) throws Exception {
		Path dir = Files.createTempDirectory("runner");
		// Redirecting to files instead of pipes means the child can't stall on a full pipe while
		// waitFor blocks.
		Path in = Files.writeString(dir.resolve("in"), turns), out = dir.resolve("out"), err = dir.resolve("err");
		// The child uses the test JVM's own java binary and classpath, so it finds JavaRunner and
		// the game classes.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
			"-cp", System.getProperty("java.class.path"), "dorrevex.JavaRunner", base64(bot), base64(classes))
			.redirectInput(in.toFile()).redirectOutput(out.toFile()).redirectError(err.toFile()).start();
		return new Run(process.waitFor(), Files.readAllLines(out), Files.readString(err));
	}

	static Run run(String botSource, String turns) throws Exception {
		Path bot = Files.writeString(Files.createTempDirectory("bot").resolve("MyBot.java"), botSource);
		return run(bot, Files.createTempDirectory("classes"), turns);
	}

	static JsonArray orders(String line) {
		return JsonParser.parseString(line).getAsJsonObject().getAsJsonArray("orders");
	}

	@Test
	void exampleBotPlaysTheRecordedTurns() throws Exception {
		Path example = Path.of("examples/MyBot.java");
		Run run = run(example, Files.createTempDirectory("classes"), TURNS);
		// The runner ends cleanly, with status 0, when standard input ends after the last turn.
		assertEquals(0, run.status(), run.err());
		// Three turns give three output lines, and the first of them carries no orders.
		assertEquals(3, run.out().size());
		assertEquals(0, orders(run.out().get(0)).size());
		// The expected line is the 1-based number of the sendPenguins call, found by its exact
		// text with an eight-space indent, so reformatting the example breaks this test.
		int sendLine = Files.readAllLines(example).indexOf("        iceberg.sendPenguins(target, amount);") + 1;
		for (String line : run.out().subList(1, 3)) {
			JsonObject send = orders(line).get(0).getAsJsonObject();
			assertEquals("send_penguins", send.get("order_type").getAsString());
			assertEquals("MyBot.java", send.getAsJsonObject("position").get("file_name").getAsString());
			assertEquals(sendLine, send.getAsJsonObject("position").get("line_number").getAsInt());
		}
		// Debug text from game.debug lands on standard error, along with the marker the runner
		// writes there.
		assertTrue(run.err().contains("turn 2: ") && run.err().contains("BOT_DEBUG_END_FLAG_FOR_ENGINE_USAGE"));
	}

	@Test
	void botInAFolderWithAHelperClass() throws Exception {
		Path folder = Files.createTempDirectory("bot");
		Files.createDirectory(folder.resolve("bots"));
		Files.writeString(folder.resolve("bots/MyBot.java"), "package bots;\npublic class MyBot implements dorrevex.SkillzBot {\n"
			+ "  public void doTurn(dorrevex.Game game) { Helper.upgrade(game); }\n}\n");
		Files.writeString(folder.resolve("bots/Helper.java"), "package bots;\nclass Helper {\n  static void upgrade(dorrevex.Game game) {\n"
			+ "    game.getMyIcebergs()[0].upgrade();\n  }\n}\n");
		Run run = run(folder, Files.createTempDirectory("classes"), TURNS);
		assertEquals(0, run.status(), run.err());
		JsonObject upgrade = orders(run.out().get(1)).get(0).getAsJsonObject();
		assertEquals("upgrade", upgrade.get("order_type").getAsString());
		assertEquals("Helper.java", upgrade.getAsJsonObject("position").get("file_name").getAsString());
		assertEquals(4, upgrade.getAsJsonObject("position").get("line_number").getAsInt());
	}

	static final String THROWING_BOT = "package bots;\npublic class MyBot implements dorrevex.SkillzBot {\n"
		+ "  public void doTurn(dorrevex.Game game) {\n    game.getMyIcebergs()[0].upgrade();\n"
		+ "    throw new IllegalStateException(\"boom\");\n  }\n}\n";

	@Test
	void botErrorsAreRecoveredByDefault() throws Exception {
		Run run = run(THROWING_BOT, TURNS);
		assertEquals(0, run.status(), run.err());
		assertEquals(3, run.out().size());
		// With recovery, the order queued before the throw is still sent on the last turn.
		assertEquals("upgrade", orders(run.out().get(2)).get(0).getAsJsonObject().get("order_type").getAsString());
		assertTrue(run.err().contains("java.lang.IllegalStateException: boom\n\tat bots.MyBot.doTurn(MyBot.java:5)"), run.err());
		// The trace printed is cut to the bot's frames, with none from JavaRunner.
		assertFalse(run.err().contains("dorrevex.JavaRunner"), run.err());
	}

	@Test
	void unrecoveredErrorEndsTheRunWithTheFullTrace() throws Exception {
		// The replaced text must match the recorded file exactly; otherwise the settings stay as
		// they were and the assertions fail.
		Run run = run(THROWING_BOT, TURNS.replace("\"recover_errors\":true,\"runner_full_stacktrace\":false",
			"\"recover_errors\":false,\"runner_full_stacktrace\":true"));
		assertEquals(1, run.status());
		// Only one orders line is printed before the run stops with status 1.
		assertEquals(List.of("{\"orders\": []}"), run.out());
		assertTrue(run.err().contains("at dorrevex.JavaRunner.run"), run.err());
	}

	@Test
	void missingPathsEndTheRunBeforeItStarts() throws Exception {
		Path missing = Path.of("no/such/path");
		Run noFolder = run(Path.of("examples/MyBot.java"), missing, TURNS);
		// The class folder is checked before any turn is read, so nothing reaches standard output.
		assertTrue(noFolder.err().contains("Folder [no/such/path] not found") && noFolder.out().isEmpty());
		Run noBot = run(missing, Files.createTempDirectory("classes"), TURNS);
		assertTrue(noBot.err().contains("File [no/such/path] not found") && noBot.out().isEmpty());
	}

	@Test
	void botThatDoesNotCompile() throws Exception {
		// Both the compiler's message and the runner's own go to standard error, and no turn
		// output appears.
		Run run = run("package bots;\npublic class MyBot { int x = ; }\n", TURNS);
		assertNotEquals(0, run.status());
		assertTrue(run.err().contains("error: illegal start of expression"), run.err());
		assertTrue(run.err().contains("Failed compiling bot code"), run.err());
		assertTrue(run.out().isEmpty());
	}
}
