/*
 * Tests drive the plugin through Server, which runs each input line as "sender command" and prints
 * every reply as "sender: message", so each test captures standard output and checks the text.
 * serve feeds lines to Server.main, which enables the plugin and disables it at the end of input.
 * One test calls start and command directly so it can edit config.yml in between. removeConfig
 * makes each test begin with no config file.
 */
package ralvotra;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.yaml.snakeyaml.Yaml;

/** Runs the plugin on the stand-in server, admin being op, and reads what it prints. */
class RalvoTraTest {

	/**
	 * Relative to the working directory; JavaPlugin builds the same path from the name that
	 * plugin.yml gives.
	 */
	static final Path CONFIG = Path.of("plugins/RalvoTra/config.yml");

	@BeforeEach
	void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	static String printed(Executable run) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes sure every println has reached bytes before they are read.
		System.setOut(new PrintStream(bytes, true, UTF_8));
		try {
			run.execute();
		} finally {
			// Restoring in finally keeps a failing run from leaving later tests writing into this
			// buffer.
			System.setOut(out);
		}
		return bytes.toString(UTF_8);
	}

	static String serve(String input) throws Throwable {
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		// Only admin is op, so any other player name, such as guest, fails every hasPermission
		// check.
		return printed(() -> Server.main(new String[] {"admin"}));
	}

	@Test
	@SuppressWarnings("unchecked")
	void bannersAndEveryConfigKeyKeepingValuesOnDisk() throws Throwable {
		Files.createDirectories(CONFIG.getParent());
		// The expected map is the bundled config.yml with only Add.Group1 replaced, so the file on
		// disk must keep this value and gain each missing bundled key.
		Files.writeString(CONFIG, "Add:\n  Group1: mods\n");
		String out = serve("");
		assertTrue(out.matches("(?s).*\\[RalvoTra] .*Ha sido cargado.*Fue Activado.*Fue Desactivado.*"), out);
		Map<String, Object> expected = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		((Map<String, Object>) expected.get("Add")).put("Group1", "mods");
		assertEquals(expected, new Yaml().load(Files.readString(CONFIG)));
	}

	@Test
	void helpUnknownOptionNoPermissionAndConsole() throws Throwable {
		String out = serve("admin ralvotra\nadmin /ralvotra foo\nadmin ralvotra add\nadmin ralvotra delete\nguest ralvotra add fly.use\nconsole ralvotra");
		// The three copies answer "/ralvotra foo" (the leading slash is stripped) and add and
		// delete with no permission given.
		assertTrue(out.contains("admin: §aCommands\nadmin: §6/ralvotra add §e<perm> §7Add permission\n"
				+ "admin: §6/ralvotra delete §e<perm> §7Remove permission\nadmin: §APlugin by §eDevExample\n"
				+ "admin: §cUnknown option. Use §6/ralvotra add §cor §6/ralvotra delete\n".repeat(3)
				+ "guest: §cYou do not have permission to use this command.\n"
				+ "console: §bPlugin Creado por DevExample!\n"), out);
	}

	@Test
	void addAndDeleteDispatchToEachGroupOfTheConfigOnDisk() throws Throwable {
		String add = "Add:\n", remove = "Remove:\n", added = "admin: §aPermission added: §ef.x\n", removed = "admin: §cPermission removed: §ef.x\n";
		for (int n = 1; n <= 10; n++) {
			add += " Group" + n + ": a" + n + "\n";
			remove += " Group" + n + ": r" + n + "\n";
			// No pex command exists, so each console dispatch echoes its line; for n = 3 this is
			// "pex group a3 add f.x", in group order.
			added += "console: Unknown command: pex group a" + n + " add f.x\n";
			removed += "console: Unknown command: pex group r" + n + " remove f.x\n";
		}
		String edited = add + remove;
		String out = printed(() -> {
			Server.start("admin");
			// The file is written after enabling, so the expected lines appear only if the
			// commands read the groups from disk.
			Files.writeString(CONFIG, edited);
			Server.command("admin ralvotra add f.x");
			Server.command("admin ralvotra delete f.x");
		});
		assertTrue(out.endsWith(added + removed), out);
	}

	@Test
	void youtubeHelpCreditEchoAndConsole() throws Throwable {
		String out = serve("admin youtube\nadmin youtube dev\nguest youtube hola\nconsole youtube");
		assertTrue(out.contains("admin: §dyeeee\nadmin: §6/xd §e<permiso> §7Añadir permiso\n"
				+ "admin: §6/xd delete §e<permiso> §7Remover permiso\nadmin: §xd exclusivo de §6Sample§fServer §bcreado por §eDevExample\n"
				+ "admin: §aPlugin Developed by §eDevExample:\nguest: §aPermiso añadido: §ehola\n"
				+ "console: §bPlugin Creado por DevExample!\n"), out);
	}
}
