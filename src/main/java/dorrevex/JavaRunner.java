/*
 * Compiles a bot's Java source when the program starts, loads its bots.MyBot class, and then
 * drives it one turn per input line. main decodes two base64 path arguments, checks that both
 * paths exist, and builds the runner; the constructor compiles the source and creates the bot.
 * run() then loops: each JSON line from standard input goes to Game, the bot's doTurn runs, and
 * the game's actions are written back on the real standard output. Anything the bot prints is sent
 * to standard error, so standard output carries only action lines.
 */
package dorrevex;

import haxe.root.NativeAPI;
import haxe.root.NativeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;
import javax.xml.bind.DatatypeConverter;

class JavaRunner {
	/**
	 * Set once by the constructor; run() calls doTurn on it on every turn after turn zero.
	 */
	private SkillzBot bot = null;

	/**
	 * Compiles the sources into tempDirectory, then loads bots.MyBot through a URLClassLoader
	 * whose parent is this class's loader, so the bot can resolve SkillzBot, Game and the other
	 * dorrevex types. Throws if compilation fails. Creating the instance needs a no-argument
	 * constructor, and the cast fails if the class does not implement SkillzBot.
	 */
	private JavaRunner(File file, File tempDirectory) throws Exception{
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		StandardJavaFileManager fileManager = null;
	    try {
	      fileManager = compiler.getStandardFileManager(null, null, null);
	      ArrayList<File> tempDir = new ArrayList<File>();
	      tempDir.add(tempDirectory);
	      // Compiled class files go to the temp directory, which is also the only URL the class
	      // loader below reads from.
	      fileManager.setLocation(StandardLocation.CLASS_OUTPUT, tempDir);
	      Iterable<? extends JavaFileObject> compilationUnits = getJavaSourceFiles(file, fileManager);
	      // With no writer or diagnostic listener, the compiler reports errors to standard error;
	      // only the overall success flag is checked here.
	      JavaCompiler.CompilationTask task = compiler.getTask(null, fileManager, null, null, null, compilationUnits);
	      boolean success = task.call();
	      if(!success)throw new Exception("Failed compiling bot code");
	      ClassLoader classLoader = JavaRunner.class.getClassLoader();
	      URLClassLoader urlClassLoader = new URLClassLoader(new URL[]{tempDirectory.toURI().toURL()}, classLoader);
	      Class<?> botClass = urlClassLoader.loadClass("bots.MyBot");
	      bot = (SkillzBot)botClass.newInstance();
	    }finally {
	      // The manager is closed after both success and failure; the null check covers an
	      // exception thrown before it was created.
	      if (fileManager != null) {
	        fileManager.close();
	      }
	    }
	}

	/**
	 * A single file is read into memory and compiled under the name MyBot; a directory yields
	 * every .java file beneath it. Returns null when the directory cannot be listed.
	 */
	private Iterable<? extends JavaFileObject> getJavaSourceFiles(File file, StandardJavaFileManager fileManager) throws IOException{
		if (!file.isDirectory()) {
	      String javaFileContents = readFile(file);
	      Iterable<? extends JavaFileObject> compilationUnits = Collections.singletonList(
	              new JavaSourceFromString("MyBot", javaFileContents));
	      return compilationUnits;
	    }
		List<File> javaFiles = getFilesRecursive(file, new ArrayList<File>());
	    if (javaFiles != null){
	      return fileManager.getJavaFileObjects(javaFiles.toArray(new File[javaFiles.size()]));
	    }
	    return null;
	}

	/**
	 * Depth-first walk that appends .java files to the shared list and returns that list. It
	 * returns null only when the top-level listing fails, because the results of nested calls are
	 * ignored.
	 */
	private static List<File> getFilesRecursive(File file, List<File> files){
		File[] children = file.listFiles();
	    if (children == null) return null;
	    for (File child : children) {
	      if (child.isDirectory()) {
	        getFilesRecursive(child, files);
	      } else if (child.getName().endsWith(".java")) {
	        files.add(child);
	      }
	    }
	    return files;
	}

	private void run() throws Exception{
		// Keeps the real standard output for action lines, then points System.out at standard
		// error so the bot's own printing cannot mix into the action output.
		final PrintStream out = System.out;
		System.setOut(System.err);

		Game game = new Game(new NativeAPI());

		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String turnLine;
		// The run ends when standard input ends.
		while((turnLine = reader.readLine()) != null){
			// Each input line is a JSON array. Copying it into a NativeMap[] gives the array type
			// that _nextTurn takes, and throws ArrayStoreException if any element is not a
			// NativeMap.
			Object[] game_info = (Object[]) NativeMap.parseJson(turnLine);
			//pass updates to the game object
			game._nextTurn(Arrays.copyOf(game_info, game_info.length, NativeMap[].class));

			//then call the bot
			if(game.turn > 0){
				// Bot exceptions are caught so the turn still ends with an action line, unless
				// error recovery is switched off.
				try {
					bot.doTurn(game);
				} catch (Exception e) {
					if(!game._runnerFullStacktrace){
						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						e.printStackTrace(pw);
						String stacktrace = sw.toString();
						String[] lines = stacktrace.split(System.getProperty("line.separator"));
						Integer runnerIndex = null;
						Integer causedByIndex = null;
						// The scan stops at the first "Caused by", so runnerIndex is taken only
						// from frames above it.
						for(Integer i = 0; i < lines.length; i++)
						{
							String line = lines[i];
							if(line.contains("dorrevex.JavaRunner") && runnerIndex == null)
								runnerIndex = i;
							if(line.contains("Caused by")){
								causedByIndex = i;
								break;
							}
						}

						String[] stackToRunner = Arrays.copyOfRange(lines, 0, runnerIndex);
						System.err.println(String.join("\n", stackToRunner));
						if(causedByIndex != null){
							String[] cause = Arrays.copyOfRange(lines, causedByIndex, lines.length);
							System.err.println(String.join("\n", cause));
						}
					}else{
						e.printStackTrace();
					}
					// Exit code 1 ends the process before this turn's actions are written;
					// otherwise the loop goes on and still prints _getActions for the turn.
					if(!game._shouldRecoverErrors()){
						System.exit(1);
					}
				}
			}

			//return commands
			out.println(game._getActions());
			// Flushed per line so each turn's actions leave the process before the next input line
			// is read.
			out.flush();
		}
	}

	/**
	 * Both arguments are base64-encoded UTF-8 paths: args[0] is the bot file or directory and
	 * args[1] is the folder for compiled classes. The folder is checked first, and a missing path
	 * prints a message and returns without compiling anything.
	 */
	public static void main(String[] args) throws Exception{
		String bot_path = null;
		try {
			bot_path = new String(DatatypeConverter.parseBase64Binary(args[0]), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			System.err.println(String.format("Couldn't decode bot's name from base 64 '[%1$s]'", args[0]));
			System.exit(-2);
		}

		String temp_path = null;
		try {
			temp_path = new String(DatatypeConverter.parseBase64Binary(args[1]), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			System.err.println(String.format("Couldn't decode temp folder's name from base 64 '[%1$s]'", args[1]));
			System.exit(-2);
		}
		File temp_folder = new File(temp_path);
		if(!temp_folder.exists()){
			System.err.println(String.format("Folder [%1$s] not found", temp_folder));
			return;
		}

		File bot = new File(bot_path);
		if(!bot.exists()){
			System.err.println(String.format("File [%1$s] not found", bot_path));
			return;
		}

		JavaRunner runner = new JavaRunner(bot, temp_folder);
		runner.run();
	}

	private class JavaSourceFromString extends SimpleJavaFileObject{
		final String code;
		JavaSourceFromString(String name, String code){
	      super(URI.create("string:///" + name.replace('.','/') + Kind.SOURCE.extension), Kind.SOURCE);
	      this.code = code;
	    }

	    @Override
	    public CharSequence getCharContent(boolean ignoreEncodingErrors) {
	      return code;
	    }
	}

	/**
	 * Rebuilds the text line by line using the platform separator, so every line, including the
	 * last, ends with a separator. The builder is presized to the file's byte length.
	 */
	private static String readFile(File file) throws IOException {
	    StringBuilder fileContents = new StringBuilder((int)file.length());
	    String lineSeparator = System.getProperty("line.separator");
	    Scanner scanner = new Scanner(file);
	    try {
	      while(scanner.hasNextLine()) {
	        fileContents.append(scanner.nextLine()).append(lineSeparator);
	      }
	      return fileContents.toString();
	    } finally {
	      scanner.close();
	    }
	}
}
