// Stand-in for the Bukkit server, not the real one: enables the jars in ./plugins, then reads typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server() {
        for(String name: "world world_nether world_the_end".split(" ")) worlds.put(name, new World(name));
        Bukkit.server = this;
    }

    // Also stands in for the plugin manager.
    public Server getPluginManager() {
        return this;
    }

    /**
     * Ignores the plugin argument, unlike Bukkit, whose plugin manager ties each registered
     * handler to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public void enable(JavaPlugin plugin, File dataFolder) {
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public void handle(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split("\\s+");
        Location location = new Location(worlds.get(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
        if(w[0].equals("player")) players.put(w[1], new Player(w[1], location));
        if(w[0].equals("dispense")) {
            BlockDispenseEvent event = new BlockDispenseEvent(new Block(Material.valueOf(w[1].toUpperCase()), location));
            // Calls every @EventHandler method whose first parameter accepts the event, in
            // registration order, with none of Bukkit's priorities or ignoreCancelled handling.
            for(Listener l: listeners) for(Method m: l.getClass().getMethods()) {
                if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
            }
            System.out.println(event.isCancelled() ? "cancelled" : "dispensed");
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for(File jar: new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            Map<?, ?> plugin = new Yaml().load(loader.findResource("plugin.yml").openStream());
            server.enable((JavaPlugin) loader.loadClass((String) plugin.get("main")).getDeclaredConstructor().newInstance(), new File("plugins", (String) plugin.get("name")));
        }
        for(Scanner in = new Scanner(System.in); in.hasNextLine();) server.handle(in.nextLine());
    }
}
