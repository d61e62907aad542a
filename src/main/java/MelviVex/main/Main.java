/*
 * Handles the /money command: with no arguments it reports the sender's balance, and with add,
 * remove or set plus an online player and an integer it changes that player's stored balance after
 * a per-action permission check. Balances live in one YamlConfiguration loaded when the plugin
 * object is constructed; the three mutators change it in memory and then save the whole file.
 */
package MelviVex.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin storing per-player balances as "<name>.money" integers in
 * plugins/MelviVex/geld.yml; every change is written to disk at once.
 */
public class Main extends JavaPlugin implements Listener{
	public File file = new File("plugins/MelviVex", "geld.yml");
	/**
	 * Loaded once at construction, so edits made to geld.yml while the server runs are overwritten
	 * by the next save.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	if (cmd.getName().equalsIgnoreCase("money")) {
		if (args.length == 0) {
			cs.sendMessage("§8[§a§lMoney§8] §7Dein Guthaben§8: §e"+getMoney(cs.getName()));
		} else if (args.length == 3 && args[0].matches("(?i)add|remove|set")) {
		try {
			if (args[0].equalsIgnoreCase("add")) {
			if (cs.hasPermission("melvivex.add")) {
				// Only online players are found; the stored key uses target.getName(), not the
				// typed argument.
				Player target = Bukkit.getPlayer(args[1]);
			if (target != null) {
				// A non-numeric or too-large amount shows the usage.
				int anzahl = Integer.valueOf(args[2]);
			addMoney(target.getName(), anzahl);
			cs.sendMessage("§8[§a§lMoney§8] §7Der Spieler §e"+target.getName()+" §7hat soeben §c"+anzahl+" € §7erhalten!");
			target.sendMessage("§8[§a§lMoney§8] §e"+cs.getName()+" §7hat dir soeben §c"+anzahl+" € §7eingezahlt!");		
			} else {
		cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDieser Spieler existiert nicht!");
			}
					
			} else {
		cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDu hast keinen Zugriff auf diesen Befehl!");
			}
		} else if (args[0].equalsIgnoreCase("remove")) {
		if (cs.hasPermission("melvivex.remove")) {
			Player target = Bukkit.getPlayer(args[1]);
		if (target != null) {
			int anzahl = Integer.valueOf(args[2]);
		// No lower bound: with a balance of 10, removing 25 leaves -15.
		removeMoney(target.getName(), anzahl);
		cs.sendMessage("§8[§a§lMoney§8] §7Du hast §e"+target.getName()+" §7soeben §c"+anzahl+" € §7genommen!");	
		target.sendMessage("§8[§a§lMoney§8] §7Du hast durch §e"+cs.getName()+"§c "+anzahl+" € §7verloren!");
		} else {
	cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDieser Spieler existiert nicht!");
		}
	
	}else {
	cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDu hast keinen Zugriff auf diesen Befehl!");
		}
	} else if (args[0].equalsIgnoreCase("set")) {
	if (cs.hasPermission("melvivex.set")) {
	Player target = Bukkit.getPlayer(args[1]);
		if (target != null) {
	int anzahl = Integer.valueOf(args[2]);
		setMoney(target.getName(), anzahl);
		cs.sendMessage("§8[§a§lMoney§8] §7Du hast  §e"+target.getName()+" §7soeben §c"+anzahl+" € §7gegeben!");
		target.sendMessage("§8[§a§lMoney§8] §7Du hast durch "+cs.getName()+" §c"+anzahl+" € §7erhalten!");
		} else {
			cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDieser Spieler existiert nicht!");
		}
	}else {
		cs.sendMessage("§8[§a§lMoney§8] §c§lF§7ehler§8: §cDu hast keinen Zugriff auf diesen Befehl!");
	}
 }
		} catch (NumberFormatException e) {
		cs.sendMessage("§8[§a§lMoney§8] §c§lV§7erwendung§8: §e/Money <Add|Remove|Set <User> <Anzahl>");
		}
	} else {
	cs.sendMessage("§8[§a§lMoney§8] §c§lV§7erwendung§8: §e/Money <Add|Remove|Set <User> <Anzahl>");
	}
	}
	// Returning true keeps Bukkit from also sending the plugin.yml usage text.
	return true;
	}
	

	
	public void addMoney (String user, int geld) {
	// Reads then writes the key: 100 plus 30 stores 130; a negative amount subtracts, and int
	// overflow wraps.
	cfg.set(user + ".money", getMoney(user) + geld);
	try {
	cfg.save(file);
	}catch(Exception e) {
	// A failed save is only printed; the new value stays in memory and is written by the next
	// successful save.
	e.printStackTrace();
	}
	}
	
	public int getMoney(String user) {
		// A player with no entry reads as 0, so adding to a new player starts from zero.
		return cfg.getInt(user + ".money");
	}
	
public void removeMoney(String user, int geld) {
	cfg.set(user + ".money", getMoney(user) - geld);
	try {
		cfg.save(file);
	} catch (Exception e) 
	{
e.printStackTrace();
}

}
public void setMoney(String user, int geld) {
		cfg.set(user + ".money", geld);
		try {
			cfg.save(file);
		}catch(Exception e){
			e.printStackTrace();
		}
}
}
