// Stand-in for the Minecraft server, with its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.*;
import org.bukkit.event.*;
import org.bukkit.event.world.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World();
    private final File plugins;
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<Method, Listener> handlers = new HashMap<>();
    private final List<Runnable> tasks = new ArrayList<>();
    public Server(File plugins) { this.plugins = plugins; }
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    /**
     * Tasks wait until a grow command ends, rather than the next server tick as in Bukkit.
     */
    public void runTask(Plugin plugin, Runnable task) { tasks.add(task); }
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
    }

    public JavaPlugin start() throws Exception {
        ConfigurationSection yml = new ConfigurationSection(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
        for (String name : yml.getConfigurationSection("commands").getKeys(false)) commands.put(name, new Command(yml.getString("commands." + name + ".usage")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.init(this, new File(plugins, yml.getString("name")));
        plugin.setEnabled(true);
        return plugin;
    }

    /**
     * Usage text is sent as written, where Bukkit replaces <command> with the label.
     */
    public void dispatchCommand(CommandSender sender, String line) throws Exception {
        String[] w = line.trim().split("\\s+");
        Command c = commands.get(w[0]);
        // grow fakes a sapling growing; Bukkit has no such command.
        if (w[0].equals("grow")) {
            Location at = new Location(world, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
            world.put(at.key(), "SAPLING");
            StructureGrowEvent event = new StructureGrowEvent(at, TreeType.valueOf(w[1]));
            // Handlers run in HashMap order, not by EventPriority as Bukkit orders them.
            for (Method m : handlers.keySet()) if (!event.isCancelled() || !m.getAnnotation(EventHandler.class).ignoreCancelled()) m.invoke(handlers.get(m), event);
            if (!event.isCancelled()) world.put(at.key(), "vanilla " + w[1] + " tree");
            while (!tasks.isEmpty()) tasks.remove(0).run();
            sender.sendMessage(event.isCancelled() ? "Replaced" : "Vanilla growth");
            world.forEach((block, what) -> sender.sendMessage(block + " " + what));
        } else if (c == null) sender.sendMessage("Unknown command");
        else if (!c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage(c.usage);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin plugin = server.start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.dispatchCommand(System.out::println, in.nextLine());
        plugin.setEnabled(false);
        System.exit(0);
    }
}
