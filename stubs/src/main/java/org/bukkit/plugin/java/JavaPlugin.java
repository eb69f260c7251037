// Stand-in, not the real Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File config;
    private FileConfiguration loaded;

    public void init(Server server, File dataFolder) {
        this.server = server;
        config = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        if(!config.exists()) try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
            config.getParentFile().mkdirs();
            Files.copy(in, config.toPath());
            System.out.println("Saved default config to " + config);
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no defaults from the jar's config.yml and throws when the file is missing; Bukkit's
     * getConfig falls back on those defaults.
     */
    public FileConfiguration getConfig() {
        if(loaded == null) try {
            loaded = new FileConfiguration(new Yaml().load(Files.readString(config.toPath())));
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
        return loaded;
    }
}
