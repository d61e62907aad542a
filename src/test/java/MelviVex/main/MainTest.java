/*
 * Drives the plugin end to end through the console stub: each test feeds command lines on standard
 * input, captures standard output, then checks the stored balance with a second run of Steve's
 * money command. Steve is a plain player and Alex an operator in every run, and geld.yml is
 * deleted before each test so balances start at zero.
 */
package MelviVex.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(new String[] { "Steve", "Alex:op" });
		System.setOut(out);
		return buffer.toString("UTF-8");
	}

	static String assertBalance(String lines, int balance) throws Exception {
		String out = run(lines);
		// The second run can only see what the first saved to geld.yml, so the last line of its
		// output must end with the expected balance.
		assertTrue(run("Steve money\n").endsWith("Guthaben§8: §e" + balance + "\n"));
		return out;
	}

	@Before
	public void deleteBalances() {
		new File("plugins/MelviVex/geld.yml").delete();
	}

	@Test
	public void moneyShowsZeroWhenNoneIsStored() throws Exception {
		assertBalance("", 0);
	}

	@Test
	public void addGivesAndTells() throws Exception {
		String out = assertBalance("CONSOLE money add steve 5\nAlex money add Steve 5\n", 10);
		assertTrue(out.contains("[CONSOLE] §8[§a§lMoney§8] §7Der Spieler §eSteve §7hat soeben"));
		assertTrue(out.contains("[Steve] §8[§a§lMoney§8] §eCONSOLE §7hat dir"));
	}

	@Test
	public void removeTakesBelowZero() throws Exception {
		assertBalance("Alex money remove Steve 4\n", -4);
	}

	@Test
	public void setReplacesBalanceInGeldYml() throws Exception {
		assertBalance("CONSOLE money add Steve 5\nCONSOLE money set Steve 9\n", 9);
		assertTrue(new String(Files.readAllBytes(new File("plugins/MelviVex/geld.yml").toPath())).contains("money: 9"));
	}

	@Test
	public void refusesMissingPermissionUnknownTargetAndWrongArguments() throws Exception {
		String out = assertBalance("Steve money add Steve 1\nSteve money remove Steve 1\nSteve money set Steve 1\n"
				+ "CONSOLE money add Bob 1\nCONSOLE money remove Bob 1\nCONSOLE money set Bob 1\nCONSOLE money add\n", 0);
		// A split length of 4 means three matches: three permission refusals for Steve and three
		// unknown-target refusals for Bob.
		assertTrue(out.split("Zugriff").length == 4);
		assertTrue(out.split("existiert").length == 4);
		assertTrue(out.contains("erwendung"));
	}
}
