/*
 * Runs the plug-in end to end: run feeds scripted lines to Server.main as standard input and
 * captures what it prints. Each test then compares those lines or the config file left on disk.
 * The config file and the static Main.spyallowed set outlive a run, so reset clears both before
 * every test, which makes each run start from fresh defaults with no spy enabled.
 */
package de.SolreMex.ProMSG;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.SolreMex.ProMSG.commands.msgCMD;
import de.SolreMex.ProMSG.main.Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test starts ProMSG on the stand-in server, below target/, and reads what it prints.
class ProMSGTest {

	static final Path CONFIG = Path.of("plugins/ProMSG/config.yml");
	static final String KEINE_RECHTE = "§8[§6Server§8] §4§lFEHLER: §cDazu hast du keine Rechte!";

	@BeforeEach
	void reset() throws Exception {
		Files.deleteIfExists(CONFIG);
		Main.spyallowed.clear();
	}

	/**
	 * Input ends after the last line, so the server loop stops and runs onDisable without a stop
	 * line. System.out is restored in finally even when the server throws, but System.in stays
	 * replaced.
	 */
	static List<String> run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString(UTF_8).lines().toList();
	}

	@Test
	void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		// Index 0 is the enable message, which comes before any input is read.
		assertEquals("§b[ProMSG] §7Version §e1.0 §7wurde erfolgreich §aaktiviert§7!", run().get(0));
		String config = Files.readString(CONFIG);
		for(String key : List.of("PlayerOffline", "NichtOnline", "KeineRechte", "MGSLesen", "MGSNichtLesen", "MSGspy", "Pfeile", "NameFarbe")) {
			assertTrue(config.contains(key + ": "), key);
		}
		// Changes the saved default arrow on disk between the two runs.
		Files.writeString(CONFIG, config.replace("&6 -> &7", "&6 >> &7"));
		// A join prints nothing, so index 1 is the first command's reply, and the changed arrow
		// shows that the second run read the edited file.
		assertEquals("[Alex] §2CONSOLE§6 >> §7hi ", run("join Alex", "msg Alex hi").get(1));
		// Saving again kept the edited value rather than the default.
		assertTrue(Files.readString(CONFIG).contains("&6 >> &7"));
	}

	@Test
	void msgFromPlayer() throws Exception {
		// Words after a joined name are its permissions, so Steve has msg.perm and Alex has none.
		assertEquals(List.of("[Alex] §2Steve§6 -> §7hi there ", "[Steve] §2Alex§6 -> §7hi there ", "[Alex] " + KEINE_RECHTE,
				"[Steve] §8[§6Server§8] §4§lFEHLER: §cDieser Spieler ist nicht online!"),
				run("join Steve msg.perm", "join Alex", "Steve: /msg Alex hi there", "Alex: /msg Steve hey", "Steve: /msg Bob hi").subList(1, 5));
	}

	@Test
	void msgFromConsole() throws Exception {
		assertEquals(List.of("[Alex] §2CONSOLE§6 -> §7from console ", "§2Alex§6 -> §7from console ", "§8[§6Server§8] §4§lFEHLER: §4Dieser Spieler ist offline!"),
				run("join Alex", "msg Alex from console", "msg Bob x").subList(1, 4));
		// A sender that is neither a Player nor the console still gets true for an offline target,
		// so the stub's Command prints no usage line.
		assertTrue(new msgCMD().onCommand(new CommandSender(new Server(), "Block"), null, "msg", new String[] {"Bob", "x"}));
	}

	@Test
	void msgspyTogglesWithPermission() throws Exception {
		List<String> out = run("join Op msgspy.perm", "join Alex", "Op: /msgspy", "Op: /msgspy", "Alex: /msgspy");
		assertEquals("[Op] §8[§6Server§8] §7Du kannst nun MSGs lesen!", out.get(1));
		assertTrue(out.contains("[Op] §8[§6Server§8] §7Du kannst nun §4§lkeine§7 MSGs mehr lesen!"));
		assertTrue(out.contains("[Alex] " + KEINE_RECHTE));
		// Op's second toggle took it out again.
		assertTrue(Main.spyallowed.isEmpty());
	}

	@Test
	void spyGetsCopiesWhileOnline() throws Exception {
		List<String> out = run("join Op msgspy.perm", "join Steve msg.perm", "join Alex", "Op: /msgspy", "Steve: /msg Alex hi", "quit Op", "Steve: /msg Alex bye");
		assertTrue(out.contains("[Op] §4[SPY]§7 Steve§6 -> §7 Alex hi"));
		assertTrue(out.contains("[Alex] §2Steve§6 -> §7bye "));
	}

}
