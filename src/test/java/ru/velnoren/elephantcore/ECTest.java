/*
 * Drives the plugin on the stub server. The plugin is enabled once from plugin.yml before all
 * tests, then each test checks one path: config writing and reloading, the join/quit health cycle
 * through the player files, ParamProvider keys, command help, attribute and number formatting,
 * inventories, item strings and colour codes. The tests share the files under plugins/EC and the
 * plugin's static state.
 */
package ru.velnoren.elephantcore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.velnoren.elephantcore.api.BasicCommand;
import ru.velnoren.elephantcore.api.configuration.EConfiguration;
import ru.velnoren.elephantcore.api.entity.EPlayer;
import ru.velnoren.elephantcore.api.entity.util.ParamProvider;
import ru.velnoren.elephantcore.api.inventory.EColor;
import ru.velnoren.elephantcore.api.inventory.EInvManager;
import ru.velnoren.elephantcore.api.inventory.EItemUtil;
import ru.velnoren.elephantcore.api.utils.ETextUtil;

/** Through the plugin as the server enables it, after a clean (no plugins/ yet). */
public class ECTest {

	static Server server = new Server();

	@BeforeAll
	static void start() throws Exception {
		// Sets the static server and runs onEnable, so EC.get() and EC.cfg are ready before any
		// test.
		server.enable();
	}

	static double maxHealth(Player p) {
		return p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
	}

	@Test
	void startWritesConfigsThatReload() throws Exception {
		// The default config gives 20; writing 30 and reloading every registered config shows
		// EC.cfg rereads the file.
		assertTrue(new File("plugins/EC/lang.yml").exists());
		assertEquals(20, EC.cfg.health);
		Files.write(Paths.get("plugins/EC/config.yml"), "base-health: 30\n".getBytes());
		EConfiguration.reloadCfgs();
		assertEquals(30, EC.cfg.health);
	}

	@Test
	void configurationCopiedFromJarAndReloaded() throws Exception {
		File file = new File("plugins/EC/config.yml");
		file.delete();
		// A one-element array, because the anonymous class can't assign a local; loadcfg already
		// runs in the constructor, so read[0] holds 20 from the freshly copied jar config.
		double[] read = new double[1];
		EConfiguration cfg = new EConfiguration(file, EC.get()) {
			public void loadcfg() {
				read[0] = getDouble("base-health", 0);
			}
		};
		assertEquals(20, read[0]);
		Files.write(file.toPath(), "base-health: 26\n".getBytes());
		// Reloads only this instance, which sees the 26 just written.
		cfg.reloadCfg();
		assertEquals(26, read[0]);
	}

	@Test
	void joinGivesHealthThatQuitSaves() throws Exception {
		Player p = server.join("Alex");
		// With no saved file, HEALTH starts at the configured base health.
		assertEquals(EC.cfg.health, EPlayer.getEPlayer(p).params.get("HEALTH").getValue());
		EPlayer.getEPlayer(p).params.get("HEALTH").setValue(35);
		server.quit(p);
		assertFalse(EPlayer.registered.containsKey(p.getUniqueId().toString()));
		String saved = new String(Files.readAllBytes(Paths.get("plugins/EC/players/" + p.getUniqueId() + ".yml")));
		// The value is a double, so YAML writes 35.0.
		assertTrue(saved.contains("name: Alex") && saved.contains("uuid: " + p.getUniqueId()) && saved.contains("health: 35.0"), saved);
		// A new Player with the same name gets the same offline UUID, so the rejoin finds the
		// saved file and max health is 35.
		assertEquals(35, maxHealth(server.join("Alex")));
	}

	@Test
	void ePlayerHealsUpToHealth() {
		Player p = server.join("Steve");
		EPlayer ep = EPlayer.getEPlayer(p);
		assertSame(ep, EPlayer.getEPlayer(p));
		// Max becomes 36 while current health stays at the starting 20. heal(4) gives 24, and
		// heal(20) would reach 44 but stops at 36.
		ep.params.get("HEALTH").setValue(36);
		ep.updateHealth();
		assertEquals(36, maxHealth(p));
		assertTrue(p.isHealthScaled());
		ep.heal(4);
		assertEquals(24, p.getHealth());
		ep.heal(20);
		assertEquals(36, p.getHealth());
	}

	@Test
	void paramProviderKeysAndTruncates() {
		ParamProvider speed = new ParamProvider("Speed", 3.9, false);
		assertEquals("SPEED", speed.getKey());
		assertEquals("Speed", speed.getName());
		// Truncation is toward zero: 3.9 gives 3 and -2.7 gives -2, not -3.
		assertEquals(3, speed.getValue());
		speed.setValue(-2.7);
		assertEquals(-2, speed.getValue());
		assertEquals(1.5, new ParamProvider("speed", 1.5, true).getValue());
		// A second provider whose name also upper-cases to SPEED adds no second entry to
		// providers.
		assertEquals(1, Collections.frequency(ParamProvider.providers, "SPEED"));
	}

	@Test
	void basicCommandHelpAndSender() {
		BasicCommand cmd = new BasicCommand("heal") {
			public void execute(CommandSender sender, String[] args) {}
			public String getUsage() { return "/ec heal"; }
			public String getDescription() { return "Heals you"; }
			public String getPermission() { return "ec.heal"; }
		};
		// Help is the usage in gold, " - ", then the description in green.
		assertEquals("\u00a76/ec heal - \u00a7aHeals you", cmd.getHelp());
		assertTrue(BasicCommand.isValid(new Player("Steve")));
		assertFalse(BasicCommand.isValid(new CommandSender() {}));
	}

	@Test
	void attributeMath() {
		// calcAttribute(256, 1, 1) is 1 and calcAttribute(256, 1, 0) is 0.5. repeatCalc keeps 0
		// and 50 as they are, and for 51 adds 0.995 / 51^(1/8) to 50.
		assertEquals(1, EC.get().calcAttribute(256, 1, 1));
		assertEquals(0.5, EC.get().calcAttribute(256, 1, 0), 1e-9);
		assertEquals(0, EC.get().repeatCalc(0));
		assertEquals(50, EC.get().repeatCalc(50), 1e-9);
		assertEquals(50 + 0.995 / Math.pow(51, 0.125), EC.get().repeatCalc(51), 1e-9);
	}

	@Test
	void numberFormatIsSignedAndRoundsUp() {
		// Always signed, no leading zero, four decimals; both results match rounding toward
		// positive infinity (0.12341 to +.1235, -1.12341 to -1.1234).
		assertEquals("+.1235", EC.df.format(0.12341));
		assertEquals("-1.1234", EC.df.format(-1.12341));
	}

	@Test
	void inventoriesGetTitleAndBackground() {
		ItemStack bg = EInvManager.getBG(EColor.RED);
		// RED's ordinal is 14, and a null colour gives durability 0.
		assertEquals(14, bg.getDurability());
		assertEquals(0, EInvManager.getBG(null).getDurability());
		assertTrue(bg.getItemMeta().isUnbreakable());
		Inventory inv = EInvManager.createInventory(9, "&6Shop");
		assertEquals("\u00a76Shop", inv.getTitle());
		// With -1 and -1, all 9 slots hold this very bg instance.
		EInvManager.fillBackground(inv, 9, bg, -1, -1);
		assertEquals(Collections.nCopies(9, bg), Arrays.asList(inv.getStorageContents()));
		// After 2 and 4, slot 1 holds an AIR stack, slots 2 and 3 hold bg, and slot 4 is null.
		EInvManager.fillBackground(inv, 9, bg, 2, 4);
		ItemStack[] slots = inv.getStorageContents();
		assertEquals(Material.AIR, slots[1].getType());
		assertEquals(Arrays.asList(bg, bg, null), Arrays.asList(slots).subList(2, 5));
	}

	@Test
	void itemStringsGoBothWays() {
		// Format is material@data@name@lore, with lore lines joined by #; toString restores the &
		// codes, so the string round-trips.
		String str = "STAINED_GLASS_PANE@14@&aGlass@&7one#&7two";
		ItemStack stack = EItemUtil.toStack(str);
		assertEquals("\u00a7aGlass", stack.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00a77one", "\u00a77two"), stack.getItemMeta().getLore());
		assertEquals(str, EItemUtil.toString(stack));
		assertEquals("AIR", EItemUtil.toString(null));
		new EItemUtil().decreaseAmount(stack);
		assertEquals(0, stack.getAmount());
		// An unknown material gives null when more parts follow, an AIR stack when it stands
		// alone, and a non-numeric data part throws.
		assertNull(EItemUtil.toStack("nope@1"));
		assertEquals(Material.AIR, EItemUtil.toStack("nope").getType());
		assertThrows(NumberFormatException.class, () -> EItemUtil.toStack("stained_glass_pane@x"));
	}

	@Test
	void colourCodes() {
		// An & before a space stays as it is.
		assertEquals("\u00a7aGreen \u00a7lbold & more", ETextUtil.c("&aGreen &lbold & more"));
	}
}
