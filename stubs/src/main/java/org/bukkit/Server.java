// Minecraft server stand-in: loads the plug-ins, keeps one world and its players, reads console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

/**
 * A concrete class here, where Bukkit's Server is an interface; it also serves as the console
 * sender.
 */
public class Server implements CommandSender {
	final World world = new World();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final Map<String, Object[]> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();

	{
		Bukkit.server = this;
	}

	public String getName() { return "CONSOLE"; }
	public boolean hasPermission(String name) { return true; }
	public void sendMessage(String message) { System.out.println(message); }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar")))
			server.load(jar);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			try {
				server.console(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		server.console("stop");
	}

	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.dataFolder = new File(file.getParentFile(), description.getName());
		description.getCommands().forEach((name, command) -> {
			Object[] entry = {plugin, command.get("usage")};
			commands.put(name, entry);
			for (Object alias : (List<?>) command.getOrDefault("aliases", new ArrayList<>()))
				commands.put("" + alias, entry);
		});
		plugins.add(plugin);
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		// Matches the exact name only, while Bukkit also falls back to a name prefix.
		return players.get(name);
	}

	public void console(String line) {
		String[] w = line.trim().split(" +");
		int n = w.length, at[] = {0, 64, 0};
		for (int i = 0; n > 3 && i < 3 && w[0].matches("join|break|look"); i++)
			at[i] = Integer.parseInt(w[n - 3 + i]);
		Block block = world.getBlockAt(at[0], at[1], at[2]);
		switch (w[0]) {
		case "join":
			players.put(w[1], new Player(w[1], world, new Location(at[0], at[1], at[2])));
			pluginManager.callEvent(new PlayerJoinEvent(getPlayer(w[1])));
			break;
		case "op":
			getPlayer(w[1]).op = true;
			break;
		case "quit":
			// Quitting fires no quit event, unlike a Bukkit server.
			players.remove(w[1]);
			break;
		case "break":
			BlockBreakEvent broken = new BlockBreakEvent(block, getPlayer(w[1]));
			pluginManager.callEvent(broken);
			if (!broken.isCancelled())
				block.setType(Material.AIR);
			break;
		case "tick":
			scheduler.tick(Long.parseLong(w[1]));
			break;
		case "look":
			BlockState state = block.getState();
			System.out.println(block.getType() + (state instanceof Sign ? " " + Arrays.toString(((Sign) state).getLines()) : ""));
			break;
		case "stop":
			plugins.forEach(JavaPlugin::onDisable);
			break;
		default:
			if (n > 1 && w[1].startsWith("/"))
				command(getPlayer(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, n));
			else
				command(this, w[0], Arrays.copyOfRange(w, 1, n));
		}
	}

	void command(CommandSender sender, String label, String[] args) {
		Object[] command = commands.get(label.toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else if (!((JavaPlugin) command[0]).onCommand(sender, new Command(), label, args))
			sender.sendMessage(("" + command[1]).replace("<command>", label));
	}
}
